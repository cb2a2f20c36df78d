/*
 * Shows a transaction summary for a chosen shop, cashier and time range, and can print it on a
 * Bluetooth printer. onCreate seeds the Hawk keys StartTime and EndTime with today's range. initUI
 * then picks the shop id from the stored user type. initData, which relies on the userType that
 * initUI set, builds mAddParams from Hawk values and calls getData. getData's RxJava subscription
 * fills the amount, count and per-channel views and keeps the response in entityData, which
 * printText later reads. The shop, cashier and time pickers report back through onActivityResult,
 * which edits mAddParams, writes the range back to Hawk and fetches again.
 */
package com.ralviria.code.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.OrderGetPosReportDetailEntity;
import com.ralviria.code.entity.TransactionReportEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.HomeBillSelecte;
import com.ralviria.code.mvp.activity.HomeBillTimeSelect;
import com.ralviria.code.mvp.activity.TurnoverActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.presenter.OrderGetPosReportDetailPresenter;
import com.ralviria.code.mvp.view.IOrderGetPosReportDetailView;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.SharedPreferencesUtile;
import com.ralviria.code.util.TextUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.PrintDialog;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * The report is fetched by getData's own API subscription; of the presenter view callbacks,
 * showProgress and onCompleted drive the loading dialog.
 */
public class HomeBillNewFragment extends BaseFragment<IOrderGetPosReportDetailView, OrderGetPosReportDetailPresenter> implements IOrderGetPosReportDetailView {

