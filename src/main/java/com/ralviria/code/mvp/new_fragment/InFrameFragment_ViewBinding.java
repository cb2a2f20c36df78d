/*
 * Connects InFrameFragment's annotated fields to views in its inflated layout, sends four click
 * targets to onViewClicked, and undoes all of this in unbind. ButterKnife's findRequiredView fails
 * when a listed id is missing from the layout, so every id here must exist in fragment_inframe.
 * Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls the
 * fields and listeners so the views and the fragment stop referring to each other.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InFrameFragment_ViewBinding implements Unbinder {
  private InFrameFragment target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131230782;

  private View view2131230784;

  private View view2131232223;

  private View view2131232192;

  @UiThread
  public InFrameFragment_ViewBinding(final InFrameFragment target, View source) {
    this.target = target;

    View view;
    // This view both fills a field and takes clicks, hence the combined description in the error
    // text.
    view = Utils.findRequiredView(source, R.id.addOneMenuTv, "field 'addOneMenuTv' and method 'onViewClicked'");
    target.addOneMenuTv = Utils.castView(view, R.id.addOneMenuTv, "field 'addOneMenuTv'", RTextView.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCommodityTv, "field 'addCommodityTv' and method 'onViewClicked'");
    target.addCommodityTv = Utils.castView(view, R.id.addCommodityTv, "field 'addCommodityTv'", RTextView.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.oneMenuListView = Utils.findRequiredViewAsType(source, R.id.oneMenuListView, "field 'oneMenuListView'", ListView.class);
    target.proRecyclerView = Utils.findRequiredViewAsType(source, R.id.proRecyclerView, "field 'proRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.toggleTime = Utils.findRequiredViewAsType(source, R.id.toggle_time, "field 'toggleTime'", ToggleButton.class);
    target.toggleCount = Utils.findRequiredViewAsType(source, R.id.toggle_count, "field 'toggleCount'", ToggleButton.class);
    // The time and sales sort areas only take clicks and fill no field.
    view = Utils.findRequiredView(source, R.id.rl_timePortTv, "method 'onViewClicked'");
    view2131232223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salePortTv, "method 'onViewClicked'");
    view2131232192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InFrameFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addOneMenuTv = null;
    target.addCommodityTv = null;
    target.oneMenuListView = null;
    target.proRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.toggleTime = null;
    target.toggleCount = null;

    // Removing the listeners drops the views' references to the fragment through target.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131232223.setOnClickListener(null);
    view2131232223 = null;
    view2131232192.setOnClickListener(null);
    view2131232192 = null;
  }
}
