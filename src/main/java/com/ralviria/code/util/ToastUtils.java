/*
 * Shows short toasts. Plain-text calls reuse one shared Toast, while the three-argument variant
 * builds a centered toast from the view_toast layout on every call.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralviria.code.R;

/**
 * 单例吐司工具类
 */
public class ToastUtils {

    /**
     * Shared across calls, so a new message replaces the one showing instead of queueing; it is
     * built from the application Context of the first call.
     */
    public static Toast mToast;

    public static void showToast(Context mContext, String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showToast(Context mContext, int msg) {
        if (mToast == null) {
            // Here msg is a string resource id, which the Toast resolves to its text rather than
            // printing the number.
            mToast = Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showToast(Context mContext, String msg, boolean isRight) {
        // A fresh view and Toast are built on every call, separate from mToast, so these toasts do
        // not replace the plain ones. The inflater uses the caller's Context, not the application
        // one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_toast, null);
        TextView messageTv = view.findViewById(R.id.messageTv);
        View iconIv = view.findViewById(R.id.iconIv);
        messageTv.setText(msg);
        // GONE, unlike INVISIBLE, frees the icon's space in the layout when isRight is false.
        iconIv.setVisibility(isRight ? View.VISIBLE : View.GONE);
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
