/*
 * Binds OrderStateFilterActivity's back image and two recycler views, and sends back-image clicks
 * to onViewClicked through a debouncing listener. The clicked view is kept so unbind can detach
 * its listener after nulling the fields. A second unbind throws IllegalStateException.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class OrderStateFilterActivity_ViewBinding implements Unbinder {
  private OrderStateFilterActivity target;

  /**
   * Kept because unbind clears target.imgBreak before it removes the listener.
   */
  private View imgBreakView;

  @UiThread
  public OrderStateFilterActivity_ViewBinding(OrderStateFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStateFilterActivity_ViewBinding(final OrderStateFilterActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if img_break is missing, naming both the field and the handler that need
    // it.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleViewType = Utils.findRequiredViewAsType(source, R.id.recycle_view_type, "field 'recycleViewType'", RecyclerView.class);
    target.recycleViewState = Utils.findRequiredViewAsType(source, R.id.recycle_view_state, "field 'recycleViewState'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.recycleViewType = null;
    target.recycleViewState = null;

    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
