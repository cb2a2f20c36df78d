/*
 * Looks up the views of ExportOrderListActivity's layout by id, stores them in the activity's
 * fields, and sends taps on six of them to the activity's single onClick(View) handler. Those six
 * views are also kept in this object's own fields. That lets unbind() detach their listeners after
 * it has cleared the activity's fields. The object is single-use: it binds once at construction,
 * and a second unbind() throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExportOrderListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null is what marks the bindings
   * as already cleared.
   */
  private ExportOrderListActivity target;

  /**
   * The clickable views below are kept here so that unbind() can still reach them and remove their
   * listeners after it has nulled the activity's fields.
   */
  private View shippingView;

  private View waitingView;

  private View servedView;

  private View backView;

  private View waitingTwoView;

  private View servedTwoView;

  @UiThread
  public ExportOrderListActivity_ViewBinding(ExportOrderListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportOrderListActivity_ViewBinding(final ExportOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the hierarchy, and its message quotes
    // the description string. The string names both the field and the click method so a layout
    // mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.tv_shipping, "field 'mTvShipping' and method 'onClick'");
    // castView checks that the found view is an RTextView and fails with the field description
    // otherwise.
    target.mTvShipping = Utils.castView(view, R.id.tv_shipping, "field 'mTvShipping'", RTextView.class);
    shippingView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one. A fast double tap therefore reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waiting, "field 'mTvWaiting' and method 'onClick'");
    target.mTvWaiting = Utils.castView(view, R.id.tv_waiting, "field 'mTvWaiting'", RTextView.class);
    waitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_served, "field 'mTvServed' and method 'onClick'");
    target.mTvServed = Utils.castView(view, R.id.tv_served, "field 'mTvServed'", RTextView.class);
    servedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, refresh layout, empty image and include containers only need field references, so
    // they are found and cast in a single call and get no listener.
    target.mRecyclerExport = Utils.findRequiredViewAsType(source, R.id.recycler_export, "field 'mRecyclerExport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back is cast to RelativeLayout here, so the activity's layout must declare that id with a
    // compatible type or binding fails at startup.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", RelativeLayout.class);
    target.mSrlExportOrder = Utils.findRequiredViewAsType(source, R.id.srl_export_order, "field 'mSrlExportOrder'", SmartRefreshLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mLinearIncludeThree = Utils.findRequiredViewAsType(source, R.id.linear_include_three, "field 'mLinearIncludeThree'", LinearLayout.class);
    target.mLinearIncludeTwo = Utils.findRequiredViewAsType(source, R.id.linear_include_two, "field 'mLinearIncludeTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_waiting_two, "field 'mTvWaitingTwo' and method 'onClick'");
    target.mTvWaitingTwo = Utils.castView(view, R.id.tv_waiting_two, "field 'mTvWaitingTwo'", RTextView.class);
    waitingTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_served_two, "field 'mTvServedTwo' and method 'onClick'");
    target.mTvServedTwo = Utils.castView(view, R.id.tv_served_two, "field 'mTvServedTwo'", RTextView.class);
    servedTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportOrderListActivity target = this.target;
    // Calling unbind() a second time lands here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the field writes means a failure partway through still
    // leaves this object marked as unbound.
    this.target = null;

    target.mTvShipping = null;
    target.mTvWaiting = null;
    target.mTvServed = null;
    target.mRecyclerExport = null;
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mSrlExportOrder = null;
    target.mIvEmpty = null;
    target.mLinearIncludeThree = null;
    target.mLinearIncludeTwo = null;
    target.mTvWaitingTwo = null;
    target.mTvServedTwo = null;

    // Each listener captures the activity, so removing it from the view drops that reference along
    // with the stored view.
    shippingView.setOnClickListener(null);
    shippingView = null;
    waitingView.setOnClickListener(null);
    waitingView = null;
    servedView.setOnClickListener(null);
    servedView = null;
    backView.setOnClickListener(null);
    backView = null;
    waitingTwoView.setOnClickListener(null);
    waitingTwoView = null;
    servedTwoView.setOnClickListener(null);
    servedTwoView = null;
  }
}
