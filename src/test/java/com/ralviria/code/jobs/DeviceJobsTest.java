/*
 * Robolectric tests drive the speaker, payment-code and device-code screens reached from the Mine
 * tab as a logged-in user would, then check both what the screens show and the rows left in
 * backend.store. Where a test needs a speaker, payment code or cashier, it inserts a new one
 * through the static helpers, which write while holding the store's lock and build ids from the
 * clock plus a running counter. The navigation helpers chain login, the Mine tab, a grid entry and
 * the next activity. Lookups lay views out by hand at 1080 pixels wide because no frames are
 * drawn, and every tap is followed by idleFor(20).
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.PersonalCodeActivity;
import com.ralviria.code.mvp.activity.ReceivableCodesActivity;
import com.ralviria.code.mvp.new_activity.BindingWIFIListActivity;
import com.ralviria.code.mvp.new_activity.BingingsActivity;
import com.ralviria.code.mvp.new_activity.PersonalViewPagerActivity;
import com.ralviria.code.mvp.new_activity.WIFIStereoActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.bertsir.zbar.CameraPreview;
import server.Row;

/**
 * Speakers, payment codes and device codes,
 * from the "Mine" tab. A tall screen keeps every grid entry and list row laid out.
 */
@Config(qualifiers = "h3000dp")
public class DeviceJobsTest extends AppTestBase {

    // ---- 音响 ----

    @Test
    public void speakerIsBoundByScanAndUnboundFromItsRow() {
        // The speaker starts with no SiteUserID, so its number can only reach the list through the
        // bind below.
        String id = speaker();
        BindingWIFIListActivity speakers = speakers("dianzhang");
        tap(speakers.findViewById(R.id.tv_code_binding));
        NewScanningActivity scanner = next(speakers, NewScanningActivity.class);
        assertTrue(visibleTexts(scanner).contains("扫码绑定"));
        // The speaker number travels in the link's sn parameter; the dialog asserted next shows
        // that same number, and the scanner finishes itself once it has read it.
        scan(scanner, "http://speaker.example/d?sn=" + id);
        assertTrue(scanner.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).containsAll(List.of("绑定设备", id)));
        tap(dialog.findViewById(R.id.tv_ok));
        // The list reloads only after the bind request answers, so the test polls instead of
        // asserting at once.
        waitUntil(() -> shows(speakers, "设备编号" + id));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // row() fails with the list's visible texts instead of returning null, so a missing row
        // gives a readable message.
        View row = row(speakers.findViewById(R.id.rv_wifi_list), "设备编号" + id);
        // The bind records the logged-in user as the speaker's cashier, shown by that user's Name.
        assertTrue(visibleTexts(row).contains("绑定收银员" + user("dianzhang").str("Name")));

