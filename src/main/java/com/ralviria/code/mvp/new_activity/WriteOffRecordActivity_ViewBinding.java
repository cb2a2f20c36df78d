/*
 * Looks up the write-off record screen's views in a root view, assigns them to the activity's
 * fields, and clears them on unbind. Toolbar views are bound by the parent binding first, and the
 * parent's unbind runs last, after this class has cleared its own fields.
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

public class WriteOffRecordActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private WriteOffRecordActivity target;

  @UiThread
  public WriteOffRecordActivity_ViewBinding(WriteOffRecordActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteOffRecordActivity_ViewBinding(WriteOffRecordActivity target, View source) {
    // The parent binding runs before the fields below are looked up, so the toolbar views are
    // ready first.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
    target.tvTodayWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_today_write_off, "field 'tvTodayWriteOff'", TextView.class);
    target.tvHadWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_had_write_off, "field 'tvHadWriteOff'", TextView.class);
    target.rlvWriteOffList = Utils.findRequiredViewAsType(source, R.id.rlv_write_off_list, "field 'rlvWriteOffList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty view is bound as a plain View with no type check, so the layout may use any view
    // type for it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.git_manager = Utils.findRequiredViewAsType(source, R.id.git_manager, "field 'git_manager'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteOffRecordActivity target = this.target;
    // Clearing target first means a second unbind call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvConsumeNum = null;
    target.tvTodayWriteOff = null;
    target.tvHadWriteOff = null;
    target.rlvWriteOffList = null;
    target.refreshLayout = null;
    target.empty_view = null;
    target.git_manager = null;

    // The parent bindings are cleared only after this class has cleared all of its own fields.
    super.unbind();
  }
}
