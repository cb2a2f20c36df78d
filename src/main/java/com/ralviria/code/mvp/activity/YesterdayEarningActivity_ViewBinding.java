/*
 * Binds YesterdayEarningActivity's list, top bar and back button by id and routes back-button
 * clicks to the activity's onViewClicked. On unbind it nulls those fields and detaches the
 * listener.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class YesterdayEarningActivity_ViewBinding implements Unbinder {
  private YesterdayEarningActivity target;

  private View btnBackView;

  @UiThread
  public YesterdayEarningActivity_ViewBinding(YesterdayEarningActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YesterdayEarningActivity_ViewBinding(final YesterdayEarningActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // A required lookup; if the layout has no such id, binding fails with a message naming the
    // field and method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Held only so unbind can remove the listener.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YesterdayEarningActivity target = this.target;
    // The first call clears target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rlTop = null;
    target.btnBack = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
