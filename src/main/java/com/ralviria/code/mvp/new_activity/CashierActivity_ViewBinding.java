/*
 * Wires a CashierActivity to its layout. The constructor looks up each required view by resource
 * id and stores most of them in the activity's fields. It also attaches click listeners to
 * fourteen of those views, and every listener forwards to the activity's onViewClicked with the
 * clicked view. The views that got listeners are also kept in this object, so unbind can detach
 * them later. The views must already be in the window's hierarchy when this is constructed,
 * because every lookup is required. unbind may run only once, and afterwards the activity's bound
 * fields are null.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CashierActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null then marks the binding as cleared, so a second
   * unbind throws.
   */
  private CashierActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can remove that
   * listener; views that are only assigned to activity fields need no entry here.
   */
  private View waisongHostoryClickView;
  private View diancanHostoryClickView;
  private View checkHostoryClickView;
  private View printClickView;
  private View selfShoppingClickView;
  private View scanOrderClickView;
  private View deliverClickView;
  private View agentOrderClickView;
  private View goOrderClickView;
  private View breakClickView;
  private View settingClickView;
  private View routinecodeClickView;
  private View notCountClickView;
  private View countClickView;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are found,
    // not only those in the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is absent, and the message names
    // the field and method from this description; every lookup below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.rl_waisong_hostory, "field 'rlWaisongHostory' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws, citing the field
    // description, if the layout uses a different type.
    target.rlWaisongHostory = Utils.castView(view, R.id.rl_waisong_hostory, "field 'rlWaisongHostory'", RelativeLayout.class);
    waisongHostoryClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap invokes onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The one handler receives the clicked view itself, which is the only way it can tell the
        // fourteen click sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_diancan_hostory, "field 'rlDiancanHostory' and method 'onViewClicked'");
    target.rlDiancanHostory = Utils.castView(view, R.id.rl_diancan_hostory, "field 'rlDiancanHostory'", RelativeLayout.class);
    diancanHostoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_hostory, "field 'rlCheckHostory' and method 'onViewClicked'");
    target.rlCheckHostory = Utils.castView(view, R.id.rl_check_hostory, "field 'rlCheckHostory'", RelativeLayout.class);
    checkHostoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print, "field 'rlPrint' and method 'onViewClicked'");
    target.rlPrint = Utils.castView(view, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    printClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Radio buttons go through the same click handler as the layouts rather than a checked-change
    // listener, so the handler runs on taps but not on programmatic setChecked calls.
    view = Utils.findRequiredView(source, R.id.rb_self_shopping, "field 'rbSelfShopping' and method 'onViewClicked'");
    target.rbSelfShopping = Utils.castView(view, R.id.rb_self_shopping, "field 'rbSelfShopping'", RadioButton.class);
    selfShoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_scan_order, "field 'rbScanOrder' and method 'onViewClicked'");
    target.rbScanOrder = Utils.castView(view, R.id.rb_scan_order, "field 'rbScanOrder'", RadioButton.class);
    scanOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_deliver, "field 'rbDeliver' and method 'onViewClicked'");
    target.rbDeliver = Utils.castView(view, R.id.rb_deliver, "field 'rbDeliver'", RadioButton.class);
    deliverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_agent_order, "field 'rbAgentOrder' and method 'onViewClicked'");
    target.rbAgentOrder = Utils.castView(view, R.id.rb_agent_order, "field 'rbAgentOrder'", RadioButton.class);
    agentOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display-only: they are assigned to the activity but get no listener and no
    // entry for unbind to detach.
    target.ivSelfShopping = Utils.findRequiredViewAsType(source, R.id.iv_self_shopping, "field 'ivSelfShopping'", ImageView.class);
    target.ivScanOrder = Utils.findRequiredViewAsType(source, R.id.iv_scan_order, "field 'ivScanOrder'", ImageView.class);
    target.ivDeliver = Utils.findRequiredViewAsType(source, R.id.iv_deliver, "field 'ivDeliver'", ImageView.class);
    target.ivAgentOrder = Utils.findRequiredViewAsType(source, R.id.iv_agent_order, "field 'ivAgentOrder'", ImageView.class);
    target.tvNotCount = Utils.findRequiredViewAsType(source, R.id.tv_not_count, "field 'tvNotCount'", TextView.class);
    target.tvNotDes = Utils.findRequiredViewAsType(source, R.id.tv_not_des, "field 'tvNotDes'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    goOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored without a listener, so unbind only needs to null the activity field for it.
    target.llGoOrder = Utils.findRequiredViewAsType(source, R.id.ll_go_order, "field 'llGoOrder'", LinearLayout.class);
    // The remaining five views have a listener but no activity field, so only the click-view
    // fields here hold them.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    breakClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_routinecode, "method 'onViewClicked'");
    routinecodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_count, "method 'onViewClicked'");
    notCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count, "method 'onViewClicked'");
    countClickView = view;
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
    CashierActivity target = this.target;
    // Guards against unbinding twice; clearing this.target right after means any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds views from the released
    // layout.
    target.rlWaisongHostory = null;
    target.rlDiancanHostory = null;
    target.rlCheckHostory = null;
    target.rlPrint = null;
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

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // references back to it; the null assignments then release the views from this object.
    waisongHostoryClickView.setOnClickListener(null);
    waisongHostoryClickView = null;
    diancanHostoryClickView.setOnClickListener(null);
    diancanHostoryClickView = null;
    checkHostoryClickView.setOnClickListener(null);
    checkHostoryClickView = null;
    printClickView.setOnClickListener(null);
    printClickView = null;
    selfShoppingClickView.setOnClickListener(null);
    selfShoppingClickView = null;
    scanOrderClickView.setOnClickListener(null);
    scanOrderClickView = null;
    deliverClickView.setOnClickListener(null);
    deliverClickView = null;
    agentOrderClickView.setOnClickListener(null);
    agentOrderClickView = null;
    goOrderClickView.setOnClickListener(null);
    goOrderClickView = null;
    breakClickView.setOnClickListener(null);
    breakClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    routinecodeClickView.setOnClickListener(null);
    routinecodeClickView = null;
    notCountClickView.setOnClickListener(null);
    notCountClickView = null;
    countClickView.setOnClickListener(null);
    countClickView = null;
  }
}
