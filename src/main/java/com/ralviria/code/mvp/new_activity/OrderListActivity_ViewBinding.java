/*
 * Binds OrderListActivity's view fields to its layout. Clicks on the back button, the type row and
 * the state row are all routed to the activity's single onClick method. Each clickable view is
 * found, cast and stored both in the target field and in a private field here, so unbind can still
 * remove its listener after the target fields are cleared. The other fields are plain lookups, and
 * a binding can be unbound once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * references to detach the listeners.
   */
  private View btnBackView;
  private View linearTypeView;
  private View linearStateView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports what depended on
    // it; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All three listeners pass the
    // clicked view through unchanged, so onClick must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    // mIvType and mIvState get no listeners; only the linear_type and linear_state rows respond to
    // clicks.
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_type, "field 'mLinearType' and method 'onClick'");
    target.mLinearType = Utils.castView(view, R.id.linear_type, "field 'mLinearType'", RLinearLayout.class);
    linearTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_state, "field 'mLinearState' and method 'onClick'");
    target.mLinearState = Utils.castView(view, R.id.linear_state, "field 'mLinearState'", RLinearLayout.class);
    linearStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerOrderList = Utils.findRequiredViewAsType(source, R.id.recycler_order_list, "field 'mRecyclerOrderList'", RecyclerView.class);
    target.mSrlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'mSrlOrderList'", SmartRefreshLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mIvType = null;
    target.mLinearType = null;
    target.mIvState = null;
    target.mLinearState = null;
    target.mRecyclerOrderList = null;
    target.mSrlOrderList = null;
    target.mTvType = null;
    target.mTvState = null;
    target.mIvEmpty = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    linearTypeView.setOnClickListener(null);
    linearTypeView = null;
    linearStateView.setOnClickListener(null);
    linearStateView = null;
  }
}
