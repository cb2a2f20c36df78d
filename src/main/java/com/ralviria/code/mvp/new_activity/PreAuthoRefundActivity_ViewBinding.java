/*
 * Binds the views of PreAuthoRefundActivity's layout to its fields and sends clicks on the back
 * image and the confirm button to onViewClicked(View). The other views are plain lookups. The two
 * clickable views are also kept in private fields so unbind can remove their listeners. unbind
 * clears every bound field on the target and may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PreAuthoRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private PreAuthoRefundActivity target;

  private View imgBreakView;

  private View confirmView;

  @UiThread
  public PreAuthoRefundActivity_ViewBinding(PreAuthoRefundActivity target) {
    // Searches the window's decor view, so each id must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreAuthoRefundActivity_ViewBinding(final PreAuthoRefundActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // The debouncing listener keeps a quick double tap on back from being delivered as two clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are found and cast in one call with no stored reference, since unbind
    // only needs to clear the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvRefunded = Utils.findRequiredViewAsType(source, R.id.tv_refunded, "field 'tvRefunded'", TextView.class);
    target.llRefundedMoney = Utils.findRequiredViewAsType(source, R.id.ll_refunded_money, "field 'llRefundedMoney'", LinearLayout.class);
    target.tvRefundDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_des, "field 'tvRefundDes'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvBeizhuCalculator = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator'", TextView.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onCreate sets this layout's visibility right after binding, so it has to be bound here
    // before onCreate uses it.
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreAuthoRefundActivity target = this.target;
    // The target is cleared first, so a repeat call throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvTitle = null;
    target.tvGoodsMoney = null;
    target.tvDeposit = null;
    target.tvRefunded = null;
    target.llRefundedMoney = null;
    target.tvRefundDes = null;
    target.tvRefund = null;
    target.tvBeizhuCalculator = null;
    target.llNotify = null;
    target.etRemark = null;
    target.btConfirm = null;
    target.llDeposit = null;

    // Listeners are removed from the saved views, because the target's fields were set to null
    // above.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
