/*
 * Reads the installed package's versionName from PackageManager, catching the lookup failure for
 * the app's own package name.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Versionutil {

    /**
     * 当前安装包的版本名，取不到时为空串。
     */
    public static String getVersionName(Context context) {
        try {
            // Flags value 0 requests no optional sections of the package info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
