/*
 * Connects AcReListFragment's annotated fields and click handler to views in its inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id, casts it, stores
 * it in the fragment, and routes clicks on the two header rows through a debouncing listener to
 * onViewClicked. The two row views are also kept here so unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package com.ralviria.code.mvp.new_fragment;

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

public class AcReListFragment_ViewBinding implements Unbinder {
  private AcReListFragment target;

  /**
   * Held only so unbind can detach the click listeners after the fragment's own fields are
   * cleared.
   */
  private View llStaffView;
  private View llTimeView;

  @UiThread
  public AcReListFragment_ViewBinding(AcReListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description when the id is absent from the layout, so a
    // missing row stops binding at once.
    view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onViewClicked'");
    target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", RelativeLayout.class);
    llStaffView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap opens the popup once.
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
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvState'", TextView.class);
    target.tvChooseState = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseState'", TextView.class);
    target.ivDownState = Utils.findRequiredViewAsType(source, R.id.iv_down_state, "field 'ivDownState'", ImageView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcReListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStaff = null;
    target.tvType = null;
    target.tvChooseManager = null;
    target.ivCashierDown = null;
    target.llState = null;
    target.tvState = null;
    target.tvChooseState = null;
    target.ivDownState = null;
    target.fragmentContent = null;

    // Listeners are removed so the row views no longer reference the fragment through their click
    // handlers.
    llStaffView.setOnClickListener(null);
    llStaffView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
