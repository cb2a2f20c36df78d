/*
 * Binds a PreAuthoOrderActivity to its layout. The constructor looks up each view by resource id
 * and stores it in the matching field of the activity. Four clickable views get debounced
 * listeners, and every one of them forwards to the activity's single onViewClicked handler. The
 * display views come in four groups with the suffixes 01 to 04, and each group has its own include
 * container. Construction needs the activity's content already in the window. unbind works only
 * once: it nulls the fields this class set and detaches the four listeners.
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

/**
 * Serves one activity instance. After unbind clears target, the object cannot be used again, and
 * another unbind on it throws.
 */
public class PreAuthoOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind call is detected.
   */
  private PreAuthoOrderActivity target;

  /**
   * Keeps the four clickable views apart from the activity's own fields. unbind nulls those fields
   * before it detaches listeners, so it needs these copies to reach the views afterwards.
   */
  private View imgBreakView;
  private View btCancelView;
  private View btRefundView;
  private View tvPrintView;

  /**
   * Convenience entry point for an activity. It searches the window's decor view, so the layout
   * must already be inflated there, for example by setContentView. Otherwise the first required
   * lookup fails.
   */
  @UiThread
  public PreAuthoOrderActivity_ViewBinding(PreAuthoOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. If an id is missing from source, or the view has a different
   * class, ButterKnife throws an IllegalStateException that quotes the description string. A
   * layout change that removes or retypes any of these views therefore breaks construction at
   * runtime.
   */
  @UiThread
  public PreAuthoOrderActivity_ViewBinding(final PreAuthoOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, findRequiredView and then castView. This lets the same
    // untyped View be stored in the typed activity field and also kept in imgBreakView for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the first, so a quick double tap triggers one action. The anonymous listener captures target
    // and keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views call this same handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views use findRequiredViewAsType, which looks up and casts in one call. No
    // listener and no extra reference is kept for them, so unbind only has to null the field.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderId01 = Utils.findRequiredViewAsType(source, R.id.tv_order_id_01, "field 'tvOrderId01'", TextView.class);
    target.tvCreateTime01 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_01, "field 'tvCreateTime01'", TextView.class);
    target.tvGoodsMoney01 = Utils.findRequiredViewAsType(source, R.id.tv_goods_money_01, "field 'tvGoodsMoney01'", TextView.class);
    target.tvDeposit01 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_01, "field 'tvDeposit01'", TextView.class);
    target.tvOrderMoney01 = Utils.findRequiredViewAsType(source, R.id.tv_order_money_01, "field 'tvOrderMoney01'", TextView.class);
    target.tvShopCut01 = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut_01, "field 'tvShopCut01'", TextView.class);
    target.tvPayMoney01 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_01, "field 'tvPayMoney01'", TextView.class);
    target.tvPayTime01 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_01, "field 'tvPayTime01'", TextView.class);
    target.tvShopName01 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_01, "field 'tvShopName01'", TextView.class);
    target.tvCashier01 = Utils.findRequiredViewAsType(source, R.id.tv_cashier_01, "field 'tvCashier01'", TextView.class);
    target.tvTransId01 = Utils.findRequiredViewAsType(source, R.id.tv_trans_id_01, "field 'tvTransId01'", TextView.class);
    target.tvDepositUse02 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_use_02, "field 'tvDepositUse02'", TextView.class);
    target.tvRefund02 = Utils.findRequiredViewAsType(source, R.id.tv_refund_02, "field 'tvRefund02'", TextView.class);
    target.tvRealReceive02 = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_02, "field 'tvRealReceive02'", TextView.class);
    target.tvOperater02 = Utils.findRequiredViewAsType(source, R.id.tv_operater_02, "field 'tvOperater02'", TextView.class);
    target.tvRefundTime02 = Utils.findRequiredViewAsType(source, R.id.tv_refund_time_02, "field 'tvRefundTime02'", TextView.class);
    target.tvRefundRemark02 = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark_02, "field 'tvRefundRemark02'", TextView.class);
    target.tvOrderId02 = Utils.findRequiredViewAsType(source, R.id.tv_order_id_02, "field 'tvOrderId02'", TextView.class);
    target.tvCreateTime02 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_02, "field 'tvCreateTime02'", TextView.class);
    target.tvGoodsMoney02 = Utils.findRequiredViewAsType(source, R.id.tv_goods_money_02, "field 'tvGoodsMoney02'", TextView.class);
    target.tvDeposit02 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_02, "field 'tvDeposit02'", TextView.class);
    target.tvOrderMoney02 = Utils.findRequiredViewAsType(source, R.id.tv_order_money_02, "field 'tvOrderMoney02'", TextView.class);
    target.tvShopCut02 = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut_02, "field 'tvShopCut02'", TextView.class);
    target.tvPayMoney02 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_02, "field 'tvPayMoney02'", TextView.class);
    target.tvPayTime02 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_02, "field 'tvPayTime02'", TextView.class);
    target.tvShopName02 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_02, "field 'tvShopName02'", TextView.class);
    target.tvCashier02 = Utils.findRequiredViewAsType(source, R.id.tv_cashier_02, "field 'tvCashier02'", TextView.class);
    target.tvTransId02 = Utils.findRequiredViewAsType(source, R.id.tv_trans_id_02, "field 'tvTransId02'", TextView.class);
    target.tvRefund03 = Utils.findRequiredViewAsType(source, R.id.tv_refund_03, "field 'tvRefund03'", TextView.class);
    target.tvRealReceive03 = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_03, "field 'tvRealReceive03'", TextView.class);
    target.tvOperater03 = Utils.findRequiredViewAsType(source, R.id.tv_operater_03, "field 'tvOperater03'", TextView.class);
    target.tvRefundTime03 = Utils.findRequiredViewAsType(source, R.id.tv_refund_time_03, "field 'tvRefundTime03'", TextView.class);
    target.tvRefundRemark03 = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark_03, "field 'tvRefundRemark03'", TextView.class);
    target.tvOrderId03 = Utils.findRequiredViewAsType(source, R.id.tv_order_id_03, "field 'tvOrderId03'", TextView.class);
    target.tvCreateTime03 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_03, "field 'tvCreateTime03'", TextView.class);
    target.tvGoodsMoney03 = Utils.findRequiredViewAsType(source, R.id.tv_goods_money_03, "field 'tvGoodsMoney03'", TextView.class);
    target.tvDeposit03 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_03, "field 'tvDeposit03'", TextView.class);
    target.tvOrderMoney03 = Utils.findRequiredViewAsType(source, R.id.tv_order_money_03, "field 'tvOrderMoney03'", TextView.class);
    target.tvShopCut03 = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut_03, "field 'tvShopCut03'", TextView.class);
    target.tvPayMoney03 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_03, "field 'tvPayMoney03'", TextView.class);
    target.tvPayTime03 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_03, "field 'tvPayTime03'", TextView.class);
    target.tvShopName03 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_03, "field 'tvShopName03'", TextView.class);
    target.tvCashier03 = Utils.findRequiredViewAsType(source, R.id.tv_cashier_03, "field 'tvCashier03'", TextView.class);
    target.tvTransId03 = Utils.findRequiredViewAsType(source, R.id.tv_trans_id_03, "field 'tvTransId03'", TextView.class);
    target.tvCancel04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_04, "field 'tvCancel04'", TextView.class);
    target.tvCancelReal04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_real_04, "field 'tvCancelReal04'", TextView.class);
    target.tvCancelOperater04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_operater_04, "field 'tvCancelOperater04'", TextView.class);
    target.tvCancelTime04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_04, "field 'tvCancelTime04'", TextView.class);
    target.tvCancelRemark04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remark_04, "field 'tvCancelRemark04'", TextView.class);
    target.tvDepositUse04 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_use_04, "field 'tvDepositUse04'", TextView.class);
    target.tvRefund04 = Utils.findRequiredViewAsType(source, R.id.tv_refund_04, "field 'tvRefund04'", TextView.class);
    target.tvRealReceive04 = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_04, "field 'tvRealReceive04'", TextView.class);
    target.tvOperater04 = Utils.findRequiredViewAsType(source, R.id.tv_operater_04, "field 'tvOperater04'", TextView.class);
    target.tvRefundTime04 = Utils.findRequiredViewAsType(source, R.id.tv_refund_time_04, "field 'tvRefundTime04'", TextView.class);
    target.tvRefundRemark04 = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark_04, "field 'tvRefundRemark04'", TextView.class);
    target.tvOrderId04 = Utils.findRequiredViewAsType(source, R.id.tv_order_id_04, "field 'tvOrderId04'", TextView.class);
    target.tvCreateTime04 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_04, "field 'tvCreateTime04'", TextView.class);
    target.tvGoodsMoney04 = Utils.findRequiredViewAsType(source, R.id.tv_goods_money_04, "field 'tvGoodsMoney04'", TextView.class);
    target.tvDeposit04 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_04, "field 'tvDeposit04'", TextView.class);
    target.tvOrderMoney04 = Utils.findRequiredViewAsType(source, R.id.tv_order_money_04, "field 'tvOrderMoney04'", TextView.class);
    target.tvShopCut04 = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut_04, "field 'tvShopCut04'", TextView.class);
    target.tvPayMoney04 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_04, "field 'tvPayMoney04'", TextView.class);
    target.tvPayTime04 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_04, "field 'tvPayTime04'", TextView.class);
    target.tvShopName04 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_04, "field 'tvShopName04'", TextView.class);
    target.tvCashier04 = Utils.findRequiredViewAsType(source, R.id.tv_cashier_04, "field 'tvCashier04'", TextView.class);
    target.tvTransId04 = Utils.findRequiredViewAsType(source, R.id.tv_trans_id_04, "field 'tvTransId04'", TextView.class);
    // The cancel button follows the same pattern as imgBreak. Its raw view is saved in
    // btCancelView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The refund button is wired the same way, and its view is kept in btRefundView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_refund, "field 'btRefund' and method 'onViewClicked'");
    target.btRefund = Utils.castView(view, R.id.bt_refund, "field 'btRefund'", Button.class);
    btRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These are the containers of the four numbered groups. Only references are taken here, and
    // nothing in this class changes their visibility.
    target.include01 = Utils.findRequiredViewAsType(source, R.id.include_01, "field 'include01'", LinearLayout.class);
    target.include02 = Utils.findRequiredViewAsType(source, R.id.include_02, "field 'include02'", LinearLayout.class);
    target.include03 = Utils.findRequiredViewAsType(source, R.id.include_03, "field 'include03'", LinearLayout.class);
    target.include04 = Utils.findRequiredViewAsType(source, R.id.include_04, "field 'include04'", LinearLayout.class);
    // Each of the four groups has its own remark view, bound like the other display fields.
    target.tvOrderRemark01 = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_01, "field 'tvOrderRemark01'", TextView.class);
    target.tvOrderRemark02 = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_02, "field 'tvOrderRemark02'", TextView.class);
    target.tvOrderRemark03 = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_03, "field 'tvOrderRemark03'", TextView.class);
    target.tvOrderRemark04 = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_04, "field 'tvOrderRemark04'", TextView.class);
    // tvPrint is a TextView, yet it is wired as clickable just like the buttons. It shares the
    // same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Pay-type text views exist for all four groups. The pay-type and pay-money containers that
    // follow are bound only for group 01.
    target.tvPayType01 = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_01, "field 'tvPayType01'", TextView.class);
    target.tvPayType02 = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_02, "field 'tvPayType02'", TextView.class);
    target.tvPayType03 = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_03, "field 'tvPayType03'", TextView.class);
    target.tvPayType04 = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_04, "field 'tvPayType04'", TextView.class);
    target.llPayType01 = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_01, "field 'llPayType01'", LinearLayout.class);
    target.llPayMoney01 = Utils.findRequiredViewAsType(source, R.id.ll_pay_money_01, "field 'llPayMoney01'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the rest of the method keep using the activity after the field has been
    // cleared.
    PreAuthoOrderActivity target = this.target;
    // A second call finds target null and throws, so callers must make sure unbind runs only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any later use of these
    // fields inside the activity sees null.
    target.imgBreak = null;
    target.tvOrderState = null;
    target.ivOrderState = null;
    target.tvOrderMoney = null;
    target.tvOrderId01 = null;
    target.tvCreateTime01 = null;
    target.tvGoodsMoney01 = null;
    target.tvDeposit01 = null;
    target.tvOrderMoney01 = null;
    target.tvShopCut01 = null;
    target.tvPayMoney01 = null;
    target.tvPayTime01 = null;
    target.tvShopName01 = null;
    target.tvCashier01 = null;
    target.tvTransId01 = null;
    target.tvDepositUse02 = null;
    target.tvRefund02 = null;
    target.tvRealReceive02 = null;
    target.tvOperater02 = null;
    target.tvRefundTime02 = null;
    target.tvRefundRemark02 = null;
    target.tvOrderId02 = null;
    target.tvCreateTime02 = null;
    target.tvGoodsMoney02 = null;
    target.tvDeposit02 = null;
    target.tvOrderMoney02 = null;
    target.tvShopCut02 = null;
    target.tvPayMoney02 = null;
    target.tvPayTime02 = null;
    target.tvShopName02 = null;
    target.tvCashier02 = null;
    target.tvTransId02 = null;
    target.tvRefund03 = null;
    target.tvRealReceive03 = null;
    target.tvOperater03 = null;
    target.tvRefundTime03 = null;
    target.tvRefundRemark03 = null;
    target.tvOrderId03 = null;
    target.tvCreateTime03 = null;
    target.tvGoodsMoney03 = null;
    target.tvDeposit03 = null;
    target.tvOrderMoney03 = null;
    target.tvShopCut03 = null;
    target.tvPayMoney03 = null;
    target.tvPayTime03 = null;
    target.tvShopName03 = null;
    target.tvCashier03 = null;
    target.tvTransId03 = null;
    target.tvCancel04 = null;
    target.tvCancelReal04 = null;
    target.tvCancelOperater04 = null;
    target.tvCancelTime04 = null;
    target.tvCancelRemark04 = null;
    target.tvDepositUse04 = null;
    target.tvRefund04 = null;
    target.tvRealReceive04 = null;
    target.tvOperater04 = null;
    target.tvRefundTime04 = null;
    target.tvRefundRemark04 = null;
    target.tvOrderId04 = null;
    target.tvCreateTime04 = null;
    target.tvGoodsMoney04 = null;
    target.tvDeposit04 = null;
    target.tvOrderMoney04 = null;
    target.tvShopCut04 = null;
    target.tvPayMoney04 = null;
    target.tvPayTime04 = null;
    target.tvShopName04 = null;
    target.tvCashier04 = null;
    target.tvTransId04 = null;
    target.btCancel = null;
    target.btRefund = null;
    target.include01 = null;
    target.include02 = null;
    target.include03 = null;
    target.include04 = null;
    target.tvOrderRemark01 = null;
    target.tvOrderRemark02 = null;
    target.tvOrderRemark03 = null;
    target.tvOrderRemark04 = null;
    target.tvPrint = null;
    target.tvPayType01 = null;
    target.tvPayType02 = null;
    target.tvPayType03 = null;
    target.tvPayType04 = null;
    target.llPayType01 = null;
    target.llPayMoney01 = null;

    // Removing each listener breaks the reference its anonymous class holds to the activity. The
    // saved View fields are used here because the activity's own fields are already null by this
    // point.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btRefundView.setOnClickListener(null);
    btRefundView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
  }
}
