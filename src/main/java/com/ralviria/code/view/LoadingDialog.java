/*
 * Shows dialog_loading with a message fixed at construction, defaulting to a loading text, using
 * the loading_dialog theme.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ralviria.code.R;

/**
 * 功能:加载中弹窗,显示一条提示文字。
 */
public class LoadingDialog extends Dialog {

    private String msg;

    public LoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.loading_dialog);
        // Copied into the view in onCreate, so it must be set before the first show.
        this.msg = msg;
        // 请求进行中不能点外面关掉
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.tv_loading_msg)).setText(msg);
    }

    public boolean isShow() {
        return isShowing();
    }

    /**
     * Calling this when the dialog is not showing does nothing.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
