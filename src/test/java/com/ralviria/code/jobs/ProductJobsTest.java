/*
 * Robolectric tests of the mini-program product management screens against an in-process backend
 * whose store the tests seed and inspect directly. Each test inserts its own categories and
 * products under unique names, opens the list through login and the home screen, drives taps,
 * dialogs and text entry, and then checks both the shown rows and the stored rows. Waiting ties
 * these steps together: click idles the main looper and then quiet waits until the app's OkHttp
 * dispatcher has been idle for five checks in a row. Every read or write of backend.store is done
 * while holding its lock, since requests may reach the store from other threads while a test reads
 * it.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.entity.CategoryBean;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.mvp.new_activity.AddCommodityActivity;
import com.ralviria.code.mvp.new_activity.AddCommodityGuideActivity;
import com.ralviria.code.mvp.new_activity.FlashPurchaseActivity;
import com.ralviria.code.mvp.new_activity.ShanGouListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dispatcher;
import server.Row;

/**
 * 小程序商品（老板快购 -> 商品管理）：从主界面起，后台为替身服务。
 * 各用例自建分类与商品（名称唯一），不依赖其他用例留下的数据。
 */
public class ProductJobsTest extends AppTestBase {

    // ---- helpers ----

    /** Taps a view and waits for what it loaded, as a person waits for the screen. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper only runs posted work; quiet also waits for the network calls that
        // work started.
        quiet();
    }

    /**
     * Lets the screen settle: several loads chain (config -> categories -> first category's
     * products), and a late one selects the first category again, so taps wait until no request
     * is in flight for a while.
     */
    private static void quiet() {
        // The app's shared OkHttp client; its dispatcher counts every call the screens make.
        Dispatcher d = APIRetrofit.getOkHttpClient().dispatcher();
        // An array so the lambda can update the count.
        int[] calm = {0};
        waitUntil(() -> {
            // Any running or queued call resets the count, e.g. the checks idle, idle, busy, then
            // five idle ones succeed only on the eighth check.
            calm[0] = d.runningCallsCount() + d.queuedCallsCount() == 0 ? calm[0] + 1 : 0;
            return calm[0] >= 5;
        });
    }

    private static String uniq(String name) {
        // Appends up to six digits of the nanosecond clock, e.g. "浏览482913", so names from
        // separate tests differ.
        return name + System.nanoTime() % 1000000;
    }

    /** Home -> 老板快购 -> 商品管理, once the catalogue and its counts have loaded. */
    private static ShanGouListActivity products(String account) {
        MainActivity main = loginToMain(account);
        click(main.findViewById(R.id.rbRoutine));
        FlashPurchaseActivity flash = next(main, FlashPurchaseActivity.class);
        // The unsold count turns numeric only once its load has finished.
        waitUntil(() -> text(flash, R.id.tv_not_count).matches("\\d+"));
        click(flash.findViewById(R.id.rl_pruductlist));
        ShanGouListActivity list = next(flash, ShanGouListActivity.class);
        idleFor(100);
        // The tab title carries a count only after the catalogue has loaded.
        waitUntil(() -> text(list, R.id.inframeRb).startsWith("上架中("));
        quiet();
        return list;
    }

    private static Row category(int shop, int type, String name) {
        synchronized (backend.store) {
            // insert returns the stored row with its ID, which product() and later lookups use;
            // ShopID is stored as a long and Type as a string.
            return backend.store.insert("sgcategories", new Row().with("ShopID", (long) shop).with("Type", String.valueOf(type)).with("Name", name));
        }
    }

    private static Row product(Row cat, String title, boolean onShelf, int sales) {
        synchronized (backend.store) {
            // All three category columns start as "0", meaning not in that catalogue.
            Row p = new Row().with("ShopID", cat.get("ShopID")).with("Title", title).with("Price", "6.00").with("OriginPrice", "8.00")
                    .with("ProductCode", "").with("Pic", "").with("Sequence", 0).with("IsHot", false).with("IsOffer", false)
                    .with("OnShelf", onShelf).with("Introduce", "").with("SalesAmount", sales)
                    .with("Cat0", "0").with("Cat1", "0").with("Cat2", "0");
            // Sets only the column matching the category's type, e.g. a type 1 category fills Cat1
            // with its ID.
            p.put("Cat" + cat.str("Type"), cat.str("ID"));
            return backend.store.insert("sgproducts", p);
        }
    }

