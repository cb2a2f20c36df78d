/*
 * Help screen for a forgotten password. Tapping the tv_url text opens WebViewActivity with a fixed
 * help address under the "url" extra and then closes this screen, while the finish and back
 * buttons just close it. The activity registers with AppManager in onCreate and unregisters in
 * onDestroy.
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
import com.ralviria.code.mvp.new_activity.WebViewActivity;
import com.ralviria.code.util.AppManager;

public class ForgetPasswordActivity extends AppCompatActivity {
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.tv_title)
    TextView tv_tittle;

    @OnClick({R.id.tv_url, R.id.btn_finish, R.id.btn_back})
    public void onViewCliced(View view) {
        switch (view.getId()) {
            case R.id.tv_url:
                // finish() follows startActivity, so going back from the web page does not return
                // to this screen.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://help.example");
                startActivity(intent);
                finish();
                break;
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        // Binding must come before setText, because tv_tittle is assigned by the binding.
        ButterKnife.bind(this);
        tv_tittle.setText("忘记密码-帮助");
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
