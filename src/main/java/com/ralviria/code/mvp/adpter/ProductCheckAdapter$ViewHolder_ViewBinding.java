/*
 * Binds the nine views of a ProductCheckAdapter row to the holder's fields, and clears them again
 * in unbind. The constructor looks up each id in the source view and casts it to the expected
 * class. unbind may run only once per binding, because a second call finds target already null and
 * throws.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ProductCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ProductCheckAdapter.ViewHolder target;

  @UiThread
  public ProductCheckAdapter$ViewHolder_ViewBinding(ProductCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the given
    // class. The quoted text names the field in that error.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv'", TextView.class);
    target.orderCodeTv = Utils.findRequiredViewAsType(source, R.id.orderCodeTv, "field 'orderCodeTv'", TextView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.chenckNameTv = Utils.findRequiredViewAsType(source, R.id.chenckNameTv, "field 'chenckNameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
    target.gridLy = Utils.findRequiredViewAsType(source, R.id.gridLy, "field 'gridLy'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCheckAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so the binding keeps no reference to the holder
    // afterwards.
    this.target = null;

    target.dateTv = null;
    target.timeTv = null;
    target.finishTv = null;
    target.orderCodeTv = null;
    target.shopNameTv = null;
    target.chenckNameTv = null;
    target.countTv = null;
    target.feeTv = null;
    target.gridLy = null;
  }
}
