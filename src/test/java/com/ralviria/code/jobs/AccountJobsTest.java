/*
 * Drives the login, home tab, mine tab, settings and guide screens with Robolectric, logging in
 * with seeded accounts or with accounts created on the fly in backend.store. Assertions then cover
 * toasts, started intents, Hawk and shared-preference values, and rows in the store. Screens are
 * reached by chaining helpers: settings, logOut, profile and passwordScreen all build on
 * loginToMain, tab and mineMenu, and tap runs the main looper after every click so the next click
 * is taken. Helpers that insert rows hold the store's lock, and a test that edits a seeded row
 * puts it back in a finally block. Values that depend on a server reply are polled with waitUntil,
 * since they appear only after the request completes.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.blankj.utilcode.utils.SPUtils;
import com.orhanobut.hawk.Hawk;
import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.CalculatorActivity;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.ForgetPasswordActivity;
import com.ralviria.code.mvp.activity.LoginActivity;
import com.ralviria.code.mvp.new_activity.AddCommodityActivity;
import com.ralviria.code.mvp.new_activity.AddCommodityGuideActivity;
import com.ralviria.code.mvp.new_activity.ErFireWebViewActivity;
import com.ralviria.code.mvp.new_activity.FlashPurchaseActivity;
import com.ralviria.code.mvp.new_activity.FlowersProblemActivity;
import com.ralviria.code.mvp.new_activity.FlowersStageActivity;
import com.ralviria.code.mvp.new_activity.ModifyPwdActivity;
import com.ralviria.code.mvp.new_activity.NewsListActivity;
import com.ralviria.code.mvp.new_activity.PersonalActivity;
import com.ralviria.code.mvp.new_activity.ProblemFbActivity;
import com.ralviria.code.mvp.new_activity.SaomaGuideActivity;
import com.ralviria.code.mvp.new_activity.SettingActivity;
import com.ralviria.code.mvp.new_activity.ShanGouListActivity;
import com.ralviria.code.mvp.new_activity.UpLoadWebViewActivity;
import com.ralviria.code.mvp.new_activity.VoiceActivity;
import com.ralviria.code.mvp.new_activity.WebViewActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Row;
import server.Store;

/**
 * Home tab, account, messages and settings, from the launcher with the stand-in backend.
 */
public class AccountJobsTest extends AppTestBase {

    // ---- 账号 ----

    @Test
    public void savedAccountIsPickedAfterLoggingOut() {
        // Logging out as zuzhang leaves that account saved. Both fields are cleared first, so the
        // assertions prove that tapping the saved row fills in the account and its 123456
        // password.
        LoginActivity login = logOut(loginToMain("zuzhang"));
        EditText account = login.findViewById(R.id.et_input_account);
        EditText password = login.findViewById(R.id.et_input_password);
        account.setText("");
        password.setText("");
        tap(login.findViewById(R.id.iv_more_account));
        // The popup is tracked by the application shadow, not the activity, so it is read there as
        // the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.recyclerview);
        tap(row(rows, "zuzhang"));
        assertEquals("zuzhang", account.getText().toString());
        assertEquals("123456", password.getText().toString());
        // Choosing a row also dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void forgottenPasswordOpensTheHelpPage() {
        LoginActivity login = launchToLogin();
        tap(login.findViewById(R.id.forgetpassword));
        ForgetPasswordActivity help = next(login, ForgetPasswordActivity.class);
        assertTrue(visibleTexts(help).contains("忘记密码-帮助"));
        // One tap on the link both starts WebViewActivity with the url extra and finishes the help
        // screen.
        tap(help.findViewById(R.id.tv_url));
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://help.example", web.getStringExtra("url"));
        assertTrue(help.isFinishing());
    }

    @Test
    public void logOutFromSettingsReturnsToLogin() {
        MainActivity main = loginToMain("merchant");
        logOut(main);
        // Logging out finishes the main screen. Hawk.get gives false only for a stored false, so
        // islogin is rewritten rather than removed, while siteuserid is deleted.
        assertTrue(main.isFinishing());
        assertEquals(false, Hawk.get("islogin"));
        assertFalse(Hawk.contains("siteuserid"));
    }

