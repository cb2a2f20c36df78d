/*
 * Binds the views of a member consumption detail screen to the fields of
 * MemberConsumeDetailActivity, and sends clicks on the back, printer and refund views to its one
 * onViewClicked(View) handler. The constructor finds each view by id under a source view, casts it
 * to the field's type and stores it on the target. unbind() later nulls those fields and removes
 * the three click listeners. The three clickable views are also kept in this object's own fields,
 * so unbind() can still reach them after the target's fields are cleared. Binding needs the layout
 * to be inflated already, and unbind() may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MemberConsumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private MemberConsumeDetailActivity target;

  /**
   * Kept apart from target.llBack so that unbind() can remove this view's click listener.
   */
  private View llBackView;

  private View llPrinterView;

  private View llRefundView;

  @UiThread
  public MemberConsumeDetailActivity_ViewBinding(MemberConsumeDetailActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberConsumeDetailActivity_ViewBinding(final MemberConsumeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source. The description string is used only in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so a layout change to another
    // widget type fails at bind time, not later.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing wrapper ignores further debounced clicks until the main thread runs its
    // posted re-enable, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, so the activity must tell them apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and cast in one step. They are not kept here, because
    // unbind() only has to null the target's field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPayPype = Utils.findRequiredViewAsType(source, R.id.iv_pay_pype, "field 'ivPayPype'", ImageView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvShopCut = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut, "field 'tvShopCut'", TextView.class);
    target.tvLevelCut = Utils.findRequiredViewAsType(source, R.id.tv_level_cut, "field 'tvLevelCut'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.llRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_refund_time, "field 'llRefundTime'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCashierName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_name, "field 'tvCashierName'", TextView.class);
    target.tvSendIntegral = Utils.findRequiredViewAsType(source, R.id.tv_send_integral, "field 'tvSendIntegral'", TextView.class);
    target.tvRefundIntegral = Utils.findRequiredViewAsType(source, R.id.tv_refund_integral, "field 'tvRefundIntegral'", TextView.class);
    target.llRefundIntegral = Utils.findRequiredViewAsType(source, R.id.ll_refund_integral, "field 'llRefundIntegral'", LinearLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRefundRemark = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark, "field 'tvRefundRemark'", TextView.class);
    target.llRefundRemark = Utils.findRequiredViewAsType(source, R.id.ll_refund_remark, "field 'llRefundRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_printer, "field 'llPrinter' and method 'onViewClicked'");
    // Both llPrinter and llRefund are cast to Button. Any other widget type under these ids raises
    // an exception while binding.
    target.llPrinter = Utils.castView(view, R.id.ll_printer, "field 'llPrinter'", Button.class);
    llPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "field 'llRefund' and method 'onViewClicked'");
    target.llRefund = Utils.castView(view, R.id.ll_refund, "field 'llRefund'", Button.class);
    llRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRefundViwe = Utils.findRequiredViewAsType(source, R.id.ll_refund_view, "field 'llRefundViwe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberConsumeDetailActivity target = this.target;
    // Calling unbind() a second time fails here instead of doing nothing. The target reference is
    // cleared before the fields, so the check sees null on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views. Any later use of these fields in
    // the activity sees null.
    target.llBack = null;
    target.tvTitle = null;
    target.ivPayPype = null;
    target.tvPayState = null;
    target.tvPayMoney = null;
    target.tvRefund = null;
    target.tvRefundMoney = null;
    target.llRefundMoney = null;
    target.tvOrderMoney = null;
    target.tvShopCut = null;
    target.tvLevelCut = null;
    target.tvRealMoney = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.tvRefundTime = null;
    target.llRefundTime = null;
    target.tvOrderId = null;
    target.tvShopName = null;
    target.tvCashierName = null;
    target.tvSendIntegral = null;
    target.tvRefundIntegral = null;
    target.llRefundIntegral = null;
    target.tvAccountName = null;
    target.tvAccountPhone = null;
    target.tvRemark = null;
    target.tvRefundRemark = null;
    target.llRefundRemark = null;
    target.llPrinter = null;
    target.llRefund = null;
    target.llRefundViwe = null;

    // Each anonymous listener captures target. Clearing them removes that reference from the
    // views, and the local fields are then dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llPrinterView.setOnClickListener(null);
    llPrinterView = null;
    llRefundView.setOnClickListener(null);
    llRefundView = null;
  }
}
