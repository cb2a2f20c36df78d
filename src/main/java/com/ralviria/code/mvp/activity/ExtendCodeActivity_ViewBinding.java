/*
 * ButterKnife binding for ExtendCodeActivity. The constructor looks up each view by id under a
 * root view, assigns it to the activity's package-visible fields, and attaches debouncing click
 * listeners that forward tv_ok and ll_back clicks to onViewclicked. unbind clears those fields and
 * listeners, and it may run only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExtendCodeActivity_ViewBinding implements Unbinder {
  private ExtendCodeActivity target;

  private View tvOkClickView;
  private View llBackClickView;

  @UiThread
  public ExtendCodeActivity_ViewBinding(ExtendCodeActivity target) {
    // The one-argument form searches from the window's decor view, so any view in the activity's
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendCodeActivity_ViewBinding(final ExtendCodeActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_ok is looked up once and serves both as the tvOK field and as a click target; the message
    // names both uses for the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOK' and method 'onViewclicked'");
    target.tvOK = Utils.castView(view, R.id.tv_ok, "field 'tvOK'", TextView.class);
    tvOkClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap
    // reaches onViewclicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInvitor = Utils.findRequiredViewAsType(source, R.id.tv_invitor, "field 'tvInvitor'", TextView.class);
    target.tvHuiYuanMa = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanka, "field 'tvHuiYuanMa'", TextView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_savecode = Utils.findRequiredViewAsType(source, R.id.tv_save_code, "field 'tv_savecode'", TextView.class);
    target.img_middle = Utils.findRequiredViewAsType(source, R.id.img_middle, "field 'img_middle'", ImageView.class);
    // ll_back has no field on the activity; only its click listener is kept, so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewclicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendCodeActivity target = this.target;
    // Clearing target first means a second unbind call finds null and throws instead of acting on
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOK = null;
    target.ivTou = null;
    target.tvName = null;
    target.tvInvitor = null;
    target.tvHuiYuanMa = null;
    target.iv_code = null;
    target.tv_savecode = null;
    target.img_middle = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
