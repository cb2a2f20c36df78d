/*
 * Shows the result screen after a QR-code payment, a member charge or purchase, a cash checkout or
 * a refund, making one of five result layouts visible based on the intent's "goto_paystate_type"
 * and "paystate" extras. onCreate copies every extra into fields, then initData picks the layout
 * and fills in its amounts. On the scan, cash and refund success paths, postOrderIDForData fetches
 * the order from the server on an io thread and stores its details in the print* fields. If the
 * auto-print preference is on, it then prints the configured number of copies or sends the user to
 * the printer screen. toPrintText only reads those print* fields, so printing has data only after
 * a fetch has filled them.
 */
package com.ralviria.code.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.MemberRechargeAndConsumeEntity;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.entity.OrderRefundMEntity;
import com.ralviria.code.entity.PayStateEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.bleprint.Global;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayStateActivity extends AppCompatActivity {

    @BindView(R.id.textView)
    TextView textView;

    /**
     * Tag for the Log.e call that records each fetched order's paystate code.
     */
    public static final String TAG = "PayStateActivity";
    @BindView(R.id.iv_cash_success)
    ImageView ivCashSuccess;
    @BindView(R.id.iv_pay_success)
    ImageView ivPaySuccess;
    @BindView(R.id.iv_tuikuan_success)
    ImageView ivTuikuanSuccess;
    @BindView(R.id.layout_state_tuikuan_success)
    AutoRelativeLayout layout_state_tuikuan_success;
    @BindView(R.id.tv_dingdanjiner_tuikuan)
    TextView tv_dingdanjiner_tuikuan;
    @BindView(R.id.tv_shifujiner_tuikuan)
    TextView tv_shifujiner_tuikuan;
    @BindView(R.id.tv_tuikuanjiner)
    TextView tv_tuikuanjiner;
    @BindView(R.id.tv_jiaoyi_detail_tuikuan)
    TextView tv_jiaoyi_detail_tuikuan;
    @BindView(R.id.btn_ok_paystate_tuikuan)
    Button btn_ok_paystate_tuikuan;
    @BindView(R.id.tv_tuikuan_real_money_number)
    TextView tv_tuikuan_real_money_number;
    @BindView(R.id.tv_real_money_number_failed)
    TextView tvRealMoneyNumberFailed;
    @BindView(R.id.tv_real_money_number)
    TextView tvRealMoneyNumber;
    @BindView(R.id.layout_state_cash_success)
    AutoRelativeLayout layout_state_cash_success;
    @BindView(R.id.rl_dingdanjiner)
    AutoRelativeLayout rlDingdanjiner;
    @BindView(R.id.rl_shangjiayouhui)
    AutoRelativeLayout rlShangjiayouhui;
    @BindView(R.id.rl_shifujiner)
    AutoRelativeLayout rlShifujiner;
    @BindView(R.id.line_view_bottom)
    View lineViewBottom;
    @BindView(R.id.line_view_top)
    View lineViewTop;
    @BindView(R.id.tv_dingdanjiner)
    TextView tvDingdanjiner;
    @BindView(R.id.tv_shangjiayouhui)
    TextView tvShangjiayouhui;
    @BindView(R.id.tv_shifujiner)
    TextView tvShifujiner;
    @BindView(R.id.btn_ok_paystate)
    Button btnOkPaystate;
    @BindView(R.id.btn_retry_paystate)
    Button btnRetryPaystate;
    @BindView(R.id.tv_success_cash)
    TextView tvSuccessCash;
    @BindView(R.id.btn_cash_pay_ok)
    Button btnCashPayOk;
    @BindView(R.id.tv_real_money_cash)
    TextView tvRealMoneyCash;
    @BindView(R.id.layout_state_failed)
    AutoRelativeLayout layoutStateFailed;
    @BindView(R.id.btn_member_payment_ok)
    Button btn_member_payment_ok;
    @BindView(R.id.layout_state_member_success)
    AutoRelativeLayout layoutStateMemberSuccess;
    @BindView(R.id.layout_state_success)
    AutoRelativeLayout layoutStateSuccess;
    @BindView(R.id.tv_jiaoyi_detail)
    TextView tvJiaoyiDetail;
    /**
     * Filled by postOrderIDForData from the first fetched order entry and passed unchanged to the
     * printer in toPrintText; until a fetch succeeds they stay null, except printrefundtime, which
     * starts as "".
     */
    private String printOrdermoney;
    private String printuseraccount;
    private String printpaytime;
    private String printsiteusername;
    private String printorderid;
    private String printrefund;
    private String printrefundtime="";
    private String printpaystate;
    private String printPayType;
    /**
     * Read from the "paystate" extra with default false, so an intent without it shows the failure
     * layout in the scan and member modes.
     */
    private boolean payState;
    /**
     * Selects the branch in initData; defaults to SCANCODECOLLECTION_TO_STATE when the extra is
     * absent.
     */
    private int toStateType;
    private String cashorderid;
    private String beizhu;
    private PayStateEntity payStateEntity;
    private TextView tv_realymone;
    @BindView(R.id.tv_failed_success_member)
    TextView tv_failed_success_member;
    @BindView(R.id.tv_incharge_sucess)
    TextView tv_incharge_sucess;
    /**
     * Kept in a field so the dialog's button listeners can hide the same instance.
     */
    Dialog dialog;
    private MemberRechargeAndConsumeEntity memberRechargeAndConsumeEntity;
    /**
     * From "PAYSTATE_FIRE", default true; when false, auto-print is skipped even with a connected
     * printer.
     */
    private boolean fireState;
    private OrderRefundMEntity orderrefundmentity;
    /**
     * Amount string from the caller; it is shown through caveTwo and passed on unchanged when the
     * retry button reopens scanning.
     */
    private String realMoney;
    /**
     * When equal to "xiaofei", the member success texts are replaced with consumption and
     * collection wording.
     */
    private String type;
    @BindView(R.id.textview_success)
    TextView textView_success;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_state);
        // Must run before initData, because every @BindView field is null until ButterKnife binds
        // them.
        ButterKnife.bind(this);
        tv_realymone = (TextView) findViewById(R.id.tv_real_money_number_failed_member);
        // Registers this screen with AppManager; onDestroy removes it, so the two calls stay
        // paired.
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        Intent intent = getIntent();

        toStateType=intent.getIntExtra("goto_paystate_type", Constants.SCANCODECOLLECTION_TO_STATE);
        beizhu = intent.getStringExtra("beizhu");
        // Entity extras are read with getExtras().get and cast; an extra of another type throws
        // ClassCastException, and an absent one leaves the field null.
        payStateEntity = (PayStateEntity) intent.getExtras().get("payStateEntity");
        fireState = intent.getBooleanExtra("PAYSTATE_FIRE", true);
        memberRechargeAndConsumeEntity = (MemberRechargeAndConsumeEntity) intent.getExtras().get("memberInfoEntity");
        type = intent.getStringExtra("type");
        orderrefundmentity = (OrderRefundMEntity) intent.getExtras().get("orderRefundMEntity");
        realMoney = intent.getStringExtra("realMoney");
        cashorderid = intent.getStringExtra("orderid");
        payState = intent.getBooleanExtra("paystate", false);

        // Runs last because it reads every field set above.
        initData();
    }

    /**
     * Each case hides the other layouts and shows one; a case whose payState is false and has no
     * else branch leaves visibility as inflated.
     */
    private void initData() {
        switch (toStateType) {
            case Constants.MEMBER_PAYMENT_TO_STATE://会员扫码支付二维码
                if (layoutStateMemberSuccess != null) {
                    if (payState) {
                        //处理成功信息
                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.GONE);
                        layoutStateMemberSuccess.setVisibility(View.VISIBLE);

                        layout_state_tuikuan_success.setVisibility(View.GONE);

                        // The guard tests tvRealMoneyNumber and realMoney, but the views written
                        // below are tv_failed_success_member and tv_realymone, and the balance
                        // comes from memberRechargeAndConsumeEntity.
                        if (tvRealMoneyNumber != null && !TextUtils.isEmpty(realMoney)) {
                            //设置余额和实收金额
                            String currentTxt = getResources().getString(R.string.text_money_banlance);
                            String currentUnitTxt = getResources().getString(R.string.text_money_unit);
                            // Balance line is prefix + balance + unit, e.g. prefix "余额" with
                            // balance "12.50" gives "余额12.50" followed by the unit text.
                            String currentText = currentTxt + memberRechargeAndConsumeEntity.getData().getBalance() + currentUnitTxt;
                            tv_failed_success_member.setText(currentText);
                            tv_realymone.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney));
                            // Comparing against a non-null type guards against a missing extra;
                            // otherwise the layout's default texts remain.
                            if (type != null && type.equals("xiaofei")) {
                                tv_incharge_sucess.setText("消费成功");
                                textView_success.setText("收款成功");
                            }
                        }

                    } else {
                        //处理失败信息
                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.VISIBLE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);

                        layout_state_tuikuan_success.setVisibility(View.GONE);

                        // Concatenating with "" always passes a String to setText; a null
                        // realMoney would appear as the text null.
                        tvRealMoneyNumberFailed.setText(realMoney + "");

                    }
                }

                break;
            case Constants.SCANCODECOLLECTION_TO_STATE://微信支付宝成功页面

                if (layoutStateSuccess != null) {
                    if (payState) {
                        //成功界面
                        textView.setText("收款成功");
                        layoutStateSuccess.setVisibility(View.VISIBLE);
                        layoutStateFailed.setVisibility(View.GONE);

                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);
                        layout_state_tuikuan_success.setVisibility(View.GONE);


                        // Amounts and the print fetch depend on a non-empty realMoney; with it
                        // empty, the success layout shows without amounts and nothing is printed.
                        if (tvRealMoneyNumber != null && !TextUtils.isEmpty(realMoney)) {
                            //设置实收金额和订单金额
                            tvRealMoneyNumber.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney));
                            String currentUnitTxt = getResources().getString(R.string.text_money_unit);
                            // Order amount, merchant discount and paid amount come straight from
                            // payStateEntity with the unit text appended, so that entity must be
                            // present whenever realMoney is non-empty here.
                            tvDingdanjiner.setText(payStateEntity.getData().getOrderMoney().concat(currentUnitTxt));
                            tvShangjiayouhui.setText(payStateEntity.getData().getSellerDiscountAmount().concat(currentUnitTxt));
                            tvShifujiner.setText(payStateEntity.getData().getPaidinAmount().concat(currentUnitTxt));
                            // Fetches the order for the receipt only after the amounts are on
                            // screen.
                            postOrderIDForData(cashorderid);
                        }

                    } else {
                        //处理失败信息
                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.VISIBLE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);

                        layout_state_tuikuan_success.setVisibility(View.GONE);

                    }
                }
                break;
            // Only a success branch exists for cash; with payState false no layout visibility is
            // changed.
            case Constants.CASH_TO_STATE://收银台现金支付成功页面

                if (layout_state_cash_success != null) {
                    if (payState) {
                        //成功界面

                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.GONE);
                        layout_state_cash_success.setVisibility(View.VISIBLE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);
                        layout_state_tuikuan_success.setVisibility(View.GONE);

                        if (tvRealMoneyCash != null && !TextUtils.isEmpty(realMoney)) {
                            tvRealMoneyCash.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney));
                            //获取结账成功界面
                            String currentUnitTxt = getResources().getString(R.string.text_money_unit);
                            // The same formatted amount appears twice: bare in tvRealMoneyCash and
                            // with the unit text in tvSuccessCash.
                            tvSuccessCash.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney).concat(currentUnitTxt));
                            postOrderIDForData(cashorderid);
                        }
                    }
                }

                break;
            case Constants.TUIKUAN_TO_STATE://退款成功页面

                if (layout_state_tuikuan_success != null) {
                    if (payState) {
                        //退款界面

                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.GONE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);
                        layout_state_tuikuan_success.setVisibility(View.VISIBLE);

                        if (tv_tuikuan_real_money_number != null) {
                            // Refund amounts are shown as the entity returns them, without caveTwo
                            // or a unit; the refund value fills both the large figure and the
                            // detail row.
                            tv_tuikuan_real_money_number.setText(orderrefundmentity.getData().getRefund());
                            tv_dingdanjiner_tuikuan.setText(orderrefundmentity.getData().getOrdermoney());
                            tv_shifujiner_tuikuan.setText(orderrefundmentity.getData().getRealpay());
                            tv_tuikuanjiner.setText(orderrefundmentity.getData().getRefund());
                            postOrderIDForData(cashorderid);

                        }
                    }
                }

                break;
        }
    }

    /**
     * 订单打印
     */
    private void postOrderIDForData(String orderid) {
        // OrderID is put only when non-null; with a null id the request is sent without it.
        HashMap map = new HashMap<>();
        if (orderid != null) {
            map.put("OrderID", orderid);
        }
        // Network work runs on the io scheduler and the result on the main thread, because the
        // handler changes views and starts activities.
        APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(map, this)).subscribeOn(Schedulers
                .io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<OrderGetPosOrderLEntity>() {
            @Override
            public void accept(OrderGetPosOrderLEntity entity) throws Exception {
                // The handler returns without doing anything whenever Tools.isAvailable(entity) is
                // true.
                if (Tools.isAvailable(entity)) {
                    return;
                }
                // Only success code 1 is processed; any other code leaves the print fields and
                // screen unchanged.
                if (entity.getSuccess() == 1) {
                    List<OrderGetPosOrderLEntity.DataBean> data = entity.getData();
                    if (data != null) {
                        // Only the first data entry and the first list entry in it are used.
                        OrderGetPosOrderLEntity.DataBean dataBean = data.get(0);
                        if (dataBean != null) {
                            List<OrderGetPosOrderLEntity.DataBean.ListBean> list = dataBean.getList();
                            if (list != null) {
                                OrderGetPosOrderLEntity.DataBean.ListBean listBean = list.get(0);
                                printOrdermoney = listBean.getOrdermoney();
                                printuseraccount = listBean.getUseraccount();
                                printpaytime = listBean.getPaytime();
                                printsiteusername = listBean.getSiteusername();
                                printorderid = listBean.getOrderid();
                                printrefund = listBean.getRefund();
                                // A null refund time becomes "" so the print map carries an empty
                                // value instead of null.
                                printrefundtime = listBean.getRefundtime()==null?"":listBean.getRefundtime();

                                // Paystate codes 1, 2 and 3 map to the paid, refunded and unpaid
                                // labels; any other code leaves printpaystate at its previous
                                // value, null on the first fetch.
                                switch (listBean.getPaystate()) {
                                    case 1:
                                        printpaystate = "支付成功";
                                        break;
                                    case 2:
                                        printpaystate = "已退款";
                                        break;
                                    case 3:
                                        printpaystate = "未付款";
                                        break;
                                }
                                // Paytype codes 1, 2, 3, 5 and 6 have labels; 4 or any unlisted
                                // code leaves printPayType unchanged.
                                switch (listBean.getPaytype()) {
                                    case 1:
                                        printPayType = "微信";
                                        break;
                                    case 2:
                                        printPayType = "支付宝";
                                        break;
                                    case 3:
                                        printPayType = "现金";
                                        break;
                                    case 5:
                                        printPayType = "翼支付";
                                        break;
                                    case 6:
                                        printPayType = "云闪付";
                                        break;

                                }
                                // Printer connection is checked once here and used for the
                                // decision below.
                                boolean isConnected = isConnected();
                                Log.e(TAG, "postOrderIDForData: " + listBean.getPaystate());
                                // For paytype 1 the success image is swapped to pay_state_succes.
                                if (listBean.getPaytype() == 1) {
                                    ivPaySuccess.setImageResource(R.drawable.pay_state_succes);
                                }

                                // Auto-print is off unless "ISAUTO" in the "autoprint" preferences
                                // is true, so by default a fetch only fills the print fields.
                                if (App.getApp().getSharedPreferences("autoprint", Context.MODE_PRIVATE).getBoolean
                                        ("ISAUTO", false)) {
                                    // 自动打印
                                    if (isConnected) {
                                        // Connected printer plus fireState prints the copies; a
                                        // disconnected printer opens the printer screen whatever
                                        // fireState is.
                                        if (fireState) {
                                            toAutoPrint();
                                        }
                                    } else {
                                        toOpenBal();
                                    }

                                }


                            }
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // Errors are ignored: the screen stays as shown and nothing prints.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    // 判断打印机是否连接成功

    private Boolean isConnected() {
        if (WorkService.workThread != null) {
            if (WorkService.workThread.isConnected()) {
                return true;
            } else {
                return false;
            }

        } else {

            return false;

        }

    }
    // -- 打印相关

    /***
     * 按设置的份数打印
     */
    private void toAutoPrint() {
        // Copy count comes from "PAGECOUNT" with default 1; e.g. 3 calls toPrintText three times
        // with identical fields, and 0 or a negative value prints nothing.
        int sharedPreferences = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt
                ("PAGECOUNT", 1);
        if (sharedPreferences==0){
            return;
        }
        for (int i = 0; i < sharedPreferences; i++) {
            toPrintText();
        }

    }

    /**
     * 提示打印机未连接并打开打印机页面
     */
    public void toOpenBal() {
        // Uses plain startActivity, so this screen stays underneath and is shown again when the
        // printer screen closes.
        Toast.makeText(PayStateActivity.this, Global.toast_notconnect, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(PayStateActivity.this, PrinterActivity.class);
        startActivity(intent);

    }

    private void toPrintText() {
        // Each print* field goes into the map under its own name; HashMap accepts the null values
        // left by an incomplete fetch.
        HashMap<String, String> params = new HashMap<>();
        params.put("printOrdermoney", printOrdermoney);
        params.put("printpaystate", printpaystate);
        params.put("printuseraccount", printuseraccount);
        params.put("printpaytime", printpaytime);
        params.put("printsiteusername", printsiteusername);
        params.put("printorderid", printorderid);
        params.put("printrefund", printrefund);
        params.put("printrefundtime", printrefundtime);
        params.put("printPayType", printPayType);
        JarvisCopyPrintUtil.printPayStateActivity(params);
    }

    /***
     * activity销毁时回收管理的控件activity
     */

    @Override
    protected void onDestroy() {
        // Unregisters before the framework teardown in super.onDestroy.
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
        super.onDestroy();
    }

    /**
     * Every listed view id is routed here; the switch acts on five of them, and other ids fall
     * through without effect.
     */
    @OnClick({2131232794, R.id.btn_ok_paystate_tuikuan, R.id.btn_retry_paystate, R.id.btn_ok_paystate, R.id.btn_cash_pay_ok,
            R.id.btn_member_payment_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok_paystate_tuikuan://退款成功
                // Posted as a sticky event before finishing, so a subscriber that registers later
                // still receives the refresh request.
                EventBus.getDefault().postSticky(new EventGroup("退款", "refresh"));
                finishAndAnimExit();
                break;
            case R.id.btn_retry_paystate://重试二维码界面
                // Retry reopens scanning in QR collection mode with the same realMoney, then
                // finishes this screen without the exit animation.
                Intent intent = new Intent(this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);
                intent.putExtra("realMoney", realMoney);
                startActivity(intent);
                this.finish();
                break;
            case R.id.btn_ok_paystate://成功确定
                finishAndAnimExit();
                break;
            case R.id.btn_cash_pay_ok://现金成功支付确定
                finishAndAnimExit();
                break;

            case R.id.btn_member_payment_ok:

                finishAndAnimExit();

                break;
        }
    }

    private void finishAndAnimExit() {
        finish();
        // Called right after finish so the exit animation replaces the default transition.
        overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 prints the configured number of copies regardless of resultCode, data or
        // the current printer connection.
        switch (requestCode) {
            case 1:
                toAutoPrint();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the confirm buttons: it finishes with the same animation and posts no
        // event.
        finishAndAnimExit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows a full-width, untitled confirmation dialog: cancel hides it; confirm hides it, shows
     * the not-connected toast and opens the printer screen, the same steps as toOpenBal.
     */
    private void toDialogActivity() {
        View view = LayoutInflater.from(this).inflate(R.layout.print_dialog, null);
        dialog = new Dialog(this);
        // Color 0 makes the window background transparent, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestWindowFeature has to come before the dialog is shown or given content, otherwise
        // Android rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width comes from the default display, and the attributes are applied after show so the
        // dialog stretches across the screen.
        layoutParams.width = display.getWidth();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setContentView(view);

        Button button_cancle = (Button) view.findViewById(R.id.btn_cancle_schexiao);
        Button button_ok = (Button) view.findViewById(R.id.btn_ok_schexiao);
        button_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide rather than dismiss keeps the Dialog instance referenced by the field.
                dialog.hide();
            }
        });
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.hide();
                Toast.makeText(PayStateActivity.this, Global.toast_notconnect, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(PayStateActivity.this, PrinterActivity.class);
                startActivity(intent);
            }
        });

    }
}
