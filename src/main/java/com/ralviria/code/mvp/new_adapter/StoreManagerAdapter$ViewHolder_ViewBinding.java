/*
 * Attaches the store title, address and image views of a StoreManagerAdapter row to its
 * ViewHolder, and detaches them in unbind. Each lookup needs the view to be present with the
 * stated type. After unbind the holder's fields and this binding's target are null, so a second
 * unbind throws.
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

public class StoreManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreManagerAdapter.ViewHolder target;

  @UiThread
  public StoreManagerAdapter$ViewHolder_ViewBinding(StoreManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    // This is the image view the adapter loads the store picture into.
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreTitle = null;
    target.tvStoreAddress = null;
    target.ivStore = null;
  }
}
