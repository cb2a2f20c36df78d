/*
 * Drives the app's report screens end to end under Robolectric and checks what they show against
 * figures computed from the "orders" table of backend.store. Each test logs in through the
 * AppTestBase helpers (loginToMain, next, waitUntil, idleFor) and taps through to a screen. Tests
 * that need a known row first insert one with order(...), and every read or write of the store
 * holds its lock. Screens started for a result go through nextForResult and then giveBack, which
 * share the static field asked, so each pair must run in that order with no other nextForResult
 * between. List checks read only rows the RecyclerView has laid out, so every list read calls
 * layout first.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.entity.TurnoverFilterEntity;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.HomeBillTimeSelect;
import com.ralviria.code.mvp.activity.MemberInfoActivity;
import com.ralviria.code.mvp.activity.MemberListnNewActivity;
import com.ralviria.code.mvp.activity.MemberPayStateActivity;
import com.ralviria.code.mvp.activity.OrderInquire;
import com.ralviria.code.mvp.activity.OrderNumberSerch;
import com.ralviria.code.mvp.activity.TransactionRecordActivity;
import com.ralviria.code.mvp.activity.TradeRecordActivity;
import com.ralviria.code.mvp.activity.TransactionSearchActivity;
import com.ralviria.code.mvp.activity.TurnoverActivity;
import com.ralviria.code.mvp.activity.TurnoverCalenderActivity;
import com.ralviria.code.mvp.activity.TurnoverDetailActivity;
import com.ralviria.code.mvp.activity.TurnoverFilterActivity;
import com.ralviria.code.mvp.fragment.HomeBillNewFragment;
import com.ralviria.code.mvp.new_activity.OrderStateFilterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import server.Row;

/**
 * Turnover, the business report, payment order records and member transaction records, from the
 * main screen with the stand-in backend behind them.
 */
public class ReportJobsTest extends AppTestBase {

    /**
     * Computed once when the class loads, in yyyy-MM-dd form. This matches the first ten
     * characters of the CreateTime strings that now() and order() write, so today() can compare by
     * prefix.
     */
    private static final String TODAY = LocalDate.now().toString();

    // ---- turnover ----

    @Test
    public void todaysTurnoverShowsDayTotalsAndRecords() {
        // openTurnover has already waited for today's date and a non-empty list, so the head
        // totals can be read at once.
        TurnoverActivity turnover = openTurnover("merchant");
        // Expected income is the sum of PayMoney over paid orders created today, rounded to cents
        // by ordersSum. It is appended as a Java double, so a sum of 30 is expected as "30.0", not
        // "30.00".
        assertEquals("收款：￥" + ordersSum(o -> paid(o) && today(o, "CreateTime"), "PayMoney"), head(turnover, R.id.tv_money_in));
        // Refunds are picked by RefundTime, not CreateTime, so an order created on an earlier day
        // but refunded today counts here.
        assertEquals("退款：￥" + ordersSum(o -> o.num("RefundMoney") > 0 && today(o, "RefundTime"), "RefundMoney"),
                head(turnover, R.id.tv_money_out));
        // amounts returns signed texts, with + for income rows and - for refund rows. The list
        // must hold a 30.0 payment and a 12.0 refund among today's records.
        List<String> money = amounts(turnover.findViewById(R.id.recycle_view));
        assertTrue(money.contains("+30.0"));
        assertTrue(money.contains("-12.0"));
    }

    @Test
    public void filterToRefundsShowsOnlyRefunds() {
        TurnoverActivity turnover = openTurnover("merchant");
        tap(turnover.findViewById(R.id.tv_filter));
        // The filter screen was started for a result; nextForResult builds it from the recorded
        // intent and keeps the request for giveBack.
        TurnoverFilterActivity filter = nextForResult(turnover, TurnoverFilterActivity.class);
        tap(filter.findViewById(R.id.rb_trans_type_refund));
        tap(filter.findViewById(R.id.bt_confirm));
        // Delivers the filter's result code and intent to the turnover screen, as if the filter
        // had returned normally.
        giveBack(turnover, filter);
        // With only refunds selected, income falls to 0.0. Waiting on that head text makes sure
        // the list was reloaded before its rows are read.
        waitUntil(() -> head(turnover, R.id.tv_money_in).equals("收款：￥0.0"));
        List<String> money = amounts(turnover.findViewById(R.id.recycle_view));
        // Without this check, an empty list would let the loop below pass without testing
        // anything.
        assertFalse(money.isEmpty());
        for (String m : money) {
            assertTrue(m, m.startsWith("-"));
        }
    }

