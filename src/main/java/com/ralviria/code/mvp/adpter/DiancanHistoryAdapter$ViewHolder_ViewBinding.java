/*
 * Attaches the DiancanHistoryAdapter row holder to its views. The constructor finds the date,
 * time, order code, product, count and fee labels and the more view, and stores them on the
 * holder; unbind sets all seven fields back to null.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class DiancanHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiancanHistoryAdapter.ViewHolder target;

  @UiThread
  public DiancanHistoryAdapter$ViewHolder_ViewBinding(DiancanHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when its id is absent, and the typed lookups also throw when the
    // view is not a TextView.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.orderCodeTv = Utils.findRequiredViewAsType(source, R.id.orderCodeTv, "field 'orderCodeTv'", TextView.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.productTv, "field 'productTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
    // moreV is kept as a plain View, so its concrete type is not checked.
    target.moreV = Utils.findRequiredView(source, R.id.moreV, "field 'moreV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiancanHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.timeTv = null;
    target.orderCodeTv = null;
    target.productTv = null;
    target.countTv = null;
    target.feeTv = null;
    target.moreV = null;
  }
}
