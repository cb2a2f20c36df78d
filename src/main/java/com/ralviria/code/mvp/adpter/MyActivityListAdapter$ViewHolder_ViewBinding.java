/*
 * Connects a MyActivityListAdapter.ViewHolder to one inflated activity card. The constructor
 * resolves nineteen views by id and writes them into the holder. These are the activity name, time
 * and totals texts, three coupon rows (each a container with title, count and percentage texts)
 * and three action buttons. unbind nulls the same nineteen fields.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MyActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyActivityListAdapter.ViewHolder target;

  @UiThread
  public MyActivityListAdapter$ViewHolder_ViewBinding(MyActivityListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // field name is used in that error message.
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.tvAllPrecent = Utils.findRequiredViewAsType(source, R.id.tv_all_precent, "field 'tvAllPrecent'", TextView.class);
    // Each coupon row's RelativeLayout is bound apart from its texts, so the adapter can hide or
    // show the whole row with one visibility change.
    target.rlTitle01 = Utils.findRequiredViewAsType(source, R.id.rl_title_01, "field 'rlTitle01'", RelativeLayout.class);
    target.tvTitle01 = Utils.findRequiredViewAsType(source, R.id.tv_title_01, "field 'tvTitle01'", TextView.class);
    target.tvCount01 = Utils.findRequiredViewAsType(source, R.id.tv_count_01, "field 'tvCount01'", TextView.class);
    target.tvPrecent01 = Utils.findRequiredViewAsType(source, R.id.tv_precent_01, "field 'tvPrecent01'", TextView.class);
    target.rlTitle02 = Utils.findRequiredViewAsType(source, R.id.rl_title_02, "field 'rlTitle02'", RelativeLayout.class);
    target.tvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_title_02, "field 'tvTitle02'", TextView.class);
    target.tvCount02 = Utils.findRequiredViewAsType(source, R.id.tv_count_02, "field 'tvCount02'", TextView.class);
    target.tvPrecent02 = Utils.findRequiredViewAsType(source, R.id.tv_precent_02, "field 'tvPrecent02'", TextView.class);
    target.rlTitle03 = Utils.findRequiredViewAsType(source, R.id.rl_title_03, "field 'rlTitle03'", RelativeLayout.class);
    target.tvTitle03 = Utils.findRequiredViewAsType(source, R.id.tv_title_03, "field 'tvTitle03'", TextView.class);
    target.tvCount03 = Utils.findRequiredViewAsType(source, R.id.tv_count_03, "field 'tvCount03'", TextView.class);
    target.tvPrecent03 = Utils.findRequiredViewAsType(source, R.id.tv_precent_03, "field 'tvPrecent03'", TextView.class);
    // Only the buttons are bound here; the adapter attaches its click listeners to them on each
    // bind.
    target.btShare = Utils.findRequiredViewAsType(source, R.id.bt_share, "field 'btShare'", Button.class);
    target.btDownload = Utils.findRequiredViewAsType(source, R.id.bt_download, "field 'btDownload'", Button.class);
    target.btTurnOff = Utils.findRequiredViewAsType(source, R.id.bt_turn_off, "field 'btTurnOff'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws; the holder reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to any of the item's views.
    target.tvActivityName = null;
    target.tvTime = null;
    target.tvAllCount = null;
    target.tvAllPrecent = null;
    target.rlTitle01 = null;
    target.tvTitle01 = null;
    target.tvCount01 = null;
    target.tvPrecent01 = null;
    target.rlTitle02 = null;
    target.tvTitle02 = null;
    target.tvCount02 = null;
    target.tvPrecent02 = null;
    target.rlTitle03 = null;
    target.tvTitle03 = null;
    target.tvCount03 = null;
    target.tvPrecent03 = null;
    target.btShare = null;
    target.btDownload = null;
    target.btTurnOff = null;
  }
}
