/*
 * Robolectric tests that drive the home tab's money flows through real activity screens:
 * collecting by scanned customer code, by a shown QR code, in cash and from a member's balance,
 * refunds by order number and of member consumption, and pre-authorization freeze, completion and
 * cancellation. Small helpers chain the steps: calculator logs in and keys an amount, scan feeds a
 * code to the camera preview, and keypad and password drive the number pads and the password
 * dialog. Each step passes the activity it started to the next. Seeding and reading backend.store
 * always happens inside a synchronized block on that store. post and call hit the backend's HTTP
 * endpoints with opId=4 placed before the given form.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.entity.MemberConsumeListEntity;
import com.ralviria.code.mvp.activity.CalculatorActivity;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.HandinputNumberActivity;
import com.ralviria.code.mvp.activity.PayStateActivity;
import com.ralviria.code.mvp.activity.TransactionRecordActivity;
import com.ralviria.code.mvp.new_activity.MemberConsumeDetailActivity;
import com.ralviria.code.mvp.new_activity.MemberRefundActivity;
import com.ralviria.code.mvp.new_activity.NewMemberToPayActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoCompleteActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoDepositActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoFailActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoOrderActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoReceivActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoRefundActivity;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.view.SecurityCodeView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

import server.Row;
import server.Store;

/**
 * Collecting payments, refunds and pre-authorization, from the home tab with the stand-in backend.
 */
public class PayJobsTest extends AppTestBase {

    /**
     * Sample customer payment codes. The instalment test shows WECHAT_CODE refused for instalments
     * and ALIPAY_CODE accepted, and both pass as ordinary pay codes elsewhere.
     */
    static final String WECHAT_CODE = "134567890123456789";
    static final String ALIPAY_CODE = "281234567890123456";
    /**
     * Button ids indexed by digit, so KEYS[c - '0'] maps a character to its key; a non-digit
     * character falls outside 0..9 and throws ArrayIndexOutOfBoundsException.
     */
    static final int[] KEYS = {R.id.btnNum0, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3, R.id.btnNum4, R.id.btnNum5,
            R.id.btnNum6, R.id.btnNum7, R.id.btnNum8, R.id.btnNum9};

    /** Home tab -> 收款 -> calculator; keys in the amount as a person taps them. */
    private static CalculatorActivity calculator(String account, String keys) {
        // Logs in as the given account and opens the collect tab, which must start the calculator,
        // before any key is tapped.
        MainActivity main = loginToMain(account);
        click(main.findViewById(R.id.rbGather));
        CalculatorActivity calc = next(main, CalculatorActivity.class);
        // Keys are pressed by their visible label, one character per tap. For example "12+3.5"
        // presses 1, 2, +, 3, . and 5, which the calculator evaluates to 15.50.
        for (char c : keys.toCharArray()) {
            tap(calc, String.valueOf(c));
        }
        return calc;
    }

    /** Taps the view that shows this text. */
    private static void tap(Activity activity, String text) {
        // Searches the whole window from the decor view, so the label must be unique on screen or
        // the first match in depth-first order is tapped.
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        click(v);
    }

    /** A tap; the main looper then runs, as ButterKnife only takes the next tap after that. */
    private static void click(View v) {
        v.performClick();
        // Runs everything posted to the main looper, including handlers, toasts and activity
        // starts, before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first TextView (buttons included, as Button extends
     * TextView) whose text equals the label; contentEquals also matches spanned text. Returns null
     * when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** The camera decodes this code on the scanner screen. */
    private static void scan(Activity scanner, String code) {
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decode(code);
    }

