// Stand-in for com.blankj.utilcode.utils.ToastUtils (utilcode library): toasts on the application context.
package com.blankj.utilcode.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShortToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }

    /** 可在子线程调用，切到主线程显示 */
    public static void showShortToastSafe(final CharSequence text) {
        MAIN.post(() -> showShortToast(text));
    }
}
