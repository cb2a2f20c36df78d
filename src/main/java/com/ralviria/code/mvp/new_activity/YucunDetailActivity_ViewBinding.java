/*
 * Binds YucunDetailActivity's detail views to its fields and sends taps on the confirm button and
 * the back image to the same onViewClicked method. The clicked view is passed along so the
 * activity can branch on its id. unbind nulls every bound field and removes both click listeners;
 * a second call throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class YucunDetailActivity_ViewBinding implements Unbinder {
  private YucunDetailActivity target;

  /**
   * Held only so unbind can detach the confirm button's listener.
   */
  private View confirmBtnView;

  /**
   * The back image has no field in the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View imgBreakView;

  @UiThread
  public YucunDetailActivity_ViewBinding(YucunDetailActivity target) {
    // Searches the activity's decor view, which requires setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YucunDetailActivity_ViewBinding(final YucunDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, or only a listener.
    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.onCountTv = Utils.findRequiredViewAsType(source, R.id.onCountTv, "field 'onCountTv'", TextView.class);
    target.unCountTv = Utils.findRequiredViewAsType(source, R.id.unCountTv, "field 'unCountTv'", TextView.class);
    target.hadCountTv = Utils.findRequiredViewAsType(source, R.id.hadCountTv, "field 'hadCountTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.countLy = Utils.findRequiredViewAsType(source, R.id.countLy, "field 'countLy'", RelativeLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.numLy = Utils.findRequiredViewAsType(source, R.id.numLy, "field 'numLy'", RelativeLayout.class);
    target.disCountTv = Utils.findRequiredViewAsType(source, R.id.disCountTv, "field 'disCountTv'", TextView.class);
    target.disCountLy = Utils.findRequiredViewAsType(source, R.id.disCountLy, "field 'disCountLy'", RelativeLayout.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brandTv, "field 'brandTv'", TextView.class);
    target.longTv = Utils.findRequiredViewAsType(source, R.id.longTv, "field 'longTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.startTv, "field 'startTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.endTv, "field 'endTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // One lookup provides both the confirmBtn field and its click binding.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // Repeated taps are debounced, so quick double taps cannot open the end dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded so the activity's switch can pick the confirm case.
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so the failure message names the method and not a field.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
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
    YucunDetailActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.onCountTv = null;
    target.unCountTv = null;
    target.hadCountTv = null;
    target.nameTv = null;
    target.typeTv = null;
    target.countTv = null;
    target.countLy = null;
    target.numTv = null;
    target.numLy = null;
    target.disCountTv = null;
    target.disCountLy = null;
    target.shopNameTv = null;
    target.brandTv = null;
    target.longTv = null;
    target.startTv = null;
    target.endTv = null;
    target.scrollView = null;
    // All fields are nulled so the activity no longer holds views after unbind.
    target.confirmBtn = null;

    // Listeners are removed so taps after unbind cannot reach the activity.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
