/*
 * Assigns GiftWriteOffFragment's three counter TextViews, its RecyclerView, its SmartRefreshLayout
 * and its empty view from the inflated layout by id, and clears those fields again in unbind. No
 * click listeners are set here, so the only state kept is the fragment reference, and its null
 * value after unbind marks the bindings as cleared.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftWriteOffFragment_ViewBinding implements Unbinder {
  private GiftWriteOffFragment target;

  @UiThread
  public GiftWriteOffFragment_ViewBinding(GiftWriteOffFragment target, View source) {
    this.target = target;

    target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
    target.tvTodayWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_today_write_off, "field 'tvTodayWriteOff'", TextView.class);
    target.tvHadWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_had_write_off, "field 'tvHadWriteOff'", TextView.class);
    target.rlvWriteOffList = Utils.findRequiredViewAsType(source, R.id.rlv_write_off_list, "field 'rlvWriteOffList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // empty_view is bound as a plain View with no type check, matching its field type; initUI then
    // searches inside it for tv_empty.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftWriteOffFragment target = this.target;
    // A second unbind throws IllegalStateException instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsumeNum = null;
    target.tvTodayWriteOff = null;
    target.tvHadWriteOff = null;
    target.rlvWriteOffList = null;
    target.refreshLayout = null;
    target.empty_view = null;
  }
}
