/*
 * Connects YouhuiFragment's bound view fields to views in an inflated layout and releases them
 * again.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class YouhuiFragment_ViewBinding implements Unbinder {
  private YouhuiFragment target;

  @UiThread
  public YouhuiFragment_ViewBinding(YouhuiFragment target, View source) {
    this.target = target;

    target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist_1, "field 'stickylist'", StickyListHeadersListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srfv, "field 'srl'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YouhuiFragment target = this.target;
    // A second unbind throws. Nulling target first marks this binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickylist = null;
    target.srl = null;
    target.empty_view = null;
  }
}
