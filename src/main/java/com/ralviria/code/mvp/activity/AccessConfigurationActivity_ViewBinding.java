/*
 * Binds the activity's view fields to views in its layout and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up each id in source,
 * checks the view's type and assigns the matching field, failing if an id is missing or has
 * another type. unbind nulls every field once and leaves the binding unusable afterwards.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.CustomRoundImageView;
import com.ralviria.code.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;

public class AccessConfigurationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private AccessConfigurationActivity target;

  @UiThread
  public AccessConfigurationActivity_ViewBinding(AccessConfigurationActivity target) {
    // Uses the whole window as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessConfigurationActivity_ViewBinding(AccessConfigurationActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or wrongly typed view reports which
    // field failed.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mIvRightsManagementHead = Utils.findRequiredViewAsType(source, R.id.iv_rights_management_head, "field 'mIvRightsManagementHead'", CustomRoundImageView.class);
    target.mTvSiteUserType = Utils.findRequiredViewAsType(source, R.id.tv_site_user_type, "field 'mTvSiteUserType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mButtonInspection = Utils.findRequiredViewAsType(source, R.id.button_inspection, "field 'mButtonInspection'", SwitchButton.class);
    target.mButtonDistribution = Utils.findRequiredViewAsType(source, R.id.button_distribution, "field 'mButtonDistribution'", SwitchButton.class);
    target.mButtonMeal = Utils.findRequiredViewAsType(source, R.id.button_meal, "field 'mButtonMeal'", SwitchButton.class);
    target.mTvConfirmConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_confirm_configuration, "field 'mTvConfirmConfiguration'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessConfigurationActivity target = this.target;
    // A second call throws rather than doing nothing; AccessConfigurationActivity calls it once,
    // in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after destruction.
    target.mTvTitle = null;
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvOk = null;
    target.mIvRightsManagementHead = null;
    target.mTvSiteUserType = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvShop = null;
    target.mButtonInspection = null;
    target.mButtonDistribution = null;
    target.mButtonMeal = null;
    target.mTvConfirmConfiguration = null;
  }
}
