/*
 * Connects LiPinFragment's three bound fields to views in its inflated layout by id and clears
 * them again on unbind. The constructor fails if a view is missing or of the wrong type. unbind
 * may run only once and throws IllegalStateException on a second call.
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

public class LiPinFragment_ViewBinding implements Unbinder {
  private LiPinFragment target;

  @UiThread
  public LiPinFragment_ViewBinding(LiPinFragment target, View source) {
    this.target = target;

    target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist_1, "field 'stickylist'", StickyListHeadersListView.class);
    target.srllipin = Utils.findRequiredViewAsType(source, R.id.srfv, "field 'srllipin'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail.
    this.target = null;

    target.stickylist = null;
    target.srllipin = null;
    target.empty_view = null;
  }
}
