/*
 * Connects the fragment's three bound view fields to views found by id in the inflated root, and
 * clears them again on unbind. ButterKnife.bind creates this object for HeXiaoAllFregmenet and
 * returns it as the fragment's Unbinder.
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

public class HeXiaoAllFregmenet_ViewBinding implements Unbinder {
  private HeXiaoAllFregmenet target;

  @UiThread
  public HeXiaoAllFregmenet_ViewBinding(HeXiaoAllFregmenet target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that message.
    target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist_1, "field 'stickylist'", StickyListHeadersListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srfv, "field 'srl'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HeXiaoAllFregmenet target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference before nulling its fields, so this object no longer refers to
    // the fragment.
    this.target = null;

    target.stickylist = null;
    target.srl = null;
    target.empty_view = null;
  }
}
