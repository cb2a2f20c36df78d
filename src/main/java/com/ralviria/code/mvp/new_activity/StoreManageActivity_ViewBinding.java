/*
 * Connects StoreManageActivity's annotated view fields to views found by ID, after the base class
 * has bound its own views, and routes debounced clicks on tv_cancle to onViewClicked. unbind
 * reverses this exactly once: it clears every field and the click listener, then lets the base
 * class clear its own. A second call throws IllegalStateException.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreManageActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private StoreManageActivity target;

  private View tvCancleView;

  @UiThread
  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
    // The base binding runs first, so ToolbarBaseActivity's fields are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearchStore = Utils.findRequiredViewAsType(source, R.id.edit_search_store, "field 'editSearchStore'", EditText.class);
    target.rlvStoreList = Utils.findRequiredViewAsType(source, R.id.rlv_store_list, "field 'rlvStoreList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is kept in tvCancleView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", ImageView.class);
    tvCancleView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so one
    // tap clears the search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    StoreManageActivity target = this.target;
    // Clearing target first marks the binding as used, so a second unbind fails instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editSearchStore = null;
    target.rlvStoreList = null;
    target.refreshLayout = null;
    target.tvCancle = null;
    target.empty_view = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
