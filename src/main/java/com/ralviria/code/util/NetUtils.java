/*
 * Classifies the active network as WIFI, MOBILE or NONE using the deprecated NetworkInfo API. No
 * connectivity service, no active network, or a network not yet connected all count as NONE. Every
 * connected non-Wi-Fi type, including Ethernet or VPN, is reported as MOBILE.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：基类 Activity 据此回调 onNetworkConnected(NetType) / onNetworkDisConnected()。
 */
public class NetUtils {

    public enum NetType {
        WIFI, MOBILE, NONE
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetWorkType(context) != NetType.NONE;
    }

    @SuppressWarnings("deprecation")
    public static NetType getNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }
}
