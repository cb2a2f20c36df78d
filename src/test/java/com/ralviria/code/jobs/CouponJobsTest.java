/*
 * Drives the coupon-related screens end to end under Robolectric against an in-process backend
 * whose `store` the tests both seed and inspect. The screens covered are activity statistics, the
 * invite-code page, the points-mall gift centre, and write-off of coupons, vouchers, koubei
 * tickets and gift exchange codes. Navigation helpers chain login, a tab or button click, and
 * `next`/`waitNext` to reach each activity. Seeding helpers insert rows with unique codes from one
 * shared counter, so tests never depend on each other's leftovers. After acting through views,
 * each test polls with `waitUntil` until views, toasts or the returned store rows reflect the
 * asynchronous result.
 */
package com.ralviria.code.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.ActivityChart;
import com.ralviria.code.mvp.activity.CardDetailNewActivity;
import com.ralviria.code.mvp.activity.CardUseSuccessNewActivity;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.ExtendCodeActivity;
import com.ralviria.code.mvp.activity.HandinputNumberActivity;
import com.ralviria.code.mvp.activity.HexiaoJiluActivity;
import com.ralviria.code.mvp.activity.KaQuanDetailNewActivity;
import com.ralviria.code.mvp.activity.KaQuanInputMoneyActivity;
import com.ralviria.code.mvp.new_activity.AddGiftActivity;
import com.ralviria.code.mvp.new_activity.GiftViewPageActivity;
import com.ralviria.code.mvp.new_activity.WriteOffActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicLong;

import cn.bertsir.zbar.CameraPreview;
import server.Row;

/**
 * Coupon activities, the invite code, points-mall gifts and card/coupon write-off, from the member
 * and home tabs with the stand-in backend.
 */
@Config(qualifiers = "w360dp-h800dp")
public class CouponJobsTest extends AppTestBase {

    /**
     * Source of unique codes and name suffixes. The first `incrementAndGet` yields 190000000001
     * and each later call adds one, so every seeded ticket, gift name and exchange code differs
     * from every other one created in the same JVM.
     */
    private static final AtomicLong CODES = new AtomicLong(190000000000L);

    /**
     * Logs in, clicks the bottom-tab view with this id, then idles 500 ms so the tab's content can
     * load before callers look up its views.
     */
    private static MainActivity tab(String account, int tab) {
        MainActivity main = loginToMain(account);
        main.findViewById(tab).performClick();
        idleFor(500);
        return main;
    }

