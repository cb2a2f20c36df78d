/*
 * Connects an AgentOrderCarAdapter.ViewHolder to its row view. The constructor looks up each
 * required view by id and assigns it to the holder field of the same name. unbind then clears
 * those fields again. The two calls form a pair: a second unbind finds target already null and
 * throws.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AgentOrderCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks this binding as released.
   */
  private AgentOrderCarAdapter.ViewHolder target;

  @UiThread
  public AgentOrderCarAdapter$ViewHolder_ViewBinding(AgentOrderCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field in its message, if the id is missing
    // from the row or the view has another type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlNorm = Utils.findRequiredViewAsType(source, R.id.rl_norm, "field 'rlNorm'", RelativeLayout.class);
    target.tvNorm = Utils.findRequiredViewAsType(source, R.id.tv_norm, "field 'tvNorm'", TextView.class);
    target.tvCountNorm = Utils.findRequiredViewAsType(source, R.id.tv_count_norm, "field 'tvCountNorm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentOrderCarAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind; target is cleared before the fields so that the state is
    // recorded first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivPic = null;
    target.tvName = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.ivAdd = null;
    target.ivSub = null;
    target.tvCount = null;
    target.rlNorm = null;
    target.tvNorm = null;
    target.tvCountNorm = null;
  }
}
