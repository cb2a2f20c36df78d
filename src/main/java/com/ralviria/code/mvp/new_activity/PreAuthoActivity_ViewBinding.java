/*
 * Binds PreAuthoActivity's back image, five count views, the deposit labels and two buttons, and
 * routes clicks on five views to the activity's onViewClicked. Each clickable view gets a
 * debouncing listener and is kept in a field so unbind can remove that listener. unbind clears the
 * eleven activity fields and the five listeners, and it throws if it is called again.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PreAuthoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is how a repeated unbind is detected.
   */
  private PreAuthoActivity target;

  private View view2131231348;

  private View view2131232668;

  private View view2131230839;

  private View view2131230848;

  private View view2131230840;

  @UiThread
  public PreAuthoActivity_ViewBinding(PreAuthoActivity target) {
    // With no explicit source, the window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreAuthoActivity_ViewBinding(final PreAuthoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws right away, and the error message names the
    // field and method given here.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view2131231348 = view;
    // The debouncing listener forwards the clicked view to onViewClicked, which chooses the action
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPre1Count = Utils.findRequiredViewAsType(source, R.id.tv_pre_1_count, "field 'tvPre1Count'", TextView.class);
    target.tvPre2Count = Utils.findRequiredViewAsType(source, R.id.tv_pre_2_count, "field 'tvPre2Count'", TextView.class);
    target.tvPre3Count = Utils.findRequiredViewAsType(source, R.id.tv_pre_3_count, "field 'tvPre3Count'", TextView.class);
    target.tvPre4Count = Utils.findRequiredViewAsType(source, R.id.tv_pre_4_count, "field 'tvPre4Count'", TextView.class);
    target.tvPre5Count = Utils.findRequiredViewAsType(source, R.id.tv_pre_5_count, "field 'tvPre5Count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit_set, "field 'tvDepositSet' and method 'onViewClicked'");
    target.tvDepositSet = Utils.castView(view, R.id.tv_deposit_set, "field 'tvDepositSet'", TextView.class);
    view2131232668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDepositType = Utils.findRequiredViewAsType(source, R.id.tv_deposit_type, "field 'tvDepositType'", TextView.class);
    target.tvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvDepositMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The complete button is bound only for its click, with no activity field, so it is not among
    // the fields cleared in unbind, but its listener is still removed there.
    view = Utils.findRequiredView(source, R.id.bt_compelete, "method 'onViewClicked'");
    view2131230840 = view;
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
    PreAuthoActivity target = this.target;
    // Calling unbind a second time throws here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvPre1Count = null;
    target.tvPre2Count = null;
    target.tvPre3Count = null;
    target.tvPre4Count = null;
    target.tvPre5Count = null;
    target.tvDepositSet = null;
    target.tvDepositType = null;
    target.tvDepositMoney = null;
    target.btCancel = null;
    target.btPay = null;

    // Each of the five clickable views has its listener removed before its reference is dropped,
    // so none can call into the activity afterwards.
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131232668.setOnClickListener(null);
    view2131232668 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
