/*
 * Binds DiancanActivity's views from a root view. It finds each required view by id, assigns it to
 * the activity's field, and attaches debounced click listeners that call onViewClicked for
 * img_break and onClick for tv_empty. unbind clears the fields and both listeners.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiancanActivity_ViewBinding implements Unbinder {
  private DiancanActivity target;

  private View imgBreakView;

  private View tvEmptyView;

  @UiThread
  public DiancanActivity_ViewBinding(DiancanActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiancanActivity_ViewBinding(final DiancanActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the current click has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onClick'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiancanActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    // The listeners are removed from the stored views so they no longer hold a reference to the
    // activity.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
  }
}
