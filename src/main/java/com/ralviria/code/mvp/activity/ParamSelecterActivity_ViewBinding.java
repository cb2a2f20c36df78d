/*
 * Binds ParamSelecterActivity's annotated fields to views found by id, and routes clicks on
 * btn_back to onViewClicked; unbind undoes both.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParamSelecterActivity_ViewBinding implements Unbinder {
  private ParamSelecterActivity target;

  private View btnBackView;

  @UiThread
  public ParamSelecterActivity_ViewBinding(ParamSelecterActivity target) {
    // Without an explicit root, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParamSelecterActivity_ViewBinding(final ParamSelecterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing. The view is also
    // kept in btnBackView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener forwards each accepted click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.serchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'serchInput'", EditText.class);
    // empty_view is bound as a plain View, with no cast.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParamSelecterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.serchInput = null;
    target.empty_view = null;

    // Removes the click listener so the view no longer refers back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
