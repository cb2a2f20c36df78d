/*
 * Drives the member and points screens end to end under Robolectric. Each test logs in with a role
 * account, clicks through real activities and checks what they show against rows read from
 * backend.store. Small helpers open the member tab, feed codes to the scanner camera, type
 * operation passwords into the newest dialog, and look members up by card number. Screens are
 * handed on with next or waitNext, so every step expects the click before it to have started that
 * activity. Tests change balances, points and orders in the shared store, so expected values are
 * taken from the store before acting, not fixed in advance.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.entity.MemberConsumeListEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.MemberInfoActivity;
import com.ralviria.code.mvp.activity.MemberListActivity;
import com.ralviria.code.mvp.activity.MemberListnNewActivity;
import com.ralviria.code.mvp.activity.MemberPayStateActivity;
import com.ralviria.code.mvp.activity.TradeRecordActivity;
import com.ralviria.code.mvp.activity.TransactionRecordActivity;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_activity.IntegralDetailsActivity;
import com.ralviria.code.mvp.new_activity.IntegralRecordActivity;
import com.ralviria.code.mvp.new_activity.MemberConsumeDetailActivity;
import com.ralviria.code.mvp.new_activity.MemberRefundActivity;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.new_activity.RechargeResultActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;
import server.Row;

/**
 * Members and points, from the member and home tabs with the stand-in backend. A phone-sized
 * screen (360x800dp), so the lists below the plain layouts' rows get room.
 */
@Config(qualifiers = "w360dp-h800dp")
public class MemberJobsTest extends AppTestBase {

    /** Member tab of the main screen. */
    private static MainActivity memberTab(String account) {
        // Logs in as the given account and switches to the member radio button. The 500 ms idle
        // gives the tab time to start loading before callers wait on its fields.
        MainActivity main = loginToMain(account);
        main.findViewById(R.id.rb_main_member).performClick();
        idleFor(500);
        return main;
    }

