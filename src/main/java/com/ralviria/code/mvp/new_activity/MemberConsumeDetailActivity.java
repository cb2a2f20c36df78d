/*
 * Shows one member consumption order, named by the "orderId" intent extra, fetching it again on
 * every resume and dropping pending requests on pause. The response is kept in memberdataBean, and
 * both printing and the refund button need that value. The screen shows either the refund rows or
 * the paid rows, depending on whether the refund amount is above zero. The print button opens a
 * PrintDialog whose callback runs printText. printText checks for a connected Bluetooth printer
 * and prints the configured number of copies.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.MemberConsumeDetailEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.NumUtil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.PrintDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MemberConsumeDetailActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_shop_cut)
    TextView tvShopCut;
    @BindView(R.id.tv_level_cut)
    TextView tvLevelCut;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.iv_pay_pype)
    ImageView ivPayPype;
    @BindView(R.id.ll_printer)
    Button llPrinter;
    @BindView(R.id.ll_refund)
    Button llRefund;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_cashier_name)
    TextView tvCashierName;
    @BindView(R.id.tv_send_integral)
    TextView tvSendIntegral;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_phone)
    TextView tvAccountPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.ll_refund_view)
    LinearLayout llRefundViwe;
    private PrintDialog mPrintDialog;
    @BindView(R.id.ll_refund_integral)
    LinearLayout llRefundIntegral;
    @BindView(R.id.tv_refund_integral)
    TextView tvRefundIntegral;
    @BindView(R.id.ll_refund_time)
    LinearLayout llRefundTime;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.ll_refund_remark)
    LinearLayout llRefundRemark;
    @BindView(R.id.tv_refund_remark)
    TextView tvRefundRemark;
    /**
     * Stays null until the first successful response. printText and the refund click return
     * without doing anything while it is null.
     */
    private MemberConsumeDetailEntity.DataBean memberdataBean;
    /**
     * Read once in onCreate. It is null when the extra is absent and is passed to the request as
     * is.
     */
    String orderId;
    /**
     * Holds the detail request subscriptions so that onPause can drop them before a late response
     * reaches the views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_consume_detail);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("订单详情");
        mPrintDialog = new PrintDialog(this);
        // The dialog is dismissed before printing starts, so it is already closed while the copies
        // print.
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                mPrintDialog.dismiss();
                printText();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, not in onCreate, means the details load again each time the screen
        // returns to the foreground, for example after coming back from MemberRefundActivity.
        getOderData(orderId);
    }

    @Override
    protected void onPause() {
        // clear disposes the current subscriptions but keeps the composite usable, so the next
        // onResume can add a new one.
        mDisposables.clear();
        super.onPause();
    }

    private void printText() {
        if (memberdataBean == null) {
            return;
        }
        // Printing needs this stored flag, which defaults to false, and also a live connection on
        // WorkService.workThread. If either is missing, the user is sent to PrinterActivity
        // instead.
        boolean connection = App.getApp()
                .getSharedPreferences("connectble", Context.MODE_PRIVATE)
                .getBoolean("ISOPEN", false);
        if (WorkService.workThread.isConnected() && connection) {
            // The copy count defaults to 1 and 0 prints nothing. With 2, the loop prints two
            // identical receipts, each using the refund layout when the refund amount is above
            // zero.
            int pageCount = App.getApp()
                    .getSharedPreferences("printpage", Context.MODE_PRIVATE)
                    .getInt("PAGECOUNT", 1);
            if (pageCount == 0) {
                return;
            }
            for (int i = 0; i < pageCount; i++) {
                if (memberdataBean.getRefundMoney()>0){
                    JarvisCopyPrintUtil.printMemberConsumeRefund(memberdataBean);
                }else {
                    JarvisCopyPrintUtil.printMemberConsume(memberdataBean);

                }
            }
        } else {
            JarvisToast.showToast(this, "请去我的-设置中连接蓝牙打印机");
            startActivity(new Intent(this, PrinterActivity.class));
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_printer, R.id.ll_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_printer:
                mPrintDialog.show();
                break;
            case R.id.ll_refund:
                // Returns without doing anything until the order has loaded, so
                // MemberRefundActivity always gets a non-null "dataBean" extra.
                if (memberdataBean == null) {
                    return;
                }
                Intent intent = new Intent(this, MemberRefundActivity.class);
                intent.putExtra("dataBean", memberdataBean);
                startActivity(intent);
                break;
        }
    }

    private void getOderData(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        mDisposables.add(APIRetrofit.getAPIService()
                .getMemberConsumeDetail(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberDatails -> {
                    // When Tools.isAvailable returns true, the response is dropped without any
                    // message and the views keep their previous content.
                    if (Tools.isAvailable(memberDatails)) {
                        return;
                    }
                    if (memberDatails.getSuccess() == 1) {
                        MemberConsumeDetailEntity.DataBean dataBean = memberDatails.getData();
                        memberdataBean = memberDatails.getData();
                        // A refund above zero shows the four refund rows, hides llRefundViwe and
                        // sets the refund status text. Otherwise the opposite rows are shown and
                        // the paid status text is used.
                        if (dataBean.getRefundMoney()>0){
                            llRefundIntegral.setVisibility(View.VISIBLE);
                            llRefundMoney.setVisibility(View.VISIBLE);
                            llRefundRemark.setVisibility(View.VISIBLE);
                            llRefundTime.setVisibility(View.VISIBLE);
                            llRefundViwe.setVisibility(View.GONE);
                            tvPayState.setText("退款成功");
                            tvRefundMoney.setText(""+dataBean.getRefundMoney());
                            tvRefundIntegral.setText(""+dataBean.getRefundIntegral());
                            tvRefundTime.setText(""+dataBean.getRefundTime());
                            tvRefundRemark.setText(""+dataBean.getRefundRemark());
                        }else {
                            llRefundIntegral.setVisibility(View.GONE);
                            llRefundMoney.setVisibility(View.GONE);
                            llRefundRemark.setVisibility(View.GONE);
                            llRefundTime.setVisibility(View.GONE);
                            llRefundViwe.setVisibility(View.VISIBLE);
                            tvPayState.setText("支付成功");
                        }
                        // Only the exact strings for Alipay and WeChat get their own icons, and
                        // every other pay type gets the UnionPay icon.
                        if (dataBean.getPayType().equals("支付宝")){
                            Glide.with(this).load(R.drawable.ic_alipay).into(ivPayPype);
                        }else if (dataBean.getPayType().equals("微信")){
                            Glide.with(this).load(R.drawable.ic_wechatpay).into(ivPayPype);
                        }else {
                            Glide.with(this).load(R.drawable.ic_unionpay).into(ivPayPype);
                        }
                        tvPayMoney.setText(""+dataBean.getPayMoney());
                        tvOrderMoney.setText(""+dataBean.getOrderMoney());
                        tvShopCut.setText(""+dataBean.getDiscountMoney());
                        tvLevelCut.setText(""+dataBean.getLevelDiscount());
                        // The paid amount is the order total minus the level discount, the shop
                        // discount and any refund. For example, 100 − 5 − 10 − 0 gives 85, which
                        // is then formatted by NumUtil.formatFloat.
                        tvRealMoney.setText(NumUtil.formatFloat(dataBean.getOrderMoney() - dataBean.getLevelDiscount() - dataBean.getDiscountMoney() - dataBean.getRefundMoney()));
                        tvPayType.setText(dataBean.getPayType());
                        tvPayTime.setText(dataBean.getCreateTime());
                        tvOrderId.setText(dataBean.getOrderId());
                        tvShopName.setText(dataBean.getShopName());
                        tvCashierName.setText(dataBean.getSiteUserName());
                        tvSendIntegral.setText(""+dataBean.getGiveIntegral());
                        tvAccountName.setText(dataBean.getMemberName());
                        tvAccountPhone.setText(dataBean.getMemberPhone());
                        tvRemark.setText(""+dataBean.getRemark());
                    }
                }, throwable -> {
                    // A network or parsing failure only logs the stack trace and shows a toast,
                    // and the previously shown data stays on screen.
                    throwable.printStackTrace();
                    ToastUtils.showToast(this, "网络异常");
                }));
    }
}
