/*
 * Binds CashierDetailsActivity's views on top of the toolbar bindings made by
 * ToolbarBaseActivity_ViewBinding. The superclass constructor runs first, then this one looks up
 * the title, the eight detail views and the password checkbox. Only the checkbox gets a click
 * listener, which calls the activity's no-argument onViewClicked. unbind clears this class's
 * fields and listener before delegating to the superclass, which reverses the construction order.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class CashierDetailsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private CashierDetailsActivity target;

  /**
   * Kept so unbind can remove the checkbox's listener.
   */
  private View cbOpenPwdClickView;

  @UiThread
  public CashierDetailsActivity_ViewBinding(CashierDetailsActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierDetailsActivity_ViewBinding(final CashierDetailsActivity target, View source) {
    // Base toolbar bindings are made first, so a missing view there stops construction before any
    // field in this class is set.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editCashierName = Utils.findRequiredViewAsType(source, R.id.edit_cashier_name, "field 'editCashierName'", TextView.class);
    target.editCashierPhone = Utils.findRequiredViewAsType(source, R.id.edit_cashier_phone, "field 'editCashierPhone'", TextView.class);
    target.editCashierRole = Utils.findRequiredViewAsType(source, R.id.edit_cashier_role, "field 'editCashierRole'", TextView.class);
    target.editCashierStore = Utils.findRequiredViewAsType(source, R.id.edit_cashier_store, "field 'editCashierStore'", TextView.class);
    target.editCashierGroup = Utils.findRequiredViewAsType(source, R.id.edit_cashier_group, "field 'editCashierGroup'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", TextView.class);
    target.editCashierPwd = Utils.findRequiredViewAsType(source, R.id.edit_cashier_pwd, "field 'editCashierPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_open_pwd, "field 'cbOpenPwd' and method 'onViewClicked'");
    target.cbOpenPwd = Utils.castView(view, R.id.cb_open_pwd, "field 'cbOpenPwd'", CheckBox.class);
    cbOpenPwdClickView = view;
    // Debounced like the other ButterKnife click listeners; the handler reads the checkbox state
    // itself, so the clicked view is not passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CashierDetailsActivity target = this.target;
    // A second unbind throws here, because the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editCashierName = null;
    target.editCashierPhone = null;
    target.editCashierRole = null;
    target.editCashierStore = null;
    target.editCashierGroup = null;
    target.editAccount = null;
    target.editCashierPwd = null;
    target.cbOpenPwd = null;

    cbOpenPwdClickView.setOnClickListener(null);
    cbOpenPwdClickView = null;

    // The superclass unbind runs last, after this class has released its own views and listener.
    super.unbind();
  }
}
