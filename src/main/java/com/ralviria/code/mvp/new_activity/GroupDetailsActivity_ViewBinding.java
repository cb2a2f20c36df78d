/*
 * Binds the five TextView fields of a GroupDetailsActivity to views found by id in a source view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the source. The two-argument constructor first lets the toolbar base binding bind its
 * own views. unbind may run only once, because a second call throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

/**
 * 小组详情
 */
public class GroupDetailsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private GroupDetailsActivity target;

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", TextView.class);
    target.editGroupName = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'editGroupName'", TextView.class);
    target.editPersonName = Utils.findRequiredViewAsType(source, R.id.edit_person_name, "field 'editPersonName'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call finds null and throws, instead
    // of silently clearing again.
    this.target = null;

    target.tvTitle = null;
    target.editStoreName = null;
    target.editGroupName = null;
    target.editPersonName = null;
    target.editPhone = null;

    // The base binding is released last, after this class has dropped its own references.
    super.unbind();
  }
}