    @Test
    public void scanCustomerPayCodeCollectsTheCalculatedAmount() {
        // 12+3.5 must reach the scanner screen as the amount 15.50.
        CalculatorActivity calc = calculator("shouyin", "12+3.5");
        click(calc.findViewById(R.id.tv_cal_saoma_pay));
        NewScanningActivity scanner = next(calc, NewScanningActivity.class);
        assertEquals("15.50", ((TextView) scanner.findViewById(R.id.tv_realmoney_capture)).getText().toString());

        // A five-digit code is rejected with a toast while the scanner stays open, so the valid
        // scan that follows can still be taken.
        scan(scanner, "12345");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("付款码无效，请重新扫描", ShadowToast.getTextOfLatestToast());

        scan(scanner, WECHAT_CODE);
        PayStateActivity state = waitNext(scanner, PayStateActivity.class);
        // Checks both the success title and the collected amount with its unit, printing all
        // visible texts if the amount is missing.
        assertTrue(visibleTexts(state).contains("收款成功"));
        assertTrue(visibleTexts(state).toString(), visibleTexts(state).contains("15.50元"));
    }

    /** Types digits on a screen's number keypad. */
    private static void keypad(View screen, String digits) {
        for (char c : digits.toCharArray()) {
            // Example: '7' - '0' is 7, so KEYS[7] is btnNum7 and that key is tapped.
            click(screen.findViewById(KEYS[c - '0']));
        }
    }

    /** Enters the six-digit password in the open dialog_tuikuan and confirms. */
    private static void password(String pwd) {
        // The password dialog must already be open; the most recent dialog is the one used.
        Dialog d = ShadowDialog.getLatestDialog();
        // The last child of the security code view is cast to EditText and receives the whole
        // password in one call, rather than digit by digit, before confirm is tapped.
        SecurityCodeView code = d.findViewById(R.id.scv_edittext);
        ((EditText) code.getChildAt(code.getChildCount() - 1)).setText(pwd);
        click(d.findViewById(R.id.tv_confirm));
    }

