/*
 * Binds TurnoverActivity's annotated fields to views found by id under a root view. Clicks on the
 * filter text, calendar icon and back image go to onViewClicked through debouncing listeners.
 * unbind reverses this by clearing the fields and the three listeners, and works once per binding.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TurnoverActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private TurnoverActivity target;

  /**
   * Clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131231348;

  private View view2131231431;

  private View view2131232708;

  @UiThread
  public TurnoverActivity_ViewBinding(TurnoverActivity target) {
    // Uses the window's decor view as root, so the content view must already be set, as onCreate
    // does before ButterKnife.bind(this).
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnoverActivity_ViewBinding(final TurnoverActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or of another type,
    // instead of leaving a null field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoneyIn = Utils.findRequiredViewAsType(source, R.id.tv_money_in, "field 'tvMoneyIn'", TextView.class);
    target.tvMoneyOut = Utils.findRequiredViewAsType(source, R.id.tv_money_out, "field 'tvMoneyOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view2131232708 = view;
    // The debouncing listener ignores further clicks until its reset is posted on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    view = Utils.findRequiredView(source, R.id.iv_calender, "field 'ivCalender' and method 'onViewClicked'");
    target.ivCalender = Utils.castView(view, R.id.iv_calender, "field 'ivCalender'", ImageView.class);
    view2131231431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_break has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnoverActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.rlHead = null;
    target.tvDate = null;
    target.tvMoneyIn = null;
    target.tvMoneyOut = null;
    target.tvFilter = null;
    target.viewDivider = null;
    target.ivCalender = null;

    // Listeners are detached so the views no longer reference the activity through them.
    view2131232708.setOnClickListener(null);
    view2131232708 = null;
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
  }
}
