/*
 * Connects a GiftManagerfragment to its layout. Three toggle buttons, the add button, a
 * SmartRefreshLayout, a SwipeMenuRecyclerView and an empty-state LinearLayout are found by id and
 * stored in the fragment's fields. Four views forward their clicks to the fragment's
 * onViewClicked, and the views given a listener are also held here so unbind can detach them. The
 * fragment's fields are valid from construction until unbind, and calling unbind twice throws
 * IllegalStateException.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class GiftManagerfragment_ViewBinding implements Unbinder {
  private GiftManagerfragment target;

  private View addGiftView;
  private View rlTimeView;
  private View rlDuihuanView;
  private View rlSumView;

  @UiThread
  public GiftManagerfragment_ViewBinding(final GiftManagerfragment target, View source) {
    this.target = target;

    View view;
    // Field names and ids differ here: uploadToggle takes toggle_yue, downloadToggle takes
    // toggle_jifen_count and historyToggle takes toggle_xiaofei. Renaming an id in the layout
    // therefore means changing it here, because no field name matches it.
    target.uploadToggle = Utils.findRequiredViewAsType(source, R.id.toggle_yue, "field 'uploadToggle'", ToggleButton.class);
    target.downloadToggle = Utils.findRequiredViewAsType(source, R.id.toggle_jifen_count, "field 'downloadToggle'", ToggleButton.class);
    target.historyToggle = Utils.findRequiredViewAsType(source, R.id.toggle_xiaofei, "field 'historyToggle'", ToggleButton.class);
    // The description names both the field and the method, so a missing add_gift id yields one
    // error message covering both bindings.
    view = Utils.findRequiredView(source, R.id.add_gift, "field 'addGift' and method 'onViewClicked'");
    target.addGift = Utils.castView(view, R.id.add_gift, "field 'addGift'", Button.class);
    addGiftView = view;
    // One tap triggers onViewClicked once, even if another debounced view is tapped right after
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeMenuRecyclerView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyview'", LinearLayout.class);
    // rl_time, rl_duihuan and rl_sum are click-only, with no fragment fields, so the three cached
    // views are the only handles for removing their listeners.
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_duihuan, "method 'onViewClicked'");
    rlDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sum, "method 'onViewClicked'");
    rlSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftManagerfragment target = this.target;
    // A repeated unbind fails here with a clear message instead of on the already nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment with no references to this layout's views.
    target.uploadToggle = null;
    target.downloadToggle = null;
    target.historyToggle = null;
    target.addGift = null;
    target.smartRefreshLayout = null;
    target.recycler = null;
    target.emptyview = null;

    // Each listener is an anonymous class that captures target; setting it to null cuts the path
    // from the view back to the fragment.
    addGiftView.setOnClickListener(null);
    addGiftView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlDuihuanView.setOnClickListener(null);
    rlDuihuanView = null;
    rlSumView.setOnClickListener(null);
    rlSumView = null;
  }
}
