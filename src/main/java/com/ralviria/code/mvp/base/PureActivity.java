/*
 * Activity base that registers with AppManager, sets the layout from getRootViewId and calls
 * initUI. It then listens for connectivity changes until destroyed. Each broadcast calls
 * onNetworkConnected with the network type when a network is available, and onNetworkDisConnected
 * otherwise.
 */
package com.ralviria.code.mvp.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.NetUtils;

/**
 * 无标题栏的 Activity 基类：布局、网络状态回调
 */
public abstract class PureActivity extends AppCompatActivity {

    protected Context context;

    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (NetUtils.isNetworkAvailable(c)) {
                onNetworkConnected(NetUtils.getNetWorkType(c));
            } else {
                onNetworkDisConnected();
            }
        }
    };

    public abstract int getRootViewId();

    public abstract void initUI();

    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getAppManager(this).addActivity(this);
        setContentView(getRootViewId());
        // initUI runs after the layout is set and before the receiver is registered, so the views
        // it prepares exist before any network callback.
        initUI();
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // Unregisters the same final receiver instance that onCreate registered.
        unregisterReceiver(netReceiver);
        AppManager.getAppManager(this).finishActivity(this);
        super.onDestroy();
    }
}
