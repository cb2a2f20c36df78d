/*
 * Drives the store, group, staff and role-permission screens end to end under Robolectric: each
 * test logs in as a seeded account, taps real views and checks toasts, visible texts, finishing
 * activities and the backend's rows. Navigation helpers (mine, stores, groups, staff, flash,
 * rights) each wait for a known seeded row or label before returning, so tests start on a loaded
 * screen. Edits go through the same screens a user would use, and the backend's rows are then read
 * back to confirm what was saved. Records are seeded and read while holding the lock on
 * backend.store, and rows seeded by one test can be seen by later ones. Because replies arrive
 * asynchronously, assertions mostly sit behind waitUntil polling or short idleFor calls that let
 * the main looper run.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.AccessConfigurationActivity;
import com.ralviria.code.mvp.activity.AddDelivererActivity;
import com.ralviria.code.mvp.activity.LoginActivity;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.new_activity.CashierDetailsActivity;
import com.ralviria.code.mvp.new_activity.CashierManagerActivity;
import com.ralviria.code.mvp.new_activity.EditorCashierActivity;
import com.ralviria.code.mvp.new_activity.EditorNewGroupActivity;
import com.ralviria.code.mvp.new_activity.EditorNewStoreActivity;
import com.ralviria.code.mvp.new_activity.FlashPurchaseActivity;
import com.ralviria.code.mvp.new_activity.GroupDetailsActivity;
import com.ralviria.code.mvp.new_activity.GroupManageActivity;
import com.ralviria.code.mvp.new_activity.RightsManagementActivity;
import com.ralviria.code.mvp.new_activity.StoreDetailsActivity;
import com.ralviria.code.mvp.new_activity.StoreManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.Row;

/**
 * Stores, groups, staff and mini-program roles, from the "Mine" tab and the quick-buy screen.
 * A tall screen keeps every list row laid out, as if scrolled to.
 */
@Config(qualifiers = "h3000dp")
public class StaffJobsTest extends AppTestBase {

    /** Logs in and opens the "Mine" tab. */
    private static MainActivity mine(String account) {
        // loginToMain lands on MainActivity; the radio button switches to the tab, and the 500 ms
        // idle lets the tab's grid start filling before callers search it.
        MainActivity main = loginToMain(account);
        tap(main.findViewById(R.id.rb_main_mine));
        idleFor(500);
        return main;
    }

    /** Taps the grid entry of the "Mine" tab with this title. */
    private static void tapMenu(Activity main, String title) {
        // Menu entries may appear after the tab is shown, so this polls for a matching child;
        // tapping earlier would pass null to tap and throw a NullPointerException from
        // performClick.
        ViewGroup grid = main.findViewById(R.id.rlv_mine);
        waitUntil(() -> child(grid, title) != null);
        tap(child(grid, title));
    }

