/*
 * Connects BindCodeFragment's annotated fields and its onClick handler to views in the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id and fails with a
 * message naming the field if a view is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can remove their listeners later. unbind may run only once.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class BindCodeFragment_ViewBinding implements Unbinder {
    private BindCodeFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View btnSaveCodeView;
    private View tvCodeView;

    @UiThread
    public BindCodeFragment_ViewBinding(final BindCodeFragment target, View source) {
        this.target = target;

        View view;
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_save_code, "field 'btnSaveCode' and method 'onClick'");
        target.btnSaveCode = Utils.castView(view, R.id.btn_save_code, "field 'btnSaveCode'", Button.class);
        btnSaveCodeView = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to the
        // fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCashierName = Utils
                .findRequiredViewAsType(source, R.id.tv_cashier_name, "field 'tvCashierName'", TextView.class);
        // tv_code gets a click binding only, with no matching field on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_code, "method 'onClick'");
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        BindCodeFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrcode = null;
        target.btnSaveCode = null;
        target.tvCashierName = null;

        btnSaveCodeView.setOnClickListener(null);
        btnSaveCodeView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
    }
}
