/*
 * Binds ActivityActivity's header views, filter rows and fragment frame to its fields and connects
 * three click listeners. The back image goes to onviewClicked, and both filter rows go to
 * onViewClicked, which tells them apart by view id. Construction looks up every view once, and
 * unbind clears the fields and the listeners; it may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityActivity_ViewBinding implements Unbinder {
  private ActivityActivity target;

  private View view2131231739;

  private View view2131231745;

  private View view2131231348;

  @UiThread
  public ActivityActivity_ViewBinding(ActivityActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityActivity_ViewBinding(final ActivityActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks img_break.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onviewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    // Saved so unbind can still remove this listener after the target's fields are cleared.
    view2131231348 = view;
    // The debouncing wrapper drops a repeat tap that arrives before the previous one is handled,
    // so a double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClicked(p0);
      }
    });
    // Both filter rows share onViewClicked, which switches on the id to open either the type popup
    // or the state popup.
    view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onViewClicked'");
    target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", RelativeLayout.class);
    view2131231739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvType'", TextView.class);
    target.tvChooseManager = Utils.findRequiredViewAsType(source, R.id.tv_choose_namager, "field 'tvChooseManager'", TextView.class);
    target.ivCashierDown = Utils.findRequiredViewAsType(source, R.id.iv_cashier_down, "field 'ivCashierDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llState' and method 'onViewClicked'");
    target.llState = Utils.castView(view, R.id.ll_time, "field 'llState'", RelativeLayout.class);
    view2131231745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvState'", TextView.class);
    target.tvChooseState = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseState'", TextView.class);
    target.ivDownState = Utils.findRequiredViewAsType(source, R.id.iv_down_state, "field 'ivDownState'", ImageView.class);
    // This is the frame where the activity swaps its fragments and attaches its cover view.
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", FrameLayout.class);
    target.arlTop = Utils.findRequiredViewAsType(source, R.id.arl_top, "field 'arlTop'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityActivity target = this.target;
    // Reached on a second unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.llStaff = null;
    target.tvType = null;
    target.tvChooseManager = null;
    target.ivCashierDown = null;
    target.llState = null;
    target.tvState = null;
    target.tvChooseState = null;
    target.ivDownState = null;
    target.fragmentContent = null;
    target.arlTop = null;

    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231739.setOnClickListener(null);
    view2131231739 = null;
    view2131231745.setOnClickListener(null);
    view2131231745 = null;
  }
}
