package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of CashierManagerActivity. Store and role rows go to onViewClicked(View) and the
 * clear icon goes to the no-argument onViewClicked. A required view missing from the layout throws
 * at bind time.
 */
public class CashierManagerActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private CashierManagerActivity target;

  private View llAllStoreView;
  private View llAllRoleView;
  private View tvCancleView;

  @UiThread
  public CashierManagerActivity_ViewBinding(CashierManagerActivity target) {
    // Searches the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierManagerActivity_ViewBinding(final CashierManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearchCashier = Utils.findRequiredViewAsType(source, R.id.edit_search_cashier, "field 'editSearchCashier'", EditText.class);
    target.tvStores = Utils.findRequiredViewAsType(source, R.id.tv_stores, "field 'tvStores'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_all_store, "field 'llAllStore' and method 'onViewClicked'");
    target.llAllStore = Utils.castView(view, R.id.ll_all_store, "field 'llAllStore'", LinearLayout.class);
    llAllStoreView = view;
    // Debouncing drops repeated clicks in quick succession, so one tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_role, "field 'llAllRole' and method 'onViewClicked'");
    target.llAllRole = Utils.castView(view, R.id.ll_all_role, "field 'llAllRole'", LinearLayout.class);
    llAllRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.elvCashierList = Utils.findRequiredViewAsType(source, R.id.elv_cashier_list, "field 'elvCashierList'", ExpandableListView.class);
    target.llCashier = Utils.findRequiredViewAsType(source, R.id.ll_cashier, "field 'llCashier'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", ImageView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound as a plain View with no cast, so any view type fits R.id.empty_view.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    CashierManagerActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editSearchCashier = null;
    target.tvStores = null;
    target.llAllStore = null;
    target.tvRole = null;
    target.llAllRole = null;
    target.refreshLayout = null;
    target.elvCashierList = null;
    target.llCashier = null;
    target.tvCancle = null;
    target.empty_view = null;

    // Removing the listeners stops these views holding the activity after unbind.
    llAllStoreView.setOnClickListener(null);
    llAllStoreView = null;
    llAllRoleView.setOnClickListener(null);
    llAllRoleView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;

    super.unbind();
  }
}
