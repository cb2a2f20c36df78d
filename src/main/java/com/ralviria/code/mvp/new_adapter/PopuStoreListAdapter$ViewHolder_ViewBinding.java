/*
 * Binds the two text views of a PopuStoreListAdapter row holder by view id and releases them
 * again. The constructor fills the holder's fields from the inflated row. unbind clears those
 * fields and drops the reference to the holder.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PopuStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PopuStoreListAdapter.ViewHolder target;

    @UiThread
    public PopuStoreListAdapter$ViewHolder_ViewBinding(PopuStoreListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvPopuStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_popu_store_title, "field 'tvPopuStoreTitle'", TextView.class);
        target.tvPopuStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_popu_store_address, "field 'tvPopuStoreAddress'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        PopuStoreListAdapter.ViewHolder target = this.target;

        // Because target is nulled before the fields are cleared, any later unbind call on this
        // binding throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopuStoreTitle = null;
        target.tvPopuStoreAddress = null;

    }
}
