/*
 * Connects the shop form's views to the activity's fields and sends clicks from four of them to
 * onViewClicked. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks each view up by id and requires it to exist with the expected
 * type. The four views given click listeners are also kept in fields so that unbind can clear
 * those listeners; unbind then nulls every bound field and can run only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class BianjiAndAddShopActovity_ViewBinding implements Unbinder {
  private BianjiAndAddShopActovity target;

  /**
   * These four fields hold the back, area label, logo and save views, so unbind can detach their
   * listeners.
   */
  private View view2131230875;

  private View view2131232845;

  private View view2131231344;

  private View view2131230919;

  @UiThread
  public BianjiAndAddShopActovity_ViewBinding(BianjiAndAddShopActovity target) {
    // Binding against the decor view means the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BianjiAndAddShopActovity_ViewBinding(final BianjiAndAddShopActovity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, with a message built from the field and
    // method description.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131230875 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, then forwards to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etShopname = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.tv_location, "field 'location'", TextView.class);
    view2131232845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocationXaingxi = Utils.findRequiredViewAsType(source, R.id.tv_location_xaingxi, "field 'tvLocationXaingxi'", EditText.class);
    target.etShopPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_shop_phone_number, "field 'etShopPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_logo, "field 'imgAddLogo' and method 'onViewClicked'");
    target.imgAddLogo = Utils.castView(view, R.id.img_add_logo, "field 'imgAddLogo'", ImageView.class);
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sava_shopinfo, "field 'btnSavaShopinfo' and method 'onViewClicked'");
    target.btnSavaShopinfo = Utils.castView(view, R.id.btn_sava_shopinfo, "field 'btnSavaShopinfo'", Button.class);
    view2131230919 = view;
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
    BianjiAndAddShopActovity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.etShopname = null;
    target.location = null;
    target.tvLocationXaingxi = null;
    target.etShopPhoneNumber = null;
    target.imgAddLogo = null;
    target.btnSavaShopinfo = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131232845.setOnClickListener(null);
    view2131232845 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
