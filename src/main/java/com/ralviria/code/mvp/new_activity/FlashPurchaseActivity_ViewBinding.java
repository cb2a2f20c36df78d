/*
 * Binds the views of FlashPurchaseActivity's layout to the activity's fields and routes clicks on
 * fourteen of them to its single onViewClicked(View) handler. The two-argument constructor does
 * all the lookups against a root view, stores each clickable view in a private field and attaches
 * a debouncing listener that forwards the clicked view to the activity. unbind() reverses this: it
 * clears the activity's fields, detaches every listener and drops its own references, and may be
 * called only once per binding.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class FlashPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind(), and a null value here is what marks the
   * binding as already cleared.
   */
  private FlashPurchaseActivity target;

  /**
   * Each view field like this one is kept only so unbind() can detach the click listener it set;
   * one exists per clickable view.
   */
  private View view7f08057d;

  private View view7f0805b8;

  private View view7f080584;

  private View view7f0805ab;

  private View view7f0805b5;

  private View view7f0805c9;

  private View view7f0805bf;

  private View view7f0804eb;

  private View view7f0804ea;

  private View view7f0804d1;

  private View view7f0804ca;

  private View view7f0807d7;

  private View view7f0803d4;

  private View view7f0803b5;

  @UiThread
  public FlashPurchaseActivity_ViewBinding(FlashPurchaseActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be in the activity's
    // window after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashPurchaseActivity_ViewBinding(final FlashPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the description string only appears in
    // the exception raised when the id is absent or the view has another type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Lookup and cast are split for clickable views because the same view is both stored on the
    // activity and kept here for its listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.rl_choose_mendian, "field 'rlChooseMendian' and method 'onViewClicked'");
    target.rlChooseMendian = Utils.castView(view, R.id.rl_choose_mendian, "field 'rlChooseMendian'", RelativeLayout.class);
    view7f08057d = view;
    // The listener captures the final target, so the view keeps a reference to the activity until
    // unbind() sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view passes itself in, so one handler on the activity receives all
        // fourteen kinds of click and gets the view that was hit.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pruductlist, "field 'rlProductList' and method 'onViewClicked'");
    target.rlProductList = Utils.castView(view, R.id.rl_pruductlist, "field 'rlProductList'", RelativeLayout.class);
    view7f0805b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_desk_manager, "field 'rlDeskManager' and method 'onViewClicked'");
    target.rlDeskManager = Utils.castView(view, R.id.rl_desk_manager, "field 'rlDeskManager'", RelativeLayout.class);
    view7f080584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_orderlist, "field 'rlOrderList' and method 'onViewClicked'");
    target.rlOrderList = Utils.castView(view, R.id.rl_orderlist, "field 'rlOrderList'", RelativeLayout.class);
    view7f0805ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_power_manager, "field 'rlPowerManager' and method 'onViewClicked'");
    target.rlPowerManager = Utils.castView(view, R.id.rl_power_manager, "field 'rlPowerManager'", RelativeLayout.class);
    view7f0805b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view7f0805c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_routinecode, "field 'rlRoutineCode' and method 'onViewClicked'");
    target.rlRoutineCode = Utils.castView(view, R.id.rl_routinecode, "field 'rlRoutineCode'", RelativeLayout.class);
    view7f0805bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound for display only; no listener is attached.
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    // The four radio buttons go to the same handler as the layouts above; the listener only
    // forwards the click.
    view = Utils.findRequiredView(source, R.id.rb_self_shopping, "field 'rbSelfShopping' and method 'onViewClicked'");
    target.rbSelfShopping = Utils.castView(view, R.id.rb_self_shopping, "field 'rbSelfShopping'", RadioButton.class);
    view7f0804eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_scan_order, "field 'rbScanOrder' and method 'onViewClicked'");
    target.rbScanOrder = Utils.castView(view, R.id.rb_scan_order, "field 'rbScanOrder'", RadioButton.class);
    view7f0804ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_deliver, "field 'rbDeliver' and method 'onViewClicked'");
    target.rbDeliver = Utils.castView(view, R.id.rb_deliver, "field 'rbDeliver'", RadioButton.class);
    view7f0804d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_agent_order, "field 'rbAgentOrder' and method 'onViewClicked'");
    target.rbAgentOrder = Utils.castView(view, R.id.rb_agent_order, "field 'rbAgentOrder'", RadioButton.class);
    view7f0804ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These image and text views are bound for display only and get no listeners, so unbind() only
    // clears their fields.
    target.ivSelfShopping = Utils.findRequiredViewAsType(source, R.id.iv_self_shopping, "field 'ivSelfShopping'", ImageView.class);
    target.ivScanOrder = Utils.findRequiredViewAsType(source, R.id.iv_scan_order, "field 'ivScanOrder'", ImageView.class);
    target.ivDeliver = Utils.findRequiredViewAsType(source, R.id.iv_deliver, "field 'ivDeliver'", ImageView.class);
    target.ivAgentOrder = Utils.findRequiredViewAsType(source, R.id.iv_agent_order, "field 'ivAgentOrder'", ImageView.class);
    target.tvNotCount = Utils.findRequiredViewAsType(source, R.id.tv_not_count, "field 'tvNotCount'", TextView.class);
    target.tvNotDes = Utils.findRequiredViewAsType(source, R.id.tv_not_des, "field 'tvNotDes'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // Like the layouts, the go-order text view is stored on the activity and also forwards clicks.
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    view7f0807d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llGoOrder = Utils.findRequiredViewAsType(source, R.id.ll_go_order, "field 'llGoOrder'", LinearLayout.class);
    // This view and ll_count have no field on the activity; they are found only to attach a click
    // listener, so the private fields here are their only references.
    view = Utils.findRequiredView(source, R.id.ll_not_count, "method 'onViewClicked'");
    view7f0803d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count, "method 'onViewClicked'");
    view7f0803b5 = view;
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
    FlashPurchaseActivity target = this.target;
    // Reading and clearing target first makes a second unbind() fail at once instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any use of them after unbind() fails with a
    // NullPointerException rather than reaching detached views.
    target.scrollView = null;
    target.rlChooseMendian = null;
    target.rlProductList = null;
    target.rlDeskManager = null;
    target.rlOrderList = null;
    target.rlPowerManager = null;
    target.rlSetting = null;
    target.rlRoutineCode = null;
    target.tvMendian = null;
    target.rbSelfShopping = null;
    target.rbScanOrder = null;
    target.rbDeliver = null;
    target.rbAgentOrder = null;
    target.ivSelfShopping = null;
    target.ivScanOrder = null;
    target.ivDeliver = null;
    target.ivAgentOrder = null;
    target.tvNotCount = null;
    target.tvNotDes = null;
    target.tvCount = null;
    target.tvDes = null;
    target.tvGoOrder = null;
    target.llGoOrder = null;

    // Removing each listener drops the view's hold on the captured activity, and the field is then
    // nulled so this binding also stops referencing the view.
    view7f08057d.setOnClickListener(null);
    view7f08057d = null;
    view7f0805b8.setOnClickListener(null);
    view7f0805b8 = null;
    view7f080584.setOnClickListener(null);
    view7f080584 = null;
    view7f0805ab.setOnClickListener(null);
    view7f0805ab = null;
    view7f0805b5.setOnClickListener(null);
    view7f0805b5 = null;
    view7f0805c9.setOnClickListener(null);
    view7f0805c9 = null;
    view7f0805bf.setOnClickListener(null);
    view7f0805bf = null;
    view7f0804eb.setOnClickListener(null);
    view7f0804eb = null;
    view7f0804ea.setOnClickListener(null);
    view7f0804ea = null;
    view7f0804d1.setOnClickListener(null);
    view7f0804d1 = null;
    view7f0804ca.setOnClickListener(null);
    view7f0804ca = null;
    view7f0807d7.setOnClickListener(null);
    view7f0807d7 = null;
    view7f0803d4.setOnClickListener(null);
    view7f0803d4 = null;
    view7f0803b5.setOnClickListener(null);
    view7f0803b5 = null;
  }
}
