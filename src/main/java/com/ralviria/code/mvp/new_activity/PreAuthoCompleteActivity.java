/*
 * Lets the user finish a pre-authorised order by entering the amount actually consumed, then sends
 * it to the server. The intent supplies the goods amount, the deposit and the order id. Their sum
 * is the ceiling for the entered amount and the base for the refund, which is shown live as the
 * user types. Confirm checks the field, builds a parameter map and posts it through the Rx API
 * service. The Disposable and the loading dialog are kept in fields so onDestroy can cancel the
 * request and close the dialog. On success the screen opens PreAuthoOrderActivity for the same
 * order and closes itself.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ralviria.code.R;
import com.ralviria.code.entity.PreAuthoCompleteEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.MoneyTextWatcher;
import com.ralviria.code.util.NumUtil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PreAuthoCompleteActivity extends AppCompatActivity {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.et_used_money)
    EditText etUsedMoney;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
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
     * Read once from the intent in onCreate, and 0 when the extra is absent. goodsMoney + deposit
     * is the total that every amount on this screen is measured against.
     */
    private double goodsMoney;
    private double deposit;

    /**
     * Comes from the "order_id" extra. It is sent as OrderID and passed to the result screen under
     * the different key "orderid".
     */
    private String orderId;
    /**
     * Created on the first subscription and reused for later confirms. It is closed by onError,
     * onComplete or onDestroy, whichever runs while it is showing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the in-flight completion request so onDestroy can dispose it, which stops callbacks
     * from starting activities or touching views after the screen is gone.
     */
    private Disposable completeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_authon_complete);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        goodsMoney = getIntent().getDoubleExtra("goods_money", 0);
        deposit = getIntent().getDoubleExtra("deposit", 0);
        orderId = getIntent().getStringExtra("order_id");

        // A zero deposit, which includes a missing extra, hides the deposit row entirely.
        if (deposit == 0) {
            llDeposit.setVisibility(View.GONE);
        } else {
            llDeposit.setVisibility(View.VISIBLE);
        }

        // The first amount shows goods plus deposit, not goods alone. For example, goods 80 and
        // deposit 20 display the total of 100. The deposit line is built by string concatenation
        // of the raw double, so 20 appears as "20.0".
        tvGoodsMoney.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit));
        tvDeposit.setText("￥" + deposit);
        // Added after ButterKnife.bind, so the field carries both this watcher and the binding's
        // watcher that calls afterTextChanged.
        etUsedMoney.addTextChangedListener(new MoneyTextWatcher(etUsedMoney));
    }

    @Override
    protected void onDestroy() {
        if (completeDisposable != null && !completeDisposable.isDisposed()) {
            completeDisposable.dispose();
        }
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_break, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_confirm:
                // A lone "." passes the emptiness check but would fail Double.parseDouble in
                // preAuthoComplete, so it is rejected here along with an empty field.
                if (TextUtils.isEmpty(etUsedMoney.getText()) || etUsedMoney.getText().toString().equals(".")) {
                    ToastUtils.showToast(this, "请输入预授权完成金额");
                    return;
                }
                preAuthoComplete();
                break;
        }
    }

    /**
     * Runs after each edit of the used amount. Empty text and a lone "." are skipped because they
     * cannot be parsed yet, and the refund label keeps its last value in that case. A value above
     * the total is replaced by the formatted total with the cursor at its end, and that setText
     * calls this method again with the new text. Example: with goods 80 and deposit 20, typing 120
     * resets the field to the total, while typing 30 shows a refund of 70.
     */
    @OnTextChanged(value = R.id.et_used_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            return;
        }
        if (editable.toString().equals(".")) {
            return;
        }

        double usedeMoney = Double.parseDouble(editable.toString());

        if (usedeMoney > goodsMoney + deposit) {
            etUsedMoney.setText(NumUtil.formatFloat(goodsMoney + deposit));
            etUsedMoney.setSelection(NumUtil.formatFloat(goodsMoney + deposit).length());
        } else {
            tvRefundMoney.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit - usedeMoney));
        }
    }

    /**
     * Sends OrderID, the remark text (which may be empty) and the consumed amount re-formatted
     * through NumUtil.formatFloat. The parse relies on the confirm check having ruled out empty
     * and "." input. RXRequest.getParams turns the map into the request parameters. The call runs
     * on the io scheduler and results arrive on the main thread.
     */
    private void preAuthoComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderID", orderId);
        map.put("Remark", etRemark.getText().toString());
        map.put("ConsumeMoney", NumUtil.formatFloat(Double.parseDouble(etUsedMoney.getText().toString())));

        APIRetrofit.getAPIService().preAuthoComplete(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PreAuthoCompleteEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Stored first, so a destroy during the request can still dispose it.
                        completeDisposable = disposable;
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(PreAuthoCompleteActivity.this, "正在操作中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull PreAuthoCompleteEntity model) {
                        // Only success code 1 counts. Any other value keeps the user on this
                        // screen with the server's error message and the entered values intact.
                        if (model.getSuccess() == 1) {
                            Intent intent = new Intent(PreAuthoCompleteActivity.this, PreAuthoOrderActivity.class);
                            intent.putExtra("orderid", orderId);
                            intent.putExtra("tag", "result");
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showToast(PreAuthoCompleteActivity.this, model.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The dialog is closed here as well as in onComplete, because an error
                        // ends the stream without calling onComplete.
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                        ToastUtils.showToast(PreAuthoCompleteActivity.this, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }
                });
    }

}
