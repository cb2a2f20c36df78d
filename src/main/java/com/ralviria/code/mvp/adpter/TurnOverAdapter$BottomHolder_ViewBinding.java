/*
 * Fills the four view fields of a TurnOverAdapter.BottomHolder from the row's views by id, and
 * empties them again on unbind. The constructor looks up ivType, tvType, tvTime and tvMoney with
 * ButterKnife's required-view lookup, which fails if an id is missing or has a different view
 * type. unbind clears those fields and the stored target.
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

public class TurnOverAdapter$BottomHolder_ViewBinding implements Unbinder {
  private TurnOverAdapter.BottomHolder target;

  @UiThread
  public TurnOverAdapter$BottomHolder_ViewBinding(TurnOverAdapter.BottomHolder target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOverAdapter.BottomHolder target = this.target;
    // The first unbind sets target to null, so a second call is rejected here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