    private static void waitToast(String text) {
        // Compares with `text.equals(...)`, so a null latest toast counts as "not yet" instead of
        // throwing.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A fresh unused card of shop 1 (type 0 优惠 … 3 代金), so tests don't share state. */
    private static Row newCard(String type, String amount, String min) {
        // Type, amount and minimum spend come from the caller. `isuse` 0 marks the card unused,
        // shop 1 owns it, and the validity window is wide, so scanning finds a usable card.
        Row c = new Row().with("TicketCode", String.valueOf(CODES.incrementAndGet())).with("type", type).with("name", "测试券" + type)
                .with("description", "测试券说明").with("amount", amount).with("minmoney", min).with("bottommoney", "0")
                .with("usershuoming", "全场通用").with("begintime", "2024-01-01 00:00:00").with("endtime", "2099-12-31 23:59:59")
                .with("isuse", 0).with("ActivityID", 9).with("MemberID", 1).with("ShopID", 1);
        // The insert holds the store's monitor, the same lock the other seeding inserts take. The
        // returned `Row` is the stored row itself: later asserts such as `card.num("isuse")` read
        // changes the app made through the backend.
        synchronized (backend.store) {
            return backend.store.insert("cards", c);
        }
    }

    /** Home tab -> 核销 -> one of the two kinds -> the card scanner. */
    private static NewScanningActivity scanner(String account, int kind) {
        // Shortcut that logs in fresh and goes straight to the scanner for one write-off kind.
        return scanner(writeOff(account), kind);
    }

    private static WriteOffActivity writeOff(String account) {
        MainActivity main = loginToMain(account);
        main.findViewById(R.id.rbCheck).performClick();
        // `rbCheck` on the main screen opens the write-off entry page.
        return next(main, WriteOffActivity.class);
    }

    private static NewScanningActivity scanner(WriteOffActivity entry, int kind) {
        // `kind` is the entry view id, either `rl_write_off_xianxia` or `rl_write_off_koubei`.
        // Both lead to the same scanner activity.
        tap(entry.findViewById(kind));
        NewScanningActivity scan = next(entry, NewScanningActivity.class);
        // Checking the manual-entry button's label confirms the scanner screen is up before the
        // caller uses it.
        assertEquals("输入卡券核销码", text(scan, R.id.btn_shurulajuanma));
        return scan;
    }

    private static HandinputNumberActivity typeCode(NewScanningActivity scan, String code) {
        scan.findViewById(R.id.btn_shurulajuanma).performClick();
        HandinputNumberActivity input = next(scan, HandinputNumberActivity.class);
        // Digit buttons indexed by value, so `keys[ch - '0']` maps '0'..'9' to
        // `btnNum0`..`btnNum9`. For example, "2199" taps 2, 1, 9, 9. A non-digit character would
        // index outside the array.
        int[] keys = {R.id.btnNum0, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3, R.id.btnNum4, R.id.btnNum5, R.id.btnNum6,
                R.id.btnNum7, R.id.btnNum8, R.id.btnNum9};
        // An empty code taps no digits, so only the submit tap happens; one test uses this to
        // provoke the "enter a code" toast.
        for (char ch : code.toCharArray()) {
            tap(input.findViewById(keys[ch - '0']));
        }
        // Submits the typed code. The caller waits for the resulting screen or message.
        tap(input.findViewById(R.id.togo_member_number_input));
        return input;
    }

    /** A tap; ButterKnife drops a second click before the main looper has run. */
    private static void tap(View v) {
        // Each click is followed by idling the main looper. Without it, the next click on a
        // ButterKnife-bound view would be dropped as a double tap.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ---- 卡券活动统计 ----

    @Test
    public void couponActivityReportAndChart() {
        // The member tab's `rl_from` entry opens the activity chart.
        MainActivity main = tab("merchant", R.id.rb_main_member);
        main.findViewById(R.id.rl_from).performClick();
        ActivityChart chart = waitNext(main, ActivityChart.class);
        // 最新的活动在前：会员专享礼，领 3 张用 1 张
        assertEquals("会员专享礼", text(chart, R.id.activity_picker));
        // Counts load asynchronously after the picker label is set, so the test polls the
        // claimed-count view before checking the used count.
        waitUntil(() -> "3".equals(text(chart, R.id.tv_lingquzhangshu_text)));
        assertEquals("1", text(chart, R.id.tv_shiyongquan_count_text));

        // 换成开业满减活动：会员 1 为老会员，会员 2 为新会员，另一张非会员
        chart.findViewById(R.id.rl_selecter_activity).performClick();
        // Picks the second entry of the activity list dialog. The wait below requires both the new
        // name and a refreshed count, so stale numbers from the first activity can't pass.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> "开业满减活动".equals(text(chart, R.id.activity_picker))
                && "1".equals(text(chart, R.id.tv_lingquanweijihuo_count)));
        assertEquals("1", text(chart, R.id.tv_huiyuanlingqureshu));
        assertEquals("1", text(chart, R.id.tv_lingquanjihuomember));
    }

    // ---- 会员邀请码 ----

    @Test
    public void inviteCodeShowsAfterTheNotice() {
        MainActivity main = tab("dianzhang", R.id.rb_main_member);
        main.findViewById(R.id.extend_code).performClick();
        ExtendCodeActivity code = next(main, ExtendCodeActivity.class);
        // Opening the code page shows a notice dialog. Its `btn_dialog` button is tapped, and only
        // then does the test wait for the holder's name to fill in.
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> "陈静".equals(text(code, R.id.tv_name)));
        assertEquals("青柠生活馆电子会员卡", text(code, R.id.tv_huiyuanka));
    }

    // ---- 积分商城礼品 ----

    private static GiftViewPageActivity giftCenter(String account) {
        MainActivity main = tab(account, R.id.rb_main_member);
        // On the member tab, the `rl_writeoff_record` entry is the one that opens the gift centre.
        tap(main.findViewById(R.id.rl_writeoff_record));
        return next(main, GiftViewPageActivity.class);
    }

