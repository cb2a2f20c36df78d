/*
 * Collects a bank card number and an SMS code and adds the card to the account. onCreate registers
 * the screen with AppManager and calls initdate, which fills the holder name and phone number from
 * GetDrawInfo. Tapping the code button starts a 60-second countdown on handler and requests an
 * SMS. Tapping add checks the fields and sends them with AddBankCards, closing the screen on
 * success. onDestroy drops pending countdown messages and unregisters the screen from AppManager.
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
import com.ralviria.code.entity.GetDrawInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ContentWithSpaceEditText;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddBankCardActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    ImageView imgback;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.et_card)
    ContentWithSpaceEditText etCard;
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
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    @BindView(R.id.tv_click_get_code)
    TextView tvClickGetCode;
    /**
     * Seconds left in the code countdown. handler lowers it once a second, and it is put back to
     * 60 when it reaches 0 or the SMS request fails.
     */
    private int recLen = 60;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        //handleMessage为处理消息的方法
        @Override
        public void handleMessage(Message msg) {
            // Each message 1 is one tick and schedules the next tick a second later. Starting from
            // 60, the first tick, a second after the tap, shows 59s, and the 60th tick re-enables
            // the button and shows the retry text.
            if (msg.what == 1) {
                recLen--;
                tvClickGetCode.setText((recLen) + "s后重试");
                if (recLen > 0) {
                    Message message = handler.obtainMessage(1);
                    //又发了消息,并经过一秒再次传入到handleMessage中.
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    tvClickGetCode.setEnabled(true);
                    tvClickGetCode.setText("重新获取");
                    recLen = 60;//重置,使60s后再发是从59开始,而不是0
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);

        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initdate();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued ticks stops the countdown from updating views after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    private void initdate() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Fills the holder name and a spaced phone number. An error is swallowed, so both fields
        // stay as they were.
        APIRetrofit.getAPIService().GetDrawInfo(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity))
                        return;
                    if (entity.getSuccess() == 1) {
                        GetDrawInfoEntity.DataBean data = entity.getData();
                        if (data != null) {
                            String phoneNum = data.getMobile();
                            String name = data.getBankUserName();
                            etCardUse.setText(name);
                            if (TextUtils.isEmpty(phoneNum)) {
                                etPhone.setText("");
                            } else {
                                // Inserts a space after every four characters, so 12345678901
                                // becomes "1234 5678 901". The spaces are removed again before
                                // submitting.
                                String phoneString = phoneNum.replaceAll("(.{4})", "$1 ");
                                etPhone.setText(phoneString);
                            }
                        }
                    } else {
                        ToastUtils.showToast(AddBankCardActivity.this, entity.getErrMsg() + "");
                    }
                }, err -> {

                });
    }

    @OnClick({R.id.img_back, R.id.tv_add_bank_card, R.id.tv_click_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_add_bank_card:
                // The card number is trimmed here and has all spaces removed on submit. The name
                // is sent as shown, and the phone is sent with its spaces removed.
                String card = etCard.getText().toString().trim();
                String userName = etCardUse.getText().toString();
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                // Fields are checked in the order card, name, phone, code. Only the first empty
                // one is reported, and nothing is sent.
                if (TextUtils.isEmpty(card)) {
                    ToastUtils.showToast(this, "银行卡号不能为空");
                } else if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(this, "持卡人姓名不能为空");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "手机号不能为空");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, "验证码不能为空");
                } else {
                    PostNetforAddBankCard(card.replaceAll(" ", ""), userName, phone.replaceAll(" ", ""), code);
                }
                break;
            case R.id.tv_click_get_code:
                // The tick is queued before the enabled check. The SMS is requested only when the
                // button was enabled at the time of the tap, and the button then stays disabled
                // until the countdown ends or the request fails.
                Message message = handler.obtainMessage(1);
                //发了消息后,并经过这么久的时间(一秒)才传入到handleMessage中.
                handler.sendMessageDelayed(message, 1000);
                if (tvClickGetCode.isEnabled()) {
                    postnetforMessage();
                }
                tvClickGetCode.setEnabled(false);
                break;
        }
    }

    /**
     * Success 1 shows a toast and closes the screen; any other reply shows the server's message
     * and leaves the form filled.
     */
    private void PostNetforAddBankCard(String card, String userName, String phone, String code) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Bankcard", card);
        map.put("bankuserame", userName);
        map.put("mobile", phone);
        map.put("authcode", code);
        APIRetrofit.getAPIService().AddBankCards(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity))
                        return;
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(AddBankCardActivity.this, "添加银行卡成功");
                        finish();
                    } else {
                        ToastUtils.showToast(AddBankCardActivity.this, entity.getErrMsg() + "");
                    }
                }, err -> {
                    ToastUtils.showToast(AddBankCardActivity.this, "添加银行卡失败,请稍后重试");
                });
    }

    private void postnetforMessage() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Asks for an SMS with bizType "02". A reply with success other than 1 only shows its
        // message, and the countdown keeps running.
        map.put("bizType", "02");
        APIRetrofit.getAPIService().SendSmsCode(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity))
                        return;
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(AddBankCardActivity.this, "发送验证码成功");
                    } else {
                        ToastUtils.showToast(AddBankCardActivity.this, entity.getErrMsg());
                    }
                }, err -> {
                    // A network error stops the countdown at once and restores the button, so the
                    // user can ask again without waiting.
                    handler.removeMessages(1);
                    recLen = 60;
                    tvClickGetCode.setEnabled(true);
                    tvClickGetCode.setText("重新获取");
                    ToastUtils.showToast(AddBankCardActivity.this, "发送验证码失败,请稍后重试");
                });
    }
}
