/*
 * Binds the personal-profile screen's views into a PersonalActivity and routes clicks on four of
 * them to its onViewClicked. The parent binding handles the toolbar base views first, then this
 * constructor looks up fifteen views from the source hierarchy and casts each one. unbind() undoes
 * the work in reverse: it clears the activity's fields, detaches the four listeners and only then
 * lets the parent clean up. Binding must finish before the activity touches any of these fields,
 * and unbind may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.ralviria.code.mvp.new_utils.SuperTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the activity and the four clickable views so that unbind can later clear the fields and
 * remove exactly the listeners set here.
 */
public class PersonalActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private PersonalActivity target;

  private View view2131231220;

  private View view2131231481;

  private View view2131232367;

  private View view2131232366;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // With no source given, the lookup covers the window's decor view, which holds the whole
    // content hierarchy of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    // The parent binding runs first, so the toolbar base fields are already set when the fields
    // below are bound.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A required lookup throws if the id is missing from the layout; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_head_pic, "field 'ivHeadPic' and method 'onViewClicked'");
    target.ivHeadPic = Utils.castView(view, R.id.iv_head_pic, "field 'ivHeadPic'", CircleImageView.class);
    view2131231481 = view;
    // Each of the four clickable views gets its own debouncing listener, and all of them call the
    // same onViewClicked with the clicked view, so the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store, "field 'flStore' and method 'onViewClicked'");
    target.flStore = Utils.castView(view, R.id.fl_store, "field 'flStore'", FrameLayout.class);
    view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.stvTelephone = Utils.findRequiredViewAsType(source, R.id.stv_telephone, "field 'stvTelephone'", SuperTextView.class);
    target.stvRoleType = Utils.findRequiredViewAsType(source, R.id.stv_role_type, "field 'stvRoleType'", SuperTextView.class);
    target.stvShopOwner = Utils.findRequiredViewAsType(source, R.id.stv_shop_owner, "field 'stvShopOwner'", SuperTextView.class);
    target.stvStoreName = Utils.findRequiredViewAsType(source, R.id.stv_store_name, "field 'stvStoreName'", SuperTextView.class);
    // The store address and its details are cast to plain TextView rather than SuperTextView, so
    // the layout must hold a TextView (or a subclass) at these ids or castView throws.
    target.stvStoreAddress = Utils.findRequiredViewAsType(source, R.id.stv_store_address, "field 'stvStoreAddress'", TextView.class);
    target.stvGroupName = Utils.findRequiredViewAsType(source, R.id.stv_group_name, "field 'stvGroupName'", SuperTextView.class);
    target.stvPersonCharge = Utils.findRequiredViewAsType(source, R.id.stv_person_charge, "field 'stvPersonCharge'", SuperTextView.class);
    target.stvAccountNum = Utils.findRequiredViewAsType(source, R.id.stv_account_num, "field 'stvAccountNum'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stv_charge_pwd, "field 'stvChargePwd' and method 'onViewClicked'");
    target.stvChargePwd = Utils.castView(view, R.id.stv_charge_pwd, "field 'stvChargePwd'", SuperTextView.class);
    view2131232367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_charge_merchant_pwd, "field 'stvChargeMerchantPwd' and method 'onViewClicked'");
    target.stvChargeMerchantPwd = Utils.castView(view, R.id.stv_charge_merchant_pwd, "field 'stvChargeMerchantPwd'", SuperTextView.class);
    view2131232366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stvStoreAddDetails = Utils.findRequiredViewAsType(source, R.id.stv_store_add_details, "field 'stvStoreAddDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind fails here with an exception instead of dereferencing the already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHeadPic = null;
    target.flStore = null;
    target.stvName = null;
    target.stvTelephone = null;
    target.stvRoleType = null;
    target.stvShopOwner = null;
    target.stvStoreName = null;
    target.stvStoreAddress = null;
    target.stvGroupName = null;
    target.stvPersonCharge = null;
    target.stvAccountNum = null;
    target.stvChargePwd = null;
    target.stvChargeMerchantPwd = null;
    target.stvStoreAddDetails = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131232367.setOnClickListener(null);
    view2131232367 = null;
    view2131232366.setOnClickListener(null);
    view2131232366 = null;

    // The parent cleanup runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
