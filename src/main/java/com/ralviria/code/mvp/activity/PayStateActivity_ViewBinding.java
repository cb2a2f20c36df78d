/*
 * Wires the views of a payment-result screen into the fields of a PayStateActivity and later
 * releases them. The constructor looks up each view by id under a root view, casts it to the
 * field's declared type and assigns it. Six of those views also get a debounced click listener
 * that forwards to the activity's single onViewClicked(View), so that method has to tell the
 * buttons apart by view id. The listener-carrying views are kept in this object's own fields so
 * unbind() can detach them, and unbind() may run only once per instance.
 */
package com.ralviria.code.mvp.activity;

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
import com.zhy.autolayout.AutoRelativeLayout;

public class PayStateActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); unbind() sets it to null and uses that null to
   * reject a second call.
   */
  private PayStateActivity target;

  /**
   * Each of these six fields keeps a view that received a click listener. unbind() needs the same
   * view objects to remove the listeners, because by then the activity's own fields have already
   * been nulled.
   */
  private View jiaoyiDetailView;
  private View okPaystateView;
  private View memberPaymentOkView;
  private View retryPaystateView;
  private View cashPayOkView;
  private View okPaystateTuikuanView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view tree. The content view must already be set, or the lookups throw.
   */
  @UiThread
  public PayStateActivity_ViewBinding(PayStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayStateActivity_ViewBinding(final PayStateActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent under source, and
    // the AsType variant also throws when the view is not of the given class; the quoted string
    // only labels the field in that message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvRealMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_real_money_number, "field 'tvRealMoneyNumber'", TextView.class);
    // The divider lines are stored as plain View, so no cast is applied to them.
    target.lineViewTop = Utils.findRequiredView(source, R.id.line_view_top, "field 'lineViewTop'");
    target.tvDingdanjiner = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner, "field 'tvDingdanjiner'", TextView.class);
    target.rlDingdanjiner = Utils.findRequiredViewAsType(source, R.id.rl_dingdanjiner, "field 'rlDingdanjiner'", AutoRelativeLayout.class);
    target.tvShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui, "field 'tvShangjiayouhui'", TextView.class);
    target.rlShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangjiayouhui, "field 'rlShangjiayouhui'", AutoRelativeLayout.class);
    target.tvShifujiner = Utils.findRequiredViewAsType(source, R.id.tv_shifujiner, "field 'tvShifujiner'", TextView.class);
    target.rlShifujiner = Utils.findRequiredViewAsType(source, R.id.rl_shifujiner, "field 'rlShifujiner'", AutoRelativeLayout.class);
    target.lineViewBottom = Utils.findRequiredView(source, R.id.line_view_bottom, "field 'lineViewBottom'");
    // One local is reused for every clickable view: it is looked up once, cast into the activity
    // field, remembered for unbind() and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jiaoyi_detail, "field 'tvJiaoyiDetail' and method 'onViewClicked'");
    target.tvJiaoyiDetail = Utils.castView(view, R.id.tv_jiaoyi_detail, "field 'tvJiaoyiDetail'", TextView.class);
    jiaoyiDetailView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() replaces the listener with null. DebouncingOnClickListener ignores clicks that
    // arrive before its posted re-enable runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok_paystate, "field 'btnOkPaystate' and method 'onViewClicked'");
    target.btnOkPaystate = Utils.castView(view, R.id.btn_ok_paystate, "field 'btnOkPaystate'", Button.class);
    okPaystateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_member_payment_ok, "field 'btn_member_payment_ok' and method 'onViewClicked'");
    target.btn_member_payment_ok = Utils.castView(view, R.id.btn_member_payment_ok, "field 'btn_member_payment_ok'", Button.class);
    memberPaymentOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a listener need no saved view, since unbind() only has to null them on the
    // activity.
    target.tvRealMoneyNumberFailed = Utils.findRequiredViewAsType(source, R.id.tv_real_money_number_failed, "field 'tvRealMoneyNumberFailed'", TextView.class);
    target.tv_failed_success_member = Utils.findRequiredViewAsType(source, R.id.tv_failed_success_member, "field 'tv_failed_success_member'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry_paystate, "field 'btnRetryPaystate' and method 'onViewClicked'");
    target.btnRetryPaystate = Utils.castView(view, R.id.btn_retry_paystate, "field 'btnRetryPaystate'", Button.class);
    retryPaystateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five state containers are only assigned here; this binding changes no visibility, so
    // choosing which one shows is left to the activity.
    target.layoutStateSuccess = Utils.findRequiredViewAsType(source, R.id.layout_state_success, "field 'layoutStateSuccess'", AutoRelativeLayout.class);
    target.layout_state_tuikuan_success = Utils.findRequiredViewAsType(source, R.id.layout_state_tuikuan_success, "field 'layout_state_tuikuan_success'", AutoRelativeLayout.class);
    target.layoutStateFailed = Utils.findRequiredViewAsType(source, R.id.layout_state_failed, "field 'layoutStateFailed'", AutoRelativeLayout.class);
    target.layout_state_cash_success = Utils.findRequiredViewAsType(source, R.id.layout_state_cash_success, "field 'layout_state_cash_success'", AutoRelativeLayout.class);
    target.layoutStateMemberSuccess = Utils.findRequiredViewAsType(source, R.id.layout_state_member_success, "field 'layoutStateMemberSuccess'", AutoRelativeLayout.class);
    target.tvRealMoneyCash = Utils.findRequiredViewAsType(source, R.id.tv_real_money_cash, "field 'tvRealMoneyCash'", TextView.class);
    target.tvSuccessCash = Utils.findRequiredViewAsType(source, R.id.tv_success_cash, "field 'tvSuccessCash'", TextView.class);
    target.textView_success = Utils.findRequiredViewAsType(source, R.id.textview_success, "field 'textView_success'", TextView.class);
    target.tv_tuikuan_real_money_number = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_real_money_number, "field 'tv_tuikuan_real_money_number'", TextView.class);
    target.tv_dingdanjiner_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner_tuikuan, "field 'tv_dingdanjiner_tuikuan'", TextView.class);
    target.tv_shifujiner_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shifujiner_tuikuan, "field 'tv_shifujiner_tuikuan'", TextView.class);
    target.tv_tuikuanjiner = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjiner, "field 'tv_tuikuanjiner'", TextView.class);
    target.tv_jiaoyi_detail_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_detail_tuikuan, "field 'tv_jiaoyi_detail_tuikuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cash_pay_ok, "field 'btnCashPayOk' and method 'onViewClicked'");
    target.btnCashPayOk = Utils.castView(view, R.id.btn_cash_pay_ok, "field 'btnCashPayOk'", Button.class);
    cashPayOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_incharge_sucess = Utils.findRequiredViewAsType(source, R.id.tv_incharge_sucess, "field 'tv_incharge_sucess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok_paystate_tuikuan, "field 'btn_ok_paystate_tuikuan' and method 'onViewClicked'");
    target.btn_ok_paystate_tuikuan = Utils.castView(view, R.id.btn_ok_paystate_tuikuan, "field 'btn_ok_paystate_tuikuan'", Button.class);
    okPaystateTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The images are bound last and without listeners. If any lookup throws, the constructor
    // aborts, and the fields assigned before that point stay assigned.
    target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.iv_pay_success, "field 'ivPaySuccess'", ImageView.class);
    target.ivCashSuccess = Utils.findRequiredViewAsType(source, R.id.iv_cash_success, "field 'ivCashSuccess'", ImageView.class);
    target.ivTuikuanSuccess = Utils.findRequiredViewAsType(source, R.id.iv_tuikuan_success, "field 'ivTuikuanSuccess'", ImageView.class);
  }

  /**
   * Nulls every bound field so the activity no longer references its views, then strips the six
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so further unbind() calls are rejected even if a later line
    // throws.
    this.target = null;

    target.textView = null;
    target.tvRealMoneyNumber = null;
    target.lineViewTop = null;
    target.tvDingdanjiner = null;
    target.rlDingdanjiner = null;
    target.tvShangjiayouhui = null;
    target.rlShangjiayouhui = null;
    target.tvShifujiner = null;
    target.rlShifujiner = null;
    target.lineViewBottom = null;
    target.tvJiaoyiDetail = null;
    target.btnOkPaystate = null;
    target.btn_member_payment_ok = null;
    target.tvRealMoneyNumberFailed = null;
    target.tv_failed_success_member = null;
    target.btnRetryPaystate = null;
    target.layoutStateSuccess = null;
    target.layout_state_tuikuan_success = null;
    target.layoutStateFailed = null;
    target.layout_state_cash_success = null;
    target.layoutStateMemberSuccess = null;
    target.tvRealMoneyCash = null;
    target.tvSuccessCash = null;
    target.textView_success = null;
    target.tv_tuikuan_real_money_number = null;
    target.tv_dingdanjiner_tuikuan = null;
    target.tv_shifujiner_tuikuan = null;
    target.tv_tuikuanjiner = null;
    target.tv_jiaoyi_detail_tuikuan = null;
    target.btnCashPayOk = null;
    target.tv_incharge_sucess = null;
    target.btn_ok_paystate_tuikuan = null;
    target.ivPaySuccess = null;
    target.ivCashSuccess = null;
    target.ivTuikuanSuccess = null;

    // Listeners are removed through the saved views because the activity fields were nulled just
    // above. Without this, the views would keep the captured activity alive through their
    // listeners.
    jiaoyiDetailView.setOnClickListener(null);
    jiaoyiDetailView = null;
    okPaystateView.setOnClickListener(null);
    okPaystateView = null;
    memberPaymentOkView.setOnClickListener(null);
    memberPaymentOkView = null;
    retryPaystateView.setOnClickListener(null);
    retryPaystateView = null;
    cashPayOkView.setOnClickListener(null);
    cashPayOkView = null;
    okPaystateTuikuanView.setOnClickListener(null);
    okPaystateTuikuanView = null;
  }
}