    @Test
    public void loginPasswordIsChanged() {
        // A new account is used because this test changes its password; doing that to a seeded
        // account would leave later logins with 123456 failing.
        String account = newUser(1);
        MainActivity main = loginToMain(account);
        ModifyPwdActivity modify = passwordScreen(main, R.id.stv_charge_pwd);
        assertTrue(visibleTexts(modify).contains("修改密码"));
        fillPasswords(modify, "000000", "654321");
        // This toast is read right after the tap with no wait, so a wrong old password is caught
        // on the phone before any request; the correct one then needs waitUntil for the screen to
        // finish.
        assertEquals("请输入正确的原密码", ShadowToast.getTextOfLatestToast());
        fillPasswords(modify, "123456", "654321");
        waitUntil(modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change updates both the password kept in Hawk and the user's row in the
        // store.
        assertEquals("654321", Hawk.get("password"));
        assertEquals("654321", user(account).str("Password"));
    }

    @Test
    public void merchantPasswordNeedsTheOldOne() {
        // The site row object is held so its MerchantPassword can be read after the change and
        // restored afterwards.
        Row site = backend.store.first("site");
        String old = site.str("MerchantPassword");
        try {
            MainActivity main = loginToMain("merchant");
            ModifyPwdActivity modify = passwordScreen(main, R.id.stv_charge_merchant_pwd);
            assertTrue(visibleTexts(modify).contains("修改商户密码"));
            fillPasswords(modify, old + "x", "abc12345");
            // Unlike the login password, this error only shows after a wait, so the merchant
            // password is checked by the server and the screen stays open.
            waitUntil(() -> "原商户密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(modify.isFinishing());
            fillPasswords(modify, old, "abc12345");
            waitUntil(modify::isFinishing);
            assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals("abc12345", site.str("MerchantPassword"));
        } finally {
            // The row is restored under the store's lock, like the helpers in this file that write
            // to the store.
            synchronized (backend.store) {
                site.put("MerchantPassword", old);
            }
        }
    }

    @Test
    public void profileShowsTheAccountShopAndRole() {
        MainActivity main = loginToMain("zuzhang");
        PersonalActivity personal = profile(main);
        // The shop name comes back with the profile reply, so its appearance marks the screen as
        // filled before all the texts are read.
        waitUntil(() -> visibleTexts(personal).contains("青柠生活馆东门店"));
        List<String> texts = visibleTexts(personal);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王芳", "13800000003", "组长", "东门路12号", "3")));
        // 小组与负责人、修改商户密码只给品牌账号看
        assertEquals(View.GONE, personal.findViewById(R.id.stv_group_name).getVisibility());
        assertEquals(View.GONE, personal.findViewById(R.id.stv_charge_merchant_pwd).getVisibility());
    }

    @Test
    public void headPictureFromTheCameraIsUploaded() {
        // Storage and camera permissions must be granted before the head picture is tapped, or the
        // capture is not started.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        String account = newUser(1);
        PersonalActivity personal = profile(loginToMain(account));
        tap(personal.findViewById(R.id.iv_head_pic));
        // Item 1 of the picture dialog starts a capture for result; the test answers it with
        // RESULT_OK and a 40 by 40 bitmap in the data extra.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent capture = shadowOf(personal).getNextStartedActivityForResult().intent;
        shadowOf(personal).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        waitUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String head = Hawk.get("HeadImg");
        // The saved head URL must sit under the backend's upload path and match the user row,
        // which shows that the upload reached the store.
        assertTrue(head, head.startsWith(backend.url() + "/upload/"));
        assertEquals(head, user(account).str("HeadImg"));
    }

    // ---- 首页 ----

    @Test
    public void homeShowsTodaysTakingsNewMembersAndLatestRows() {
        // A new shop keeps the figures fixed: 20.00 plus 15.00 minus the 5.00 refund gives 30.00
        // taken today, and its one member created today gives 1.
        MainActivity main = loginToMain(newShopWithManager(""));
        TextView money = main.findViewById(R.id.tv_money);
        waitUntil(() -> "30.00".equals(money.getText().toString()));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_menmber)).getText().toString());
        ViewFlipper rows = main.findViewById(R.id.view_flipper);
        waitUntil(() -> rows.getChildCount() == 3);
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            amounts.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_money)).getText().toString());
        }
        // Rows come newest first, with refunds negative: the 08:40 refund of 5, the 08:30 Alipay
        // payment of 15, then the 08:00 WeChat payment of 20.
        assertEquals(Arrays.asList("-5.0", "+15.0", "+20.0"), amounts);
    }

    @Test
    public void bannerOpensItsPage() {
        MainActivity main = loginToMain("dianzhang");
        ViewGroup banner = main.findViewById(R.id.convenientBanner);
        // The banner's first child is taken to be its ViewPager.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Without a layout pass no page children appear in these tests, so each poll lays the
        // banner out again until at least two pages exist.
        waitUntil(() -> {
            layout(banner);
            return pages.getChildCount() >= 2;
        });
        // 第二张的 behavior 是网址
        tap(pages.getChildAt(1));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The expected url is the Behavior of the second banners row, the same index as the page
        // tapped.
        assertEquals(backend.store.table("banners").get(1).str("Behavior"), web.getStringExtra("url"));
    }

    @Test
    public void huabeiInstalmentsSwitchOffAndOn() {
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rbPeriod));
        FlowersStageActivity stage = next(main, FlowersStageActivity.class);
        Button button = stage.findViewById(R.id.btn_open_now);
        // Two rounds flip the switch from whatever state it starts in, so both directions are
        // checked and the site ends as it began.
        for (int i = 0; i < 2; i++) {
            // 狠心关闭 on the button means instalments are on. After the tap the text, the toast and
            // the site's isopenhb all flip, with 0 for off and 1 for on.
            boolean open = "狠心关闭".equals(button.getText().toString());
            tap(button);
            if (open) {
                // 关闭前先确认
                tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_flowers));
            }
            waitUntil(() -> button.getText().toString().equals(open ? "马上开启" : "狠心关闭"));
            assertEquals(open ? "花呗分期关闭成功！" : "花呗分期开通成功", ShadowToast.getTextOfLatestToast());
            assertEquals(open ? "0" : "1", backend.store.first("site").str("isopenhb"));
        }
    }

    @Test
    public void huabeiSwitchIsOnlyForTheMerchant() {
        MainActivity main = loginToMain("dianzhang");
        tap(main.findViewById(R.id.rbPeriod));
        FlowersStageActivity stage = next(main, FlowersStageActivity.class);
        // The flag is read before the tap so the last check shows the staff account's refusal left
        // the site row untouched.
        String site = backend.store.first("site").str("isopenhb");
        tap(stage.findViewById(R.id.btn_open_now));
        assertEquals("请联系您的服务商帮你开启!", ShadowToast.getTextOfLatestToast());
        assertEquals(site, backend.store.first("site").str("isopenhb"));
    }

    @Test
    public void huabeiStaleSwitchShowsTheServerMessage() {
        MainActivity main = loginToMain("merchant");
        // Flipping the cached flag makes the screen request what the server already has. For
        // example, with the server at 1 and the cache at 0, the screen offers to turn instalments
        // on, the server answers 花呗分期已开启, and the button keeps its old text.
        int open = Hawk.get("isopenhb");
        // 别处已改过：本机记的状态与后台相反
        Hawk.put("isopenhb", 1 - open);
        tap(main.findViewById(R.id.rbPeriod));
        FlowersStageActivity stage = next(main, FlowersStageActivity.class);
        Button button = stage.findViewById(R.id.btn_open_now);
        String before = button.getText().toString();
        tap(button);
        // The confirm dialog only appears when the cache says on, which here means the server has
        // instalments off.
        if (open == 0) {
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_flowers));
        }
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(open == 1 ? "花呗分期已开启" : "花呗分期已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(before, button.getText().toString());
    }

    @Test
    public void notificationsListTheShopsPaymentsAndOpenOne() {
        MainActivity main = loginToMain(newShopWithManager(""));
        tap(main.findViewById(R.id.iv_message));
        NewsListActivity news = next(main, NewsListActivity.class);
        assertEquals("消息通知", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = news.findViewById(R.id.smartrecycle);
        // The new shop yields three rows, one per payment plus one for the refund, so a count of 3
        // means the list has loaded.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // row lays the list out and fails with the list's texts when no row shows 支付宝退款, which
        // gives a clearer error than the containsAll below.
        row(list, "支付宝退款");
        List<String> texts = visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("支付宝退款", "￥5.00", "支付宝收款", "￥15.00", "微信收款", "￥20.00")));
        // 最新一条是退款
        tap(list.getChildAt(0));
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), detail.getComponent().getClassName());
        // The refund row opens ContentActivity with key_fragment 7, the order id ending in B that
        // carries the refund, and is_success_orderdetail set to false.
        assertEquals(7, detail.getIntExtra("key_fragment", 0));
        assertTrue(detail.getStringExtra("orderid").endsWith("B"));
        assertFalse(detail.getBooleanExtra("is_success_orderdetail", true));
    }

    @Test
    public void loanPagesOpenForTheMerchant() {
        grant(Manifest.permission.CAMERA);
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rbSoftware));
        // The page is not started as part of the tap itself, so the test waits for a started
        // activity before taking it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent credit = shadowOf(main).getNextStartedActivity();
        assertEquals(UpLoadWebViewActivity.class.getName(), credit.getComponent().getClassName());
        // Both addresses carry the merchant's siteuserid of 1 as a query parameter.
        assertEquals("https://credit.example/entry?siteuserid=1", credit.getStringExtra("load_url"));
        tap(main.findViewById(R.id.rbWangshang));
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent loan = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), loan.getComponent().getClassName());
        assertEquals("https://loan.example/apply?siteuserid=1", loan.getStringExtra("url"));
    }

    @Test
    public void loanPagesAreClosedToStaff() {
        grant(Manifest.permission.CAMERA);
        MainActivity main = loginToMain("dianzhang");
        tap(main.findViewById(R.id.rbWangshang));
        waitUntil(() -> "暂无权限".equals(ShadowToast.getTextOfLatestToast()));
        // For staff the refusal toast comes after a wait, and no activity is started.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void fireSeatPageOpensForAManagerOfAnUnboundShop() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The new shop is inserted with FireBind false and the given fire URL, which its manager
        // should be sent to.
        MainActivity main = loginToMain(newShopWithManager("https://fire.example/shop/new"));
        View fire = main.findViewById(R.id.rbFire);
        // 绑定链接在 onResume 里取，取到前点击会提示并重取
        waitUntil(() -> {
            tap(fire);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ErFireWebViewActivity.class.getName(), web.getComponent().getClassName());
        // This screen takes its address under the upper-case key URL, unlike the url key of
        // WebViewActivity.
        assertEquals("https://fire.example/shop/new", web.getStringExtra("URL"));
    }

    @Test
    public void fireIsRefusedWithoutABinding() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = loginToMain("kefu");
        tap(main.findViewById(R.id.rbFire));
        // The refusal is read straight after the tap, so it is decided without waiting on a reply.
        assertEquals("未绑定二维火", ShadowToast.getTextOfLatestToast());
    }

    // ---- 我的 ----

    @Test
    public void mineTabShowsRoleCountsAndMenu() {
        MainActivity main = loginToMain("merchant");
        tab(main, R.id.rb_main_mine);
        TextView shops = main.findViewById(R.id.tv_store_num);
        // The shop count must equal every row in the shops table, and the member count every user
        // row but one; both are read after the shop count has loaded.
        waitUntil(() -> shops.getText().toString().equals(String.valueOf(backend.store.table("shops").size())));
        assertEquals(String.valueOf(backend.store.table("users").size() - 1),
                ((TextView) main.findViewById(R.id.tv_member)).getText().toString());
        assertEquals("李明[财务]", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());
        RecyclerView menu = main.findViewById(R.id.rlv_mine);
        // The merchant menu has nine entries; GUID is looked up with row first so a missing entry
        // fails with the menu's texts.
        assertEquals(9, menu.getAdapter().getItemCount());
        row(menu, "GUID");
        assertTrue(visibleTexts(menu).containsAll(Arrays.asList("门店管理", "结算记录", "签约状态", "设置", "GUID")));
    }

    @Test
    public void guidPosterIsSavedToThePhone() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = loginToMain("shouyin");
        tab(main, R.id.rb_main_mine);
        // 海报地址由 GetGuidQRCode 取回后才可点
        waitUntil(() -> backend.store.files.containsKey("guid_g-1004.png"));
        long until = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > until);
        mineMenu(main, "GUID");
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        tap(poster.findViewById(R.id.confirmBtn));
        // Confirming closes the dialog at once, while the save toast only follows once the picture
        // has been written.
        assertFalse(poster.isShowing());
        waitUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void voiceBroadcastCanBeSwitchedOff() {
        SettingActivity settings = settings("shouyin");
        tap(settings.findViewById(R.id.stv_voice));
        VoiceActivity voice = next(settings, VoiceActivity.class);
        CheckBox open = voice.findViewById(R.id.cb_voice_open);
        assertTrue(open.isChecked());
        tap(voice.findViewById(R.id.cb_success));
        // Unticking cb_success stores false under success in Hawk and also unticks
        // cb_success_text.
        assertEquals(false, Hawk.get("success"));
        assertFalse(((CheckBox) voice.findViewById(R.id.cb_success_text)).isChecked());
        tap(open);
        tap(voice.findViewById(R.id.btn_voice_keep));
        assertTrue(voice.isFinishing());
        // Reading with a default of true means only a stored false passes, so saving with the main
        // switch off must have written ischeck to the autovocie preferences.
        assertFalse(voice.getSharedPreferences("autovocie", 0).getBoolean("ischeck", true));
    }

    @Test
    public void feedbackIsSent() {
        SettingActivity settings = settings("kefu");
        tap(settings.findViewById(R.id.stv_problem_fb));
        ProblemFbActivity feedback = next(settings, ProblemFbActivity.class);
        tap(feedback.findViewById(R.id.btn_keep_feedback));
        // An empty title is refused straight away, before any request.
        assertEquals("请输入标题 ！", ShadowToast.getTextOfLatestToast());
        // The nanoTime suffix keeps the title unique, so the store check below can only match this
        // run's row.
        String title = "打印机连不上" + System.nanoTime();
        type(feedback, R.id.et_feedback_title, title);
        type(feedback, R.id.et_feedback, "蓝牙打印机配对后打印无反应");
        type(feedback, R.id.edit_name, "赵强");
        type(feedback, R.id.edit_phone_num, "13800000005");
        tap(feedback.findViewById(R.id.btn_keep_feedback));
        waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The row is matched by title and by SiteUserID 5, the id the test expects for kefu.
        assertTrue(backend.store.table("feedbacks").stream()
                .anyMatch(x -> title.equals(x.str("Title")) && "5".equals(x.str("SiteUserID"))));
    }

    // ---- 引导与常见问题 ----

    @Test
    public void scanGuideShowsOnceBeforeTheFirstScan() {
        grant(Manifest.permission.CAMERA);
        FlashPurchaseActivity flash = quickBuy();
        tap(flash.findViewById(R.id.ll_not_count));
        // The first scan tap opens the guide instead of the scanner.
        SaomaGuideActivity guide = next(flash, SaomaGuideActivity.class);
        tap(guide.findViewById(R.id.nextBtn));
        Intent scan = shadowOf(guide).getNextStartedActivity();
        assertEquals(NewScanningActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(-262144, scan.getIntExtra("qrcode_caputer", 0));
        assertEquals("yanhuo", scan.getStringExtra("bing_type"));
        assertEquals(guide.getIntent().getStringExtra("shopId"), scan.getStringExtra("shopId"));
        // The guide's next button starts NewScanningActivity with the extras checked here, passes
        // the guide's shopId on, and finishes the guide.
        assertTrue(guide.isFinishing());
        // 看过一次后直接扫码
        tap(flash.findViewById(R.id.ll_not_count));
        assertEquals(NewScanningActivity.class.getName(), shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addProductGuideShowsOnceBeforeTheFirstProduct() {
        FlashPurchaseActivity flash = quickBuy();
        tap(flash.findViewById(R.id.rl_pruductlist));
        ShanGouListActivity products = next(flash, ShanGouListActivity.class);
        View add = products.findViewById(R.id.addCommodityTv);
        // 先等分类取回（之前点击会空指针），再点添加商品
        ListView categories = products.findViewById(R.id.oneMenuListView);
        waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0);
        tap(add);
        AddCommodityGuideActivity guide = next(products, AddCommodityGuideActivity.class);
        // add_product_desc is still false while the guide shows and turns true once next is
        // tapped, which is why the second tap on add skips the guide.
        assertFalse(new SPUtils("PRODUCT_GUIDE").getBoolean("add_product_desc", false));
        tap(guide.findViewById(R.id.nextTv));
        Intent adding = shadowOf(guide).getNextStartedActivity();
        assertEquals(AddCommodityActivity.class.getName(), adding.getComponent().getClassName());
        assertEquals(products.getIntent().getStringExtra("shopId"), adding.getStringExtra("shopId"));
        assertTrue(new SPUtils("PRODUCT_GUIDE").getBoolean("add_product_desc", false));
        tap(add);
        assertEquals(AddCommodityActivity.class.getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void instalmentFaqOpensFromTheCalculatorAndCloses() {
        grant(Manifest.permission.CAMERA);
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rbGather));
        CalculatorActivity calculator = next(main, CalculatorActivity.class);
        tap(calculator.findViewById(R.id.iv_flowers));
        // With no amount entered the instalment icon only prompts.
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        View keys = calculator.getWindow().getDecorView();
        for (String key : new String[]{"1", "0", "0"}) {
            // Keys are found by their label, so typing 1, 0, 0 enters an amount and the second tap
            // on the icon opens the instalment popup.
            tap(withText(keys, key));
        }
        tap(calculator.findViewById(R.id.iv_flowers));
        PopupWindow instalments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(instalments.getContentView().findViewById(R.id.iv_doubt));
        FlowersProblemActivity faq = next(calculator, FlowersProblemActivity.class);
        tap(faq.findViewById(R.id.iv_close));
        assertTrue(faq.isFinishing());
    }

    // ---- helpers ----

    private static void grant(String... permissions) {
        // The permissions are granted on the application shadow, so every activity started later
        // in the test sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view out at phone width (the tests draw no frames). */
    private static void layout(View view) {
        // RecyclerView and the banner only create child views during layout, so row and the banner
        // wait depend on this pass; width is exactly 1080 and height at most 1920.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static void tab(MainActivity main, int id) {
        tap(main.findViewById(id));
        // The extra 500 ms lets work posted by the tab switch run, such as the mine tab's
        // requests.
        idleFor(500);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The list row that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Only rows placed within the 1920 height bound become children, so a row further down is
        // not found and the lookup fails.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The error lists every visible text in the list, which shows what was there instead.
        throw new AssertionError("no row " + text + " in " + visibleTexts(list));
    }

    private static void mineMenu(MainActivity main, String title) {
        tab(main, R.id.rb_main_mine);
        tap(row(main.findViewById(R.id.rlv_mine), title));
    }

    private static SettingActivity settings(String account) {
        MainActivity main = loginToMain(account);
        mineMenu(main, "设置");
        return next(main, SettingActivity.class);
    }

    /** 我的 -> 设置 -> 退出 -> 确定; returns the login screen it opens. */
    private static LoginActivity logOut(MainActivity main) {
        mineMenu(main, "设置");
        SettingActivity settings = next(main, SettingActivity.class);
        tap(settings.findViewById(R.id.btn_sign_out));
        // The positive button of the sign-out dialog confirms; the short idle lets the resulting
        // start reach the shadow before next reads it.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idleFor(100);
        LoginActivity login = next(settings, LoginActivity.class);
        // The login screen must be opened with EXIT set to true.
        assertTrue(login.getIntent().getBooleanExtra("EXIT", false));
        return login;
    }

    private static PersonalActivity profile(MainActivity main) {
        tab(main, R.id.rb_main_mine);
        tap(main.findViewById(R.id.tv_nick_name));
        return next(main, PersonalActivity.class);
    }

    private static ModifyPwdActivity passwordScreen(MainActivity main, int row) {
        PersonalActivity personal = profile(main);
        tap(personal.findViewById(row));
        return next(personal, ModifyPwdActivity.class);
    }

    private static void fillPasswords(ModifyPwdActivity modify, String old, String now) {
        type(modify, R.id.et_old_pwd, old);
        type(modify, R.id.et_new_pwd, now);
        type(modify, R.id.et_new_pwd_again, now);
        tap(modify.findViewById(R.id.btn_keep));
    }

    private static FlashPurchaseActivity quickBuy() {
        MainActivity main = loginToMain("merchant");
        tap(main.findViewById(R.id.rbRoutine));
        FlashPurchaseActivity flash = next(main, FlashPurchaseActivity.class);
        // The count text only becomes digits once the screen's data arrives, so callers always get
        // a loaded screen.
        waitUntil(() -> ((TextView) flash.findViewById(R.id.tv_not_count)).getText().toString().matches("\\d+"));
        return flash;
    }

    /** The view under this group that shows exactly this text. */
    private static View withText(View view, String text) {
        // The search is depth-first and returns the first exact match in child order; with no
        // match it returns null, and tap then fails on the null view.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Row user(String account) {
        // get throws if no user row has that account.
        return backend.store.table("users").stream().filter(x -> account.equals(x.str("Account"))).findFirst().get();
    }

    /** A new staff member of the given type in shop 1, group 1 (password 123456); returns the account. */
    private static String newUser(int type) {
        Store s = backend.store;
        // The lock keeps nextId and insert together, so no other locked writer can insert in
        // between. For example, if nextId gives 12, the row gets account user12 and guid g-12.
        synchronized (s) {
            long id = s.nextId("users");
            s.insert("users", new Row().with("Account", "user" + id).with("Password", "123456").with("Name", "新员工" + id)
                    .with("Phone", "13700000000").with("Type", (long) type).with("ShopID", 1L).with("GroupID", 1L)
                    .with("Guid", "g-" + id).with("HeadImg", ""));
            return "user" + id;
        }
    }

    /**
     * A new shop with its own manager (type 2): today 20.00 by WeChat, 15.00 by Alipay of which
     * 5.00 is refunded, and one new member. Returns the manager's account.
     */
    private static String newShopWithManager(String fireUrl) {
        Store s = backend.store;
        synchronized (s) {
            Row shop = s.insert("shops", new Row().with("Name", "测试店").with("Address", "测试路1号")
                    .with("FireBind", false).with("FireUrl", fireUrl));
            // The shop's ID is read back from the inserted row, so insert must have assigned it
            // before the manager and orders refer to it.
            Object shopId = shop.get("ID");
            Row manager = s.insert("users", new Row().with("Account", "mgr" + shopId).with("Password", "123456")
                    .with("Name", "钱多多").with("Phone", "13700000001").with("Type", 2L).with("ShopID", shopId)
                    .with("GroupID", 0L).with("Guid", "g-mgr" + shopId).with("HeadImg", ""));
            // Times use the JVM's local date, so the orders and the member count as today's on the
            // home screen.
            String today = LocalDate.now() + " ";
            s.insert("orders", order(shopId, manager.get("ID"), "T" + shopId + "A", 20.0, 0, today + "08:00:00"));
            // Order B is state 2 with a 5.00 refund at 08:40, which gives the refund row and
            // brings the total to 30.00.
            s.insert("orders", order(shopId, manager.get("ID"), "T" + shopId + "B", 15.0, 1, today + "08:30:00")
                    .with("State", 2L).with("RefundMoney", 5.0).with("RefundTime", today + "08:40:00"));
            s.insert("members", new Row().with("Name", "新会员").with("Phone", "13900009999").with("ShopID", shopId)
                    .with("CreateTime", today + "08:10:00"));
            return "mgr" + shopId;
        }
    }

    /**
     * Amounts are doubles and codes are longs; PayType 0 gives the WeChat row and 1 the Alipay row
     * in the notification test.
     */
    private static Row order(Object shopId, Object userId, String orderId, double money, int payType, String time) {
        return new Row().with("OrderId", orderId).with("ShopID", shopId).with("GroupID", 0L).with("SiteUserID", userId)
                .with("MemberID", 0L).with("OrderMoney", money).with("DiscountMoney", 0.0).with("PayMoney", money)
                .with("PayType", (long) payType).with("BusinessType", 0L).with("OrderType", 0L).with("State", 1L)
                .with("RefundMoney", 0.0).with("CreateTime", time).with("Remark", "");
    }
}
