/*
 * Drives the app's table, guest-ordering, food-order history and fire-order screens under
 * Robolectric, starting from the logged-in main screen, and checks both what the screens show and
 * the rows the backend store ends up holding. The static helpers find views by id or by visible
 * text, lay out RecyclerViews so their rows exist, capture the toast an action raises, and read or
 * seed store tables while holding the store's monitor. Screens are reached in order through next,
 * nextController or open, each consuming the start intent the previous screen queued. Fire-order
 * screens opened through open are kept in a list and destroyed in reverse order after each test.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.TableManagementActivity;
import com.ralviria.code.mvp.new_activity.FlashPurchaseActivity;
import com.ralviria.code.mvp.new_activity.MiniProgramTableBatchAddActivity;
import com.ralviria.code.mvp.new_activity.MiniProgramTableEditActivity;
import com.ralviria.code.mvp.new_activity.ActivateStoresActivity;
import com.ralviria.code.mvp.new_activity.ErFireWebViewActivity;
import com.ralviria.code.mvp.new_activity.FireNoOrderInvoicingActivity;
import com.ralviria.code.mvp.new_activity.FireOrderSetActivity;
import com.ralviria.code.mvp.new_activity.FireOrderStateActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.ralviria.code.view.switchbutton.SwitchButton;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import cn.bertsir.zbar.CameraPreview;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.new_activity.CashierActivity;
import com.ralviria.code.mvp.new_activity.DiancanActivity;
import com.ralviria.code.mvp.new_activity.DiancanHistoryActivity;
import com.ralviria.code.mvp.new_activity.MiniProgramAgentDetailActivity;
import com.ralviria.code.mvp.new_activity.MiniProgramAgentOrderActivity;
import com.ralviria.code.mvp.new_activity.OutsideSendListActivity;
import com.ralviria.code.mvp.new_activity.YanHuoHistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.Row;

/**
 * Tables and their QR codes, ordering for a guest, mini-program food orders and 2dfire orders,
 * from the main screen with the stand-in backend behind them.
 */
public class TableJobsTest extends AppTestBase {

    // ---- helpers ----

