/*
 * Shows the refund-failure screen with a fixed title and the message from the launching intent's
 * "error_msg" extra. Both the back and the finish button close it.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ralviria.code.R;

/**
 * 预授权退款失败：显示 "error_msg" 里的服务端原因
 */
public class PreAuthoFailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_fail);
        ((TextView) findViewById(R.id.tv_title)).setText("退款结果");
        ((TextView) findViewById(R.id.tv_error_msg)).setText(getIntent().getStringExtra("error_msg"));
        // Both buttons call finish(), so either one returns to the screen that opened this one.
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_finish).setOnClickListener(v -> finish());
    }
}
