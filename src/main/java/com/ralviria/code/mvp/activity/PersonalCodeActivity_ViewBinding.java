/*
 * Binds PersonalCodeActivity's title, QR image, save button and cashier name views from a root
 * view, and sends clicks on the save button, tv_code and git_manager to the activity's onClick.
 * Construction fills the activity's fields and attaches the listeners. unbind undoes both and then
 * lets the superclass clear its own bindings.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class PersonalCodeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private PersonalCodeActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the next two fields serve the same
   * purpose.
   */
  private View view2131230920;

  private View view2131232618;

  private View view2131231284;

  @UiThread
  public PersonalCodeActivity_ViewBinding(PersonalCodeActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCodeActivity_ViewBinding(final PersonalCodeActivity target, View source) {
    // The superclass binds first, so its fields are set before this class looks up its own views.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    View view;
    // One lookup serves both the button field and its click listener; the description string
    // appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_save_code, "field 'btnSaveCode' and method 'onClick'");
    target.btnSaveCode = Utils.castView(view, R.id.btn_save_code, "field 'btnSaveCode'", Button.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCashierName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_name, "field 'tvCashierName'", TextView.class);
    // tv_code is wired for clicks only and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onClick'");
    view2131232618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.git_manager, "method 'onClick'");
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCodeActivity target = this.target;
    // A second unbind throws instead of clearing fields on a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivQrcode = null;
    target.btnSaveCode = null;
    target.tvCashierName = null;

    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131232618.setOnClickListener(null);
    view2131232618 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;

    // Runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