    private static void waitToast(String text) {
        // Only the newest toast is compared. If another toast replaces the awaited text before a
        // check runs, that text is never seen.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The camera decodes this code on the scanner screen. */
    private static void scan(Activity scanner, String code) {
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decode(code);
    }

    /** Types the six digits into the password boxes of the latest dialog. */
    private static Dialog typePassword(String code) {
        // Takes the newest dialog, so call this only after the click that opens the password
        // dialog and before any other dialog appears.
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup scv = d.findViewById(R.id.scv_edittext);
        // Every EditText child of scv_edittext gets the whole code rather than one digit each.
        // Children that are not EditText are skipped.
        for (int i = 0; i < scv.getChildCount(); i++) {
            if (scv.getChildAt(i) instanceof EditText) {
                ((EditText) scv.getChildAt(i)).setText(code);
            }
        }
        // Returns the dialog so the caller can press its confirm button. The points flow presses
        // nothing and expects typing alone to submit.
        return d;
    }

    private static Row member(String card) {
        // Searches the live members table by CardNo. get() throws NoSuchElementException when no
        // card matches, so a wrong card fails the test at once.
        return backend.store.table("members").stream().filter(m -> m.str("CardNo").equals(card)).findFirst().get();
    }

    private static int rows(RecyclerView rv) {
        // A RecyclerView with no adapter yet counts as zero rows, so waits can poll before the
        // first reply arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void memberTabShowsAllAndThisMonthsMembers() {
        MainActivity main = memberTab("merchant");
        // The total is read from the store at run time, so members added by other tests are
        // included.
        String all = String.valueOf(backend.store.table("members").size());
        waitUntil(() -> all.equals(text(main, R.id.tv_all_membercount)));
        // A member counts for this month when CreateTime starts with the first seven characters of
        // today's ISO date, which is the yyyy-MM prefix.
        String month = String.valueOf(backend.store.table("members").stream()
                .filter(m -> m.str("CreateTime").startsWith(java.time.LocalDate.now().toString().substring(0, 7))).count());
        // Checked right after the total appears, so both counts are expected to be filled by then.
        assertEquals(month, text(main, R.id.tv_new_membercount));
    }

    @Test
    public void memberListSortsSearchesAndOpensAProfile() {
        MainActivity main = memberTab("merchant");
        main.findViewById(R.id.all_all_member).performClick();
        MemberListnNewActivity list = next(main, MemberListnNewActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler);
        // Waits for the first page before sorting, so the sort click acts on a loaded list.
        waitUntil(() -> rows(rv) > 0);

        // 按余额排：余额最多的在最前
        list.findViewById(R.id.rl_yue).performClick();
        // The expected first row is the store's member with the highest Balance, compared as
        // doubles.
        Row richest = backend.store.table("members").stream().max((a, b) -> Double.compare(a.num("Balance"), b.num("Balance"))).get();
        // The sorted reply replaces the list asynchronously, so the test waits until that name is
        // visible before reading row order.
        waitUntil(() -> rows(rv) > 0 && visibleTexts(rv).contains(richest.str("Name")));
        idleFor(100);
        // The first text in the first child row must be the name. This relies on the name being
        // the first visible text in the row layout.
        assertEquals(richest.str("Name"), visibleTexts(rv.getChildAt(0)).get(0));

        // 找不到的名字显示空页
        EditText search = list.findViewById(R.id.et_member_serch);
        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        // 不点取消，直接再搜一个有的会员：列表重新显示，再回到空页
        search.setText("13900000002");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The phone number matches one member, so exactly one row is expected. The list must come
        // back visible even though the previous search had shown the empty view.
        waitUntil(() -> rv.getVisibility() == View.VISIBLE && rows(rv) == 1);
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        // Cancel must restore the full list, meaning more than one row, before the search is
        // repeated.
        list.findViewById(R.id.tv_cancel).performClick();
        waitUntil(() -> rv.getVisibility() == View.VISIBLE && rows(rv) > 1);
        search.setText("13900000002");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(rv) == 1);
        idleFor(100);
        assertTrue(visibleTexts(rv).contains("吴敏"));

        // Opens the single search result. The profile is then compared with store row M0002, the
        // member the test expects behind that phone number.
        rv.getChildAt(0).performClick();
        MemberInfoActivity info = next(list, MemberInfoActivity.class);
        Row m = member("M0002");
        waitUntil(() -> text(info, R.id.tv_member_name).equals("吴敏"));
        // Balance is shown with two decimals, and Integral as a whole number through id().
        assertEquals(String.format("%.2f", m.num("Balance")), text(info, R.id.tv_yue_count));
        assertEquals(String.valueOf(m.id("Integral")), text(info, R.id.tv_jifen_count));
        assertEquals("M0002", text(info, R.id.tv_manager_number));
    }

    /** Runs the printer service as the system would (Robolectric starts no service by itself). */
    private static void runPrinterService() {
        // Takes the next started-service intent from the application's shadow, so the activity
        // must already have asked for WorkService. Building the service from that intent hands it
        // the same extras.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(WorkService.class, asked).create();
    }

    /** Picks the card of this tier on the recharge page. */
    private static void pickTier(Activity page, String label) {
        // Waits for tier rows, then idles so the children are laid out before they are searched.
        RecyclerView rv = page.findViewById(R.id.rv_incharg_card);
        waitUntil(() -> rows(rv) > 0);
        idleFor(100);
        // Only laid-out children are searched, and the first row whose visible texts contain the
        // label is clicked. A tier scrolled off screen ends in the AssertionError below.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleTexts(rv.getChildAt(i)).contains(label)) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tier " + label + " in " + visibleTexts(rv));
    }

