/*
 * Binds MemberRefundActivity's @BindView fields to views found by id, and sends clicks on the
 * ll_back and togo_member_number_input views to its onViewClicked(View). Those two views are bound
 * only for clicks, so they are kept in this object rather than in the activity. unbind() nulls the
 * activity's fields first, then removes their listeners.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.LastInputEditText;

public class MemberRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A second unbind() call then throws instead of clearing again.
   */
  private MemberRefundActivity target;

  private View llBackView;

  private View togoMemberNumberInputView;

  @UiThread
  public MemberRefundActivity_ViewBinding(MemberRefundActivity target) {
    // Uses the decor view as the root, so the activity must call setContentView before binding, as
    // MemberRefundActivity does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRefundActivity_ViewBinding(final MemberRefundActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // The view must be a LastInputEditText or a subclass, or the cast fails at bind time.
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", LastInputEditText.class);
    target.tvInputInputShishoujiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_shishoujiner, "field 'tvInputInputShishoujiner'", TextView.class);
    target.tvInputInputDigndanjiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_digndanjiner, "field 'tvInputInputDigndanjiner'", TextView.class);
    target.tvInputInputYouhuijiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_youhuijiner, "field 'tvInputInputYouhuijiner'", TextView.class);
    target.tvInputInputPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_input_input_pay_method, "field 'tvInputInputPayMethod'", TextView.class);
    target.tvMoneyDescription = Utils.findRequiredViewAsType(source, R.id.tv_money_description, "field 'tvMoneyDescription'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Only the method is bound for ll_back, so no activity field receives this view. The
    // description string appears only in the missing-view error.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Debouncing ignores repeat clicks until the main thread re-enables them, so one tap finishes
    // or opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.togo_member_number_input, "method 'onViewClicked'");
    togoMemberNumberInputView = view;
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
    MemberRefundActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.etInputNumber = null;
    target.tvInputInputShishoujiner = null;
    target.tvInputInputDigndanjiner = null;
    target.tvInputInputYouhuijiner = null;
    target.tvInputInputPayMethod = null;
    target.tvMoneyDescription = null;
    target.etRemark = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    togoMemberNumberInputView.setOnClickListener(null);
    togoMemberNumberInputView = null;
  }
}
