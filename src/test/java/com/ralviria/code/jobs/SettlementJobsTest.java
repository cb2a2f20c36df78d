/*
 * Robolectric tests that drive the settlement-record, settlement-card, contract-status, no-deposit
 * contract, withdrawal-card and YuLiBao screens against the in-process backend store. Each test
 * seeds or edits rows under the store's monitor. It navigates by tapping views and idling the main
 * looper, then checks shown text, toasts, dialogs and the store rows the screens changed. The
 * helpers share one pattern: `tap` runs work posted by a click before the next assertion, and
 * `find` and `row` lay lists out so their rows exist. `smsCode` reads the code the backend wrote
 * to `smscodes`, so the screens that need an SMS code can be completed.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.AddBankCardActivity;
import com.ralviria.code.mvp.activity.BankActivity;
import com.ralviria.code.mvp.activity.IWantWithdrawActivity;
import com.ralviria.code.mvp.activity.JieSuanRecordDetailActivity;
import com.ralviria.code.mvp.activity.MeCommentActivity;
import com.ralviria.code.mvp.activity.QianyueInfoActivity;
import com.ralviria.code.mvp.activity.SetDefaultBankCardActivity;
import com.ralviria.code.mvp.activity.SevendayYearActivity;
import com.ralviria.code.mvp.activity.WithdrawActivity;
import com.ralviria.code.mvp.activity.YesterdayEarningActivity;
import com.ralviria.code.mvp.activity.YuLiBaoActivity;
import com.ralviria.code.mvp.new_activity.AcReViewPagerActivity;
import com.ralviria.code.mvp.new_activity.BalanceActivity;
import com.ralviria.code.mvp.new_activity.ContractDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import server.Row;

/**
 * Settlement records, settlement and withdrawal bank cards, YuLiBao and payment contracts,
 * from the launcher with the stand-in backend.
 */
@Config(qualifiers = "h3000dp")
public class SettlementJobsTest extends AppTestBase {

    // ---- 结算记录 ----

    @Test
    public void settlementRecordsShowEachDayAndTheMonth() {
        // Logs in as the merchant and lands on the Mine tab, so the 结算记录 menu entry can be opened
        // twice from the same main activity.
        MainActivity main = mine("merchant");
        MeCommentActivity records = settlements(main);
        ListView list = records.findViewById(R.id.lv_jiesuan_center);
        // ISO form `yyyy-MM-dd`, the same text the list row shows for today's date.
        String today = LocalDate.now().toString();
        View row = row(list, today);
        // Today's row is still being settled, so it shows 结算中 rather than 已结算.
        assertTrue(visibleTexts(row).contains("结算中"));
        // Month total before the new order, so the check below is independent of whatever orders
        // are already seeded.
        double before = Double.parseDouble(text(records, R.id.tv_money_total));

        // A 1000 WeChat order (pay type 0) at 07:00 today; reopening the records page reloads the
        // month summary, e.g. 500.00 becomes 1500.00.
        order(1000.0, 0, today + " 07:00:00");
        MeCommentActivity again = settlements(main);
        assertEquals(before + 1000, Double.parseDouble(text(again, R.id.tv_money_total)), 0.001);
        // The net amount must equal total minus fee at two decimals, e.g. total 1500 and fee 5.70
        // gives "1494.30".
        assertEquals(String.format("%.2f", Double.parseDouble(text(again, R.id.tv_money_total))
                - Double.parseDouble(text(again, R.id.tv_shouxufei))), text(again, R.id.tv_money));
    }

    @Test
    public void lastMonthListsItsSettledDays() {
        // Day 15 of the previous month is always in last month's list and never in this month's,
        // so the row only appears after the last-month tab is chosen.
        LocalDate day = LocalDate.now().minusMonths(1).withDayOfMonth(15);
        order(200.0, 1, day + " 12:00:00");
        MeCommentActivity records = settlements();
        tap(records.findViewById(R.id.rb_lastmonth));
        ListView list = records.findViewById(R.id.lv_jiesuan_center);
        // The last-month list loads after the tap, so the row is polled for.
        waitUntil(() -> find(list, day.toString()) != null);
        assertTrue(visibleTexts(find(list, day.toString())).contains("已结算"));
    }

