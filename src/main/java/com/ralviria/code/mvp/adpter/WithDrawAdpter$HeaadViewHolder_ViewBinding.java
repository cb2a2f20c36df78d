/*
 * Binds the four view fields of a WithDrawAdpter.HeaadViewHolder to views found by id under the
 * source view, and clears them on unbind. Each lookup is a required one, so binding fails if an id
 * is missing or its view has another type. The binding keeps its target until unbind, which may
 * run only once.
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

public class WithDrawAdpter$HeaadViewHolder_ViewBinding implements Unbinder {
  private WithDrawAdpter.HeaadViewHolder target;

  @UiThread
  public WithDrawAdpter$HeaadViewHolder_ViewBinding(WithDrawAdpter.HeaadViewHolder target, View source) {
    this.target = target;

    // Every lookup checks the type of the found view against the class passed in, and the quoted
    // field name labels any failure.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTogoItemPmrHeader = Utils.findRequiredViewAsType(source, R.id.iv_togo_item_pmr_header, "field 'ivTogoItemPmrHeader'", ImageView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawAdpter.HeaadViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding counts as
    // released even though the fields are nulled afterwards.
    this.target = null;

    target.tvTime = null;
    target.tvMoney = null;
    target.ivTogoItemPmrHeader = null;
    target.topRl = null;
  }
}