    @Test
    public void shopManagersFilterResetKeepsTheOwnShop() {
        // The "dianzhang" account is tied to one shop, which the test expects to be shop id 1.
        TurnoverActivity turnover = openTurnover("dianzhang");
        tap(turnover.findViewById(R.id.tv_filter));
        TurnoverFilterActivity filter = nextForResult(turnover, TurnoverFilterActivity.class);
        String shop = text(filter, R.id.tv_shop_name);
        // Reset must leave the shop of a single-shop account in place, so the shop name before and
        // after must match.
        tap(filter.findViewById(R.id.bt_reset));
        assertEquals(shop, text(filter, R.id.tv_shop_name));
        tap(filter.findViewById(R.id.bt_confirm));
        // The confirmed filter comes back as a parcelable under the key "filter", and its shop id
        // must still be "1".
        TurnoverFilterEntity back = shadowOf(filter).getResultIntent().getParcelableExtra("filter");
        assertEquals("1", back.getShopId());
    }

    @Test
    public void refundRecordDetailShowsRefund() {
        // 自己的一笔西湖店退款（其他测试也会退 12 元，种子那笔也可能被挤到后页）
        Row o = order("R1RF" + System.nanoTime() % 100000, 2, 0, 27.0, 0);
        // Moves the new row to shop 2, group 2 and cashier 6, with a 13.57 refund timed now. The
        // row then sorts first, and its amount is one that no other row uses.
        synchronized (backend.store) {
            o.with("ShopID", 2L).with("GroupID", 2L).with("SiteUserID", 6L).with("RefundMoney", 13.57)
                    .with("CreateTime", now()).with("RefundTime", now());
        }
        TurnoverActivity turnover = openTurnover("merchant");
        RecyclerView list = turnover.findViewById(R.id.recycle_view);
        // tapRow lays out the list and taps the first row whose visible texts include "-13.57"; it
        // throws AssertionError if no row shows it.
        tapRow(list, "-13.57");
        TurnoverDetailActivity detail = next(turnover, TurnoverDetailActivity.class);
        // The detail loads its data after opening, so the test waits for the refund state text
        // before reading the other fields.
        waitUntil(() -> text(detail, R.id.tv_pay_state).equals("退款成功"));
        assertEquals("-13.57", text(detail, R.id.tv_money));
        // The refund shop name must be the name of shop 2, the shop the row was moved to.
        assertEquals("青柠生活馆西湖店", text(detail, R.id.tv_refund_shop_name));
    }

    @Test
    public void monthCalendarShowsTotalsAndOpensADay() {
        MainActivity main = loginToMain("dianzhang");
        tap(main.findViewById(R.id.tv_calender));
        TurnoverCalenderActivity calendar = next(main, TurnoverCalenderActivity.class);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Expected month income covers paid orders of shop 1 whose CreateTime date is on or after
        // the first of this month. The sum is formatted with two decimals, so 1234.5 is expected
        // as "1234.50".
        String in = "月收款：" + String.format("%.2f", ordersSum(o -> paid(o) && o.str("ShopID").equals("1")
                && !LocalDate.parse(o.str("CreateTime").substring(0, 10)).isBefore(first), "PayMoney"));
        waitUntil(() -> text(calendar, R.id.tv_money_in).equals(in));
        // Calendar rows show the day number; tapping today's row opens a TurnoverActivity for that
        // day.
        tapRow(calendar.findViewById(R.id.recycle_view), String.valueOf(LocalDate.now().getDayOfMonth()));
        TurnoverActivity day = next(calendar, TurnoverActivity.class);
        // The day screen must show TODAY in its head and include the 30.0 payment in its list.
        waitUntil(() -> head(day, R.id.tv_date).equals(TODAY));
        assertTrue(amounts(day.findViewById(R.id.recycle_view)).contains("+30.0"));
    }

