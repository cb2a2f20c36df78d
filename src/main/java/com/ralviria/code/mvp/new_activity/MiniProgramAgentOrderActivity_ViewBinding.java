/*
 * Binds the order activity's views and clicks for ButterKnife: the constructor finds each required
 * view by id, checks its type, stores it in the activity's field, and routes five clickable views
 * to onViewClicked through debouncing listeners. It keeps its own references to those clickable
 * views so unbind can detach their listeners. unbind also sets the activity's view fields back to
 * null, and a second unbind call throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

/**
 * Holds the target activity until unbind runs, plus one reference per view that received a click
 * listener.
 */
public class MiniProgramAgentOrderActivity_ViewBinding implements Unbinder {
  private MiniProgramAgentOrderActivity target;

  private View btnBackClick;
  private View vMaskClick;
  private View llChoiceTableClick;
  private View ivShopCarClick;
  private View tvGoOrderClick;

  /**
   * With no source view given, views are looked up in the activity window's decor view.
   */
  @UiThread
  public MiniProgramAgentOrderActivity_ViewBinding(MiniProgramAgentOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniProgramAgentOrderActivity_ViewBinding(final MiniProgramAgentOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the required view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClick = view;
    // The debouncing listener forwards each accepted click to the activity's single handler along
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The mask is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onViewClicked'");
    target.vMask = view;
    vMaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
    target.tvTableType = Utils.findRequiredViewAsType(source, R.id.tv_table_type, "field 'tvTableType'", TextView.class);
    // The table row has only a click binding and no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_choice_table, "method 'onViewClicked'");
    llChoiceTableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClicked'");
    ivShopCarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_order, "method 'onViewClicked'");
    tvGoOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every click listener set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MiniProgramAgentOrderActivity target = this.target;
    // Clearing target first makes a second call fail with this exception rather than touch views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.rvCategory = null;
    target.rvGoods = null;
    target.tvTotalPrice = null;
    target.tvCount = null;
    target.vMask = null;
    target.tvTableName = null;
    target.tvTableType = null;

    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
    vMaskClick.setOnClickListener(null);
    vMaskClick = null;
    llChoiceTableClick.setOnClickListener(null);
    llChoiceTableClick = null;
    ivShopCarClick.setOnClickListener(null);
    ivShopCarClick = null;
    tvGoOrderClick.setOnClickListener(null);
    tvGoOrderClick = null;
  }
}
