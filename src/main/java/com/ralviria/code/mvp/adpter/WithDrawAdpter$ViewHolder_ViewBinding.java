/*
 * Binds the money, state and time TextViews of a WithDrawAdpter.ViewHolder by id under the row's
 * view, and nulls them again on unbind. All three lookups are required, so a missing id or a wrong
 * view type stops binding.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class WithDrawAdpter$ViewHolder_ViewBinding implements Unbinder {
  private WithDrawAdpter.ViewHolder target;

  @UiThread
  public WithDrawAdpter$ViewHolder_ViewBinding(WithDrawAdpter.ViewHolder target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawAdpter.ViewHolder target = this.target;
    // A null target means unbind already ran, so repeated calls throw rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding counts as released before its fields
    // are cleared.
    this.target = null;

    target.tv_money = null;
    target.tv_state = null;
    target.tv_time = null;
  }
}
