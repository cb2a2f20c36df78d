/*
 * Connects OrderFinishedActivity's annotated view fields to the views in its layout, and clears
 * them again. The constructor looks up each id under a root view, casts where the field has a
 * specific type, and assigns the field directly. unbind sets every field back to null and drops
 * the target. A binding can be unbound only once, and no click listeners are attached here.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RRelativeLayout;

public class OrderFinishedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses this null check to detect a second call.
   */
  private OrderFinishedActivity target;

  @UiThread
  public OrderFinishedActivity_ViewBinding(OrderFinishedActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFinishedActivity_ViewBinding(OrderFinishedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so every one of these views must exist in the layout.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mTvMarki = Utils.findRequiredViewAsType(source, R.id.tv_marki, "field 'mTvMarki'", TextView.class);
    // mView is declared as a plain View, so no cast is needed.
    target.mView = Utils.findRequiredView(source, R.id.view_1, "field 'mView'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPlaceOrder = Utils.findRequiredViewAsType(source, R.id.tv_place_order, "field 'mTvPlaceOrder'", TextView.class);
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFinishedActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views, and any later use of them
    // fails at once instead of touching a stale layout.
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvOrder = null;
    target.mTvAnswer = null;
    target.mTvMarki = null;
    target.mView = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvPlaceOrder = null;
    target.mRecyclerMenu = null;
    target.mTvNumber = null;
    target.mTvPrice = null;
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mRelativeLayout = null;
  }
}
