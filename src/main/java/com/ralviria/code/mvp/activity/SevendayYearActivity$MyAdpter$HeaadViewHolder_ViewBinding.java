/*
 * Fills the time, money, icon and layout fields of the month header holder that
 * SevendayYearActivity's adapter inflates from item_pmr_header, and clears them in unbind.
 * HeaadViewHolder's constructor creates it by calling ButterKnife.bind(this, view). It attaches no
 * click listeners. A second unbind throws IllegalStateException because target is already null.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class SevendayYearActivity$MyAdpter$HeaadViewHolder_ViewBinding implements Unbinder {
  private SevendayYearActivity.MyAdpter.HeaadViewHolder target;

  @UiThread
  public SevendayYearActivity$MyAdpter$HeaadViewHolder_ViewBinding(
      SevendayYearActivity.MyAdpter.HeaadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the header layout lacks the id, naming the field in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTogoItemPmrHeader = Utils.findRequiredViewAsType(source, R.id.iv_togo_item_pmr_header, "field 'ivTogoItemPmrHeader'", ImageView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SevendayYearActivity.MyAdpter.HeaadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvMoney = null;
    target.ivTogoItemPmrHeader = null;
    target.topRl = null;
  }
}
