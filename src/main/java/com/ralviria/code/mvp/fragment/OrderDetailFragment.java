/*
 * Shows the details of one payment order in one of two layouts: a paid-order view or a
 * refund/unpaid view, chosen by the boolean passed to newInstance. The order bean comes from the
 * fragment arguments when the launching intent's "tag" extra is true. Otherwise it is fetched by
 * the intent's "orderid" extra, and upDateUI redraws from the first item of the response. Each
 * draw copies several bean values into string fields, which printText later puts into a receipt
 * map for the Bluetooth printer. Pull-to-refresh and a successful order sync both call
 * refreshOderState again, and the refund button hands the bean to ContentActivity.
 */
package com.ralviria.code.mvp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.PrintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Fragment using only the base presenter; the order logic lives here. The bound views are split
 * between two scroll views: names without a suffix belong to the paid layout, and names ending in
 * Tuikuan belong to the refund/unpaid layout.
 */
public class OrderDetailFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {
    public static final String TAG = "OrderDetailFragment";
    Dialog dialog;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_real_money_number)
    TextView tvRealMoneyNumber;
    @BindView(R.id.tv_dingdanjiner)
    TextView tvDingdanjiner;
    @BindView(R.id.tv_shishouiner)
    TextView tvShishouiner;
    @BindView(R.id.tv_shangjiayouhui)
    TextView tvShangjiayouhui;
    @BindView(R.id.tv_guanfangyouhui)
    TextView tvGuanfangyouhui;
    @BindView(R.id.tv_shoukuanmendian)
    TextView tvShoukuanmendian;
    @BindView(R.id.tv_shouyinyuan)
    TextView tvShouyinyuan;
    @BindView(R.id.tv_fukuanshijian)
    TextView tvFukuanshijian;
    @BindView(R.id.tv_shoukuanfangshi)
    TextView tvShoukuanfangshi;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;
    @BindView(R.id.tv_bz)
    TextView bz;
    @BindView(R.id.tv_bz_02)
    TextView bz02;
    @BindView(R.id.btn_printer)
    Button btnPrinter;
    @BindView(R.id.tv_dingdanjiner_tuikuan)
    TextView tvDingdanjinerTuikuan;
    @BindView(R.id.tv_shangjiayouhui_tuikuan)
    TextView tvShangjiayouhuiTuikuan;
    @BindView(R.id.tv_guanfangyouhui_tuikuan)
    TextView tvGuanfangyouhuiTuikuan;
    @BindView(R.id.tv_shoukuanmendian_tuikuan)
    TextView tvShoukuanmendianTuikuan;
    @BindView(R.id.tv_shouyinyuan_tuikuan)
    TextView tvShouyinyuanTuikuan;
    @BindView(R.id.tv_fukuanshijian_tuikuan)
    TextView tvFukuanshijianTuikuan;
    @BindView(R.id.tv_shoukuanfangshi_tuikuan)
    TextView tvShoukuanfangshiTuikuan;
    @BindView(R.id.tv_dingdanhao_tuikuan)
    TextView tvDingdanhaoTuikuan;
    @BindView(R.id.btn_printer_failed_tuikuan)
    Button btnPrinterFailedTuikuan;
    @BindView(R.id.btn_tuikuan)
    Button btnTuikuan;
    @BindView(R.id.tv_real_money_tuikuan)
    TextView tvRealMoneyTuikuan;
    @BindView(R.id.tv_shishouiner_tuikuan)
    TextView tvShishouinerTuikuan;
    @BindView(R.id.tv_tuikuan_time_tuikuan)
    TextView tvTuikuanTimeTuikuan;
    @BindView(R.id.tv_tuikuanpaytype_tuikuan)
    TextView tvTuikuanpaytypeTuikuan;
    @BindView(R.id.tv_tuikuanjiner_tuikuan)
    TextView tvTuikuanjinerTuikuan;
    @BindView(R.id.rl101)
    RelativeLayout rl10;
    @BindView(R.id.rl_dingdanjiner1)
    RelativeLayout rlDingdanjiner;
    @BindView(R.id.rl_shangjiayouhui1)
    RelativeLayout rlShangjiayouhui;
    @BindView(R.id.tv_refund_beizu)
    TextView tvRefundBeizhu;
    @BindView(R.id.imageview_icon)
    ImageView topicon;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textview_title_success)
    TextView textview_title_success;
    @BindView(R.id.textview_title_fail)
    TextView textview_title_fail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Loading dialog of the latest refreshOderState call. showDialog replaces it on each call, so
     * a response closes whichever dialog was created last.
     */
    LoadingDialog ld;

    @BindView(R.id.btn_sync)
    Button btSync;


    @BindView(R.id.scrollView_success)
    NestedScrollView scrollView_success;
    @BindView(R.id.scrollView_tuikuan)
    NestedScrollView scrollView_tuikuan;

    /**
     * Set once the first back press has started the exit, so any later press returns false and is
     * not intercepted again.
     */
    private boolean hadIntercept;
    Unbinder unbinder;
    private PrintDialog mPrintDialog;

    /**
     * Values copied from the bean at each draw and read by printText; realpay holds the order
     * amount from getOrdermoney, not the bean's getRealpay value.
     */
    private String realpay;
    private String paytime;
    private String useraccount;
    private String siteusername;
    private String orderid;
    private String refund;
    private String refundtime;
    private String ordernote;

    String payMethod = "对账单";
    /**
     * True selects the paid layout and its filling code, false the refund/unpaid layout; it is
     * also stored in the arguments so it survives recreation.
     */
    private boolean isSuccessOrderDetail;
    /**
     * Order currently shown, set by newInstance or the arguments and replaced by upDateUI with the
     * first list item of each successful fetch.
     */
    private OrderGetPosOrderLEntity.DataBean.ListBean mlistBean;
    /**
     * Holds the order-fetch subscriptions so onDestroyView can drop them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The bean and the flag are set in fields and also kept in the arguments bundle, so a
     * recreated instance restores them in onCreateView.
     */
    public static OrderDetailFragment newInstance(OrderGetPosOrderLEntity.DataBean.ListBean listBean, boolean isSuccess) {
        Bundle args = new Bundle();
        // These two keys must match the ones onCreateView reads, and onCreateView restores only
        // when "isSuccess" is present.
        args.putSerializable("listBean", listBean);
        args.putBoolean("isSuccess", isSuccess);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.mlistBean = listBean;
        fragment.isSuccessOrderDetail = isSuccess;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean onBackPressed() {
        // On the first press the fragment finishes with the exit animation and reports the press
        // as handled; on any later press it returns false so the caller handles it.
        if (hadIntercept) {
            return false;
        }
        finishAndAnimExit();
        hadIntercept = true;
        return true;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restoring from the arguments covers an instance the system recreates with the
        // no-argument constructor, where the fields newInstance set start empty.
        Bundle fragmentArgs = getArguments();
        if (fragmentArgs != null && fragmentArgs.containsKey("isSuccess")) {
            mlistBean = (OrderGetPosOrderLEntity.DataBean.ListBean) fragmentArgs.getSerializable("listBean");
            isSuccessOrderDetail = fragmentArgs.getBoolean("isSuccess");
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release these view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views no longer point at the layout, so the fetch subscriptions
        // are cleared too; a response that arrives later is then not delivered into upDateUI.
        unbinder.unbind();
        mDisposables.clear();
    }

    @Override
    public void initUI() {

        tvTitle.setText("订单详情");

        // Only one of the two scroll views is made visible here; the other keeps the visibility
        // the layout gives it.
        if (isSuccessOrderDetail) {
            scrollView_success.setVisibility(View.VISIBLE);
        } else {
            scrollView_tuikuan.setVisibility(View.VISIBLE);
        }

        // The print dialog calls printText through this callback, so printing uses whatever order
        // fields the latest draw copied.
        mPrintDialog = new PrintDialog(context);
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {

            @Override
            public void startPrint() {

                printText();
            }

        });
    }

    @Override
    public void initData() {
        //设置 Header 为 灰色风格
        CustomGreyRefreshHeader mCustomGreyRefreshHeader = new CustomGreyRefreshHeader(getContext());
        refreshLayout.setRefreshHeader(mCustomGreyRefreshHeader);

        // The "tag" extra picks the data source: true draws straight from mlistBean, while false,
        // also the default when the extra is missing, fetches the order by the "orderid" extra.
        boolean isChange = getIntent().getBooleanExtra("tag", false);
        if (isChange) {
            if (isSuccessOrderDetail) {
                //支付成功UI
                if (tvRealMoneyNumber != null) {
                    // The null check above skips all filling when the views are not bound. Paytype
                    // 1 swaps in the success image; other types keep the layout's image.
                    if (mlistBean.getPaytype() == 1) {
                        imageView.setImageResource(R.drawable.pay_state_succes);
                    }

                    // Amount received is the order amount minus the merchant discount, both parsed
                    // from strings. For example, "100.00" and "5.50" give 94.5, which the "0.00"
                    // format prints as "94.50"; a non-numeric string makes parseDouble throw
                    // NumberFormatException.
                    double shishouiner =
                            Double.parseDouble(mlistBean.getOrdermoney()) - Double.parseDouble(mlistBean.getSelleryouhui());
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    tvShishouiner.setText(decimalFormat.format(shishouiner));

                    tvRealMoneyNumber.setText(decimalFormat.format(shishouiner));
                    tvDingdanjiner.setText(mlistBean.getOrdermoney());
                    tvShangjiayouhui.setText(mlistBean.getSelleryouhui());

                    tvGuanfangyouhui.setText(mlistBean.getYouhui());
                    tvShoukuanmendian.setText(mlistBean.getShopname());
                    tvShouyinyuan.setText(mlistBean.getSiteusername());
                    tvFukuanshijian.setText(mlistBean.getPaytime());

                    // Paytype codes outside 1 to 6 fall to default and leave the text as it was.
                    switch (mlistBean.getPaytype()) {
                        //支付类型 1: 微信 2: 支付宝 3：现金 4：银联 5：翼支付  6.云闪付
                        case 1:
                            tvShoukuanfangshi.setText("微信");
                            break;
                        case 2:
                            tvShoukuanfangshi.setText("支付宝");
                            break;
                        case 3:
                            tvShoukuanfangshi.setText("现金");
                            break;
                        case 4:
                            tvShoukuanfangshi.setText("银联");
                            break;
                        case 5:
                            tvShoukuanfangshi.setText("翼支付");
                            break;
                        case 6:
                            tvShoukuanfangshi.setText("云闪付");
                            break;
                        default:
                            break;
                    }

                    tvDingdanhao.setText(mlistBean.getOrderid());

                    String m = mlistBean.getOrdernote();
                    // An empty note and the literal text "null" both show as blank; any other note
                    // is shown as is.
                    if (TextUtils.isEmpty(m)) {
                        bz.setText("");
                    } else {
                        if (m.equals("null")) {
                            bz.setText("");
                        } else {
                            bz.setText("" + m);
                        }
                    }

                    // The title follows paystate: 1 paid, 2 refunded, 3 unpaid; other codes leave
                    // the title unchanged.
                    switch (mlistBean.getPaystate()) {
                        case 1:
                            textview_title_success.setText("支付成功");
                            break;
                        case 2:
                            textview_title_success.setText("已退款");
                            break;
                        case 3:
                            textview_title_success.setText("未付款");
                            break;
                        default:
                            break;
                    }


                    // Paytypes 3, 4 and 5 hide the refund button and give the print button the
                    // btn_innormal background with white text.
                    if (mlistBean.getPaytype() == 4 || mlistBean.getPaytype() == 3 || mlistBean.getPaytype() == 5) {

                        btnTuikuan.setVisibility(View.GONE);
                        btnPrinter.setBackground(getContext().getResources().getDrawable(R.drawable.btn_innormal));
                        btnPrinter.setTextColor(getContext().getResources().getColor(R.color.white));
                    }


                    // These copies feed printText, which reads them instead of the bean for most
                    // receipt values.
                    realpay = mlistBean.getOrdermoney();
                    paytime = mlistBean.getPaytime();
                    useraccount = mlistBean.getUseraccount();
                    siteusername = mlistBean.getSiteusername();
                    orderid = mlistBean.getOrderid();
                    refund = mlistBean.getRefund();
                    refundtime = mlistBean.getRefundtime();
                    ordernote = mlistBean.getOrdernote();
                }
            } else {
                //退款成功UI
                if (tvRealMoneyTuikuan != null) {
                    // This branch always shows the failed icon; unlike upDateUI, no paystate
                    // switches it to the success icon here.
                    topicon.setBackgroundResource(R.drawable.pay_state_failed);
                    if (mlistBean.getPaytype() == 1) {
                        topicon.setBackgroundResource(R.drawable.pay_state_failed);
                    }
                    // For an unpaid order (paystate 3), the headline amount is the order amount
                    // and the rl101, order-amount and merchant-discount rows are hidden. The sync
                    // button appears only for paytypes 1 and 2. Every other state shows the refund
                    // amount as the headline.
                    if (mlistBean.getPaystate() == 3){
                        topicon.setBackgroundResource(R.drawable.pay_state_failed);
                        tvRealMoneyTuikuan.setText(mlistBean.getOrdermoney());
                        rl10.setVisibility(View.GONE);
                        rlDingdanjiner.setVisibility(View.GONE);
                        rlShangjiayouhui.setVisibility(View.GONE);
                        if (mlistBean.getPaytype() == 1 || mlistBean.getPaytype() == 2){
                            btSync.setVisibility(View.VISIBLE);
                        }else{
                            btSync.setVisibility(View.GONE);
                        }
                    }else{
                        tvRealMoneyTuikuan.setText(mlistBean.getRefund());
                    }

                    tvTuikuanjinerTuikuan.setText(mlistBean.getRefund());

                    // Net received is the order amount minus the refund minus the merchant
                    // discount. For example, "100.00", "30.00" and "5.50" give 64.5, printed as
                    // "64.50". All three strings are parsed even when paystate is 3 and the result
                    // is not shown.
                    double shishouiner =
                            Double.parseDouble(mlistBean.getOrdermoney()) - Double.parseDouble(mlistBean.getRefund()) - Double.parseDouble(mlistBean.getSelleryouhui());
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    // An unpaid order shows "0.00" received and, further down, a blank payment
                    // time.
                    if (mlistBean.getPaystate() == 3){
                        tvShishouinerTuikuan.setText("0.00");
                    }else{
                        tvShishouinerTuikuan.setText(decimalFormat.format(shishouiner));
                    }


                    tvDingdanjinerTuikuan.setText(mlistBean.getOrdermoney());
                    tvShangjiayouhuiTuikuan.setText(mlistBean.getSelleryouhui());


                    tvGuanfangyouhuiTuikuan.setText(mlistBean.getYouhui());
                    tvShoukuanmendianTuikuan.setText(mlistBean.getShopname());
                    tvShouyinyuanTuikuan.setText(mlistBean.getSiteusername());
                    if (mlistBean.getPaystate() == 3){
                        tvFukuanshijianTuikuan.setText("");
                    }else{
                        tvFukuanshijianTuikuan.setText(mlistBean.getPaytime());
                    }

                    tvTuikuanTimeTuikuan.setText(mlistBean.getRefundtime());

                    // The refund reason is shown as returned, without the empty-or-"null"
                    // filtering applied to the notes.
                    tvRefundBeizhu.setText(mlistBean.getRefundreason());

                    switch (mlistBean.getPaytype()) {
                        //支付类型 1: 微信 2: 支付宝 3：现金 4：银联 5：翼支付  6.云闪付
                        case 1:
                            tvShoukuanfangshiTuikuan.setText("微信");
                            break;
                        case 2:
                            tvShoukuanfangshiTuikuan.setText("支付宝");
                            break;
                        case 3:
                            tvShoukuanfangshiTuikuan.setText("现金");
                            break;
                        case 4:
                            tvShoukuanfangshiTuikuan.setText("银联");
                            break;
                        case 5:
                            tvShoukuanfangshiTuikuan.setText("翼支付");
                            break;
                        case 6:
                            tvShoukuanfangshiTuikuan.setText("云闪付");
                            break;
                        default:
                            break;
                    }

                    tvDingdanhaoTuikuan.setText(mlistBean.getOrderid());

                    // The paystate text goes to both the header and the refund-status row.
                    switch (mlistBean.getPaystate()) {
                        case 1:
                            textview_title_fail.setText("支付成功");
                            tvTuikuanpaytypeTuikuan.setText("支付成功");
                            break;
                        case 2:
                            textview_title_fail.setText("已退款");
                            tvTuikuanpaytypeTuikuan.setText("已退款");
                            break;
                        case 3:
                            textview_title_fail.setText("未付款");
                            tvTuikuanpaytypeTuikuan.setText("未付款");
                            break;
                        default:
                            break;
                    }

                    // Same blank rule as the paid layout, with the note also kept in the ordernote
                    // field.
                    ordernote = mlistBean.getOrdernote();
                    if (TextUtils.isEmpty(ordernote)){
                        bz02.setText("");
                    }else{
                        if (ordernote.equals("null")){
                            bz02.setText("");
                        }else {
                            bz02.setText("" +ordernote);
                        }
                    }


                    // Copies for printText; ordernote was already stored above.
                    realpay = mlistBean.getOrdermoney();
                    paytime = mlistBean.getPaytime();
                    useraccount = mlistBean.getUseraccount();
                    siteusername = mlistBean.getSiteusername();
                    orderid = mlistBean.getOrderid();
                    refund = mlistBean.getRefund();
                    refundtime = mlistBean.getRefundtime();
                }
            }
        } else {
            // Without "tag" the bean comes from the server. getStringExtra returns null when the
            // launcher set no "orderid", and that value is sent as is.
            String mOrderId = getIntent().getStringExtra("orderid");
            refreshOderState(mOrderId);
        }

        // Pull-to-refresh reads the order id from mlistBean, or from the "orderid" extra when no
        // bean is there yet.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshOderState(mlistBean != null ? mlistBean.getOrderid() : getIntent().getStringExtra("orderid"));
                // finishRefresh runs right away, so the pull indicator closes while the request is
                // still in flight; the loading dialog covers the wait instead.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fetches one order by id and redraws it. The dialog is shown before the request, and both the
     * success and error callbacks close it. Results are observed on the main thread so upDateUI
     * can touch views.
     */
    public void refreshOderState(String mOrderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OrderID", mOrderId);
        showDialog();
        mDisposables.add(APIRetrofit.getAPIService()
                .orderGetPosOrderLNew(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    ld.close();
                    // When Tools.isAvailable reports true for the entity, nothing is redrawn.
                    // Otherwise only success code 1 leads to upDateUI, and other codes are dropped
                    // without a message.
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    if (entity.getSuccess() == 1) {
                        upDateUI(entity);
                    }
                }, throwable -> {
                    ld.close();
                    // Network failures land here. In RxJava 2 an exception thrown by the success
                    // lambda, such as a parse error inside upDateUI, is routed here as well and
                    // shows the same toast.
                    Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }));
    }

    public void showDialog() {
        // A new dialog is created on each call, and the field then points at the newest one.
        ld = new LoadingDialog(getContext(), "加载中...");
        ld.show();
    }

    public void upDateUI(OrderGetPosOrderLEntity entity) {
        // Takes the first item of the first list in the first data entry; an empty list throws
        // IndexOutOfBoundsException. Because mlistBean is replaced, the refund button and
        // printText use the fetched order from now on.
        mlistBean = entity.getData().get(0).getList().get(0);
        if (isSuccessOrderDetail) {
            //支付成功UI
            if (tvRealMoneyNumber != null) {
                if (mlistBean.getPaytype() == 1) {
                    imageView.setImageResource(R.drawable.pay_state_succes);
                }

                // Same subtraction as initData; for example, "100.00" minus "5.50" shows "94.50"
                // in the headline.
                double shishouiner =
                        Double.parseDouble(mlistBean.getOrdermoney()) - Double.parseDouble(mlistBean.getSelleryouhui());
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                tvShishouiner.setText(decimalFormat.format(shishouiner));

                tvRealMoneyNumber.setText(decimalFormat.format(shishouiner));
                tvDingdanjiner.setText(mlistBean.getOrdermoney());
                // This replaces the computed value in tvShishouiner with the server's realpay
                // string, so only the headline keeps the computed figure.
                tvShishouiner.setText(mlistBean.getRealpay());

                tvShangjiayouhui.setText(mlistBean.getSelleryouhui());

                tvGuanfangyouhui.setText(mlistBean.getYouhui());
                tvShoukuanmendian.setText(mlistBean.getShopname());
                tvShouyinyuan.setText(mlistBean.getSiteusername());
                tvFukuanshijian.setText(mlistBean.getPaytime());

                tvDingdanhao.setText(mlistBean.getOrderid());

                switch (mlistBean.getPaytype()) {
                    //支付类型 1: 微信 2: 支付宝 3：现金 4：银联 5：翼支付  6.云闪付
                    case 1:
                        tvShoukuanfangshi.setText("微信");
                        break;
                    case 2:
                        tvShoukuanfangshi.setText("支付宝");
                        break;
                    case 3:
                        tvShoukuanfangshi.setText("现金");
                        break;
                    case 4:
                        tvShoukuanfangshi.setText("银联");
                        break;
                    case 5:
                        tvShoukuanfangshi.setText("翼支付");
                        break;
                    case 6:
                        tvShoukuanfangshi.setText("云闪付");
                        break;
                    default:
                        break;
                }

                String m = mlistBean.getOrdernote();
                if (TextUtils.isEmpty(m)) {
                    bz.setText("");
                } else {
                    if (m.equals("null")) {
                        bz.setText("");
                    } else {
                        bz.setText("" + m);
                    }
                }

                switch (mlistBean.getPaystate()) {
                    case 1:
                        textview_title_success.setText("支付成功");
                        break;
                    case 2:
                        textview_title_success.setText("已退款");
                        break;
                    case 3:
                        textview_title_success.setText("未付款");
                        break;
                    default:
                        break;
                }
                // Same rule as initData: paytypes 3, 4 and 5 hide refund and restyle the print
                // button.
                if (mlistBean.getPaytype() == 4 || mlistBean.getPaytype() == 3 || mlistBean.getPaytype() == 5) {
                    btnTuikuan.setVisibility(View.GONE);
                    btnPrinter.setBackground(getContext().getResources().getDrawable(R.drawable.btn_innormal));
                    btnPrinter.setTextColor(getContext().getResources().getColor(R.color.white));
                }

                realpay = mlistBean.getOrdermoney();
                paytime = mlistBean.getPaytime();
                useraccount = mlistBean.getUseraccount();
                siteusername = mlistBean.getSiteusername();
                orderid = mlistBean.getOrderid();
                refund = mlistBean.getRefund();
                refundtime = mlistBean.getRefundtime();
                ordernote = mlistBean.getOrdernote();
            }
        } else {
            //退款成功UI
            if (tvRealMoneyTuikuan != null) {
                topicon.setBackgroundResource(R.drawable.pay_state_failed);
                if (mlistBean.getPaytype() == 1) {
                    topicon.setBackgroundResource(R.drawable.pay_state_failed);
                }
                // Unlike initData, paystate 1 here switches the icon to success and leaves the
                // headline amount untouched. Only states other than 1 and 3 show the refund amount
                // as the headline.
                if (mlistBean.getPaystate() == 3){
                    topicon.setBackgroundResource(R.drawable.pay_state_failed);
                    tvRealMoneyTuikuan.setText(mlistBean.getOrdermoney());
                    rl10.setVisibility(View.GONE);
                    rlDingdanjiner.setVisibility(View.GONE);
                    rlShangjiayouhui.setVisibility(View.GONE);
                    if (mlistBean.getPaytype() == 1 || mlistBean.getPaytype() == 2){
                        btSync.setVisibility(View.VISIBLE);
                    }else{
                        btSync.setVisibility(View.GONE);
                    }
                }else if (mlistBean.getPaystate() == 1){
                    topicon.setBackgroundResource(R.drawable.pay_state_succes);
                }else{
                    tvRealMoneyTuikuan.setText(mlistBean.getRefund());
                }

                tvTuikuanjinerTuikuan.setText(mlistBean.getRefund());

                tvDingdanjinerTuikuan.setText(mlistBean.getOrdermoney());
                // The received amount comes straight from the server's realpay field rather than
                // from the subtraction initData uses. Paystate 3 gets no "0.00" override here, and
                // the payment time is shown for every state.
                tvShishouinerTuikuan.setText(mlistBean.getRealpay());

                tvShangjiayouhuiTuikuan.setText(mlistBean.getSelleryouhui());
                tvGuanfangyouhuiTuikuan.setText(mlistBean.getYouhui());
                tvShoukuanmendianTuikuan.setText(mlistBean.getShopname());
                tvShouyinyuanTuikuan.setText(mlistBean.getSiteusername());
                tvFukuanshijianTuikuan.setText(mlistBean.getPaytime());

                tvTuikuanTimeTuikuan.setText(mlistBean.getRefundtime());

                tvRefundBeizhu.setText(mlistBean.getRefundreason());

                switch (mlistBean.getPaytype()) {
                    //支付类型 1: 微信 2: 支付宝 3：现金 4：银联 5：翼支付  6.云闪付
                    case 1:
                        tvShoukuanfangshiTuikuan.setText("微信");
                        break;
                    case 2:
                        tvShoukuanfangshiTuikuan.setText("支付宝");
                        break;
                    case 3:
                        tvShoukuanfangshiTuikuan.setText("现金");
                        break;
                    case 4:
                        tvShoukuanfangshiTuikuan.setText("银联");
                        break;
                    case 5:
                        tvShoukuanfangshiTuikuan.setText("翼支付");
                        break;
                    case 6:
                        tvShoukuanfangshiTuikuan.setText("云闪付");
                        break;
                    default:
                        break;
                }

                tvDingdanhaoTuikuan.setText(mlistBean.getOrderid());

                switch (mlistBean.getPaystate()) {
                    case 1:
                        textview_title_fail.setText("支付成功");
                        tvTuikuanpaytypeTuikuan.setText("支付成功");
                        break;
                    case 2:
                        textview_title_fail.setText("已退款");
                        tvTuikuanpaytypeTuikuan.setText("已退款");
                        break;
                    case 3:
                        textview_title_fail.setText("未付款");
                        tvTuikuanpaytypeTuikuan.setText("未付款");
                        break;
                    default:
                        break;
                }

                ordernote = mlistBean.getOrdernote();
                if (TextUtils.isEmpty(ordernote)){
                    bz02.setText("");
                }else{
                    if (ordernote.equals("null")){
                        bz02.setText("");
                    }else {
                        bz02.setText("" +ordernote);
                    }
                }


                // Copies for printText; ordernote was stored above.
                realpay = mlistBean.getOrdermoney();
                paytime = mlistBean.getPaytime();
                useraccount = mlistBean.getUseraccount();
                siteusername = mlistBean.getSiteusername();
                orderid = mlistBean.getOrderid();
                refund = mlistBean.getRefund();
                refundtime = mlistBean.getRefundtime();
            }
        }
    }


    private void finishAndAnimExit() {
        // overridePendingTransition right after finish applies these animations to the closing
        // activity; context must be an Activity, or the cast throws ClassCastException.
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // The presenter receives only the app; no order call here goes through it.
        return new BasePresenter<>(getApp());
    }

    /**
     * ButterKnife routes clicks on these five ids to this method; a view id not listed never
     * reaches it.
     */
    @OnClick({R.id.btn_back, R.id.btn_printer, R.id.btn_printer_failed_tuikuan, R.id.btn_tuikuan,R.id.btn_sync})
    public void onViewClicked(View view) {
        // Both print buttons open the same dialog, whose callback is printText.
        switch (view.getId()) {
            case R.id.btn_back:
                finishAndAnimExit();
                break;
            case R.id.btn_printer:
                //点击打印
                mPrintDialog.show();
                break;
            case R.id.btn_printer_failed_tuikuan:
                mPrintDialog.show();
                break;
            // btn_sync is made visible by the unpaid branches for paytypes 1 and 2.
            case R.id.btn_sync:
                syncOrder();
                break;
            case R.id.btn_tuikuan:
                //点击退款
                Intent intent = new Intent(getContext(), ContentActivity.class);
                // The refund screen receives the whole bean under "ORDERGETPOSORDERLENTITY_list",
                // Constants.NUMBERINPUT_FRAGMENT as the fragment key, and the order id as a
                // separate extra.
                Bundle bundle = new Bundle();
                bundle.putSerializable("ORDERGETPOSORDERLENTITY_list", mlistBean);
                intent.putExtras(bundle);
                intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
                intent.putExtra("refund_order_id", mlistBean.getOrderid());
                startActivity(intent);
                // This screen closes right after starting the refund screen, without the exit
                // animation used by back.
                finish();
                break;
        }
    }

    /**
     * 蓝牙打印机小票
     */
    public void printText() {
        // Builds the receipt map from the fields copied when the order was drawn. Nothing is
        // printed while no order bean is there.
        if (mlistBean == null) {
            return;
        }
        // The key names here are what printOrderDetailFragment receives for the receipt.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("realpay", realpay);
        // Paystate codes outside 1 to 3 and paytype codes outside 1 to 6 leave their keys out of
        // the map.
        switch (mlistBean.getPaystate()) {
            case 1:
                hashMap.put("paystate", "支付成功");
                break;
            case 2:
                hashMap.put("paystate", "已退款");
                break;
            case 3:
                hashMap.put("paystate", "未付款");
                break;
            default:
                break;
        }
        switch (mlistBean.getPaytype()) {
            case 1:
                hashMap.put("paytype", "微信");
                break;
            case 2:
                hashMap.put("paytype", "支付宝");
                break;
            case 3:
                hashMap.put("paytype", "现金");
                break;
            case 4:
                hashMap.put("paytype", "银联");
                break;
            case 5:
                hashMap.put("paytype", "翼支付");
                break;
            case 6:
                hashMap.put("paytype", "云闪付");
                break;
            default:
                break;
        }
        hashMap.put("useraccount", useraccount);
        hashMap.put("paytime", paytime);
        hashMap.put("siteusername", siteusername);
        hashMap.put("orderid", orderid);
        hashMap.put("refund", refund);
        // A null refund time becomes an empty string; the other values go in as they are, null
        // included.
        hashMap.put("refundtime", refundtime == null ? "" : refundtime);
        //打印蓝牙小票之前要先检测蓝牙连接状态，通过检测SharedPreferences中的＂connectble＂里面的ISOPEN属性的值
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        // ISOPEN defaults to false, so a device that never saved the flag is sent to the printer
        // screen.
        boolean isopen = sharedPreferences.getBoolean("ISOPEN", false);
        //并且，在工作线程已开启、及连接的情况下，才去打印
        if (WorkService.workThread.isConnected() && isopen) {
            // PAGECOUNT is the number of copies and defaults to 1 when never saved. For example, 2
            // prints the same map twice, while 0 prints nothing and shows no message.
            int count = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
            if (count == 0) { //当页数设置为0时，不打印
                return;
            }
            for (int i = 0; i < count; i++) {
                JarvisCopyPrintUtil.printOrderDetailFragment(hashMap);
            }
        } else {
            // If the worker thread is not connected or the flag is off, the user is told to
            // connect a printer and is taken to the printer screen.
            JarvisToast.showToast(context, "请去我的-设置中连接蓝牙打印机");
            startActivity(new Intent(context, PrinterActivity.class));
        }
    }

    private void syncOrder() {
        HashMap<String, String> params = new HashMap<>();

        // Uses the orderid field copied at the last draw, not mlistBean directly.
        params.put("OrderID", orderid);
        APIRetrofit.getAPIService()
                .syncOrderState(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    // On success code 1 a toast confirms, and the order is fetched again, which
                    // shows the loading dialog and redraws through upDateUI.
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(getContext(),"同步成功");
                        refreshOderState(orderid);
                    }
                }, throwable -> {
                    // Errors only show a toast; no loading dialog was opened for the sync, so
                    // nothing needs closing.
                    Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                });
    }
}
