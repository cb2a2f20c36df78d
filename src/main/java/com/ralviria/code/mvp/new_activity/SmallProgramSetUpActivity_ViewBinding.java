/*
 * Connects a SmallProgramSetUpActivity to its layout views and event handlers, in the form
 * ButterKnife produces for activity bindings. The constructor looks up each view by resource id
 * inside a source view and stores it in the activity's fields. It also routes clicks, focus
 * changes and checked-state changes to the activity's onClick, onFocusChange and onRadioCheck
 * methods. Views that carry a listener are also kept in private fields here, so that unbind can
 * detach those listeners later. unbind runs after the constructor, at most once, and releases
 * every field the constructor set on the activity.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

public class SmallProgramSetUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SmallProgramSetUpActivity target;

  /**
   * Views that have a listener attached, held only so that unbind can remove the listener. Each is
   * the same object as the matching activity field, except rlDeliverRuleView, which has no
   * activity field.
   */
  private View btnBackView;
  private View tvOkView;
  private View etWaitingTimePaymentView;
  private View cbAllView;
  private View cb01View;
  private View cb02View;
  private View cb03View;
  private View cb04View;
  private View cb05View;
  private View cb06View;
  private View cb07View;
  private View rlDeliverRuleView;

  /**
   * Binds against the activity's window decor view, so every id is searched for across the whole
   * window content rather than a chosen subtree.
   */
  @UiThread
  public SmallProgramSetUpActivity_ViewBinding(SmallProgramSetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException when the id
   * is absent from source or the view has another type, and the quoted text names the field or
   * method in the message. A layout change that drops or retypes any of these ids therefore fails
   * at bind time, not later on first use.
   */
  @UiThread
  public SmallProgramSetUpActivity_ViewBinding(final SmallProgramSetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType wherever a
    // listener is also needed, because the listener is set on the plain View and that reference is
    // kept in btnBackView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession after one it
    // has passed on, so a rapid double tap reaches onClick once. onClick receives the clicked view
    // and must tell the back, ok and deliver-rule clicks apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mView1 = Utils.findRequiredViewAsType(source, R.id.view_1, "field 'mView1'", ImageView.class);
    target.mButtonInspectionReport = Utils.findRequiredViewAsType(source, R.id.button_inspection_report, "field 'mButtonInspectionReport'", SwitchButton.class);
    target.mView2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'mView2'", ImageView.class);
    target.mButtonOrderBroadcast = Utils.findRequiredViewAsType(source, R.id.button_order_broadcast, "field 'mButtonOrderBroadcast'", SwitchButton.class);
    target.mView3 = Utils.findRequiredViewAsType(source, R.id.view_3, "field 'mView3'", ImageView.class);
    target.mButtonCanteenCalling = Utils.findRequiredViewAsType(source, R.id.button_canteen_calling, "field 'mButtonCanteenCalling'", SwitchButton.class);
    target.mView4 = Utils.findRequiredViewAsType(source, R.id.view_4, "field 'mView4'", ImageView.class);
    target.mButtonTakeOut = Utils.findRequiredViewAsType(source, R.id.button_take_out, "field 'mButtonTakeOut'", SwitchButton.class);
    // The payment waiting-time field reports focus gains and losses rather than text changes.
    // onFocusChange gets the view and the new focus state, for example hasFocus false when the
    // user moves to another field.
    view = Utils.findRequiredView(source, R.id.et_waiting_time_payment, "field 'mEtWaitingTimePayment' and method 'onFocusChange'");
    target.mEtWaitingTimePayment = Utils.castView(view, R.id.et_waiting_time_payment, "field 'mEtWaitingTimePayment'", EditText.class);
    etWaitingTimePaymentView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mButtonSendPrint = Utils.findRequiredViewAsType(source, R.id.button_send_print, "field 'mButtonSendPrint'", SwitchButton.class);
    target.mRlSendPrint = Utils.findRequiredViewAsType(source, R.id.rl_send_print, "field 'mRlSendPrint'", RRelativeLayout.class);
    target.mRlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'mRlSend'", RRelativeLayout.class);
    target.mTvSendPrintState = Utils.findRequiredViewAsType(source, R.id.tv_send_print_state, "field 'mTvSendPrintState'", TextView.class);
    target.mRlPurchaseVoice = Utils.findRequiredViewAsType(source, R.id.rl_purchase_voice, "field 'mRlPurchaseVoice'", RRelativeLayout.class);
    target.mRlSendVoice = Utils.findRequiredViewAsType(source, R.id.rl_send_voice, "field 'mRlSendVoice'", RRelativeLayout.class);
    target.mRlSweepVoice = Utils.findRequiredViewAsType(source, R.id.rl_sweep_voice, "field 'mRlSweepVoice'", RRelativeLayout.class);
    target.mTvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'mTvVoice'", TextView.class);
    // The field named rlDeliverRule is bound to the ll_deliver_rule id as a LinearLayout. The
    // rl_deliver_rule view bound further down has a different id and gets only a click listener.
    target.rlDeliverRule = Utils.findRequiredViewAsType(source, R.id.ll_deliver_rule, "field 'rlDeliverRule'", LinearLayout.class);
    target.etAutoReceive = Utils.findRequiredViewAsType(source, R.id.et_auto_receive, "field 'etAutoReceive'", EditText.class);
    // All eight check boxes, cbAll and cb01 to cb07, share one callback, so onRadioCheck must use
    // the button it receives to tell which box changed. The listener also fires on setChecked
    // calls from code whenever the state actually changes.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onRadioCheck'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_01, "field 'cb01' and method 'onRadioCheck'");
    target.cb01 = Utils.castView(view, R.id.cb_01, "field 'cb01'", CheckBox.class);
    cb01View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_02, "field 'cb02' and method 'onRadioCheck'");
    target.cb02 = Utils.castView(view, R.id.cb_02, "field 'cb02'", CheckBox.class);
    cb02View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_03, "field 'cb03' and method 'onRadioCheck'");
    target.cb03 = Utils.castView(view, R.id.cb_03, "field 'cb03'", CheckBox.class);
    cb03View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_04, "field 'cb04' and method 'onRadioCheck'");
    target.cb04 = Utils.castView(view, R.id.cb_04, "field 'cb04'", CheckBox.class);
    cb04View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_05, "field 'cb05' and method 'onRadioCheck'");
    target.cb05 = Utils.castView(view, R.id.cb_05, "field 'cb05'", CheckBox.class);
    cb05View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_06, "field 'cb06' and method 'onRadioCheck'");
    target.cb06 = Utils.castView(view, R.id.cb_06, "field 'cb06'", CheckBox.class);
    cb06View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_07, "field 'cb07' and method 'onRadioCheck'");
    target.cb07 = Utils.castView(view, R.id.cb_07, "field 'cb07'", CheckBox.class);
    cb07View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", REditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", REditText.class);
    // Only a click handler is bound here, with no activity field, so the reference to this view
    // lives solely in rlDeliverRuleView.
    view = Utils.findRequiredView(source, R.id.rl_deliver_rule, "method 'onClick'");
    rlDeliverRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallProgramSetUpActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the work leaves this binding marked as cleared even if a
    // later step fails.
    this.target = null;

    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mView1 = null;
    target.mButtonInspectionReport = null;
    target.mView2 = null;
    target.mButtonOrderBroadcast = null;
    target.mView3 = null;
    target.mButtonCanteenCalling = null;
    target.mView4 = null;
    target.mButtonTakeOut = null;
    target.mEtWaitingTimePayment = null;
    target.mLinearLayout = null;
    target.mButtonSendPrint = null;
    target.mRlSendPrint = null;
    target.mRlSend = null;
    target.mTvSendPrintState = null;
    target.mRlPurchaseVoice = null;
    target.mRlSendVoice = null;
    target.mRlSweepVoice = null;
    target.mTvVoice = null;
    target.rlDeliverRule = null;
    target.etAutoReceive = null;
    target.cbAll = null;
    target.cb01 = null;
    target.cb02 = null;
    target.cb03 = null;
    target.cb04 = null;
    target.cb05 = null;
    target.cb06 = null;
    target.cb07 = null;
    target.etStartTime = null;
    target.etEndTime = null;

    // Each listener view is detached and then dropped. These fields are non-null here because the
    // constructor sets every one of them, and the target check above stops a repeat call.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    etWaitingTimePaymentView.setOnFocusChangeListener(null);
    etWaitingTimePaymentView = null;
    ((CompoundButton) cbAllView).setOnCheckedChangeListener(null);
    cbAllView = null;
    ((CompoundButton) cb01View).setOnCheckedChangeListener(null);
    cb01View = null;
    ((CompoundButton) cb02View).setOnCheckedChangeListener(null);
    cb02View = null;
    ((CompoundButton) cb03View).setOnCheckedChangeListener(null);
    cb03View = null;
    ((CompoundButton) cb04View).setOnCheckedChangeListener(null);
    cb04View = null;
    ((CompoundButton) cb05View).setOnCheckedChangeListener(null);
    cb05View = null;
    ((CompoundButton) cb06View).setOnCheckedChangeListener(null);
    cb06View = null;
    ((CompoundButton) cb07View).setOnCheckedChangeListener(null);
    cb07View = null;
    rlDeliverRuleView.setOnClickListener(null);
    rlDeliverRuleView = null;
  }
}
