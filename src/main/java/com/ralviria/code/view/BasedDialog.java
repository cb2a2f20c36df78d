/*
 * A builder that makes a dialog with a given theme and inflated layout; the dialog adds no
 * behaviour of its own.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 功能:弹窗样式
 */
public class BasedDialog extends Dialog {

    public BasedDialog(Context context) {
        super(context);
    }

    public BasedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        // 上下文
        private Context context;
        // 样式
        private int theme;
        // 布局
        private int dialogLayoutId;

        /**
         * Holds the dialog from the latest create call; getDialog returns null until create has
         * been called.
         */
        private BasedDialog dialog;

        public Builder(Context context, int theme, int dialogLayoutId) {
            this.context = context;
            this.theme = theme;
            this.dialogLayoutId = dialogLayoutId;
        }

        /**
         * Each call builds a new dialog and replaces the stored one. The layout is inflated
         * without a parent, then set to fill the width and to be as tall as its content.
         */
        public BasedDialog create() {
            // 实例化
            dialog = new BasedDialog(context, theme);
            // 获取 Layout
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 加载布局
            View layout = inflater.inflate(dialogLayoutId, null);
            // 设置内容
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            return dialog;
        }

        public Dialog getDialog() {
            return dialog;
        }
    }
}
