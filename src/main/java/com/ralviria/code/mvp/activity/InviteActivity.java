/*
 * Screen that explains how to invite friends. It sets its own title text. The btn_born button
 * stores true under the Hawk key ExtendCode, opens ExtendCodeActivity and closes this screen,
 * while the back button just closes it. The activity registers with AppManager on creation and
 * unregisters on destroy.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;
import com.orhanobut.hawk.Hawk;

/**
 * @desc: 如何邀请好友界面
 */

public class InviteActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn_born)
    Button btnBorn;
    @BindView(R.id.tv_title)
    TextView tvTittle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        // Binding has to happen before initUI, which writes to tvTittle.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        tvTittle.setText("如何邀请好友");
    }

    @OnClick({R.id.btn_back, R.id.btn_born})
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_born:
                Intent intent = new Intent(InviteActivity.this, ExtendCodeActivity.class);
                // The flag is written before the next screen starts, and this screen finishes
                // right after, so back does not return here.
                Hawk.put("ExtendCode", true);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }
}
