/*
 * Binds the SetDefaultBankCardActivity view fields to views in its layout and sends clicks on the
 * back, get-code and add buttons to onViewClicked. ButterKnife.bind(this) in the Activity creates
 * it through the one-argument constructor, which searches the Activity's decor view. The
 * two-argument constructor does every lookup and keeps each clickable view so unbind can detach
 * its listener. unbind nulls all bound fields and may run only once.
 */
package com.ralviria.code.mvp.activity;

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

public class SetDefaultBankCardActivity_ViewBinding implements Unbinder {
  private SetDefaultBankCardActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners; the digits in the
   * names carry no meaning in this code.
   */
  private View view2131231346;

  private View view2131232617;

  private View view2131232520;

  @UiThread
  public SetDefaultBankCardActivity_ViewBinding(SetDefaultBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDefaultBankCardActivity_ViewBinding(final SetDefaultBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131231346 = view;
    // The debouncing listener ignores a quick repeat click before passing the clicked view on, so
    // onViewClicked can choose its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    // The card, holder and phone fields are bound as TextView to match their declared types; only
    // etCode is bound as an EditText.
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", TextView.class);
    target.tvCardUse = Utils.findRequiredViewAsType(source, R.id.tv_card_use, "field 'tvCardUse'", TextView.class);
    target.etCardUse = Utils.findRequiredViewAsType(source, R.id.et_card_use, "field 'etCardUse'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_get_code, "field 'tvClickGetCode' and method 'onViewClicked'");
    target.tvClickGetCode = Utils.castView(view, R.id.tv_click_get_code, "field 'tvClickGetCode'", TextView.class);
    view2131232617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'tvAddBankCard' and method 'onViewClicked'");
    target.tvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'tvAddBankCard'", TextView.class);
    view2131232520 = view;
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
    SetDefaultBankCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvCard = null;
    target.etCard = null;
    target.tvCardUse = null;
    target.etCardUse = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvClickGetCode = null;
    target.tvAddBankCard = null;

    // Detaches each listener so the views no longer forward clicks to the Activity after
    // unbinding.
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
    view2131232617.setOnClickListener(null);
    view2131232617 = null;
    view2131232520.setOnClickListener(null);
    view2131232520 = null;
  }
}
