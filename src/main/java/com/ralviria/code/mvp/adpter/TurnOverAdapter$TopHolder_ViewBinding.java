/*
 * Fills the three view fields of a TurnOverAdapter.TopHolder (tvDate, tvMoneyIn and tvMoneyOut)
 * from the row's views by id. unbind clears them together with the stored target. Each lookup is a
 * required one, so an id that is missing or has the wrong view type fails when the binding is
 * built.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class TurnOverAdapter$TopHolder_ViewBinding implements Unbinder {
  private TurnOverAdapter.TopHolder target;

  @UiThread
  public TurnOverAdapter$TopHolder_ViewBinding(TurnOverAdapter.TopHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoneyIn = Utils.findRequiredViewAsType(source, R.id.tv_money_in, "field 'tvMoneyIn'", TextView.class);
    target.tvMoneyOut = Utils.findRequiredViewAsType(source, R.id.tv_money_out, "field 'tvMoneyOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOverAdapter.TopHolder target = this.target;
    // The stored target is cleared right after this check, which makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvMoneyIn = null;
    target.tvMoneyOut = null;
  }
}
