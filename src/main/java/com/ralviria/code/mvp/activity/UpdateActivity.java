/*
 * Check-for-updates screen that shows the current version name and starts an UpdateVersionService
 * when the check button is tapped.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.service.UpdateVersionService;
import com.ralviria.code.util.Versionutil;

/**
 * 检查更新：显示当前版本，点按钮交给 UpdateVersionService 检查
 */
public class UpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ((TextView) findViewById(R.id.tv_title)).setText("检查更新");
        ((TextView) findViewById(R.id.tv_version)).setText("当前版本：" + Versionutil.getVersionName(this));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // A new service object is built and started on every tap, so repeated taps each start
        // their own check.
        findViewById(R.id.btn_check_update).setOnClickListener(v -> new UpdateVersionService(this).start());
    }
}
