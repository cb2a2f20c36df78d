/*
 * Binding for GroupAdapter.ChildHolder in the ButterKnife pattern. The constructor fills the
 * holder's two TextViews from the row view, and unbind nulls them. ChildHolder's ButterKnife.bind
 * call creates it.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class GroupAdapter$ChildHolder_ViewBinding implements Unbinder {
  private GroupAdapter.ChildHolder target;

  @UiThread
  public GroupAdapter$ChildHolder_ViewBinding(GroupAdapter.ChildHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row layout lacks this id or it is not a TextView.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvPersonCharge = Utils.findRequiredViewAsType(source, R.id.tv_person_charge, "field 'tvPersonCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAdapter.ChildHolder target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvPersonCharge = null;
  }
}
