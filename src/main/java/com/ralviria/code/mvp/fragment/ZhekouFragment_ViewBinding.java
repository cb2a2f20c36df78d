/*
 * Connects the three @BindView fields of ZhekouFragment to views found by id under the given root,
 * and sets them back to null in unbind().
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

public class ZhekouFragment_ViewBinding implements Unbinder {
  private ZhekouFragment target;

  @UiThread
  public ZhekouFragment_ViewBinding(ZhekouFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing or its view has the
    // wrong type.
    target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist_1, "field 'stickylist'", StickyListHeadersListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srfv, "field 'srl'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhekouFragment target = this.target;
    // A second unbind() throws; target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickylist = null;
    target.srl = null;
    target.empty_view = null;
  }
}
