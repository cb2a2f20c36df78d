/*
 * Binds the views of AddBankCardActivity's layout to its fields. Clicks on the back image, the
 * get-code text and the add-card text all go to the activity's single onViewClicked(View) method.
 * The constructor looks up each required id in the source view, casts it to the field's type and
 * installs debouncing click listeners. The three clickable views are also kept here so unbind can
 * detach their listeners. unbind may run only once, and after it the activity's bound fields are
 * null.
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
import com.ralviria.code.util.ContentWithSpaceEditText;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners; the activity's own
   * fields are cleared separately.
   */
  private View imgBackView;

  private View tvClickGetCodeView;

  private View tvAddBankCardView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgback' and method 'onViewClicked'");
    target.imgback = Utils.castView(view, R.id.img_back, "field 'imgback'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call. All three listeners
    // call the same onViewClicked, which has to tell the views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", ContentWithSpaceEditText.class);
    target.tvCardUse = Utils.findRequiredViewAsType(source, R.id.tv_card_use, "field 'tvCardUse'", TextView.class);
    target.etCardUse = Utils.findRequiredViewAsType(source, R.id.et_card_use, "field 'etCardUse'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_get_code, "field 'tvClickGetCode' and method 'onViewClicked'");
    target.tvClickGetCode = Utils.castView(view, R.id.tv_click_get_code, "field 'tvClickGetCode'", TextView.class);
    tvClickGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'tvAddBankCard' and method 'onViewClicked'");
    target.tvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'tvAddBankCard'", TextView.class);
    tvAddBankCardView = view;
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
    AddBankCardActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgback = null;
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

    // Clearing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvClickGetCodeView.setOnClickListener(null);
    tvClickGetCodeView = null;
    tvAddBankCardView.setOnClickListener(null);
    tvAddBankCardView = null;
  }
}
