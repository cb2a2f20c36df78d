/*
 * Connects TurnoverDetailActivity to its layout. The constructor looks up each view id, casts it
 * to the field's declared type, assigns it to the activity and attaches the img_break click
 * handler; unbind reverses this. Lookups use the required variants, so a missing id or a view of
 * the wrong class fails at construction with a message naming the field. The binding keeps the
 * target and the clickable view so unbind can clear the fields and detach the listener, and unbind
 * may run only once per binding.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class TurnoverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private TurnoverDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on img_break.
   */
  private View imgBreakView;

  @UiThread
  public TurnoverDetailActivity_ViewBinding(TurnoverDetailActivity target) {
    // Binding with only the activity searches its window's decor view, which holds the whole
    // content tree, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnoverDetailActivity_ViewBinding(final TurnoverDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text only feeds that error message.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvReceivOrder = Utils.findRequiredViewAsType(source, R.id.tv_receiv_order, "field 'tvReceivOrder'", TextView.class);
    target.tvReceivTime = Utils.findRequiredViewAsType(source, R.id.tv_receiv_time, "field 'tvReceivTime'", TextView.class);
    target.tvReceivOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_receiv_order_money, "field 'tvReceivOrderMoney'", TextView.class);
    target.tvReceivDiscount = Utils.findRequiredViewAsType(source, R.id.tv_receiv_discount, "field 'tvReceivDiscount'", TextView.class);
    target.tvReceivRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_receiv_real_money, "field 'tvReceivRealMoney'", TextView.class);
    target.llReceiv = Utils.findRequiredViewAsType(source, R.id.ll_receiv, "field 'llReceiv'", LinearLayout.class);
    target.tvRefundOrder = Utils.findRequiredViewAsType(source, R.id.tv_refund_order, "field 'tvRefundOrder'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    // img_break is first found untyped because the same view backs both the imgBreak field and the
    // onViewClicked handler; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a quick double tap normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvReceivOfficeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_receiv_office_discount, "field 'tvReceivOfficeDiscount'", TextView.class);
    target.tvReceivPaytype = Utils.findRequiredViewAsType(source, R.id.tv_receiv_paytype, "field 'tvReceivPaytype'", TextView.class);
    target.tvReceivShopName = Utils.findRequiredViewAsType(source, R.id.tv_receiv_shop_name, "field 'tvReceivShopName'", TextView.class);
    target.tvReceivCasher = Utils.findRequiredViewAsType(source, R.id.tv_receiv_casher, "field 'tvReceivCasher'", TextView.class);
    target.tvReceivTransId = Utils.findRequiredViewAsType(source, R.id.tv_receiv_trans_id, "field 'tvReceivTransId'", TextView.class);
    target.tvReceivRemark = Utils.findRequiredViewAsType(source, R.id.tv_receiv_remark, "field 'tvReceivRemark'", TextView.class);
    target.tvRefundOperator = Utils.findRequiredViewAsType(source, R.id.tv_refund_operator, "field 'tvRefundOperator'", TextView.class);
    target.tvRefundRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_real_money, "field 'tvRefundRealMoney'", TextView.class);
    target.tvRefundRemark = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark, "field 'tvRefundRemark'", TextView.class);
    target.tvRefundOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_money, "field 'tvRefundOrderMoney'", TextView.class);
    target.tvRefundDiscount = Utils.findRequiredViewAsType(source, R.id.tv_refund_discount, "field 'tvRefundDiscount'", TextView.class);
    target.tvRefundOfficeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_refund_office_discount, "field 'tvRefundOfficeDiscount'", TextView.class);
    target.tvRefundPayTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_pay_time, "field 'tvRefundPayTime'", TextView.class);
    target.tvRefundShopName = Utils.findRequiredViewAsType(source, R.id.tv_refund_shop_name, "field 'tvRefundShopName'", TextView.class);
    target.tvRefundCasher = Utils.findRequiredViewAsType(source, R.id.tv_refund_casher, "field 'tvRefundCasher'", TextView.class);
    target.tvRefundTransId = Utils.findRequiredViewAsType(source, R.id.tv_refund_trans_id, "field 'tvRefundTransId'", TextView.class);
    target.tvRefundOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_remark, "field 'tvRefundOrderRemark'", TextView.class);
    target.tvChargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_money, "field 'tvChargeMoney'", TextView.class);
    target.tvChargeSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_send_money, "field 'tvChargeSendMoney'", TextView.class);
    target.tvChargeOrder = Utils.findRequiredViewAsType(source, R.id.tv_charge_order, "field 'tvChargeOrder'", TextView.class);
    target.tvChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tvChargeTime'", TextView.class);
    target.tvChargeShopName = Utils.findRequiredViewAsType(source, R.id.tv_charge_shop_name, "field 'tvChargeShopName'", TextView.class);
    target.tvChargeCasher = Utils.findRequiredViewAsType(source, R.id.tv_charge_casher, "field 'tvChargeCasher'", TextView.class);
    target.tvChargeTransId = Utils.findRequiredViewAsType(source, R.id.tv_charge_trans_id, "field 'tvChargeTransId'", TextView.class);
    target.tvChargeRemark = Utils.findRequiredViewAsType(source, R.id.tv_charge_remark, "field 'tvChargeRemark'", TextView.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    // These two views are looked up like the rest, so the layout must contain both ids or
    // construction fails.
    target.tvReceivLevelDiscount = Utils.findRequiredViewAsType(source, R.id.tv_receiv_level_discount, "field 'tvReceivLevelDiscount'", TextView.class);
    target.tvRefundLevelDiscount = Utils.findRequiredViewAsType(source, R.id.tv_refund_level_discount, "field 'tvRefundLevelDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be cleared first; a second call then
    // finds null and throws IllegalStateException.
    TurnoverDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null, so any code touching them after
    // unbind fails.
    target.ivType = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvReceivOrder = null;
    target.tvReceivTime = null;
    target.tvReceivOrderMoney = null;
    target.tvReceivDiscount = null;
    target.tvReceivRealMoney = null;
    target.llReceiv = null;
    target.tvRefundOrder = null;
    target.tvRefundTime = null;
    target.tvRefundType = null;
    target.llRefund = null;
    target.imgBreak = null;
    target.tvPayState = null;
    target.tvReceivOfficeDiscount = null;
    target.tvReceivPaytype = null;
    target.tvReceivShopName = null;
    target.tvReceivCasher = null;
    target.tvReceivTransId = null;
    target.tvReceivRemark = null;
    target.tvRefundOperator = null;
    target.tvRefundRealMoney = null;
    target.tvRefundRemark = null;
    target.tvRefundOrderMoney = null;
    target.tvRefundDiscount = null;
    target.tvRefundOfficeDiscount = null;
    target.tvRefundPayTime = null;
    target.tvRefundShopName = null;
    target.tvRefundCasher = null;
    target.tvRefundTransId = null;
    target.tvRefundOrderRemark = null;
    target.tvChargeMoney = null;
    target.tvChargeSendMoney = null;
    target.tvChargeOrder = null;
    target.tvChargeTime = null;
    target.tvChargeShopName = null;
    target.tvChargeCasher = null;
    target.tvChargeTransId = null;
    target.tvChargeRemark = null;
    target.llCharge = null;
    target.tvReceivLevelDiscount = null;
    target.tvRefundLevelDiscount = null;

    // The listener is detached before the reference is dropped, so a click arriving after unbind
    // no longer reaches onViewClicked on the target.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
