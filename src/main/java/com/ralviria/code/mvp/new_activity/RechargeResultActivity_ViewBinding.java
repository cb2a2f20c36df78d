/*
 * Connects RechargeResultActivity's annotated fields to views in its layout and sends
 * finish-button clicks to onViewClicked; unbind reverses both. The button view is also kept in
 * btnFinishView so its listener can still be removed after the activity's fields are nulled.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class RechargeResultActivity_ViewBinding implements Unbinder {
  private RechargeResultActivity target;

  private View btnFinishView;

  @UiThread
  public RechargeResultActivity_ViewBinding(RechargeResultActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeResultActivity_ViewBinding(final RechargeResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.ivSuccessFailed = Utils.findRequiredViewAsType(source, R.id.iv_success_failed, "field 'ivSuccessFailed'", ImageView.class);
    target.tvSuccessUse = Utils.findRequiredViewAsType(source, R.id.tv_success_use, "field 'tvSuccessUse'", TextView.class);
    target.tvResultDiscount = Utils.findRequiredViewAsType(source, R.id.tv_result_discount, "field 'tvResultDiscount'", TextView.class);
    target.tvSuccessName = Utils.findRequiredViewAsType(source, R.id.tv_success_name, "field 'tvSuccessName'", TextView.class);
    target.tvMenmberBalance = Utils.findRequiredViewAsType(source, R.id.tv_menmber_balance, "field 'tvMenmberBalance'", TextView.class);
    target.tvIntegralBalance = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance, "field 'tvIntegralBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeResultActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuccessFailed = null;
    target.tvSuccessUse = null;
    target.tvResultDiscount = null;
    target.tvSuccessName = null;
    target.tvMenmberBalance = null;
    target.tvIntegralBalance = null;
    target.btnFinish = null;

    // The listener captures target, so it is detached to stop the view from holding the activity.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
