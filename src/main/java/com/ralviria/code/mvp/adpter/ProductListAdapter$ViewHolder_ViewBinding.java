/*
 * Binds the nine views of a ProductListAdapter row to the holder's fields, and clears them in
 * unbind. Eight of the lookups also cast the view to ImageView or TextView. unbind may run once
 * per binding, because a second call finds target null and throws.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder under binding. unbind sets it to null.
   */
  private ProductListAdapter.ViewHolder target;

  @UiThread
  public ProductListAdapter$ViewHolder_ViewBinding(ProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productIv = Utils.findRequiredViewAsType(source, R.id.productIv, "field 'productIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
    target.oldFeeTv = Utils.findRequiredViewAsType(source, R.id.oldFeeTv, "field 'oldFeeTv'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.saleNumTv, "field 'saleNumTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.unLineTv = Utils.findRequiredViewAsType(source, R.id.unLineTv, "field 'unLineTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.editTv, "field 'editTv'", TextView.class);
    // Unlike the other lookups, this one only checks that the id exists, so any view type may
    // carry delV.
    target.delV = Utils.findRequiredView(source, R.id.delV, "field 'delV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so this binding no longer references the holder.
    this.target = null;

    target.productIv = null;
    target.nameTv = null;
    target.feeTv = null;
    target.oldFeeTv = null;
    target.saleNumTv = null;
    target.timeTv = null;
    target.unLineTv = null;
    target.editTv = null;
    target.delV = null;
  }
}
