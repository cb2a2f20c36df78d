/*
 * Binds the IntegralRecordActivity fields to their views by id after the base toolbar binding
 * runs, and releases them in unbind in the reverse order. A missing required view throws during
 * construction, and a second unbind throws because target has already been set to null.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralRecordActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private IntegralRecordActivity target;

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    // The decor view is the search root, so the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTodayUseNum = Utils.findRequiredViewAsType(source, R.id.tv_today_use_num, "field 'tvTodayUseNum'", TextView.class);
    target.tvTodayRecharge = Utils.findRequiredViewAsType(source, R.id.tv_today_recharge, "field 'tvTodayRecharge'", TextView.class);
    target.rlvIntegralList = Utils.findRequiredViewAsType(source, R.id.rlv_integral_list, "field 'rlvIntegralList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View with no type check, which matches the field's declared type View.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // Stops a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTodayUseNum = null;
    target.tvTodayRecharge = null;
    target.rlvIntegralList = null;
    target.refreshLayout = null;
    target.empty_view = null;

    super.unbind();
  }
}
