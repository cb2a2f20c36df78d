/*
 * Binds StoreDetailsActivity's own six views, with no listeners, on top of the toolbar bindings
 * made by ToolbarBaseActivity_ViewBinding.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class StoreDetailsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private StoreDetailsActivity target;

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target, View source) {
    // The superclass binds its fields first from the same source view, and unbind below calls the
    // superclass's unbind last, so both sets of fields are set and cleared as a pair.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing from the layout or the view is
    // not the declared TextView or ImageView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
    target.editStoreAddress = Utils.findRequiredViewAsType(source, R.id.edit_store_address, "field 'editStoreAddress'", TextView.class);
    target.tvStoreAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_store_address_details, "field 'tvStoreAddressDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreDetailsActivity target = this.target;
    // A repeated unbind throws here before touching any field or the superclass bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivStorePic = null;
    target.tvStoreName = null;
    target.tvStorePhone = null;
    target.editStoreAddress = null;
    target.tvStoreAddressDetails = null;

    super.unbind();
  }
}