    // ---- business report ----

    @Test
    public void reportTabShowsTodayByChannelAndThisMonthAfterPickingIt() {
        MainActivity main = loginToMain("merchant");
        View bill = billTab(main);
        // This is a count, not a sum: paid orders created today with pay type 0.
        int wx = orders(o -> paid(o) && today(o, "CreateTime") && o.num("PayType") == 0).size();
        waitUntil(() -> text(bill, R.id.tv_wetchat).equals("微信收款（" + wx + "笔）"));

        // Changing the range uses the time picker for a result, with the same nextForResult and
        // giveBack pairing as the filters.
        tap(bill.findViewById(R.id.ll_time));
        HomeBillTimeSelect time = nextForResult(main, HomeBillTimeSelect.class);
        tap(time.findViewById(R.id.tv_thismonth));
        tap(time.findViewById(R.id.btn_ok));
        giveBack(main, time);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Uses the same month rule as the calendar test, but over all shops and counting only pay
        // type 0.
        int monthWx = orders(o -> paid(o) && o.num("PayType") == 0
                && !LocalDate.parse(o.str("CreateTime").substring(0, 10)).isBefore(first)).size();
        waitUntil(() -> text(bill, R.id.tv_wetchat).equals("微信收款（" + monthWx + "笔）"));
        // After the pick, the time label must switch to the this-month text.
        assertEquals("本月", text(bill, R.id.tv_time));
    }

    @Test
    public void reportRefundFigureOpensTheRefundList() {
        MainActivity main = loginToMain("merchant");
        View bill = billTab(main);
        // The refund count text gains its "笔>" ending only once the report has loaded, so tapping
        // before then could open an unloaded list.
        waitUntil(() -> text(bill, R.id.tv_tuikuannum).endsWith("笔>"));
        // The refund figure's container opens a TurnoverActivity that lists only refunds, so every
        // amount must start with "-".
        tap(bill.findViewById(R.id.ll_text13));
        TurnoverActivity refunds = next(main, TurnoverActivity.class);
        waitUntil(() -> !amounts(refunds.findViewById(R.id.recycle_view)).isEmpty());
        for (String m : amounts(refunds.findViewById(R.id.recycle_view))) {
            assertTrue(m, m.startsWith("-"));
        }
    }

    // ---- payment order records ----

    @Test
    public void orderRecordsFilterByStateShowsOnlyRefunded() {
        ContentActivity records = openRecords();
        // Before filtering, at least one row shows the paid state, so the later absence of that
        // state proves the filter ran.
        assertTrue(states(records).contains("支付成功"));
        tap(records.findViewById(R.id.rl_all_state));
        OrderStateFilterActivity filter = nextForResult(records, OrderStateFilterActivity.class);
        // The filter screen holds two lists, one of types and one of states, and each choice is a
        // tapped row.
        tapRow(filter.findViewById(R.id.recycle_view_type), "线下扫码");
        tapRow(filter.findViewById(R.id.recycle_view_state), "已退款");
        giveBack(records, filter);
        // Waits until no paid state remains and the list is not empty; after that, every row must
        // show the refunded state.
        waitUntil(() -> !states(records).contains("支付成功") && !states(records).isEmpty());
        for (String state : states(records)) {
            assertEquals("已退款", state);
        }
        // The header label joins the chosen type and state with a hyphen.
        assertEquals("线下扫码-已退款", text(records, R.id.tv_state));
    }

    /** 订单记录 -> 查询页，点一个条件再查询，回到记录. */
    private ContentActivity queryRecordsBy(int filter) {
        ContentActivity records = openRecords();
        tap(records.findViewById(R.id.iv_order_record_check));
        OrderInquire inquire = nextForResult(records, OrderInquire.class);
        // filter is a view id on the inquiry screen, such as R.id.img_inquire_weichat. Tapping it
        // selects that condition, and btn_serch runs the query.
        tap(inquire.findViewById(filter));
        tap(inquire.findViewById(R.id.btn_serch));
        giveBack(records, inquire);
        return records;
    }

