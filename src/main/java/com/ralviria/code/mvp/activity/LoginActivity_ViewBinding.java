/*
 * Connects LoginActivity to its layout: it looks up each bound id under a root view, casts it into
 * the matching field on the activity, and attaches listeners that forward clicks to onViewClicked
 * and check changes to onViewChecked. The constructors do all lookups at once, and unbind undoes
 * them in the reverse direction. Each view that received a listener is also kept in a private
 * field, so unbind can detach that listener later without looking the view up again.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private LoginActivity target;

  /**
   * Each of these fields holds one view that was given a listener, so unbind can remove it.
   * rl_state_content has no listener and therefore has no field here.
   */
  private View view2131231153;

  private View view2131231217;

  private View view2131231155;

  private View view2131231218;

  private View view2131231438;

  private View view2131232123;

  private View view2131231774;

  private View view2131232824;

  private View view2131231225;

  private View view2131231498;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, so a layout without one of
    // these views fails here at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.et_input_account, "field 'etInputAccount' and method 'onViewClicked'");
    target.etInputAccount = Utils.castView(view, R.id.et_input_account, "field 'etInputAccount'", EditText.class);
    view2131231153 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished,
    // which guards the login button against rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_input_account, "field 'flInputAccount' and method 'onViewClicked'");
    target.flInputAccount = Utils.castView(view, R.id.fl_input_account, "field 'flInputAccount'", LinearLayout.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_password, "field 'etInputPassword' and method 'onViewClicked'");
    target.etInputPassword = Utils.castView(view, R.id.et_input_password, "field 'etInputPassword'", EditText.class);
    view2131231155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_input_password, "field 'flInputPassword' and method 'onViewClicked'");
    target.flInputPassword = Utils.castView(view, R.id.fl_input_password, "field 'flInputPassword'", LinearLayout.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checked, "field 'ivChecked' and method 'onViewChecked'");
    target.ivChecked = Utils.castView(view, R.id.iv_checked, "field 'ivChecked'", ToggleButton.class);
    view2131231438 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checked_password, "field 'rlCheckedPassword' and method 'onViewClicked'");
    target.rlCheckedPassword = Utils.castView(view, R.id.rl_checked_password, "field 'rlCheckedPassword'", RelativeLayout.class);
    view2131232123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activitylogin, "field 'loginActivitylogin' and method 'onViewClicked'");
    target.loginActivitylogin = Utils.castView(view, R.id.login_activitylogin, "field 'loginActivitylogin'", Button.class);
    view2131231774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only as a field, with no listener; the activity's network callbacks show
    // and hide it.
    target.rlStateContent = Utils.findRequiredViewAsType(source, R.id.rl_state_content, "field 'rlStateContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_legal, "field 'tvLegal' and method 'onViewClicked'");
    target.tvLegal = Utils.castView(view, R.id.tv_legal, "field 'tvLegal'", TextView.class);
    view2131232824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpassword, "field 'forgetpassword' and method 'onViewClicked'");
    target.forgetpassword = Utils.castView(view, R.id.forgetpassword, "field 'forgetpassword'", TextView.class);
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id has a click binding but no field on the activity, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_more_account, "method 'onViewClicked'");
    view2131231498 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from reaching views that are no longer bound.
    target.etInputAccount = null;
    target.flInputAccount = null;
    target.etInputPassword = null;
    target.flInputPassword = null;
    target.ivChecked = null;
    target.rlCheckedPassword = null;
    target.loginActivitylogin = null;
    target.rlStateContent = null;
    target.tvLegal = null;
    target.forgetpassword = null;

    // Each kept view drops its listener and is then released, so the views no longer point back at
    // the activity.
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    ((CompoundButton) view2131231438).setOnCheckedChangeListener(null);
    view2131231438 = null;
    view2131232123.setOnClickListener(null);
    view2131232123 = null;
    view2131231774.setOnClickListener(null);
    view2131231774 = null;
    view2131232824.setOnClickListener(null);
    view2131232824 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
  }
}
