/*
 * Binds HomeBillFragment's annotated fields to views in its layout and sends clicks from eight
 * views to one onViewClicked, passing the clicked view. Each clickable view is also kept in a
 * private field, so unbind can detach its listener after clearing the fragment's fields. The
 * constructor runs on the UI thread with the inflated root as source. unbind can run only once; a
 * second call throws.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.util.SelectPieView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeBillFragment_ViewBinding implements Unbinder {
  private HomeBillFragment target;

  /**
   * These private references to the clickable views exist only so that unbind can clear their
   * listeners.
   */
  private View btnBackView;

  private View tvOkView;

  private View llShopView;

  private View llStaffView;

  private View llTimeView;

  private View leftOrderView;

  private View refundView;

  private View paymentTypeView;

  @UiThread
  public HomeBillFragment_ViewBinding(final HomeBillFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so one instance is both cast into the field and
    // given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", AutoLinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onViewClicked'");
    target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", AutoLinearLayout.class);
    llStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", AutoLinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_text view is bound to leftorder and kept as leftOrderView. The names differ from the
    // id, so search by id when tracing a click.
    view = Utils.findRequiredView(source, R.id.ll_text, "field 'leftorder' and method 'onViewClicked'");
    target.leftorder = Utils.castView(view, R.id.ll_text, "field 'leftorder'", LinearLayout.class);
    leftOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_text13 view is bound to rightrefound and kept as refundView; here too the names
    // differ from the id.
    view = Utils.findRequiredView(source, R.id.ll_text13, "field 'rightrefound' and method 'onViewClicked'");
    target.rightrefound = Utils.castView(view, R.id.ll_text13, "field 'rightrefound'", LinearLayout.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so they need no extra field for unbind.
    target.pie = Utils.findRequiredViewAsType(source, R.id.pie, "field 'pie'", SelectPieView.class);
    target.ivPaymentType = Utils.findRequiredViewAsType(source, R.id.iv_payment_type, "field 'ivPaymentType'", ImageView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvPensNum = Utils.findRequiredViewAsType(source, R.id.tv_pens_num, "field 'tvPensNum'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_payment_type, "field 'rlPaymentType' and method 'onViewClicked'");
    target.rlPaymentType = Utils.castView(view, R.id.rl_payment_type, "field 'rlPaymentType'", RelativeLayout.class);
    paymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of running twice.
    this.target = null;

    // Nulling these fields leaves the fragment holding no views after its view is destroyed.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.llShop = null;
    target.llStaff = null;
    target.llTime = null;
    target.leftorder = null;
    target.rightrefound = null;
    target.pie = null;
    target.ivPaymentType = null;
    target.tvPayment = null;
    target.tvPensNum = null;
    target.tvPercentage = null;
    target.tvMoneyNum = null;
    target.rlPaymentType = null;
    target.ivUp = null;

    // Listeners are removed through the stored views, because the fragment's fields are already
    // null at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llStaffView.setOnClickListener(null);
    llStaffView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    leftOrderView.setOnClickListener(null);
    leftOrderView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    paymentTypeView.setOnClickListener(null);
    paymentTypeView = null;
  }
}
