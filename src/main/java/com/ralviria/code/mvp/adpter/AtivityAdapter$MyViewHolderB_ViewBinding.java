/*
 * Binds the eight views of MyViewHolderB from an inflated red-package row by resource id in the
 * constructor, and unbind sets them back to null. The holder's ButterKnife.bind call creates this
 * object. Any id missing from the layout, or a view of the wrong type, makes the constructor fail,
 * so holder fields and layout must change together.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AtivityAdapter$MyViewHolderB_ViewBinding implements Unbinder {
  private AtivityAdapter.MyViewHolderB target;

  @UiThread
  public AtivityAdapter$MyViewHolderB_ViewBinding(AtivityAdapter.MyViewHolderB target,
      View source) {
    this.target = target;

    // Lookups run in field order; the first missing view stops binding, so later fields stay
    // unset.
    target.tvRedName = Utils.findRequiredViewAsType(source, R.id.tv_red_name, "field 'tvRedName'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvRedTime = Utils.findRequiredViewAsType(source, R.id.tv_red_time, "field 'tvRedTime'", TextView.class);
    target.ivDownXia = Utils.findRequiredViewAsType(source, R.id.iv_downxia, "field 'ivDownXia'", ImageView.class);
    target.ivRedEdit = Utils.findRequiredViewAsType(source, R.id.iv_red_edit, "field 'ivRedEdit'", ImageView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvRedUse = Utils.findRequiredViewAsType(source, R.id.tv_red_use, "field 'tvRedUse'", TextView.class);
    target.tvRedMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_money, "field 'tvRedMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtivityAdapter.MyViewHolderB target = this.target;
    // Guards against a double unbind; the target is cleared before the fields so a retry still
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedName = null;
    target.tvRed = null;
    target.tvRedTime = null;
    target.ivDownXia = null;
    target.ivRedEdit = null;
    target.tvReceive = null;
    target.tvRedUse = null;
    target.tvRedMoney = null;
  }
}
