/*
 * Holds a single listener set through setmBleStateListener; broadcasts that arrive before it is
 * set, or that carry another action, are ignored.
 */
package com.ralviria.code.mvp.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralviria.code.mvp.interfaces.BleStateListener;

/**
 * 蓝牙状态广播：把 ACTION_STATE_CHANGED 的开、关转给监听者
 */
public class BleStateReceiver extends BroadcastReceiver {

    private BleStateListener mBleStateListener;

    /**
     * Replaces any earlier listener; passing null silences the receiver.
     */
    public void setmBleStateListener(BleStateListener mBleStateListener) {
        this.mBleStateListener = mBleStateListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mBleStateListener == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // 只处理最终状态，打开中、关闭中不通知
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            mBleStateListener.bleOpened();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            mBleStateListener.bleClosed();
        }
    }
}
