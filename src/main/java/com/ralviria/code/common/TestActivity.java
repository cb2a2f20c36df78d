/*
 * Shows the pad_numeric layout as a standalone activity and does nothing further once it is
 * created.
 */
package com.ralviria.code.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralviria.code.R;

/**
 * 测试专用页面
 */
public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pad_numeric);
    }
}
