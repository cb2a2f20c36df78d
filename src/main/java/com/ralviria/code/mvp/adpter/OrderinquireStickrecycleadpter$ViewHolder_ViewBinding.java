/*
 * Connects an OrderinquireStickrecycleadpter.ViewHolder to its row layout. The constructor finds
 * six views in source by id and assigns them to the holder's fields, and unbind clears those
 * fields again. unbind drops its reference to the holder first, so it may be called only once per
 * binding.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class OrderinquireStickrecycleadpter$ViewHolder_ViewBinding implements Unbinder {
  private OrderinquireStickrecycleadpter.ViewHolder target;

  @UiThread
  public OrderinquireStickrecycleadpter$ViewHolder_ViewBinding(
      OrderinquireStickrecycleadpter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // naming the field in the message.
    target.ivKaquanIconDetail = Utils.findRequiredViewAsType(source, R.id.iv_kaquan_icon_detail, "field 'ivKaquanIconDetail'", ImageView.class);
    target.tvPayJiner = Utils.findRequiredViewAsType(source, R.id.tv_pay_jiner, "field 'tvPayJiner'", TextView.class);
    target.tvPayNicheng = Utils.findRequiredViewAsType(source, R.id.tv_pay_nicheng, "field 'tvPayNicheng'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.llContaintDetail = Utils.findRequiredViewAsType(source, R.id.ll_containt_detail, "field 'llContaintDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderinquireStickrecycleadpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.ivKaquanIconDetail = null;
    target.tvPayJiner = null;
    target.tvPayNicheng = null;
    target.tvPayTime = null;
    target.tvPayState = null;
    target.llContaintDetail = null;
  }
}
