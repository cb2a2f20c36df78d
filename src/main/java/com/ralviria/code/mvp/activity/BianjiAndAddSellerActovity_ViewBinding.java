/*
 * Wires the seller form activity to its layout. Each annotated field is looked up by ID in a root
 * view and assigned, and the five clickable views get listeners that all forward to the activity's
 * onViewClicked. unbind reverses this by nulling every field and detaching every listener, and it
 * may be called only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class BianjiAndAddSellerActovity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private BianjiAndAddSellerActovity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity's fields are
   * cleared.
   */
  private View backClickView;
  private View shopClickView;
  private View groupClickView;
  private View typeClickView;
  private View savaClickView;

  @UiThread
  public BianjiAndAddSellerActovity_ViewBinding(BianjiAndAddSellerActovity target) {
    // Binds against the window's decor view, so setContentView must already have run, as it does
    // in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BianjiAndAddSellerActovity_ViewBinding(final BianjiAndAddSellerActovity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the ID is absent from the layout. A missing
    // view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs on the
    // main thread, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells them apart by view ID.
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSellername = Utils.findRequiredViewAsType(source, R.id.tv_sellername, "field 'tvSellername'", EditText.class);
    target.tvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", EditText.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_select, "field 'ivShopSelect' and method 'onViewClicked'");
    target.ivShopSelect = Utils.castView(view, R.id.iv_shop_select, "field 'ivShopSelect'", LinearLayout.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_group_select, "field 'ivGroupSelect' and method 'onViewClicked'");
    target.ivGroupSelect = Utils.castView(view, R.id.iv_group_select, "field 'ivGroupSelect'", LinearLayout.class);
    groupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSellerType = Utils.findRequiredViewAsType(source, R.id.tv_seller_type, "field 'tvSellerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_seller_type_select, "field 'ivSellerTypeSelect' and method 'onViewClicked'");
    target.ivSellerTypeSelect = Utils.castView(view, R.id.iv_seller_type_select, "field 'ivSellerTypeSelect'", LinearLayout.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginNumber = Utils.findRequiredViewAsType(source, R.id.tv_login_number, "field 'tvLoginNumber'", EditText.class);
    target.llSellerLoginNumber = Utils.findRequiredViewAsType(source, R.id.ll_seller_login_number, "field 'llSellerLoginNumber'", LinearLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sava, "field 'btnSava' and method 'onViewClicked'");
    target.btnSava = Utils.castView(view, R.id.btn_sava, "field 'btnSava'", Button.class);
    savaClickView = view;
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
    BianjiAndAddSellerActovity target = this.target;
    // A second call throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are no longer reachable through its
    // fields.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvSellername = null;
    target.tvSellerPhone = null;
    target.tvShopname = null;
    target.ivShopSelect = null;
    target.tvGroup = null;
    target.ivGroupSelect = null;
    target.tvSellerType = null;
    target.ivSellerTypeSelect = null;
    target.tvLoginNumber = null;
    target.llSellerLoginNumber = null;
    target.tvPassword = null;
    target.btnSava = null;

    // Removing the listeners stops the views holding the anonymous classes that capture target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    groupClickView.setOnClickListener(null);
    groupClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    savaClickView.setOnClickListener(null);
    savaClickView = null;
  }
}
