/*
 * Assigns BindCodeListFragment's four annotated view fields from the inflated layout and clears
 * them in unbind. Each lookup fails with a message naming the field if the id is missing. The
 * first three are also checked against their declared types, while empty_view is taken as a plain
 * View. unbind may run only once.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindCodeListFragment_ViewBinding implements Unbinder {
  private BindCodeListFragment target;

  @UiThread
  public BindCodeListFragment_ViewBinding(BindCodeListFragment target, View source) {
    this.target = target;

    target.rlvCodeList = Utils.findRequiredViewAsType(source, R.id.rlv_code_list, "field 'rlvCodeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvHadCode = Utils.findRequiredViewAsType(source, R.id.tv_had_code, "field 'tvHadCode'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCodeListFragment target = this.target;
    // Clearing target before the fields makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCodeList = null;
    target.refreshLayout = null;
    target.tvHadCode = null;
    target.empty_view = null;
  }
}
