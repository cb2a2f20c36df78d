/*
 * Connects MakeQrCodePayFragment to its layout: the constructor finds each required view by id,
 * casts it to the field's type and stores it in the fragment. The btn_back view also gets a
 * debounced click listener that calls onViewClicked. unbind reverses this by clearing every field
 * and the listener, so the fragment holds no views after onDestroyView.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MakeQrCodePayFragment_ViewBinding implements Unbinder {
  private MakeQrCodePayFragment target;

  /**
   * Keeps the btn_back view so that unbind can remove its click listener.
   */
  private View view7f08009b;

  @UiThread
  public MakeQrCodePayFragment_ViewBinding(final MakeQrCodePayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f08009b = view;
    // Debouncing drops repeated clicks that come too quickly, so onViewClicked is not run twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvMakeqrcodeRealmoney = Utils.findRequiredViewAsType(source, R.id.tv_makeqrcode_realmoney, "field 'tvMakeqrcodeRealmoney'", TextView.class);
    target.ivMakeqrcodeFukuanma = Utils.findRequiredViewAsType(source, R.id.iv_makeqrcode_fukuanma, "field 'ivMakeqrcodeFukuanma'", ImageView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeQrCodePayFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvMakeqrcodeRealmoney = null;
    target.ivMakeqrcodeFukuanma = null;
    target.imageView8 = null;
    target.tvUserName = null;

    // Removing the listener keeps the view from holding a reference back to the fragment.
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
  }
}
