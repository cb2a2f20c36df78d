package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.MemberConsumptionAndRechargeEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.new_entity.MemberChargeOrderEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.TextUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.PrintDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * 交易详情
 */

public class MemberPayStateActivity extends AppCompatActivity{

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.tv_storename)
    TextView tvStoreName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_banlance)
    TextView tvBanlance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_charge_money)
    TextView tvChargeMoney;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_money)
    TextView tvSendMoney;
    @BindView(R.id.tv_jifenrest)
    TextView tvJiFenRest;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_orderid)
    TextView tvOrderId;

    String tag;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_print)
    RelativeLayout llPrint;

    private PrintDialog mPrintDialog;
    String orderId;
    MemberConsumptionAndRechargeEntity.DataBean dataBean;
    MemberChargeOrderEntity.DataBean memberdataBean;
    LoadingDialog ld;
    DecimalFormat format;
    private Disposable mDisposable;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Order matters: bind views, register with AppManager, read the intent in initUI, then request
     * the order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memberstate);
        ButterKnife.bind(this);
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        initUI();
        // orderId is only assigned inside initUI, so the request must come after it.
        getMemberChargeOrderEntity(orderId);
    }

    private void initUI() {
        tvTittle.setText("交易详情");
        mPrintDialog = new PrintDialog(this);
        // With tag "congzhi" the intent must carry "orderid". Any other tag requires a
        // serializable "databean" extra, which supplies the order id.
        tag = this.getIntent().getStringExtra("tag");

        if ("congzhi".equals(tag)) {
            orderId = this.getIntent().getStringExtra("orderid");
        } else {
            dataBean = (MemberConsumptionAndRechargeEntity.DataBean)this.getIntent().getSerializableExtra("databean");
            orderId = dataBean.getOrderid();

        }
        // With "isfinish" true, the button row is hidden and the print row is shown instead.
        if (this.getIntent().getBooleanExtra("isfinish", false)) {
            llBtn.setVisibility(View.GONE);
            llPrint.setVisibility(View.VISIBLE);
        }

        // Printing starts only from the dialog's confirm action, and the dialog is closed first.
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                mPrintDialog.dismiss();
                printText();  //  文本打印
            }
        });
    }

    public void getMemberChargeOrderEntity(String id) {
        format=new DecimalFormat("#.00");
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", id);
        // Creates ld before the request. Both onNext and onError close it.
        showDialog();
        mDisposable = APIRetrofit.getAPIService().getmemberchargeorder(RXRequest.getParams(map,this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BlockingBaseObserver<MemberChargeOrderEntity>() {
                    @Override
                    public void onNext(MemberChargeOrderEntity memberChargeOrderEntity) {

                        ld.close();
                        // When Tools.isAvailable returns true, the response is treated as failed:
                        // its message is shown and nothing is filled in.
                        if (Tools.isAvailable(memberChargeOrderEntity)) {
                            ToastUtils.showShortToast(memberChargeOrderEntity.getErrMsg());
                            return;
                        }
                        if (memberChargeOrderEntity.getSuccess() == 1) {
                            // Kept for printText. It is only set after a successful response.
                            memberdataBean = memberChargeOrderEntity.getDataBean();

                            tvStoreName.setText(memberChargeOrderEntity.getDataBean().getShopName());
                            String orderMoney=memberChargeOrderEntity.getDataBean().getOrderMoney();
                            // For a recharge, the total adds the bonus to the order amount. For
                            // example, orderMoney "100" and sendMoney "20" show 120 in tvMoney,
                            // passed through caveTwo.
                            if (memberChargeOrderEntity.getDataBean().getOrderType().equals("会员充值")) {
                                tvChargeMoney.setText(memberChargeOrderEntity.getDataBean().getOrderMoney().replace("-", ""));
                                tvSendMoney.setText("+" + memberChargeOrderEntity.getDataBean().getSendMoney());
                                Double orderMoneyD=Double.parseDouble(orderMoney);
                                Double sendMoneyD=Double.parseDouble(memberChargeOrderEntity.getDataBean().getSendMoney());
                                Double zong=orderMoneyD+sendMoneyD;
                                tvMoney.setText(TextUtils.caveTwo(String.valueOf(zong)));
                            } else {
                                // For a purchase, the sign is stripped and the coupon is
                                // subtracted. For example, orderMoney "-50" and couponMoney "5"
                                // show 45 as the charge, while tvMoney shows 50.
                                Double orderMoneyD=Double.parseDouble(orderMoney.replace("-", ""));
                                Double couponMoney=Double.parseDouble(memberChargeOrderEntity.getDataBean().getCouponMoney());
                                Double number=orderMoneyD-couponMoney;
                                tvChargeMoney.setText(TextUtils.caveTwo(String.valueOf(number)));
                                tvSendMoney.setText(memberChargeOrderEntity.getDataBean().getCouponMoney());
                                // The same two rows are relabelled so they read as spend and
                                // discount instead of recharge and bonus.
                                tvCharge.setText("消费金额");
                                tvSend.setText("优惠金额");
                                tvMoney.setText(TextUtils.caveTwo(orderMoney.replace("-", "")));
                            }

                            tvState.setText(memberChargeOrderEntity.getDataBean().getOrderDesc());

                            tvName.setText(memberChargeOrderEntity.getDataBean().getName());
                            tvBanlance.setText(memberChargeOrderEntity.getDataBean().getBalance());
                            mTvPhone.setText(memberChargeOrderEntity.getDataBean().getMobile());
                            tvJiFenRest.setText(memberChargeOrderEntity.getDataBean().getIntegral());

                            tvNotify.setText(memberChargeOrderEntity.getDataBean().getRemark());
                            tvTime.setText(memberChargeOrderEntity.getDataBean().getCreateTime());
                            tvOrderId.setText(memberChargeOrderEntity.getDataBean().getOrderId());

                        } else {
                            ToastUtils.showShortToast("" + memberChargeOrderEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        ld.close();
                        ToastUtils.showShortToast("加载失败，请稍后重试");

                    }
                });
    }

    public void printText() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the charge amount as displayed, so the receipt shows the computed value and not
        // the raw order money.
        map.put("tvChargeMoney", tvChargeMoney.getText().toString());
        // Printing needs both a connected work thread and the "ISOPEN" flag in "connectble".
        // Otherwise the user is sent to the printer screen.
        boolean isconn = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE).getBoolean("ISOPEN", false);
        if (WorkService.workThread.isConnected() && isconn) {
            // PAGECOUNT is the number of copies and defaults to 1. A value of 0 or less prints
            // nothing.
            int num = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
            if (num == 0) {
                return;
            }
            for (int i = 0; i < num; i++) {
                JarvisCopyPrintUtil.printMemberPayStateActivity(memberdataBean, map);
            }
        } else {
            JarvisToast.showToast(this, "请去我的-设置中连接蓝牙打印机");
            startActivity(new Intent(this, PrinterActivity.class));
        }
    }

    public void showDialog(){
        // Each call creates a new dialog and replaces the previous ld reference.
        ld=new LoadingDialog(this,"加载中...");
        ld.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Matches the addActivity call in onCreate.
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }

    /**
     * The two printer buttons both open the print dialog. Back and finish both close the screen.
     */
    @OnClick({R.id.btn_back, R.id.btn_printer, R.id.btn_finish,R.id.btn_printer1})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_printer:
                mPrintDialog.show();
                break;
            case R.id.btn_finish:
                finish();
                break;case R.id.btn_printer1:
                mPrintDialog.show();
                break;
        }
    }
}