    @Test
    public void orderQueryByPayTypeShowsYesterdaysWechatOrders() {
        // A paid WeChat order of 21.5 from one day ago; order() stamps orders from earlier days at
        // 12:00:00.
        Row mine = order("R16W", 1, 0, 21.5, 1);
        ContentActivity records = queryRecordsBy(R.id.img_inquire_weichat);
        String yesterday = LocalDate.now().minusDays(1).toString();
        // The expected count takes every pay type 0 order created yesterday, whatever its state.
        // The list must match that count and show the new order as "21.50".
        int wx = orders(o -> o.str("CreateTime").startsWith(yesterday) && o.num("PayType") == 0).size();
        waitUntil(() -> amountsOf(records).size() == wx && amountsOf(records).contains("21.50"));
    }

    @Test
    public void orderQueryByStateShowsYesterdaysRefundedOrders() {
        // A paid Alipay order of 9.9 from yesterday, which is then given a refund. RefundTime
        // copies CreateTime, so the refund also falls on yesterday.
        Row refunded = order("R16R", 2, 1, 9.9, 1);
        synchronized (backend.store) {
            refunded.put("RefundMoney", 9.9);
            refunded.put("RefundTime", refunded.str("CreateTime"));
        }
        ContentActivity records = queryRecordsBy(R.id.tv_inquire_tuikuan);
        waitUntil(() -> !states(records).isEmpty() && !states(records).contains("支付成功"));
        for (String state : states(records)) {
            assertEquals("已退款", state);
        }
    }

    @Test
    public void lookUpOrderByNumberAndOpenItsDetail() {
        // A paid Alipay order of 66.6 created today.
        order("R16N", 1, 1, 66.6, 0);
        OrderNumberSerch search = openNumberSearch(openRecords());
        tap(search.findViewById(R.id.iv_orderNumberSerch));
        // An empty number is rejected at once with a toast, without waiting for a reply.
        assertEquals("订单号输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_orderNumberserch)).setText("R16-NONE");
        tap(search.findViewById(R.id.iv_orderNumberSerch));
        // An unknown number needs a backend reply, so its toast is awaited.
        waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) search.findViewById(R.id.et_orderNumberserch)).setText("R16N");
        tap(search.findViewById(R.id.iv_orderNumberSerch));
        // The amount is shown with two decimals, and the tv_pay_time field shows the state text.
        waitUntil(() -> text(search, R.id.tv_pay_jiner).equals("66.60"));
        assertEquals("支付成功", text(search, R.id.tv_pay_time));

