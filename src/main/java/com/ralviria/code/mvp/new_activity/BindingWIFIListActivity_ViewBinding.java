/*
 * Looks up the WIFI-list screen's views in a view tree, stores them in fields of a
 * BindingWIFIListActivity and sends clicks on three of them to that activity's single onClick
 * method. The one-argument constructor passes the window's decor view as that tree to the
 * two-argument constructor, which does all the lookups. unbind then clears those fields and
 * detaches the listeners. Because unbind nulls the stored target, it can run only once per
 * binding.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;

public class BindingWIFIListActivity_ViewBinding implements Unbinder {
  private BindingWIFIListActivity target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener later.
   */
  private View tvCodeBindingView;

  private View tvOkView;

  private View btnBackView;

  @UiThread
  public BindingWIFIListActivity_ViewBinding(BindingWIFIListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingWIFIListActivity_ViewBinding(final BindingWIFIListActivity target, View source) {
    this.target = target;

    View view;
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Here one lookup serves both a field and a click listener, so a missing or wrongly typed view
    // fails binding at once, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_code_binding, "field 'mTvCodeBinding' and method 'onClick'");
    target.mTvCodeBinding = Utils.castView(view, R.id.tv_code_binding, "field 'mTvCodeBinding'", RTextView.class);
    tvCodeBindingView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onClick, which tells
    // the three views apart by the id of the view clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRvWifiList = Utils.findRequiredViewAsType(source, R.id.rv_wifi_list, "field 'mRvWifiList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back button has a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingWIFIListActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvCodeBinding = null;
    target.mRvWifiList = null;
    target.mTvOk = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    tvCodeBindingView.setOnClickListener(null);
    tvCodeBindingView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