    public static final String TAG = "HomeBillNewFragment";
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    @BindView(R.id.ll_text)
    LinearLayout leftorder;
    @BindView(R.id.ll_text13)
    LinearLayout rightrefound;
    @BindView(R.id.btn_printer)
    Button btnPrinter;
    @BindView(R.id.ll_shop)
    RelativeLayout llShop;
    @BindView(R.id.ll_staff)
    RelativeLayout llStaff;
    private TextView mTvTime;
    private TextView mTvStaff;
    private TextView mTvShop;
    private TextView tvMoney;
    private TextView tvOrderNum;
    private TextView tvOrderMoney;
    private TextView tvPrivilegeNum;
    private TextView tv_tuikuannum;
    private TextView tvYouhuinum;
    private TextView tvRefund;
    private ImageView ivCashierDown;
    private ImageView ivStoreDown;
    /**
     * Set on the first back press so that the next press returns false and lets the host handle
     * it.
     */
    private boolean hadIntercept;
    /**
     * Request parameters shared by every getData call: initData fills them, onActivityResult edits
     * single keys, and onDestroy clears them.
     */
    private HashMap<String, String> mAddParams = new HashMap<>();
    private String sellername;
    /**
     * Start and end of the selected range, kept equal to the Hawk StartTime and EndTime values;
     * both are sent to the time picker only when neither is null.
     */
    private String begin_time = null;
    private String end_time = null;
    private String selectime;
    private String shopname;
    /**
     * Cashier filter sent to TurnoverActivity; it starts at "0" and goes back to "0" whenever a
     * new shop is picked.
     */
    private String seller_id = "0";
    private String seller_name;
    private String payType = "2";
    private PrintDialog mPrintDialog;
    /**
     * The strings up to tuikuanjine are filled only by printText from entityData, just before a
     * print.
     */
    private String zhifubaoshishou;
    private String weixinshishou;
    private String QQshishou;
    private String othershishou;
    private String dingdanjine;
    private String shangjaishishou;
    private String youhuijine;
    private String tuikuanjine;
    String headtext = "订单凭据";
    /**
     * Loading dialog; shouDialog replaces it with a new one each time, and onCompleted and
     * onResume close whichever instance is current.
     */
    LoadingDialog ld;
    private String userType;
    /**
     * "0" for user type "3", otherwise the stored "shouid"; the shop picker overwrites it, and it
     * goes to the cashier picker and TurnoverActivity.
     */
    private String shop_id;
    private String timename;
    private String shop_name;
    /**
     * Each "point" view gets TextUtils.getLastThree of the same two-decimal string whose separated
     * form goes into the matching main view.
     */
    @BindView(R.id.tv_money_point)
    TextView tvMoneyPoint;
    @BindView(R.id.tv_money_second_point)
    TextView tvMoneySecondPoint;
    @BindView(R.id.tv_order_num_point)
    TextView tvOrderNumPoint;
    @BindView(R.id.tv_privilege_num_point)
    TextView tvPrivilegeNumPoint;
    @BindView(R.id.tv_refund_point)
    TextView tvRefundPoint;

    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_alipay_middle)
    TextView tvAlipayMiddle;
    @BindView(R.id.tv_alipay_end)
    TextView tvEndAlipay;

    @BindView(R.id.tv_wetchat)
    TextView tvWechat;
    @BindView(R.id.tv_middle_wechat)
    TextView tvMiddleWechat;
    @BindView(R.id.tv_end_wechat)
    TextView tvEndWechat;

    @BindView(R.id.tv_yinlian)
    TextView tvYinLian;
    @BindView(R.id.tv_yinlian_middle)
    TextView tvYinLianMiddle;
    @BindView(R.id.tv_yinlian_end)
    TextView tvEndYinLian;

    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_other_middle)
    TextView tvOtherMiddle;
    @BindView(R.id.tv_other_end)
    TextView tvOtherEnd;

    /**
     * Last response that had getSuccess() == 1; it stays null until then, and printText refuses to
     * print while it is null.
     */
    TransactionReportEntity.DataBean entityData;
    @BindView(R.id.tv_money_second)
    TextView tvMoneySecond;

    /**
     * Creates the fragment with an empty argument bundle; the report filters come from Hawk and
     * SharedPreferences, not from arguments.
     */
    public static HomeBillNewFragment newInstance() {

        Bundle bundle = new Bundle();
        HomeBillNewFragment fragment = new HomeBillNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {

        // A first press plays the exit animation and returns true to consume the event; every
        // later press returns false.
        if (hadIntercept) {
            return false;
        }

        finishAndAnimExit();
        hadIntercept = true;
        return true;
    }

    Unbinder unbinder;
    /**
     * Holds each getData subscription so onDestroyView can clear them, so no response callback
     * writes to views after they are unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before findviewBYID and before initData touches llShop and llStaff.
        unbinder = ButterKnife.bind(this, view);
        // The dialog shown here is closed again by onResume or onCompleted.
        shouDialog();
        findviewBYID(view);
        return view;
    }

    public void shouDialog() {

        // Builds a new dialog on every call, so showProgress and onCreateView each leave ld
        // pointing at the latest one.
        ld = new LoadingDialog(getContext(), "更新中...");
        ld.show();
    }

    private void findviewBYID(View view) {

        mTvShop = view.findViewById(R.id.tv_store_name);
        mTvStaff = view.findViewById(R.id.tv_name);
        mTvTime = view.findViewById(R.id.tv_time);
        // timetype defaults to 0. Every case loads the same Hawk range and differs only in the
        // label it shows. A value outside 0 to 5 loads no times and leaves the label as it is in
        // the layout.
        int timetype = SharedPreferencesUtile.gettime(getContext(), "timetype", 0);
        switch (timetype) {
            case 0:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("今日");
                break;
            case 1:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("昨日");
                break;
            case 2:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("近7日");
                break;
            case 3:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("本月");
                break;
            case 4:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("上月");
                break;
            case 5:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("自定义");
                break;
        }
        tvMoney = view.findViewById(R.id.tv_money);
        // tvOrderMoney is bound to tv_order_num and shows the income amount, while tvOrderNum is
        // bound to tv_billnum and shows the income count.
        tvOrderMoney = view.findViewById(R.id.tv_order_num);
        tvOrderNum = view.findViewById(R.id.tv_billnum);
        tvPrivilegeNum = view.findViewById(R.id.tv_privilege_num);
        tvYouhuinum = view.findViewById(R.id.tv_youhuinum);
        tvRefund = view.findViewById(R.id.tv_refund);
        tv_tuikuannum = view.findViewById(R.id.tv_tuikuannum);
        ivCashierDown = view.findViewById(R.id.iv_cashier_down);
        ivStoreDown = view.findViewById(R.id.iv_store_down);

    }

    @Override
    public void onDestroyView() {

        // Pending requests are cleared before unbinding, so a late response cannot reach views
        // that are no longer bound.
        super.onDestroyView();
        mDisposables.clear();
        unbinder.unbind();
    }

    @Override
    public OrderGetPosReportDetailPresenter createPresenter() {
        return new OrderGetPosReportDetailPresenter(getApp());
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_home_bill_new;
    }


    private void finishAndAnimExit() {

        // Finishes first, then sets the host activity's exit transition; the cast needs context to
        // be an Activity.
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit,
                R.anim.from_left_toright);
    }


    @Override
    public void initUI() {

        // The dialog's startPrint callback is the only path into printText from the UI.
        mPrintDialog = new PrintDialog(context);
        userType = Hawk.get("siteusertype");
        // This string comparison needs siteusertype to be present in Hawk; type "3" gets shop id
        // "0", the same ShopID that initData sends for case 3.
        if (userType.equals("3")) {
            shop_id = "0";
        } else {
            shop_id = Hawk.get("shouid");
        }
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                printText();
            }
        });

    }

    @Override
    public void initData() {

        // Type "1" locks both the shop and cashier rows to the stored names; types "2" and "4"
        // lock only the shop row; any other type leaves both pickers enabled.
        if (userType.equals("1")) {

            ivStoreDown.setVisibility(View.GONE);
            ivCashierDown.setVisibility(View.GONE);
            mTvShop.setText((CharSequence) Hawk.get("shopname"));
            mTvStaff.setText((CharSequence) Hawk.get("siteusername"));
            llShop.setEnabled(false);
            llStaff.setEnabled(false);
        } else {
            if (userType.equals("2")) {

                ivStoreDown.setVisibility(View.GONE);
                mTvShop.setText((CharSequence) Hawk.get("shopname"));
                llShop.setEnabled(false);
            } else if (userType.equals("4")) {

                ivStoreDown.setVisibility(View.GONE);
                mTvShop.setText((CharSequence) Hawk.get("shopname"));
                llShop.setEnabled(false);

            }
        }
        // Parses the same stored type as an int, so a non-numeric value throws
        // NumberFormatException. Cases 0 and 1 send the stored shop and user ids, cases 2 and 4
        // send the shop with SiteUserID "0", and case 3 sends "0" for both. Example: type "2" with
        // shouid "15" gives ShopID "15" and SiteUserID "0". Any other type adds no id keys.
        switch (Integer.parseInt((String) Hawk.get("siteusertype"))) {

            case 0:

                int shopid0 = Integer.parseInt((String) Hawk.get("shouid"));
                // siteuserid is read as a stored Integer and cast straight to int, unlike shouid,
                // which is stored as a String and parsed.
                int selleid0 = (int) Hawk.get("siteuserid");
                mAddParams.put("ShopID", "" + shopid0);
                mAddParams.put("SiteUserID", "" + selleid0);
                break;

            case 1:

                int shopid1 = Integer.parseInt((String) Hawk.get("shouid"));
                int selleid1 = (int) Hawk.get("siteuserid");
                mAddParams.put("ShopID", "" + shopid1);
                mAddParams.put("SiteUserID", "" + selleid1);
                break;

            case 2:

                int merchantid = Integer.parseInt((String) Hawk.get("shouid"));
                mAddParams.put("ShopID", "" + merchantid);
                mAddParams.put("SiteUserID", "0");
                break;

            case 3:

                mAddParams.put("ShopID", "0");
                mAddParams.put("SiteUserID", "0");
                break;
            case 4:

                int combosID = Integer.parseInt((String) Hawk.get("shouid"));
                mAddParams.put("ShopID", "" + combosID);
                mAddParams.put("SiteUserID", "0");
        }

        // Re-reads the range that onCreate seeded with today, or that an earlier picker result
        // wrote back to Hawk.
        begin_time = Hawk.get("StartTime");
        end_time = Hawk.get("EndTime");
        mAddParams.put("StartTime", begin_time);
        mAddParams.put("EndTime", end_time);
        getData(mAddParams);

    }

    /*获取数据*/
    private void getData(HashMap<String, String> mAddParams) {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the view updates below run on the UI thread.
        mDisposables.add(APIRetrofit.getAPIService().getTransactionReport(RXRequest.getParams
                (mAddParams, getContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable(entity) returns true, the response is dropped without
                    // touching views or entityData.
                    if (Tools.isAvailable(entity)) return;
                    // Only a success flag of 1 updates the screen; any other value keeps the
                    // previous figures and the previous entityData.
                    if (entity.getSuccess() == 1) {
                        entityData = entity.getData();
                        // Two-decimal pattern: 1234.5 becomes "1234.50" and 0 becomes "0.00". That
                        // string is then split between the separated main text and its "point"
                        // view.
                        DecimalFormat df = new DecimalFormat("0.00");

                        tvMoneyPoint.setText(TextUtils.getLastThree(df.format(entityData.getThisMonthPayMoney())));
                        tvMoney.setText(TextUtils.formatTosepara(df.format(entityData.getThisMonthPayMoney())));

                        tvMoneySecondPoint.setText(TextUtils.getLastThree(df.format(entityData.getTotalPayMoney())));

                        tvMoneySecond.setText(TextUtils.formatTosepara(df.format(entityData.getTotalPayMoney())));
                        tvOrderMoney.setText(TextUtils.formatTosepara(df.format(entityData.getIncomeMoney())));
                        tvOrderNumPoint.setText(TextUtils.getLastThree(df.format(entityData.getIncomeMoney())));
                        // Counts are shown raw with a suffix, for example 7 gives "7笔>".
                        tvOrderNum.setText((entityData.getIncomeCount() + "笔>"));

                        tvPrivilegeNum.setText(TextUtils.formatTosepara(df.format(entityData.getDiscountAmount())));
                        tvPrivilegeNumPoint.setText(TextUtils.getLastThree(df.format(entityData.getDiscountAmount())));
                        tvYouhuinum.setText("" + entityData.getDiscountCount());

                        tvRefundPoint.setText(TextUtils.getLastThree(df.format(entityData.getRefundMoney())));
                        tvRefund.setText(TextUtils.formatTosepara(df.format(entityData.getRefundMoney())));
                        tv_tuikuannum.setText((entityData.getRefundCount() + "笔>"));
                        tvWechat.setText("微信收款（" + entityData.getWeiXinCount() + "笔）");
                        tvMiddleWechat.setText(entityData.getWeiXinPercent() + "%");
                        // Negative amounts already carry a minus sign, so only values of zero or
                        // more get a "+" prefix. The raw double string goes in, not the
                        // two-decimal form: -12.5 passes "-12.5", and 8 passes "8.0" and is shown
                        // after "+". The same rule applies to the three channel rows below.
                        if (entityData.getWeiXinPayMoney() < 0) {
                            tvEndWechat.setText(TextUtils.formatToseparatow(entityData.getWeiXinPayMoney() + "") + ">");
                        } else {
                            tvEndWechat.setText("+" + TextUtils.formatToseparatow(entityData.getWeiXinPayMoney() + "") + ">");
                        }

                        tvAlipay.setText("支付宝收款（" + entityData.getAlipayCount() + "笔）");
                        tvAlipayMiddle.setText(entityData.getAlipayPercent() + "%");
                        if (entityData.getAlipayPayMoney() < 0) {
                            tvEndAlipay.setText(TextUtils.formatToseparatow(entityData.getAlipayPayMoney() + "") + ">");
                        } else {
                            tvEndAlipay.setText("+" + TextUtils.formatToseparatow(entityData.getAlipayPayMoney() + "") + ">");
                        }

                        tvYinLian.setText("银联收款（" + entityData.getBankCount() + "笔）");
                        tvYinLianMiddle.setText(entityData.getBankPercent() + "%");
                        if (entityData.getBankPayMoney() < 0) {
                            tvEndYinLian.setText(TextUtils.formatToseparatow(entityData.getBankPayMoney() + "") + ">");
                        } else {
                            tvEndYinLian.setText("+" + TextUtils.formatToseparatow(entityData.getBankPayMoney() + "") + ">");
                        }

                        tvOther.setText("其他（" + entityData.getOtherCount() + "笔）");
                        tvOtherMiddle.setText(entityData.getOtherPercent() + "%");
                        if (entityData.getOtherPayMoney() < 0) {
                            tvOtherEnd.setText(TextUtils.formatToseparatow(entityData.getOtherPayMoney() + "") + ">");
                        } else {
                            tvOtherEnd.setText("+" + TextUtils.formatToseparatow(entityData.getOtherPayMoney() + "") + ">");
                        }

                    }

                }, e -> {
                    // Failures are only logged: the views keep their previous values, and this
                    // handler does not close the loading dialog.
                    e.printStackTrace();

                }));
    }

    public void printText() {

        // Nothing has loaded successfully yet, so a toast is shown and nothing is printed.
        if (entityData == null) {
            JarvisToast.showToast(context, "暂无数据");
            return;
        }
        // The shop, cashier and period text are taken from the labels on screen, so a print
        // matches what the filters currently show.
        shopname = mTvShop.getText().toString();
        sellername = mTvStaff.getText().toString();
        selectime = mTvTime.getText().toString();
        // Amounts are written as raw double strings, not in the two-decimal form used on screen.
        dingdanjine = "" + entityData.getTotalPayMoney();
        shangjaishishou = "" + entityData.getIncomeMoney();
        youhuijine = "" + entityData.getDiscountAmount();
        tuikuanjine = "" + entityData.getRefundMoney();
        zhifubaoshishou = "" + entityData.getAlipayPayMoney();
        weixinshishou = "" + entityData.getWeiXinPayMoney();
        QQshishou = "" + entityData.getBankPayMoney();
        othershishou = "" + entityData.getOtherPayMoney();
        HashMap<String, String> printData = new HashMap<>();
        printData.put("shopname", shopname);
        printData.put("sellername", sellername);
        printData.put("selectime", selectime);
        printData.put("dingdanjine", dingdanjine);
        printData.put("shangjaishishou", shangjaishishou);
        printData.put("youhuijine", youhuijine);
        printData.put("tuikuanjine", tuikuanjine);
        printData.put("zhifubaoshishou", zhifubaoshishou);
        printData.put("weixinshishou", weixinshishou);
        printData.put("QQshishou", QQshishou);
        printData.put("othershishou", othershishou);
        printData.put("headtext", "订单凭据");
        // Whether a printer connection is marked open; this defaults to false when the preference
        // was never written.
        boolean isOpen = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE).getBoolean("ISOPEN", false);
        // Starts WorkService when it has no work thread yet.
        if (WorkService.workThread == null) {
            Intent enableBtIntent = new Intent(getContext(), WorkService.class);
            getContext().startService(enableBtIntent);
        }
        // The service starts asynchronously, so the work thread may still be missing here
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && isOpen) {
            // Number of copies, default 1: 0 prints nothing, and n calls the print utility n times
            // in a row with the same data.
            int pagecount = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
            if (pagecount == 0) {
                return;
            } else {
                for (int i = 0; i < pagecount; i++) {

                    JarvisCopyPrintUtil.printHomeBillNewFragment(printData);
                }
            }
        } else {
            // When there is no connected work thread or the open flag is false, the user is told
            // to connect a printer and PrinterActivity is opened.
            JarvisToast.showToast(context, "请去我的-设置中连接蓝牙打印机");
            startActivity(new Intent(context, PrinterActivity.class));
        }

    }

    @Override
    public void onOrderGetPosReportDetail(OrderGetPosReportDetailEntity entity) {


    }

    @Override
    public void onOrderGetPosReportDetail2(OrderGetPosReportDetailEntity entity) {

    }

    @Override
    public void showProgress() {

        // Each progress request shows a fresh dialog, which onCompleted then closes.
        shouDialog();
    }

    @Override
    public void onCompleted() {


        ld.close();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Every branch first logs an analytics event. The three pickers use request codes 66 for shop,
     * 67 for cashier and 68 for time, and onActivityResult matches on those codes.
     */
    @OnClick({R.id.ll_time, R.id.ll_shop, R.id.ll_staff, R.id.btn_printer, R.id.ll_text,
            R.id.ll_text13, R.id.ll_text2, R.id.tv_money_second, R.id.tv_money, R.id.ll_wechat, R.id.ll_alipay, R.id.ll_yinlian, R.id.ll_other})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_time:
                MobclickAgent.onEvent(context, "filter_time");
                Intent intent = new Intent(getContext(), HomeBillTimeSelect.class);
                if (begin_time != null && end_time != null) {
                    intent.putExtra("begin_time", begin_time);
                    intent.putExtra("end_time", end_time);
                }
                LogUtils.e("Homebillfregment1", begin_time + "time" + end_time);
                startActivityForResult(intent, 68);
                break;
            case R.id.ll_shop:
                MobclickAgent.onEvent(context, "filter_store");
                Intent intent1 = new Intent(getContext(), HomeBillSelecte.class);
                intent1.putExtra("shoping", Constants.int_SHOPING_NEME);
                startActivityForResult(intent1, 66);
                break;
            case R.id.ll_staff:
                MobclickAgent.onEvent(context, "filter_teller");
                Intent intent2 = new Intent(getContext(), HomeBillSelecte.class);
                intent2.putExtra("seller", Constants.int_SELLER_NEME);
                // The cashier picker is given the current shop_id so it can work from the selected
                // shop.
                intent2.putExtra("selecte_shopid", shop_id);
                startActivityForResult(intent2, 67);
                break;
            case R.id.btn_printer:
                MobclickAgent.onEvent(context, "print_report");
                mPrintDialog.show();
                break;
            case R.id.ll_text:

                MobclickAgent.onEvent(context, "all_of_pay");

                // The income row and the refund row open TurnoverActivity with the current shop
                // and cashier, paytype "-1", and incometype "0" or "1" respectively. The times are
                // read from Hawk with toString, so they must be set.
                Intent intent3 = new Intent(getContext(), TurnoverActivity.class);
                intent3.putExtra("from_type", 32);
                intent3.putExtra("shopid", shop_id);
                intent3.putExtra("sellerid", seller_id);
                intent3.putExtra("paytype", "-1");
                intent3.putExtra("incometype", "0");
                intent3.putExtra("begintime", Hawk.get("StartTime").toString());
                intent3.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intent3);
                break;
            case R.id.ll_text13:

                MobclickAgent.onEvent(context, "all_of_refund");
                Intent intent4 = new Intent(getContext(), TurnoverActivity.class);
                intent4.putExtra("from_type", 32);
                intent4.putExtra("shopid", shop_id);
                intent4.putExtra("sellerid", seller_id);
                intent4.putExtra("paytype", "-1");
                intent4.putExtra("incometype", "1");
                intent4.putExtra("begintime", Hawk.get("StartTime").toString());
                intent4.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intent4);
                break;
            // This row and the two amount views only log an event and open nothing.
            case R.id.ll_text2:

                MobclickAgent.onEvent(context, "merchant_reduce");

                break;
            case R.id.tv_money_second:
                MobclickAgent.onEvent(context, "confirm_pay_of_real");
                break;
            case R.id.tv_money:
                MobclickAgent.onEvent(context, "pay_of_real_month");
                break;
            case R.id.ll_wechat:
                MobclickAgent.onEvent(context, "transaction_ratio");
                // Each channel row sends its own paytype with incometype "-1". The "other" row
                // sends the comma list "2,4,5" as a single string.
                Intent intentWechat = new Intent(getContext(), TurnoverActivity.class);
                intentWechat.putExtra("from_type", 32);
                intentWechat.putExtra("shopid", shop_id);
                intentWechat.putExtra("sellerid", seller_id);
                intentWechat.putExtra("paytype", "0");
                intentWechat.putExtra("incometype", "-1");
                intentWechat.putExtra("begintime", Hawk.get("StartTime").toString());
                intentWechat.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intentWechat);
                break;
            case R.id.ll_alipay:
                MobclickAgent.onEvent(context, "transaction_ratio");
                Intent intentAlipay = new Intent(getContext(), TurnoverActivity.class);
                intentAlipay.putExtra("from_type", 32);
                intentAlipay.putExtra("shopid", shop_id);
                intentAlipay.putExtra("sellerid", seller_id);
                intentAlipay.putExtra("paytype", "1");
                intentAlipay.putExtra("incometype", "-1");
                intentAlipay.putExtra("begintime", Hawk.get("StartTime").toString());
                intentAlipay.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intentAlipay);
                break;
            case R.id.ll_yinlian:
                MobclickAgent.onEvent(context, "transaction_ratio");
                Intent intentBank = new Intent(getContext(), TurnoverActivity.class);
                intentBank.putExtra("from_type", 32);
                intentBank.putExtra("shopid", shop_id);
                intentBank.putExtra("sellerid", seller_id);
                intentBank.putExtra("paytype", "3");
                intentBank.putExtra("incometype", "-1");
                intentBank.putExtra("begintime", Hawk.get("StartTime").toString());
                intentBank.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intentBank);
                break;
            case R.id.ll_other:
                MobclickAgent.onEvent(context, "transaction_ratio");
                Intent intentOther = new Intent(getContext(), TurnoverActivity.class);
                intentOther.putExtra("from_type", 32);
                intentOther.putExtra("shopid", shop_id);
                intentOther.putExtra("sellerid", seller_id);
                intentOther.putExtra("paytype", "2,4,5");
                intentOther.putExtra("incometype", "-1");
                intentOther.putExtra("begintime", Hawk.get("StartTime").toString());
                intentOther.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intentOther);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // A new shop resets the cashier filter to "全部", SiteUserID "0" and seller_id "0", so
            // the cashier picked for the previous shop is not carried over.
            case 66:

                if (data != null) {
                    shop_id = data.getStringExtra("shop_id");
                    shop_name = data.getStringExtra("shop_name");
                    mAddParams.put("ShopID", shop_id);
                    mTvShop.setText(shop_name);
                    mTvStaff.setText("全部");
                    mAddParams.put("SiteUserID", "0");
                    seller_id = "0";
                    // Writing the range back to Hawk keeps TurnoverActivity extras and initData in
                    // step with the range used for this fetch.
                    Hawk.put("StartTime", begin_time);
                    Hawk.put("EndTime", end_time);
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    getData(mAddParams);

                }
                break;
            case 67:

                // Only the cashier changes; the shop and time parameters stay as they were in
                // mAddParams.
                if (data != null) {
                    seller_id = data.getStringExtra("seller_id");
                    seller_name = data.getStringExtra("seller_name");
                    mAddParams.put("SiteUserID", seller_id);
                    mTvStaff.setText(seller_name);
                    Hawk.put("StartTime", begin_time);
                    Hawk.put("EndTime", end_time);
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    getData(mAddParams);
                }
                break;
            case 68:
                if (data != null) {
                    // The picker's time_id extra becomes the label text, while begin_time and
                    // end_time become the new range.
                    timename = data.getStringExtra("time_id");
                    begin_time = data.getStringExtra("begin_time");
                    end_time = data.getStringExtra("end_time");
                    Hawk.put("StartTime", begin_time);
                    Hawk.put("EndTime", end_time);
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    LogUtils.e("HomebillNewfregment", begin_time + "time" + end_time);
                    mTvTime.setText(timename);
                    getData(mAddParams);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Seeds today's range before initData reads it, so each new instance of this fragment
        // starts at today rather than at an earlier selection.
        Hawk.put("StartTime", DayWeekMoonTImeUtil.getTodayBeginTime());
        Hawk.put("EndTime", DayWeekMoonTImeUtil.getTodayEndTime());


    }

    @Override
    public void onDestroy() {

        // Clears the filters and stored shop and cashier names, and resets timetype to 0, so the
        // next instance's findviewBYID takes the first label case.
        mAddParams.clear();
        SharedPreferencesUtile.clearSellerName(getContext(), "seller_id");
        SharedPreferencesUtile.clearShopName(getContext(), "shop_id");
        SharedPreferencesUtile.savetime(getContext(), "timetype", 0);
        super.onDestroy();
    }

    @Override
    public void onResume() {


        super.onResume();
        // Closes the dialog that onCreateView showed.
        ld.close();

    }
}
