/*
 * Binds AddCommodityGuideActivity's seven view fields to views found under a root view and routes
 * clicks on img_break and nextTv to onViewClicked. The one-argument constructor uses the window's
 * decor view, so the layout must already be set, or findRequiredView throws. unbind reverses the
 * binding, and it may run only once per instance.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddCommodityGuideActivity_ViewBinding implements Unbinder {
  private AddCommodityGuideActivity target;

  /**
   * These two fields hold the clickable views so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View view7f080274;

  private View view7f080459;

  @UiThread
  public AddCommodityGuideActivity_ViewBinding(AddCommodityGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommodityGuideActivity_ViewBinding(AddCommodityGuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent under source, naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view7f080274 = view;
    // The debouncing listener drops a click that arrives before the previous click's reset is
    // processed, so a fast double tap on nextTv cannot start AddCommodityActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.topbarLy = Utils.findRequiredViewAsType(source, R.id.topbarLy, "field 'topbarLy'", AutoRelativeLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.guideIv = Utils.findRequiredViewAsType(source, R.id.guideIv, "field 'guideIv'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", Button.class);
    view7f080459 = view;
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
    AddCommodityGuideActivity target = this.target;
    // A second unbind call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvTittle = null;
    target.topbarLy = null;
    target.descTv = null;
    target.guideIv = null;
    target.scrollView = null;
    target.nextTv = null;

    // Listeners are removed through the stored references, since the target's own fields were
    // already set to null above.
    view7f080274.setOnClickListener(null);
    view7f080274 = null;
    view7f080459.setOnClickListener(null);
    view7f080459 = null;
  }
}
