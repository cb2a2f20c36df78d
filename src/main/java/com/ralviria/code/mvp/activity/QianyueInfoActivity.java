/*
 * Shows the signing state and fee rate of the WeChat and Alipay payment channels. onCreate binds
 * the views, registers the activity with AppManager, starts the rate request and reads the locally
 * stored channel states from Hawk. The response handler then combines the server state with those
 * stored values to pick each channel's text, colours and background. Tapping a channel's rate text
 * while it reads "申请开通" opens a notice dialog sized to the screen. onDestroy removes the activity
 * from AppManager.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetFeiLvEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.BasedDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class QianyueInfoActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_weicahrt)
    ImageView ivWeicahrt;
    @BindView(R.id.tv_tv_state_weicart)
    TextView tvTvStateWeicart;
    @BindView(R.id.tv_feilv_weicart)
    TextView tvFeilvWeicart;
    @BindView(R.id.rl_weichart_bg)
    RelativeLayout rlWeichartBg;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.tv_tv_state_zhifubao)
    TextView tvTvStateZhifubao;
    @BindView(R.id.tv_feilv_zhifubao)
    TextView tvFeilvZhifubao;
    @BindView(R.id.rl_zhifubao_bg)
    RelativeLayout rlZhifubaoBg;
    @BindView(R.id.tv_weichart_qianyue)
    TextView tvWeichartQianyue;
    @BindView(R.id.tv_alipay_qianyue)
    TextView tvAlipayQianyue;
    /**
     * Channel states read from Hawk in onCreate; when the value is 0, the response handler puts
     * "使用中" in the rate text instead of the rate.
     */
    private int mWxState;
    private int mAlplayState;
    /**
     * Replaced on every shouDiaolog call; its button handler dismisses whichever dialog it holds
     * at the time of the click.
     */
    BasedDialog.Builder builder;
    private int MQqState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianyue_info);
        ButterKnife.bind(this);
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        tvTitle.setText("签约状态");
        // Only starts the request. The result is delivered on the main thread after onCreate
        // returns, so the Hawk reads below finish before the handler uses them.
        initdate();
        // Each key must already hold an integer, because the cast unboxes the stored value.
        mWxState = (int) Hawk.get("wxstate");
        mAlplayState = (int) Hawk.get("alipaystate");
        MQqState = (int) Hawk.get("qqstate");
        // Hides the toolbar action text, which this screen does not use.
        tvOk.setVisibility(View.GONE);

    }

    private void initdate() {
        // Sent with no extra parameters; RXRequest.getParams builds the request from the empty map
        // and this activity.
        HashMap map = new HashMap<>();
        APIRetrofit.getAPIService().GetFeiLv(RXRequest.getParams(map, QianyueInfoActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            // Leaves the handler without touching the views when Tools.isAvailable reports true
            // for the response.
            if (Tools.isAvailable(res)) return;
            if (res.getSuccess() == 1) {
                GetFeiLvEntity.DataBean data = res.getData();
                // A success flag without data is handled like a failure and shows the server
                // message.
                if (data == null) {
                    ToastUtils.showToast(QianyueInfoActivity.this, "" + res.getErrMsg());
                    return;
                }
                int weiXinState = data.getWeiXinState();
                double weiXinFeilv = data.getWeiXinFeilv();
                int alipayState = data.getAlipayState();
                double alipayFeilv = data.getAlipayFeilv();
                data.getQQState();
                data.getQQFeilv();
                // A state of 1 means the channel is open: it gets the open colours and background,
                // and the rate line gets a value instead of the "申请开通" label.
                if (weiXinState == 1) {
                    if (mWxState == 0) {
                        tvFeilvWeicart.setText("使用中");
                        tvTvStateWeicart.setVisibility(View.GONE);
                    } else {

                        tvTvStateWeicart.setText("使用中");
                        // The double is concatenated as it is, so a rate of 0.6 displays as
                        // "费率:0.6‰".
                        tvFeilvWeicart.setText("费率:"+weiXinFeilv+"‰");
                    }
                    rlWeichartBg.setBackgroundResource(R.drawable.qinyue_weichart);
                    tvWeichartQianyue.setTextColor(getResources().getColor(R.color.text_contract_open));
                    tvTvStateWeicart.setTextColor(getResources().getColor(R.color.text_contract_open));
                    tvFeilvWeicart.setTextColor(getResources().getColor(R.color.text_contract_open));
                    tvTvStateWeicart.setVisibility(View.VISIBLE);
                }else {
                    // onViewClicked compares against this exact text, so changing it here stops
                    // the dialog from opening.
                    tvFeilvWeicart.setText("申请开通");
                    tvFeilvWeicart.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
                    rlWeichartBg.setBackgroundResource(R.drawable.qinyue_weichart_nomal);
                    ivWeicahrt.setImageDrawable(getResources().getDrawable(R.drawable.img_weicart_normal));
                    tvWeichartQianyue.setTextColor(getResources().getColor(R.color.text_gray));
                    tvTvStateWeicart.setTextColor(getResources().getColor(R.color.text_gray));
                    tvTvStateWeicart.setVisibility(View.INVISIBLE);
                }
                // Same handling as the WeChat block above, using alipayState, mAlplayState and the
                // Alipay views.
                if (alipayState == 1) {
                    if (mAlplayState == 0) {
                        tvTvStateZhifubao.setVisibility(View.GONE);
                        tvFeilvZhifubao.setText("使用中");
                    } else {
                        tvFeilvZhifubao.setText("费率:" + alipayFeilv + "‰");
                        tvTvStateZhifubao.setText("使用中");

                    }
                    tvAlipayQianyue.setTextColor(getResources().getColor(R.color.text_contract_open));
                    tvTvStateZhifubao.setTextColor(getResources().getColor(R.color.text_contract_open));
                    tvFeilvZhifubao.setTextColor(getResources().getColor(R.color.text_contract_open));
                    rlZhifubaoBg.setBackgroundResource(R.drawable.qinyue_zhifubao);
                    tvTvStateZhifubao.setVisibility(View.VISIBLE);
                }else {
                    rlZhifubaoBg.setBackgroundResource(R.drawable.qinyue_zhifubao_nomal);
                    tvFeilvZhifubao.setText("申请开通");
                    tvFeilvZhifubao.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
                    tvTvStateZhifubao.setVisibility(View.INVISIBLE);
                    tvAlipayQianyue.setTextColor(getResources().getColor(R.color.text_gray));
                    tvTvStateZhifubao.setTextColor(getResources().getColor(R.color.text_gray));
                    ivZhifubao.setImageDrawable(getResources().getDrawable(R.drawable.img_zhifuba_normal));
                }

            } else {
                ToastUtils.showToast(QianyueInfoActivity.this, "" + res.getErrMsg());
            }

        }, error -> {
            // Any request error shows one generic network-failure toast and leaves the views as
            // the layout defined them.
            ToastUtils.showToast(QianyueInfoActivity.this, "网络请求失败");
        });
    }

    @OnClick({R.id.btn_back, R.id.tv_feilv_weicart, R.id.tv_feilv_zhifubao,R.id.tv_feilv_qq})
    public void onViewClicked(View view) {
        // The ids must match the @OnClick list, which the binding class uses to attach the
        // listeners.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_feilv_weicart:
                //未开通
                if ("申请开通".equals(tvFeilvWeicart.getText())) {
                    shouDiaolog();
                }
                break;
            case R.id.tv_feilv_zhifubao:
                if ("申请开通".equals(tvFeilvZhifubao.getText())) {
                    shouDiaolog();
                }
                break;
        }
    }

    public void shouDiaolog() {
        builder = new BasedDialog.Builder(QianyueInfoActivity.this, R.style.dialog, R.layout.dialog_qianyue_notify);
        // The dialog is shown before its window is resized, so getDialog and getWindow return the
        // live dialog here.
        builder.create().show();
        builder.getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = builder.getDialog().getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is 80% of the display width, truncated, so a 1080-pixel-wide display gives
        // 864. The height follows the content.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        Button btn_open_camera = (Button) builder.getDialog().findViewById(R.id.btn_dialog);
        // The button in the dialog layout only closes the dialog.
        btn_open_camera.setOnClickListener(view -> {
            builder.getDialog().dismiss();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so AppManager stops holding the finished activity.
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }

}
