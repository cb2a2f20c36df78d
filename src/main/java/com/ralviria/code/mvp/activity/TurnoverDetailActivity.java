/*
 * Loads and shows the full detail of one turnover record. The row handed over in the launching
 * intent supplies an order type and order id, which are sent to the API service. The reply is
 * rendered into one of three sections chosen by its type: 0 fills the receiv section, 1 the refund
 * section and 2 the charge section. The request runs on the IO scheduler and its result is handled
 * on the main thread, where fillData writes the views. The subscription is kept in a field so
 * onDestroy can dispose it, and the back image closes the screen.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.TurnoverDetailEntity;
import com.ralviria.code.entity.TurnoverListEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TurnoverDetailActivity extends AppCompatActivity {


    /**
     * Row read from the "turnover" intent extra; only its order type and order id are used, to
     * build the detail request.
     */
    private TurnoverListEntity.DataBean dataBean;
    /**
     * Subscription of the detail request, kept so onDestroy can cancel it; it stays null until
     * getTransFlowDeatil has run.
     */
    private Disposable disposable;
    /**
     * View fields are filled by ButterKnife.bind in onCreate from these ids, so they are null
     * until that call and must not be used earlier.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_receiv_order)
    TextView tvReceivOrder;
    @BindView(R.id.tv_receiv_time)
    TextView tvReceivTime;
    @BindView(R.id.tv_receiv_order_money)
    TextView tvReceivOrderMoney;
    @BindView(R.id.tv_receiv_discount)
    TextView tvReceivDiscount;
    @BindView(R.id.tv_receiv_real_money)
    TextView tvReceivRealMoney;
    @BindView(R.id.ll_receiv)
    LinearLayout llReceiv;
    @BindView(R.id.tv_refund_order)
    TextView tvRefundOrder;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_receiv_office_discount)
    TextView tvReceivOfficeDiscount;
    @BindView(R.id.tv_receiv_paytype)
    TextView tvReceivPaytype;
    @BindView(R.id.tv_receiv_shop_name)
    TextView tvReceivShopName;
    @BindView(R.id.tv_receiv_casher)
    TextView tvReceivCasher;
    @BindView(R.id.tv_receiv_trans_id)
    TextView tvReceivTransId;
    @BindView(R.id.tv_receiv_remark)
    TextView tvReceivRemark;
    @BindView(R.id.tv_refund_operator)
    TextView tvRefundOperator;
    @BindView(R.id.tv_refund_real_money)
    TextView tvRefundRealMoney;
    @BindView(R.id.tv_refund_remark)
    TextView tvRefundRemark;
    @BindView(R.id.tv_refund_order_money)
    TextView tvRefundOrderMoney;
    @BindView(R.id.tv_refund_discount)
    TextView tvRefundDiscount;
    @BindView(R.id.tv_refund_office_discount)
    TextView tvRefundOfficeDiscount;
    @BindView(R.id.tv_refund_pay_time)
    TextView tvRefundPayTime;

    @BindView(R.id.tv_refund_shop_name)
    TextView tvRefundShopName;
    @BindView(R.id.tv_refund_casher)
    TextView tvRefundCasher;
    @BindView(R.id.tv_refund_trans_id)
    TextView tvRefundTransId;
    @BindView(R.id.tv_refund_order_remark)
    TextView tvRefundOrderRemark;
    @BindView(R.id.tv_charge_money)
    TextView tvChargeMoney;
    @BindView(R.id.tv_charge_send_money)
    TextView tvChargeSendMoney;
    @BindView(R.id.tv_charge_order)
    TextView tvChargeOrder;
    @BindView(R.id.tv_charge_time)
    TextView tvChargeTime;

    @BindView(R.id.tv_charge_shop_name)
    TextView tvChargeShopName;
    @BindView(R.id.tv_charge_casher)
    TextView tvChargeCasher;
    @BindView(R.id.tv_charge_trans_id)
    TextView tvChargeTransId;
    @BindView(R.id.tv_charge_remark)
    TextView tvChargeRemark;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.tv_receiv_level_discount)
    TextView tvReceivLevelDiscount;
    @BindView(R.id.tv_refund_level_discount)
    TextView tvRefundLevelDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks these ids up in
        // the content view and fails on a missing one.
        setContentView(R.layout.activity_turnover_datail);
        ButterKnife.bind(this);

        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        // Precondition: the intent must carry a serializable TurnoverListEntity.DataBean under
        // "turnover"; without it dataBean is null and the next line throws.
        dataBean = (TurnoverListEntity.DataBean) getIntent().getSerializableExtra("turnover");
        // The order type is turned into text by concatenation with an empty string, so type 2 is
        // sent as "2".
        getTransFlowDeatil(dataBean.getOrderType() + "", dataBean.getOrderId());
    }

    private void getTransFlowDeatil(String orderType, String orderId) {
        // The map is built fresh for each request and passed through RXRequest.getParams, together
        // with this activity, before the call is made.
        Map<String, String> param = new HashMap<>();
        param.put("orderType", orderType);
        param.put("orderId", orderId);
        // Network I/O runs on Schedulers.io and the callbacks run on the Android main thread,
        // which the view updates in fillData need. Holding the returned Disposable lets onDestroy
        // stop the callbacks after the screen is gone.
        disposable = APIRetrofit.getAPIService()
                .getTransFlowDetail(RXRequest.getParams(param, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Views are filled only when Tools.isAvailable returns false for the reply and
                    // its success flag equals 1; any other reply is dropped with nothing shown.
                    if (!Tools.isAvailable(entity)) {
                        if (entity.getSuccess() == 1) {
                            fillData(entity.getData());
                        }
                    }
                }, e -> {
                    // Errors from the request, or from inside the success callback, end up here;
                    // the user sees a fixed toast and the screen stays unfilled.
                    e.printStackTrace();
                    ToastUtils.showToast(TurnoverDetailActivity.this, "网络异常");
                });

    }

    /**
     * Writes one detail reply into the views in three passes: the pay-type icon, then the type
     * badge and header amount, then the one section matching the type. Pay types outside 0 to 5
     * and types outside 0 to 2 leave the matching views as the layout defines them.
     */
    private void fillData(TurnoverDetailEntity.DataBean data) {
        // The pay type picks the drawable Glide loads into ivType: codes 0 to 5 map to six icons
        // in order, and any other code loads nothing.
        if (data.getPayType() == 0) {
            Glide.with(this).load(R.drawable.ic_wechatpay).into(ivType);
        } else if (data.getPayType() == 1) {
            Glide.with(this).load(R.drawable.ic_alipay).into(ivType);
        } else if (data.getPayType() == 2) {
            Glide.with(this).load(R.drawable.ic_xianjinpay).into(ivType);
        } else if (data.getPayType() == 3) {
            Glide.with(this).load(R.drawable.ic_unionpay).into(ivType);
        } else if (data.getPayType() == 4) {
            Glide.with(this).load(R.drawable.ic_yizhifu).into(ivType);
        } else if (data.getPayType() == 5) {
            Glide.with(this).load(R.drawable.ic_yunshanfu).into(ivType);
        }
        // Types 0 and 1 share one badge label and the blue style; type 2 gets a different label
        // with the same style.
        if (data.getType() == 0 || data.getType() == 1) {
            tvType.setText("零售");
            tvType.setTextColor(getResources().getColor(R.color.order_type_blue));
            tvType.setBackground(getResources().getDrawable(R.drawable.shape_home_order_type_blue));
        } else if (data.getType() == 2) {
            tvType.setText("充值");
            tvType.setTextColor(getResources().getColor(R.color.order_type_blue));
            tvType.setBackground(getResources().getDrawable(R.drawable.shape_home_order_type_blue));
        }

        // Header amount: type 1 shows refundMoney in red with a minus sign, while types 0 and 2
        // show payMoney or rechargeMoney in blue with a plus sign; e.g. a refundMoney of 12.5
        // renders as "-12.5".
        if (data.getType() == 1) {
            tvMoney.setTextColor(getResources().getColor(R.color.order_type_red));
            tvMoney.setText("-" + data.getRefundMoney());
            tvPayState.setText("退款成功");
        } else if (data.getType() == 0) {
            tvMoney.setTextColor(getResources().getColor(R.color.order_type_blue));
            tvMoney.setText("+" + data.getPayMoney());
            tvPayState.setText("收款成功");
        } else if (data.getType() == 2) {
            tvMoney.setTextColor(getResources().getColor(R.color.order_type_blue));
            tvMoney.setText("+" + data.getRechargeMoney());
            tvPayState.setText("充值成功");
        }

        // Only the section for the current type is made visible; the other two are not touched and
        // keep the visibility set in the layout.
        if (data.getType() == 0) {
            llReceiv.setVisibility(View.VISIBLE);
            tvReceivOrderMoney.setText(data.getOrderMoney() + "");
            // The seller discount gets a "-" prefix while the official discount is shown unsigned;
            // a seller discount of 3 and an official one of 1 show "-3" and "1".
            tvReceivDiscount.setText("-" + data.getSellerDiscount());
            tvReceivOfficeDiscount.setText("" + data.getOfficialDiscount());
            tvReceivRealMoney.setText(data.getPayMoney() + "");
            tvReceivOrder.setText(data.getOrderId());
            tvReceivTime.setText(data.getCreateTime());
            // Uses the same pay-type codes as the icon above, mapped to text here; codes outside 0
            // to 5 leave the label unchanged.
            if (data.getPayType() == 0) {
                tvReceivPaytype.setText("微信");
            } else if (data.getPayType() == 1) {
                tvReceivPaytype.setText("支付宝");
            } else if (data.getPayType() == 2) {
                tvReceivPaytype.setText("现金");
            }else if (data.getPayType() == 3) {
                tvReceivPaytype.setText("银联");
            }else if (data.getPayType() == 4) {
                tvReceivPaytype.setText("翼支付");
            }else if (data.getPayType() == 5) {
                tvReceivPaytype.setText("云闪付");
            }
            tvReceivShopName.setText(data.getShopName());
            tvReceivCasher.setText(data.getSiteUserName());
            tvReceivTransId.setText(data.getTransactionId());
            // An empty remark and the literal text "null" both clear the field, so a remark that
            // arrives as the string "null" is never shown.
            if (TextUtils.isEmpty(data.getRemark())) {
                tvReceivRemark.setText("");
            } else {
                if(data.getRemark().equals("null")){
                    tvReceivRemark.setText("");
                }else{
                    tvReceivRemark.setText(data.getRemark());
                }
            }
        } else if (data.getType() == 1) {
            llRefund.setVisibility(View.VISIBLE);
            tvRefundOperator.setText(data.getRefundUserName());
            tvRefundTime.setText(data.getRefundTime());
            // The refund section's real-money field shows payMoney, while the header above shows
            // refundMoney for the same type.
            tvRefundRealMoney.setText(data.getPayMoney() + "");
            // refundRemark and remark are separate values; each gets the same empty-or-"null"
            // check before being shown.
            if (TextUtils.isEmpty(data.getRefundRemark())) {
                tvRefundRemark.setText("");
            }else {
                if(data.getRefundRemark().equals("null")){
                    tvRefundRemark.setText("");
                }
                else{
                    tvRefundRemark.setText(data.getRefundRemark());
                }
            }


            // The original order's amounts, id and creation time are repeated in the refund
            // section, with the same sign rules as the receiv section.
            tvRefundOrderMoney.setText(data.getOrderMoney() + "");
            tvRefundDiscount.setText("-" + data.getSellerDiscount());
            tvRefundOfficeDiscount.setText("" + data.getOfficialDiscount());
            tvRefundOrder.setText(data.getOrderId());
            tvRefundPayTime.setText(data.getCreateTime());
            // Same code-to-label mapping as the receiv section, written to the refund pay-type
            // field.
            if (data.getPayType() == 0) {
                tvRefundType.setText("微信");
            } else if (data.getPayType() == 1) {
                tvRefundType.setText("支付宝");
            } else if (data.getPayType() == 2) {
                tvRefundType.setText("现金");
            }else if (data.getPayType() == 3) {
                tvRefundType.setText("银联");
            }else if (data.getPayType() == 4) {
                tvRefundType.setText("翼支付");
            }else if (data.getPayType() == 5) {
                tvRefundType.setText("云闪付");
            }
            tvRefundShopName.setText(data.getShopName());
            tvRefundCasher.setText(data.getSiteUserName());
            tvRefundTransId.setText(data.getTransactionId());
            if (TextUtils.isEmpty(data.getRemark())) {
                tvRefundOrderRemark.setText("");
            } else {
                if(data.getRemark().equals("null")){
                    tvRefundOrderRemark.setText("");
                }else{
                    tvRefundOrderRemark.setText(data.getRemark());
                }
            }
        } else if (data.getType() == 2) {
            // The charge section shows rechargeMoney and sendMoney as plain numbers, without the
            // plus sign used in the header.
            llCharge.setVisibility(View.VISIBLE);
            tvChargeMoney.setText(data.getRechargeMoney() + "");
            tvChargeSendMoney.setText(data.getSendMoney() + "");
            tvChargeOrder.setText(data.getOrderId());
            tvChargeTime.setText(data.getCreateTime());
            tvChargeShopName.setText(data.getShopName());
            tvChargeCasher.setText(data.getSiteUserName());
            tvChargeTransId.setText(data.getTransactionId());
            // The same empty-or-"null" remark rule as the other two sections.
            if (TextUtils.isEmpty(data.getRemark())) {
                tvChargeRemark.setText("");
            } else {
                if(data.getRemark().equals("null")){
                    tvChargeRemark.setText("");
                }else{
                    tvChargeRemark.setText(data.getRemark());
                }
            }
        }
    }

    /**
     * Wired to img_break clicks by the binding class; finish leads to onDestroy, which disposes
     * the request.
     */
    @OnClick(R.id.img_break)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The field is null if the request never started; disposing a pending subscription keeps
        // fillData from running on the views of a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
