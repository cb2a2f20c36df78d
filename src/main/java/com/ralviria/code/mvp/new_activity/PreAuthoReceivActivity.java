/*
 * Collects a pre-authorization amount, an optional deposit and a remark, then passes them as
 * intent extras to NewScanningActivity and closes itself. Two after-text-changed handlers clamp
 * the values as they are typed: the amount to 250000, and the deposit to the current amount. On
 * confirm, the amount must be non-empty and strictly greater than the deposit, with an empty
 * deposit counting as 0.0.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.MoneyTextWatcher;
import com.ralviria.code.util.ToastUtils;

public class PreAuthoReceivActivity extends AppCompatActivity {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.et_deposit)
    EditText etDeposit;
    @BindView(R.id.tv_deposit_hint)
    TextView tvDepositHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_receive);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        etMoney.addTextChangedListener(new MoneyTextWatcher(etMoney));
        etDeposit.addTextChangedListener(new MoneyTextWatcher(etDeposit));
    }

    @OnClick({R.id.img_break, R.id.bt_confirm, R.id.tv_deposit_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_confirm:
                if (TextUtils.isEmpty(etMoney.getText())) {
                    ToastUtils.showToast(this, "请输入预授权金额");
                    return;
                }
                // The amount is already known to be non-empty, so only the deposit's 0.0 fallback
                // can apply. Equal values are rejected: an amount of 100 with a deposit of 100
                // fails, while a deposit of 99.99 passes.
                if (Double.parseDouble(TextUtils.isEmpty(etMoney.getText())?"0.0":etMoney.getText().toString()) <= Double.parseDouble(TextUtils.isEmpty(etDeposit.getText())?"0.0":etDeposit.getText().toString())) {
                    ToastUtils.showToast(this, "押金金额必须小于预授权金额");
                    return;
                }
                // realMoney and pre_autho_pay_money carry the same text. The deposit extra is
                // never empty.
                Intent i = new Intent(this, NewScanningActivity.class);
                i.putExtra("qrcode_caputer", Constants.PRE_AUTHO_MONEY);
                i.putExtra("realMoney", etMoney.getText().toString());
                i.putExtra("pre_autho_pay_money", etMoney.getText().toString());
                i.putExtra("pre_autho_pay_deposit", TextUtils.isEmpty(etDeposit.getText()) ? "0.0":etDeposit.getText().toString());
                i.putExtra("pre_autho_pay_remark", etRemark.getText().toString());
                startActivity(i);
                // Finishing here removes the form from the back stack.
                finish();
                break;
            case R.id.tv_deposit_hint:
                tvDepositHint.setVisibility(View.GONE);
                break;
        }
    }

    // Caps the pre-authorization amount at 250000
    @OnTextChanged(value = R.id.et_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        if (s.toString().contains(".")) {
            // The check is skipped when the text has more than two decimals. For 12.345 the length
            // 6, minus 1, minus the dot index 2, gives 3.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                return;
            }
        }
        // A lone dot and empty text are skipped because Double.parseDouble throws on both.
        if (s.toString().equals(".")) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (Double.parseDouble(s.toString()) > 250000) {
            // Setting the text runs this handler again, but 250000 is not above the cap, so that
            // pass stops. Selection 6 puts the cursor at the end of the six characters.
            etMoney.setText("250000");
            etMoney.setSelection(6);
            return;
        }
    }

    // Keeps the deposit from exceeding the pre-authorization amount
    @OnTextChanged(value = R.id.et_deposit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterDepositTextChanged(Editable s) {
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                return;
            }
        }
        if (s.toString().equals(".")) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // An empty amount counts as 0.0, so a positive deposit is then replaced with the empty
        // text, which clears the field. With an amount of 50 and a deposit of 80, the deposit
        // becomes 50, and the call this triggers finds 50 not greater and stops. A deposit equal
        // to the amount passes here.
        if (Double.parseDouble(s.toString()) > Double.parseDouble(TextUtils.isEmpty(etMoney.getText())?"0.0":etMoney.getText().toString())) {
            etDeposit.setText(etMoney.getText().toString());
            etDeposit.setSelection(etMoney.getText().length());
            return;
        }
    }
}