    private static void click(View v) {
        // Idling the main looper after the click runs whatever the click posted, so the test reads
        // state only after the handler's follow-up work has run.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the screen's own view with this id (not one in a list row). */
    private static String own(Activity a, int id) {
        // The search starts at the decor view, so dialogs are not searched; the cast means a
        // missing id gives a null and getText then throws, which fails the test.
        View v = own(a.getWindow().getDecorView(), id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Depth-first search that returns the first view whose id matches, checking the view itself
     * before its children, or null when none matches.
     */
    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // RecyclerView subtrees are skipped so an id that is reused inside list rows, such as
        // tv_count or tv_price, cannot be matched in place of the screen's own view with that id.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = own(((ViewGroup) view).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * setText replaces the whole content without key events, so text watchers on the field see a
     * single change.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Finds a view by the text it shows rather than by id; unlike own it also descends into
     * RecyclerViews, which is what row relies on.
     */
    private static View find(View view, String text) {
        // Only the TextView's own visibility is tested, not its parents', and the text must match
        // exactly, so a partial match or a prefix is not found.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Lays out a list so its rows exist, and returns the row showing this text. */
    private static View row(RecyclerView list, String text) {
        // A RecyclerView creates rows only when laid out; the width is fixed at 1080 pixels and
        // the height may grow up to 20000, so rows that need more than that height are never
        // created and cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Only direct children, one per laid-out row, are tested, and the whole row is returned so
        // callers can look up buttons such as iv_add or iv_qr_code inside it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists the list's visible texts so a wrong or missing row label can
        // be seen from the error alone.
        throw new AssertionError("no row shows " + text + " in " + visibleTexts(list));
    }

    /** Like next(), but keeps the controller so the screen can be resumed or destroyed. */
    private static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next screen started; the same intent is passed on so its extras reach the new activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and startup requests exist when this returns.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static String toastAfter(Runnable action) {
        // Resetting first means the latest toast is null until the action shows one, so the wait
        // below cannot be satisfied by an older toast.
        ShadowToast.reset();

        action.run();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // If the action shows several toasts, the one returned is whichever is latest when the
        // wait condition first holds.
        return ShadowToast.getTextOfLatestToast();
    }

    private static long count(String table, Predicate<Row> where) {
        // Every read and write of backend.store in this class holds the store's monitor, so a
        // count never runs in the middle of another block that holds the same lock.
        synchronized (backend.store) {
            return backend.store.table(table).stream().filter(where).count();
        }
    }

    /**
     * The row returned is the stored object itself, so a put on it changes the store, as the
     * off-shelf test relies on; null comes back when nothing matches.
     */
    private static Row first(String table, Predicate<Row> where) {
        synchronized (backend.store) {
            return backend.store.table(table).stream().filter(where).findFirst().orElse(null);
        }
    }

    /** Lets a request that shows nothing come back (a second of real time). */
    private static void settle() {
        // Waits on the wall clock, not on any screen state: the end time is fixed once, and the
        // condition holds only after a full second has passed.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static String unique(String head) {
        // Appends the nanosecond clock modulo 100000 in base 36, at most four characters; for
        // example 12345 gives "9ix", so unique("T") is "T9ix". Values can repeat once the clock
        // wraps past the modulus.
        return head + Long.toString(System.nanoTime() % 100000, 36);
    }

    /** Home -> 老板快购, once the default store has loaded. */
    private static FlashPurchaseActivity flash(String account) {
        // The merchant account opens the quick-purchase screen from the rbRoutine button; the
        // cashier helper below uses the same button for a different account.
        MainActivity main = loginToMain(account);
        click(main.findViewById(R.id.rbRoutine));
        FlashPurchaseActivity flash = next(main, FlashPurchaseActivity.class);
        // The counter becomes all digits only after the store's data has loaded, so the screen's
        // tabs are used only after that point.
        waitUntil(() -> text(flash, R.id.tv_not_count).matches("\\d+"));
        return flash;
    }

    // ---- tables ----

    /** 老板快购 -> 扫码点餐 -> 餐桌管理, with the grid loaded. */
    private static ActivityController<TableManagementActivity> tables() {
        // The scan-order tab must be chosen before the desk-manager entry is clicked, as it is
        // here.
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.rb_scan_order));
        click(flash.findViewById(R.id.rl_desk_manager));
        ActivityController<TableManagementActivity> c = nextController(flash, TableManagementActivity.class);
        // The grid holds one tile per region-1 table of shop 1 plus the add tile that later tests
        // click as "+ 添加餐桌"; for example 3 hall tables give 4 items. The count is read once,
        // before the wait.
        long hall = count("foodtables", t -> t.num("ShopID") == 1 && t.num("RegionId") == 1);
        waitUntil(() -> grid(c.get()).getAdapter().getItemCount() == 1 + hall);
        return c;
    }

    private static RecyclerView grid(TableManagementActivity a) {
        // Grid lookups go through findViewById on each call, so they always reach the activity's
        // current recycler_qr_table.
        return a.findViewById(R.id.recycler_qr_table);
    }

    /**
     * Seeds a four-seat table of shop 1 straight into the store; callers insert before opening the
     * table screen so the first grid load includes it.
     */
    private static Row newTable(String name, long region, boolean qr) {
        synchronized (backend.store) {
            return backend.store.insert("foodtables", new Row().with("ShopID", 1L).with("Name", name).with("ToNum", 4L)
                    .with("RegionId", region).with("Qrcode", qr));
        }
    }

    @Test
    public void tablesShowByRegionWithTheirQrCodes() {
        // Only the activity is needed here, so the controller returned by tables() is dropped.
        TableManagementActivity tables = tables().get();
        assertTrue(visibleTexts(row(grid(tables), "A01")).contains("4人桌"));
        // In the seeded data A03 has no QR code, so tapping its QR icon raises the no-code toast
        // instead of a dialog.
        assertEquals("该餐桌没有二维码", toastAfter(() -> click(row(grid(tables), "A03").findViewById(R.id.iv_qr_code))));

        // A01 has a code, so the tap opens a dialog whose image is filled later; the wait below
        // passes only once a drawable is set.
        click(row(grid(tables), "A01").findViewById(R.id.iv_qr_code));
        Dialog qr = ShadowDialog.getLatestDialog();
        waitUntil(() -> ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() != null);

        // tv_served_two switches the grid to region 2, and the item count is checked right after
        // the click, again counting the add tile as one.
        click(tables.findViewById(R.id.tv_served_two));
        long rooms = count("foodtables", t -> t.num("ShopID") == 1 && t.num("RegionId") == 2);
        assertEquals(1 + rooms, grid(tables).getAdapter().getItemCount());
        assertTrue(visibleTexts(row(grid(tables), "B02")).contains("8人桌"));
    }

    @Test
    public void allHallQrCodesAreSavedToThePhone() {
        // Both storage permissions are granted on the application before the screen opens, because
        // the download writes image files to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TableManagementActivity tables = tables().get();
        List<Row> hall;
        synchronized (backend.store) {
            hall = backend.store.table("foodtables").stream().filter(t -> t.num("ShopID") == 1 && t.num("RegionId") == 1)
                    .collect(Collectors.toList());
        }
        // A missing or null Qrcode counts as no code, because only an exact Boolean TRUE is
        // excluded.
        long without = hall.stream().filter(t -> !Boolean.TRUE.equals(t.get("Qrcode"))).count();
        File dir = tables.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        int before = dir.list().length;
        // The first toast names the number of hall tables without a code; for example 2 such
        // tables give "2张餐桌没有二维码".
        assertEquals(without + "张餐桌没有二维码", toastAfter(() -> click(tables.findViewById(R.id.tv_download_qr))));
        // 有码的每张桌在后台线程下载、存图，各提示一次；等齐了才算完（图名是当时的毫秒数，会重名，不数图）
        waitUntil(() -> ShadowToast.shownToastCount() == 1 + hall.size() - without);
        // A save failure toast for any table fails the test even if the counts add up.
        assertFalse(ShadowToast.showedToast("图片保存失败"));
        assertTrue(dir.list().length > before);
    }

    @Test
    public void addATableThenEditIt() {
        // The controller is kept because the table screen is paused and resumed later in this
        // test.
        ActivityController<TableManagementActivity> c = tables();
        TableManagementActivity tables = c.get();
        click(row(grid(tables), "+ 添加餐桌"));
        MiniProgramTableEditActivity add = next(tables, MiniProgramTableEditActivity.class);
        assertEquals("添加餐桌", text(add, R.id.tv_title));
        // Lets a startup request of the form come back before confirming with an empty name;
        // nothing shown depends on it.
        settle();
        assertEquals("餐桌名不能为空", toastAfter(() -> click(add.findViewById(R.id.bt_confirm))));
        String name = unique("T");
        type(add, R.id.et_name, name);
        type(add, R.id.et_count, "6");
        // rb_02 picks the second region, which the stored row must then carry as RegionId 2.
        click(add.findViewById(R.id.rb_02));
        assertEquals("添加成功", toastAfter(() -> click(add.findViewById(R.id.bt_confirm))));
        // A successful add closes the form, and the new row is then found by its unique name.
        assertTrue(add.isFinishing());
        Row t = first("foodtables", x -> x.str("Name").equals(name));
        assertEquals(2, (int) t.num("RegionId"));

        // Pausing and resuming the table screen runs its resume handling, after which the region-2
        // tab is chosen so the new table can appear.
        c.pause().resume();
        click(tables.findViewById(R.id.tv_served_two));
        // Passes once the name is found or the region-2 grid holds more than the add tile plus one
        // table; row then fails if the name still is not laid out.
        waitUntil(() -> find(grid(tables), name) != null || grid(tables).getAdapter().getItemCount() > 2);
        click(row(grid(tables), name));
        MiniProgramTableEditActivity edit = next(tables, MiniProgramTableEditActivity.class);
        // The same form opened on an existing table turns the top-right action into delete,
        // whereas in add mode tv_ok leads to batch add.
        assertEquals("删除", text(edit, R.id.tv_ok));
        // The count field is filled after the form loads the table, so the check waits for "6"
        // before reading the region radio button.
        waitUntil(() -> text(edit, R.id.et_count).equals("6"));
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_02)).isChecked());
        type(edit, R.id.et_count, "10");
        assertEquals("修改成功", toastAfter(() -> click(edit.findViewById(R.id.bt_confirm))));
        // The edit is confirmed by the stored ToNum changing from 6 to 10.
        assertEquals(10, (int) first("foodtables", x -> x.str("Name").equals(name)).num("ToNum"));
    }

    @Test
    public void deleteATable() {
        // Inserted before the screen opens, in region 1 and with a code, so it is in the first
        // grid load under its unique name.
        Row t = newTable(unique("D"), 1, true);
        TableManagementActivity tables = tables().get();
        click(row(grid(tables), t.str("Name")));
        MiniProgramTableEditActivity edit = next(tables, MiniProgramTableEditActivity.class);
        click(edit.findViewById(R.id.tv_ok));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's tv_determine performs the delete; the form then closes and no
        // stored row keeps that ID.
        assertEquals("删除成功", toastAfter(() -> click(confirm.findViewById(R.id.tv_determine))));
        assertTrue(edit.isFinishing());
        assertEquals(0, count("foodtables", x -> x.get("ID").equals(t.get("ID"))));
    }

    @Test
    public void addABatchOfTables() {
        TableManagementActivity tables = tables().get();
        click(row(grid(tables), "+ 添加餐桌"));
        MiniProgramTableEditActivity add = next(tables, MiniProgramTableEditActivity.class);
        click(add.findViewById(R.id.tv_ok));
        MiniProgramTableBatchAddActivity batch = next(add, MiniProgramTableBatchAddActivity.class);
        // Clicks the add tile, then tv_ok in add mode to reach the batch form.
        settle();   // 区域 id 到了才能保存
        String head = unique("P") + "-";
        type(batch, R.id.et_head, head);
        type(batch, R.id.et_name_start, "3");
        type(batch, R.id.et_name_end, "2");
        type(batch, R.id.et_count, "4");
        // A start number of 3 after an end of 2 is refused with the rename toast, and the form
        // stays open for the corrected numbers.
        assertEquals("请重新编辑餐桌名", toastAfter(() -> click(batch.findViewById(R.id.bt_confirm))));
        type(batch, R.id.et_name_start, "1");
        type(batch, R.id.et_name_end, "3");
        assertEquals("添加成功", toastAfter(() -> click(batch.findViewById(R.id.bt_confirm))));
        // Numbers 1 to 3 under the prefix give three rows, each in region 1 with 4 seats; the
        // unique prefix keeps rows from other tests out of the count.
        assertEquals(3, count("foodtables", x -> x.str("Name").startsWith(head) && x.num("RegionId") == 1 && x.num("ToNum") == 4));
    }

    @Test
    public void tableRulesRefuseDuplicatesAndStayOnTheForm() {
        String head = unique("Q") + "-";
        // The pre-seeded table head+"2" falls inside the range 1 to 3, so the batch collides on
        // one of its three names.
        newTable(head + "2", 1, true);
        TableManagementActivity tables = tables().get();
        click(row(grid(tables), "+ 添加餐桌"));
        MiniProgramTableEditActivity add = next(tables, MiniProgramTableEditActivity.class);
        click(add.findViewById(R.id.tv_ok));
        MiniProgramTableBatchAddActivity batch = next(add, MiniProgramTableBatchAddActivity.class);
        settle();   // 区域 id 到了才能保存
        type(batch, R.id.et_head, head);
        type(batch, R.id.et_name_start, "1");
        type(batch, R.id.et_name_end, "3");
        type(batch, R.id.et_count, "4");
        click(batch.findViewById(R.id.bt_confirm));
        settle();
        // After the refused save the form is still open, and only the seeded row carries the
        // prefix, so neither the 1 nor the 3 table was stored.
        assertFalse(batch.isFinishing());
        assertEquals(1, count("foodtables", x -> x.str("Name").startsWith(head)));
    }

    // ---- ordering for a guest ----

    /** 老板快购 -> 代客点餐 -> 去点餐, with the dishes loaded. */
    private static MiniProgramAgentOrderActivity agentOrder(FlashPurchaseActivity flash) {
        // The agent-order tab must be selected before tv_go_order opens the ordering screen.
        click(flash.findViewById(R.id.rb_agent_order));
        click(flash.findViewById(R.id.tv_go_order));
        MiniProgramAgentOrderActivity order = next(flash, MiniProgramAgentOrderActivity.class);
        // The ordering screen is returned only once its dish list has at least one item.
        waitUntil(() -> ((RecyclerView) order.findViewById(R.id.rv_goods)).getAdapter().getItemCount() > 0);
        return order;
    }

    private static RecyclerView goods(Activity a) {
        return a.findViewById(R.id.rv_goods);
    }

    /**
     * Reads user 1's cart rows under the lock and passes each through Row's constructor taking a
     * Row before returning the list.
     */
    private static List<Row> cartOf(long user) {
        synchronized (backend.store) {
            return backend.store.table("sgcarts").stream().filter(x -> x.num("UserID") == user).map(Row::new)
                    .collect(Collectors.toList());
        }
    }

    /** Two bowls of noodles and one small milk tea, as a person taps them. */
    private static void fillCart(MiniProgramAgentOrderActivity order) {
        // Each iv_add tap adds one bowl, so two taps put two noodles in the cart.
        click(row(goods(order), "牛肉面").findViewById(R.id.iv_add));
        click(row(goods(order), "牛肉面").findViewById(R.id.iv_add));
        // The milk tea is added through its spec dialog: tv_add_car adds the chosen spec and
        // iv_delete closes the dialog.
        click(row(goods(order), "奶茶").findViewById(R.id.tv_norm));
        Dialog norm = ShadowDialog.getLatestDialog();
        click(norm.findViewById(R.id.tv_add_car));
        click(norm.findViewById(R.id.iv_delete));
        // Completes only once the stored Count values for user 1 sum to 3: two noodles plus one
        // tea.
        waitUntil(() -> cartOf(1).stream().mapToDouble(x -> x.num("Count")).sum() == 3);
    }

    @Test
    public void fillAGuestsCart() {
        MiniProgramAgentOrderActivity order = agentOrder(flash("merchant"));
        assertEquals("代客点餐", text(order, R.id.tv_title));
        fillCart(order);
        // own is used because dish rows carry their own tv_count views that would otherwise be
        // matched first.
        assertEquals("2", own(order, R.id.tv_count));
        // 48.00 is two noodles at 18 each plus one tea at 12 (36 + 12), and the single tea line
        // has spec 中杯.
        assertEquals("总计：¥ 48.00", text(order, R.id.tv_total_price));
        assertEquals(1, cartOf(1).stream().filter(x -> x.str("SkuName").equals("中杯")).count());

        click(order.findViewById(R.id.iv_shop_car));
        Dialog cart = ShadowDialog.getLatestDialog();
        RecyclerView lines = cart.findViewById(R.id.recycle_view);
        // The cart dialog lists two lines, noodles and tea, before its buttons are used.
        waitUntil(() -> lines.getAdapter().getItemCount() == 2);
        click(row(lines, "牛肉面").findViewById(R.id.iv_add));
        // The total moves at once to 66.00, that is 48 + 18 for the third bowl, while the store
        // reaches a sum of 4 only afterwards.
        assertEquals("总计：¥ 66.00", text(order, R.id.tv_total_price));
        waitUntil(() -> cartOf(1).stream().mapToDouble(x -> x.num("Count")).sum() == 4);
        settle();   // 加一后购物车重新取
        click(row(lines, "牛肉面").findViewById(R.id.iv_sub));
        waitUntil(() -> cartOf(1).stream().mapToDouble(x -> x.num("Count")).sum() == 3);
        settle();   // 减一后购物车重新取
        // 点餐页也记着减回的两碗面：在那里再减一碗，剩一碗面一杯奶茶
        click(row(goods(order), "牛肉面").findViewById(R.id.iv_sub));
        // One bowl and the tea remain, so the total is 18 + 12 = 30.00 and the stored count sum
        // drops to 2.
        assertEquals("总计：¥ 30.00", text(order, R.id.tv_total_price));
        waitUntil(() -> cartOf(1).stream().mapToDouble(x -> x.num("Count")).sum() == 2);
        // The cart dialog's tv_delete empties the stored cart, and the ordering screen is then
        // closing.
        click(cart.findViewById(R.id.tv_delete));
        waitUntil(() -> cartOf(1).isEmpty() && order.isFinishing());
    }

    @Test
    public void chooseTheTableAndSubmitTheGuestOrder() {
        MiniProgramAgentOrderActivity order = agentOrder(flash("merchant"));
        fillCart(order);
        click(order.findViewById(R.id.ll_choice_table));
        // The for-result intent is peeked before nextController consumes it, because receiveResult
        // needs that same request intent to route the table screen's result back.
        Intent pick = shadowOf(order).peekNextStartedActivityForResult().intent;
        TableManagementActivity tables = nextController(order, TableManagementActivity.class).get();
        waitUntil(() -> grid(tables).getAdapter().getItemCount() > 1);
        click(row(grid(tables), "A02"));
        assertTrue(tables.isFinishing());
        // The two activities are built separately, so the result code and data the table screen
        // set on finishing are handed to the ordering screen by hand.
        shadowOf(order).receiveResult(pick, shadowOf(tables).getResultCode(), shadowOf(tables).getResultIntent());
        assertEquals("A02", text(order, R.id.tv_table_name));
        // Picking A02 fills both the table name and its region label on the ordering screen.
        assertEquals("大厅", text(order, R.id.tv_table_type));

        click(order.findViewById(R.id.tv_go_order));
        MiniProgramAgentDetailActivity confirm = next(order, MiniProgramAgentDetailActivity.class);
        assertEquals("A02", text(confirm, R.id.tv_table_name));
        RecyclerView lines = confirm.findViewById(R.id.recycle_view);
        waitUntil(() -> lines.getAdapter().getItemCount() == 2);
        // The confirm screen prints the same 48 total in its own format; own keeps line rows'
        // tv_price views out of the lookup.
        assertEquals("￥48.0", own(confirm, R.id.tv_price));
        // The tv_remark_02 quick remark sets the order's description, which the store must then
        // hold as 不吃葱.
        click(confirm.findViewById(R.id.tv_remark_02));
        // The type-4 count taken before submitting lets the test check that exactly one order was
        // added.
        long before = count("sgorders", x -> x.num("OrderType") == 4);
        click(confirm.findViewById(R.id.tv_confim));
        DiancanActivity pending = waitNext(confirm, DiancanActivity.class);
        // Submitting closes the ordering screen as well as opening the pending list.
        assertTrue(order.isFinishing());
        Row placed = first("sgorders", x -> x.num("OrderType") == 4 && x.str("TableNumber").equals("A02") && x.str("OrderDesc").equals("不吃葱"));
        assertNotNull(placed);
        assertEquals(before + 1, count("sgorders", x -> x.num("OrderType") == 4));
        assertTrue(cartOf(1).isEmpty());
        assertEquals("代客点餐", text(pending, R.id.tv_tittle));
        RecyclerView rows = pending.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The pending list shows the new order under its OrderId with the same 48.00 total.
        assertTrue(visibleTexts(row(rows, "订单号：" + placed.str("OrderId"))).contains("￥48.00"));
    }

    @Test
    public void aGuestOrderNeedsATable() {
        MiniProgramAgentOrderActivity order = agentOrder(flash("merchant"));
        fillCart(order);
        click(order.findViewById(R.id.tv_go_order));
        MiniProgramAgentDetailActivity confirm = next(order, MiniProgramAgentDetailActivity.class);
        // 备注最多 20 个字：末尾再打一个字被去掉
        EditText remark = confirm.findViewById(R.id.et_remark);
        // The text is exactly 20 characters; setSelection puts the cursor at its end before one
        // more character is appended.
        remark.setText("不吃葱不吃香菜不吃大蒜不能吃辣少放盐少放");
        remark.setSelection(20);
        remark.getText().append("油");
        assertEquals("不吃葱不吃香菜不吃大蒜不能吃辣少放盐少放", remark.getText().toString());
        assertEquals(20, remark.getSelectionStart());
        long before = count("sgorders", x -> x.num("OrderType") == 4);
        // Without a table, confirming only raises the toast: no screen starts, no type-4 order is
        // added and the cart still sums to 3.
        assertEquals("请选择餐桌", toastAfter(() -> click(confirm.findViewById(R.id.tv_confim))));
        assertEquals(null, shadowOf(confirm).peekNextStartedActivity());
        assertEquals(before, count("sgorders", x -> x.num("OrderType") == 4));
        assertEquals(3, cartOf(1).stream().mapToDouble(x -> x.num("Count")).sum(), 0);
    }

    @Test
    public void dishesTakenOffTheShelfMeanwhileAreNotCounted() {
        MiniProgramAgentOrderActivity order = agentOrder(flash("merchant"));
        String total = text(order, R.id.tv_total_price);
        click(row(goods(order), "奶茶").findViewById(R.id.tv_norm));
        Dialog norm = ShadowDialog.getLatestDialog();
        // Both stored rows are fetched before the spec dialog is used, so flipping OnShelf below
        // changes what the backend holds.
        List<Row> dishes = Arrays.asList(first("sgproducts", x -> x.str("Title").equals("奶茶")),
                first("sgproducts", x -> x.str("Title").equals("牛肉面")));
        try {
            synchronized (backend.store) {   // 别处刚把它们下架
                dishes.forEach(x -> x.put("OnShelf", false));
            }
            assertEquals("商品不存在或已下架", toastAfter(() -> click(norm.findViewById(R.id.tv_add_car))));
            // The refused add keeps the spec dialog open, so it is closed explicitly before the
            // noodle row is tried.
            assertEquals(View.VISIBLE, norm.findViewById(R.id.tv_add_car).getVisibility());
            click(norm.findViewById(R.id.iv_delete));
            assertEquals("商品不存在或已下架", toastAfter(() -> click(row(goods(order), "牛肉面").findViewById(R.id.iv_add))));
            // Neither refused add changes the total read before the first attempt.
            assertEquals(total, text(order, R.id.tv_total_price));
        } finally {
            // The finally block sets both dishes back on shelf so later tests see them, whether or
            // not the assertions passed.
            synchronized (backend.store) {
                dishes.forEach(x -> x.put("OnShelf", true));
            }
        }
    }

    // ---- mini-program food orders ----

    /** A fresh waiting order of shop 1 of this type (2 scan-to-order, 4 for a guest). */
    private static String newFoodOrder(int type) {
        // Seeds an order with one 18.0 noodle at table A01 for two people, with state 1 and shop
        // 1.
        synchronized (backend.store) {
            Row o = backend.store.insert("sgorders", new Row().with("OrderCode", "").with("ShopID", 1L).with("OrderType", (long) type)
                    .with("State", 1L).with("Consignee", "").with("Mobile", "").with("Address", "").with("TableNumber", "A01")
                    .with("RegionName", "大厅").with("PersonCount", 2L).with("PostageMoney", 0L).with("Products", Arrays.asList(
                            new Row().with("ProductId", "4").with("Title", "牛肉面").with("Price", 18.0).with("SalesAmount", 1L))));
            // OrderId joins the store ID and a unique suffix; for example ID 57 and suffix "9ix"
            // give "T57-9ix", which the lists show after "订单号：".
            o.put("OrderId", "T" + o.str("ID") + "-" + unique(""));
            return o.str("OrderId");
        }
    }

    @Test
    public void markAScanOrderServed() {
        String id = newFoodOrder(2);
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.rb_scan_order));
        click(flash.findViewById(R.id.ll_not_count));
        DiancanActivity pending = next(flash, DiancanActivity.class);
        assertEquals("扫码点餐", text(pending, R.id.tv_tittle));
        RecyclerView rows = pending.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The pending list holds exactly as many rows as the store has waiting scan orders of shop
        // 1.
        assertEquals(count("sgorders", x -> x.num("ShopID") == 1 && x.num("OrderType") == 2 && x.num("State") == 1),
                rows.getAdapter().getItemCount());
        // tv_complete on the order's row must move its stored state to 3.
        click(row(rows, "订单号：" + id).findViewById(R.id.tv_complete));
        waitUntil(() -> first("sgorders", x -> x.str("OrderId").equals(id)).num("State") == 3);
        // Passes when the row is gone or the list is hidden, which covers the case where it was
        // the last pending order.
        waitUntil(() -> rows.getVisibility() != View.VISIBLE || find(rows, "订单号：" + id) == null);
    }

    @Test
    public void printingWithoutAPrinterSendsToThePrinterSettings() {
        // Type 4 orders are listed under the agent-order tab, so that tab is selected before
        // opening the pending list.
        String id = newFoodOrder(4);
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.rb_agent_order));
        click(flash.findViewById(R.id.ll_not_count));
        DiancanActivity pending = next(flash, DiancanActivity.class);
        RecyclerView rows = pending.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        click(row(rows, "订单号：" + id).findViewById(R.id.tv_print));
        Dialog print = ShadowDialog.getLatestDialog();
        // The test environment has no printer connected, so confirming print shows the Bluetooth
        // hint and opens the printer settings screen.
        assertEquals("请去我的-设置中连接蓝牙打印机", toastAfter(() -> click(print.findViewById(R.id.btn_ok_schexiao))));
        next(pending, PrinterActivity.class);
    }

    /** 首页 -> 老板快购 as a cashier opens the cashier board. */
    private static CashierActivity cashier() {
        // The same rbRoutine button opens the cashier board for this account, and waitNext is used
        // because it may start after a delay.
        MainActivity main = loginToMain("shouyin");
        click(main.findViewById(R.id.rbRoutine));
        CashierActivity board = waitNext(main, CashierActivity.class);
        waitUntil(() -> text(board, R.id.tv_not_count).matches("\\d+"));
        return board;
    }

    @Test
    public void goodsInspectionHistory() {
        CashierActivity board = cashier();
        click(board.findViewById(R.id.rl_check_hostory));
        YanHuoHistoryActivity history = next(board, YanHuoHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        long checked = count("sgorders", x -> x.num("ShopID") == 1 && x.num("OrderType") == 0 && x.num("State") == 3);
        // Counts checked orders of type 0 in state 3 for shop 1 and caps the expected rows at 10.
        waitUntil(() -> rows.getAdapter().getItemCount() == Math.min(10, checked));
        // SG1002 is a seeded finished order whose row must show 已完成.
        assertTrue(visibleTexts(row(rows, "快购订单号：SG1002")).contains("已完成"));
    }

    @Test
    public void scanOrderHistory() {
        String id = newFoodOrder(2);
        CashierActivity board = cashier();
        click(board.findViewById(R.id.rl_diancan_hostory));
        DiancanHistoryActivity history = next(board, DiancanHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The freshly seeded scan order appears in the history with its not-served status.
        assertTrue(visibleTexts(row(rows, "订单号" + id)).contains("未上菜"));
    }

    /** A finished (delivered or cancelled) delivery order of shop 1. */
    private static final Predicate<Row> DELIVERED = x -> x.num("ShopID") == 1 && x.num("OrderType") == 1 && (x.num("State") == 3 || x.num("State") == 4);

    /**
     * Opens the delivery history from the cashier board and returns its list; the screen itself is
     * not kept.
     */
    private static RecyclerView deliveryRecords(CashierActivity board) {
        click(board.findViewById(R.id.rl_waisong_hostory));
        OutsideSendListActivity records = next(board, OutsideSendListActivity.class);
        return records.findViewById(R.id.recycler_outside_send);
    }

    @Test
    public void deliveryRecords() {
        RecyclerView rows = deliveryRecords(cashier());
        long done = count("sgorders", DELIVERED);
        // The expected row count is the number of finished delivery orders of shop 1, capped at
        // 10.
        waitUntil(() -> rows.getAdapter().getItemCount() == Math.min(10, done));
        // WS2004 is a seeded delivery whose row shows consignee 赵六.
        assertTrue(visibleTexts(row(rows, "订单号WS2004")).contains("收货人：赵六"));
    }

    @Test
    public void aDeliveryPageLostOnTheNetworkIsAskedForAgain() {
        List<Row> added = new ArrayList<>();
        try {
            // Inserts finished deliveries until more than 15 exist, so a second page is there to
            // load; each insert takes the lock separately.
            while (count("sgorders", DELIVERED) <= 15) {   // 多于一页（15 条）
                synchronized (backend.store) {
                    added.add(backend.store.insert("sgorders", new Row().with("OrderId", unique("WS")).with("OrderCode", "").with("ShopID", 1L)
                            .with("OrderType", 1L).with("State", 3L).with("Consignee", "钱七").with("Mobile", "").with("Address", "")
                            .with("TableNumber", "").with("PostageMoney", 0L).with("Products", Arrays.asList(
                                    new Row().with("ProductId", "3").with("Title", "苹果").with("Price", 5.0).with("SalesAmount", 1L)))));
                }
            }
            // The total is read after seeding and before the screen opens.
            long done = count("sgorders", DELIVERED);
            RecyclerView rows = deliveryRecords(cashier());
            // The first page is exactly 15 rows.
            waitUntil(() -> rows.getAdapter().getItemCount() == 15);
            com.scwang.smartrefresh.layout.SmartRefreshLayout more = rows.getRootView().findViewById(R.id.srl_outside_send);
            // The first load-more runs while requests to the delivery-list path fail; the next one
            // must then bring the list to the full count, for example 17 finished deliveries give
            // 17 rows.
            networkFailsDuring("/shangou/getwaisongorderlist/", more::autoLoadmore);
            more.autoLoadmore();
            waitUntil(() -> rows.getAdapter().getItemCount() == Math.min(30, done));
        } finally {
            synchronized (backend.store) {
                // The seeded deliveries are removed even when an assertion fails, so other tests'
                // counts are unaffected.
                backend.store.table("sgorders").removeAll(added);
            }
        }
    }

    @Test
    public void leavingDeliveryRecordsBeforeTheyArrive() {
        CashierActivity board = cashier();
        click(board.findViewById(R.id.rl_waisong_hostory));
        // Builds the list screen while its requests are still out and expects no crashes to be
        // collected.
        assertEquals(new ArrayList<>(), crashesLeavingBeforeReplies(() -> nextController(board, OutsideSendListActivity.class)));   // 记录还没回来就退出
    }

    // ---- 2dfire ----

    /** Screens built here; the 2dfire tabs are shared fragments that only a destroyed screen lets go of. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Controllers are torn down newest first, then the main looper is idled so destroy-time
     * callbacks run before the next test.
     */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(Activity from, Class<T> cls) {
        // Some screens start the next one only after a reply, so the wait lets the start intent
        // appear before it is consumed.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        ActivityController<T> c = nextController(from, cls);
        opened.add(c);
        // A fixed 1080 by 1920 layout gives the new screen's views real sizes, so later row
        // lookups can find laid-out children.
        layout(c.get().getWindow().getDecorView());
        return c.get();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** 首页 -> 二维火. */
    private FireOrderStateActivity fire(String account) {
        // Goes through home, so the storage grant and the one-second settle happen before the fire
        // button is clicked.
        return fire(home(account));
    }

    private FireOrderStateActivity fire(MainActivity main) {
        click(main.findViewById(R.id.rbFire));
        return open(main, FireOrderStateActivity.class);
    }

    /** 首页, with the storage permission that 二维火 asks for. */
    private MainActivity home(String account) {
        // Both storage permissions are granted on the application before logging in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = loginToMain(account);
        settle();   // 首页 onResume 里问的绑定状态回来后再点
        return main;
    }

    /** The list of a 2dfire tab (0 waiting, 1 unpaid, 2 completed), once it shows this table. */
    private static RecyclerView fireTab(FireOrderStateActivity fire, int tab, String seat) {
        // Selecting the tab and then idling lets the pager attach that tab's page; the decor view
        // is laid out again so the page gets a size.
        ViewPager pager = fire.findViewById(R.id.view_page_fire);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        layout(fire.getWindow().getDecorView());
        // The list is taken from the fragment the adapter returns for that tab position, through
        // its view's recycler_fire.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_fire);
        // Polls until a row showing the seat is laid out; rowOrNull turns row's AssertionError
        // into null so it can be retried.
        waitUntil(() -> rowOrNull(list, seat) != null);
        return list;
    }

    /**
     * Returns null instead of throwing when no row shows the text.
     */
    private static View rowOrNull(RecyclerView list, String text) {
        try {
            return row(list, text);
        } catch (AssertionError e) {
            return null;
        }
    }

    /** A 2dfire order of this shop; unpaid ones (state 1) get their bill in orders, as accepting makes it. */
    private static Row newFireOrder(long shop, int state, String seat) {
        synchronized (backend.store) {
            // Every fire order carries two items: one fish at 58.0 and two rice at 4.0, 62.0 in
            // all.
            Row x = backend.store.insert("fireorders", new Row().with("ShopID", shop).with("State", (long) state).with("SeatName", seat)
                    .with("PeopleCount", 2L).with("Memo", "").with("Items", Arrays.asList(
                            new Row().with("name", "水煮鱼").with("accountUnit", "份").with("accountNum", 1L).with("ratioFee", 58.0),
                            new Row().with("name", "米饭").with("accountUnit", "碗").with("accountNum", 2L).with("ratioFee", 4.0))));
            // WaitingOrderId joins the store ID and a unique suffix, for example "W12-9ix".
            x.put("WaitingOrderId", "W" + x.str("ID") + unique("-"));
            // Only state 1 orders get a bill: an unpaid, state 0 row in orders for the same 62.0
            // total.
            if (state == 1) {
                Row bill = backend.store.insert("orders", new Row().with("ShopID", shop).with("GroupID", 0L).with("SiteUserID", 1L)
                        .with("MemberID", 0L).with("OrderMoney", 62.0).with("DiscountMoney", 0.0).with("PayMoney", 62.0).with("PayType", -1L)
                        .with("BusinessType", 0L).with("OrderType", 0L).with("State", 0L).with("RefundMoney", 0.0).with("Remark", ""));
                // The bill's OrderId is "EWT", its store ID and the nanosecond clock modulo 100000
                // in decimal; both order-id fields of the fire order point to it.
                bill.put("OrderId", "EWT" + bill.str("ID") + System.nanoTime() % 100000);
                x.with("OrderId", bill.get("OrderId")).with("ErweihuoOrderId", bill.get("OrderId")).with("AcceptTime", "2025-06-01 12:00:00");
            }
            return x;
        }
    }

    /**
     * Re-reads the stored row by ID, so a test sees state written after the row was seeded.
     */
    private static Row fireRow(Row x) {
        return first("fireorders", o -> o.get("ID").equals(x.get("ID")));
    }

    @Test
    public void fireOrdersByTabAndSearchByTable() {
        String seat = unique("S");
        newFireOrder(1, 0, seat);
        FireOrderStateActivity fire = fire("merchant");
        // The shop title shows only after the default store loads, and the tabs are read after
        // that.
        waitUntil(() -> text(fire, R.id.tv_title).equals("青柠生活馆东门店"));
        RecyclerView waiting = fireTab(fire, 0, seat);
        // The waiting tab lists every state-0 fire order of shop 1, and the new row shows its
        // people count of 2.
        assertEquals(count("fireorders", x -> x.num("ShopID") == 1 && x.num("State") == 0), waiting.getAdapter().getItemCount());
        assertTrue(visibleTexts(row(waiting, seat)).contains("2人已点餐"));

        // onEditorAction with the search action runs the field's editor listener; an empty field
        // only raises the prompt toast.
        assertEquals("请输入搜索内容", toastAfter(() ->
                ((EditText) fire.findViewById(R.id.et_member_serch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH)));
        type(fire, R.id.et_member_serch, seat);
        ((EditText) fire.findViewById(R.id.et_member_serch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The seat name is unique, so searching for it leaves a single row.
        waitUntil(() -> waiting.getAdapter().getItemCount() == 1);

        // A03 is a seeded completed order for four people.
        RecyclerView done = fireTab(fire, 2, "A03");
        assertTrue(visibleTexts(row(done, "A03")).contains("4人已点餐"));
    }

    @Test
    public void chooseTheFireStore() {
        Row shop;
        synchronized (backend.store) {
            // A second bound shop is seeded with one waiting order of its own.
            shop = backend.store.insert("shops", new Row().with("Name", unique("火店")).with("FireBind", true).with("FireUrl", "https://fire.example/x"));
        }
        String seat = unique("Z");
        newFireOrder(shop.id("ID"), 0, seat);
        FireOrderStateActivity fire = fire("merchant");
        waitUntil(() -> text(fire, R.id.tv_title).equals("青柠生活馆东门店"));
        click(fire.findViewById(R.id.tv_title));
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView list = shops.findViewById(R.id.rv_fire_shop);
        // Picking the shop in the dialog changes the title, and its waiting tab then holds only
        // the one order seeded for it.
        click(row(list, shop.str("Name")));
        assertEquals(shop.str("Name"), text(fire, R.id.tv_title));
        RecyclerView waiting = fireTab(fire, 0, seat);
        assertEquals(1, waiting.getAdapter().getItemCount());
    }

    @Test
    public void theStoreListOpenedBeforeTheStoresArriveShowsThem() {
        MainActivity main = home("merchant");
        RecyclerView list;
        // The list dialog is opened and fetched while the store lock is held, so the check below
        // sees the list fill in after the lock is released.
        synchronized (backend.store) {   // the stores come back only after the list is open
            click(fire(main).findViewById(R.id.tv_title));
            list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_fire_shop);
        }
        waitUntil(() -> visibleTexts(list).contains("青柠生活馆东门店"));
    }

    @Test
    public void acceptOneWaitingOrderAndRefuseAnother() {
        String seat = unique("S"), other = unique("R");
        Row accept = newFireOrder(1, 0, seat), refuse = newFireOrder(1, 0, other);
        FireOrderStateActivity fire = fire("merchant");
        click(row(fireTab(fire, 0, seat), seat));
        FireNoOrderInvoicingActivity order = open(fire, FireNoOrderInvoicingActivity.class);
        // 62.00 is the order total (58 + 2 × 4); the wait ensures the order has loaded before its
        // buttons are used.
        waitUntil(() -> text(order, R.id.tv_price).equals("62.00"));
        assertEquals("2", text(order, R.id.tv_combined));
        click(order.findViewById(R.id.tv_order));
        AlertDialog printer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting goes through the printer dialog's negative button, and then the order is in
        // state 1 with a state 0 bill linked by OrderId.
        assertEquals("接单成功", toastAfter(() -> click(printer.getButton(android.content.DialogInterface.BUTTON_NEGATIVE))));
        assertEquals(1, (int) fireRow(accept).num("State"));
        assertEquals(0, (int) first("orders", o -> o.str("OrderId").equals(fireRow(accept).str("OrderId"))).num("State"));

        click(row(fireTab(fire, 0, other), other));
        FireNoOrderInvoicingActivity second = open(fire, FireNoOrderInvoicingActivity.class);
        waitUntil(() -> text(second, R.id.tv_price).equals("62.00"));
        // On a waiting order tv_left refuses; after the confirm dialog the stored state is 3.
        click(second.findViewById(R.id.tv_left));
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("已拒单", toastAfter(() -> click(sure.findViewById(R.id.tv_determine))));
        assertEquals(3, (int) fireRow(refuse).num("State"));
    }

    @Test
    public void takeCashForAnUnpaidOrder() {
        String seat = unique("C");
        Row x = newFireOrder(1, 1, seat);
        FireOrderStateActivity fire = fire("merchant");
        click(row(fireTab(fire, 1, seat), seat));
        FireNoOrderInvoicingActivity order = open(fire, FireNoOrderInvoicingActivity.class);
        waitUntil(() -> text(order, R.id.tv_price).equals("62.00"));
        // On an unpaid order tv_left is the cash checkout; its positive button sets state 2 and
        // pay type 现金 and moves the pager to tab 2.
        click(order.findViewById(R.id.tv_left));
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("结账成功", toastAfter(() -> click(sure.getButton(android.content.DialogInterface.BUTTON_POSITIVE))));
        assertEquals(2, (int) fireRow(x).num("State"));
        assertEquals("现金", fireRow(x).str("PayType"));
        assertEquals(2, ((ViewPager) fire.findViewById(R.id.view_page_fire)).getCurrentItem());
    }

    @Test
    public void takePaymentByScanningTheGuestsCode() {
        String seat = unique("Y");
        Row x = newFireOrder(1, 1, seat);
        FireOrderStateActivity fire = fire("merchant");
        click(row(fireTab(fire, 1, seat), seat));
        FireNoOrderInvoicingActivity order = open(fire, FireNoOrderInvoicingActivity.class);
        waitUntil(() -> text(order, R.id.tv_price).equals("62.00"));
        click(order.findViewById(R.id.relative_scan));
        NewScanningActivity scanner = open(order, NewScanningActivity.class);
        // Resetting toasts just before the scan means the wait below only accepts a success toast
        // raised by this payment.
        ShadowToast.reset();
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decode("134567890123456789");
        // Completion needs both the stored state 2 and the success toast.
        waitUntil(() -> fireRow(x).num("State") == 2 && "结账成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("微信", fireRow(x).str("PayType"));
        // Paying by scan also moves the linked bill from state 0 to 1, with pay type 微信 on the
        // fire order.
        assertEquals(1, (int) first("orders", o -> o.str("OrderId").equals(x.str("OrderId"))).num("State"));
    }

    @Test
    public void aScanCollectionNeedsThePaidBill() {
        Row x = newFireOrder(1, 1, unique("N"));
        FireOrderStateActivity fire = fire("merchant");
        click(row(fireTab(fire, 1, x.str("SeatName")), x.str("SeatName")));
        FireNoOrderInvoicingActivity order = open(fire, FireNoOrderInvoicingActivity.class);
        waitUntil(() -> text(order, R.id.tv_price).equals("62.00"));
        // 付款没成功时不该有 987；这里直接发，收款应被拒
        assertEquals("顾客尚未付款", toastAfter(() -> org.greenrobot.eventbus.EventBus.getDefault()
                .post(new com.ralviria.code.mvp.new_entity.BaseBean("", 987))));
        // The refused collection leaves the order unpaid in state 1.
        assertEquals(1, (int) fireRow(x).num("State"));
    }

    @Test
    public void aCompletedOrder() {
        FireOrderStateActivity fire = fire("merchant");
        click(row(fireTab(fire, 2, "A03"), "A03"));
        FireNoOrderInvoicingActivity order = open(fire, FireNoOrderInvoicingActivity.class);
        // The seeded completed A03 order totals 76.00 and shows its payment details block with pay
        // type and bill number.
        waitUntil(() -> text(order, R.id.tv_price).equals("76.00"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.include_linear_details).getVisibility());
        assertEquals("现金", text(order, R.id.tv_pay_way));
        assertEquals("EW0998", text(order, R.id.tv_pay_order));
        assertTrue(visibleTexts(order).contains("红烧肉"));
    }

    @Test
    public void autoAcceptOnAndOff() {
        // This account's settings button reads 接单设置, while the merchant's reads 激活门店 as checked
        // further down.
        FireOrderStateActivity fire = fire("dianzhang");
        assertEquals("接单设置", text(fire, R.id.tv_activation_order));
        click(fire.findViewById(R.id.tv_activation_order));
        FireOrderSetActivity set = open(fire, FireOrderSetActivity.class);
        SwitchButton sw = set.findViewById(R.id.sb_order);
        settle();   // 开关先取服务端的状态
        // The current server flag is read after the settle, and both the stored preference and the
        // switch must match it before toggling.
        boolean was = Boolean.TRUE.equals(first("shops", s -> s.num("ID") == 1).get("FireAutoConfirm"));
        waitUntil(() -> JarvisSharePreferencesUtil.getBoolean(set, "AUTOMATIC_ORDER") == was && sw.isChecked() == was);
        // One click flips the flag: the shop row and the AUTOMATIC_ORDER preference must both end
        // up the opposite of before.
        click(sw);
        waitUntil(() -> Boolean.valueOf(!was).equals(first("shops", s -> s.num("ID") == 1).get("FireAutoConfirm")));
        waitUntil(() -> JarvisSharePreferencesUtil.getBoolean(set, "AUTOMATIC_ORDER") == !was);
    }

    /** 二维火 -> 后台页，带 bridge 的网页. */
    private ErFireWebViewActivity fireBackend() {
        // Waits for the shop title and a further second before tapping linear_goods, which opens
        // the web page.
        FireOrderStateActivity fire = fire("merchant");
        waitUntil(() -> text(fire, R.id.tv_title).equals("青柠生活馆东门店"));
        settle();
        click(fire.findViewById(R.id.linear_goods));
        return open(fire, ErFireWebViewActivity.class);
    }

    @Test
    public void fireBackendPageKeepsOtherSitesOut() {
        ErFireWebViewActivity page = fireBackend();
        WebView web = page.findViewById(R.id.web_view_hot);
        // The page's WebView never allows mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link on the fire host returns false and loads in the view, so it becomes the last
        // loaded URL.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://fire.example/shop/1/seats"));
        assertEquals("https://fire.example/shop/1/seats", shadowOf(web).getLastLoadedUrl());
        // A link to another host returns true, is handed to an ACTION_VIEW intent, and leaves the
        // view's last URL unchanged.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://news.example/a"));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/a", browser.getDataString());
        assertEquals("https://fire.example/shop/1/seats", shadowOf(web).getLastLoadedUrl());
    }

    /** Calls the page's bridge as its script would. */
    private static void bridge(ErFireWebViewActivity page, String method, String params) throws Exception {
        // The shadow hands back the object registered under the "bridge" name; the method is
        // looked up as public with one String parameter, and the looper is idled after the call.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view_hot)).getJavascriptInterface("bridge");
        Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, params);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fireBackendPageHearsOfACancelledScan() throws Exception {
        ErFireWebViewActivity page = fireBackend();
        bridge(page, "getQrCode", "");
        // getQrCode starts a scan for result; sending back RESULT_CANCELED with no data must make
        // the page run its callback with 'cancel'.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:getQrCode('cancel','')",
                shadowOf((WebView) page.findViewById(R.id.web_view_hot)).getLastEvaluatedJavascript());
    }

    @Test
    public void fireBackendPageSavesTheQrCodeItIsAsked() throws Exception {
        ErFireWebViewActivity page = fireBackend();
        // The JSON carries the link to encode; exactly one image must then be in the page's
        // pictures directory.
        bridge(page, "downloadQrCode", "{\"qrCode\":\"https://fire.example/seat/A01\"}");
        // 存下的图里有二维码（白底上的黑块），不是一张白图
        File[] saved = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        int dark = 0;
        // Counts pixels whose red channel is below 64 as dark; any such pixel shows something was
        // drawn.
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                dark += Color.red(picture.getPixel(x, y)) < 64 ? 1 : 0;
            }
        }
        assertTrue(dark > 0);
    }

    @Test
    public void openTheFireBackendOrActivateAStore() {
        FireOrderStateActivity fire = fire("merchant");
        waitUntil(() -> text(fire, R.id.tv_title).equals("青柠生活馆东门店"));
        settle();
        click(fire.findViewById(R.id.linear_goods));
        // The start intent is consumed here, without building the web screen, just to check its
        // URL extra for shop 1.
        Intent web = shadowOf(fire).getNextStartedActivity();
        assertEquals(ErFireWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://fire.example/shop/1", web.getStringExtra("URL"));

        assertEquals("激活门店", text(fire, R.id.tv_activation_order));
        click(fire.findViewById(R.id.tv_activation_order));
        ActivateStoresActivity stores = open(fire, ActivateStoresActivity.class);
        RecyclerView list = stores.findViewById(R.id.rv_stores);
        // The store list holds one row per shop not flagged FireBind, and picking an unbound store
        // opens the web page screen.
        waitUntil(() -> list.getAdapter().getItemCount() == count("shops", s -> !Boolean.TRUE.equals(s.get("FireBind"))));
        click(row(list, "青柠生活馆西湖店"));
        assertEquals(ErFireWebViewActivity.class.getName(), shadowOf(stores).getNextStartedActivity().getComponent().getClassName());
    }
}
