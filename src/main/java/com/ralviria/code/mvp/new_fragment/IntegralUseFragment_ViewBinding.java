/*
 * Connects IntegralUseFragment's annotated fields to views in the inflated layout and routes
 * confirm-button clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the click listener, and refuses a second call.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class IntegralUseFragment_ViewBinding implements Unbinder {
    private IntegralUseFragment target;

    /**
     * Kept so that unbind can remove the click listener from this same view after the target's
     * field has been set to null.
     */
    private View btnConfirmUseView;

    @UiThread
    public IntegralUseFragment_ViewBinding(final IntegralUseFragment target, View source) {
        this.target = target;

        View view;
        target.editInputIntegralUse = Utils.findRequiredViewAsType(source, R.id.edit_input_integral_use, "field 'editInputIntegralUse'", EditText.class);
        target.tvIntegralUseNote = Utils.findRequiredViewAsType(source, R.id.tv_integral_use_note, "field 'tvIntegralUseNote'", TextView.class);
        // findRequiredView fails at bind time if the layout lacks this id; the description names
        // the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.btn_confirm_use, "field 'btnConfirmUse' and method 'onViewClicked'");
        target.btnConfirmUse = Utils.castView(view, R.id.btn_confirm_use, "field 'btnConfirmUse'", Button.class);
        btnConfirmUseView = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, on top of the
        // button being disabled in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralUseFragment target = this.target;
        // A null target means this binding has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editInputIntegralUse = null;
        target.tvIntegralUseNote = null;
        target.btnConfirmUse = null;

        btnConfirmUseView.setOnClickListener(null);
        btnConfirmUseView = null;
    }
}
