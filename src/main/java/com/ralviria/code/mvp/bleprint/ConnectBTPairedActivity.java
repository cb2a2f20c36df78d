/*
 * Screen that lists paired Bluetooth devices, connects to one through WorkService, and edits the
 * auto-print and copy-count settings. onCreate starts WorkService when it has no workThread,
 * registers a main-thread handler for connection results, loads the switch states and stored
 * values, and shows the devices. A tapped device's MAC goes to workThread.connectBt, and the
 * result comes back as a handler message that updates the status text. The device list is rebuilt
 * on every system Bluetooth state broadcast, and onDestroy removes the handler and that receiver.
 */
package com.ralviria.code.mvp.bleprint;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.mvp.adpter.BleDevicesRecyclerViewAdapter;
import com.ralviria.code.mvp.new_activity.PrinterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旧版打印机设置：蓝牙开关、已配对设备连接、自动打印开关与打印份数。
 * 开关改动即保存到 connectble/ISOPEN、autoprint/ISAUTO，份数保存到 printpage/PAGECOUNT。
 */
public class ConnectBTPairedActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_connectBle)
    TextView tvConnectBle;
    @BindView(R.id.switch_isconnectble_activity)
    Switch switchIsconnectbleActivity;
    @BindView(R.id.tv_isconnect_ble)
    TextView tvIsconnectBle;
    @BindView(R.id.recyclerview_settingconnect)
    RecyclerView rvSettingconnect;
    @BindView(R.id.switch_autoprint_tickets_activity)
    Switch switchAutoprintTicketsActivity;
    @BindView(R.id.tv_printpage_activity)
    TextView tvPrintpageActivity;
    @BindView(R.id.rl_printpage_activity)
    RelativeLayout rlPrintpageActivity;
    @BindView(R.id.ll_isshow_activity)
    RelativeLayout llIsshowActivity;

    private BluetoothAdapter mBluetoothAdapter;
    private BleDevicesRecyclerViewAdapter adapter;
    private List<Map<String, Object>> printers = new ArrayList<>();
    /**
     * Name of the last tapped device, read by the handler when a connect result arrives; after
     * overlapping taps the text shows the latest name.
     */
    private String connectingName;

    /**
     * Bound to the main looper, so messages are handled on the UI thread whatever thread sends
     * them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == Global.MSG_WORKTHREAD_SEND_CONNECTBTRESULT) {
                // An arg1 of 1 counts as a successful connection; any other value counts as a
                // failure.
                boolean ok = msg.arg1 == 1;
                tvIsconnectBle.setText(ok ? "已连接 " + connectingName : "未连接");
                Toast.makeText(ConnectBTPairedActivity.this, ok ? Global.toast_success : Global.toast_fail, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * enable()、disable() 返回时蓝牙还没开、关好：设备列表随系统广播的蓝牙状态刷新
     */
    private final BroadcastReceiver bleStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showDevices();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_bt_paired);
        ButterKnife.bind(this);
        tvTitle.setText("打印机设置");
        tvOk.setVisibility(View.GONE);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // startService returns before the service runs, so workThread can still be null below. The
        // status then reads not connected, and a tap shows the failure toast.
        if (WorkService.workThread == null) {
            startService(new Intent(this, WorkService.class));
        }
        // Added whether or not the service was already running, and removed in onDestroy.
        WorkService.addHandler(mHandler);

        // The switch shows the adapter's actual state, not the saved ISOPEN flag.
        switchIsconnectbleActivity.setChecked(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
        switchAutoprintTicketsActivity.setChecked(getSharedPreferences("autoprint", Context.MODE_PRIVATE).getBoolean("ISAUTO", false));
        // Defaults to one copy when nothing has been saved yet.
        tvPrintpageActivity.setText(String.valueOf(getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1)));
        tvIsconnectBle.setText(WorkService.workThread != null && WorkService.workThread.isConnected() ? "已连接" : "未连接");

        adapter = new BleDevicesRecyclerViewAdapter(this);
        adapter.setOnItemClickListener((view, position, data) -> {
            // The name is stored before the null check so the handler can show it when the result
            // arrives.
            connectingName = (String) data.get(PrinterActivity.PRINTERNAME);
            if (WorkService.workThread == null) {
                Toast.makeText(this, Global.toast_fail, Toast.LENGTH_SHORT).show();
                return;
            }
            tvIsconnectBle.setText(Global.toast_connecting + " " + connectingName);
            // This only starts the connection; the outcome arrives later through mHandler.
            WorkService.workThread.connectBt((String) data.get(PrinterActivity.PRINTERMAC));
        });
        rvSettingconnect.setLayoutManager(new LinearLayoutManager(this));
        rvSettingconnect.setAdapter(adapter);
        showDevices();
        registerReceiver(bleStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    /**
     * 蓝牙打开时才显示已配对设备
     */
    private void showDevices() {
        // The same printers list is cleared and refilled in place, and the adapter keeps holding
        // that list object.
        printers.clear();
        boolean on = mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
        if (on) {
            for (BluetoothDevice device : mBluetoothAdapter.getBondedDevices()) {
                Map<String, Object> printer = new HashMap<>();
                // Each entry uses the system Bluetooth icon, stored as an Integer so the adapter
                // treats it as a resource id.
                printer.put(PrinterActivity.ICON, android.R.drawable.stat_sys_data_bluetooth);
                printer.put(PrinterActivity.PRINTERNAME, device.getName());
                printer.put(PrinterActivity.PRINTERMAC, device.getAddress());
                printers.add(printer);
            }
        }
        adapter.setDatas(printers);
        // With Bluetooth off, the list is empty and its section is hidden.
        llIsshowActivity.setVisibility(on ? View.VISIBLE : View.GONE);
        tvConnectBle.setText(on ? "蓝牙已打开" : "蓝牙已关闭");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.switch_isconnectble_activity:
                boolean open = switchIsconnectbleActivity.isChecked();
                if (mBluetoothAdapter != null) {
                    if (open) {
                        mBluetoothAdapter.enable();
                    } else {
                        mBluetoothAdapter.disable();
                    }
                }
                // The switch position is saved even when the device has no Bluetooth adapter.
                getSharedPreferences("connectble", Context.MODE_PRIVATE).edit().putBoolean("ISOPEN", open).apply();
                showDevices();
                break;
            case R.id.switch_autoprint_tickets_activity:
                getSharedPreferences("autoprint", Context.MODE_PRIVATE).edit()
                        .putBoolean("ISAUTO", switchAutoprintTicketsActivity.isChecked()).apply();
                break;
            case R.id.rl_printpage_activity:
                final String[] counts = {"1", "2", "3", "4", "5"};
                new AlertDialog.Builder(this)
                        .setTitle("打印份数")
                        .setItems(counts, (dialog, which) -> {
                            SharedPreferences.Editor edit = getSharedPreferences("printpage", Context.MODE_PRIVATE).edit();
                            // which is the zero-based index, so picking "3" (index 2) stores 3.
                            edit.putInt("PAGECOUNT", which + 1).apply();
                            tvPrintpageActivity.setText(counts[which]);
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removed first, so no connect result reaches this activity after it is gone.
        WorkService.delHandler(mHandler);
        // Matches the registration at the end of onCreate; an activity must unregister the
        // receivers it registered before it is destroyed.
        unregisterReceiver(bleStateReceiver);
        super.onDestroy();
    }
}
