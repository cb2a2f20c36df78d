/*
 * Robolectric tests walk the marketing centre opened from the member tab, the create forms for
 * recharge bonuses, red packets and 免预存 activities, and the yingxiaobao template, my-activity and
 * history screens opened from the main screen. Each test acts through taps and typed text, then
 * checks toasts, list rows and the rows backend.store holds. Several also decode QR codes from
 * screen images, saved pictures or shared bitmaps. Helpers chain login and navigation, and choose
 * and pickPicture answer an activity started for a result by passing its result back through
 * receiveResult. Each tap through click runs the main looper before the next step.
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
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ralviria.code.AppTestBase;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.entity.YXBaoMyActivityEntity;
import com.ralviria.code.mvp.activity.DatePick2Activity;
import com.ralviria.code.mvp.activity.ExtendCodeActivity;
import com.ralviria.code.mvp.activity.PersonSelect;
import com.ralviria.code.mvp.activity.RedPackEditInput;
import com.ralviria.code.mvp.activity.RedPackageTimeSelect;
import com.ralviria.code.mvp.adpter.AtivityAdapter;
import com.ralviria.code.mvp.new_activity.AcReViewPagerActivity;
import com.ralviria.code.mvp.new_activity.ActivityCreateActivity;
import com.ralviria.code.mvp.new_activity.ContractDetailsActivity;
import com.ralviria.code.mvp.new_activity.CreateMianCunActivity;
import com.ralviria.code.mvp.new_activity.RedPackageActivity;
import com.ralviria.code.mvp.new_activity.YucunDetailActivity;
import com.ralviria.code.mvp.new_entity.ActivityBatchqueryBean;
import com.ralviria.code.mvp.yingxiaobao.activity.CreateActivity;
import com.ralviria.code.mvp.yingxiaobao.activity.HistoryActivity;
import com.ralviria.code.mvp.yingxiaobao.activity.MyActivity;
import com.ralviria.code.mvp.yingxiaobao.activity.MyMouldActivity;
import com.ralviria.code.mvp.yingxiaobao.activity.PreViewActivity;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import server.Row;

/**
 * The marketing centre (recharge-bonus activities, red packets, 免预存) and the yingxiaobao marketing
 * templates, from the member and home tabs with the stand-in backend.
 */
@Config(qualifiers = "w360dp-h800dp")
public class MarketingJobsTest extends AppTestBase {

    /** A tap; the main looper then runs, as ButterKnife only takes the next tap after that. */
    private static void click(View v) {
        v.performClick();
        // The main looper runs right after the click, so handlers posted by the tap have run
        // before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The latest toast's text, also of the app's toasts with their own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Some toasts carry their own view whose messageTv holds the text; with no toast, or a
        // toast with no view, this falls back to the shadow's text.
        TextView custom = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.messageTv);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void waitToast(String text) {
        // Toasts come after replies, so the latest toast's text is polled until it matches.
        waitUntil(() -> text.equals(toast()));
    }

    /** Member tab -> 营销中心. */
    private static AcReViewPagerActivity centre(String account) {
        MainActivity main = loginToMain(account);
        click(main.findViewById(R.id.rb_main_member));
        // The member tab content loads during this idle before its entry is tapped.
        idleFor(500);
        click(main.findViewById(R.id.rl_consum_send));
        return next(main, AcReViewPagerActivity.class);
    }

