/*
 * Binds CheckBillfragment's three views by id and wires iv_to_more to the fragment's no-argument
 * onViewClicked through a debounced click listener. unbind nulls those fields and detaches the
 * listener, and it throws if it is called twice.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CheckBillfragment_ViewBinding implements Unbinder {
  private CheckBillfragment target;

  /**
   * Kept so unbind can remove the click listener after it has already nulled the fragment's
   * ivToMore field.
   */
  private View ivToMoreView;

  @UiThread
  public CheckBillfragment_ViewBinding(final CheckBillfragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_to_more, "field 'ivToMore' and method 'onViewClicked'");
    target.ivToMore = Utils.castView(view, R.id.iv_to_more, "field 'ivToMore'", ImageView.class);
    ivToMoreView = view;
    // The clicked view is not passed on, because the fragment's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTodayAddHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_today_add_huiyuan, "field 'tvTodayAddHuiyuan'", TextView.class);
    target.tvTotalHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_total_huiyuan, "field 'tvTotalHuiyuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBillfragment target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToMore = null;
    target.tvTodayAddHuiyuan = null;
    target.tvTotalHuiyuan = null;

    ivToMoreView.setOnClickListener(null);
    ivToMoreView = null;
  }
}