    @Test
    public void rechargeByScanningMemberThenCustomersPayCode() {
        // Balance is captured before anything runs, because the expected balance after the
        // recharge is this value plus the credited amount.
        double before = member("M0001").num("Balance");
        MainActivity main = loginToMain("shouyin");
        main.findViewById(R.id.rbCharge).performClick();
        NewScanningActivity scanner = next(main, NewScanningActivity.class);
        // Scans an unknown card first. The scanner must stay open and show a toast, so the same
        // scanner then takes the valid phone number.
        scan(scanner, "M9999");
        waitToast("会员不存在");
        scan(scanner, "13900000001");
        ContentActivity page = waitNext(scanner, ContentActivity.class);
        assertEquals("周杰", text(page, R.id.tv_member_name));

        pickTier(page, "300元");
        page.findViewById(R.id.rb_scan).performClick();
        page.findViewById(R.id.btn_pay).performClick();
        // A wrong operation password must be refused with a toast and leave the page open. That is
        // why btn_pay is pressed again to reopen the password dialog.
        typePassword("111111").findViewById(R.id.tv_confirm).performClick();
        waitToast("操作密码错误");
        page.findViewById(R.id.btn_pay).performClick();
        typePassword("123456").findViewById(R.id.tv_confirm).performClick();

        // A second scanner opens to collect the customer's pay code and shows the tier's price to
        // charge.
        NewScanningActivity payScan = waitNext(page, NewScanningActivity.class);
        assertEquals("300.00", text(payScan, R.id.tv_realmoney_capture));
        scan(payScan, "134567890123456789");
        MemberPayStateActivity state = waitNext(payScan, MemberPayStateActivity.class);
        // The 300 tier is expected to credit 350, i.e. 50 beyond the price. With two decimals like
        // the screen, a balance of 100.5 becomes "450.50".
        String after = String.format("%.2f", before + 350);
        waitUntil(() -> text(state, R.id.tv_banlance).equals(after));
        assertEquals("350.00", text(state, R.id.tv_money));
        assertEquals("充值成功", text(state, R.id.tv_state));

        // 打印：没连打印机时提示并去打印机页
        runPrinterService();
        state.findViewById(R.id.btn_printer).performClick();
        // Confirms the print prompt. With no printer connected, the toast below is expected and
        // PrinterActivity must be started next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_schexiao).performClick();
        assertEquals("请去我的-设置中连接蓝牙打印机", ShadowToast.getTextOfLatestToast());
        next(state, PrinterActivity.class);
    }

    @Test
    public void cashRechargeFromTheProfileWithAnOwnAmount() {
        // Balance is taken before the flow, because the result is checked as this plus 130.
        double before = member("M0004").num("Balance");
        MainActivity main = memberTab("dianzhang");
        main.findViewById(R.id.rl_member_list).performClick();
        MemberListnNewActivity list = next(main, MemberListnNewActivity.class);
        // Lets outstanding replies land before searching, so the first page cannot arrive after
        // the search result and change the row count.
        waitForReplies();
        EditText search = list.findViewById(R.id.et_member_serch);
        search.setText("冯雪");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitUntil(() -> rows(rv) == 1);
        idleFor(100);
        rv.getChildAt(0).performClick();
        MemberInfoActivity info = next(list, MemberInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_member_name).equals("冯雪"));

        info.findViewById(R.id.rl_charge).performClick();
        ContentActivity page = next(info, ContentActivity.class);
        // Waits for the tier cards first, so the switch to an own amount is not undone by the
        // cards loading late.
        waitUntil(() -> rows(page.findViewById(R.id.rv_incharg_card)) > 0);
        // invisiable_edt0 selects the own-amount field. An amount of 120 must show a gift of 10
        // yuan, giving 130 credited in total.
        page.findViewById(R.id.invisiable_edt0).performClick();
        ((EditText) page.findViewById(R.id.edit_other)).setText("120");
        waitUntil(() -> text(page, R.id.zengsong_jine).equals("赠送10元"));
        page.findViewById(R.id.rb_xianjin).performClick();
        page.findViewById(R.id.btn_pay).performClick();
        // Cash payment asks for one extra confirmation before the password dialog appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_recharege).performClick();
        typePassword("123456").findViewById(R.id.tv_confirm).performClick();

