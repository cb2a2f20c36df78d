/*
 * Binds the delivery-rule screen's views for ButterKnife. The constructor finds each required view
 * under the source view, stores it in the activity's fields, and sends clicks on back, save and
 * add to onViewClicked through debouncing listeners. unbind nulls those fields, removes the
 * listeners and may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MiniProgramDeliverRulerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private MiniProgramDeliverRulerActivity target;

  /**
   * The three clickable views are kept in fields so unbind can detach their listeners; iv_add is
   * kept only here, because the activity has no field for it.
   */
  private View view2131230875;

  private View view2131231419;

  private View view2131232927;

  @UiThread
  public MiniProgramDeliverRulerActivity_ViewBinding(MiniProgramDeliverRulerActivity target) {
    // With no source given, the activity's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniProgramDeliverRulerActivity_ViewBinding(final MiniProgramDeliverRulerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails here at bind
    // time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131230875 = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131232927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    // The add icon is bound for its click only; the rl_add container above it is assigned as a
    // field but gets no listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131231419 = view;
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
    MiniProgramDeliverRulerActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.recycleView = null;
    target.rlAdd = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131232927.setOnClickListener(null);
    view2131232927 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
  }
}
