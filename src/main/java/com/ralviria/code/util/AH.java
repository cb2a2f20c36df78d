/*
 * Static helpers for short toasts and loading dialogs. The toast is one shared instance built from
 * CommonData.appContext, so that context must be set first. The blocking alert is kept in a static
 * field, so disalbeUplaod dismisses the one most recently opened by dialogUpload.
 */
package com.ralviria.code.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * 事务辅助类
 */

public class AH {
    private static Toast toast;

    /**
     * Reusing one toast makes a new message replace the one on screen instead of queuing behind
     * it.
     */
    public static void showTips(String msg) {
        if (toast != null) {
            toast.setText(msg);
        } else {
            toast = Toast.makeText(CommonData.appContext, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * @param progress
     * @param act
     * @return progress and showdialog
     */
    public static ProgressDialog showProgressDialog(final ProgressDialog progress,
                                                    Activity act) {
        ProgressDialog dialog = ProgressDialog.show(act, null, "正在加载", true, true);
        dialog.show();
        return dialog;
    }

    /**
     * hide progressDialog
     *
     * @param progress
     */
    public static void hideProgressDialog(ProgressDialog progress) {
        if (null != progress && progress.isShowing())
            progress.dismiss();
    }

    private static AlertDialog.Builder builder;
    private static AlertDialog dialog;

    /**
     * The user cannot cancel this alert; it stays until disalbeUplaod runs, and that call needs
     * this method to have run first.
     */
    public static void dialogUpload(Context context) {
        builder = new AlertDialog.Builder(context);
        builder.setMessage("正在加载").setCancelable(false).create();
        dialog = builder.show();
    }

    public static void disalbeUplaod() {
        dialog.dismiss();
    }


}