    /** The child (row) of a list that shows this text. */
    private static View child(ViewGroup list, String text) {
        // The short idle lets pending layout and adapter updates land first, so getChildCount
        // reflects the current rows.
        idleFor(20);
        // Only attached children are scanned, not the adapter; the first row whose visible texts
        // contain the text wins, so duplicates resolve to the upper row, and null means no match.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap in the same frame). */
    private static void tap(View view) {
        // performClick runs the listener synchronously; the 20 ms idle afterwards lets posted work
        // such as started activities, dialogs and toasts run before the caller checks for them.
        view.performClick();
        idleFor(20);
    }

    /** The dialog on top, platform or support AlertDialog. */
    private static Dialog dialog() {
        // Returns the most recently shown dialog even after it has been dismissed, which is why
        // several callers also check isShowing or compare it with an earlier dialog.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the positive button of the latest dialog, casting to either the platform or the support
     * AlertDialog; any other dialog type fails with a ClassCastException.
     */
    private static void confirm() {
        Dialog d = dialog();
        tap(d instanceof AlertDialog ? ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Idles before reading the activity's visible texts, so it can serve as a waitUntil condition
     * that sees fresh layout on each poll.
     */
    private static boolean shows(Activity activity, String text) {
        idleFor(20);
        return visibleTexts(activity).contains(text);
    }

    /**
     * Invokes the toolbar menu item by id as a selection would, without the item having to be laid
     * out as an action view or in the overflow; flag 0 asks for default handling.
     */
    private static void toolbarItem(ToolbarBaseActivity activity, int id) {
        activity.toolbar.getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Sets the text directly with no IME action; screens whose search reacts to text changes, such
     * as the store and staff lists, respond as if it were typed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the item with this text in the latest list dialog (pickers, choosers). */
    private static void pick(String item) {
        // Works only on a platform AlertDialog built with an item list; items are compared by
        // String.valueOf, so plain string adapters and objects with a matching toString both work.
        ListView list = ((AlertDialog) dialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // A null view still reaches the dialog's item listener with the position; the idle
                // lets that handler run, which in the area picker opens the next level's dialog.
                list.performItemClick(null, i, i);
                idleFor(20);
                return;
            }
        }
        // A missing option fails here by name instead of surfacing later as a null or wrong value.
        throw new AssertionError(item + " not in the list");
    }

    /** Taps the row with this text in the latest popup's list. */
    private static void popupPick(String text) {
        // The application shadow records the last shown PopupWindow; both the role filter and the
        // store filter popups are read through the same list id.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_popu_store);
        // The popup's adapter may fill after it opens, so the search is retried; each row is built
        // fresh with getView, because a popup row need not be laid out, and the first match is
        // clicked.
        waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (visibleTexts(row).contains(text)) {
                    list.performItemClick(row, i, i);
                    return true;
                }
            }
            return false;
        });
        idleFor(20);
    }

    private static void waitToast(String text) {
        // Only the latest toast counts, and an earlier toast with the same text already satisfies
        // the wait.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Seeds a record the way the backend keeps it (its handlers run on other threads). */
    private static Row insert(String table, Row row) {
        // Holds the store's monitor while inserting so the write does not interleave with other
        // code synchronising on the same object; tests later read the app's edits back from the
        // returned Row.
        synchronized (backend.store) {
            return backend.store.insert(table, row);
        }
    }

    private static Row shop(String name) {
        // Scans the shops table under the same lock and returns the first shop whose name equals
        // this one, or null when none does; deleteStore relies on that null.
        synchronized (backend.store) {
            return backend.store.table("shops").stream().filter(x -> x.str("Name").equals(name)).findFirst().orElse(null);
        }
    }

    private static StoreManageActivity stores(MainActivity main) {
        // Opens store management from the grid and waits for a seeded store row, so callers start
        // with the list loaded.
        tapMenu(main, "门店管理");
        StoreManageActivity stores = next(main, StoreManageActivity.class);
        waitUntil(() -> shows(stores, "青柠生活馆东门店"));
        return stores;
    }

    // ---- 门店 ----

    @Test
    public void browseAndSearchStores() {
        StoreManageActivity stores = stores(mine("merchant"));
        assertTrue(visibleTexts(stores).contains("青柠生活馆西湖店"));
        assertTrue(visibleTexts(stores).contains("浙江省杭州市上城区湖滨街8号"));

        // Typing alone filters the list; no search action is sent.
        type(stores, R.id.edit_search_store, "西湖");
        assertTrue(shows(stores, "青柠生活馆西湖店"));
        assertFalse(visibleTexts(stores).contains("青柠生活馆东门店"));

        // The no-match toast is checked with no wait at all, so it must already be shown by the
        // time setText returns.
        type(stores, R.id.edit_search_store, "没有这家");
        assertEquals("该门店不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeDetails() {
        StoreManageActivity stores = stores(mine("merchant"));
        // A store row opens the details screen for that store.
        tap(child(stores.findViewById(R.id.rlv_store_list), "青柠生活馆东门店"));
        StoreDetailsActivity details = next(stores, StoreDetailsActivity.class);
        assertEquals("青柠生活馆东门店", text(details, R.id.tv_store_name));
        assertEquals("0571-81230001", text(details, R.id.tv_store_phone));
        assertEquals("东门路12号", text(details, R.id.tv_store_address_details));
        // Details show city, province and district in that order, separated by two spaces, unlike
        // the editor's province-first single-space form checked in addStoreWithAreaAndPicture.
        assertEquals("杭州市  浙江省  上城区", text(details, R.id.edit_store_address));
    }

    @Test
    public void addStoreWithAreaAndPicture() throws Exception {
        // The main activity is kept because the store list is reopened from it at the end of the
        // test.
        MainActivity main = mine("merchant");
        StoreManageActivity stores = stores(main);
        toolbarItem(stores, R.id.store_add);
        EditorNewStoreActivity editor = next(stores, EditorNewStoreActivity.class);
        assertEquals("添加门店", text(editor, R.id.tv_title));

        // Saving an empty form stops on the store-name check, and the toast is there at once.
        tap(editor.findViewById(R.id.btn_keep_store));
        assertEquals("请输入门店", ShadowToast.getTextOfLatestToast());

        // 相册选一张图，随即上传
        tap(editor.findViewById(R.id.fl_store));
        pick("从相册中选择");
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // A real 40x30 ARGB bitmap compressed to PNG gives the image-loading path genuine bytes to
        // decode and upload.
        File png = File.createTempFile("store", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Counting backend files before delivering the result lets the wait detect the upload:
        // with n files stored, it ends once more than n exist.
        int files = backend.store.files.size();
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil(() -> backend.store.files.size() > files);
        // The extra second lets the upload's reply reach the form before the save reads it; the
        // final PicPath assertion depends on that.
        idleFor(1000);

        type(editor, R.id.edit_store_name, "青柠生活馆滨江店");
        tap(editor.findViewById(R.id.btn_keep_store));
        // With a name but no area, the address check is the next one to fail.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The area field opens three chained list pickers: province, then city, then district; the
        // municipality's name appears at both of the first two levels, hence the same pick twice.
        tap(editor.findViewById(R.id.edit_store_address));
        pick("上海市");
        pick("上海市");
        pick("徐汇区");
        // The editor joins province, city and district with single spaces.
        assertEquals("上海市 上海市 徐汇区", text(editor, R.id.edit_store_address));
        type(editor, R.id.edit_store_address_details, "江南大道9号");
        type(editor, R.id.edit_store_phone, "0571-81230009");
        tap(editor.findViewById(R.id.btn_keep_store));
        waitToast("门店新增成功");
        // A successful save finishes the editor.
        assertTrue(editor.isFinishing());

        // The list is reopened through the grid rather than reusing the old activity, so it
        // reloads; the new row shows province, city, district and street run together with no
        // spaces.
        StoreManageActivity again = stores(main);
        assertTrue(shows(again, "青柠生活馆滨江店"));
        assertTrue(visibleTexts(again).contains("上海市上海市徐汇区江南大道9号"));
        // The saved shop's picture path must point into the upload area, proving the image step
        // reached the record.
        assertTrue(shop("青柠生活馆滨江店").str("PicPath").contains("/upload/"));
    }

    @Test
    public void editStoreFromDetails() {
        // The store is seeded with district and district code, so the test can check that an edit
        // touching only name and phone keeps them.
        Row s = insert("shops", new Row().with("Name", "待改门店").with("Phone", "0571-1").with("Address", "旧路1号")
                .with("Province", "浙江省").with("City", "杭州市").with("District", "西湖区").with("DistrictCode", "330106"));
        StoreManageActivity stores = stores(mine("merchant"));
        tap(child(stores.findViewById(R.id.rlv_store_list), "待改门店"));
        StoreDetailsActivity details = next(stores, StoreDetailsActivity.class);
        toolbarItem(details, R.id.editor);
        EditorNewStoreActivity editor = next(details, EditorNewStoreActivity.class);
        assertEquals("门店编辑", text(editor, R.id.tv_title));
        // The editor opens prefilled from the record, street address included.
        assertEquals("旧路1号", text(editor, R.id.edit_store_address_details));

        // Renaming to another store's existing name is refused by the backend, and the editor
        // stays open for the next attempt.
        type(editor, R.id.edit_store_name, "青柠生活馆西湖店");
        tap(editor.findViewById(R.id.btn_keep_store));
        waitToast("门店名称已存在");

        type(editor, R.id.edit_store_name, "已改门店");
        type(editor, R.id.edit_store_phone, "0571-2");
        tap(editor.findViewById(R.id.btn_keep_store));
        waitToast("门店修改成功");
        assertTrue(editor.isFinishing());
        // A successful edit finishes the details screen as well as the editor.
        assertTrue(details.isFinishing());
        assertEquals("已改门店", s.str("Name"));
        assertEquals("0571-2", s.str("Phone"));
        // Fields the edit did not touch, the district and its code, must survive the save
        // unchanged.
        assertEquals("西湖区", s.str("District"));
        assertEquals("330106", s.str("DistrictCode"));
    }

    @Test
    public void deleteStore() {
        // A store seeded with no staff or groups so that deletion is allowed.
        insert("shops", new Row().with("Name", "待删门店").with("Phone", "0571-3").with("Address", "某路"));
        StoreManageActivity stores = stores(mine("merchant"));
        tap(child(stores.findViewById(R.id.rlv_store_list), "待删门店"));
        StoreDetailsActivity details = next(stores, StoreDetailsActivity.class);
        toolbarItem(details, R.id.editor);
        EditorNewStoreActivity editor = next(details, EditorNewStoreActivity.class);
        // In edit mode the editor's tv_ok action deletes, after a confirmation dialog.
        tap(editor.findViewById(R.id.tv_ok));
        confirm();
        waitToast("门店删除成功");
        assertTrue(details.isFinishing());
        // Deletion removes the row from the backend, not just from the list.
        assertNull(shop("待删门店"));
    }

    @Test
    public void storeWithStaffIsNotDeleted() {
        // A seeded store that has staff: the delete request is refused, the editor stays open and
        // the shop remains.
        StoreManageActivity stores = stores(mine("merchant"));
        tap(child(stores.findViewById(R.id.rlv_store_list), "青柠生活馆西湖店"));
        StoreDetailsActivity details = next(stores, StoreDetailsActivity.class);
        toolbarItem(details, R.id.editor);
        EditorNewStoreActivity editor = next(details, EditorNewStoreActivity.class);
        tap(editor.findViewById(R.id.tv_ok));
        confirm();
        waitToast("删除失败");
        assertFalse(editor.isFinishing());
        assertNotNull(shop("青柠生活馆西湖店"));
    }

    // ---- 小组 ----

    private static GroupManageActivity groups(MainActivity main) {
        // Opens group management and waits for a seeded group row before returning.
        tapMenu(main, "小组管理");
        GroupManageActivity groups = next(main, GroupManageActivity.class);
        waitUntil(() -> shows(groups, "早班组"));
        return groups;
    }

    @Test
    public void browseAndSearchGroups() {
        GroupManageActivity groups = groups(mine("merchant"));
        assertTrue(visibleTexts(groups).contains("晚班组"));
        // Each group row also shows its store and a head line in the form label: name(phone).
        assertTrue(visibleTexts(groups).contains("青柠生活馆西湖店"));
        assertTrue(visibleTexts(groups).contains("负责人: 王芳(13800000003)"));

        // This search applies asynchronously, so the test waits for the non-matching group to
        // disappear instead of asserting at once.
        type(groups, R.id.edit_search_group, "晚班");
        waitUntil(() -> !shows(groups, "早班组"));
        assertTrue(visibleTexts(groups).contains("晚班组"));

        type(groups, R.id.edit_search_group, "夜班");
        // A term matching no group ends in a not-found toast.
        waitToast("该小组不存在");
    }

    @Test
    public void shopManagerSeesOwnShopGroupsWithoutStoreFilter() {
        // A shop-manager account sees only its own shop's groups, and the store filter bar is
        // removed from layout (GONE, not just INVISIBLE).
        GroupManageActivity groups = groups(mine("dianzhang"));
        assertFalse(visibleTexts(groups).contains("晚班组"));
        assertEquals(View.GONE, groups.findViewById(R.id.rl_classify_group).getVisibility());
    }

    @Test
    public void groupDetails() {
        GroupManageActivity groups = groups(mine("merchant"));
        tap(child(groups.findViewById(R.id.elv_group_list), "晚班组"));
        GroupDetailsActivity details = next(groups, GroupDetailsActivity.class);
        // Details show store, group name, head name and head phone in separate fields.
        assertEquals("青柠生活馆西湖店", text(details, R.id.edit_store_name));
        assertEquals("晚班组", text(details, R.id.edit_group_name));
        assertEquals("赵强", text(details, R.id.edit_person_name));
        assertEquals("13800000005", text(details, R.id.edit_phone));
    }

    @Test
    public void addGroup() {
        GroupManageActivity groups = groups(mine("merchant"));
        toolbarItem(groups, R.id.store_add);
        EditorNewGroupActivity editor = next(groups, EditorNewGroupActivity.class);
        assertEquals("添加分组", text(editor, R.id.tv_title));
        tap(editor.findViewById(R.id.btn_keep_group));
        // The store is validated before anything else, so an empty form stops on the
        // store-required toast.
        assertEquals("所属门店不能为空", ShadowToast.getTextOfLatestToast());

        tap(editor.findViewById(R.id.edit_store_name));
        // The store chooser appears only once its list is ready, hence the wait for a showing
        // AlertDialog before picking.
        waitUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        pick("青柠生活馆西湖店");
        type(editor, R.id.edit_group_name, "午班组");
        type(editor, R.id.edit_person_name, "钱多");
        // This phone already belongs to a seeded group head, so the backend refuses it as a
        // duplicate.
        type(editor, R.id.edit_phone, "13800000003");
        tap(editor.findViewById(R.id.btn_keep_group));
        waitToast("手机号码已经存在");

        type(editor, R.id.edit_phone, "13811112222");
        tap(editor.findViewById(R.id.btn_keep_group));
        waitToast("添加小组成功");
        assertTrue(editor.isFinishing());
        // After a successful add the list refreshes on its own and shows the new group with its
        // head line.
        waitUntil(() -> shows(groups, "午班组"));
        assertTrue(visibleTexts(groups).contains("负责人: 钱多(13811112222)"));
    }

    @Test
    public void editGroupFromDetails() {
        // Seeded under store 2; editing only the head's name must leave the group's store at 2.
        Row g = insert("groups", new Row().with("Name", "待改组").with("ShopID", 2L)
                .with("GroupHead", "甲").with("GroupPhone", "13822220001"));
        GroupManageActivity groups = groups(mine("merchant"));
        tap(child(groups.findViewById(R.id.elv_group_list), "待改组"));
        GroupDetailsActivity details = next(groups, GroupDetailsActivity.class);
        toolbarItem(details, R.id.editor);
        EditorNewGroupActivity editor = next(details, EditorNewGroupActivity.class);
        assertEquals("小组编辑", text(editor, R.id.tv_title));
        type(editor, R.id.edit_person_name, "乙");
        tap(editor.findViewById(R.id.btn_keep_group));
        waitToast("修改小组成功");
        assertTrue(details.isFinishing());
        // The group list updates its head line without being reopened.
        waitUntil(() -> shows(groups, "负责人: 乙(13822220001)"));
        assertEquals(2L, g.id("ShopID"));
    }

    @Test
    public void deleteGroup() {
        // A group seeded only so it can be deleted through the editor.
        insert("groups", new Row().with("Name", "待删组").with("ShopID", 1L)
                .with("GroupHead", "丙").with("GroupPhone", "13822220002"));
        GroupManageActivity groups = groups(mine("merchant"));
        tap(child(groups.findViewById(R.id.elv_group_list), "待删组"));
        GroupDetailsActivity details = next(groups, GroupDetailsActivity.class);
        toolbarItem(details, R.id.editor);
        EditorNewGroupActivity editor = next(details, EditorNewGroupActivity.class);
        tap(editor.findViewById(R.id.tv_ok));
        confirm();
        waitToast("分组删除成功");
        assertTrue(details.isFinishing());
        // The deleted group drops out of the still-open group list.
        waitUntil(() -> !shows(groups, "待删组"));
    }

    // ---- 员工 ----

    private static CashierManagerActivity staff(MainActivity main) {
        tapMenu(main, "员工管理");
        CashierManagerActivity staff = next(main, CashierManagerActivity.class);
        // Waits for a seeded staff row so the list has loaded at least once.
        waitUntil(() -> shows(staff, "刘洋"));
        // 上个测试留下的粘性刷新事件会再拉一次列表，等它到了再搜，免得它盖掉搜索结果
        waitForReplies();
        return staff;
    }

    /** Searches the staff list for a name (other tests add staff, so a row may be past the first page). */
    private static View staffRow(CashierManagerActivity staff, String name) {
        // Searches by name and waits until the target row is present and a seeded row that does
        // not match is gone, so an unfiltered page is not taken for the result; a name that also
        // matched that seeded row would never end the wait.
        ViewGroup list = staff.findViewById(R.id.elv_cashier_list);
        type(staff, R.id.edit_search_cashier, name);
        waitUntil(() -> child(list, name) != null && child(list, "刘洋") == null);
        return child(list, name);
    }

    @Test
    public void browseAndFilterStaff() {
        CashierManagerActivity staff = staff(mine("merchant"));
        // This seeded user must not appear in the merchant's unfiltered list.
        assertFalse(visibleTexts(staff).contains("李明"));

        // 别店的员工：按手机号搜到孙丽（其他测试加的员工可能把她挤到第二页）
        type(staff, R.id.edit_search_cashier, "13800000006");
        waitUntil(() -> shows(staff, "孙丽") && !shows(staff, "刘洋"));
        // Clearing the search restores the full list.
        type(staff, R.id.edit_search_cashier, "");
        waitUntil(() -> shows(staff, "刘洋"));

        // The role filter popup narrows the list to group leaders, and the header label changes to
        // the chosen role.
        tap(staff.findViewById(R.id.ll_all_role));
        popupPick("组长");
        waitUntil(() -> shows(staff, "王芳") && !shows(staff, "刘洋"));
        assertEquals("组长", text(staff, R.id.tv_role));

        // Choosing a store shows that store's staff and hides the other store's leader; the header
        // then shows the store's name.
        tap(staff.findViewById(R.id.ll_all_store));
        popupPick("青柠生活馆西湖店");
        waitUntil(() -> shows(staff, "孙丽"));
        assertFalse(visibleTexts(staff).contains("王芳"));
        assertEquals("青柠生活馆西湖店", text(staff, R.id.tv_stores));
    }

    @Test
    public void shopManagerSeesOwnShopStaff() {
        // A shop-manager account sees staff of its own shop only.
        CashierManagerActivity staff = staff(mine("dianzhang"));
        assertTrue(visibleTexts(staff).contains("王芳"));
        assertFalse(visibleTexts(staff).contains("孙丽"));
    }

    @Test
    public void staffDetails() {
        CashierManagerActivity staff = staff(mine("merchant"));
        tap(staffRow(staff, "孙丽"));
        CashierDetailsActivity details = next(staff, CashierDetailsActivity.class);
        assertEquals("孙丽", text(details, R.id.edit_cashier_name));
        assertEquals("13800000006", text(details, R.id.edit_cashier_phone));
        assertEquals("收银员", text(details, R.id.edit_cashier_role));
        assertEquals("青柠生活馆西湖店", text(details, R.id.edit_cashier_store));
        assertEquals("晚班组", text(details, R.id.edit_cashier_group));
        assertEquals("6", text(details, R.id.edit_account));
        TextView pwd = details.findViewById(R.id.edit_cashier_pwd);
        assertEquals("123456", pwd.getText().toString());
        // The password is masked at first; tapping the show checkbox removes the masking
        // transformation.
        assertTrue(pwd.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        tap(details.findViewById(R.id.cb_open_pwd));
        assertFalse(pwd.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }

    @Test
    public void addStaffWhoCanThenLogIn() {
        CashierManagerActivity staff = staff(mine("merchant"));
        toolbarItem(staff, R.id.store_add);
        EditorCashierActivity editor = next(staff, EditorCashierActivity.class);
        assertEquals("添加员工", text(editor, R.id.tv_title));
        type(editor, R.id.edit_cashier_name, "周新");
        // A 7-digit phone fails the local format check, which runs before the store check.
        type(editor, R.id.edit_cashier_phone, "1380000");
        tap(editor.findViewById(R.id.btn_keep_cashier));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(editor, R.id.edit_cashier_phone, "13955556666");
        tap(editor.findViewById(R.id.edit_cashier_group));
        // The group picker needs a store first; tapping it early only toasts.
        assertEquals("请先选择门店", ShadowToast.getTextOfLatestToast());
        tap(editor.findViewById(R.id.edit_cashier_store));
        waitUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        pick("青柠生活馆东门店");
        // The store dialog is kept because dialog() keeps returning it until the group dialog
        // shows; comparing against it tells the two apart.
        Dialog stores = dialog();
        tap(editor.findViewById(R.id.edit_cashier_group));
        waitUntil(() -> dialog() != stores && dialog() instanceof AlertDialog);
        pick("早班组");
        tap(editor.findViewById(R.id.edit_cashier_role));
        pick("收银员");
        type(editor, R.id.edit_cashier_pwd, "654321");
        tap(editor.findViewById(R.id.btn_keep_cashier));
        waitToast("收银员新增成功");
        assertTrue(editor.isFinishing());
        waitUntil(() -> shows(staff, "周新"));

        // Clearing the stored login flag makes the relaunch stop at the login screen instead of
        // going straight to main.
        Hawk.put("islogin", false);
        LoginActivity login = launchToLogin();
        typeAndLogin(login, "13955556666", "654321");
        // Login opens MainActivity only after the server replies, so the test polls for a started
        // intent before next() takes it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
    }

    @Test
    public void editStaffFromDetails() {
        // A cashier seeded with Type 1 in store 2, group 2, to be edited.
        Row u = insert("users", new Row().with("Account", "13966660001").with("Password", "111111").with("Name", "待改员工")
                .with("Phone", "13966660001").with("Type", 1L).with("ShopID", 2L).with("GroupID", 2L).with("HeadImg", ""));
        CashierManagerActivity staff = staff(mine("merchant"));
        tap(staffRow(staff, "待改员工"));
        CashierDetailsActivity details = next(staff, CashierDetailsActivity.class);
        toolbarItem(details, R.id.editor);
        EditorCashierActivity editor = next(details, EditorCashierActivity.class);
        assertEquals("员工编辑", text(editor, R.id.tv_title));
        // Another user's phone is refused with the same already-exists toast the group editor
        // shows.
        type(editor, R.id.edit_cashier_phone, "13800000001");
        tap(editor.findViewById(R.id.btn_keep_cashier));
        waitToast("手机号码已经存在");

        type(editor, R.id.edit_cashier_phone, "13966660002");
        tap(editor.findViewById(R.id.edit_cashier_role));
        pick("组长");
        tap(editor.findViewById(R.id.btn_keep_cashier));
        waitToast("收银员修改成功");
        assertTrue(details.isFinishing());
        // Choosing the leader role saves Type 4 on the user, where the seed had 1.
        assertEquals(4L, u.id("Type"));
        assertEquals("13966660002", u.str("Phone"));
        // The staff list refreshes and shows the new phone.
        waitUntil(() -> shows(staff, "13966660002"));
    }

    @Test
    public void deleteStaff() {
        // A cashier seeded only so it can be deleted.
        insert("users", new Row().with("Account", "13966660003").with("Password", "111111").with("Name", "待删员工")
                .with("Phone", "13966660003").with("Type", 1L).with("ShopID", 1L).with("GroupID", 1L).with("HeadImg", ""));
        CashierManagerActivity staff = staff(mine("merchant"));
        tap(staffRow(staff, "待删员工"));
        CashierDetailsActivity details = next(staff, CashierDetailsActivity.class);
        toolbarItem(details, R.id.editor);
        EditorCashierActivity editor = next(details, EditorCashierActivity.class);
        tap(editor.findViewById(R.id.tv_ok));
        confirm();
        waitToast("员工删除成功");
        assertTrue(details.isFinishing());
        // The deleted user drops out of the still-open staff list.
        waitUntil(() -> child(staff.findViewById(R.id.elv_cashier_list), "待删员工") == null);
    }

    // ---- 小程序角色 ----

    /** Home -> 老板快购, with the first store (东门店) chosen. */
    private static FlashPurchaseActivity flash() {
        // The home-screen button opens the quick-buy screen directly; the wait ends when its store
        // label shows the first store.
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rbRoutine));
        FlashPurchaseActivity flash = next(main, FlashPurchaseActivity.class);
        waitUntil(() -> text(flash, R.id.tv_mendian).equals("青柠生活馆东门店"));
        return flash;
    }

    /** 老板快购 -> 权限管理 */
    private static RightsManagementActivity rights(FlashPurchaseActivity flash) {
        // The wait ends when the inspector label starts with the role name and a full-width
        // opening parenthesis, which means the role counts have loaded.
        tap(flash.findViewById(R.id.rl_power_manager));
        RightsManagementActivity rights = next(flash, RightsManagementActivity.class);
        waitUntil(() -> text(rights, R.id.tv_inspector).startsWith("验货员（"));
        return rights;
    }

    /** The names on the tiles of a role grid (the last tile, "+", adds). */
    private static List<String> holders(Activity rights, int grid) {
        // The add tile is skipped by its visible plus sign; every other tile's name view is read,
        // in tile order.
        ViewGroup tiles = rights.findViewById(grid);
        idleFor(20);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (!visibleTexts(tiles.getChildAt(i)).contains("+")) {
                names.add(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_management_name)).getText().toString());
            }
        }
        return names;
    }

    /** A cashier of store 1 holding the given roles (IsShanGou, IsWaiSong, IsFood). */
    private static Row cashierWithRoles(String name, String phone, long shanGou, long waiSong, long food) {
        // The user is inserted first so its generated ID can key the role row; each flag is 1 to
        // grant that role and 0 to withhold it.
        Row u = insert("users", new Row().with("Account", phone).with("Password", "123456").with("Name", name)
                .with("Phone", phone).with("Type", 1L).with("ShopID", 1L).with("GroupID", 1L).with("HeadImg", ""));
        insert("siteuserroles", new Row().with("SiteUserID", u.id("ID")).with("IsShanGou", shanGou)
                .with("IsWaiSong", waiSong).with("IsFood", food));
        return u;
    }

    private static int count(Activity activity, int label) {
        // Every non-digit is stripped before parsing, so a label such as 验货员（3） yields 3; a label
        // with no digits throws NumberFormatException.
        return Integer.parseInt(text(activity, label).replaceAll("\\D", ""));
    }

    @Test
    public void seeRoleHolders() {
        RightsManagementActivity rights = rights(flash());
        assertTrue(holders(rights, R.id.recycler_inspector).contains("刘洋"));
        assertFalse(holders(rights, R.id.recycler_inspector).contains("王芳"));
        assertTrue(holders(rights, R.id.recycler_on_member).contains("王芳"));
        assertTrue(holders(rights, R.id.recycler_marki).contains("刘洋"));
        // The inspector count in the label must equal the number of non-add tiles in that grid.
        assertEquals(holders(rights, R.id.recycler_inspector).size(), count(rights, R.id.tv_inspector));
        // The view under this id shows only the plus sign of the add tile.
        assertEquals("+", text(rights, R.id.linear_management_2));
    }

    @Test
    public void callOrRemoveRoleHolder() {
        // A store-1 cashier holding the first two roles and not the third.
        cashierWithRoles("韩梅", "13977770001", 1, 1, 0);
        RightsManagementActivity rights = rights(flash());
        ViewGroup inspectors = rights.findViewById(R.id.recycler_inspector);
        // The count is read before removal so the wait below can expect exactly one fewer.
        int before = count(rights, R.id.tv_inspector);

        // Tapping a holder opens a dialog with call and remove actions; call starts a dial intent
        // with a tel: URI of the user's phone, not a direct call.
        tap(child(inspectors, "韩梅"));
        tap(dialog().findViewById(R.id.tv_phone_call));
        Intent dial = shadowOf(rights).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13977770001", dial.getDataString());

        // Remove takes away only this grid's role: the count drops by one while the user stays in
        // the other grid the seed granted.
        tap(child(inspectors, "韩梅"));
        tap(dialog().findViewById(R.id.tv_remove));
        waitUntil(() -> count(rights, R.id.tv_inspector) == before - 1);
        assertFalse(holders(rights, R.id.recycler_inspector).contains("韩梅"));
        assertTrue(holders(rights, R.id.recycler_marki).contains("韩梅"));
    }

    @Test
    public void giveRolesToStaff() {
        // A cashier with no roles, who should appear in the add list.
        cashierWithRoles("李雷", "13977770002", 0, 0, 0);
        FlashPurchaseActivity flash = flash();
        RightsManagementActivity rights = rights(flash);
        int before = count(rights, R.id.tv_on_member);
        ViewGroup servers = rights.findViewById(R.id.recycler_on_member);
        // The last tile in a role grid is the add tile.
        tap(servers.getChildAt(servers.getChildCount() - 1));
        AddDelivererActivity add = next(rights, AddDelivererActivity.class);
        // The add list starts with cashiers of the chosen store, so the cashier from the other
        // store is absent.
        waitUntil(() -> shows(add, "李雷"));
        assertFalse(visibleTexts(add).contains("孙丽"));

        // The leader option in the role popup switches the list to group leaders, which drops the
        // seeded cashier and shows a seeded leader.
        tap(add.findViewById(R.id.linear_role));
        PopupWindow roles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(roles.getContentView().findViewById(R.id.relative_leader));
        waitUntil(() -> !shows(add, "李雷"));
        assertTrue(visibleTexts(add).contains("王芳"));

        EditText search = add.findViewById(R.id.et_member_serch);
        // Search runs on the IME search action, not on text change; an empty field is refused with
        // a toast at once.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索名称", ShadowToast.getTextOfLatestToast());
        search.setText("李雷");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> child(add.findViewById(R.id.recycler_add_deliverer), "李雷") != null);

        // Tapping the search result opens the role configuration; the half-second idle lets it
        // load the user's name.
        tap(child(add.findViewById(R.id.recycler_add_deliverer), "李雷"));
        AccessConfigurationActivity config = next(add, AccessConfigurationActivity.class);
        idleFor(500);
        assertEquals("名称：李雷", text(config, R.id.tv_name));
        // Toggles two role buttons, then confirms; the wait looks for the result dialog by its
        // tv_remove button, which closes both the add list and the configuration screen.
        tap(config.findViewById(R.id.button_meal));
        tap(config.findViewById(R.id.button_distribution));
        tap(config.findViewById(R.id.tv_confirm_configuration));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_remove) != null);
        tap(dialog().findViewById(R.id.tv_remove));
        assertTrue(add.isFinishing());
        assertTrue(config.isFinishing());

        // Rights are reopened from the same quick-buy screen, so the counts are reloaded after the
        // grant.
        RightsManagementActivity again = rights(flash);
        // The grant added exactly one holder to the on_member grid, also placed the user in the
        // marki grid, and left the inspector role ungiven.
        assertEquals(before + 1, count(again, R.id.tv_on_member));
        assertTrue(holders(again, R.id.recycler_on_member).contains("李雷"));
        assertTrue(holders(again, R.id.recycler_marki).contains("李雷"));
        assertFalse(holders(again, R.id.recycler_inspector).contains("李雷"));
    }
}
