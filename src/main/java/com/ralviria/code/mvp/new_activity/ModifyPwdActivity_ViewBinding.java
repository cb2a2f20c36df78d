/*
 * Binds ModifyPwdActivity's title, three password fields and save button, and routes save clicks
 * to onViewClicked. The parent binding runs first, so ToolbarBaseActivity's own views are bound
 * before these. unbind clears these fields and the save button's listener, then hands over to the
 * parent's unbind.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class ModifyPwdActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ModifyPwdActivity target;

  /**
   * Holds the save button so unbind can remove its click listener.
   */
  private View view2131230895;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    // The parent binds its own views first from the same source view.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_keep, "field 'btnKeep' and method 'onViewClicked'");
    target.btnKeep = Utils.castView(view, R.id.btn_keep, "field 'btnKeep'", Button.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, because the handler does not need the clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.btnKeep = null;

    view2131230895.setOnClickListener(null);
    view2131230895 = null;

    // The parent's unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