        tap(search.findViewById(R.id.rv_single_item));
        // The order detail opens in another ContentActivity.
        ContentActivity detail = next(search, ContentActivity.class);
        assertEquals("订单详情", text(detail, R.id.tv_title));
        assertEquals("R16N", text(detail, R.id.tv_dingdanhao));
        assertEquals("支付宝", text(detail, R.id.tv_shoukuanfangshi));
        assertEquals("66.60", text(detail, R.id.tv_shishouiner));
    }

    @Test
    public void syncMarksAnUnpaidOrderPaidOnceTheChannelHasIt() {
        // Both orders are unpaid, but only R16U gets a paychannel row with a transaction id, so a
        // sync can find a payment for R16U alone.
        order("R16U", 0, 0, 18.0, 0);
        Row stillUnpaid = order("R16V", 0, 0, 19.0, 0);
        synchronized (backend.store) {
            backend.store.table("paychannel").add(new Row().with("OrderId", "R16U").with("PayType", 0L)
                    .with("TransactionId", "4200R16U"));
        }
        ContentActivity records = openRecords();
        ContentActivity detail = openDetail(records, "R16V");
        tap(detail.findViewById(R.id.btn_sync));
        // Gives the sync reply time to arrive. R16V must stay unpaid both on screen and in the
        // store, where State is still 0.
        idleFor(1000);
        assertEquals("未付款", text(detail, R.id.textview_title_fail));
        assertEquals(0, (int) stillUnpaid.num("State"));

        // Reopens the number search from the same records screen to reach R16U's detail.
        detail = openDetail(records, "R16U");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_sync).getVisibility());
        tap(detail.findViewById(R.id.btn_sync));
        waitUntil(() -> "同步成功".equals(ShadowToast.getTextOfLatestToast()));
        // detail was reassigned above, so the lambda needs this effectively final copy.
        ContentActivity shown = detail;
        waitUntil(() -> text(shown, R.id.textview_title_fail).equals("支付成功"));
    }

    @Test
    public void refundFromDetailOpensTheRefundScreen() {
        // Reuses the id R16R. order() first removes any row with that id, so this paid WeChat
        // order of 25.0 from today replaces the refunded one that another test may have left.
        order("R16R", 1, 0, 25.0, 0);
        ContentActivity detail = openDetail(openRecords(), "R16R");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_tuikuan).getVisibility());
        tap(detail.findViewById(R.id.btn_tuikuan));
        // The refund request carries key_fragment 3 and the order id, and the detail screen
        // finishes itself.
        Intent refund = shadowOf(detail).getNextStartedActivity();
        assertEquals(3, refund.getIntExtra("key_fragment", 0));
        assertEquals("R16R", refund.getStringExtra("refund_order_id"));
        assertTrue(detail.isFinishing());
    }

    // ---- member transaction records ----

    @Test
    public void memberTransactionRecordsShowTodaysConsumption() {
        // 自己的一笔会员消费，最新，总在第一页（种子的 P1002 会被其他测试的订单挤到后页）
        Row mine = order("R15M" + System.nanoTime() % 100000, 1, 1, 8.0, 0);
        synchronized (backend.store) {
            // Ties the new order to member 1 and stamps it now, so it counts toward today's
            // consumption.
            mine.with("MemberID", 1L).with("CreateTime", now());
        }
        TransactionRecordActivity records = openMemberRecords();
        // Today's consumption covers paid member orders of business type 0, created today and paid
        // by pay type 0 or 1. The sum is compared as Double.toString, so 8 shows as "8.0".
        double wxAli = ordersSum(o -> paid(o) && o.num("MemberID") > 0 && o.num("BusinessType") == 0
                && today(o, "CreateTime") && (o.num("PayType") == 0 || o.num("PayType") == 1), "PayMoney");
        waitUntil(() -> text(records, R.id.tv_today_cusum).equals(String.valueOf(wxAli)));
        waitUntil(() -> visibleTexts(records).contains(mine.str("OrderId")));
        // On the refund tab, the label changes to the points-returned text and the consumption
        // order must leave the list.
        tap(records.findViewById(R.id.rb_refund));
        assertEquals("退回积分", text(records, R.id.tv_integral_card));
        waitUntil(() -> !visibleTexts(records).contains(mine.str("OrderId")));
    }

    @Test
    public void findMemberRechargeOrderById() {
        TransactionRecordActivity records = openMemberRecords();
        tap(records.findViewById(R.id.img_serch_member));
        TransactionSearchActivity search = next(records, TransactionSearchActivity.class);
        tap(search.findViewById(R.id.img_serch));
        // An empty query is rejected at once with a toast.
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_member_serch)).setText("R16-NONE");
        tap(search.findViewById(R.id.img_serch));
        waitUntil(() -> "没有这笔会员订单".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) search.findViewById(R.id.et_member_serch)).setText("P1003");
        tap(search.findViewById(R.id.img_serch));
        // peekNextStartedActivity leaves the intent in place while polling; getNextStartedActivity
        // then takes it.
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent state = shadowOf(search).getNextStartedActivity();
        assertEquals(MemberPayStateActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("P1003", state.getStringExtra("orderid"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void oneMembersTradeHistoryListsItsOrders() {
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rb_main_member));
        // Gives the member tab time to show its content before its entry is tapped.
        idleFor(500);
        tap(main.findViewById(R.id.rl_member_list));
        MemberListnNewActivity members = next(main, MemberListnNewActivity.class);
        waitUntil(() -> {
            // Lays the list out on each poll, because rows become children only after layout.
            layout(members.findViewById(R.id.recycler));
            return visibleTexts(members).contains("周杰");
        });
        tapRow(members.findViewById(R.id.recycler), "周杰");
        MemberInfoActivity info = next(members, MemberInfoActivity.class);
        tap(info.findViewById(R.id.rl_record));
        TradeRecordActivity trade = next(info, TradeRecordActivity.class);
        // The trade screen reports the end of loading with a toast, which is the signal to read
        // the list.
        waitUntil(() -> "加载完成".equals(ShadowToast.getTextOfLatestToast()));
        View list = trade.findViewById(R.id.recycler);
        layout(list);
        List<String> shown = visibleTexts(list);
        // Every paid order of member 1 must be among the shown texts. A row below the 8000-pixel
        // layout height would not be a child and would fail this check.
        for (Row o : orders(o -> paid(o) && o.str("MemberID").equals("1"))) {
            assertTrue(o.str("OrderId"), shown.contains(o.str("OrderId")));
        }
    }

    // ---- helpers ----

    private static TurnoverActivity openTurnover(String account) {
        MainActivity main = loginToMain(account);
        tap(main.findViewById(R.id.tv_money));
        TurnoverActivity turnover = next(main, TurnoverActivity.class);
        // Waits for both the date and a non-empty list, so callers can read head totals and rows
        // without waiting again.
        waitUntil(() -> head(turnover, R.id.tv_date).equals(TODAY)
                && !amounts(turnover.findViewById(R.id.recycle_view)).isEmpty());
        return turnover;
    }

    /** Opens the bill tab and returns its view. */
    private static View billTab(MainActivity main) {
        tap(main.findViewById(R.id.rb_main_bill));
        // The bill tab is a fragment, so its root view is found through the fragment manager.
        // Later text lookups are scoped to that view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeBillNewFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no bill tab");
    }

    /** A tap; ButterKnife ignores a second tap until the looper has run. */
    private static void tap(View v) {
        v.performClick();
        idleFor(50);
    }

    private static String text(View v, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if v has
        // no such view.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A text of the turnover screen's head (the list rows reuse its ids). */
    private static String head(Activity a, int id) {
        // The rows reuse the head's ids, so a lookup over the whole activity could return a row's
        // text; scoping to rl_head avoids that.
        return text(a.findViewById(R.id.rl_head), id);
    }

    /**
     * The last for-result request; nextForResult sets it and giveBack reads it.
     */
    private static IntentForResult asked;

    /** Starts the picker that {@code from} asked for with startActivityForResult. */
    private static <T extends Activity> T nextForResult(Activity from, Class<T> expected) {
        // Takes the pending for-result request from the shadow, so a second call sees the next
        // request or none.
        asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(expected.getName(), asked.intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the picker's views are
        // ready to tap.
        return Robolectric.buildActivity(expected, asked.intent).setup().get();
    }

    /** Hands the result the picker set back to the screen that asked for it. */
    private static void giveBack(Activity to, Activity picker) {
        // The picker must have called finish after setting its result.
        assertTrue(picker.isFinishing());
        // Passes the original request intent so the shadow can match it to its request code.
        shadowOf(to).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void layout(View v) {
        // Exact 1080 by 8000 specs make the RecyclerView lay out as many rows as fit in that
        // height; rows past it are not children.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
    }

    /** The signed amounts (R.id.tv_money) of the turnover rows on screen. */
    private static List<String> amounts(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView m = list.getChildAt(i).findViewById(R.id.tv_money);
            // Skips rows without a tv_money view or with an empty one, so only real amounts are
            // returned.
            if (m != null && m.getText().length() > 0) {
                out.add(m.getText().toString());
            }
        }
        return out;
    }

    /** Taps the row of the list that shows this text. */
    private static void tapRow(ViewGroup list, String shown) {
        // The first matching row wins, so a text shown in two rows taps the upper one.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (visibleTexts(row).contains(shown)) {
                tap(row);
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** An order of shop 1 by cashier 4 (state 0 unpaid, 1 paid; pay type 0 WeChat, 1 Alipay), made days ago. */
    private static Row order(String id, int state, int payType, double money, int daysAgo) {
        // Today's orders are stamped 00:00:01 so they still count as today whenever the test runs;
        // orders from earlier days are stamped at noon.
        String time = LocalDate.now().minusDays(daysAgo) + (daysAgo == 0 ? " 00:00:01" : " 12:00:00");
        // Defaults: shop 1, group 1, cashier 4, no member, no discount, PayMoney equal to
        // OrderMoney, and no refund.
        Row o = new Row().with("OrderId", id).with("ShopID", 1L).with("GroupID", 1L).with("SiteUserID", 4L).with("MemberID", 0L)
                .with("OrderMoney", money).with("DiscountMoney", 0.0).with("PayMoney", money).with("PayType", (long) payType)
                .with("BusinessType", 0L).with("OrderType", 0L).with("State", (long) state).with("RefundMoney", 0.0)
                .with("Remark", "").with("CreateTime", time);
        synchronized (backend.store) {
            // Removes any row with the same id first, so reusing an id across tests replaces the
            // row instead of adding a second one.
            backend.store.table("orders").removeIf(x -> x.str("OrderId").equals(id));
            backend.store.insert("orders", o);
        }
        return o;
    }

    /** Home tab -> order records (ContentActivity with OrderRecordFragment), loaded. */
    private static ContentActivity openRecords() {
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rbOrder));
        ContentActivity records = next(main, ContentActivity.class);
        waitUntil(() -> !states(records).isEmpty());
        idleFor(1000); // the resume's delayed auto-refresh, whose late reply would undo a filter
        // Then drains the replies still pending, so the list is settled before a test changes it.
        waitForReplies();
        return records;
    }

    private static OrderNumberSerch openNumberSearch(ContentActivity records) {
        tap(records.findViewById(R.id.iv_order_record_check));
        OrderInquire inquire = nextForResult(records, OrderInquire.class);
        // tv_serch opens the number search with a plain start, so next is used, not nextForResult.
        tap(inquire.findViewById(R.id.tv_serch));
        return next(inquire, OrderNumberSerch.class);
    }

    /** Looks the order up by number and opens its detail. */
    private static ContentActivity openDetail(ContentActivity records, String id) {
        OrderNumberSerch search = openNumberSearch(records);
        ((EditText) search.findViewById(R.id.et_orderNumberserch)).setText(id);
        tap(search.findViewById(R.id.iv_orderNumberSerch));
        // The single result item becomes visible only once the lookup reply arrives; tapping it
        // earlier would open nothing.
        waitUntil(() -> search.findViewById(R.id.rv_single_item).getVisibility() == View.VISIBLE);
        tap(search.findViewById(R.id.rv_single_item));
        return next(search, ContentActivity.class);
    }

    private static TransactionRecordActivity openMemberRecords() {
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rb_main_member));
        // Lets the member tab show before its transaction-record entry is tapped.
        idleFor(500);
        tap(main.findViewById(R.id.rl_transaction_record));
        return next(main, TransactionRecordActivity.class);
    }

    /** The state texts of the order record rows on screen. */
    private static List<String> states(Activity records) {
        return column(records.findViewById(R.id.rv_order_record), R.id.tv_pay_state);
    }

    private static List<String> amountsOf(Activity records) {
        return column(records.findViewById(R.id.rv_order_record), R.id.tv_pay_jiner);
    }

    /**
     * Lays out the list and collects the non-empty text of view id from each visible row, in order
     * from the top.
     */
    private static List<String> column(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private static List<Row> orders(Predicate<Row> p) {
        List<Row> out = new ArrayList<>();
        synchronized (backend.store) {
            // The returned list holds the same Row objects as the table, so later reads such as
            // stillUnpaid.num("State") see changes the backend makes.
            for (Row o : backend.store.table("orders")) {
                if (p.test(o)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    private static double ordersSum(Predicate<Row> p, String field) {
        double s = 0;
        for (Row o : orders(p)) {
            s += o.num(field);
        }
        // Rounds to cents to drop floating error: 0.1 + 0.2 gives 0.30000000000000004, which
        // becomes round(30.000000000000004) = 30, then 0.3.
        return Math.round(s * 100) / 100.0;
    }

    private static boolean paid(Row o) {
        // Any nonzero State counts as paid, not only state 1.
        return o.num("State") != 0;
    }

    private static boolean today(Row o, String field) {
        // Compares only the date prefix of the field with TODAY, so the time of day does not
        // matter.
        return o.str(field).startsWith(TODAY);
    }
}
