/*
 * Finds eleven views by id under the given root and assigns them to FireCompleteOrderActivity's
 * fields, with no click listeners attached. unbind() sets each of those fields back to null. The
 * one-argument constructor roots the search at the window's decor view. The object binds once and
 * unbinds once; a second unbind() throws IllegalStateException.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class FireCompleteOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind(), which is how a repeat call is detected.
   */
  private FireCompleteOrderActivity target;

  @UiThread
  public FireCompleteOrderActivity_ViewBinding(FireCompleteOrderActivity target) {
    // Delegates to the two-argument constructor with the decor view, so ids are resolved anywhere
    // in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireCompleteOrderActivity_ViewBinding(FireCompleteOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description, when the id is absent or the
    // view is not of the given class.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // ll_back must be a LinearLayout in activity_fire_complete_order; any other type makes binding
    // fail during onCreate.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mTvPayPreferential = Utils.findRequiredViewAsType(source, R.id.tv_pay_preferential, "field 'mTvPayPreferential'", TextView.class);
    target.mTvPayActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_actual_price, "field 'mTvPayActualPrice'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    // The order of these lookups does not matter, because each one reads the same source view
    // independently.
    target.mIncludeLinearDetails = Utils.findRequiredViewAsType(source, R.id.include_linear_details, "field 'mIncludeLinearDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FireCompleteOrderActivity target = this.target;
    // A second unbind() reaches this throw, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so the object counts as unbound even if clearing stops
    // early.
    this.target = null;

    // Nulling the fields releases the activity's hold on its view hierarchy, so any later use of
    // them fails with a NullPointerException.
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mTvPrice = null;
    target.mTvPayOrder = null;
    target.mTvPayPrice = null;
    target.mTvPayPreferential = null;
    target.mTvPayActualPrice = null;
    target.mTvPayWay = null;
    target.mIncludeLinearDetails = null;
  }
}
