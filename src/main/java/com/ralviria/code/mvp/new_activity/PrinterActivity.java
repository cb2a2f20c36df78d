/*
 * Lets the user turn the Bluetooth adapter on and off, pick a paired device for WorkService to
 * connect the printer through, choose a copy count and toggle automatic printing. onCreate
 * registers a BleStateReceiver whose callbacks redraw the screen; after the adapter turns on they
 * wait on a CountDownTimer before reloading paired devices into the RecyclerView. Tapping a device
 * shows a progress dialog and asks WorkService.workThread to connect, and MHandler, registered
 * with WorkService, closes that dialog when the result message arrives. The copy count is stored
 * as soon as it is picked, the Bluetooth and auto-print flags only when the save button is
 * pressed.
 */
package com.ralviria.code.mvp.new_activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.CardBean;
import com.ralviria.code.mvp.adpter.BleDevicesRecyclerViewAdapter;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.bleprint.Global;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.interfaces.BleStateListener;
import com.ralviria.code.mvp.receiver.BleStateReceiver;
import com.ralviria.code.util.DividerItemDecoration;
import com.ralviria.code.view.pickerview.OptionsPickerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrinterActivity extends ToolbarBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_connect_printer)
    CheckBox cbConnectPrinter;
    /**
     * Copy-count options filled by getCardData; the picker's selected index reads its label from
     * here.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();
    @BindView(R.id.lrv_bluetooth)
    RecyclerView lrvBluetooth;
    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;
    @BindView(R.id.cb_ticket_open)
    CheckBox cbTicketOpen;
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;
    @BindView(R.id.rl_ticket_num)
    RelativeLayout rlTicketNum;
    //蓝牙适配器
    private BluetoothAdapter mBluetoothAdapter;

    @BindView(R.id.btn_keep_printer)
    Button btnKeepPrinter;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;

    private OptionsPickerView pvCustomOptions;

    private ProgressDialog dialog;

    /**
     * Keys of the per-device maps built by getBoundedPrinters and read back by the list's item
     * click listener.
     */
    public static final String ICON = "ICON";
    public static final String PRINTERNAME = "PRINTERNAME";
    public static final String PRINTERMAC = "PRINTERMAC";
    BleStateReceiver bleStateReceiver;

    /**
     * Static, so it is shared by every instance of this screen; each initView replaces it, and
     * onDestroy removes it from WorkService and sets it to null.
     */
    private static Handler mHandler;

    public static final String TAG = "PrinterActivity";
    //蓝牙名称集合
    private static List<Map<String, Object>> boundedPrinters;
    @BindView(R.id.tv_connectBle)
    TextView tvConnectBle;
    @BindView(R.id.tv_canconetdevice)
    TextView tvCanconetdevice;

    private BleDevicesRecyclerViewAdapter adapter;

    /**
     * Non-null only while the wait after the adapter turns on is running; onFinish clears it, and
     * onBackPressed and onDestroy cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_printer;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("打印机设置");
        // Leaving through the toolbar does not save the Bluetooth or auto-print flags; only the
        // copy count, stored when picked, persists.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //获取蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //注册蓝牙广播
        registerBleReceiver();

        initView();
        // The switch starts from the adapter's real state; with no adapter it starts off and the
        // device panel stays hidden.
        cbConnectPrinter.setChecked(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
        if (cbConnectPrinter.isChecked()) {
            rlBluetooth.setVisibility(View.VISIBLE);
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Restores the auto-print flag, default off, and the copy count, default 1, so the screen
        // shows the last saved choices.
        SharedPreferences sp1 = App.getApp().getSharedPreferences("autoprint", MODE_PRIVATE);
        boolean isAuto = sp1.getBoolean("ISAUTO", false);
        cbTicketOpen.setChecked(isAuto);

        SharedPreferences sp = App.getApp().getSharedPreferences("printpage", MODE_PRIVATE);
        int count = sp.getInt("PAGECOUNT", 1);
        tvTicketNum.setText(String.valueOf(count));
        // The dialog must exist before any list item can be tapped, since the click listener shows
        // it.
        dialog = new ProgressDialog(this);

        //获取蓝牙名称
        boundedPrinters = getBoundedPrinters();
        Log.e(TAG, "**boundedPrinters" + boundedPrinters.size());
        //初始化RecyclerView
        initRecyclerView();
        //注册打印服务的消息处理
        mHandler = new MHandler(this);
        // Registering here lets WorkService post connection results to MHandler; onDestroy removes
        // it again.
        WorkService.addHandler(mHandler);

        // cardItem has to be filled before initCustomOptionPicker hands the list to the picker.
        getCardData();
        initCustomOptionPicker();
    }

    //注册ble广播
    private void registerBleReceiver() {
        //蓝牙状态改变广播
        IntentFilter filter = new IntentFilter();
        // Only adapter on/off transitions are listened for; the receiver is unregistered in
        // onDestroy.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bleStateReceiver = new BleStateReceiver();
        registerReceiver(bleStateReceiver, filter);
        bleStateReceiver.setmBleStateListener(new BleStateListener() {
            @Override
            public void bleClosed() {
                // Turning off hides the whole device panel and unticks the switch, whether the
                // user or another app turned the adapter off.
                tvConnectBle.setTextColor(Color.parseColor("#818181"));
                Log.e(TAG, "蓝牙关闭");
                cbConnectPrinter.setChecked(false);
                rlBluetooth.setVisibility(View.GONE);
            }

            /**
             * 蓝牙打开了，则延时6秒
             */
            @Override
            public void bleOpened() {
                rlBluetooth.setVisibility(View.VISIBLE);
                lrvBluetooth.setVisibility(View.VISIBLE);
                tvConnectBle.setTextColor(Color.parseColor("#818181"));
                cbConnectPrinter.setChecked(true);
                // If the adapter turns on again while a wait is still running, the old timer is
                // cancelled so only one onFinish reloads the list.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // SMS_CODE_INTERVAL is 60 * 100 = 6000 ms, and with a 1000 ms interval onTick
                // refreshes the status text about once a second until onFinish runs.
                countDownTimer = new CountDownTimer(SMS_CODE_INTERVAL, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCanconetdevice.setText("正在搜索蓝牙…………");
                    }

                    @Override
                    public void onFinish() {
                        countDownTimer = null;
                        Log.e(TAG, "蓝牙开启");
                        // Paired devices are read again only once the wait ends, not at the moment
                        // the adapter reports it is on.
                        boundedPrinters = getBoundedPrinters();
                        // An empty list prints as "[]", so this branch runs when nothing is
                        // paired; the adapter is not given new data here.
                        if (boundedPrinters.toString().equals("[]")) {
                            tvCanconetdevice.setText("暂无可连接的蓝牙设备");
                        } else {
                            Log.e(TAG, "onFinish: ---" + boundedPrinters.toString());
                            tvCanconetdevice.setText(getString(R.string.connect_ble_text));
                            adapter.setDatas(boundedPrinters);
                        }
                    }
                }.start();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Cancelling first stops onFinish from updating views after the screen is left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

    @OnClick({R.id.btn_keep_printer, R.id.rl_ticket_num, R.id.cb_connect_printer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_connect_printer:
                // The CheckBox has already toggled when the click arrives, so isChecked is the
                // state just asked for; the adapter's actual change is reported later through the
                // receiver callbacks.
                if (cbConnectPrinter.isChecked()) {
                    //开启蓝牙
                    openBle();
                } else {
                    //关闭蓝牙
                    lrvBluetooth.setVisibility(View.GONE);
                    closeBle();
                }
                break;
            case R.id.rl_ticket_num:
                pvCustomOptions.show();
                break;
            case R.id.btn_keep_printer:
                // Both flags are written with apply, which returns before the write reaches disk,
                // and the screen then closes.
                SharedPreferences sp = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("ISOPEN", cbConnectPrinter.isChecked());
                edit.apply();

                SharedPreferences sp1 = App.getApp().getSharedPreferences("autoprint", MODE_PRIVATE);
                SharedPreferences.Editor edit1 = sp1.edit();
                edit1.putBoolean("ISAUTO", cbTicketOpen.isChecked());
                edit1.apply();

                finish();
                break;
        }
    }


    private void openBle() {
        // enable only starts turning the adapter on; the outcome comes back as
        // ACTION_STATE_CHANGED through bleOpened.
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
            tvConnectBle.setTextColor(getResources().getColor(R.color.text_gray));
        }

    }

    private void closeBle() {
        // disable is likewise only a request; bleClosed runs once the adapter reports it is off.
        if (mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.disable();
            tvConnectBle.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * Wait in milliseconds between the adapter turning on and the paired-device list being
     * reloaded.
     */
    private static final long SMS_CODE_INTERVAL = 60 * 100;

    /**
     * 初始化recycleView
     */
    private void initRecyclerView() {
        lrvBluetooth.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BleDevicesRecyclerViewAdapter(this);
        lrvBluetooth.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        lrvBluetooth.setAdapter(adapter);
        // initView fills boundedPrinters before calling this, so the list shows paired devices as
        // soon as the screen opens.
        if (boundedPrinters != null) {
            adapter.setDatas(boundedPrinters);
        }
        adapter.setOnItemClickListener((view, position, data) -> {

            // The tapped position indexes boundedPrinters directly to read the MAC and name stored
            // by getBoundedPrinters.
            String mac = (String) boundedPrinters.get(position).get(PrinterActivity.PRINTERMAC);
            String name = (String) boundedPrinters.get(position).get(PrinterActivity.PRINTERNAME);

            //连接MAC地址
            dialog.setMessage(Global.toast_connecting + " " + name);
            // The dialog cannot be dismissed by tapping outside it; MHandler cancels it when the
            // connection result arrives.
            dialog.setIndeterminate(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Without a running work thread no connection is attempted and only a toast is shown.
            if (WorkService.workThread != null) {
                WorkService.workThread.connectBt(mac);
            } else {
                Toast.makeText(PrinterActivity.this, "WorkService.workThread is null", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 获取已配对的蓝牙设备
     */
    private List<Map<String, Object>> getBoundedPrinters() {
        // Builds one map per bonded device holding a Bluetooth status icon, the device name and
        // its MAC; with no adapter or no bonded device it returns an empty list, not null.
        List<Map<String, Object>> boundedPrinters = new ArrayList<Map<String, Object>>();
        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    Map<String, Object> printer = new HashMap<String, Object>();
                    printer.put(ICON, android.R.drawable.stat_sys_data_bluetooth);
                    printer.put(PRINTERNAME, device.getName());
                    printer.put(PRINTERMAC, device.getAddress());
                    boundedPrinters.add(printer);
                }
            }
        }
        return boundedPrinters;
    }


    /**
     * 业务逻辑写在handleMessage里面
     */
    static class MHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding this screen in memory after it is
         * gone.
         */
        WeakReference<PrinterActivity> mActivity;

        MHandler(PrinterActivity activity) {
            mActivity = new WeakReference<PrinterActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PrinterActivity theActivity = mActivity.get();
            // Only message code 100005 is handled: arg1 == 1 shows the success toast, any other
            // value the failure toast, and either way the connecting dialog is closed.
            switch (msg.what) {
                // 连接结果
                case 100005:
                    Toast.makeText(theActivity, msg.arg1 == 1 ? Global.toast_success : Global.toast_fail, Toast
                            .LENGTH_SHORT).show();
                    theActivity.dialog.cancel();
                    break;
            }
        }
    }

    /**
     * 打印数量数据初始化
     */
    private void getCardData() {
        // Creates five options with ids 0 to 4 and labels "1" to "5".
        for (int i = 0; i < 5; i++) {
            CardBean cardBean = new CardBean(i, (i + 1) + "");
            cardItem.add(cardBean);
        }
    }


    private void initCustomOptionPicker() {
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked index; for example index 2 reads "3", which is shown and
                // stored as PAGECOUNT 3 at once, without waiting for the save button.
                String tx = cardItem.get(options1).getPickerViewText();
                tvTicketNum.setText(tx);
                SharedPreferences sp = App.getApp().getSharedPreferences("printpage", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putInt("PAGECOUNT", Integer.valueOf(tx));
                edit.apply();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        // Only the finish button calls returnData; the cancel button dismisses
                        // without it.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });

                    ivCancel.setOnClickListener(v12 -> pvCustomOptions.dismiss());

                    tvAdd.setOnClickListener(v13 -> {
                    });

                })
                .isDialog(true)
                .build();

        pvCustomOptions.setPicker(cardItem);//添加数据
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from touching views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        WorkService.delHandler(mHandler);
        mHandler = null;
        //注销蓝牙状态广播
        unregisterBleReceiver();
        Log.e(TAG, "onDestroy: 关闭广播了");
    }

    //注销蓝牙状态广播
    private void unregisterBleReceiver() {
        // The check skips unregistering when no receiver was created.
        if (bleStateReceiver != null) {
            unregisterReceiver(bleStateReceiver);
            Log.e(TAG, "unregisterBleReceiver: 广播");
        }
    }
}
