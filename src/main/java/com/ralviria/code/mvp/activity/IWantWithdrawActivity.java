/*
 * Withdrawal screen. On creation it requests the user's draw info, which fills in the bank card
 * number and the hint on the code field, and it reads the available balance from the launching
 * intent. The confirm view is enabled only while the amount field holds text. Tapping send-code
 * asks for an SMS code and starts a countdown, which the Handler re-arms once per second through
 * recLen. Confirming shows a dialog and posts the amount and code. On success the screen opens
 * WithdrawActivity and closes itself 1.5 seconds later, and every network result is observed on
 * the main thread before any view is touched.
 */
package com.ralviria.code.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.ZhongYaDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class IWantWithdrawActivity extends AppCompatActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.img_intodetail)
    ImageView imgIntodetail;
    @BindView(R.id.et_withdaraw_money)
    EditText et_withdaraw_money;
    @BindView(R.id.et_code)
    EditText phonecode;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_confrim)
    TextView tvConfrim;
    /**
     * Balance string from the launching intent. A null or empty value is treated as 0.00 both in
     * the hint and when the fill-all view is tapped.
     */
    private String balance;
    /**
     * Seconds left in the send-code countdown. The handler decrements it on each tick and puts it
     * back to 60 when it reaches zero.
     */
    private int recLen = 60;
    /**
     * A new dialog is created on each confirm tap, and the withdraw callbacks dismiss it. It is
     * nulled in onDestroy, so the delayed success task does nothing once the screen is gone.
     */
    ZhongYaDialog zhongYaDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iwant_withdraw);
        // Binding has to come before the three init calls, because all of them touch bound views.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        // initdate only starts an asynchronous request, so getdate and initeven run before its
        // result arrives.
        initdate();
        getdate();
        initeven();


    }

    private void initeven() {
        et_withdaraw_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.e("sssssss","s="+editable);

                // Any non-empty text enables confirm. Clearing the field disables confirm and
                // re-enables the fill-all view, which a fill-all tap had disabled.
                if(editable.length()>0){
                    tvConfrim.setEnabled(true);

                }else {
                    tvConfrim.setEnabled(false);
                    tvAllState.setEnabled(true);
                }
            }
        });
    }

    /**
     * Reads the Balance extra into the field and shows it in the amount hint, falling back to 0.00
     * when the extra is absent or empty.
     */
    private void getdate() {
        balance = getIntent().getStringExtra("Balance");
        if(TextUtils.isEmpty(balance)){
            et_withdaraw_money.setHint("可提现金额0.00");
        }else {
            et_withdaraw_money.setHint("可提现金额"+balance);

        }
    }

    /**
     * Sends an empty parameter map through RXRequest.getParams. When success is 1 and data is
     * present, it shows the card number (or blank text) and prefixes the code field's hint with
     * the returned mobile number. Any other success value shows the server's error message as a
     * toast.
     */
    private void initdate() {
        HashMap<String,String> maps=new HashMap<>();
        APIRetrofit.getAPIService().GetDrawInfo(RXRequest.getParams(maps,this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseEntity-> {
                    // Returns before touching any view whenever Tools.isAvailable reports true for
                    // the response.
                    if (Tools.isAvailable(BaseEntity)) return;
                    if (BaseEntity.getSuccess() == 1) {
                        GetDrawInfoEntity.DataBean  bean= BaseEntity.getData();
                        if(bean!=null){
                            String bankCardNo = bean.getBankCardNo();
                            if(!TextUtils.isEmpty(bankCardNo)){
                                tvBankName.setText(bankCardNo);

                            }else {
                                tvBankName.setText("");

                            }
                            phonecode.setHint(bean.getMobile()+"短信验证");



                        }
                    } else {
                        ToastUtils.showToast(this, "" + BaseEntity.getErrMsg());
                    }
                }, throwable -> {
                });


    }

    @OnClick({R.id.img_back, R.id.tv_all_state, R.id.tv_confrim,R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Puts the whole balance, or 0.00, into the amount field. That fires the text watcher,
            // which enables confirm, and the fill-all view stays disabled until the field is
            // emptied again.
            case R.id.tv_all_state:
                tvConfrim.setEnabled(true);
                tvAllState.setEnabled(false);
                if(TextUtils.isEmpty(balance)){
                    et_withdaraw_money.setText("0.00");

                }else {
                    et_withdaraw_money.setText(""+balance);

                }
                et_withdaraw_money.setTextColor(getResources().getColor(R.color.home_main_color));
                break;
            // Only emptiness is checked here. Both strings go to the server exactly as typed.
            case R.id.tv_confrim:
                String withmountsStr = et_withdaraw_money.getText().toString();
                String Phonecode = phonecode.getText().toString();
                if(TextUtils.isEmpty(withmountsStr)){
                    ToastUtils.showToast(this,"提现金额为空");
                    return;
                }if(TextUtils.isEmpty(Phonecode)){
                    ToastUtils.showToast(this,"验证码为空");
                    return;
                }
                // A fresh dialog is made per tap, so the field always refers to the one for the
                // latest request.
                zhongYaDialog = new ZhongYaDialog(this, R.style.loading_dialog);
                zhongYaDialog.show();
                postNetforwithDraw(withmountsStr, Phonecode);



                break;
            // The countdown message is posted on every tap. The SMS request goes out only while
            // the view is still enabled, and the view then stays disabled until the countdown
            // turns it back on.
            case R.id.tv_send_code:

                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);
                if(tvSendCode.isEnabled()){
                    postnetforMessage();

                }
                tvSendCode.setEnabled(false);
                break;
        }
    }

    /**
     * Posts bizType 05 with the amount and the SMS code. On success it changes the dialog text and
     * schedules a one-shot Timer task for 1500 ms later. A server error or a thrown error
     * dismisses the dialog and shows a toast instead.
     */
    private void postNetforwithDraw(String withmountsStr, String Phonecode) {
        HashMap<String,String> maps=new HashMap<>();
        maps.put("bizType","05");
        maps.put("Money",withmountsStr);
        maps.put("Authcode",Phonecode);
        APIRetrofit.getAPIService().withdraw(RXRequest.getParams(maps,this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseEntity-> {
                    if (Tools.isAvailable(BaseEntity)) return;
                    if (BaseEntity.getSuccess() == 1) {
                        zhongYaDialog.setcontent("提现申请成功，两小时内可入账");
                        // The task checks the dialog field first, so if onDestroy has nulled it in
                        // the meantime, nothing is dismissed or started.
                        TimerTask task = new TimerTask() {
                            public void run() {
                                if(zhongYaDialog!=null){
                                    zhongYaDialog.dismiss();
                                    startActivity(new Intent(IWantWithdrawActivity.this,WithdrawActivity.class));
                                    finish();

                                }
                            }};
                        Timer timer = new Timer();
                        timer.schedule(task,1500);
                    } else {
                        if(zhongYaDialog!=null){
                            zhongYaDialog.dismiss();

                        }
                        ToastUtils.showToast(this, BaseEntity.getErrMsg());
                    }
                }, throwable -> {
                    if(zhongYaDialog!=null){
                        zhongYaDialog.dismiss();
                    }
                    com.blankj.utilcode.utils.ToastUtils.showShortToast("网络异常");
                });

    }



    /**
     * Drives the send-code countdown: each message with what == 1 decrements recLen, shows the
     * remaining seconds and posts the next message 1000 ms later. For example, starting from 60,
     * the sixtieth message brings recLen to 0. It then re-enables the view, shows the retry text
     * and restores 60, so the chain runs for about 60 seconds.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                recLen--;
                tvSendCode.setText(recLen + "s后重试");
                if (recLen > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                }else {
                    tvSendCode.setEnabled(true);
                    tvSendCode.setText("重新获取");
                    recLen=60;

                }

            }
            super.handleMessage(msg);
        }
    };

    /**
     * Requests an SMS code with bizType 05, the same business type the withdraw call sends. The
     * result is only reported by a toast.
     */
    private void postnetforMessage() {
        HashMap<String,String> maps=new HashMap<>();
        maps.put("bizType","05");
        APIRetrofit.getAPIService().SendSmsCode(RXRequest.getParams(maps,this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseEntity-> {
                    if (Tools.isAvailable(BaseEntity)) return;
                    if (BaseEntity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "发送验证码成功");
                    } else {
                        ToastUtils.showToast(this, BaseEntity.getErrMsg());
                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With recLen at 0, a tick that is still queued decrements it below 1 and takes the
        // stopping branch. It therefore never reaches handler.obtainMessage on the nulled field.
        recLen=0;
        handler=null;
        zhongYaDialog=null;
        // Matches the addActivity call in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

}
