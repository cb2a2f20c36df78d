/*
 * Opens the coupon write-off entry screen. Each of the two rows opens NewScanningActivity in
 * coupon-verify QR mode, and the two differ only in the "tag" extra.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;

/**
 * 核销入口：选本店卡券（xianxia）或口碑券（koubei），再打开卡券核销扫码页。
 * 扫码页可转到手输卡券码；write_off_type "0" 表示先看卡券详情再核销。
 */
public class WriteOffActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_off);
        ((TextView) findViewById(R.id.tv_title)).setText("卡券核销");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_write_off_xianxia).setOnClickListener(v -> toScan("xianxia"));
        findViewById(R.id.rl_write_off_koubei).setOnClickListener(v -> toScan("koubei"));
    }

    /**
     * Builds the scan intent. QRCODE_CAPUTER set to CARD_COUPONS_VERIFY_QR picks the scanner mode,
     * tag is "xianxia" or "koubei" depending on which row was tapped, and write_off_type is fixed
     * at "0".
     */
    private void toScan(String tag) {
        Intent intent = new Intent(this, NewScanningActivity.class);
        intent.putExtra(Constants.QRCODE_CAPUTER, Constants.CARD_COUPONS_VERIFY_QR);
        intent.putExtra("tag", tag);
        intent.putExtra("write_off_type", "0");
        startActivity(intent);
    }
}