    /** Picks an entry of the type or state popup of the list page. */
    private static void pick(AcReViewPagerActivity c, int bar, int choice) {
        // Pending replies are awaited first so the list answer does not land after the filter and
        // undo it.
        waitForReplies();
        click(c.findViewById(bar));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(choice));
        idleFor(100);
    }

    /** The rows a list shows (texts of each row). */
    private static List<List<String>> rows(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        List<List<String>> out = new java.util.ArrayList<>();
        // A missing list gives an empty result; only rows laid out as children are read, not the
        // adapter's full data.
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            out.add(visibleTexts(rv.getChildAt(i)));
        }
        return out;
    }

    /** How many rows a list holds. */
    private static int count(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        // The adapter's count takes in rows not laid out; a list without an adapter counts as
        // zero.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String names(List<List<String>> rows) {
        // Each row's first text is joined with commas, so contains on the result also matches part
        // of a name.
        return rows.stream().map(r -> r.get(0)).collect(Collectors.joining(","));
    }

    @Test
    public void listsRechargeRedPacketAndNoDepositActivitiesByState() {
        AcReViewPagerActivity c = centre("merchant");
        // The first changeset not marked IsDelete is an online activity, which the default list
        // must show.
        String online = backend.store.table("changesets").stream().filter(a -> !Boolean.TRUE.equals(a.get("IsDelete")))
                .map(a -> a.str("Name")).findFirst().get();
        waitUntil(() -> names(rows(c, R.id.recycler)).contains(online));

        pick(c, R.id.ll_staff, R.id.rb_redpackage);
        // With the type set to red packets, only the online packet shows.
        waitUntil(() -> names(rows(c, R.id.recycler)).contains("开业红包"));
        assertFalse(names(rows(c, R.id.recycler)).contains("春节红包"));
        pick(c, R.id.ll_time, R.id.rb_down);
        waitUntil(() -> names(rows(c, R.id.recycler)).contains("春节红包"));
        assertFalse(names(rows(c, R.id.recycler)).contains("开业红包"));
        // Switching the state popup to offline brings up the ended packet and the offline label.
        assertTrue(visibleTexts(c).contains("已下线"));

        pick(c, R.id.ll_staff, R.id.rb_yucun);
        // 免预存 activities show in a separate list, recyclerView rather than recycler.
        waitUntil(() -> rows(c, R.id.recyclerView).size() > 0);
        assertTrue(rows(c, R.id.recyclerView).get(0).get(0).contains("免预存消费满5次"));
        pick(c, R.id.ll_time, R.id.rb_down);
        waitUntil(() -> {
            // The adapter's data is read instead of the laid-out rows, so activities off screen
            // are counted too.
            List<ActivityBatchqueryBean.DataBean> ended = ((AtivityAdapter) ((RecyclerView) c.findViewById(R.id.recyclerView)).getAdapter()).getData();
            return ended.stream().anyMatch(a -> a.getActivity_name().equals("免预存消费满500元"))
                    && ended.stream().noneMatch(a -> a.getActivity_name().equals("免预存消费满5次"));
        });
    }

    @Test
    public void brandCreatesARechargeBonusActivityTakesItOfflineAndDeletesIt() {
        AcReViewPagerActivity c = centre("merchant");
        click(c.findViewById(R.id.rb_ac_setting));
        click(c.findViewById(R.id.btn_activity));
        // Each create button first shows a reminder dialog; its confirm opens the form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        ActivityCreateActivity create = waitNext(c, ActivityCreateActivity.class);
        // A new recharge bonus ends 长期 unless a date is picked.
        assertEquals("长期", ((TextView) create.findViewById(R.id.tv_endTime)).getText().toString());

        type(create, R.id.et_name, "充二百送三十");
        type(create, R.id.tv_charge_01, "200");
        // A bonus equal to the charge is refused; it must be strictly less, so 200 and 30 passes
        // below.
        type(create, R.id.tv_send_01, "200");
        click(create.findViewById(R.id.btn_submit));
        assertEquals("赠送金额必须小于充值金额", ShadowToast.getTextOfLatestToast());

        type(create, R.id.tv_send_01, "30");
        // The add icon makes a second charge and bonus tier.
        click(create.findViewById(R.id.iv_add));
        type(create, R.id.tv_charge_02, "500");
        type(create, R.id.tv_send_02, "100");
        click(create.findViewById(R.id.btn_submit));
        waitToast("创建成功");
        assertTrue(create.isFinishing());

        // 下拉刷新后新活动在列表里；点开它，下线
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) c.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> names(rows(c, R.id.recycler)).contains("充二百送三十"));
        Row saved = backend.store.table("changesets").stream().filter(a -> a.str("Name").equals("充二百送三十")).findFirst().get();
        // The 长期 end is saved as the date 9999-12-31.
        assertEquals("9999-12-31", saved.str("EndTime"));
        click(row(c, R.id.recycler, "充二百送三十").findViewById(R.id.iv_activity_edit));
        ActivityCreateActivity edit = next(c, ActivityCreateActivity.class);
        // Reopening the activity loads the second tier back into the form.
        assertEquals("500", ((TextView) edit.findViewById(R.id.tv_charge_02)).getText().toString());
        click(edit.findViewById(R.id.tv_downloadxia));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        waitToast("活动已下线");
        // Going offline marks the row IsDelete in the store; the row is not removed.
        assertTrue(Boolean.TRUE.equals(saved.get("IsDelete")));
        waitUntil(() -> !names(rows(c, R.id.recycler)).contains("充二百送三十"));

        // 已下线页左滑删除
        pick(c, R.id.ll_time, R.id.rb_down);
        waitUntil(() -> names(rows(c, R.id.recycler)).contains("充二百送三十"));
        View gone = row(c, R.id.recycler, "充二百送三十");
        ((com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) gone).smoothOpenRightMenu(0);
        ((com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) gone).computeScroll();
        click(((ViewGroup) gone.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0));
        // Deleting from the offline list removes the row from the changesets table.
        waitUntil(() -> !backend.store.table("changesets").contains(saved));
    }

    /** Opens the calendar dialog of a date field and picks a day in it. */
    private void pickDay(Activity a, int fieldId, int year, int month, int day) {
        click(a.findViewById(fieldId));
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        // The day listener is read by reflection from the calendar's mDelegate and called
        // directly, as a tap on a day would; months start at 0, so 11 is December.
        CalendarView.OnDateChangeListener picked = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        picked.onSelectedDayChange(calendar, year, month, day);
        idleFor(100);
    }

    /** The row of a list that shows this name first. */
    private static View row(Activity a, int listId, String name) {
        RecyclerView rv = a.findViewById(listId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only each row's first visible text is matched, which for these lists holds the name.
            if (visibleTexts(rv.getChildAt(i)).get(0).contains(name)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** 创建活动页 -> a create button -> the reminder dialog's confirm. */
    private static void create(AcReViewPagerActivity c, int button) {
        click(c.findViewById(R.id.rb_ac_setting));
        click(c.findViewById(button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
    }

    /** Opens the chooser the screen asked for, lets {@code pick} choose, taps its 确定 and hands the result back. */
    private static <T extends Activity> void choose(Activity from, Class<T> cls, java.util.function.Consumer<T> pick) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), asked.intent.getComponent().getClassName());
        // The chooser is built from the very intent the form sent, so it sees the same extras.
        T chooser = org.robolectric.Robolectric.buildActivity(cls, asked.intent).setup().get();
        pick.accept(chooser);
        // Date choosers confirm with repair_date_sel_ok; every other chooser uses btn_ok.
        click(chooser.findViewById(cls == DatePick2Activity.class ? R.id.repair_date_sel_ok : R.id.btn_ok));
        assertTrue(chooser.isFinishing());
        // The chooser's result code and intent are handed back to the form as if the system had
        // returned them.
        shadowOf(from).receiveResult(asked.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** At a phone's density, where the 48dp QR code is big enough to be read. */
    @Test
    @Config(qualifiers = "+xxhdpi")
    public void createsARedPacketViewsItAndInvalidatesIt() {
        AcReViewPagerActivity c = centre("merchant");
        create(c, R.id.btn_redpackage);
        RedPackageActivity red = next(c, RedPackageActivity.class);
        type(red, R.id.et_redpackage_name, "周年庆红包");
        type(red, R.id.et_redpackage_celebrate, "感谢支持");
        type(red, R.id.et_redpackage_num, "20");
        type(red, R.id.et_redpackage_mam, "10");
        type(red, R.id.et_stable_money, "10");
        // 使用期限、领取人员、结束日期、红包说明各在自己的选择页里选
        click(red.findViewById(R.id.tv_redpackage_day));
        choose(red, RedPackageTimeSelect.class, t -> {
            // The near-seven-days option is tapped, then the day count is typed as 7.
            click(t.findViewById(R.id.tv_near7day));
            type(t, R.id.et_redpackage_day, "7");
        });
        click(red.findViewById(R.id.tv_redpackage_star));
        // In PersonSelect the option with id tv_near7day is chosen; the form then shows it as 会员.
        choose(red, PersonSelect.class, p -> click(p.findViewById(R.id.tv_near7day)));
        click(red.findViewById(R.id.tv_redpackage_endtime));
        // DatePicker months also start at 0, so 11 gives 2099-12-31.
        choose(red, DatePick2Activity.class, d -> ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(2099, 11, 31));
        click(red.findViewById(R.id.rl_shuoming));
        choose(red, RedPackEditInput.class, e -> type(e, R.id.et_redpackage_man, "满60元可用"));
        // The create form ends each picked label with ">".
        assertEquals("领取后7日>", text(red, R.id.tv_redpackage_day));
        assertEquals("会员>", text(red, R.id.tv_redpackage_star));
        assertEquals("2099-12-31", text(red, R.id.tv_redpackage_endtime).trim());
        click(red.findViewById(R.id.btn_submit));
        // A threshold equal to the amount (10 and 10) is refused; it must be larger, so 60 is
        // accepted.
        assertEquals("使用门槛必须大于红包金额", ShadowToast.getTextOfLatestToast());

        type(red, R.id.et_redpackage_mam, "60");
        click(red.findViewById(R.id.btn_submit));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel) != null);
        // After the save, btn_cancel in the shown dialog closes the form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertTrue(red.isFinishing());
        Row saved = backend.store.table("hongbaos").stream().filter(h -> h.str("Name").equals("周年庆红包")).findFirst().get();
        // The choices are stored as numbers: UseType 1, UseDays 7, ObtainType 1, with the typed
        // description.
        assertEquals(java.util.Arrays.asList(1L, 7L, 1L, "满60元可用"),
                java.util.Arrays.asList(saved.get("UseType"), saved.get("UseDays"), saved.get("ObtainType"), saved.get("Description")));
        assertTrue(saved.str("EndTime").startsWith("2099-12-31"));

        pick(c, R.id.ll_staff, R.id.rb_redpackage);
        waitUntil(() -> names(rows(c, R.id.recycler)).contains("周年庆红包"));
        click(row(c, R.id.recycler, "周年庆红包").findViewById(R.id.iv_red_edit));
        RedPackageActivity view = next(c, RedPackageActivity.class);
        waitUntil(() -> "感谢支持".equals(((TextView) view.findViewById(R.id.et_redpackage_celebrate)).getText().toString()));
        assertEquals("10", ((TextView) view.findViewById(R.id.et_stable_money)).getText().toString());
        // Opened from the list the packet is only viewed: the name cannot be edited and labels
        // show without ">".
        assertFalse(view.findViewById(R.id.et_redpackage_name).isEnabled());
        assertEquals("领取后7天", text(view, R.id.tv_redpackage_day));
        assertEquals("会员", text(view, R.id.tv_redpackage_star));
        assertTrue(text(view, R.id.tv_redpackage_endtime).startsWith("2099-12-31"));
        click(view.findViewById(R.id.rl_shuoming));
        // The description chooser opens filled with the saved text.
        assertEquals("满60元可用", text(next(view, RedPackEditInput.class), R.id.et_redpackage_man));
        // 红包二维码：页上显示，下载存到相册
        String code = "hongbao:" + saved.get("ID");
        waitUntil(() -> code.equals(qr((ImageView) view.findViewById(R.id.iv_redpackage_turn))));
        // Write permission is granted first, as the download saves into public Pictures.
        shadowOf(view.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(view.findViewById(R.id.ll_redpackage_view));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        waitToast("保存成功");
        // The picture goes to the 商户助手 folder under the public Pictures directory.
        assertEquals(code, savedQr(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "商户助手")));

        click(view.findViewById(R.id.tv_downloadxia));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitToast("红包已失效");
        // An invalidated packet leaves the red packet list.
        waitUntil(() -> !names(rows(c, R.id.recycler)).contains("周年庆红包"));
    }

    /** At a phone's density, where the 48dp QR code is big enough to be read. */
    @Test
    @Config(qualifiers = "+xxhdpi")
    public void createsANoDepositActivityAndEndsIt() {
        AcReViewPagerActivity c = centre("merchant");
        create(c, R.id.btn_mianyucun);
        CreateMianCunActivity form = next(c, CreateMianCunActivity.class);
        type(form, R.id.nameEt, "周末消费满4次");
        type(form, R.id.countEt, "1");
        click(form.findViewById(R.id.confirmBtn));
        // A count of 1 is refused; allowed counts run from 2 to 100.
        assertEquals("消费次数 2 - 100之间", ShadowToast.getTextOfLatestToast());

        type(form, R.id.countEt, "4");
        click(form.findViewById(R.id.tv_category));
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_content);
        waitUntil(() -> categories.getChildCount() > 0);
        // The category dialog's second entry is chosen; it shows as 休闲娱乐 and is saved as B0002.
        click(categories.getChildAt(1));
        assertEquals("休闲娱乐", ((TextView) form.findViewById(R.id.tv_category)).getText().toString());
        type(form, R.id.longEt, "30");
        // 开始日期也在日历里选
        pickDay(form, R.id.startTv, 2099, 0, 1);
        assertEquals("2099-01-01", ((TextView) form.findViewById(R.id.startTv)).getText().toString());
        pickDay(form, R.id.endTv, 2099, 11, 31);
        assertEquals("2099-12-31", ((TextView) form.findViewById(R.id.endTv)).getText().toString());
        type(form, R.id.discountEt, "8.8");
        click(form.findViewById(R.id.confirmBtn));
        waitToast("活动创建成功");
        Row saved = backend.store.table("yucunactivities").stream().filter(a -> a.str("activity_name").equals("周末消费满4次")).findFirst().get();
        // The discount 8.8 is stored times ten, as 88.
        assertEquals(88L, saved.get("rule_discount"));
        assertEquals("2099-01-01", saved.str("start_time"));
        assertEquals("B0002", saved.str("category_code"));

        pick(c, R.id.ll_staff, R.id.rb_yucun);
        waitUntil(() -> names(rows(c, R.id.recyclerView)).contains("周末消费满4次"));
        // 下载海报：本商户免预存的二维码存到手机（码的地址随页面一起取回后）
        waitForReplies();
        shadowOf(c.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(c.findViewById(R.id.tv_download));
        Dialog poster = ShadowDialog.getLatestDialog();
        // The poster's QR text is "huixianxiang:" followed by the site row's siteid.
        String siteCode = "huixianxiang:" + backend.store.first("site").str("siteid");
        waitUntil(() -> siteCode.equals(qr((ImageView) poster.findViewById(R.id.iv_deposits_posters))));
        click(poster.findViewById(R.id.confirmBtn));
        waitToast("图片已保存到相册");
        // This poster lands in the app's external Pictures directory, not the public one.
        assertEquals(siteCode, savedQr(c.getExternalFilesDir(Environment.DIRECTORY_PICTURES)));

        click(row(c, R.id.recyclerView, "周末消费满4次").findViewById(R.id.iv_activity_edit));
        YucunDetailActivity detail = next(c, YucunDetailActivity.class);
        // The detail shows the count and the discount back as 4次 and 8.8折.
        assertTrue(visibleTexts(detail).contains("4次"));
        assertTrue(visibleTexts(detail).contains("8.8折"));
        click(detail.findViewById(R.id.confirmBtn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        waitToast("已结束");
        // Ending sets the stored status to END.
        assertEquals("END", saved.str("status"));

        // 查合约：空号提示，再按合约号打开合约详情
        click(c.findViewById(R.id.tv_search));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        // Searching with an empty contract number is refused by a toast.
        assertEquals("请输入合同编号", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_contract_no)).setText("2025030112345678");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        // next fails unless the contract detail screen is what opened.
        next(c, ContractDetailsActivity.class);
    }

    /** Picks this picture in the system picker the form asked for. */
    private static void pickPicture(Activity form, File picture) {
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // The form asked for a system chooser, so the result is answered with a file URI for the
        // picture.
        assertEquals(Intent.ACTION_CHOOSER, asked.intent.getAction());
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void createsAnActivityFromATemplate() throws Exception {
        MainActivity main = loginToMain("merchant");
        click(main.findViewById(R.id.rbYXBao));
        MyMouldActivity moulds = next(main, MyMouldActivity.class);
        waitUntil(() -> names(rows(moulds, R.id.recycle_view)).contains("会员日"));
        // 新店开业 is tapped, not 会员日, the name awaited as a sign the list had loaded.
        click(row(moulds, R.id.recycle_view, "新店开业"));
        PreViewActivity preview = next(moulds, PreViewActivity.class);
        waitUntil(() -> text(preview, R.id.tv_title).equals("满100减20"));
        assertEquals("活动时间 2025-01-01 - 2025-01-07", text(preview, R.id.tv_date));

        click(preview.findViewById(R.id.bt_create));
        CreateActivity form = next(preview, CreateActivity.class);
        // The create form opens filled from the template, with 全场通用 as a subtitle.
        waitUntil(() -> text(form, R.id.et_sub_title2).equals("全场通用"));
        type(form, R.id.et_introduce, "每人限领一张");
        type(form, R.id.et_phone, "0571-81230001");
        type(form, R.id.et_adress, "东门路12号");
        click(form.findViewById(R.id.bt_create));
        // Creating with no picture is refused with a toast.
        assertEquals("请上传图片", toast());

        File picture = File.createTempFile("poster", ".jpg");
        // A 40 by 30 black JPEG is written to a temp file to serve as the picked picture.
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(img, "jpg", picture);
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form.findViewById(R.id.iv_add));
        pickPicture(form, picture);
        RecyclerView pictures = form.findViewById(R.id.recycle_view);
        // The picked picture shows as the single entry of the picture list.
        waitUntil(() -> pictures.getAdapter().getItemCount() == 1);

        click(form.findViewById(R.id.bt_preview));
        PreViewActivity own = next(form, PreViewActivity.class);
        assertEquals("0571-81230001", text(own, R.id.tv_phone));
        // A preview opened from the form has no create button.
        assertEquals(View.GONE, own.findViewById(R.id.bt_create).getVisibility());

        int before = backend.store.table("yxactivities").size();
        click(form.findViewById(R.id.bt_create));
        waitToast("创建成功");
        // Creating adds exactly one row to yxactivities.
        assertEquals(before + 1, backend.store.table("yxactivities").size());
        MyActivity mine = next(form, MyActivity.class);
        waitUntil(() -> rows(mine, R.id.recycle_view).size() > 0);
        // After creating, my-activity list opens with the new activity first.
        assertEquals("新店开业", rows(mine, R.id.recycle_view).get(0).get(0));
    }

    /** 确定 in the latest confirmation. */
    private static void confirm() {
        click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void myActivitiesReportTakeOfflineAndDeleteFromHistory() {
        MainActivity main = loginToMain("merchant");
        click(main.findViewById(R.id.rbYXBao));
        MyMouldActivity moulds = next(main, MyMouldActivity.class);
        waitUntil(() -> rows(moulds, R.id.recycle_view).size() > 0);
        click(moulds.findViewById(R.id.bt_my_activity));
        MyActivity mine = next(moulds, MyActivity.class);

        String today = java.time.LocalDate.now().toString();
        // Claims whose CreateTime starts with today's date give the expected got count.
        long got = backend.store.table("yxclaims").stream().filter(c -> c.str("CreateTime").startsWith(today)).count();
        waitUntil(() -> text(mine, R.id.tv_get_count).equals(String.valueOf(got)) && rows(mine, R.id.recycle_view).size() > 0);
        assertEquals("青柠生活馆", text(mine, R.id.tv_shop_name));
        int expired = Integer.parseInt(text(mine, R.id.tv_history_count));
        // The expired count and the list size before any change are kept for the checks below.
        int shown = count(mine, R.id.recycle_view);

        RecyclerView rv = mine.findViewById(R.id.recycle_view);
        // 第一个活动的海报：存到相册，再分享到朋友圈，都是该活动小程序页的二维码
        List<YXBaoMyActivityEntity.DataBean> shownRows = ReflectionHelpers.getField(mine, "lists");
        String page = "pages/index/index?activeId=" + shownRows.get(0).getId();
        shadowOf(mine.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(rv.getChildAt(0).findViewById(R.id.bt_download));
        waitToast("已成功保存到手机相册！");
        assertEquals(page, savedQr(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "示例商户")));
        // The shared result is cleared so the wait below only sees the share this tap makes.
        ShareAction.shared = null;
        click(rv.getChildAt(0).findViewById(R.id.bt_share));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_circle_friends));
        // The shared bitmap must decode to the same page path as the saved poster.
        waitUntil(() -> ShareAction.shared != null && page.equals(qr(ShareAction.shared.bitmap)));

        click(rv.getChildAt(0).findViewById(R.id.bt_turn_off));
        confirm();
        waitToast("活动下线成功");
        waitUntil(() -> text(mine, R.id.tv_history_count).equals(String.valueOf(expired + 1)));
        // Taking an activity offline adds one to the history count and removes one row here.
        waitUntil(() -> count(mine, R.id.recycle_view) == shown - 1);

        click(mine.findViewById(R.id.rl_history));
        HistoryActivity history = next(mine, HistoryActivity.class);
        waitUntil(() -> count(history, R.id.recycle_view) == expired + 1);
        RecyclerView old = history.findViewById(R.id.recycle_view);
        click(old.getChildAt(0).findViewById(R.id.bt_delete));
        confirm();
        waitToast("活动删除成功");
        // Deleting from history lowers its count back to the earlier expired value.
        waitUntil(() -> count(history, R.id.recycle_view) == expired);
    }

    @Test
    public void showsTheMemberInviteCode() throws Exception {
        MainActivity main = loginToMain("merchant");
        click(main.findViewById(R.id.rb_main_member));
        idleFor(500);
        click(main.findViewById(R.id.extend_code));
        ExtendCodeActivity code = next(main, ExtendCodeActivity.class);
        // Without a stored ExtendCode a dialog is shown first, and its button is tapped before the
        // code page fills.
        if (!Hawk.contains("ExtendCode")) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog));
        }
        waitUntil(() -> text(code, R.id.tv_name).equals("李明"));
        assertEquals("青柠生活馆电子会员卡", text(code, R.id.tv_huiyuanka));
        // After the page has loaded, ExtendCode is held in Hawk.
        assertTrue(Hawk.contains("ExtendCode"));

        // 保存邀请码：相册里的图扫出来是本人的邀请码
        shadowOf(code.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(code.findViewById(R.id.tv_save_code));
        waitToast("保存成功");
        // The saved invite QR holds "invite:", the site id and ":1".
        assertEquals("invite:" + backend.store.first("site").str("siteid") + ":1",
                savedQr(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "新建文件夹")));
    }
    @Test
    public void onlyTheBrandMayCreate() {
        AcReViewPagerActivity shop = centre("dianzhang");
        click(shop.findViewById(R.id.rb_ac_setting));
        click(shop.findViewById(R.id.btn_redpackage));
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn);
        // For the dianzhang account the reminder's confirm is not clickable and reads as a
        // no-permission notice.
        assertFalse(confirm.isClickable());
        assertEquals("该账号暂无创建权限", confirm.getText().toString());
    }

    @Test
    public void rechargeBonusNeedsTheMemberFunction() {
        Row state = backend.store.first("marketing");
        // The marketing row's MemberState 0 turns off the member function; the finally block sets
        // it back to 1, as later tests read the same row.
        state.put("MemberState", "0");
        try {
            AcReViewPagerActivity c = centre("merchant");
            create(c, R.id.btn_activity);
            waitToast("暂未开通会员功能");
            // Without the member function the bonus form never opens.
            assertEquals(null, shadowOf(c).peekNextStartedActivity());
        } finally {
            state.put("MemberState", "1");
        }
    }

    @Test
    public void aStaleMarketingLoginAsksToReopen() {
        MainActivity main = loginToMain("merchant");
        click(main.findViewById(R.id.rbYXBao));
        MyMouldActivity moulds = next(main, MyMouldActivity.class);
        waitUntil(() -> rows(moulds, R.id.recycle_view).size() > 0);
        // The stored token is replaced before my-activity opens, so its first request is answered
        // as expired.
        Hawk.put("token", "yx-stale");
        click(moulds.findViewById(R.id.bt_my_activity));
        MyActivity mine = next(moulds, MyActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前登录状态已过期，请退出营销宝页面,重新打开"));
        confirm();
        // Confirming the expiry dialog closes my-activity.
        assertTrue(mine.isFinishing());
    }
}
