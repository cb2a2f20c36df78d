/*
 * Collects a payment amount for a scanned ticket and submits it as a redemption request. onCreate
 * inflates the layout, binds views with ButterKnife, sets up the toolbar, registers with
 * AppManager and then reads the intent extras in initUI. A text watcher keeps the amount prefixed
 * with a ￥ sign, stores it in Money and enables the submit button only while the field is
 * non-empty. Clicking the button sends the scanned number and the amount without the ￥ sign: a
 * success code of 1 opens CardUseSuccessNewActivity and closes this screen, and any other result
 * shows a toast. onDestroy disposes the latest request's observer and deregisters from AppManager.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.KaQuanHeXiaoEntity;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.TextUtils;
import com.ralviria.code.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class KaQuanInputMoneyActivity extends AppCompatActivity {

    /**
     * Icon used when initToolbarWithBack receives 0.
     */
    private static int defalutBackIconResID = R.drawable.btn_back;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.card_num)
    TextView tvCardNum;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.btn_hexiao)
    Button btnHexiao;

    /**
     * Scanned number taken from the "erWeiMaResult" extra. It is shown in tvCardNum, sent as
     * scanTicketNo and passed on to the success screen.
     */
    String erWeiMaResult;
    String changeName;
    /**
     * Amount text as displayed, including the ￥ prefix, or null while the field is empty. It is
     * read when the button is clicked.
     */
    String Money;
    KaQuanXiangQingEntity.DataBean.ListBean kaquanxiangqingEntity;
    /**
     * Holds the latest request's observer so that onDestroy can dispose it. Each click replaces
     * it.
     */
    private BlockingBaseObserver<KaQuanHeXiaoEntity> heXiaoObserver;


    /**
     * 初始化默认的ToolbarWithBack
     *
     * @param backIconResId 返回图标资源 id，为 0 时使用默认图标
     */
    public void initToolbarWithBack(int backIconResId) {
        // The title is set outside the null check, so tvToolbarTitle must already be bound.
        tvToolbarTitle.setText("卡券详情");
        if (mToolbar != null) {
            backIconResId = backIconResId == 0 ? defalutBackIconResID : backIconResId;
            mToolbar.setNavigationIcon(backIconResId);
            mToolbar.setNavigationOnClickListener(view -> {
                KaQuanInputMoneyActivity.this.finish();
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaquaninput);
        // Binding must come before initToolbarWithBack and initUI, because both use bound views.
        ButterKnife.bind(this);
        initToolbarWithBack(0);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        initUI();
    }

    private void initUI() {
        erWeiMaResult = getIntent().getStringExtra("erWeiMaResult");
        kaquanxiangqingEntity = (KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
        tvCardNum.setText(erWeiMaResult);
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The setText call below fires this callback again on the same field. The new text
                // then contains ￥, so the nested call skips reformatting, which prevents an
                // endless cycle of reformat and setText. For example, typing 5 produces ￥ followed
                // by the formatted value, and the nested call only updates Money and the button.
                if (!editable.toString().contains("￥")) {
                    if (editable.length() >= 1) {
                        changeName = TextUtils.formatToseparatow(editable.toString());
                        edtMoney.setText(Html.fromHtml("<foot><small>" + "￥</small></foot>" + changeName));
                        // setText leaves the cursor at the start of the new text, so the cursor is
                        // moved back to the end for further typing.
                        edtMoney.setSelection(edtMoney.getText().length());
                    }
                }
                // This part runs in both the outer and the nested call, so Money ends up holding
                // the final displayed text with its ￥ prefix.
                if (editable.length() != 0) {
                    Money = edtMoney.getText().toString();
                    btnHexiao.setEnabled(true);
                } else {
                    Money = null;
                    btnHexiao.setEnabled(false);
                }
            }
        });
    }

    @OnClick(R.id.btn_hexiao)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_hexiao:
                responseNetForHexiao(erWeiMaResult, Money);
                break;
        }

    }

    private void responseNetForHexiao(String scanTicketNo, String payMoney) {
        HashMap<String, String> map = new HashMap<>();
        map.put("scanTicketNo", scanTicketNo);
        // Strips the display prefix so that only the formatted amount is sent as payMoney.
        map.put("payMoney", payMoney.replace("￥", ""));
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the toasts and the activity launch below must run.
        APIRetrofit.getAPIService().getKaQuanHeXiao(RXRequest.getParams(map, KaQuanInputMoneyActivity.this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(heXiaoObserver = new BlockingBaseObserver<KaQuanHeXiaoEntity>() {
            @Override
            public void onNext(KaQuanHeXiaoEntity kaquanheXiaoEntity) {
                // Only a success value of 1 counts. Any other value is treated as a failure and
                // its getErrMsg text is shown.
                if (kaquanheXiaoEntity.getSuccess() == 1) {
                    Intent intent = new Intent(KaQuanInputMoneyActivity.this, CardUseSuccessNewActivity.class);
                    intent.putExtra("type", CardType.WX.name());
                    intent.putExtra("Data", kaquanxiangqingEntity);
                    intent.putExtra("kaquan", kaquanheXiaoEntity);
                    // The ticket details, the response and the scanned number go to the success
                    // screen, with type fixed to the WX card type and tag set to "xianxia".
                    intent.putExtra("tag", "xianxia");
                    intent.putExtra("erWeiMaResult", erWeiMaResult);
                    KaQuanInputMoneyActivity.this.startActivity(intent);
                    KaQuanInputMoneyActivity.this.finish();
                } else {
                    String erroMsg = kaquanheXiaoEntity.getErrMsg();
                    // Appending an empty string turns a null message into the text "null", so the
                    // toast always receives a string.
                    ToastUtils.showToast(KaQuanInputMoneyActivity.this, erroMsg + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(KaQuanInputMoneyActivity.this, "网络异常，请重试");
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (heXiaoObserver != null) {
            // Disposing the observer stops a pending response from being delivered to this
            // activity after it is destroyed.
            heXiaoObserver.dispose();
        }
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }

}
