/*
 * Robolectric tests for the mini-program back office: the order dashboard, order lists and
 * details, goods checking by scanning, the delivery queue, settings, delivery rules, the shop QR
 * code and the cashier board. `flash` logs in and opens the dashboard once its count has loaded.
 * Tests seed `sgorders` rows through `newOrder`, then tap through screens and compare shown text,
 * toasts and store rows, often against counts taken from the store with the same filters. Views
 * are located by their shown text through a depth-first search. The `@After` hook drains the main
 * looper so work posted by one test cannot leak into the next.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_activity.CashierActivity;
import com.ralviria.code.mvp.new_activity.CodeScanningShareActivity;
import com.ralviria.code.mvp.new_activity.ExportOrderListActivity;
import com.ralviria.code.mvp.new_activity.MiniProgramDeliverRulerActivity;
import com.ralviria.code.mvp.new_activity.SettingProgramActivity;
import com.ralviria.code.mvp.new_activity.SmallProgramSetUpActivity;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.ralviria.code.view.switchbutton.SwitchButton;
import com.ralviria.code.mvp.new_activity.FlashPurchaseActivity;
import com.ralviria.code.mvp.new_activity.OrderDetailActivity;
import com.ralviria.code.mvp.new_activity.OrderDetailsActivity;
import com.ralviria.code.mvp.new_activity.OrderFinishedActivity;
import com.ralviria.code.mvp.new_activity.SaomaGuideActivity;
import com.ralviria.code.mvp.new_activity.YanHuoHistoryActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_activity.OrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import cn.bertsir.zbar.CameraPreview;
import server.Row;

/**
 * Shop orders and the mini-program (老板快购) back office, from the main screen with the stand-in
 * backend behind them.
 */
public class ShopOrderJobsTest extends AppTestBase {

    // ---- helpers ----

    /** Runs what a test left on the main looper (ButterKnife re-enables taps there, for the next test too). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home -> 老板快购, once the default store has loaded. */
    private static FlashPurchaseActivity flash(String account) {
        // Waits until the pending count is a number, so callers see the default store loaded.
        MainActivity main = loginToMain(account);
        click(main.findViewById(R.id.rbRoutine));
        FlashPurchaseActivity flash = next(main, FlashPurchaseActivity.class);
        waitUntil(() -> text(flash, R.id.tv_not_count).matches("\\d+"));
        return flash;
    }