    private static Row newGift(String name, int count) {
        synchronized (backend.store) {
            // Needs 150 points, stock `count`, nothing given out yet, and `State` true, which the
            // list treats as on shelf. `PicPath` is empty because no image is uploaded for seeded
            // gifts.
            return backend.store.insert("gifts", new Row().with("Name", name).with("PicPath", "").with("NeedJiFen", 150)
                    .with("HaveCount", count).with("GetCount", 0).with("LimitTimes", 0).with("Content", "到店领取")
                    .with("BeginTime", "2024-01-01 00:00:00").with("EndTime", "2099-12-31 23:59:59").with("State", true));
        }
    }

    private static long shelf(boolean on) {
        // Counts gifts in the given shelf state whose end has not passed. `EndTime` ("yyyy-MM-dd
        // HH:mm:ss") is compared as a string with today's "yyyy-MM-dd"; an equal date prefix plus
        // the time part sorts after, so a gift ending today still counts. The result is what the
        // tab labels must show.
        return backend.store.table("gifts").stream().filter(g -> Boolean.valueOf(on).equals(g.get("State"))
                && g.str("EndTime").compareTo(LocalDate.now().toString()) >= 0).count();
    }

    /** The latest shown dialog that holds this view. */
    private static Dialog dialogWith(int id) {
        // Walks every dialog shown so far and keeps the last one still showing that holds the
        // view, so the newest match wins. Returns null if none does.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found = d;
            }
        }
        return found;
    }

    private static int rows(RecyclerView rv) {
        // Adapter item count, 0 before an adapter is attached. Unlike `getChildCount`, it includes
        // rows not yet laid out.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void giftsAreSortedSearchedTakenOffAndDeleted() {
        // Stock 1 makes this gift sort first when the list is ordered by total, ascending.
        Row gift = newGift("测试礼品" + CODES.incrementAndGet(), 1);
        GiftViewPageActivity center = giftCenter("merchant");
        TextView up = center.findViewById(R.id.rg_upload);
        // The on-shelf tab label has the form "上架中(n)", with n counted from the store as the list
        // should.
        waitUntil(() -> ("上架中(" + shelf(true) + ")").equals(up.getText().toString()));
        RecyclerView rv = center.findViewById(R.id.recycler);
        waitUntil(() -> rows(rv) > 1);

        // 按总数排（先从少到多）：总数 1 的测试礼品在最前
        tap(center.findViewById(R.id.rl_sum));
        // After sorting, the first laid-out row must show this gift's name.
        waitUntil(() -> rows(rv) > 1 && rv.getChildCount() > 0 && visibleTexts(rv.getChildAt(0)).contains(gift.str("Name")));

        ((EditText) center.findViewById(R.id.et_member_serch)).setText(gift.str("Name"));
        tap(center.findViewById(R.id.ic_search));
        waitUntil(() -> rows(rv) == 1);

        // 下架：礼品到了已下架，两个数目都变
        idleFor(100);
        // The row's `tv_download` action takes the gift off the shelf. The test watches the stored
        // row's `State` turn false rather than the UI.
        tap(rv.getChildAt(0).findViewById(R.id.tv_download));
        waitUntil(() -> Boolean.FALSE.equals(gift.get("State")));
        TextView down = center.findViewById(R.id.rg_download);
        waitUntil(() -> ("已下架(" + shelf(false) + ")").equals(down.getText().toString()));
        // After the reload, the on-shelf list holds exactly as many items as the store has
        // on-shelf gifts.
        waitUntil(() -> rows(rv) == shelf(true));

        // 已下架页左滑删除，确认后礼品没了
        tap(down);
        RecyclerView offList = center.findViewById(R.id.recycler);
        waitUntil(() -> offList.getChildCount() > 0 && visibleTexts(offList).contains(gift.str("Name")));
        // Falls back to the first child, then replaces it with whichever laid-out row shows the
        // gift's name; the last match wins.
        View row = offList.getChildAt(0);
        for (int i = 0; i < offList.getChildCount(); i++) {
            if (visibleTexts(offList.getChildAt(i)).contains(gift.str("Name"))) {
                row = offList.getChildAt(i);
            }
        }
        // Rows on this page are swipe-menu layouts. Opening the right menu with duration 0 and
        // calling `computeScroll` once puts it fully open without waiting for animation.
        com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout swipe = (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) row;
        swipe.smoothOpenRightMenu(0);
        swipe.computeScroll();
        // The first child of the right menu is the delete action.
        tap(((android.view.ViewGroup) row.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0));
        // In the confirmation dialog, the view with id `tv_cancel` is the one tapped to confirm.
        // The deleted row must then leave the gifts table.
        tap(dialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel));
        waitUntil(() -> !backend.store.table("gifts").contains(gift));
    }

    @Test
    public void addAGiftWithAPictureThenEditIt() {
        GiftViewPageActivity center = giftCenter("merchant");
        tap(center.findViewById(R.id.add_gift));
        AddGiftActivity add = next(center, AddGiftActivity.class);

        // 没选图片先提示
        tap(add.findViewById(R.id.btn_addgift));
        // Submitting before a picture is chosen is rejected at once with a toast, so no wait is
        // needed.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // Grants storage and camera permissions so the picture chooser goes on to start the
        // capture activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Baseline upload count, used to see the new picture arrive in the store.
        int files = backend.store.files.size();
        tap(add.findViewById(R.id.img_add));
        // Item 1 of the picture-source dialog starts an activity for result. The test answers it
        // with a 40×40 bitmap under the "data" extra, the form a camera thumbnail result takes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent capture = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        // Waits for the upload to reach the store, then for the background upload thread to set
        // the activity's private `finalpath`. The form can't be submitted with a picture until
        // then.
        waitUntil(() -> backend.store.files.size() > files);
        // 上传线程读回图片地址
        waitUntil(() -> ReflectionHelpers.getField(add, "finalpath") != null);

        String name = "新礼品" + CODES.incrementAndGet();
        ((EditText) add.findViewById(R.id.et_gift_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_gift_jifen)).setText("800");
        // Chooses the open-ended validity option, so no date range needs filling in.
        tap(add.findViewById(R.id.rb_forever));
        ((EditText) add.findViewById(R.id.et_gift_sum)).setText("30");
        ((EditText) add.findViewById(R.id.et_use)).setText("到店出示兑换码");
        tap(add.findViewById(R.id.btn_addgift));
        // Success is shown in a dialog rather than a toast, so the test finds it by its
        // `tv_success` view.
        waitUntil(() -> dialogWith(R.id.tv_success) != null);
        assertEquals("添加成功！", ((TextView) dialogWith(R.id.tv_success).findViewById(R.id.tv_success)).getText().toString());
        // Locates the new gift by its unique name. `get()` throws if the add never reached the
        // store.
        Row gift = backend.store.table("gifts").stream().filter(g -> g.str("Name").equals(name)).findFirst().get();
        // The stored picture path must point under the backend's `/upload/` URL, proving the
        // uploaded file's address was saved with the gift.
        assertTrue(gift.str("PicPath").startsWith(backend.url() + "/upload/"));
        assertEquals(true, gift.get("State"));

        // 修改：表里的行打开修改页，带出原值（先等添加后的重载到了，它的结果会接在搜索结果后）
        RecyclerView rv = center.findViewById(R.id.recycler);
        // The newest gift appears in the first laid-out row.
        waitUntil(() -> rv.getChildCount() > 0 && visibleTexts(rv.getChildAt(0)).contains(name));
        ((EditText) center.findViewById(R.id.et_member_serch)).setText(name);
        tap(center.findViewById(R.id.ic_search));
        // Requires both the adapter and the laid-out children to show one row, so `getChildAt(0)`
        // is the searched gift.
        waitUntil(() -> rows(rv) == 1 && rv.getChildCount() == 1);
        tap(rv.getChildAt(0).findViewById(R.id.tv_edit));
        AddGiftActivity edit = next(center, AddGiftActivity.class);
        EditText points = edit.findViewById(R.id.et_gift_jifen);
        // The edit page fills its fields asynchronously. Waiting for "800" keeps the test from
        // overwriting the field before the load does.
        waitUntil(() -> "800".equals(points.getText().toString()));
        // Zero points is refused with a toast and the gift stays unchanged; 650 is then accepted.
        points.setText("0");
        tap(edit.findViewById(R.id.btn_addgift));
        waitToast("请输入正确的兑换积分");
        points.setText("650");
        tap(edit.findViewById(R.id.btn_addgift));
        waitToast("修改成功");
        // The stored row is updated in place, and `NeedJiFen` is read back as a string.
        assertEquals("650", gift.str("NeedJiFen"));
    }

    @Test
    public void giftWriteOffRecordsOpenTheirDetail() {
        GiftViewPageActivity center = giftCenter("dianzhang");
        tap(center.findViewById(R.id.rbgiftWriteoff));
        // Used exchanges are those with `State` 1. The header must show this count, and the total
        // must show the size of the whole exchange table.
        long used = backend.store.table("giftexchanges").stream().filter(x -> x.num("State") == 1).count();
        waitUntil(() -> String.valueOf(used).equals(text(center, R.id.tv_had_write_off)));
        assertEquals(String.valueOf(backend.store.table("giftexchanges").size()), text(center, R.id.tv_consume_num));
        RecyclerView rv = center.findViewById(R.id.rlv_write_off_list);
        // Record rows label a member by name followed by three spaces and a number. Clicking that
        // text opens the exchange's detail.
        waitUntil(() -> rv.getChildCount() > 0 && visibleTexts(rv).contains("周杰   8000000001"));
        clickText(rv, "周杰   8000000001");
        CardDetailNewActivity detail = next(center, CardDetailNewActivity.class);
        waitUntil(() -> "500积分".equals(text(detail, R.id.lipin_jifen_state)));
        assertEquals("保温杯", text(detail, R.id.order_name_lipin));
    }

    // ---- 核销卡券 ----

    @Test
    public void scanACouponAndWriteItOff() {
        // Type "0" coupon worth 10 with a minimum spend of 50. The detail page labels it 优惠券.
        Row card = newCard("0", "10", "50");
        NewScanningActivity scan = scanner("dianzhang", R.id.rl_write_off_xianxia);
        ((CameraPreview) scan.findViewById(R.id.cp_scanning)).decode(card.str("TicketCode"));
        KaQuanDetailNewActivity detail = waitNext(scan, KaQuanDetailNewActivity.class);
        assertEquals("优惠券", text(detail, R.id.tv_type));
        assertEquals(card.str("TicketCode"), text(detail, R.id.card_num));

        // No amount screen appears for this type; write-off goes straight to the success page.
        detail.findViewById(R.id.btn_hexiao).performClick();
        CardUseSuccessNewActivity done = waitNext(detail, CardUseSuccessNewActivity.class);
        assertEquals("周杰", text(done, R.id.hexiao_person));
        // The write-off time begins with today's ISO date.
        assertTrue(text(done, R.id.hexiao_time).startsWith(LocalDate.now().toString()));
        // The app marked the card used and recorded the operator's name on the stored row.
        assertEquals(1, (int) card.num("isuse"));
        assertEquals("陈静", card.str("siteusername"));
    }

    @Test
    public void typeAVoucherCodeAndPayTheRest() {
        // Type "3" voucher worth 20, usable from a spend of 100, so an amount entry screen follows
        // write-off.
        Row card = newCard("3", "20", "100");
        NewScanningActivity scan = scanner("dianzhang", R.id.rl_write_off_xianxia);
        HandinputNumberActivity input = typeCode(scan, card.str("TicketCode"));
        KaQuanDetailNewActivity detail = waitNext(input, KaQuanDetailNewActivity.class);
        assertEquals("代金券", text(detail, R.id.tv_type));
        detail.findViewById(R.id.btn_hexiao).performClick();
        KaQuanInputMoneyActivity money = next(detail, KaQuanInputMoneyActivity.class);

        // 不满 100 元不能用
        ((EditText) money.findViewById(R.id.edt_money)).setText("80");
        // A spend of 80 is below the 100 minimum, so a toast refuses it and the card stays unused.
        money.findViewById(R.id.btn_hexiao).performClick();
        waitToast("消费满100元才可使用");
        assertEquals(0, (int) card.num("isuse"));

        ((EditText) money.findViewById(R.id.edt_money)).setText("");
        ((EditText) money.findViewById(R.id.edt_money)).setText("120");
        money.findViewById(R.id.btn_hexiao).performClick();
        CardUseSuccessNewActivity done = waitNext(money, CardUseSuccessNewActivity.class);
        // Amount due after the voucher: 120 spent minus 20 off gives "100.00".
        assertEquals("100.00", text(done, R.id.tv_jine));
        done.findViewById(R.id.btn_topay).performClick();
        Intent pay = shadowOf(done).getNextStartedActivity();
        // The pay intent carries a mode extra and the amount due as a string.
        assertEquals(-8192, pay.getIntExtra("qrcode_caputer", 0));
        assertEquals("100.00", pay.getStringExtra("realMoney"));
    }

    @Test
    public void typedCodeMistakesShowOnTheKeypad() {
        NewScanningActivity scan = scanner("dianzhang", R.id.rl_write_off_xianxia);
        // An empty code triggers the prompt toast straight away.
        HandinputNumberActivity input = typeCode(scan, "");
        assertEquals("请输入卡券码", ShadowToast.getTextOfLatestToast());
        // Codes 999 and 2199 match nothing. The second check also requires that no next activity
        // was started.
        typeCodeAgain(input, "999");
        waitUntil(() -> "没有该卡券码".equals(text(input, R.id.tv_notify)));
        typeCodeAgain(input, "2199");
        waitUntil(() -> "没有该卡券码".equals(text(input, R.id.tv_notify)) && shadowOf(input).peekNextStartedActivity() == null);
    }

    private static void typeCodeAgain(HandinputNumberActivity input, String code) {
        ((EditText) input.findViewById(R.id.et_input_number)).setText(code);
        ((TextView) input.findViewById(R.id.tv_notify)).setText("");
        tap(input.findViewById(R.id.togo_member_number_input));
    }

    @Test
    public void koubeiTicketIsWrittenOffOnce() {
        // A usable koubei ticket for shop 1, looked up by its code through the koubei scanner
        // entry.
        Row ticket = backend.store.insert("koubeitickets", new Row().with("TicketCode", String.valueOf(CODES.incrementAndGet()))
                .with("ItemName", "测试口碑券").with("OriginalPrice", "30.00").with("CurrentPrice", "19.90")
                .with("EffectDate", "2024-01-01 00:00:00").with("ExpireDate", "2099-12-31 23:59:59")
                .with("TicketStatus", "EFFECTIVE").with("TicketStatusDesc", "可使用").with("ShopID", 1));
        NewScanningActivity scan = scanner("dianzhang", R.id.rl_write_off_koubei);
        ((CameraPreview) scan.findViewById(R.id.cp_scanning)).decode(ticket.str("TicketCode"));
        KaQuanDetailNewActivity detail = waitNext(scan, KaQuanDetailNewActivity.class);
        assertEquals("测试口碑券", text(detail, R.id.order_name_koubei));
        assertEquals("19.90元", text(detail, R.id.koubei_nowmoney));
        detail.findViewById(R.id.btn_hexiao).performClick();
        CardUseSuccessNewActivity done = waitNext(detail, CardUseSuccessNewActivity.class);
        assertEquals("陈静", text(done, R.id.hexiao_person));
        // Write-off changes the stored ticket's status to "USED".
        assertEquals("USED", ticket.str("TicketStatus"));

        // 同一张再核销：提示已使用
        detail.findViewById(R.id.btn_hexiao).performClick();
        waitToast("该券已使用");
    }

    @Test
    public void writeOffRefusesExpiredOrUsedCodesAndCountsGiftCodes() {
        // 过期的券：能查到，核销时提示，仍未核销
        Row old = newCard("1", "5", "0").with("endtime", "2024-12-31 23:59:59");
        WriteOffActivity entry = writeOff("dianzhang");
        NewScanningActivity scan = scanner(entry, R.id.rl_write_off_xianxia);
        ((CameraPreview) scan.findViewById(R.id.cp_scanning)).decode(old.str("TicketCode"));
        KaQuanDetailNewActivity detail = waitNext(scan, KaQuanDetailNewActivity.class);
        tap(detail.findViewById(R.id.btn_hexiao));
        waitToast("该卡券已过期");
        assertEquals(0, (int) old.num("isuse"));

        // 礼品兑换码（8 开头）：核销后累计核销数加一，同一码再核销提示已兑换
        Row exchange;
        // A gift exchange code starts with "8" and is unredeemed (`State` 0). Gift 2's name and
        // points appear on the detail page.
        synchronized (backend.store) {
            exchange = backend.store.insert("giftexchanges", new Row().with("SnCode", "8" + CODES.incrementAndGet()).with("GiftID", 2)
                    .with("MemberID", 2).with("NickName", "吴敏").with("OpenId", "o-1002").with("State", 0).with("ShopID", 1));
        }
        // Redeemed count before the write-off; it must rise by exactly one.
        long before = backend.store.table("giftexchanges").stream().filter(x -> x.num("State") == 1).count();
        // The same write-off entry page opens a second scanner, so no second login happens.
        HandinputNumberActivity input = typeCode(scanner(entry, R.id.rl_write_off_xianxia), exchange.str("SnCode"));
        KaQuanDetailNewActivity gift = waitNext(input, KaQuanDetailNewActivity.class);
        assertEquals("帆布袋", text(gift, R.id.order_name_lipin));
        assertEquals("200积分", text(gift, R.id.lipin_jifen_state));
        tap(gift.findViewById(R.id.btn_hexiao));
        CardUseSuccessNewActivity done = waitNext(gift, CardUseSuccessNewActivity.class);
        assertEquals("吴敏", text(done, R.id.hexiao_person));
        assertEquals(before + 1, backend.store.table("giftexchanges").stream().filter(x -> x.num("State") == 1).count());
        // Repeating write-off on the same detail page is refused as already exchanged.
        tap(gift.findViewById(R.id.btn_hexiao));
        waitToast("该礼品已兑换");
    }

    // ---- 核销记录 ----

    @Test
    public void writeOffRecordsByTypeOpenTheirDetail() {
        NewScanningActivity scan = scanner("merchant", R.id.rl_write_off_xianxia);
        // The scanner's `tv_ok` opens the write-off records for this kind.
        scan.findViewById(R.id.tv_ok).performClick();
        HexiaoJiluActivity records = next(scan, HexiaoJiluActivity.class);
        ((TabLayout) records.findViewById(R.id.tb_hexiao)).getTabAt(3).select();
        View page = page(records, 3);
        waitUntil(() -> visibleTexts(page).contains("双人套餐团购券"));
        clickText(page, "双人套餐团购券");
        CardDetailNewActivity detail = next(records, CardDetailNewActivity.class);
        assertEquals("100000000004", text(detail, R.id.tv_card_num));
        assertEquals("陈静", text(detail, R.id.hexiao_person));

        // 门票：已核销的一张，详情由订单号查来
        ((TabLayout) records.findViewById(R.id.tb_hexiao)).getTabAt(7).select();
        View tickets = page(records, 7);
        waitUntil(() -> visibleTexts(tickets).contains("园区门票"));
        clickText(tickets, "园区门票");
        CardDetailNewActivity ticket = next(records, CardDetailNewActivity.class);
        // The ticket detail is filled by a lookup using the order number, so its card number is
        // polled.
        waitUntil(() -> "3400000002".equals(text(ticket, R.id.tv_card_num)));
        assertEquals("门票", text(ticket, R.id.tv_tuangou_type));
    }

    @Test
    public void koubeiRecordsOpenTheirDetail() {
        NewScanningActivity scan = scanner("dianzhang", R.id.rl_write_off_koubei);
        // For koubei, `tv_ok` opens a content activity instead of the tabbed records. Its rows are
        // searched from the window's decor view.
        scan.findViewById(R.id.tv_ok).performClick();
        ContentActivity content = next(scan, ContentActivity.class);
        View root = content.getWindow().getDecorView();
        waitUntil(() -> visibleTexts(root).contains("双人下午茶券"));
        clickText(root, "双人下午茶券");
        CardDetailNewActivity detail = next(content, CardDetailNewActivity.class);
        waitUntil(() -> "6600000002".equals(text(detail, R.id.tv_card_num)));
        assertEquals("59.00元", text(detail, R.id.koubei_nowmoney));
    }

    /** The view of pager page i of the write-off records. */
    private static View page(HexiaoJiluActivity records, int i) {
        // Idles 300 ms so the pager has created the fragment, then finds it by the tag
        // `FragmentPagerAdapter` assigns: "android:switcher:<pager id>:<position>". A page not yet
        // created has no fragment or view, and the call fails.
        idleFor(300);
        return records.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_hexiao + ":" + i).getView();
    }

    /** Taps the row that shows this text. */
    private static void clickText(View root, String text) {
        // The text must be on screen: if `find` returns null, this throws. Climbs from the
        // matching text view to the first ancestor with a click listener, usually the row.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        // Depth-first search in child order, returning the first `TextView` whose text equals
        // `text` exactly, or null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
