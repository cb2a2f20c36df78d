/*
 * Connects a HeaadViewHolder to its header layout. The constructor finds four views in source by
 * id and stores them in the holder's fields, and unbind later sets those fields back to null. The
 * binding keeps the holder until unbind, which may run only once.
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

public class OrderinquireStickrecycleadpter$HeaadViewHolder_ViewBinding implements Unbinder {
  private OrderinquireStickrecycleadpter.HeaadViewHolder target;

  @UiThread
  public OrderinquireStickrecycleadpter$HeaadViewHolder_ViewBinding(
      OrderinquireStickrecycleadpter.HeaadViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTogoItemPmrHeader = Utils.findRequiredViewAsType(source, R.id.iv_togo_item_pmr_header, "field 'ivTogoItemPmrHeader'", ImageView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderinquireStickrecycleadpter.HeaadViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvMoney = null;
    target.ivTogoItemPmrHeader = null;
    target.topRl = null;
  }
}