    @Test
    public void settlementDetailSplitsTheChannels() {
        // Day 20 of last month, with one order per channel: WeChat 100, Alipay 50, cash 30.
        String day = LocalDate.now().minusMonths(1).withDayOfMonth(20).toString();
        order(100.0, 0, day + " 10:00:00");
        order(50.0, 1, day + " 11:00:00");
        order(30.0, 2, day + " 12:00:00");
        MeCommentActivity records = settlements();
        tap(records.findViewById(R.id.rb_lastmonth));
        ListView list = records.findViewById(R.id.lv_jiesuan_center);
        waitUntil(() -> find(list, day) != null);
        tap(find(list, day));
        JieSuanRecordDetailActivity detail = next(records, JieSuanRecordDetailActivity.class);
        // The detail values arrive after the screen opens; waiting until the total reads as a
        // number keeps the assertions off the initial text.
        waitUntil(() -> text(detail, R.id.tv_jiaoyi_total).matches("[\\d.]+"));
        // 现金不结算；费率千分之3.8
        assertEquals("150.00", text(detail, R.id.tv_jiaoyi_total));
        // Fee on the settled 150 at 3.8 per mille: 150 × 0.0038 = 0.57.
        assertEquals("0.57", text(detail, R.id.tv_money_shouxu));
        // 150.00 − 0.57 = 149.43.
        assertEquals("149.43", text(detail, R.id.tv_all_money));
        assertEquals("100.00", text(detail, R.id.tv_weichart_jiaoyiliushui_below));
        // WeChat alone: 100 − 100 × 0.0038 = 100 − 0.38 = 99.62.
        assertEquals("99.62", text(detail, R.id.tv_weichart_jiesuan_below));
        assertEquals("50.00", text(detail, R.id.tv_zhifubao_jiaoyijine_below));
        // No order here uses a channel other than WeChat, Alipay or cash, so this column stays
        // zero.
        assertEquals("0.00", text(detail, R.id.tv_other_jiaoyiliushui_below));
    }

    @Test
    public void settlementCardsAreListed() {
        MeCommentActivity records = settlements();
        // The `tv_ok` inside the `comment_fregment` header is the entry to the settlement-card
        // list.
        tap(records.findViewById(R.id.comment_fregment).findViewById(R.id.tv_ok));
        BalanceActivity cards = next(records, BalanceActivity.class);
        waitUntil(() -> visibleTexts(cards).contains("工商银行"));
        // The card number is shown masked, keeping only the first and last four digits.
        assertTrue(visibleTexts(cards).contains("6222 **** **** 1234"));
    }

    // ---- 签约状态 ----

    @Test
    public void contractStatusShowsRatesAndOpening() {
        MainActivity main = mine("merchant");
        tapMenu(main, "签约状态");
        QianyueInfoActivity contract = next(main, QianyueInfoActivity.class);
        // Rates load asynchronously; wait for the prefix before checking the exact text.
        waitUntil(() -> text(contract, R.id.tv_feilv_weicart).startsWith("费率:"));
        assertEquals("费率:3.8‰", text(contract, R.id.tv_feilv_weicart));
        assertEquals("费率:3.8‰", text(contract, R.id.tv_feilv_zhifubao));
    }

