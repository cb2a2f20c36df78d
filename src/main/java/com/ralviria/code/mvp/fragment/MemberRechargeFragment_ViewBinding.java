/*
 * Connects the views of MemberRechargeFragment's inflated layout to the fragment's fields and
 * wires six of them to the fragment's single onClick handler; unbind undoes both. The constructor
 * looks up each view by resource id in the given source view and assigns it to the matching field.
 * For each clickable view, it also keeps the view in a private field of this class. unbind may run
 * only once, after which the fragment's fields are null and the six click listeners are removed.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.LastInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment only until unbind sets target to null, and that null also marks that unbind
 * has already run.
 */
public class MemberRechargeFragment_ViewBinding implements Unbinder {
  private MemberRechargeFragment target;

  /**
   * Each clicked view is kept here as well as on the fragment, so unbind can still detach its
   * listener after it has already nulled the fragment's own reference.
   */
  private View btnBackView;
  private View llBackView;
  private View tvOkView;
  private View invisiableEdt0View;
  private View invisiableEdt1View;
  private View btnPayView;

  /**
   * findRequiredView and castView throw an exception whose message includes the quoted description
   * when an id is absent from source or the view is not of the requested class, so a layout change
   * that drops or retypes one of these ids fails here.
   */
  @UiThread
  public MemberRechargeFragment_ViewBinding(final MemberRechargeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // All six listeners forward to the same target.onClick with the clicked view, so the fragment
    // tells them apart by the view it receives; the debouncing base class suppresses rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'icon'", CircleImageView.class);
    target.tvPhoneCard = Utils.findRequiredViewAsType(source, R.id.tv_phone_card, "field 'tvPhoneCard'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvCardnoCard = Utils.findRequiredViewAsType(source, R.id.tv_cardno_card, "field 'tvCardnoCard'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rvInchargCard = Utils.findRequiredViewAsType(source, R.id.rv_incharg_card, "field 'rvInchargCard'", RecyclerView.class);
    target.memberDiscount = Utils.findRequiredViewAsType(source, R.id.member_discount, "field 'memberDiscount'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Although invisiableEdt0 is a LinearLayout and invisiableEdt1 a RelativeLayout, both are
    // clickable and report to onClick like the buttons.
    view = Utils.findRequiredView(source, R.id.invisiable_edt0, "field 'invisiableEdt0' and method 'onClick'");
    target.invisiableEdt0 = Utils.castView(view, R.id.invisiable_edt0, "field 'invisiableEdt0'", LinearLayout.class);
    invisiableEdt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invisiable_edt1, "field 'invisiableEdt1' and method 'onClick'");
    target.invisiableEdt1 = Utils.castView(view, R.id.invisiable_edt1, "field 'invisiableEdt1'", RelativeLayout.class);
    invisiableEdt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'editOther'", LastInputEditText.class);
    target.zengsongJine = Utils.findRequiredViewAsType(source, R.id.zengsong_jine, "field 'zengsongJine'", TextView.class);
    target.rbPayment = Utils.findRequiredViewAsType(source, R.id.rb_payment, "field 'rbPayment'", RadioGroup.class);
    target.rbXianjin = Utils.findRequiredViewAsType(source, R.id.rb_xianjin, "field 'rbXianjin'", RadioButton.class);
    target.rbScan = Utils.findRequiredViewAsType(source, R.id.rb_scan, "field 'rbScan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in a fixed order: first the target reference, so a second call throws, then every view
   * field on the fragment, then the listeners on the six retained views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.icon = null;
    target.tvPhoneCard = null;
    target.tvMemberName = null;
    target.tvCardnoCard = null;
    target.tvBalance = null;
    target.rvInchargCard = null;
    target.memberDiscount = null;
    target.tvHint = null;
    target.invisiableEdt0 = null;
    target.invisiableEdt1 = null;
    target.editOther = null;
    target.zengsongJine = null;
    target.rbPayment = null;
    target.rbXianjin = null;
    target.rbScan = null;
    target.btnPay = null;

    // Removing the listener drops the anonymous listener, which captures the fragment, so the view
    // no longer references it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    invisiableEdt0View.setOnClickListener(null);
    invisiableEdt0View = null;
    invisiableEdt1View.setOnClickListener(null);
    invisiableEdt1View = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
