/*
 * Popup base that inflates a layout and binds ButterKnife fields to it. The same call also sets
 * the size, focus and outside-touch behavior.
 */
package com.ralviria.code.mvp.base;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * 弹出窗基类：布局、宽高，并绑定 ButterKnife
 */
public class BasePopupWindow extends PopupWindow {

    protected FragmentActivity context;

    public BasePopupWindow(FragmentActivity context) {
        super(context);
        this.context = context;
    }

    public void setContentView(int layoutResID, int width, int height, boolean focusable) {
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(width);
        setHeight(height);
        setFocusable(focusable);
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent, so the popup gets a background without painting
        // anything.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
