/*
 * Binds OrderRecordFragment's views by layout id into its package-visible fields and sends clicks
 * on five of them to onViewClicked. The constructor does the lookups and listener wiring, and
 * unbind reverses it. Every lookup is a required one, so a layout missing any of these ids fails
 * at bind time rather than later.
 */
package com.ralviria.code.mvp.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderRecordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private OrderRecordFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners after the fragment's fields are
   * nulled.
   */
  private View btnBackView;
  private View ivOrderRecordCheckView;
  private View rlAllShopView;
  private View rlAllSellerView;
  private View rlAllStateView;

  @UiThread
  public OrderRecordFragment_ViewBinding(final OrderRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent; castView then
    // checks the view's type against the field's.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a double tap cannot
    // launch a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_record_check, "field 'ivOrderRecordCheck' and method 'onViewClicked'");
    target.ivOrderRecordCheck = Utils.castView(view, R.id.iv_order_record_check, "field 'ivOrderRecordCheck'", TextView.class);
    ivOrderRecordCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOrderRecord = Utils.findRequiredViewAsType(source, R.id.rv_order_record, "field 'rvOrderRecord'", RecyclerView.class);
    target.mSwipeRefreshOrderRecord = Utils.findRequiredViewAsType(source, R.id.srl_order_record, "field 'mSwipeRefreshOrderRecord'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_all_shop, "field 'allshop' and method 'onViewClicked'");
    target.allshop = Utils.castView(view, R.id.rl_all_shop, "field 'allshop'", LinearLayout.class);
    rlAllShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_seller, "field 'allseller' and method 'onViewClicked'");
    target.allseller = Utils.castView(view, R.id.rl_all_seller, "field 'allseller'", LinearLayout.class);
    rlAllSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_state, "field 'allstate' and method 'onViewClicked'");
    target.allstate = Utils.castView(view, R.id.rl_all_state, "field 'allstate'", LinearLayout.class);
    rlAllStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'shopName'", TextView.class);
    target.sellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'sellerName'", TextView.class);
    target.stateName = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateName'", TextView.class);
    // The empty view is bound as a plain View; the fragment looks up its tv_empty text inside it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.ivSellername = Utils.findRequiredViewAsType(source, R.id.iv_sellername, "field 'ivSellername'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecordFragment target = this.target;
    // A second unbind call fails here instead of nulling fields of a fragment that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment holds no views after its view is destroyed; any
    // later use of them throws NullPointerException.
    target.btnBack = null;
    target.tvTitle = null;
    target.ivOrderRecordCheck = null;
    target.rvOrderRecord = null;
    target.mSwipeRefreshOrderRecord = null;
    target.allshop = null;
    target.allseller = null;
    target.allstate = null;
    target.shopName = null;
    target.sellerName = null;
    target.stateName = null;
    target.empty_view = null;
    target.ivShop = null;
    target.ivSellername = null;

    // Removing the click listeners drops their references to the fragment from the views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivOrderRecordCheckView.setOnClickListener(null);
    ivOrderRecordCheckView = null;
    rlAllShopView.setOnClickListener(null);
    rlAllShopView = null;
    rlAllSellerView.setOnClickListener(null);
    rlAllSellerView = null;
    rlAllStateView.setOnClickListener(null);
    rlAllStateView = null;
  }
}
