/*
 * Dialog base that inflates a layout and binds the subclass's ButterKnife fields to it. One call
 * can also size the window and set cancel behavior. Subclasses pass a FragmentActivity, kept as
 * context, and get the default dialog style unless they give a theme.
 */
package com.ralviria.code.mvp.base;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralviria.code.R;

import butterknife.ButterKnife;

/**
 * 对话框基类：布局、宽高、位置，并绑定 ButterKnife
 */
public class BaseDialog extends Dialog {

    protected FragmentActivity context;

    public BaseDialog(FragmentActivity context) {
        this(context, R.style.dialog);
    }

    public BaseDialog(FragmentActivity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setContentView(int layoutResID, int width, int height, boolean cancelable) {
        // Inflated with no parent, so the layout root's own size is dropped and the window size
        // comes only from the width and height set below.
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        super.setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
        // One flag controls both cancelling with the back key and cancelling by a touch outside.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        super.setContentView(view);
        // Binding follows inflation so the subclass's fields point at views in this content.
        ButterKnife.bind(this, view);
    }

    public void setAnimations(int style) {
        getWindow().setWindowAnimations(style);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }
}
