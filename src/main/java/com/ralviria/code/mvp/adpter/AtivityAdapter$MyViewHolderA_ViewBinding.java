/*
 * Binds the five views of MyViewHolderA from an inflated row by resource id in the constructor,
 * and unbind clears them again. The holder's own ButterKnife.bind call creates this object. Each
 * lookup fails at once if the row lacks the id or the view has another type, so the row layout and
 * the holder fields must stay in step.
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

public class AtivityAdapter$MyViewHolderA_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the binding as already cleared.
   */
  private AtivityAdapter.MyViewHolderA target;

  @UiThread
  public AtivityAdapter$MyViewHolderA_ViewBinding(AtivityAdapter.MyViewHolderA target,
      View source) {
    this.target = target;

    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.ivDownXia = Utils.findRequiredViewAsType(source, R.id.iv_downxia, "field 'ivDownXia'", ImageView.class);
    target.ivActivityEdit = Utils.findRequiredViewAsType(source, R.id.iv_activity_edit, "field 'ivActivityEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtivityAdapter.MyViewHolderA target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityName = null;
    target.tvActivity = null;
    target.tvActivityTime = null;
    target.ivDownXia = null;
    target.ivActivityEdit = null;
  }
}
