/*
 * Binds RedPackageFragment's recycler, empty_view and refreshLayout fields to views found under
 * the given root when constructed, and unbind() clears them. Each lookup is required and
 * type-checked, so a missing id or the wrong view type fails at binding time with the quoted field
 * name in the message.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RedPackageFragment_ViewBinding implements Unbinder {
  private RedPackageFragment target;

  @UiThread
  public RedPackageFragment_ViewBinding(RedPackageFragment target, View source) {
    // The target is kept only so that unbind can later clear the same fields.
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeMenuRecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.empty_view = null;
    target.refreshLayout = null;
  }
}