    @Test
    public void unopenedChannelOffersTheApplyNotice() {
        // Keeps the old value so the finally block can put it back for later tests that read the
        // same site row.
        Row site = backend.store.first("site");
        Object old = site.get("alipaystate");
        try {
            synchronized (backend.store) {
                // With Alipay marked unopened (0), the screen should offer to apply instead of
                // showing a rate.
                site.put("alipaystate", 0L);
            }
            MainActivity main = mine("merchant");
            tapMenu(main, "签约状态");
            QianyueInfoActivity contract = next(main, QianyueInfoActivity.class);
            waitUntil(() -> text(contract, R.id.tv_feilv_zhifubao).equals("申请开通"));
            // WeChat is untouched and keeps its rate.
            assertEquals("费率:3.8‰", text(contract, R.id.tv_feilv_weicart));
            tap(contract.findViewById(R.id.tv_feilv_zhifubao));
            // The notice opened by tapping the apply text is the newest dialog.
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing());
            // Its single button closes it.
            tap(notice.findViewById(R.id.btn_dialog));
            assertFalse(notice.isShowing());
        } finally {
            synchronized (backend.store) {
                site.put("alipaystate", old);
            }
        }
    }

    // ---- 免预存合约 ----

    @Test
    public void pendingContractDiscountIsRefunded() {
        // A contract whose term is over and whose discount is waiting to be refunded.
        Row c = contract("ACT_PENDING_PAY");
        AcReViewPagerActivity center = noDeposit();
        // An empty contract number only raises a toast and opens nothing.
        search(center, "");
        assertEquals("请输入合同编号", ShadowToast.getTextOfLatestToast());
        search(center, c.str("contract_no"));
        ContractDetailsActivity detail = next(center, ContractDetailsActivity.class);
        waitUntil(() -> text(detail, R.id.tv_state_preferential).equals("约定已到期，待退回优惠"));
        assertEquals("守约中", text(detail, R.id.tv_state));
        // Dashes are removed so the date matches whether or not the screen separates it.
        assertEquals("20250401", text(detail, R.id.tv_time).replace("-", ""));
        // Rule of 5 visits with 3 made: 5 − 3 = 2 still needed.
        assertEquals("还需要消费2次", text(detail, R.id.tv_progress_consumption));
        // The member id 123456789012 keeps its first and last four digits, with the middle four
        // masked.
        assertEquals("1234****9012", text(detail, R.id.tv_phone));
        tap(detail.findViewById(R.id.tv_refund));
        // After the refund the detail screen closes itself, and the store row moves to
        // `E_UNFINISH_PAID`.
        waitUntil(detail::isFinishing);
        assertEquals("退回优惠成功", ShadowToast.getTextOfLatestToast());
        assertEquals("E_UNFINISH_PAID", c.str("contract_status"));
    }

    @Test
    public void keptContractCannotBeRefundedAndUnknownNumbersClose() {
        // Switches the rule to an amount: 300 − 210 = 90.0 still to spend, which the screen shows
        // with one decimal.
        Row c = contract("ACT_EFFECTIVE").with("rule_type", "CONSUME_AMOUNT").with("rule_amount", "300").with("consumed_amount", "210");
        AcReViewPagerActivity center = noDeposit();
        search(center, c.str("contract_no"));
        ContractDetailsActivity detail = next(center, ContractDetailsActivity.class);
        waitUntil(() -> text(detail, R.id.tv_state_preferential).equals("守约中"));
        assertEquals("还需要消费90.0元", text(detail, R.id.tv_progress_consumption));
        // A contract still being kept has no refund action.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_refund).getVisibility());

        // This number matches no stored contract; the detail screen opens, then finishes with a
        // toast.
        search(center, "20990101000000");
        ContractDetailsActivity unknown = next(center, ContractDetailsActivity.class);
        waitUntil(unknown::isFinishing);
        assertEquals("没有查到该合约", ShadowToast.getTextOfLatestToast());
    }

    // ---- 提现银行卡（BankActivity：只有不在任何页签上的旧“我的”页打开它） ----

    @Test
    public void withdrawalCardIsDeleted() {
        // A non-default card ending 0011, so its row offers 设为提现卡.
        Row card = card("6228480012345670011", false);
        BankActivity bank = bankCards();
        // Rows show the number masked, with two spaces between the groups.
        View row = row(bank.findViewById(R.id.recyclerview), "****  ****  ****  0011");
        assertTrue(visibleTexts(row).contains("设为提现卡"));
        tap(row.findViewById(R.id.img_delete));
        // Confirms deletion in the alert dialog's positive button.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The delete request is answered asynchronously; wait until the row has left the store.
        waitUntil(() -> !backend.store.table("bankcards").contains(card));
        // the reply asks for a refresh, which reloads two seconds later
        waitUntil(() -> {
            // Each poll advances the looper by 100 ms, so the delayed reload eventually runs and
            // drops the row.
            idleFor(100);
            return find(bank.findViewById(R.id.recyclerview), "****  ****  ****  0011") == null;
        });
    }

    @Test
    public void withdrawalCardIsAddedWithTheSmsCode() {
        BankActivity bank = bankCards();
        RecyclerView list = bank.findViewById(R.id.recyclerview);
        // The last adapter position holds the add-card button, after the card rows.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        tap(last.findViewById(R.id.img_add_bankcard));
        AddBankCardActivity add = next(bank, AddBankCardActivity.class);
        // The holder's name and phone come prefilled from the account once loaded.
        waitUntil(() -> text(add, R.id.et_card_use).equals("李明"));
        assertEquals("1380 0000 001", text(add, R.id.et_phone));
        type(add, R.id.et_card, "6214830012345670022");
        tap(add.findViewById(R.id.tv_add_bank_card));
        // Tapping add before any code is entered only toasts.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Biz type "02" is the one these tests use for bank-card SMS codes.
        String code = smsCode(add, R.id.tv_click_get_code, "02");
        // Picks a code guaranteed to differ from the real one: if the real one is 000000, use
        // 111111.
        type(add, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(add.findViewById(R.id.tv_add_bank_card));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.et_code, code);
        tap(add.findViewById(R.id.tv_add_bank_card));
        waitUntil(add::isFinishing);
        assertEquals("添加银行卡成功", ShadowToast.getTextOfLatestToast());
        // The backend names the bank from the card number and does not make the new card the
        // default.
        Row card = cardRow("6214830012345670022");
        assertEquals("招商银行", card.str("BankName"));
        assertEquals(false, card.get("IsDefault"));
    }

    @Test
    public void otherCardBecomesTheDefaultOne() {
        Row card = card("6228480012345670033", false);
        BankActivity bank = bankCards();
        RecyclerView list = bank.findViewById(R.id.recyclerview);
        // The current default card's row is found by its label; tapping its default button only
        // toasts.
        View def = row(list, "默认提现卡");
        tap(def.findViewById(R.id.tv_defualte_bank));
        assertEquals("当前的银行卡是默认的银行卡", ShadowToast.getTextOfLatestToast());
        tap(row(list, "****  ****  ****  0033").findViewById(R.id.tv_defualte_bank));
        SetDefaultBankCardActivity set = next(bank, SetDefaultBankCardActivity.class);
        // The chosen card's number is prefilled in groups of four.
        assertEquals("6228 4800 1234 5670 033", text(set, R.id.et_card));
        type(set, R.id.et_code, smsCode(set, R.id.tv_click_get_code, "02"));
        tap(set.findViewById(R.id.tv_add_bank_card));
        waitUntil(set::isFinishing);
        assertEquals("设置默认银行卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(true, card.get("IsDefault"));
        // Exactly one card stays default after the switch.
        assertEquals(1, backend.store.table("bankcards").stream().filter(x -> Boolean.TRUE.equals(x.get("IsDefault"))).count());
    }

    // ---- 余利宝（YuLiBaoActivity：没有从启动可达的入口） ----

    @Test
    public void yuLiBaoShowsYieldAndHidesTheBalance() {
        YuLiBaoActivity yulibao = yuLiBao();
        // Figures come from the seeded YuLiBao row and yield data.
        assertEquals("0.46", text(yulibao, R.id.tv_yesterdayget));
        assertEquals("七日年化(2.4800%)", text(yulibao, R.id.tv_7daypercent));
        assertEquals("3.43", text(yulibao, R.id.tv_add_get));
        // `ll_open` toggles masking of the balance; a second tap shows it again.
        tap(yulibao.findViewById(R.id.ll_open));
        assertEquals("******", text(yulibao, R.id.tv_all_money));
        tap(yulibao.findViewById(R.id.ll_open));
        // The balance is shown as `String.valueOf` of the double, e.g. 1234.5 rather than 1234.50.
        assertEquals(String.valueOf(backend.store.first("yulibao").num("Balance")), text(yulibao, R.id.tv_all_money));
    }

    @Test
    public void sevenDayRatesAndDailyEarningsAreListed() {
        YuLiBaoActivity yulibao = yuLiBao();
        tap(yulibao.findViewById(R.id.tv_7daypercent));
        SevendayYearActivity rates = next(yulibao, SevendayYearActivity.class);
        // `substring(5)` drops the `yyyy-` prefix, leaving `MM-dd` as the rate list shows it.
        String yesterday = LocalDate.now().minusDays(1).toString().substring(5);
        assertTrue(visibleTexts(row(rates.findViewById(R.id.recyclerview), yesterday)).contains("2.4800%"));
        tap(yulibao.findViewById(R.id.ll_add_income));
        YesterdayEarningActivity earnings = next(yulibao, YesterdayEarningActivity.class);
        View day = row(earnings.findViewById(R.id.recyclerview), LocalDate.now().minusDays(1).toString());
        assertTrue(visibleTexts(day).contains("+0.46"));
    }

    @Test
    public void withdrawalGoesToTheDefaultCardAndIsListed() {
        YuLiBaoActivity yulibao = yuLiBao();
        double balance = backend.store.first("yulibao").num("Balance");
        tap(yulibao.findViewById(R.id.tv_withdraw));
        IWantWithdrawActivity withdraw = next(yulibao, IWantWithdrawActivity.class);
        // The hint is "可提现金额" followed directly by the balance.
        assertEquals("可提现金额" + balance, ((EditText) withdraw.findViewById(R.id.et_withdaraw_money)).getHint().toString());
        Row def = backend.store.table("bankcards").stream().filter(x -> Boolean.TRUE.equals(x.get("IsDefault"))).findFirst().get();
        // Withdrawal goes to the store's default card; wait until its number is shown.
        waitUntil(() -> text(withdraw, R.id.tv_bank_name).equals(def.str("BankCardNo")));
        // Biz type "05" is the withdrawal code.
        String code = smsCode(withdraw, R.id.tv_send_code, "05");
        type(withdraw, R.id.et_code, code);
        tap(withdraw.findViewById(R.id.tv_all_state));
        // One more than the balance must be refused.
        type(withdraw, R.id.et_withdaraw_money, String.valueOf(balance + 1));
        tap(withdraw.findViewById(R.id.tv_confrim));
        waitUntil(() -> "提现金额超过可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        type(withdraw, R.id.et_withdaraw_money, "100");
        tap(withdraw.findViewById(R.id.tv_confrim));
        // On success the screen starts the records page; by then the balance has dropped by 100.
        waitUntil(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        assertEquals(balance - 100, backend.store.first("yulibao").num("Balance"), 0.001);
        WithdrawActivity records = next(withdraw, WithdrawActivity.class);
        // Idles past two seconds so the records list's delayed first load has run.
        idleFor(2100);
        // The amount is shown as "100.0".
        View row = row(records.findViewById(R.id.recyclerview), "100.0");
        assertTrue(visibleTexts(row).contains("提现中"));
        tap(records.findViewById(R.id.btn_back));
        assertTrue(records.isFinishing());
        // Back finishes the records page and opens YuLiBao again.
        assertEquals(YuLiBaoActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    private static void tap(View view) {
        // Clicks, then drains the main looper so posted work has run before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared start for the Mine-menu tests; 500 ms lets the menu grid load.
     */
    private static MainActivity mine(String account) {
        MainActivity main = loginToMain(account);
        tap(main.findViewById(R.id.rb_main_mine));
        idleFor(500);
        return main;
    }

    /**
     * Waits for the menu entry to appear in the `rlv_mine` grid before tapping it.
     */
    private static void tapMenu(Activity main, String title) {
        ViewGroup grid = main.findViewById(R.id.rlv_mine);
        waitUntil(() -> find(grid, title) != null);
        tap(find(grid, title));
    }

    /** 我的 -> 结算记录, with the first page and the month summary loaded. */
    private static MeCommentActivity settlements() {
        return settlements(mine("merchant"));
    }

    /**
     * Returns only once the month total reads as a number, so callers can parse it at once.
     */
    private static MeCommentActivity settlements(MainActivity main) {
        tapMenu(main, "结算记录");
        MeCommentActivity records = next(main, MeCommentActivity.class);
        waitUntil(() -> text(records, R.id.tv_money_total).matches("[\\d.]+"));
        return records;
    }

    /** Lays the list out and returns its row that shows this text, or null. */
    private static View find(ViewGroup list, String text) {
        // Measuring 1080 wide and at most 6000 high makes the adapter bind rows; rows beyond that
        // height are not searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * `waitUntil` returns nothing, so the row is looked up again once it exists.
     */
    private static View row(ViewGroup list, String text) {
        waitUntil(() -> find(list, text) != null);
        return find(list, text);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** 会员 -> 营销中心 -> 类型：免预存. */
    private static AcReViewPagerActivity noDeposit() {
        // Each 500 ms idle lets the page it follows finish loading before the next tap.
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rb_main_member));
        idleFor(500);
        tap(main.findViewById(R.id.rl_consum_send));
        AcReViewPagerActivity center = next(main, AcReViewPagerActivity.class);
        idleFor(500);
        tap(center.findViewById(R.id.ll_staff));
        // The type picker is a popup window, not a dialog.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(types.getContentView().findViewById(R.id.rb_yucun));
        idleFor(500);
        return center;
    }

    /** 搜索 -> 合同编号 -> 确定. */
    private static void search(AcReViewPagerActivity center, String contractNo) {
        // The search opens a dialog holding the contract-number field.
        tap(center.findViewById(R.id.tv_search));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_contract_no)).setText(contractNo);
        tap(dialog.findViewById(R.id.tv_determine));
    }

    /** A new contract of shop 1 signed 2025-04-01: 5 visits, 3 made. */
    private static Row contract(String state) {
        // The number is "20250401" plus 90000000 + id, e.g. id 7 gives "2025040190000007", unique
        // per insert.
        synchronized (backend.store) {
            long id = backend.store.nextId("contracts");
            return backend.store.insert("contracts", new Row().with("contract_no", "20250401" + (90000000 + id))
                    .with("ShopID", 1L).with("user_id", "123456789012").with("activity_name", "免预存测试")
                    .with("contract_status", state).with("rule_type", "CONSUME_TIMES").with("rule_times", "5")
                    .with("rule_amount", "0").with("consumed_times", "3").with("consumed_amount", "90.00")
                    .with("discount_amount", "15.00").with("expire_time", "2099-04-01 00:00:00").with("participated", "True"));
        }
    }

    /** Logs in, then opens the withdrawal cards as the old "Mine" page would, with the first page loaded. */
    private static BankActivity bankCards() {
        // `BankActivity` is built directly after login; idling past two seconds lets its delayed
        // first load run.
        loginToMain("merchant");
        BankActivity bank = Robolectric.buildActivity(BankActivity.class).setup().get();
        idleFor(2100);
        RecyclerView list = bank.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return bank;
    }

    private static YuLiBaoActivity yuLiBao() {
        loginToMain("merchant");
        // Built directly after login; ready once the 7-day rate label has filled in.
        YuLiBaoActivity yulibao = Robolectric.buildActivity(YuLiBaoActivity.class).setup().get();
        waitUntil(() -> text(yulibao, R.id.tv_7daypercent).startsWith("七日年化("));
        return yulibao;
    }

    /**
     * Inserted under the store's monitor like every write here, with a fixed bank, holder and
     * site.
     */
    private static Row card(String no, boolean isDefault) {
        synchronized (backend.store) {
            return backend.store.insert("bankcards", new Row().with("BankCardNo", no).with("BankName", "农业银行")
                    .with("BankUserName", "李明").with("Mobile", "13800000001").with("IsDefault", isDefault).with("SiteID", 8001L));
        }
    }

    private static Row cardRow(String no) {
        // `get()` throws if no card has this number.
        return backend.store.table("bankcards").stream().filter(x -> x.str("BankCardNo").equals(no)).findFirst().get();
    }

    /** Taps the get-code button and returns the code the SMS would bring. */
    private static String smsCode(Activity activity, int button, String bizType) {
        tap(activity.findViewById(button));
        waitUntil(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // `reduce((a, b) -> b)` keeps the last matching row, i.e. the code sent most recently for
        // this biz type.
        return backend.store.table("smscodes").stream().filter(x -> x.str("BizType").equals(bizType)).reduce((a, b) -> b).get().str("Code");
    }

    /** A paid order of the merchant's shop 1 (PayType 0 微信, 1 支付宝, 2 现金). */
    private static void order(double money, int payType, String time) {
        // Ids come from the store's counter, so `OrderId` is "S" + id; the whole amount is paid,
        // with no discount or refund.
        synchronized (backend.store) {
            long id = backend.store.nextId("orders");
            backend.store.insert("orders", new Row().with("OrderId", "S" + id).with("ShopID", 1L).with("GroupID", 1L)
                    .with("SiteUserID", 4L).with("MemberID", 0L).with("OrderMoney", money).with("DiscountMoney", 0.0)
                    .with("PayMoney", money).with("PayType", (long) payType).with("BusinessType", 0L).with("OrderType", 0L)
                    .with("State", 1L).with("RefundMoney", 0.0).with("CreateTime", time).with("Remark", ""));
        }
    }
}
