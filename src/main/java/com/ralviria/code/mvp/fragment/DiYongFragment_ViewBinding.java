/*
 * Binding class that fills DiYongFragment's three @BindView fields from the inflated layout and
 * clears them again on unbind. The constructor looks up each id in source and fails if a required
 * view is missing or has the wrong type. unbind nulls the fields and throws if it is called a
 * second time.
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

public class DiYongFragment_ViewBinding implements Unbinder {
  private DiYongFragment target;

  @UiThread
  public DiYongFragment_ViewBinding(DiYongFragment target, View source) {
    this.target = target;

    target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist_1, "field 'stickylist'", StickyListHeadersListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srfv, "field 'srl'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiYongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeat call hits the check above.
    this.target = null;

    target.stickylist = null;
    target.srl = null;
    target.empty_view = null;
  }
}
