/*
 * Shows a static page with the title, the app label read through the package manager and the
 * version name from Versionutil. The back button finishes the activity.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.util.Versionutil;

/**
 * 关于我们：应用名与当前版本
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：" + Versionutil.getVersionName(this));
        // Only closes this screen, with no result returned.
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
