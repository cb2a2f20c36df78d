/*
 * Fills a MyViewHolder's seven view fields from its row view and clears them again, in the form
 * ButterKnife.bind uses for NewListAdapter rows. The constructor looks up each field by resource
 * id, and unbind nulls the same fields and can run only once.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class NewListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewListAdapter.MyViewHolder target;

  /**
   * Each lookup requires the id to exist under source and the view to have the given class. The
   * quoted field name is used in the failure message.
   */
  @UiThread
  public NewListAdapter$MyViewHolder_ViewBinding(NewListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
  }

  /**
   * Clears target before the fields, so a second call sees null and throws instead of touching the
   * holder again.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvNotify = null;
    target.tvMoney = null;
    target.llMember = null;
    target.tvMember = null;
  }
}