    private static Row stored(String table, String id) {
        synchronized (backend.store) {
            // Returns null once the row is deleted, which the delete tests assert.
            return backend.store.find(table, id);
        }
    }

    private static long count(String table, java.util.function.Predicate<Row> where) {
        synchronized (backend.store) {
            return backend.store.table(table).stream().filter(where).count();
        }
    }

    /** Shelf counts of shop 1 in catalogue type, as the tab titles show them. */
    private static String tabs(int type) {
        // A product of shop 1 belongs to catalogue type when its Cat column is neither "0" nor
        // empty.
        java.util.function.Predicate<Row> of = p -> p.num("ShopID") == 1 && !p.str("Cat" + type).equals("0") && !p.str("Cat" + type).isEmpty();
        // Boolean.TRUE.equals counts a missing OnShelf as off the shelf; two on-shelf and one
        // off-shelf product give "上架中(2)/已下架(1)".
        return "上架中(" + count("sgproducts", p -> of.test(p) && Boolean.TRUE.equals(p.get("OnShelf")))
                + ")/已下架(" + count("sgproducts", p -> of.test(p) && !Boolean.TRUE.equals(p.get("OnShelf"))) + ")";
    }

    private static String shownTabs(ShanGouListActivity list) {
        // Joins the two tab titles with "/" so the result compares directly with tabs().
        return text(list, R.id.inframeRb) + "/" + text(list, R.id.unframeRb);
    }

