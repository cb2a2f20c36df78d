/*
 * Passes the version-name lookup straight through to Versionutil.getVersionName and returns its
 * result unchanged.
 */
package com.ralviria.code.util;

import android.content.Context;

public class UtilsVersion {

    /**
     * 版本检查用的当前版本名，和请求里带的是同一个值。
     */
    public static String getVersionName(Context context) {
        return Versionutil.getVersionName(context);
    }
}
