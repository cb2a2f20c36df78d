/*
 * Shows a bank card's number, holder name and mobile taken from the launching Intent, lets the
 * user request an SMS code, and submits all four values to make the card the default. onCreate
 * binds the views and fills the fields through initdate. A click on the get-code button starts a
 * 60-second countdown run by the Handler and calls postnetforMessage, whose error path resets that
 * countdown. A click on the add button checks the fields, strips spaces and calls
 * postnetfordefulat. recLen is shared by the Handler, the click handler and the SMS error
 * callback, and onDestroy drops pending ticks so the countdown ends with the Activity.
 */
package com.ralviria.code.mvp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.BankCardsEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SetDefaultBankCardActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.et_card)
    TextView etCard;
    @BindView(R.id.tv_card_use)
    TextView tvCardUse;
    @BindView(R.id.et_card_use)
    TextView etCardUse;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_click_get_code)
    TextView tvClickGetCode;
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    /**
     * Seconds left on the resend countdown; each Handler tick lowers it by one, and it goes back
     * to 60 when it reaches zero or the SMS request fails.
     */
    private int recLen = 60;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_default_bank_card);
        ButterKnife.bind(this);
        // Registers the screen with AppManager; onDestroy removes it again, so the two calls must
        // stay paired.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        // Drops any queued countdown tick so handleMessage cannot update views after the Activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void initdate() {
        // Reads a serializable BankCardsEntity.DataBean stored under the key "date"; when the
        // extra is absent, no field is filled.
        BankCardsEntity.DataBean dateBean = (BankCardsEntity.DataBean) getIntent().getSerializableExtra("date" +
                "");
        if (dateBean != null) {
            String bankCardNo = dateBean.getBankCardNo();
            String bankUserName = dateBean.getBankUserName();
            String mobile = dateBean.getMobile();

            // Inserts a space after each full group of four characters for display, e.g.
            // "1234567890123456" becomes "1234 5678 9012 3456 " with a trailing space; the submit
            // path removes every space again.
            String cardno = bankCardNo.replaceAll("(.{4})", "$1" + " ");
            etCard.setText(cardno);
            etCardUse.setText(bankUserName);
            // Same grouping for the mobile; a leftover group shorter than four gets no space, e.g.
            // "12345678901" becomes "1234 5678 901".
            String phonenum = mobile.replaceAll("(.{4})", "$1" + " ");
            etPhone.setText(phonenum);
        }

    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    recLen--;
                    tvClickGetCode.setText(recLen + "s后重试");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);      // send message
                    } else {
                        tvClickGetCode.setEnabled(true);
                        tvClickGetCode.setText("重新获取");
                        recLen = 60;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.img_back, R.id.tv_click_get_code, R.id.tv_add_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_click_get_code:
                // Queues the first tick one second out, so the label first changes to 59s a second
                // after the click.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);      // send message
                // Only an enabled button sends the SMS request; the button then stays disabled
                // until the countdown ends or the request fails.
                if (tvClickGetCode.isEnabled()) {
                    postnetforMessage();
                }
                tvClickGetCode.setEnabled(false);
                break;
            case R.id.tv_add_bank_card:
                // These values are read exactly as displayed, so the card number and phone still
                // contain the grouping spaces added in initdate.
                String cardNo = etCard.getText().toString();
                String userName = etCardUse.getText().toString();
                String phone = etPhone.getText().toString();
                String authCode = etCode.getText().toString();
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtils.showToast(this, "银行卡号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(this, "持卡人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtils.showToast(this, "验证码不能为空");
                    return;
                }

                // Removes the display spaces before sending; the holder name and the code are sent
                // as they are.
                cardNo=cardNo.replaceAll(" ","");
                phone=phone.replaceAll(" ","");
                postnetfordefulat(cardNo, userName, phone, authCode);
                break;
        }
    }


    /**
     * 设置默认银行卡
     */
    private void postnetfordefulat(String cardNo, String userName, String phone, String authCode) {
        // Builds the four request parameters, which RXRequest.getParams turns into the request
        // body; the call runs on the io scheduler and its result is handled on the main thread so
        // views and toasts can be touched.
        HashMap hashMap = new HashMap();
        hashMap.put("Bankcard", cardNo);//银行卡号
        hashMap.put("bankuserame", userName);//户主名字
        hashMap.put("mobile", phone);//手机号
        hashMap.put("authcode", authCode);//验证码
        APIRetrofit.getAPIService().AddBankCards(RXRequest.getParams(hashMap, this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(rescode -> {
                    // When Tools.isAvailable reports true for the response, the callback stops
                    // here and shows no toast.
                    if (Tools.isAvailable(rescode)) return;
                    // A success value of 1 closes the screen; any other value shows the server's
                    // error message, and the appended empty string turns a null message into the
                    // text "null".
                    if (rescode.getSuccess() == 1) {
                        ToastUtils.showToast(this, "设置默认银行卡成功");
                        finish();
                    } else {
                        ToastUtils.showToast(this, rescode.getErrMsg() + "");
                    }
                }, e -> {
                    // Network or parsing errors end here; the screen stays open, so the user can
                    // submit again.
                    ToastUtils.showToast(this, "设置默认银行卡失败");
                });
    }


    /**
     * 获取短信验证码
     */
    private void postnetforMessage() {
        HashMap hashMap = new HashMap();
        // The code request sends only this business type, with no card or phone fields.
        hashMap.put("bizType", "02");//短信验证码业务类型
        APIRetrofit.getAPIService().SendSmsCode(RXRequest.getParams(hashMap, this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(rescode -> {
                    if (Tools.isAvailable(rescode)) return;
                    if (rescode.getSuccess() == 1) {
                        ToastUtils.showToast(this, "发送验证码成功");
                    } else {
                        ToastUtils.showToast(this, rescode.getErrMsg());
                    }
                }, e -> {
                    // Cancels the pending tick and restores the button and counter, so the user
                    // can ask for a new code at once instead of waiting out the countdown.
                    handler.removeMessages(1);
                    recLen = 60;
                    tvClickGetCode.setEnabled(true);
                    tvClickGetCode.setText("重新获取");
                    ToastUtils.showToast(this, "获取验证码失败");
                });
    }
}