    private static String toastAfter(Runnable action) {
        // Clearing toasts first keeps the wait below from returning a toast left over from an
        // earlier step.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A paid order of the cashier shouyin (shop 1), as the backend keeps it. */
    private static String paidOrder(double money, int payType) {
        // The lock keeps the insert and the id rewrite atomic with respect to anything else
        // synchronizing on the same store.
        synchronized (backend.store) {
            // SiteUserID 4 matches the opId that post sends, and State 1 with RefundMoney 0 makes
            // the full amount refundable. The tests show PayType 0 listed as WeChat on the refund
            // screen and PayType 2 refused as cash.
            Row o = backend.store.insert("orders", new Row().with("ShopID", 1L).with("GroupID", 1L).with("SiteUserID", 4L)
                    .with("MemberID", 0L).with("OrderMoney", money).with("DiscountMoney", 0.0).with("PayMoney", money)
                    .with("PayType", (long) payType).with("BusinessType", 0L).with("OrderType", 0L).with("State", 1L)
                    .with("RefundMoney", 0.0).with("Remark", "").with("PayTime", LocalDateTime.now().format(Store.TIME)));
            // Replaces the id with "3" plus nanoTime modulo one billion, at most ten digits, so
            // each test gets its own order number; for example a nanoTime ending in 123456789
            // gives 3123456789.
            o.put("OrderId", "3" + System.nanoTime() % 1000000000L);
            return o.str("OrderId");
        }
    }

    @Test
    public void showQrCodeAndCustomerPays() {
        CalculatorActivity calc = calculator("shouyin", "26");
        click(calc.findViewById(R.id.tv_cal_saoma_pay));
        NewScanningActivity scanner = next(calc, NewScanningActivity.class);
        // The show-code icon opens the QR screen, which must create an unpaid order for the
        // amount.
        click(scanner.findViewById(R.id.iv_make_fukuanma_capture));
        ContentActivity qr = next(scanner, ContentActivity.class);
        assertTrue(visibleTexts(qr).contains("收款员: 刘洋"));
        assertTrue(visibleTexts(qr).contains("26"));
        // The QR screen's order must exist before the payment channel can confirm it.
        String id = waitOrder(26.0);

        // 顾客用手机扫码付款：支付渠道确认这笔订单
        synchronized (backend.store) {
            backend.store.table("paychannel").add(new Row().with("OrderId", id).with("PayType", 1L).with("PayTime", "now"));
        }
        // Waits for the success toast that follows the channel confirmation; the QR screen must
        // then return to the home activity.
        waitUntil(() -> "收款成功!".equals(ShadowToast.getTextOfLatestToast()));
        next(qr, MainActivity.class);
        // The order takes the PayType written in the paychannel row.
        assertEquals(1, (int) order(id).num("PayType"));
    }

    /** The newest unpaid order of this amount (made by the QR screen). */
    private static String waitOrder(double money) {
        // One-element array because the lambda cannot assign a local variable. The loop keeps
        // overwriting, so the last unpaid match in table order wins.
        String[] id = new String[1];
        waitUntil(() -> {
            synchronized (backend.store) {
                for (Row o : backend.store.table("orders")) {
                    // Amounts are compared with ==, so they must match exactly; whole values such
                    // as 26.0 are exact in a double.
                    if (o.num("State") == 0 && o.num("OrderMoney") == money) {
                        id[0] = o.str("OrderId");
                    }
                }
            }
            return id[0] != null;
        });
        return id[0];
    }

    private static Row order(String id) {
        synchronized (backend.store) {
            // Throws NoSuchElementException when no order has this id, which fails the test at the
            // call site.
            return backend.store.table("orders").stream().filter(o -> o.str("OrderId").equals(id)).findFirst().get();
        }
    }

    @Test
    public void huabeiInstalmentsNeedAnAlipayCode() {
        CalculatorActivity calc = calculator("shouyin", "300");
        click(calc.findViewById(R.id.iv_flowers));
        // The instalment icon shows a popup rather than an activity, so the popup is fetched from
        // the application shadow and its Alipay button tapped.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.btn_alipay));
        NewScanningActivity scanner = next(calc, NewScanningActivity.class);
        // The scanner shows the instalment description instead of the normal one.
        assertEquals(calc.getString(R.string.text_describe_saoflowers), text(scanner, R.id.tv_describe));

        // A WeChat code is rejected for instalments while the scanner stays open for the Alipay
        // scan below.
        assertEquals("花呗分期仅支持支付宝付款码", toastAfter(() -> scan(scanner, WECHAT_CODE)));
        scan(scanner, ALIPAY_CODE);
        PayStateActivity state = waitNext(scanner, PayStateActivity.class);
        assertTrue(visibleTexts(state).contains("300.00元"));
    }

    @Test
    public void cashPaymentAfterConfirming() {
        CalculatorActivity calc = calculator("shouyin", "");
        // With nothing keyed in, cash collection stops at a toast asking for an amount.
        click(calc.findViewById(R.id.tv_cal_xianjin_shoukuan));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        // The calculator labels multiplication with ×, so 8×2.5 evaluates to 20.00.
        for (char c : "8×2.5".toCharArray()) {
            tap(calc, String.valueOf(c));
        }
        click(calc.findViewById(R.id.tv_cal_xianjin_shoukuan));
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Cash collection first asks for confirmation that it cannot be refunded; only the
        // positive button continues to the result screen.
        assertEquals("现金收款成功后无法退款,确定收款?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        PayStateActivity state = waitNext(calc, PayStateActivity.class);
        assertTrue(visibleTexts(state).toString(), visibleTexts(state).contains("20.00元"));
    }

    @Test
    public void refundByTypedOrderNumberWithOperatorPassword() {
        // A 45.00 WeChat order owned by the logged-in cashier's shop.
        String id = paidOrder(45.0, 0);
        MainActivity main = loginToMain("shouyin");
        click(main.findViewById(R.id.rbrefund));
        NewScanningActivity scanner = next(main, NewScanningActivity.class);
        click(scanner.findViewById(R.id.btn_shurulajuanma));
        HandinputNumberActivity input = next(scanner, HandinputNumberActivity.class);
        // An unknown number such as 999 must give the empty-order toast and leave the input screen
        // open.
        keypad(input.getWindow().getDecorView(), "999");
        assertEquals(input.getString(R.string.text_dingdanis_empty),
                toastAfter(() -> click(input.findViewById(R.id.togo_member_number_input))));
        // Three deletes remove the three digits so the real order number can be typed.
        click(input.findViewById(R.id.btnNumdeleteOne));
        click(input.findViewById(R.id.btnNumdeleteOne));
        click(input.findViewById(R.id.btnNumdeleteOne));
        keypad(input.getWindow().getDecorView(), id);
        click(input.findViewById(R.id.togo_member_number_input));
        ContentActivity refund = waitNext(input, ContentActivity.class);
        assertTrue(visibleTexts(refund).contains("微信"));
        // The refund amount field starts at the full paid amount.
        assertEquals("45.00", text(refund, R.id.et_input_number));

        // One delete per character of "45.00" clears the field before keying 5, giving a 5.00
        // partial refund.
        for (int i = 0; i < "45.00".length(); i++) {
            click(refund.findViewById(R.id.btnNumdeleteOne));
        }
        keypad(refund.getWindow().getDecorView(), "5");
        click(refund.findViewById(R.id.togo_member_number_input));
        // A wrong operator password gives a toast and the dialog closes, so confirm is tapped
        // again to reopen it.
        assertEquals("操作密码错误", toastAfter(() -> password("654321")));
        click(refund.findViewById(R.id.togo_member_number_input));
        password("123456");
        PayStateActivity state = waitNext(refund, PayStateActivity.class);
        assertTrue(visibleTexts(state).toString(), visibleTexts(state).contains("5.00"));
        // The backend must record only the 5.00 refunded, leaving 40.00 refundable.
        assertEquals(5.0, order(id).num("RefundMoney"), 0.001);
    }

    @Test
    public void miniProgramOrderNumberLoadsAmountsAndRefunds() {
        // A fresh order number for each run.
        String id = "960" + System.nanoTime() % 1000000000L;
        Row sg;
        synchronized (backend.store) {
            // Two items at 20.0 plus 5.0 postage make the 45.0 order amount, and minus the 3.0
            // discount leave the 42.0 the refund screen must load.
            sg = backend.store.insert("sgorders", new Row().with("OrderId", id).with("ShopID", 1L).with("OrderType", 1L).with("State", 3L)
                    .with("PostageMoney", 5.0).with("Discount", 3.0)
                    .with("Products", java.util.List.of(new Row().with("Title", "可乐").with("Price", 20.0).with("SalesAmount", 2L))));
        }
        MainActivity main = loginToMain("shouyin");
        click(main.findViewById(R.id.rbrefund));
        NewScanningActivity scanner = next(main, NewScanningActivity.class);
        click(scanner.findViewById(R.id.btn_shurulajuanma));
        HandinputNumberActivity input = next(scanner, HandinputNumberActivity.class);
        keypad(input.getWindow().getDecorView(), id);
        click(input.findViewById(R.id.togo_member_number_input));
        ContentActivity refund = next(input, ContentActivity.class);
        // Waits for the screen to load amounts from the backend before reading any of them.
        waitUntil(() -> text(refund, R.id.et_input_number).equals("42.0"));
        assertEquals("45.0", text(refund, R.id.tv_input_input_digndanjiner));
        assertEquals("3.0", text(refund, R.id.tv_input_input_youhuijiner));

        click(refund.findViewById(R.id.togo_member_number_input));
        // A three-digit password is refused with a toast; confirm is then tapped again to reopen
        // the dialog.
        assertEquals("请输入正确密码", toastAfter(() -> password("123")));
        click(refund.findViewById(R.id.togo_member_number_input));
        password("123456");
        waitUntil(refund::isFinishing);
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        // sg is the row object held by the store, so the backend's update to it is read directly.
        assertEquals(42.0, sg.num("RefundMoney"), 0.001);
    }

    @Test
    public void refundRules() {
        // PayType 2 is refused as a cash collection.
        String cash = paidOrder(30.0, 2);
        assertEquals("现金收款不支持退款", post("/Order/RefundM/", "orderId=" + cash + "&remoney=1&operatePass=123456"));
        String wx = paidOrder(30.0, 0);
        // 30.01 exceeds the 30.00 paid; an empty ErrMsg means the 20.00 refund succeeded, leaving
        // 10.00, so a following 10.01 is refused.
        assertEquals("退款金额不能大于可退金额", post("/Order/RefundM/", "orderId=" + wx + "&remoney=30.01&operatePass=123456"));
        assertEquals("", post("/Order/RefundM/", "orderId=" + wx + "&remoney=20&operatePass=123456"));
        assertEquals("退款金额不能大于可退金额", post("/Order/RefundM/", "orderId=" + wx + "&remoney=10.01&operatePass=123456"));
        // 别的门店的收银员看不到这笔订单
        assertEquals("订单不存在", post("/Order/RefundM/", "opId=6&orderId=" + wx + "&remoney=1&operatePass=123456"));
    }

    /** Posts to the backend as the cashier shouyin (opId 4) and returns ErrMsg. */
    private static String post(String path, String form) {
        // Returns only ErrMsg, which the tests show to be empty on success.
        return call(path, form).get("ErrMsg").getAsString();
    }

    private static JsonObject call(String path, String form) {
        try {
            // Calling setDoOutput and writing a body turns the connection into a POST. The form is
            // sent as written, not URL-encoded, so values must be plain.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            c.setDoOutput(true);
            // The cashier's opId always comes first; a caller that adds its own opId sends the key
            // twice.
            c.getOutputStream().write(("opId=4&" + form).getBytes(StandardCharsets.UTF_8));
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new JsonParser().parse(body).getAsJsonObject();
        } catch (IOException e) {
            // I/O failures fail the test instead of being declared by every caller.
            throw new AssertionError(e);
        }
    }

    private static double balance(long member) {
        synchronized (backend.store) {
            // Reads the member's Balance under the store lock.
            return backend.store.find("members", member).num("Balance");
        }
    }

    /** Calculator -> 会员支付 -> scan the member's code (phone) -> the member pay screen. */
    private static NewMemberToPayActivity memberPay(String keys, String memberCode) {
        CalculatorActivity calc = calculator("shouyin", keys);
        click(calc.findViewById(R.id.tv_cal_huiyuan_pay));
        NewScanningActivity scanner = next(calc, NewScanningActivity.class);
        // The member code is the member's phone number, scanned like a barcode.
        scan(scanner, memberCode);
        NewMemberToPayActivity pay = waitNext(scanner, NewMemberToPayActivity.class);
        // The pay screen is ready once the amount ends with the yuan sign and the left button
        // shows either of its two labels.
        waitUntil(() -> text(pay, R.id.tv_real_money).endsWith("元") && text(pay, R.id.bt_left).matches("扫码收款|优惠充值"));
        return pay;
    }

    @Test
    public void memberPaysFromBalance() {
        double before = balance(3);
        NewMemberToPayActivity pay = memberPay("15", "13900000003");
        assertTrue(visibleTexts(pay).contains("郑涛"));
        click(pay.findViewById(R.id.bt_right));
        PayStateActivity state = waitNext(pay, PayStateActivity.class);
        assertTrue(visibleTexts(state).contains("消费成功"));
        // Paying from balance must take exactly the 15 keyed in.
        assertEquals(before - 15, balance(3), 0.001);
    }

    @Test
    public void memberBalanceMustCoverThePayableAmount() {
        // Member 5 has a zero balance, as the final assertion confirms, so paying 60 must fail.
        NewMemberToPayActivity poor = memberPay("60", "13900000005");
        click(poor.findViewById(R.id.bt_right));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The API refuses the same consumption with the same message, and the balance stays at 0.
        assertEquals("余额不足", post("/Member/MemberConsume/", "MemberId=5&OrderMoney=60"));
        assertEquals(0.0, balance(5), 0.001);
    }

    @Test
    public void memberOrderPaidWithCustomerPayCode() {
        double before = balance(4);
        NewMemberToPayActivity pay = memberPay("30", "13900000004");
        // The left button offers code collection for this member.
        assertEquals("扫码收款", text(pay, R.id.bt_left));
        click(pay.findViewById(R.id.bt_left));
        NewScanningActivity scanner = next(pay, NewScanningActivity.class);
        assertEquals("付款码无效，请重新扫描", toastAfter(() -> scan(scanner, "888")));
        scan(scanner, WECHAT_CODE);
        PayStateActivity state = waitNext(scanner, PayStateActivity.class);
        assertTrue(visibleTexts(state).contains("收款成功"));
        // Paying a member order by customer code must leave the stored balance unchanged.
        assertEquals(before, balance(4), 0.001);
    }

    @Test
    public void refundMemberConsumption() {
        double before = balance(1);
        // Creates the consumption through the API, which takes 12 from the balance and returns the
        // new OrderId under Data.
        String id = call("/Member/MemberConsume/", "MemberId=1&OrderMoney=12&Remark=").getAsJsonObject("Data").get("OrderId").getAsString();
        assertEquals(before - 12, balance(1), 0.001);
        MainActivity main = loginToMain("shouyin");
        click(main.findViewById(R.id.rb_main_member));
        click(main.findViewById(R.id.rl_transaction_record));
        TransactionRecordActivity records = next(main, TransactionRecordActivity.class);
        ListView list = records.findViewById(R.id.lv_member_recharg);
        // The record list fills asynchronously, so the test waits until the adapter exists and
        // holds the new order.
        waitUntil(() -> list.getAdapter() != null && position(list, id) >= 0);
        int at = position(list, id);
        // Builds the row view and clicks it as a tap on that position would, opening the
        // consumption detail.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        MemberConsumeDetailActivity detail = next(records, MemberConsumeDetailActivity.class);
        waitUntil(() -> visibleTexts(detail).contains(id));
        click(detail.findViewById(R.id.ll_refund));
        MemberRefundActivity refund = next(detail, MemberRefundActivity.class);
        click(refund.findViewById(R.id.togo_member_number_input));
        password("123456");
        waitUntil(refund::isFinishing);
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        // The refund must restore the balance to its value before the consumption.
        assertEquals(before, balance(1), 0.001);
    }

    /**
     * Returns the adapter position of the order, or -1 when it is not listed; items are cast to
     * the consumption list's DataBean.
     */
    private static int position(ListView list, String orderId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MemberConsumeListEntity.DataBean) list.getAdapter().getItem(i)).getOrderId().equals(orderId)) {
                return i;
            }
        }
        return -1;
    }

    /** Home -> 预授权 overview. */
    private static PreAuthoActivity preAutho(String account) {
        MainActivity main = loginToMain(account);
        click(main.findViewById(R.id.rbScanPre));
        PreAuthoActivity pre = next(main, PreAuthoActivity.class);
        // The overview is loaded once the frozen count shows digits.
        waitUntil(() -> text(pre, R.id.tv_pre_1_count).matches("\\d+"));
        return pre;
    }

    @Test
    public void overviewCountsAndDepositRule() {
        PreAuthoActivity pre = preAutho("dianzhang");
        // Relies on data that already holds at least one frozen order for this shop.
        int frozen = Integer.parseInt(text(pre, R.id.tv_pre_1_count));
        assertTrue(frozen >= 1);

        click(pre.findViewById(R.id.tv_deposit_set));
        PreAuthoDepositActivity rule = next(pre, PreAuthoDepositActivity.class);
        // Selects the second deposit type; the overview must then read it as a fixed deposit.
        click(rule.findViewById(R.id.rl_type_02));
        ((EditText) rule.findViewById(R.id.et_money)).setText("");
        // An empty amount is refused with a toast and the rule screen stays open.
        click(rule.findViewById(R.id.bt_confirm));
        assertEquals("请输入押金金额", ShadowToast.getTextOfLatestToast());
        ((EditText) rule.findViewById(R.id.et_money)).setText("80");
        click(rule.findViewById(R.id.bt_confirm));
        waitUntil(rule::isFinishing);

        // 回到概览：onResume 重新取报表
        new Instrumentation().callActivityOnResume(pre);
        // 80 entered on the rule screen returns from the backend as 80.0 with the yuan sign.
        waitUntil(() -> text(pre, R.id.tv_deposit_money).equals("80.0元"));
        assertEquals("固定押金", text(pre, R.id.tv_deposit_type));
    }

    /** 预授权收款 -> amount and deposit -> scan the customer's code -> the frozen order. */
    private static PreAuthoOrderActivity freeze(String amount, String deposit) {
        // Logs in as the cashier and opens pre-authorization collection.
        PreAuthoActivity pre = preAutho("shouyin");
        click(pre.findViewById(R.id.bt_pay));
        PreAuthoReceivActivity receive = next(pre, PreAuthoReceivActivity.class);
        ((EditText) receive.findViewById(R.id.et_money)).setText(amount);
        ((EditText) receive.findViewById(R.id.et_deposit)).setText(amount);
        // A deposit equal to the amount is refused; the deposit must be strictly smaller.
        click(receive.findViewById(R.id.bt_confirm));
        assertEquals("押金金额必须小于预授权金额", ShadowToast.getTextOfLatestToast());
        ((EditText) receive.findViewById(R.id.et_deposit)).setText(deposit);
        ((EditText) receive.findViewById(R.id.et_remark)).setText("301");
        // With a valid deposit and a remark, confirming opens the scanner, and the Alipay code
        // freezes the funds.
        click(receive.findViewById(R.id.bt_confirm));
        NewScanningActivity scanner = next(receive, NewScanningActivity.class);
        scan(scanner, ALIPAY_CODE);
        PreAuthoOrderActivity order = waitNext(scanner, PreAuthoOrderActivity.class);
        // The order screen has loaded when it shows a state.
        shown(order);
        return order;
    }

    @Test
    public void freezeFundsThenPrintAsksForPrinter() {
        PreAuthoOrderActivity order = freeze("300", "50");
        assertEquals("预授权冻资中", text(order, R.id.tv_order_state));
        assertTrue(visibleTexts(order).contains("支付宝"));
        // 250.0 matches the 300 amount minus the 50 deposit.
        assertTrue(visibleTexts(order).contains("250.0"));
        // 没连打印机时自动打印不出小票，页面照常留着
        assertFalse(order.isFinishing());

        // Printing asks for confirmation and, with no printer connected, sends the user to the
        // printer screen with a toast.
        click(order.findViewById(R.id.tv_print));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_schexiao));
        assertEquals("请去我的-设置中连接蓝牙打印机", ShadowToast.getTextOfLatestToast());
        next(order, PrinterActivity.class);
    }

    @Test
    public void lookUpOrderByTypedNumber() {
        PreAuthoActivity pre = preAutho("dianzhang");
        click(pre.findViewById(R.id.bt_compelete));
        NewScanningActivity scanner = next(pre, NewScanningActivity.class);
        // In pre-authorization the manual entry button asks for a pre-authorization order number.
        assertEquals("输入预授权订单号", text(scanner, R.id.btn_shurulajuanma));
        click(scanner.findViewById(R.id.btn_shurulajuanma));
        HandinputNumberActivity input = next(scanner, HandinputNumberActivity.class);
        // An order number from the backend's existing data that is already completed.
        keypad(input.getWindow().getDecorView(), "202401141500000002");
        click(input.findViewById(R.id.togo_member_number_input));
        PreAuthoOrderActivity order = next(input, PreAuthoOrderActivity.class);
        shown(order);
        assertEquals("预授权完成", text(order, R.id.tv_order_state));
        assertTrue(visibleTexts(order).contains("小食 40"));

        // The complete/cancel scanner fed an unknown code opens the order screen, which closes
        // with an order-not-found toast.
        PreAuthoOrderActivity unknown = next(scanner(pre, "12345"), PreAuthoOrderActivity.class);
        waitUntil(unknown::isFinishing);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the order screen shows the order's state. */
    private static void shown(PreAuthoOrderActivity order) {
        // Any state starting with the pre-authorization prefix, or the unpaid state, means the
        // order has loaded.
        waitUntil(() -> text(order, R.id.tv_order_state).matches("预授权.*|未支付"));
    }

    /** 预授权完成/撤销 scanner with this barcode scanned. */
    private static NewScanningActivity scanner(PreAuthoActivity pre, String code) {
        // On the overview the cancel button opens the complete/cancel scanner.
        click(pre.findViewById(R.id.bt_cancel));
        NewScanningActivity scanner = next(pre, NewScanningActivity.class);
        scan(scanner, code);
        return scanner;
    }

    @Test
    public void completeChargesTheUsedAmount() {
        // Freezes 300 with a 100 deposit and opens completion.
        PreAuthoOrderActivity order = freeze("300", "100");
        click(order.findViewById(R.id.bt_refund));
        PreAuthoCompleteActivity complete = next(order, PreAuthoCompleteActivity.class);
        ((EditText) complete.findViewById(R.id.et_used_money)).setText("500");
        // An entry above the frozen amount is capped at 300.
        assertEquals("300", text(complete, R.id.et_used_money));
        ((EditText) complete.findViewById(R.id.et_used_money)).setText("240");
        // Using 240 of 300 leaves 60 to return, shown with the yuan sign.
        assertEquals("￥60", text(complete, R.id.tv_refund_money));
        click(complete.findViewById(R.id.bt_confirm));
        PreAuthoOrderActivity done = waitNext(complete, PreAuthoOrderActivity.class);
        shown(done);
        assertEquals("预授权完成", text(done, R.id.tv_order_state));
        // The completed order lists the 60 returned as a negative amount.
        assertTrue(visibleTexts(done).contains("-60"));
    }

    @Test
    public void cancelNeedsTheRefundPassword() {
        PreAuthoOrderActivity order = freeze("120", "20");
        click(order.findViewById(R.id.bt_cancel));
        // Cancelling a frozen order opens the refund screen titled as a cancellation.
        PreAuthoRefundActivity cancel = next(order, PreAuthoRefundActivity.class);
        assertEquals("撤销", text(cancel, R.id.tv_title));
        click(cancel.findViewById(R.id.bt_confirm));
        // A wrong refund password only gives a toast; confirm is tapped again to reopen the
        // dialog.
        assertEquals("退款密码错误", toastAfter(() -> password("111111")));
        click(cancel.findViewById(R.id.bt_confirm));
        password("123456");
        PreAuthoOrderActivity done = waitNext(cancel, PreAuthoOrderActivity.class);
        shown(done);
        // The correct password cancels the freeze, and the order screen shows the cancelled state.
        assertEquals("预授权撤销", text(done, R.id.tv_order_state));
    }

    @Test
    public void refundOfCompletedOrderFailsToFailScreen() {
        // Completes 90 of a 100 freeze, so the order can then be refunded.
        PreAuthoOrderActivity order = freeze("100", "10");
        click(order.findViewById(R.id.bt_refund));
        PreAuthoCompleteActivity complete = next(order, PreAuthoCompleteActivity.class);
        ((EditText) complete.findViewById(R.id.et_used_money)).setText("90");
        click(complete.findViewById(R.id.bt_confirm));
        PreAuthoOrderActivity done = waitNext(complete, PreAuthoOrderActivity.class);
        // Waits for the completed state and the cancel button, which becomes visible only then.
        waitUntil(() -> "预授权完成".equals(text(done, R.id.tv_order_state))
                && done.findViewById(R.id.bt_cancel).getVisibility() == View.VISIBLE);
        click(done.findViewById(R.id.bt_cancel));
        PreAuthoRefundActivity refund = next(done, PreAuthoRefundActivity.class);
        // On a completed order the same button opens the screen titled as a cancellation of the
        // completion.
        assertEquals("完成撤销", text(refund, R.id.tv_title));
        click(refund.findViewById(R.id.bt_confirm));
        // Here a wrong password leads to the fail screen carrying the error text, instead of a
        // toast.
        password("000000");
        PreAuthoFailActivity fail = waitNext(refund, PreAuthoFailActivity.class);
        assertTrue(visibleTexts(fail).contains("退款密码错误"));
    }
}
