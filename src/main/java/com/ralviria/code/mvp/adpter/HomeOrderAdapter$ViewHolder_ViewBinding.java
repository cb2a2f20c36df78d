/*
 * Connects a HomeOrderAdapter.ViewHolder to the four views of one order row, and later releases
 * them. The constructor looks up each id in the source view and fails if a view is missing or of
 * another class. unbind clears the holder reference first, so a second call throws, and then nulls
 * the four fields.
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

public class HomeOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is what the second-call check tests.
   */
  private HomeOrderAdapter.ViewHolder target;

  @UiThread
  public HomeOrderAdapter$ViewHolder_ViewBinding(HomeOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvMoney = null;
  }
}
