/*
 * Looks up the fragment's three bound views by id in the inflated layout and clears them on
 * unbind. Each lookup is required, so a missing id or a wrong view type throws an error that names
 * the field.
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

public class DaijinFragment_ViewBinding implements Unbinder {
  private DaijinFragment target;

  @UiThread
  public DaijinFragment_ViewBinding(DaijinFragment target, View source) {
    this.target = target;

    target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist_1, "field 'stickylist'", StickyListHeadersListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srfv, "field 'srl'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DaijinFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickylist = null;
    target.srl = null;
    target.empty_view = null;
  }
}
