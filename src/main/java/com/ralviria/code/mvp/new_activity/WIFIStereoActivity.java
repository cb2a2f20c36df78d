/*
 * Guides the user through speaker Wi-Fi setup. onCreate wires a back button and a button that
 * opens the system Wi-Fi settings. onResume reads the phone's current SSID each time the screen
 * becomes visible, so coming back from settings shows the network just chosen.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ralviria.code.R;

/**
 * 音响 WIFI 配置：说明配网步骤，显示手机当前连接的 WIFI，可跳到系统 WIFI 设置
 */
public class WIFIStereoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_stereo);
        ((TextView) findViewById(R.id.tv_title)).setText("WIFI配置");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_wifi_setting).setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从系统设置回来后刷新
        String ssid = "";
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // When the manager is null or Wi-Fi is off, ssid stays empty and the label shows the
        // not-connected text. The label shows the same text for the system placeholder "<unknown
        // ssid>".
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null && info.getSSID() != null) {
                // The system can return the name wrapped in double quotes, so every quote is
                // removed; for example "\"Shop\"" becomes Shop.
                ssid = info.getSSID().replace("\"", "");
            }
        }
        ((TextView) findViewById(R.id.tv_wifi_name)).setText(ssid.isEmpty() || "<unknown ssid>".equals(ssid) ? "未连接WIFI" : ssid);
    }
}