        MemberPayStateActivity state = waitNext(page, MemberPayStateActivity.class);
        String after = String.format("%.2f", before + 130);
        waitUntil(() -> text(state, R.id.tv_banlance).equals(after));
        assertEquals("130.00", text(state, R.id.tv_money));
        assertEquals("冯雪", text(state, R.id.tv_name));
    }

    @Test
    public void addAndSpendPointsAfterScanningTheMember() {
        // Integral is read as a long through id(), matching the plain integer text on the point
        // page.
        long before = member("M0003").id("Integral");
        MainActivity main = loginToMain("merchant");
        main.findViewById(R.id.rbPoint).performClick();
        NewScanningActivity scanner = next(main, NewScanningActivity.class);
        scan(scanner, "M0003");
        ContentActivity page = waitNext(scanner, ContentActivity.class);
        assertEquals(String.valueOf(before), text(page, R.id.tv_balance));

        // rb_charging switches the page to adding points, and edit_other takes the number of
        // points.
        page.findViewById(R.id.rb_charging).performClick();
        ((EditText) page.findViewById(R.id.edit_other)).setText("60");
        page.findViewById(R.id.btn_confirm_recharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // No confirm button is pressed here, because typing the password alone is expected to
        // submit.
        typePassword("123456");
        RechargeResultActivity result = waitNext(page, RechargeResultActivity.class);
        assertEquals("积分充值成功", text(result, R.id.tv_success_use));
        assertEquals("60", text(result, R.id.tv_result_discount));
        // The new points balance is the old one plus the 60 added, for example 40 becomes 100.
        assertEquals(String.valueOf(before + 60), text(result, R.id.tv_integral_balance));
        // The point page must finish once the result screen opens.
        assertTrue(page.isFinishing());
    }

    @Test
    public void spendingMorePointsThanTheMemberHasIsRefused() {
        long before = member("M0005").id("Integral");
        MainActivity main = loginToMain("merchant");
        main.findViewById(R.id.rbPoint).performClick();
        NewScanningActivity scanner = next(main, NewScanningActivity.class);
        scan(scanner, "13900000005");
        ContentActivity page = waitNext(scanner, ContentActivity.class);
        page.findViewById(R.id.rb_use).performClick();
        EditText points = page.findViewById(R.id.edit_other);
        // Asks for one point more than the member holds, for example 41 when 40 are held. This
        // must be refused with a toast naming the current 40.
        points.setText(String.valueOf(before + 1));
        page.findViewById(R.id.btn_confirm_recharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitToast("积分不足，当前积分 " + before);

        // Spending exactly the balance must be allowed and leave 0 points.
        points.setText(String.valueOf(before));
        page.findViewById(R.id.btn_confirm_recharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        RechargeResultActivity result = waitNext(page, RechargeResultActivity.class);
        assertEquals("消费成功", text(result, R.id.tv_success_use));
        assertEquals("0", text(result, R.id.tv_integral_balance));
    }

    @Test
    public void pointsRecordShowsTodayAndOpensOneEntry() {
        MainActivity main = memberTab("merchant");
        main.findViewById(R.id.rl_integral_record).performClick();
        IntegralRecordActivity record = next(main, IntegralRecordActivity.class);
        RecyclerView rv = record.findViewById(R.id.rlv_integral_list);
        waitUntil(() -> rows(rv) > 0);
        // Today's entries are those whose CreateTime starts with today's full ISO date.
        java.util.List<Row> today = backend.store.table("integrals").stream()
                .filter(x -> x.str("CreateTime").startsWith(java.time.LocalDate.now().toString())).collect(java.util.stream.Collectors.toList());
        // Positive money values are additions, and negative values are uses taken as positive. For
        // example +20, +5 and −8 give added 25 and used 8.
        String added = String.valueOf(today.stream().mapToLong(x -> Math.max(0, x.id("money"))).sum());
        String used = String.valueOf(today.stream().mapToLong(x -> Math.max(0, -x.id("money"))).sum());
        waitUntil(() -> text(record, R.id.tv_today_recharge).equals(added));
        assertEquals(used, text(record, R.id.tv_today_use_num));

        idleFor(100);
        // The newest entry is found by comparing CreateTime strings, which orders by time only
        // while every value has the same fixed-width format. The list's first row is expected to
        // be this entry.
        Row newest = backend.store.table("integrals").stream().max((a, b) -> a.str("CreateTime").compareTo(b.str("CreateTime"))).get();
        rv.getChildAt(0).performClick();
        IntegralDetailsActivity detail = next(record, IntegralDetailsActivity.class);
        assertEquals(member(newest).str("Name"), text(detail, R.id.tv_menmber_name));
        // The detail shows the balance after the entry, havemoney, followed by " 积分".
        assertEquals(newest.id("havemoney") + " 积分", text(detail, R.id.tv_integral_balance_num));
        assertEquals(newest.str("CreateTime"), text(detail, R.id.tv_found_time));
    }

    @Test
    public void leavingPointsRecordWhileItWaitsToRefresh() {
        MainActivity main = memberTab("merchant");
        main.findViewById(R.id.rl_integral_record).performClick();
        // Builds the record screen from the intent the main screen started, through a controller,
        // so the test can drive its lifecycle down to destroy.
        ActivityController<IntegralRecordActivity> record = Robolectric.buildActivity(IntegralRecordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        waitUntil(() -> rows(record.get().findViewById(R.id.rlv_integral_list)) > 0);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) record.get().findViewById(R.id.refreshLayout)).autoRefresh();
        idleFor(100);
        // Remembers the newest dialog now. If the destroyed page opened a loading dialog later,
        // the newest dialog would differ.
        Dialog shown = ShadowDialog.getLatestDialog();
        // Pause, stop and destroy run in the order the system uses when a page is left.
        record.pause().stop().destroy();
        idleFor(2500);   // 刷新的两秒过去：关掉的页面不再弹加载框
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    /** The older member list, opened as its intent asks (isup 0: all members, page by page). */
    private static MemberListActivity olderMemberList() {
        loginToMain("merchant");
        // Started directly with isup 0 instead of through a menu click. setup() takes it from
        // create through resume.
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberListActivity.class).putExtra("isup", 0)).setup().get();
        // More than one row means the first page is in. waitForReplies follows so that calls
        // counted later belong to the pulls.
        waitUntil(() -> rows(list.findViewById(R.id.recycler)) > 1);
        waitForReplies();
        return list;
    }

    /** The user scrolls to the end of the list and pulls on, to see more. */
    private static void pullAtTheEnd(RecyclerView rv) {
        // Jumps to the last row, then scrolls 200 px further. Each step idles so the scroll and
        // its callbacks run.
        rv.scrollToPosition(rows(rv) - 1);
        idleFor(100);
        rv.smoothScrollBy(0, 200);
        idleFor(300);
    }

    private static long memberListCalls() {
        // Counts member-list requests still running in the app's OkHttp client. Finished calls
        // drop out, so the count only means something while replies are held back.
        return APIRetrofit.getOkHttpClient().dispatcher().runningCalls().stream()
                .filter(c -> c.request().url().encodedPath().equals("/member/getmemberlist/")).count();
    }

    @Test
    public void olderMemberListAsksForTheNextPageOnceWhileItWaits() throws InterruptedException {
        RecyclerView rv = olderMemberList().findViewById(R.id.recycler);
        // Holds the monitor of backend.store for the whole block, so any backend code that locks
        // it waits. That keeps the page request running while it is counted.
        synchronized (backend.store) {
            // 两秒的等待里又拉了一次：下一页只要一次
            pullAtTheEnd(rv);
            pullAtTheEnd(rv);
            // The 2.5 s idle covers the page's delay before loading. The extra 300 ms sleep gives
            // a second request time to appear before exactly one is asserted.
            idleFor(2500);
            waitUntil(() -> memberListCalls() > 0);
            Thread.sleep(300);
            assertEquals(1, memberListCalls());
        }
        // Lets the held reply finish after the lock is released, so the next step starts with no
        // calls running.
        waitForReplies();

        // 加载更多时断了网：再拉还会去要
        networkFailsDuring("/member/getmemberlist/", () -> {
            pullAtTheEnd(rv);
            idleFor(2500);
        });
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        // After the failed load, a new pull must start exactly one request again, so the failure
        // must not leave loading blocked.
        synchronized (backend.store) {
            pullAtTheEnd(rv);
            idleFor(2500);
            waitUntil(() -> memberListCalls() == 1);
        }
        waitForReplies();
    }

    @Test
    public void olderMemberListKeepsItsRowsWhenTheNextPageIsEmpty() {
        MemberListActivity list = olderMemberList();
        RecyclerView rv = list.findViewById(R.id.recycler);
        // The row count before the pull must be unchanged after the empty second page arrives.
        int shown = rows(rv);
        // 会员只有一页：第 2 页是空的
        int toasts = ShadowToast.shownToastCount();
        pullAtTheEnd(rv);
        idleFor(2000);
        // Waits for a new toast by count, so an older toast with the same text cannot satisfy the
        // wait.
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        idleFor(100);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
        assertEquals(shown, rows(rv));
        // No "正在加载..." footer may stay among the visible rows. The assertion message prints the
        // visible texts when it fails.
        assertFalse(visibleTexts(rv).toString(), visibleTexts(rv).contains("正在加载..."));
    }

    private static Row member(Row record) {
        // Resolves the MemberID of an order or points entry to its member row. The month visitors
        // loop checks the result for null.
        return backend.store.find("members", record.get("MemberID"));
    }

    /** Opens the member order with this id from the 交易记录 list (消费 or 退款 tab). */
    private static MemberConsumeDetailActivity openConsume(TransactionRecordActivity records, String orderId) {
        ListView lv = records.findViewById(R.id.lv_member_recharg);
        // Waits until the order appears, because the list fills asynchronously after the screen or
        // tab opens.
        waitUntil(() -> position(lv, orderId) >= 0);
        int i = position(lv, orderId);
        // Clicks with no view, passing the position as the id as well.
        lv.performItemClick(null, i, i);
        return next(records, MemberConsumeDetailActivity.class);
    }

    private static int position(ListView lv, String orderId) {
        // Scans the adapter items as MemberConsumeListEntity.DataBean. It returns −1 when the
        // adapter is missing or no OrderId matches, which keeps the wait above polling.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            if (orderId.equals(((MemberConsumeListEntity.DataBean) lv.getAdapter().getItem(i)).getOrderId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void memberOrderDetailPrintsAndRefundsToTheBalance() {
        // 先有一笔会员用余额付的消费（满 50 减 5，送 10 积分）
        Row m = member("M0002");
        // Inserts a paid order: 50 with 5 off, 45 paid and 10 points given, linked to the member
        // by ID. The OrderId takes the store's next id, so every insert is distinct.
        Row o = backend.store.insert("orders", new Row().with("OrderId", "HYT" + backend.store.nextId("orders"))
                .with("ShopID", 1).with("GroupID", 1).with("SiteUserID", 4).with("MemberID", m.get("ID")).with("OrderMoney", 50.0)
                .with("DiscountMoney", 5.0).with("PayMoney", 45.0).with("PayType", 6).with("BusinessType", 0).with("OrderType", 0)
                .with("State", 1).with("RefundMoney", 0.0).with("GiveIntegral", 10).with("Remark", "午餐"));
        // Read after the insert and before the refund. The refund is expected to add back exactly
        // the 45 paid.
        double balance = m.num("Balance");

        MainActivity main = memberTab("merchant");
        main.findViewById(R.id.rl_transaction_record).performClick();
        TransactionRecordActivity records = next(main, TransactionRecordActivity.class);
        MemberConsumeDetailActivity detail = openConsume(records, o.str("OrderId"));
        waitUntil(() -> text(detail, R.id.tv_pay_state).equals("支付成功"));
        assertEquals("余额", text(detail, R.id.tv_pay_type));
        // Amounts on this page are checked without fixed decimals, so 45 and not 45.00.
        assertEquals("45", text(detail, R.id.tv_real_money));
        assertEquals("10", text(detail, R.id.tv_send_integral));
        assertEquals("吴敏", text(detail, R.id.tv_account_name));

        runPrinterService();
        detail.findViewById(R.id.ll_printer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_schexiao).performClick();
        assertEquals("请去我的-设置中连接蓝牙打印机", ShadowToast.getTextOfLatestToast());
        next(detail, PrinterActivity.class);

        detail.findViewById(R.id.ll_refund).performClick();
        MemberRefundActivity refund = next(detail, MemberRefundActivity.class);
        // The refund field is prefilled with PayMoney as a double's text, 45.0.
        assertEquals("45.0", ((EditText) refund.findViewById(R.id.et_input_number)).getText().toString());
        refund.findViewById(R.id.togo_member_number_input).performClick();
        typePassword("123456").findViewById(R.id.tv_confirm).performClick();
        waitToast("退款成功");
        assertTrue(refund.isFinishing());
        // Reads the same Row object m again, so the member's store row itself is expected to carry
        // the refunded balance.
        assertEquals(balance + 45, m.num("Balance"), 0.001);

        // The refunded order is expected under the refund tab with the same OrderId.
        records.findViewById(R.id.rb_refund).performClick();
        MemberConsumeDetailActivity refunded = openConsume(records, o.str("OrderId"));
        waitUntil(() -> text(refunded, R.id.tv_pay_state).equals("退款成功"));
        assertEquals("45.0", text(refunded, R.id.tv_refund_money));
        // The points taken back equal the order's GiveIntegral of 10.
        assertEquals("10", text(refunded, R.id.tv_refund_integral));
    }

    @Test
    public void tradeRecordOfAMemberListsRechargesAndConsumptions() {
        MainActivity main = memberTab("merchant");
        main.findViewById(R.id.all_all_member).performClick();
        MemberListnNewActivity list = next(main, MemberListnNewActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler);
        // 首屏列表到了再搜，免得它接在搜索结果后
        waitUntil(() -> rows(rv) > 1);
        waitForReplies();
        EditText search = list.findViewById(R.id.et_member_serch);
        search.setText("13900000003");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The phone number should match one member, so exactly one row is awaited before it is
        // clicked.
        waitUntil(() -> rows(rv) == 1);
        idleFor(100);
        rv.getChildAt(0).performClick();
        MemberInfoActivity info = next(list, MemberInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_member_name).equals("郑涛"));

        info.findViewById(R.id.rl_record).performClick();
        TradeRecordActivity trade = next(info, TradeRecordActivity.class);
        ListView lv = trade.findViewById(R.id.recycler);
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        // Clicks the last entry, which the test expects to be recharge P0902 of 500.00 for this
        // member.
        lv.performItemClick(null, lv.getAdapter().getCount() - 1, 0);
        MemberPayStateActivity state = next(trade, MemberPayStateActivity.class);
        waitUntil(() -> text(state, R.id.tv_state).equals("充值成功"));
        assertEquals("P0902", text(state, R.id.tv_orderid));
        assertEquals("500.00", text(state, R.id.tv_money));
    }

    @Test
    public void shopManagerCountsOwnShopAndMonthListKeepsThisMonthsVisitors() {
        MainActivity main = memberTab("dianzhang");
        // A shop manager counts only members with ShopID 1.
        String mine = String.valueOf(backend.store.table("members").stream().filter(m -> m.num("ShopID") == 1).count());
        waitUntil(() -> mine.equals(text(main, R.id.tv_all_membercount)));

        main.findViewById(R.id.month_member).performClick();
        MemberListnNewActivity list = next(main, MemberListnNewActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler);
        String month = java.time.LocalDate.now().toString().substring(0, 7);
        java.util.Set<String> visitors = new java.util.TreeSet<>();
        // A visitor is a member of shop 1 with an order of BusinessType 0, State not 0, created
        // this month. The TreeSet keeps each name once, so two orders from one member count once.
        for (Row o : backend.store.table("orders")) {
            Row m = member(o);
            if (m != null && m.num("ShopID") == 1 && o.num("BusinessType") == 0 && o.num("State") != 0 && o.str("CreateTime").startsWith(month)) {
                visitors.add(m.str("Name"));
            }
        }
        // The month list must hold exactly one row per visitor.
        waitUntil(() -> rows(rv) == visitors.size());
        java.util.Set<String> shown = new java.util.TreeSet<>();
        for (int i = 0; i < rows(rv); i++) {
            // 其他测试加的订单可让本月会员多出一屏，滚到每一行再读
            rv.scrollToPosition(i);
            idleFor(100);
            // After scrolling, findViewByPosition gives the row at i, and its first visible text
            // is taken as the member's name.
            shown.add(visibleTexts(rv.getLayoutManager().findViewByPosition(i)).get(0));
        }
        // Both sides are sorted sets, so the list's order does not matter, only which names
        // appear.
        assertEquals(visitors, shown);
    }
}
