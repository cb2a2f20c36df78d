/*
 * Connects the DeliverRuleAdapter row holder to its layout. The constructor looks up the name
 * label, the distance-start, distance-end, price and delivery-fee fields and the delete view, and
 * stores them on the holder; unbind clears all six references.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class DeliverRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverRuleAdapter.ViewHolder target;

  @UiThread
  public DeliverRuleAdapter$ViewHolder_ViewBinding(DeliverRuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another type, so a constructor
    // that returns has filled every field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etDistanceStart = Utils.findRequiredViewAsType(source, R.id.et_distance_start, "field 'etDistanceStart'", EditText.class);
    target.etDistanceEnd = Utils.findRequiredViewAsType(source, R.id.et_distance_end, "field 'etDistanceEnd'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etDeliverFee = Utils.findRequiredViewAsType(source, R.id.et_deliver_fee, "field 'etDeliverFee'", EditText.class);
    // vDel is looked up without a type check, so any kind of View fits.
    target.vDel = Utils.findRequiredView(source, R.id.v_del, "field 'vDel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverRuleAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etDistanceStart = null;
    target.etDistanceEnd = null;
    target.etPrice = null;
    target.etDeliverFee = null;
    target.vDel = null;
  }
}
