/*
 * Shows a message with two text buttons in dialog_commom and forwards each click to
 * OnCloseListener along with the dialog itself, so the caller can dismiss it. Labels and content
 * are held in fields and copied into the views once, in onCreate.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ralviria.code.R;

/**
 * 功能:通用提示弹窗。左边 negative 按钮回调 confirm=false,右边 positive 按钮回调 confirm=true,
 * 弹窗自己不关闭,由回调决定。
 */
public class CommomDialog extends Dialog {

    private String content;
    private OnCloseListener listener;
    /**
     * Label for tv_submit, whose click reports confirm=true.
     */
    private String positiveName = "取消";
    /**
     * Label for tv_cancel, whose click reports confirm=false.
     */
    private String negativeName = "确定";

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Takes effect only if called before the dialog is first created.
     */
    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Outside touches do not close it; Back still can, since cancelable is left at its
        // default.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView submit = findViewById(R.id.tv_submit);
        TextView cancel = findViewById(R.id.tv_cancel);
        submit.setText(positiveName);
        cancel.setText(negativeName);
        submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, true);
            }
        });
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, false);
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
