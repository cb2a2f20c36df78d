/*
 * Connects the inspection history activity's fields to views found in a root view, and routes taps
 * on the back image to onViewClicked. unbind nulls the fields and detaches the click listener, and
 * it may run only once.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class YanHuoHistoryActivity_ViewBinding implements Unbinder {
  private YanHuoHistoryActivity target;

  /**
   * Kept so unbind can remove the click listener that was set on this view.
   */
  private View imgBreakView;

  @UiThread
  public YanHuoHistoryActivity_ViewBinding(YanHuoHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanHuoHistoryActivity_ViewBinding(final YanHuoHistoryActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; the description names both so a
    // missing-view error identifies them.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // click's reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.topbarLy = Utils.findRequiredViewAsType(source, R.id.topbarLy, "field 'topbarLy'", AutoRelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YanHuoHistoryActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvTittle = null;
    target.topbarLy = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.refreshLayout = null;

    // The listener is removed so the view no longer calls into the unbound activity.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