    /** Taps a view and lets the main looper run (ButterKnife re-enables clicks on the looper). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the whole window for a visible text view with exactly this text, and fails with
     * every visible text listed.
     */
    private static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + visibleTexts(a));
        }
        click(v);
    }

    private static View find(View view, String text) {
        // Matches only a view whose own visibility is VISIBLE, so a hidden text view is skipped,
        // although a parent's visibility is not checked. `contentEquals` compares the characters,
        // including those of styled text.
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

    private static String toastAfter(Runnable action) {
        // Cleared first so a toast from earlier cannot satisfy the wait.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        View custom = ShadowToast.getLatestToast().getView();
        // Some toasts use a custom view; their message is read from its `messageTv`.
        return custom == null ? ShadowToast.getTextOfLatestToast() : ((TextView) custom.findViewById(R.id.messageTv)).getText().toString();
    }

    /** Lays out a list so its rows exist, and returns the row showing this text. */
    private static View row(RecyclerView list, String text) {
        // Up to 20000 px high, so even long lists bind all the rows they need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + visibleTexts(list));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static long count(String table, Predicate<Row> where) {
        synchronized (backend.store) {
            // Counted under the store's monitor so it never reads while a reply is updating the
            // table.
            return backend.store.table(table).stream().filter(where).count();
        }
    }

    /** A fresh mini-program order of shop 1 (so tests don't share state). */
    private static String newOrder(int type, int state, String who) {
        synchronized (backend.store) {
            // One product of 2 × 5.0 plus 3.0 postage, giving the ￥13.00 total checked in the
            // details test.
            Row o = backend.store.insert("sgorders", new Row().with("ShopID", 1L).with("OrderType", (long) type).with("State", (long) state)
                    .with("Consignee", who).with("Mobile", "13711112222").with("Address", "东门路99号").with("TableNumber", "")
                    .with("OrderDesc", "").with("PostageMoney", 3.0).with("Products", java.util.Arrays.asList(
                            new Row().with("ProductId", "3").with("Title", "苹果").with("Price", 5.0).with("SalesAmount", 2L))));
            // The ids are derived from the `ID` the insert assigned, e.g. ID 42 gives "T42" and
            // code "C42".
            o.put("OrderId", "T" + o.get("ID"));
            o.put("OrderCode", "C" + o.get("ID"));
            return o.str("OrderId");
        }
    }

    private static Row sgOrder(String id) {
        synchronized (backend.store) {
            // `get()` throws if the order is gone.
            return backend.store.table("sgorders").stream().filter(o -> o.str("OrderId").equals(id)).findFirst().get();
        }
    }

    // ---- dashboard and store choice ----

    @Test
    public void dashboardShowsCountsPerModeAndSwitchesStore() {
        FlashPurchaseActivity flash = flash("merchant");
        assertEquals("青柠生活馆东门店", text(flash, R.id.tv_mendian));
        assertEquals("未验货", text(flash, R.id.tv_not_des));
        // Self-service mode (type 0) counts its orders in state 1.
        assertEquals(String.valueOf(count("sgorders", o -> o.num("ShopID") == 1 && o.num("OrderType") == 0 && o.num("State") == 1)),
                text(flash, R.id.tv_not_count));
        click(flash.findViewById(R.id.rb_deliver));
        assertEquals("未配送", text(flash, R.id.tv_not_des));
        // Delivery mode counts orders in states 1, 6 and 8.
        assertEquals(String.valueOf(count("sgorders", o -> o.num("ShopID") == 1 && o.num("OrderType") == 1
                && (o.num("State") == 1 || o.num("State") == 6 || o.num("State") == 8))), text(flash, R.id.tv_not_count));

        // 换到西湖店：只开了扫码点餐
        click(flash.findViewById(R.id.rl_choose_mendian));
        ListView shops = ShadowDialog.getLatestDialog().findViewById(R.id.list_mendian);
        // Position 1 is the second store in the dialog's list.
        shops.performItemClick(null, 1, 1);
        // The second store offers only scan ordering, so the self-service tab disappears once it
        // loads.
        waitUntil(() -> flash.findViewById(R.id.rb_self_shopping).getVisibility() == View.GONE);
        assertEquals("青柠生活馆西湖店", text(flash, R.id.tv_mendian));
        assertEquals("未上菜", text(flash, R.id.tv_not_des));
        assertEquals(View.GONE, flash.findViewById(R.id.rb_deliver).getVisibility());
    }

    // ---- orders ----

    @Test
    public void orderListFiltersByTypeAndState() {
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.rl_orderlist));
        OrderListActivity list = next(flash, OrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The first page holds at most 15 orders.
        assertEquals(Math.min(15, count("sgorders", o -> o.num("ShopID") == 1)), rows.getAdapter().getItemCount());

        click(list.findViewById(R.id.linear_type));
        PopupWindow type = popup();
        // `relative_cy` filters on order type 1; `relative_food_prepare` below narrows it to state
        // 1.
        click(type.getContentView().findViewById(R.id.relative_cy));
        waitUntil(() -> rows.getAdapter().getItemCount() == count("sgorders", o -> o.num("ShopID") == 1 && o.num("OrderType") == 1));
        click(list.findViewById(R.id.linear_state));
        click(popup().getContentView().findViewById(R.id.relative_food_prepare));
        waitUntil(() -> rows.getAdapter().getItemCount()
                == count("sgorders", o -> o.num("ShopID") == 1 && o.num("OrderType") == 1 && o.num("State") == 1));
        assertEquals("待接单", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
    }

    /** Opens the order list (all types) from the dashboard. */
    private static RecyclerView orderList(FlashPurchaseActivity flash, OrderListActivity[] out) {
        click(flash.findViewById(R.id.rl_orderlist));
        OrderListActivity list = next(flash, OrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The opened list is returned through the array, as well as its rows.
        out[0] = list;
        return rows;
    }

    @Test
    public void acceptAnOpenDeliveryOrderFromItsDetails() {
        // A delivery order (type 1) waiting to be accepted (state 1).
        String id = newOrder(1, 1, "接单顾客");
        OrderListActivity[] list = new OrderListActivity[1];
        RecyclerView rows = orderList(flash("dianzhang"), list);
        click(row(rows, "接单顾客"));
        OrderDetailsActivity details = next(list[0], OrderDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_answer).equals("待接单"));
        assertEquals("订单号" + id, text(details, R.id.tv_order));
        assertEquals("￥13.00", text(details, R.id.tv_price));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_pick).getVisibility());
        assertEquals("接单成功", toastAfter(() -> click(details.findViewById(R.id.tv_pick))));
        // Accepting moves the order from state 1 to 6.
        assertEquals(6, (int) sgOrder(id).num("State"));
    }

    @Test
    public void phoneIconWaitsForTheOrderToLoad() {
        OrderListActivity[] list = new OrderListActivity[1];
        RecyclerView rows = orderList(flash("merchant"), list);
        OrderDetailsActivity details;
        // While the test holds the store's monitor, the detail reply is not produced, so the phone
        // icon still has no number and starts nothing.
        synchronized (backend.store) {   // 订单详情还没回来
            click(row(rows, "张三"));
            details = next(list[0], OrderDetailsActivity.class);
            click(details.findViewById(R.id.iv_phone));
            assertEquals(null, shadowOf(details).peekNextStartedActivity());
        }
        waitUntil(() -> text(details, R.id.tv_answer).equals("待接单"));
        click(details.findViewById(R.id.iv_phone));
        // Once loaded, the icon dials the order's mobile number.
        assertEquals("tel:13700000001", shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void leavingOrderDetailsBeforeTheyArrive() {
        OrderListActivity[] list = new OrderListActivity[1];
        RecyclerView rows = orderList(flash("merchant"), list);
        click(row(rows, "张三"));
        // Leaving the details before their reply arrives must record no throwables.
        assertEquals(new ArrayList<>(), crashesLeavingBeforeReplies(() -> Robolectric.buildActivity(   // 详情还没回来就退出
                OrderDetailsActivity.class, shadowOf(list[0]).getNextStartedActivity()).setup()));
    }

    @Test
    public void cancelAnOpenOrderThroughTheDialog() {
        String id = newOrder(1, 1, "取消顾客");
        OrderListActivity[] list = new OrderListActivity[1];
        RecyclerView rows = orderList(flash("merchant"), list);
        click(row(rows, "取消顾客"));
        OrderDetailsActivity details = next(list[0], OrderDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_answer).equals("待接单"));
        click(details.findViewById(R.id.tv_cancel_order));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("取消订单成功", toastAfter(() -> click(dialog.findViewById(R.id.tv_confirm_cancel))));
        // Cancelling sets state 4.
        assertEquals(4, (int) sgOrder(id).num("State"));
    }

    @Test
    public void completedScanOrderShowsItsTable() {
        OrderListActivity[] list = new OrderListActivity[1];
        RecyclerView rows = orderList(flash("merchant"), list);
        // A seeded completed scan order, found by its price.
        click(row(rows, "￥36.00"));
        OrderFinishedActivity finished = next(list[0], OrderFinishedActivity.class);
        waitUntil(() -> text(finished, R.id.tv_order).equals("订单号：DC3001"));
        assertEquals("扫码点餐订单", text(finished, R.id.tv_title));
        assertEquals("餐桌号：A01", text(finished, R.id.tv_marki));
        assertEquals("一共2件", text(finished, R.id.tv_number));
        assertEquals("已完成", text(finished, R.id.tv_answer));
    }

    @Test
    public void checkGoodsOfASelfServiceOrderByScanning() {
        String id = newOrder(0, 1, "验货顾客");
        String code = sgOrder(id).str("OrderCode");
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.ll_not_count));
        // The dashboard either opens the scan guide first, whose next button then leads to the
        // scanner, or the scanner directly.
        Activity scanner = shadowOf(flash).peekNextStartedActivity().getComponent().getClassName().endsWith("SaomaGuideActivity")
                ? guideToScanner(next(flash, SaomaGuideActivity.class)) : next(flash, NewScanningActivity.class);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decode(code);
        OrderDetailActivity check = waitNext(scanner, OrderDetailActivity.class);
        RecyclerView rows = check.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        View order = row(rows, "订单号：" + code);
        assertTrue(visibleTexts(order).contains("一共2件"));
        assertEquals("验货成功", toastAfter(() -> click(order.findViewById(R.id.tv_ok))));
        next(check, YanHuoHistoryActivity.class);
        // Checking goods completes the order (state 3).
        assertEquals(3, (int) sgOrder(id).num("State"));
    }

    private static NewScanningActivity guideToScanner(SaomaGuideActivity guide) {
        click(guide.findViewById(R.id.nextBtn));
        return next(guide, NewScanningActivity.class);
    }

    @Test
    public void deliveryQueueAcceptDispatchAndConfirm() {
        // The suffix makes the name unlikely to match another seeded order, since `row` returns
        // the first match.
        String name = "外送顾客" + System.nanoTime() % 100000;
        String id = newOrder(1, 1, name);
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.rb_deliver));
        click(flash.findViewById(R.id.ll_not_count));
        ExportOrderListActivity queue = next(flash, ExportOrderListActivity.class);
        RecyclerView rows = queue.findViewById(R.id.recycler_export);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        click(row(rows, name).findViewById(R.id.tv_pick));
        // Accepting moves the order to 6 (待送货), then the list reloads.
        waitUntil(() -> sgOrder(id).num("State") == 6 && rows.getAdapter().getItemCount() > 0);
        waitUntil(() -> visibleTexts(row(rows, name)).contains("待送货"));
        View shipping = row(rows, name);
        click(shipping.findViewById(R.id.tv_distribution));
        // Dispatching moves it to 8.
        waitUntil(() -> sgOrder(id).num("State") == 8);
        waitUntil(() -> row(rows, name).findViewById(R.id.tv_confirm_delivery) != null);
        click(row(rows, name).findViewById(R.id.tv_confirm_delivery));
        // The dialog's `tv_refresh` button confirms the delivery, completing the order (state 3).
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh));
        waitUntil(() -> sgOrder(id).num("State") == 3);
    }

    // ---- settings, delivery rules, shop code ----

    private static SmallProgramSetUpActivity settings() {
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.rl_setting));
        SmallProgramSetUpActivity set = next(flash, SmallProgramSetUpActivity.class);
        // Ready once the start time has been filled in from the store.
        waitUntil(() -> !text(set, R.id.et_start_time).isEmpty());
        return set;
    }

    private static Row mini(int shop) {
        synchronized (backend.store) {
            // The mini-program settings row of the given shop.
            return backend.store.table("miniprograms").stream().filter(x -> x.num("ShopID") == shop).findFirst().get();
        }
    }

    @Test
    public void takeoutSettingsAreLoadedCheckedAndSaved() {
        SmallProgramSetUpActivity set = settings();
        assertEquals(mini(1).str("StartSendTime"), text(set, R.id.et_start_time));
        assertEquals(mini(1).str("WaitPayTime"), text(set, R.id.et_waiting_time_payment));
        assertTrue(((SwitchButton) set.findViewById(R.id.button_take_out)).isChecked());
        ((EditText) set.findViewById(R.id.et_waiting_time_payment)).setText("10");
        // 10 minutes is below the 20-minute minimum and is refused before anything is saved.
        assertEquals("等待支付时间不可少于20分钟", toastAfter(() -> click(set.findViewById(R.id.tv_ok))));
        ((EditText) set.findViewById(R.id.et_waiting_time_payment)).setText("45");
        ((EditText) set.findViewById(R.id.et_end_time)).setText("22:30");
        assertEquals("设置保存成功", toastAfter(() -> click(set.findViewById(R.id.tv_ok))));
        // Saving is asynchronous; wait for both values to reach the store.
        waitUntil(() -> mini(1).num("WaitPayTime") == 45 && mini(1).str("EndSendTime").equals("22:30"));
        assertEquals(true, mini(1).get("UseWaiSong"));
        // 关掉外卖，配送规则一行随之不见
        assertTrue(set.findViewById(R.id.rl_deliver_rule).isShown());
        // Turning takeout off hides the delivery-rule row.
        click(set.findViewById(R.id.button_take_out));
        assertFalse(set.findViewById(R.id.rl_deliver_rule).isShown());
    }

    @Test
    public void hoursThatFailToSaveAreReported() {
        SmallProgramSetUpActivity set = settings();
        ShadowToast.reset();
        // Only the request to this path fails; the other save still succeeds.
        networkFailsDuring("/shangou/uptcloseset/", () -> click(set.findViewById(R.id.tv_ok)));
        // 外卖开关存下了（设置保存成功），营业时间没存下：另有一条提示
        waitUntil(() -> ShadowToast.showedToast("设置保存成功"));
        // One toast for the successful save and one reporting the failed hours.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void leavingSettingsOrTheShopCodeBeforeTheRepliesArrive() {
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.rl_setting));
        // Built through a controller so the helper can take the screen down before its replies
        // arrive.
        ActivityController<SmallProgramSetUpActivity> set = Robolectric.buildActivity(SmallProgramSetUpActivity.class,
                shadowOf(flash).getNextStartedActivity()).setup();
        waitUntil(() -> !text(set.get(), R.id.et_start_time).isEmpty());
        List<Throwable> crashes = crashesLeavingBeforeReplies(() -> {   // 保存还没回来就退出
            click(set.get().findViewById(R.id.tv_ok));
            return set;
        });
        click(flash.findViewById(R.id.rl_routinecode));   // 店码还没回来就退出
        crashes.addAll(crashesLeavingBeforeReplies(() -> Robolectric.buildActivity(CodeScanningShareActivity.class,
                shadowOf(flash).getNextStartedActivity()).setup()));
        // Neither early exit may record a throwable.
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void settingsPlayASampleOnlyWhenASwitchIsTurnedOn() {
        // The synthesizer is a single instance, so texts spoken before this test are counted out.
        int before = SpeechSynthesizer.getInstance().getSpokenTexts().size();
        SmallProgramSetUpActivity set = settings();
        // 登录时三个播报开关都存为开：打开设置页不该念示例
        assertEquals(before, SpeechSynthesizer.getInstance().getSpokenTexts().size());
        SwitchButton purchase = set.findViewById(R.id.button_inspection_report);
        assertTrue(purchase.isChecked());
        // Off, then on; only switching on speaks a sample, so exactly one text is added.
        click(purchase);
        click(purchase);
        List<String> spoken = SpeechSynthesizer.getInstance().getSpokenTexts();
        assertEquals(Arrays.asList("您有新的快购订单需要验收"), spoken.subList(before, spoken.size()));
    }

    @Test
    public void deliveryRulesMustBeContinuous() {
        SmallProgramSetUpActivity set = settings();
        click(set.findViewById(R.id.rl_deliver_rule));
        MiniProgramDeliverRulerActivity rules = next(set, MiniProgramDeliverRulerActivity.class);
        RecyclerView rows = rules.findViewById(R.id.recycle_view);
        long before = count("sendrules", x -> x.num("ShopID") == 1);
        waitUntil(() -> rows.getAdapter().getItemCount() == before);
        click(rules.findViewById(R.id.iv_add));
        // Adding appends a row labelled 规则N+1, e.g. 规则4 after three stored rules.
        row(rows, "规则" + (before + 1));
        EditText end = row(rows, "规则1").findViewById(R.id.et_distance_end);
        String was = end.getText().toString();
        // Ending rule 1 at 1 leaves a gap before the next rule's start.
        end.setText("1");
        assertEquals("配送范围不能有间断", toastAfter(() -> click(rules.findViewById(R.id.tv_ok))));
        // Restoring the old end closes the gap, so the save is accepted and one rule is added.
        end.setText(was);
        assertEquals("添加成功", toastAfter(() -> click(rules.findViewById(R.id.tv_ok))));
        assertEquals(before + 1, count("sendrules", x -> x.num("ShopID") == 1));
    }

    @Test
    public void shopCodeIsShownForTheChosenStore() throws Exception {
        FlashPurchaseActivity flash = flash("merchant");
        click(flash.findViewById(R.id.rl_routinecode));
        CodeScanningShareActivity code = next(flash, CodeScanningShareActivity.class);
        assertEquals("青柠生活馆东门店", text(code, R.id.tv_title));
        // Waits until the QR image has loaded; no error toast may have appeared.
        waitUntil(() -> ((ImageView) code.findViewById(R.id.iv_qr_code)).getDrawable() != null);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // 保存二维码：存下的是店名与二维码这张卡片
        View card = code.findViewById(R.id.rl_view);
        // The saved picture is the `rl_view` card holding the second QR image.
        assertEquals(card, code.findViewById(R.id.iv_qr_code_2).getParent());
        assertEquals("图片已保存到相册", toastAfter(() -> click(code.findViewById(R.id.tv_download_qr))));
        BufferedImage picture = ImageIO.read(code.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0]);
        // The first picture file must match the card's laid-out size.
        assertEquals(card.getWidth() + "x" + card.getHeight(), picture.getWidth() + "x" + picture.getHeight());
    }

    // ---- cashier board ----

    @Test
    public void cashierBoardOpensTheDeliveryQueueOfItsStore() {
        // The cashier account gets the cashier board instead of the dashboard.
        MainActivity main = loginToMain("shouyin");
        click(main.findViewById(R.id.rbRoutine));
        CashierActivity board = waitNext(main, CashierActivity.class);
        waitUntil(() -> text(board, R.id.tv_not_count).matches("\\d+"));
        // The cashier may not open the counts view.
        assertEquals("暂无权限！", toastAfter(() -> click(board.findViewById(R.id.ll_count))));
        click(board.findViewById(R.id.rb_deliver));
        click(board.findViewById(R.id.ll_not_count));
        ExportOrderListActivity queue = next(board, ExportOrderListActivity.class);
        assertEquals(View.VISIBLE, queue.findViewById(R.id.linear_include_two).getVisibility());
        RecyclerView rows = queue.findViewById(R.id.recycler_export);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The cashier's queue lists only delivery orders of shop 1 in state 6.
        assertEquals(count("sgorders", o -> o.num("ShopID") == 1 && o.num("OrderType") == 1 && o.num("State") == 6),
                rows.getAdapter().getItemCount());

        // 语音播报开关
        click(board.findViewById(R.id.rl_setting));
        SettingProgramActivity voice = next(board, SettingProgramActivity.class);
        assertTrue(((SwitchButton) voice.findViewById(R.id.button_food_voice)).isChecked());
        click(voice.findViewById(R.id.button_food_voice));
        // Switching it off stores false under `IS_RESTAURANT_SCANNING`.
        assertFalse(JarvisSharePreferencesUtil.getBoolean(voice, "IS_RESTAURANT_SCANNING"));
    }
}
