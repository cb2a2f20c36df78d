/*
 * Shows one pre-authorization order, looked up by the order id passed in the intent, and lets the
 * user print it or open the completion and refund screens. onCreate reads the "tag" and "orderid"
 * extras and wires the print dialog, and onResume reloads the order on every return to the screen.
 * Each successful load is stored in orderDetail and drawn by fillData. When the screen was opened
 * with tag "result", the first load in a non-zero state also prints automatically. Printing, the
 * action buttons and the auto-print all read the same orderDetail, so they act on the latest
 * loaded state, and the request subscription lives in mDisposables until onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.PreAuthoOrderEntity;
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

public class PreAuthoOrderActivity extends AppCompatActivity {
    /**
     * Views bound by ButterKnife.bind in onCreate. The 01 to 04 suffixes match include_01 to
     * include_04, the blocks fillData shows: 01 for states 0 and 1, and 02, 03 and 04 for states
     * 2, 3 and 4.
     */
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_id_01)
    TextView tvOrderId01;
    @BindView(R.id.tv_create_time_01)
    TextView tvCreateTime01;
    @BindView(R.id.tv_goods_money_01)
    TextView tvGoodsMoney01;
    @BindView(R.id.tv_shop_cut_01)
    TextView tvShopCut01;
    @BindView(R.id.tv_deposit_01)
    TextView tvDeposit01;
    @BindView(R.id.tv_order_money_01)
    TextView tvOrderMoney01;
    @BindView(R.id.tv_pay_money_01)
    TextView tvPayMoney01;
    @BindView(R.id.ll_pay_money_01)
    LinearLayout llPayMoney01;
    @BindView(R.id.tv_pay_time_01)
    TextView tvPayTime01;
    @BindView(R.id.tv_shop_name_01)
    TextView tvShopName01;
    @BindView(R.id.tv_cashier_01)
    TextView tvCashier01;
    @BindView(R.id.tv_trans_id_01)
    TextView tvTransId01;
    @BindView(R.id.tv_order_remark_01)
    TextView tvOrderRemark01;
    @BindView(R.id.tv_cancel_04)
    TextView tvCancel04;
    @BindView(R.id.tv_cancel_real_04)
    TextView tvCancelReal04;
    @BindView(R.id.tv_cancel_operater_04)
    TextView tvCancelOperater04;
    @BindView(R.id.tv_cancel_time_04)
    TextView tvCancelTime04;
    @BindView(R.id.tv_cancel_remark_04)
    TextView tvCancelRemark04;
    @BindView(R.id.tv_deposit_use_04)
    TextView tvDepositUse04;
    @BindView(R.id.tv_refund_04)
    TextView tvRefund04;
    @BindView(R.id.tv_real_receive_04)
    TextView tvRealReceive04;
    @BindView(R.id.tv_operater_04)
    TextView tvOperater04;
    @BindView(R.id.tv_refund_time_04)
    TextView tvRefundTime04;
    @BindView(R.id.tv_refund_remark_04)
    TextView tvRefundRemark04;
    @BindView(R.id.tv_order_id_04)
    TextView tvOrderId04;
    @BindView(R.id.tv_create_time_04)
    TextView tvCreateTime04;
    @BindView(R.id.tv_goods_money_04)
    TextView tvGoodsMoney04;
    @BindView(R.id.tv_shop_cut_04)
    TextView tvShopCut04;
    @BindView(R.id.tv_deposit_04)
    TextView tvDeposit04;
    @BindView(R.id.tv_order_money_04)
    TextView tvOrderMoney04;
    @BindView(R.id.tv_pay_money_04)
    TextView tvPayMoney04;
    @BindView(R.id.tv_pay_time_04)
    TextView tvPayTime04;
    @BindView(R.id.tv_shop_name_04)
    TextView tvShopName04;
    @BindView(R.id.tv_cashier_04)
    TextView tvCashier04;
    @BindView(R.id.tv_trans_id_04)
    TextView tvTransId04;
    @BindView(R.id.tv_order_remark_04)
    TextView tvOrderRemark04;
    @BindView(R.id.bt_refund)
    Button btRefund;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.ll_pay_type_01)
    LinearLayout llPayType01;
    @BindView(R.id.include_01)
    LinearLayout include01;
    @BindView(R.id.include_02)
    LinearLayout include02;
    @BindView(R.id.tv_cashier_02)
    TextView tvCashier02;
    @BindView(R.id.tv_trans_id_02)
    TextView tvTransId02;
    @BindView(R.id.tv_order_remark_02)
    TextView tvOrderRemark02;
    @BindView(R.id.include_03)
    LinearLayout include03;
    @BindView(R.id.include_04)
    LinearLayout include04;
    @BindView(R.id.tv_refund_02)
    TextView tvRefund02;
    @BindView(R.id.tv_real_receive_02)
    TextView tvRealReceive02;
    @BindView(R.id.tv_operater_02)
    TextView tvOperater02;
    @BindView(R.id.tv_refund_time_02)
    TextView tvRefundTime02;
    @BindView(R.id.tv_refund_remark_02)
    TextView tvRefundRemark02;
    @BindView(R.id.tv_order_id_02)
    TextView tvOrderId02;
    @BindView(R.id.tv_create_time_02)
    TextView tvCreateTime02;
    @BindView(R.id.tv_goods_money_02)
    TextView tvGoodsMoney02;
    @BindView(R.id.tv_shop_cut_02)
    TextView tvShopCut02;
    @BindView(R.id.tv_deposit_02)
    TextView tvDeposit02;
    @BindView(R.id.tv_order_money_02)
    TextView tvOrderMoney02;
    @BindView(R.id.tv_pay_money_02)
    TextView tvPayMoney02;
    @BindView(R.id.tv_pay_time_02)
    TextView tvPayTime02;
    @BindView(R.id.tv_shop_name_02)
    TextView tvShopName02;
    @BindView(R.id.tv_deposit_use_02)
    TextView tvDepositUse02;
    @BindView(R.id.tv_refund_03)
    TextView tvRefund03;
    @BindView(R.id.tv_real_receive_03)
    TextView tvRealReceive03;
    @BindView(R.id.tv_operater_03)
    TextView tvOperater03;
    @BindView(R.id.tv_refund_time_03)
    TextView tvRefundTime03;
    @BindView(R.id.tv_refund_remark_03)
    TextView tvRefundRemark03;
    @BindView(R.id.tv_order_id_03)
    TextView tvOrderId03;
    @BindView(R.id.tv_create_time_03)
    TextView tvCreateTime03;
    @BindView(R.id.tv_goods_money_03)
    TextView tvGoodsMoney03;
    @BindView(R.id.tv_shop_cut_03)
    TextView tvShopCut03;
    @BindView(R.id.tv_deposit_03)
    TextView tvDeposit03;
    @BindView(R.id.tv_order_money_03)
    TextView tvOrderMoney03;
    @BindView(R.id.tv_pay_money_03)
    TextView tvPayMoney03;
    @BindView(R.id.tv_pay_time_03)
    TextView tvPayTime03;
    @BindView(R.id.tv_shop_name_03)
    TextView tvShopName03;
    @BindView(R.id.tv_cashier_03)
    TextView tvCashier03;
    @BindView(R.id.tv_trans_id_03)
    TextView tvTransId03;
    @BindView(R.id.tv_order_remark_03)
    TextView tvOrderRemark03;
    @BindView(R.id.tv_pay_type_01)
    TextView tvPayType01;
    @BindView(R.id.tv_pay_type_02)
    TextView tvPayType02;
    @BindView(R.id.tv_pay_type_03)
    TextView tvPayType03;
    @BindView(R.id.tv_pay_type_04)
    TextView tvPayType04;

    /**
     * Built in onCreate. Its perform callback is the only path from the print button to printText.
     */
    private PrintDialog mPrintDialog;
    /**
     * From the "tag" extra. Only the value "result" turns on the automatic print after loading.
     */
    String tag = "";
    /**
     * From the "orderid" extra and sent as the OrderID parameter on every reload.
     */
    String orderId = "";
    /**
     * Null until the first successful response, then replaced on each one. The print callback, the
     * auto-print and the refund and cancel buttons all read it.
     */
    private PreAuthoOrderEntity.DataBean orderDetail;
    /**
     * Holds the detail request subscriptions. onDestroy clears it, which disposes a pending
     * request so its callbacks no longer touch the finished activity.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_order);
        ButterKnife.bind(this);
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        tag = getIntent().getStringExtra("tag");
        orderId = getIntent().getStringExtra("orderid");
        mPrintDialog = new PrintDialog(PreAuthoOrderActivity.this);
        // Runs when the user confirms in the print dialog. If the saved "connectble"/"ISOPEN" flag
        // is false, it shows a toast and opens PrinterActivity instead of printing.
        mPrintDialog.setPrintPerformInterface(() -> {
            boolean printIsOpen = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE).getBoolean("ISOPEN", false);
            if (!printIsOpen) {
                JarvisToast.showToast(PreAuthoOrderActivity.this, "请去我的-设置中连接蓝牙打印机");
                startActivity(new Intent(PreAuthoOrderActivity.this, PrinterActivity.class));
                return;
            }

            // The number of copies comes from the "printpage" preferences and defaults to 1. For
            // example, a PAGECOUNT of 3 calls printText three times, and 0 prints nothing.
            int pageCount = App.getApp().getSharedPreferences("printpage", MODE_PRIVATE).getInt("PAGECOUNT", 1);
            if (pageCount == 0) {
                return;
            }
            for (int i = 0; i < pageCount; i++) {
                // Before the first successful load orderDetail is null, so the loop does nothing.
                if (orderDetail != null) {
                    printText(orderDetail);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that after returning from the completion or refund
        // screen, the header, blocks and buttons show the order's new state.
        getOrderDetail(orderId);
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Keeps the automatic print to one run per activity. It turns false only after an auto-print
     * loop has run. A load in state 0, or a page count of 0, returns before that, so a later
     * resume can still auto-print.
     */
    private boolean first = true;

    private void getOrderDetail(String orderId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("OrderID", orderId);
        // The request runs on the io scheduler and the result is handled on the main thread,
        // because fillData touches views. The disposable is added so onDestroy can cancel it.
        mDisposables.add(APIRetrofit.getAPIService().getPreAuthoOrder(RXRequest.getParams(paramsMap, this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(preAuthoOrderBean -> {
            // When Tools.isAvailable reports true for the response, it is dropped: nothing is
            // stored or shown, and the screen stays as it was.
            if (Tools.isAvailable(preAuthoOrderBean)) {
                return;
            }
            // A success value of 1 means the data is usable. Any other value shows the server's
            // message and closes the screen.
            if (preAuthoOrderBean.getSuccess() == 1) {
                // Stored before fillData and printing, so the print dialog and both buttons use
                // this response.
                orderDetail = preAuthoOrderBean.getData();
                fillData(preAuthoOrderBean.getData());
                // State 0 is the unpaid order. It is drawn but never auto-printed, and printText
                // has no layout for it anyway.
                if (orderDetail.getOrderState() == 0) {
                    return;
                }
                // Auto-print only happens when the screen was opened with tag "result", and only
                // while first is still true.
                if ("result".equals(tag) && first) {
                    int pageCount = App.getApp().getSharedPreferences("printpage", MODE_PRIVATE).getInt("PAGECOUNT", 1);
                    if (pageCount == 0) {
                        return;
                    }
                    for (int i = 0; i < pageCount; i++) {
                        if (orderDetail != null) {
                            // Prints the response data, which is the same object just stored in
                            // orderDetail.
                            printText(preAuthoOrderBean.getData());
                        }
                    }
                    if (first) {
                        first = false;
                    }
                }
            } else {
                // On a failed result the screen closes, so no stale or empty order stays visible.
                ToastUtils.showToast(PreAuthoOrderActivity.this, preAuthoOrderBean.getErrMsg());
                finish();
            }
        }, throwable -> {
            // Any request error, such as a network or parse failure, shows a generic network-error
            // toast and closes the screen.
            throwable.printStackTrace();
            ToastUtils.showToast(PreAuthoOrderActivity.this, "网络异常");
            finish();
        }));
    }

    /**
     * Each order state 0 to 4 fills its own included block and sets which action buttons are
     * visible. All blocks are hidden first; any other state leaves the rest of the layout untouched.
     */
    private void fillData(PreAuthoOrderEntity.DataBean data) {
        include01.setVisibility(View.GONE);
        include02.setVisibility(View.GONE);
        include03.setVisibility(View.GONE);
        include04.setVisibility(View.GONE);
        // Unpaid: printing and both action buttons are hidden, and so are the pay type and pay
        // amount rows, since nothing has been paid.
        if (data.getOrderState() == 0) {//未支付
            tvPrint.setVisibility(View.GONE);
            include01.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.GONE);
            btRefund.setVisibility(View.GONE);

            llPayType01.setVisibility(View.GONE);
            llPayMoney01.setVisibility(View.GONE);
            tvOrderState.setText("未支付");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_01);
            // The header amount is goods plus deposit, passed through NumUtil.formatFloat. For
            // example, goods 100 and deposit 50 give 150.
            tvOrderMoney.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()) + "");
            tvOrderId01.setText(data.getOrderID());
            tvCreateTime01.setText(data.getCreateTime());
            tvGoodsMoney01.setText(data.getGoodsMoney() + "");
            tvDeposit01.setText(data.getDepositMoney() + "");
            tvOrderMoney01.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()) + "");
            // The shop discount is always shown as a fixed 0.00 in every state.
            tvShopCut01.setText("0.00");
            tvPayMoney01.setText("0.00");
            tvPayTime01.setText("");
            tvShopName01.setText(data.getShopName() == null ? "" : data.getShopName());
            tvCashier01.setText(data.getSiteUserName());
            tvTransId01.setText(data.getTransactionID());
            tvOrderRemark01.setText(data.getCreateRemark());
        } else if (data.getOrderState() == 1) {//预授权中
            include01.setVisibility(View.VISIBLE);
            // While funds are frozen the order can be either completed or cancelled, so both
            // buttons are shown.
            btCancel.setVisibility(View.VISIBLE);
            btRefund.setVisibility(View.VISIBLE);

            tvOrderState.setText("预授权冻资中");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_02);
            tvOrderMoney.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()) + "");
            tvOrderId01.setText(data.getOrderID());
            tvCreateTime01.setText(data.getCreateTime());
            tvGoodsMoney01.setText(data.getGoodsMoney() + "");
            tvDeposit01.setText(data.getDepositMoney() + "");
            tvOrderMoney01.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()) + "");
            tvShopCut01.setText("0.00");
            // In this state the paid amount is the whole frozen sum, goods plus deposit.
            tvPayMoney01.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()) + "");
            tvPayTime01.setText(data.getPayTime());
            tvShopName01.setText(data.getShopName() == null ? "" : data.getShopName());
            tvCashier01.setText(data.getSiteUserName());
            tvTransId01.setText(data.getTransactionID());
            tvOrderRemark01.setText(data.getCreateRemark());
            // Pay type 0 shows 微信 (WeChat), and any other value shows 支付宝 (Alipay). The same rule
            // repeats in states 2 to 4.
            tvPayType01.setText(data.getPayType()==0?"微信":"支付宝");
        } else if (data.getOrderState() == 2) {//预授权完成
            include02.setVisibility(View.VISIBLE);
            // A completed order can still be cancelled, and the refund screen then receives the
            // amount that was returned, but it cannot be completed again.
            btCancel.setVisibility(View.VISIBLE);
            btRefund.setVisibility(View.GONE);


            tvOrderState.setText("预授权完成");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_03);
            // After completion the header shows the consumed amount rather than the frozen total.
            tvOrderMoney.setText(data.getConsumeMoney()+ "");
            // Deposit used is consumed minus goods. For example, goods 100, deposit 50 and
            // consumed 130 give 30.
            tvDepositUse02.setText(NumUtil.formatFloat(data.getConsumeMoney()-data.getGoodsMoney()) + "");
            // The returned amount is frozen total minus consumed, shown with a minus sign. With
            // the numbers above, 150 - 130 gives 20.
            tvRefund02.setText("-" + NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()-data.getConsumeMoney()));
            tvRealReceive02.setText(data.getConsumeMoney() + "");
            tvOperater02.setText(data.getConsumeUserName());
            tvRefundTime02.setText(data.getConsumeTime());
            tvRefundRemark02.setText(data.getConsumeRemark());
            tvOrderId02.setText(data.getOrderID());
            tvCreateTime02.setText(data.getCreateTime());
            tvGoodsMoney02.setText(data.getGoodsMoney() + "");
            tvDeposit02.setText(data.getDepositMoney() + "");
            tvOrderMoney02.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()));
            tvShopCut02.setText("0.00");
            tvPayMoney02.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()));
            tvPayTime02.setText(data.getPayTime());
            tvShopName02.setText(data.getShopName() == null ? "" : data.getShopName());
            tvCashier02.setText(data.getSiteUserName());
            tvTransId02.setText(data.getTransactionID());
            tvOrderRemark02.setText(data.getCreateRemark());
            tvPayType02.setText(data.getPayType()==0?"微信":"支付宝");
        } else if (data.getOrderState() == 3) {//预授权撤销
            include03.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.GONE);
            btRefund.setVisibility(View.GONE);


            tvOrderState.setText("预授权撤销");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_04);
            tvOrderMoney.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()) + "");
            // A cancelled pre-authorization returns the whole frozen total and receives nothing,
            // so the received amount is a fixed 0.00.
            tvRefund03.setText("-" + NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()));
            tvRealReceive03.setText("0.00");
            // Cancellation details come from the refund user, time and remark fields, while the
            // completion block uses the consume fields.
            tvOperater03.setText(data.getRefundUserName());
            tvRefundTime03.setText(data.getRefundTime());
            tvRefundRemark03.setText(data.getRefundRemark());
            tvOrderId03.setText(data.getOrderID());
            tvCreateTime03.setText(data.getCreateTime());
            tvGoodsMoney03.setText(data.getGoodsMoney() + "");
            tvDeposit03.setText(data.getDepositMoney() + "");
            tvOrderMoney03.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()));
            tvShopCut03.setText("0.00");
            tvPayMoney03.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()));
            tvPayTime03.setText(data.getPayTime());
            tvShopName03.setText(data.getShopName() == null ? "" : data.getShopName());
            tvCashier03.setText(data.getSiteUserName());
            tvTransId03.setText(data.getTransactionID());
            tvOrderRemark03.setText(data.getCreateRemark());
            tvPayType03.setText(data.getPayType()==0?"微信":"支付宝");
        } else if (data.getOrderState() == 4) {//预授权完成撤销
            include04.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.GONE);
            btRefund.setVisibility(View.GONE);


            tvOrderState.setText("预授权完成撤销");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_04);
            tvOrderMoney.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()) + "");
            // Cancelling a completed order reverses the consumed amount. It is prefixed with "-"
            // by plain concatenation, without formatFloat.
            tvCancel04.setText("-" + data.getConsumeMoney());
            tvCancelReal04.setText("0.00");
            tvCancelOperater04.setText(data.getRefundUserName());
            tvCancelTime04.setText(data.getRefundTime());
            tvCancelRemark04.setText(data.getRefundRemark());
            // The completion figures below repeat the state 2 formulas, so the block shows both
            // the completion and its reversal.
            tvDepositUse04.setText(NumUtil.formatFloat(data.getConsumeMoney()-data.getGoodsMoney()) + "");
            tvRefund04.setText("-" + NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()-data.getConsumeMoney()));
            tvRealReceive04.setText(data.getConsumeMoney() + "");
            tvOperater04.setText(data.getConsumeUserName());
            tvRefundTime04.setText(data.getConsumeTime());
            tvRefundRemark04.setText(data.getConsumeRemark());
            tvOrderId04.setText(data.getOrderID());
            tvCreateTime04.setText(data.getCreateTime());
            tvGoodsMoney04.setText(data.getGoodsMoney() + "");
            tvDeposit04.setText(data.getDepositMoney() + "");
            tvOrderMoney04.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()));
            tvShopCut04.setText("0.00");
            tvPayMoney04.setText(NumUtil.formatFloat(data.getGoodsMoney()+data.getDepositMoney()));
            tvPayTime04.setText(data.getPayTime());
            tvShopName04.setText(data.getShopName() == null ? "" : data.getShopName());
            tvCashier04.setText(data.getSiteUserName());
            tvTransId04.setText(data.getTransactionID());
            tvOrderRemark04.setText(data.getCreateRemark());
            tvPayType04.setText(data.getPayType()==0?"微信":"支付宝");
        }
    }

    /**
     * The back arrow closes the screen, and print opens the dialog whose callback prints. The two
     * buttons open the follow-up screens with amounts taken from orderDetail, so they depend on a
     * load having finished.
     */
    @OnClick({R.id.img_break, R.id.tv_print, R.id.bt_refund, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_print:
                mPrintDialog.show();
                break;
            case R.id.bt_refund:
                // The bt_refund button opens PreAuthoCompleteActivity and passes goods money,
                // deposit and order id.
                Intent intent = new Intent(PreAuthoOrderActivity.this, PreAuthoCompleteActivity.class);
                intent.putExtra("goods_money", orderDetail.getGoodsMoney());
                intent.putExtra("deposit", orderDetail.getDepositMoney());
                intent.putExtra("order_id", orderDetail.getOrderID());
                startActivity(intent);
                break;
            case R.id.bt_cancel:
                // The bt_cancel button opens PreAuthoRefundActivity with the same values, plus the
                // order state so that screen can tell which kind of cancel this is.
                Intent intent2 = new Intent(PreAuthoOrderActivity.this, PreAuthoRefundActivity.class);
                intent2.putExtra("goods_money", orderDetail.getGoodsMoney());
                intent2.putExtra("deposit", orderDetail.getDepositMoney());
                intent2.putExtra("order_id", orderDetail.getOrderID());
                intent2.putExtra("order_state", orderDetail.getOrderState());
                // Only a completed order passes refund_money, which is goods plus deposit minus
                // consumed. For example, 100 + 50 - 130 = 20.
                if (orderDetail.getOrderState() == 2) {
                    //预授权完成的状态，需要把退款金额传过去
                    intent2.putExtra("refund_money", orderDetail.getGoodsMoney() + orderDetail.getDepositMoney() - orderDetail.getConsumeMoney());
                }
                startActivity(intent2);
                break;
        }
    }


    /**
     * Prints one copy, but only when the WorkService work thread exists, reports a connection, and
     * the saved ISOPEN flag is true. Otherwise it returns silently. States 1 to 4 each choose
     * their own JarvisCopyPrintUtil layout, and state 0 or any other value prints nothing.
     */
    public void printText(PreAuthoOrderEntity.DataBean dataBean) {
        boolean printIsOpen = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE).getBoolean("ISOPEN", false);
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && printIsOpen) {
            if (dataBean.getOrderState() == 1) {
                JarvisCopyPrintUtil.printPreAutho01(dataBean);
            }
            else if (dataBean.getOrderState() == 2) {
                JarvisCopyPrintUtil.printPreAutho02(dataBean);
            }
            else if (dataBean.getOrderState() == 3) {
                JarvisCopyPrintUtil.printPreAutho03(dataBean);
            }
            else if (dataBean.getOrderState() == 4) {
                JarvisCopyPrintUtil.printPreAutho04(dataBean);
            }
        }
    }
}
