/*
 * Shows the amounts of a pre-authorised order and lets the user undo it after entering a six-digit
 * password. onCreate reads the amounts and the order state from the launching Intent and fills in
 * the summary. The confirm button opens a password dialog, and its confirm action picks one of two
 * server calls based on orderState. Both calls send the same order id, remark and password, and
 * both show one shared loading dialog while they run. On success each opens PreAuthoOrderActivity
 * and finishes, but they report a rejected request differently.
 */
package com.ralviria.code.mvp.new_activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.PreAuthoCompleteEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.NumUtil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.SecurityCodeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PreAuthoRefundActivity extends AppCompatActivity {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_refunded)
    TextView tvRefunded;
    @BindView(R.id.ll_refunded_money)
    LinearLayout llRefundedMoney;
    @BindView(R.id.tv_refund_des)
    TextView tvRefundDes;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_beizhu_calculator)
    TextView tvBeizhuCalculator;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.ll_deposit)
    LinearLayout llDeposit;
    /**
     * Password dialog, rebuilt on each confirm click, so this field holds only the latest one.
     */
    Dialog dialog;
    SecurityCodeView securityCodeView;
    /**
     * Amounts come from the Intent, and a missing extra reads as 0.
     */
    private double goodsMoney;
    private double deposit;
    /**
     * Read from the Intent only when orderState is 2; otherwise it stays 0.
     */
    private double refundMoney;
    /**
     * Defaults to -1 when the extra is missing, which takes the same path as any state other than
     * 2.
     */
    private int orderState;
    private String orderId;
    /**
     * Created by whichever request runs first and reused afterward, so it keeps the message given
     * by that first request.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_refund);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        goodsMoney = getIntent().getDoubleExtra("goods_money", 0);
        deposit = getIntent().getDoubleExtra("deposit", 0);
        orderId = getIntent().getStringExtra("order_id");
        orderState = getIntent().getIntExtra("order_state", -1);
        // A missing extra reads as 0, so the deposit row is hidden in that case too.
        if (deposit == 0) {
            llDeposit.setVisibility(View.GONE);
        } else {
            llDeposit.setVisibility(View.VISIBLE);
        }
        // In state 2 the screen shows the refund_money amount and the remainder still to return.
        // For example, goods 100, deposit 20 and refund_money 50 display 50 and then 70.
        if (orderState == 2) {
            llRefundedMoney.setVisibility(View.VISIBLE);
            refundMoney = getIntent().getDoubleExtra("refund_money", 0);
            tvRefunded.setText("￥" + NumUtil.formatFloat(refundMoney));
            tvRefundDes.setText("再退还顾客");
            tvRefund.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit - refundMoney));
            tvTitle.setText("完成撤销");
        } else {
            llRefundedMoney.setVisibility(View.GONE);
            // Otherwise the whole total is shown as the refund, for example goods 100 plus deposit
            // 20 gives 120.
            tvRefundDes.setText("全额退还顾客");
            tvRefund.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit));
            tvTitle.setText("撤销");
        }
        // The headline total includes the deposit in both branches.
        tvGoodsMoney.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit));
        tvDeposit.setText("￥" + deposit);
    }

    @OnClick({R.id.img_break, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Only the two ids bound with @OnClick are handled; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_confirm:
                toDialogActivity();
                break;
        }
    }

    /**
     * 预授权撤销
     */
    private void preAuthoCancel(String PayPassword) {
        // preAuthoCompleteCancel sends the same three keys, and the remark is sent even when it is
        // empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderID", orderId);
        map.put("Remark", etRemark.getText().toString());
        map.put("RefundPassword", PayPassword);

        // The request runs on the io scheduler and its callbacks come back on the main thread, so
        // the views and dialogs can be touched directly in them.
        APIRetrofit.getAPIService().preAuthoCancel(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PreAuthoCompleteEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs before the request starts, so the loading dialog stays
                        // up for its whole duration.
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(PreAuthoRefundActivity.this, "正在撤销中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull PreAuthoCompleteEntity entity) {
                        // A success value of 1 opens the order page with tag "result" and closes
                        // this screen. Any other value shows the server's message and leaves the
                        // user here to retry.
                        if (entity.getSuccess() == 1) {
                            Intent intent = new Intent(PreAuthoRefundActivity.this, PreAuthoOrderActivity.class);
                            intent.putExtra("orderid", orderId);
                            intent.putExtra("tag", "result");
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showToast(PreAuthoRefundActivity.this, entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onComplete is not called after an error, so the dialog has to be closed
                        // here as well.
                        if (loadingDialog != null && loadingDialog.isShow()) loadingDialog.close();
                        ToastUtils.showToast(PreAuthoRefundActivity.this, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the dialog is closed even when onNext has already
                        // started another activity.
                        if (loadingDialog != null && loadingDialog.isShow()) loadingDialog.close();
                    }
                });
    }

    /**
     * 预授权完成后撤销（退款）
     */
    private void preAuthoCompleteCancel(String PayPassword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderID", orderId);
        map.put("Remark", etRemark.getText().toString());
        map.put("RefundPassword", PayPassword);

        APIRetrofit.getAPIService().preAuthoCompleteCancel(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PreAuthoCompleteEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(PreAuthoRefundActivity.this, "正在退款中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull PreAuthoCompleteEntity entity) {
                        // Unlike preAuthoCancel, a rejection here is not shown in place. The error
                        // message is passed to PreAuthoFailActivity, and this screen closes either
                        // way.
                        if (entity.getSuccess() == 1) {
                            Intent intent = new Intent(PreAuthoRefundActivity.this, PreAuthoOrderActivity.class);
                            intent.putExtra("orderid", orderId);
                            intent.putExtra("tag", "result");
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(PreAuthoRefundActivity.this, PreAuthoFailActivity.class);
                            intent.putExtra("error_msg", entity.getErrMsg());
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShow()) loadingDialog.close();
                        ToastUtils.showToast(PreAuthoRefundActivity.this, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null && loadingDialog.isShow()) loadingDialog.close();
                    }
                });
    }

    /**
     * 退款输入密码
     */
    private void toDialogActivity() {
        // Inflated with a null parent, so the dialog's size comes from the window attributes set
        // below rather than from a container.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tuikuan, null);
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Width and content are applied after show(), to the window the dialog now has.
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();  // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  // 获取对话框当前的参数值
        // Width is set to the full display width, and the height is left as the window had it.
        p.width = display.getWidth();    // 宽度
        dialog.getWindow().setAttributes(p);     // 设置生效
        dialog.getWindow().setContentView(view);
        // Asks for the soft keyboard to stay visible so the code can be typed right away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        securityCodeView = view.findViewById(R.id.scv_edittext);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_confirm.setOnClickListener(v -> {
            // Accepts exactly six characters, and isEmpty also covers a null result from
            // getEditContent.
            if (!TextUtils.isEmpty(securityCodeView.getEditContent()) && securityCodeView.getEditContent().length() == 6) {
                // Dismissed before the request starts.
                dialog.dismiss();
                // A state of 2 goes to preAuthoCompleteCancel; any other value, including the
                // missing-extra default of -1, goes to preAuthoCancel.
                if (orderState == 2) {
                    preAuthoCompleteCancel(securityCodeView.getEditContent());
                } else {
                    preAuthoCancel(securityCodeView.getEditContent());
                }
            } else {
                // A wrong length keeps the dialog open so the user can correct the entry.
                ToastUtils.showToast(PreAuthoRefundActivity.this, "请输入正确密码");
            }
        });
        // Both callbacks are empty, so pressing confirm is the only way the entered code gets
        // used.
        securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
            }

            @Override
            public void deleteContent(boolean isDelete) {
            }
        });
    }
}
