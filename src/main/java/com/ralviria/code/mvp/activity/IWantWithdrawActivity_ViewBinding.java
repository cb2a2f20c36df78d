/*
 * Binds IWantWithdrawActivity's fields to views in its hierarchy. Clicks on the back, fill-all,
 * send-code and confirm views go through debouncing listeners to onViewClicked. The one-argument
 * constructor searches the activity window's decor view. unbind clears every field and listener
 * once, and a second call throws because target is already null.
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

public class IWantWithdrawActivity_ViewBinding implements Unbinder {
  private IWantWithdrawActivity target;

  /**
   * These four views are kept only so that unbind can detach their click listeners.
   */
  private View imgBackView;
  private View tvAllStateView;
  private View tvSendCodeView;
  private View tvConfrimView;

  @UiThread
  public IWantWithdrawActivity_ViewBinding(IWantWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IWantWithdrawActivity_ViewBinding(final IWantWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with the quoted description, which names both
    // the field and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.imgIntodetail = Utils.findRequiredViewAsType(source, R.id.img_intodetail, "field 'imgIntodetail'", ImageView.class);
    target.et_withdaraw_money = Utils.findRequiredViewAsType(source, R.id.et_withdaraw_money, "field 'et_withdaraw_money'", EditText.class);
    target.phonecode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'phonecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all_state, "field 'tvAllState' and method 'onViewClicked'");
    target.tvAllState = Utils.castView(view, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
    tvAllStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confrim, "field 'tvConfrim' and method 'onViewClicked'");
    target.tvConfrim = Utils.castView(view, R.id.tv_confrim, "field 'tvConfrim'", TextView.class);
    tvConfrimView = view;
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
    IWantWithdrawActivity target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected here rather than
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvBankName = null;
    target.imgIntodetail = null;
    target.et_withdaraw_money = null;
    target.phonecode = null;
    target.tvAllState = null;
    target.tvSendCode = null;
    target.tvConfrim = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAllStateView.setOnClickListener(null);
    tvAllStateView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvConfrimView.setOnClickListener(null);
    tvConfrimView = null;
  }
}
