/*
 * Fills a result screen from the launching Intent's extras. The TYPE extra picks the ADD or USE
 * branch; the two differ only in the headline text, and both show mIntegral, name, balance and
 * Integral in the same views. The activity adds itself to AppManager in onCreate and removes
 * itself in onDestroy, and the finish button closes it.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;

public class RechargeResultActivity extends AppCompatActivity {


    public static final String TAG = "RechargeResultActivity";
    @BindView(R.id.iv_success_failed)
    ImageView ivSuccessFailed;
    @BindView(R.id.tv_success_use)
    TextView tvSuccessUse;
    @BindView(R.id.tv_result_discount)
    TextView tvResultDiscount;
    @BindView(R.id.tv_success_name)
    TextView tvSuccessName;
    @BindView(R.id.tv_menmber_balance)
    TextView tvMenmberBalance;
    @BindView(R.id.tv_integral_balance)
    TextView tvIntegralBalance;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_result);
        // Binding must follow setContentView so that initView finds the annotated views.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initView();

    }

    private void initView() {
        Intent mIntent = getIntent();
        Log.e(TAG, "initView: "+mIntent.getStringExtra("TYPE") );

        // If the TYPE extra is missing, getStringExtra returns null and equals throws; any value
        // other than ADD or USE skips both branches and leaves the layout's own texts.
        if(mIntent.getStringExtra("TYPE").equals("ADD")){
            tvSuccessUse.setText(mIntent.getStringExtra("msg"));
            int inetgral = Integer.parseInt(mIntent.getStringExtra("mIntegral"));
            String integral = (inetgral) + "";
            tvResultDiscount.setText(String.valueOf(integral));
            tvSuccessName.setText(mIntent.getStringExtra("name"));
            tvMenmberBalance.setText(mIntent.getStringExtra("balance"));
            tvIntegralBalance.setText(mIntent.getStringExtra("Integral"));
        }else if(mIntent.getStringExtra("TYPE").equals("USE")){
            // In this branch the headline is a fixed string, also shown as a short toast, instead
            // of the msg extra.
            tvSuccessUse.setText("消费成功");
            ToastUtils.showShortToast("消费成功");
            int inetgral = Integer.parseInt(mIntent.getStringExtra("mIntegral"));
            String integral = (inetgral) + "";
            tvResultDiscount.setText(String.valueOf(integral));
            tvSuccessName.setText(mIntent.getStringExtra("name"));
            tvMenmberBalance.setText(mIntent.getStringExtra("balance"));
            tvIntegralBalance.setText(mIntent.getStringExtra("Integral"));


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    @OnClick(R.id.btn_finish)
    public void onViewClicked() {
        finish();

    }
}
