/*
 * Callbacks for Bluetooth being switched off or on.
 */
package com.ralviria.code.mvp.interfaces;

/**
 * 蓝牙开关状态变化
 */
public interface BleStateListener {

    void bleClosed();

    void bleOpened();
}