    private static List<String> categoryNames(ListView cats) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cats.getAdapter().getCount(); i++) {
            // The adapter's items are CategoryBean, whose name is what the list shows.
            names.add(((CategoryBean) cats.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** Taps a category once the list shows it. */
    private static void pick(ListView cats, String name) {
        // Waits first, because a late load would select the first category again and undo this
        // pick.
        quiet();
        waitUntil(() -> categoryNames(cats).contains(name));
        int i = categoryNames(cats).indexOf(name);
        // Clicks by position, with the id set to the same position and no row view passed.
        cats.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a list so its rows exist. */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The product names the list shows, top to bottom. */
    private static List<String> names(RecyclerView list) {
        layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's nameTv holds the product name.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.nameTv)).getText().toString());
        }
        return names;
    }

    /** Waits until the list shows these products. */
    private static void shows(RecyclerView list, List<String> expected) {
        waitUntil(() -> {
            // An assertion rather than a boolean, so a mismatch reports both lists.
            assertEquals(expected, names(list));
            return true;
        });
    }

    private static View row(RecyclerView list, String name) {
        List<String> names = names(list);
        if (!names.contains(name)) {
            // The message lists what the rows do show.
            throw new AssertionError("no row shows " + name + " in " + names);
        }
        return list.getChildAt(names.indexOf(name));
    }

    private static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View custom = ShadowToast.getLatestToast().getView();
        // Some toasts use a custom view whose text is in messageTv; plain toasts are read from the
        // shadow.
        return custom == null ? ShadowToast.getTextOfLatestToast() : ((TextView) custom.findViewById(R.id.messageTv)).getText().toString();
    }

    /** Runs the action and waits for this toast (other toasts may come first). */
    private static void toast(String expected, Runnable action) {
        // Clears earlier toasts so an old one cannot satisfy the wait.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> {
            assertEquals(expected, latestToast());
            return true;
        });
    }

    // ---- jobs ----

    @Test
    public void browseByCategorySortSearchAndShelfState() {
        Row cat = category(1, 0, uniq("浏览"));
        product(cat, "浏览甲", true, 5).put("CreateTime", "2024-05-01 10:00:00");
        product(cat, "浏览乙", true, 50).put("CreateTime", "2024-05-02 10:00:00");
        product(cat, "浏览丙", false, 9);
        ShanGouListActivity list = products("merchant");
        // The list opens on the self-service catalogue, type 0.
        assertEquals("自助购物", text(list, R.id.tv_tittle));
        // The tab counts must match the store's counts for type 0 in shop 1.
        assertEquals(tabs(0), shownTabs(list));
        ListView cats = list.findViewById(R.id.oneMenuListView);
        RecyclerView rows = list.findViewById(R.id.proRecyclerView);
        pick(cats, cat.str("Name"));
        // The off-shelf product 丙 is absent from the on-shelf list.
        shows(rows, Arrays.asList("浏览乙", "浏览甲"));
        assertEquals("售价：￥6.00", ((TextView) row(rows, "浏览甲").findViewById(R.id.feeTv)).getText().toString());
        assertEquals("下架该商品", ((TextView) row(rows, "浏览甲").findViewById(R.id.unLineTv)).getText().toString());

        // 按销量：先多后少，再点一次反过来
        click(list.findViewById(R.id.rl_salePortTv));
        shows(rows, Arrays.asList("浏览乙", "浏览甲"));
        click(list.findViewById(R.id.rl_salePortTv));
        shows(rows, Arrays.asList("浏览甲", "浏览乙"));

        // 搜索
        EditText search = list.findViewById(R.id.searchEt);
        search.setText("乙");
        // Search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(rows, Arrays.asList("浏览乙"));

        // 已下架
        click(list.findViewById(R.id.unframeRb));
        // Switching to the off-shelf tab shows a second set of lists, which get 600 ms to load.
        idleFor(600);
        ListView offCats = list.findViewById(R.id.oneMenuListView2);
        RecyclerView offRows = list.findViewById(R.id.proRecyclerView2);
        pick(offCats, cat.str("Name"));
        shows(offRows, Arrays.asList("浏览丙"));
        assertEquals("上架该商品", ((TextView) row(offRows, "浏览丙").findViewById(R.id.unLineTv)).getText().toString());
    }

    @Test
    public void catalogueStillLoadsAfterTheScreenIsRecreated() {
        Row cat = category(1, 0, uniq("重建"));
        MainActivity main = loginToMain("merchant");
        click(main.findViewById(R.id.rbRoutine));
        FlashPurchaseActivity flash = next(main, FlashPurchaseActivity.class);
        waitUntil(() -> text(flash, R.id.tv_not_count).matches("\\d+"));
        click(flash.findViewById(R.id.rl_pruductlist));
        // Built from the started intent so the test holds the controller it needs for recreate().
        ActivityController<ShanGouListActivity> screen = Robolectric.buildActivity(ShanGouListActivity.class,
                shadowOf(flash).getNextStartedActivity()).setup();
        quiet();
        // 比如转了屏：页由系统恢复；转两次，头一页等的回复到时它的视图已去
        assertEquals(new ArrayList<>(), crashesDuring(() -> {
            // The store lock is held across both recreations, so store access waiting on it, as in
            // the accessors here, runs only after both are done.
            synchronized (backend.store) {
                screen.recreate();
                screen.recreate();
            }
            idleFor(100);
            quiet();
        }));
        ListView cats = screen.get().findViewById(R.id.oneMenuListView);
        // The rebuilt screen must still fill its category list.
        waitUntil(() -> categoryNames(cats).contains(cat.str("Name")));
    }

    @Test
    public void switchCatalogueToDelivery() {
        Row cat = category(1, 1, uniq("外送"));
        product(cat, "外送甲", true, 1);
        ShanGouListActivity list = products("merchant");
        // The title opens the catalogue chooser dialog.
        click(list.findViewById(R.id.tv_tittle));
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.waisongTv).getVisibility());
        click(choose.findViewById(R.id.waisongTv));
        assertEquals("配送到家", text(list, R.id.tv_tittle));
        ListView cats = list.findViewById(R.id.oneMenuListView);
        waitUntil(() -> categoryNames(cats).contains(cat.str("Name")));
        // A category from the self-service catalogue no longer shows after the switch.
        assertFalse(categoryNames(cats).contains("零食"));
        // Tab counts change to those of catalogue type 1.
        waitUntil(() -> shownTabs(list).equals(tabs(1)));
        pick(cats, cat.str("Name"));
        RecyclerView rows = list.findViewById(R.id.proRecyclerView);
        shows(rows, Arrays.asList("外送甲"));
    }

    @Test
    public void addCategory() {
        ShanGouListActivity list = products("merchant");
        ListView cats = list.findViewById(R.id.oneMenuListView);
        waitUntil(() -> cats.getAdapter().getCount() > 0);
        // Counts categories of all shops and types, so any insert at all would change it.
        long before = count("sgcategories", c -> true);

        // 空名称：关掉弹窗，不发请求
        click(list.findViewById(R.id.addOneMenuTv));
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        click(add.findViewById(R.id.confirmTv));
        // Confirming with an empty name only closes the dialog; the unchanged count two lines
        // below shows nothing was stored.
        assertFalse(add.isShowing());
        idleFor(300);
        assertEquals(before, count("sgcategories", c -> true));

        String name = uniq("新分类");
        // The same dialog instance is shown again, which is why add is reused below.
        click(list.findViewById(R.id.addOneMenuTv));
        ((EditText) add.findViewById(R.id.menuEt)).setText(name);
        toast("添加成功", () -> click(add.findViewById(R.id.confirmTv)));
        waitUntil(() -> categoryNames(cats).contains(name));
        // Stored exactly once, for shop 1 in catalogue type "0".
        assertEquals(1, count("sgcategories", c -> c.str("Name").equals(name) && c.num("ShopID") == 1 && c.str("Type").equals("0")));
        ListView offCats = list.findViewById(R.id.oneMenuListView2);
        // The new category also appears in the off-shelf tab's list.
        waitUntil(() -> categoryNames(offCats).contains(name));

        // 同名再加：后台拒绝
        click(list.findViewById(R.id.addOneMenuTv));
        ((EditText) add.findViewById(R.id.menuEt)).setText(name);
        toast("分类已存在", () -> click(add.findViewById(R.id.confirmTv)));
    }

    @Test
    public void deleteCategoryMovesItsProducts() {
        Row from = category(1, 0, uniq("旧类"));
        Row to = category(1, 0, uniq("新类"));
        Row p = product(from, uniq("搬家"), true, 1);
        ShanGouListActivity list = products("merchant");
        ListView cats = list.findViewById(R.id.oneMenuListView);
        waitUntil(() -> categoryNames(cats).contains(from.str("Name")));
        click(list.findViewById(R.id.tv_setting));
        // Edit mode changes the button text to "操作完成" and shows the delete icons.
        assertEquals("操作完成", text(list, R.id.tv_setting));

        // getView builds that category's row view directly, since the list's own rows are not laid
        // out.
        View item = cats.getAdapter().getView(categoryNames(cats).indexOf(from.str("Name")), null, cats);
        click(item.findViewById(R.id.delV));
        // The delete dialog appears after a request, so the test waits until it shows a title.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.titleTv) != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog del = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该分类？", ((TextView) del.findViewById(R.id.titleTv)).getText().toString());
        Spinner target = del.findViewById(R.id.categorySp);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < target.getAdapter().getCount(); i++) offered.add((String) target.getAdapter().getItem(i));
        // The spinner of move targets leaves out the category being deleted.
        assertFalse(offered.contains(from.str("Name")));
        int at = offered.indexOf(to.str("Name"));
        // removeRb chooses moving the products rather than deleting them.
        click(del.findViewById(R.id.removeRb));
        target.setSelection(at);
        // The selection listener is called directly so that the dialog records the target without
        // waiting for the spinner to report it.
        target.getOnItemSelectedListener().onItemSelected(target, null, at, at);
        click(del.findViewById(R.id.confirmTv));

        waitUntil(() -> !categoryNames(cats).contains(from.str("Name")));
        assertNull(stored("sgcategories", from.str("ID")));
        // The product now points at the target category in Cat0.
        assertEquals(to.str("ID"), stored("sgproducts", p.str("ID")).str("Cat0"));
        pick(cats, to.str("Name"));
        RecyclerView rows = list.findViewById(R.id.proRecyclerView);
        waitUntil(() -> names(rows).contains(p.str("Title")));
    }

    @Test
    public void takeAProductOffTheShelfAndBack() {
        Row cat = category(1, 0, uniq("上下架"));
        Row p = product(cat, uniq("架上"), true, 1);
        ShanGouListActivity list = products("merchant");
        RecyclerView rows = list.findViewById(R.id.proRecyclerView);
        pick(list.findViewById(R.id.oneMenuListView), cat.str("Name"));
        shows(rows, Arrays.asList(p.str("Title")));
        // On an on-shelf row, this button takes the product off the shelf and removes the row.
        click(row(rows, p.str("Title")).findViewById(R.id.unLineTv));
        shows(rows, Arrays.asList());
        assertEquals(false, stored("sgproducts", p.str("ID")).get("OnShelf"));

        click(list.findViewById(R.id.unframeRb));
        idleFor(600);
        RecyclerView offRows = list.findViewById(R.id.proRecyclerView2);
        pick(list.findViewById(R.id.oneMenuListView2), cat.str("Name"));
        shows(offRows, Arrays.asList(p.str("Title")));
        // On the off-shelf tab, the same button puts the product back on the shelf.
        click(row(offRows, p.str("Title")).findViewById(R.id.unLineTv));
        shows(offRows, Arrays.asList());
        assertEquals(true, stored("sgproducts", p.str("ID")).get("OnShelf"));
    }

    @Test
    public void deleteAProductInEditMode() {
        Row cat = category(1, 0, uniq("删商品"));
        Row p = product(cat, uniq("待删"), true, 1);
        ShanGouListActivity list = products("merchant");
        RecyclerView rows = list.findViewById(R.id.proRecyclerView);
        pick(list.findViewById(R.id.oneMenuListView), cat.str("Name"));
        shows(rows, Arrays.asList(p.str("Title")));
        click(list.findViewById(R.id.tv_setting));
        View delete = row(rows, p.str("Title")).findViewById(R.id.delV);
        // The delete icon shows only in edit mode.
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        Dialog del = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该商品？", ((TextView) del.findViewById(R.id.titleTv)).getText().toString());
        // Unlike the category delete dialog, this one has no move-target section.
        assertEquals(View.GONE, del.findViewById(R.id.editLy).getVisibility());
        click(del.findViewById(R.id.confirmTv));
        // Both the stored row and the shown row must disappear.
        waitUntil(() -> stored("sgproducts", p.str("ID")) == null && names(rows).isEmpty());
    }

    /** 添加商品：引导页只在第一次出现 */
    private static AddCommodityActivity addScreen(ShanGouListActivity list) {
        click(list.findViewById(R.id.addCommodityTv));
        Intent started = shadowOf(list).peekNextStartedActivity();
        // The guide screen starts instead of the add screen on first use; its next button leads on
        // to the add screen.
        if (started.getComponent().getClassName().equals(AddCommodityGuideActivity.class.getName())) {
            AddCommodityGuideActivity guide = next(list, AddCommodityGuideActivity.class);
            click(guide.findViewById(R.id.nextTv));
            return next(guide, AddCommodityActivity.class);
        }
        return next(list, AddCommodityActivity.class);
    }

    @Test
    public void addAProductWithAPicture() throws Exception {
        Row cat = category(1, 0, uniq("新品类"));
        ShanGouListActivity list = products("merchant");
        RecyclerView rows = list.findViewById(R.id.proRecyclerView);
        pick(list.findViewById(R.id.oneMenuListView), cat.str("Name"));
        AddCommodityActivity add = addScreen(list);
        // The add screen is preset to the category that was picked in the list.
        assertEquals(cat.str("Name"), text(add, R.id.zizhuMenuTv));

        // 没有图片
        toast("请上传商品图片", () -> click(add.findViewById(R.id.nextTv)));

        // 从相册选一张
        RecyclerView pictures = add.findViewById(R.id.rv_picture);
        layout(pictures);
        // The first picture cell's button opens a popup offering a camera or the gallery.
        click(pictures.getChildAt(0).findViewById(R.id.photoBtn));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.pop_gallery));
        // Choosing the gallery starts an ACTION_GET_CONTENT request for a result.
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        // Arbitrary file contents, compared byte for byte with the uploaded file further down.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        // Delivers the picked file as the picture selector's result intent.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(Arrays.asList(new LocalMedia(photo.getPath()))));
        layout(pictures);
        // After one picture the list holds two cells.
        assertEquals(2, pictures.getChildCount());

        String name = uniq("新品");
        ((android.widget.CheckBox) add.findViewById(R.id.zizhuCb)).setChecked(true);
        ((EditText) add.findViewById(R.id.commodityNameTv)).setText(name);
        ((EditText) add.findViewById(R.id.saleFeeEt)).setText("12.5");
        ((EditText) add.findViewById(R.id.oldFeeEt)).setText("15");
        // yesRb is tapped separately before the 1.1 s pause that keeps the next tap from being
        // taken as a repeat.
        click(add.findViewById(R.id.yesRb));
        Thread.sleep(1100); // 同一按钮 1 秒内再点算重复点击
        toast("添加成功", () -> click(add.findViewById(R.id.nextTv)));
        // A successful add finishes the screen.
        assertTrue(add.isFinishing());

        Row p;
        synchronized (backend.store) {
            p = backend.store.table("sgproducts").stream().filter(x -> x.str("Title").equals(name)).findFirst().get();
        }
        // The entered "12.5" is stored with two decimals as "12.50".
        assertEquals("12.50", p.str("Price"));
        assertEquals(cat.str("ID"), p.str("Cat0"));
        assertEquals(true, p.get("OnShelf"));
        // The stored picture URL ends in the uploaded file's name, which keys the backend's files.
        String file = p.str("Pic").substring(p.str("Pic").lastIndexOf('/') + 1);
        synchronized (backend.store) {
            assertArrayEquals(bytes, backend.store.files.get(file));
        }
        waitUntil(() -> names(rows).contains(name));
    }

    @Test
    public void editAProduct() {
        Row cat = category(1, 0, uniq("改品类"));
        Row p = product(cat, uniq("旧名"), true, 1);
        synchronized (backend.store) {
            // Gives the product an existing picture URL so that editing can keep it.
            p.put("Pic", backend.url() + "/upload/none.jpg");
        }
        ShanGouListActivity list = products("merchant");
        RecyclerView rows = list.findViewById(R.id.proRecyclerView);
        pick(list.findViewById(R.id.oneMenuListView), cat.str("Name"));
        shows(rows, Arrays.asList(p.str("Title")));
        click(row(rows, p.str("Title")).findViewById(R.id.editTv));
        AddCommodityActivity edit = next(list, AddCommodityActivity.class);
        waitUntil(() -> text(edit, R.id.commodityNameTv).equals(p.str("Title")));
        // "6.00" is the price product() stored.
        assertEquals("6.00", text(edit, R.id.saleFeeEt));
        assertEquals(cat.str("Name"), text(edit, R.id.zizhuMenuTv));
        assertEquals("编辑完成", text(edit, R.id.nextTv));

        String name = uniq("新名");
        ((EditText) edit.findViewById(R.id.commodityNameTv)).setText(name);
        ((EditText) edit.findViewById(R.id.saleFeeEt)).setText("7.2");
        // Confirming edits the same row rather than adding a new one, as the lookup by the old ID
        // below shows.
        toast("编辑成功", () -> click(edit.findViewById(R.id.nextTv)));
        Row now = stored("sgproducts", p.str("ID"));
        assertEquals(name, now.str("Title"));
        // The entered "7.2" is stored as "7.20".
        assertEquals("7.20", now.str("Price"));
        // No new picture was chosen, so the old URL stays.
        assertEquals(backend.url() + "/upload/none.jpg", now.str("Pic"));
        // The list refreshes to show the new name.
        shows(rows, Arrays.asList(name));
    }
}
