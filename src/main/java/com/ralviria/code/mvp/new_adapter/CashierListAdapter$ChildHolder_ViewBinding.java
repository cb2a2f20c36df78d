/*
 * Binds the avatar image and the two text views of a cashier child row into a
 * CashierListAdapter.ChildHolder, looking each up by id under the given source view. A lookup
 * throws if the view is missing or has another type. unbind nulls the three fields and can be
 * called once, since a second call finds target already cleared and throws.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CashierListAdapter$ChildHolder_ViewBinding implements Unbinder {
  private CashierListAdapter.ChildHolder target;

  @UiThread
  public CashierListAdapter$ChildHolder_ViewBinding(CashierListAdapter.ChildHolder target,
      View source) {
    this.target = target;

    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierListAdapter.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStore = null;
    target.tvStoreTitle = null;
    target.tvStoreAddress = null;
  }
}
