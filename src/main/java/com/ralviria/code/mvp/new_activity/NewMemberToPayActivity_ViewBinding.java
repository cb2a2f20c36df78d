/*
 * Wires NewMemberToPayActivity's annotated fields to their views and sends clicks on the back
 * image and both buttons to onViewClicked. The single-argument constructor uses the activity's
 * window decor view as the search root. Each of the 14 fields is looked up by id and cast to its
 * declared type. unbind later clears those fields, detaches the three click listeners and refuses
 * a second call.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class NewMemberToPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private NewMemberToPayActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners. The other bound views
   * need no such reference.
   */
  private View view7f09005c;

  private View view7f090029;

  private View view7f09002c;

  @UiThread
  public NewMemberToPayActivity_ViewBinding(NewMemberToPayActivity target) {
    // Delegates with the decor view, so every id is searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMemberToPayActivity_ViewBinding(final NewMemberToPayActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception thrown
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view7f09005c = view;
    // The DebouncingOnClickListener subclass ignores rapid repeat clicks before forwarding the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, and they fail the same way if
    // absent.
    target.tvMemberCardNo = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tvMemberCardNo'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvLevelDiscount = Utils.findRequiredViewAsType(source, R.id.tv_level_discount, "field 'tvLevelDiscount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvRedMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_money, "field 'tvRedMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
    target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
    view7f090029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", Button.class);
    view7f09002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberToPayActivity target = this.target;
    // Rejects a second unbind. Clearing target first makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.imgBreak = null;
    target.tvMemberCardNo = null;
    target.tvMemberName = null;
    target.tvLevelDiscount = null;
    target.tvPhone = null;
    target.tvBalance = null;
    target.tvMoney = null;
    target.tvDiscountMoney = null;
    target.tvRealMoney = null;
    target.tvRedMoney = null;
    target.btLeft = null;
    target.btRight = null;
    target.llButton = null;
    target.tvCouponMoney = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f090029.setOnClickListener(null);
    view7f090029 = null;
    view7f09002c.setOnClickListener(null);
    view7f09002c = null;
  }
}