        tap(row.findViewById(R.id.tv_unbundling));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("解绑设备"));
        tap(dialog.findViewById(R.id.tv_ok));
        waitUntil(() -> !shows(speakers, "设备编号" + id));
        // Unbinding leaves the row in the store but sets its SiteUserID to the empty string.
        assertEquals("", speakerRow(id).str("SiteUserID"));
    }

    @Test
    public void speakerNumberTypedByHandMustBeGivenAndKnown() {
        String id = speaker();
        BindingWIFIListActivity speakers = speakers("zuzhang");
        tap(speakers.findViewById(R.id.tv_code_binding));
        NewScanningActivity scanner = next(speakers, NewScanningActivity.class);
        TextView byHand = scanner.findViewById(R.id.btn_shurulajuanma);
        assertEquals("手动输入编号", byHand.getText().toString());
        tap(byHand);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.et_wifi_equipment);
        assertTrue(number.isShown());
        // Confirming with an empty field is refused by a toast and the dialog stays showing.
        tap(dialog.findViewById(R.id.tv_ok));
        assertEquals("设备号不可为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // No speaker row has this number, so the lookup answers with a not-found toast.
        number.setText("NOSUCH" + id);
        tap(dialog.findViewById(R.id.tv_ok));
        waitUntil(() -> "设备编号不存在".equals(ShadowToast.getTextOfLatestToast()));

        tap(speakers.findViewById(R.id.tv_code_binding));
        // Manual entry is opened again from a fresh scanner.
        tap(next(speakers, NewScanningActivity.class).findViewById(R.id.btn_shurulajuanma));
        ((EditText) dialog.findViewById(R.id.et_wifi_equipment)).setText(" " + id + " ");
        // The number is typed with a space on each side and the bind still succeeds, so
        // surrounding blanks do not stop the lookup.
        tap(dialog.findViewById(R.id.tv_ok));
        waitUntil(() -> shows(speakers, "设备编号" + id));
        // The speaker is bound to the zuzhang user, stored by user id, which is 3 in the seeded
        // users.
        assertEquals("3", speakerRow(id).str("SiteUserID"));
    }

    @Test
    public void wifiSetupScreenOpensFromTheSpeakerList() {
        BindingWIFIListActivity speakers = speakers("shouyin");
        // On this screen the tv_ok view is the WIFI setup entry, not a dialog button.
        TextView setup = speakers.findViewById(R.id.tv_ok);
        assertEquals("WIFI配置", setup.getText().toString());
        tap(setup);
        WIFIStereoActivity wifi = next(speakers, WIFIStereoActivity.class);
        assertTrue(visibleTexts(wifi).containsAll(List.of("WIFI配置", "当前WIFI：", "去设置WIFI")));
    }

    // ---- 收款码 ----

    /** At a phone's density, where the cashier's 48dp code is big enough to be read. */
    @Test
    @Config(qualifiers = "+xxhdpi")
    public void myPaymentCodeIsShownAndSaved() {
        PersonalViewPagerActivity codes = paymentCodes();
        // Page 0 of the pager holds the brand account's own code.
        View page = page(codes, 0);
        assertTrue(visibleTexts(page).contains("收银员: " + user("merchant").str("Name")));
        codeIsShownAndSaved(page, "https://pay.vendor.example?", user("merchant"));

        // 收银员的收款码页
        Hawk.put("islogin", false);
        // The same test then logs in as shouyin, after islogin is set to false in Hawk.
        MainActivity main = mine("shouyin");
        tapMenu(main, "收款码");
        PersonalCodeActivity personal = next(main, PersonalCodeActivity.class);
        // The cashier page builds its link on a different site prefix than the brand page above,
        // with the same query layout.
        codeIsShownAndSaved(personal.getWindow().getDecorView(), "https://pay.payvendor.example?", user("shouyin"));
    }

    /** The page shows the QR code of the user's payment link, and 保存到相册 saves a picture holding it. */
    private static void codeIsShownAndSaved(View page, String site, Row u) {
        String link = site + "u=" + u.str("Guid") + "&shopid=" + u.str("ShopID") + "&uid=" + u.str("ID");
        ImageView code = page.findViewById(R.id.iv_qrcode);
        // The image is filled only after the page loads, so the decoded QR text is polled until it
        // equals the link.
        waitUntil(() -> link.equals(qr(code)));
        tap(page.findViewById(R.id.btn_save_code));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_keep_success),
                ShadowToast.getTextOfLatestToast());
        // The saved picture is looked up in the app's external Pictures directory and decoded
        // there.
        assertEquals(link, savedQr(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
    }

    @Test
    public void boundCodesAreListedAndOneIsUnbound() {
        // The code is already bound to a new cashier of shop 1, so it must show up in the brand's
        // bound-code list.
        String code = paycode(user(cashier(1)).str("ID"));
        PersonalViewPagerActivity codes = paymentCodes();
        // Tapping rblist switches the pager to page 1, the bound-code list.
        tap(codes.findViewById(R.id.rblist));
        View page = page(codes, 1);
        ViewGroup list = page.findViewById(R.id.rlv_code_list);
        // A row is found by its text "No.1" followed by the code.
        waitUntil(() -> child(list, "No.1" + code) != null);
        View row = child(list, "No.1" + code);
        // The padded shop label must match the row text exactly, spaces included.
        assertTrue(visibleTexts(row).containsAll(List.of("门    店:" + shop(1), "收银员:测试收银")));
        tap(row.findViewById(R.id.btn_unbinding));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(confirm.getWindow().getDecorView()).contains("确定要解绑改收银员吗?"));
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> child(list, "No.1" + code) == null);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After unbinding, the code row stays in the store with an empty SiteUserID.
        assertEquals("", codeRow(code).str("SiteUserID"));
    }

    @Test
    public void scannedPaymentCodeIsBoundToMe() {
        String account = cashier(1);
        // The code is created unbound, so the popup after scanning shows it as not bound.
        String code = paycode(null);
        ReceivableCodesActivity codes = boundCodes(account);
        // A cashier with no codes sees the empty-list text first.
        waitUntil(() -> shows(codes, "暂未绑定收款码"));
        tap(codes.findViewById(R.id.btn_scan_code));
        NewScanningActivity scanner = next(codes, NewScanningActivity.class);
        assertTrue(visibleTexts(scanner).containsAll(List.of("绑定收款码", "请扫描收款码", "输入收款码编号")));
        // Here the code rides in a UserCode parameter; codeTakenMeanwhileIsNotBoundAgain sends
        // usercode in lower case, and both are accepted.
        scan(scanner, "https://pay.example/c?shop=1&UserCode=" + code);
        PopupWindow popup = popup(code);
        assertTrue(visibleTexts(popup.getContentView()).contains("未绑定"));
        tap(popup.getContentView().findViewById(R.id.rb_popu_ok));
        waitUntil(() -> !popup.isShowing());
        assertEquals("收款码绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding writes the scanning cashier's user id into the code row.
        assertEquals(user(account).str("ID"), codeRow(code).str("SiteUserID"));
        waitUntil(() -> shows(codes, "No.1" + code));
        // The empty-list text disappears once the list holds the new code.
        assertFalse(shows(codes, "暂未绑定收款码"));
    }

    @Test
    public void typedPaymentCodeIsCheckedThenUnbound() {
        String account = cashier(1);
        String mine = paycode(user(account).str("ID"));
        String other = cashier(2);
        String others = paycode(user(other).str("ID"));
        ReceivableCodesActivity codes = boundCodes(account);
        tap(codes.findViewById(R.id.btn_scan_code));
        NewScanningActivity scanner = next(codes, NewScanningActivity.class);
        // 扫到的只是码号、不是收款码链接：提示扫码失败
        scan(scanner, mine);
        // A bare code number is not a payment-code link, so scanning it only gives the failure
        // toast.
        assertEquals(scanner.getString(R.string.text_member_recharge_saomashibai), ShadowToast.getTextOfLatestToast());
        tap(scanner.findViewById(R.id.btn_binging));
        BingingsActivity typed = next(scanner, BingingsActivity.class);
        assertTrue(visibleTexts(typed).contains("手输收款码"));
        EditText field = typed.findViewById(R.id.edit_search_code);
        // "95012" is shorter than any code paycode makes (950 plus nine digits), and the search
        // answers with the enter-a-correct-code toast.
        field.setText("95012");
        tap(typed.findViewById(R.id.btn_search));
        assertEquals(typed.getString(R.string.text_enter_right_code), ShadowToast.getTextOfLatestToast());

        // 别的门店的收银员名下的码：看不到是谁
        field.setText(others);
        tap(typed.findViewById(R.id.btn_search));
        // This code belongs to a cashier of shop 2, so the popup says it is bound but hides who
        // holds it.
        PopupWindow popup = popup(others);
        assertTrue(visibleTexts(popup.getContentView()).containsAll(List.of("已绑定", "此码已绑定，你无权查看该信息", "关闭")));
        tap(popup.getContentView().findViewById(R.id.rb_popu_cancel_alone));

        field.setText(mine);
        tap(typed.findViewById(R.id.btn_search));
        PopupWindow own = popup(mine);
        // For the cashier's own code the popup names the cashier and shop and offers to unbind.
        assertTrue(visibleTexts(own.getContentView()).containsAll(List.of("已绑定", "收银员 : 测试收银", "当前门店 : " + shop(1), "解绑")));
        tap(own.getContentView().findViewById(R.id.rb_popu_ok));
        waitUntil(() -> !own.isShowing());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", codeRow(mine).str("SiteUserID"));
        // Unbinding one code leaves the other cashier's code bound.
        assertEquals(user(other).str("ID"), codeRow(others).str("SiteUserID"));
    }

    @Test
    public void codeTakenMeanwhileIsNotBoundAgain() {
        String account = cashier(1);
        String code = paycode(null);
        ReceivableCodesActivity codes = boundCodes(account);
        tap(codes.findViewById(R.id.btn_scan_code));
        NewScanningActivity scanner = next(codes, NewScanningActivity.class);
        scan(scanner, "https://pay.example/c?usercode=" + code);
        PopupWindow popup = popup(code);
        // Between the popup showing and the confirm, the row is rebound under the store's lock to
        // user 6 of shop 2, as if another device had taken it.
        synchronized (backend.store) {
            codeRow(code).with("SiteUserID", 6).with("ShopID", 2);
        }
        tap(popup.getContentView().findViewById(R.id.rb_popu_ok));
        // The bind is refused with a toast, and the popup stays showing.
        waitUntil(() -> "此码已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(popup.isShowing());
        // The row keeps the binding made meanwhile.
        assertEquals("6", codeRow(code).str("SiteUserID"));
    }

    // ---- helpers ----

    private static int serial;

    /** A new unbound speaker; returns its number. */
    private static String speaker() {
        // The number mixes the clock's low digits with a running counter; a clock of ...123456 and
        // a counter of 0 give "JBT1234560".
        String id = "JBT" + System.nanoTime() % 1000000 + (serial++);
        synchronized (backend.store) {
            backend.store.insert("speakers", new Row().with("DeviceId", id));
        }
        return id;
    }

    private static Row speakerRow(String id) {
        // get() throws if no speaker row has this number, failing the test at once.
        return backend.store.table("speakers").stream().filter(x -> x.str("DeviceId").equals(id)).findFirst().get();
    }

    /** A new payment code (950 and 9 digits), bound to that user's shop and group, or unbound. */
    private static String paycode(String userId) {
        // The code is 950 followed by nine zero-padded digits taken modulo one billion; a value of
        // 42 gives "950000000042".
        String code = String.format("950%09d", (System.nanoTime() / 1000 + serial++) % 1000000000L);
        synchronized (backend.store) {
            Row x = backend.store.insert("paycodes", new Row().with("Code", code).with("Type", 0));
            // A null user id leaves the code unbound; otherwise it takes that user's ID, ShopID
            // and GroupID.
            Row u = userId == null ? null : backend.store.find("users", userId);
            if (u != null) {
                x.with("SiteUserID", u.get("ID")).with("ShopID", u.get("ShopID")).with("GroupID", u.get("GroupID"));
            }
        }
        return code;
    }

    private static Row codeRow(String code) {
        return backend.store.table("paycodes").stream().filter(x -> x.str("Code").equals(code)).findFirst().get();
    }

    /** A new cashier of this shop (password 123456); returns the account. */
    private static String cashier(int shop) {
        // The account starts with sy, and the counter keeps two accounts made in the same clock
        // tick apart.
        String account = "sy" + System.nanoTime() % 100000000 + (serial++);
        synchronized (backend.store) {
            backend.store.insert("users", new Row().with("Account", account).with("Password", "123456").with("Name", "测试收银")
                    .with("Phone", "13900000000").with("Type", 1).with("ShopID", shop).with("GroupID", 0).with("Guid", "g-" + account)
                    .with("HeadImg", ""));
        }
        return account;
    }

    private static String shop(int id) {
        return backend.store.find("shops", id).str("Name");
    }

    private static Row user(String account) {
        // get() throws if no user row has this account.
        return backend.store.table("users").stream().filter(x -> x.str("Account").equals(account)).findFirst().get();
    }

    private static MainActivity mine(String account) {
        MainActivity main = loginToMain(account);
        tap(main.findViewById(R.id.rb_main_mine));
        // The Mine tab's grid loads after the tap, and the wait gives it time.
        idleFor(500);
        return main;
    }

    private static void tapMenu(Activity main, String title) {
        ViewGroup grid = main.findViewById(R.id.rlv_mine);
        // The grid is filled after a reply, so the entry is polled for before it is tapped.
        waitUntil(() -> child(grid, title) != null);
        tap(child(grid, title));
    }

    /** 我的 -> 设备绑定, with its list loaded. */
    private static BindingWIFIListActivity speakers(String account) {
        MainActivity main = mine(account);
        tapMenu(main, "设备绑定");
        BindingWIFIListActivity speakers = next(main, BindingWIFIListActivity.class);
        // The header text marks that the list screen is shown; the idle after it gives its rows
        // time to arrive.
        waitUntil(() -> shows(speakers, "绑定音箱"));
        idleFor(200);
        return speakers;
    }

    /** 品牌账号：我的 -> 收款码. */
    private static PersonalViewPagerActivity paymentCodes() {
        MainActivity main = mine("merchant");
        tapMenu(main, "收款码");
        return next(main, PersonalViewPagerActivity.class);
    }

    /** The pager's page at this index, once it is shown. */
    private static View page(PersonalViewPagerActivity codes, int index) {
        ViewPager pager = codes.findViewById(R.id.code_viewpager);
        waitUntil(() -> {
            layout(codes.getWindow().getDecorView());
            // Layout is forced on each poll, so the pager lays out the child at this index.
            return pager.getCurrentItem() == index && pager.getChildCount() > index;
        });
        return pager.getChildAt(index);
    }

    /** 收银员：我的 -> 收款码 -> 已绑定收款码. */
    private static ReceivableCodesActivity boundCodes(String account) {
        MainActivity main = mine(account);
        tapMenu(main, "收款码");
        PersonalCodeActivity personal = next(main, PersonalCodeActivity.class);
        tap(personal.findViewById(R.id.tv_code));
        return next(personal, ReceivableCodesActivity.class);
    }

    /** The scanner's camera decodes this code. */
    private static void scan(NewScanningActivity scanner, String code) {
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decode(code);
        // Decoding the text through the preview takes the scanner's path for a real camera read.
        idleFor(20);
    }

    /** The binding popup for this code, once the lookup has answered. */
    private static PopupWindow popup(String code) {
        waitUntil(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The popup must be showing and contain the code, so an earlier popup for another code
            // is not taken.
            return p != null && p.isShowing() && visibleTexts(p.getContentView()).contains(code);
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static boolean shows(Activity activity, String text) {
        // Without this layout, views shown after a reply would not be measured and could be
        // missed.
        layout(activity.getWindow().getDecorView());
        return visibleTexts(activity).contains(text);
    }

    private static View row(ViewGroup list, String text) {
        View row = child(list, text);
        if (row == null) {
            throw new AssertionError("no row " + text + " in " + visibleTexts(list));
        }
        return row;
    }

    /** The child (row) of a list that shows this text. */
    private static View child(ViewGroup list, String text) {
        // Pending work runs and the root is laid out first, so rows added by the latest reply are
        // children when the list is searched.
        idleFor(20);
        layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // No child showing the text gives null, which callers use both to wait for a row and to
        // check it is gone.
        return null;
    }

    /** Lays the view out at phone width (the tests draw no frames). */
    private static void layout(View view) {
        // Width is exactly 1080 pixels; height may grow up to 6000, so long lists are laid out in
        // full.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        idleFor(20);
    }
}
