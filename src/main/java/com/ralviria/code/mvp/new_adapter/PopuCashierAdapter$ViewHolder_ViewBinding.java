/*
 * Binds the two text views of a PopuCashierAdapter row holder by view id and later releases them.
 * The constructor looks both views up in the inflated row and stores them in the holder's fields.
 * unbind sets those fields back to null and detaches the binding from its holder.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PopuCashierAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PopuCashierAdapter.ViewHolder target;

    @UiThread
    public PopuCashierAdapter$ViewHolder_ViewBinding(PopuCashierAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvPopuStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_popu_store_title, "field 'tvPopuStoreTitle'", TextView.class);
        target.tvPopuStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_popu_store_address, "field 'tvPopuStoreAddress'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        PopuCashierAdapter.ViewHolder target = this.target;

        // Target is cleared before the fields, so a second unbind call on the same binding finds
        // it null and throws; each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopuStoreTitle = null;
        target.tvPopuStoreAddress = null;

    }
}
