/*
 * Binds the views of a ScanCodeListAdapter row holder by id: three text views for the code, the
 * shop and the cashier, plus the unbind button. The constructor stores each view in the holder.
 * unbind nulls all four fields and the binding's own reference to the holder.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ScanCodeListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ScanCodeListAdapter.ViewHolder target;

    @UiThread
    public ScanCodeListAdapter$ViewHolder_ViewBinding(ScanCodeListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tvCodeNum'", TextView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
        target.btnUnbinding = Utils.findRequiredViewAsType(source, R.id.btn_unbinding, "field 'btnUnbinding'", Button.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        ScanCodeListAdapter.ViewHolder target = this.target;

        // The holder reference is cleared first, so calling unbind a second time throws at this
        // check instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCodeNum = null;
        target.tvStore = null;
        target.tvCashier = null;
        target.btnUnbinding = null;

    }
}
