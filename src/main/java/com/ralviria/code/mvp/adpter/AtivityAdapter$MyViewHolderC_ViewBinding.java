/*
 * Binds the seven views of MyViewHolderC by resource id in the constructor and nulls them in
 * unbind. It shares its first five ids and types with MyViewHolderA's binding and adds two more.
 * The holder's ButterKnife.bind call creates this object. A missing or wrongly typed view makes
 * binding fail, so the row layout must contain every id.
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

public class AtivityAdapter$MyViewHolderC_ViewBinding implements Unbinder {
  private AtivityAdapter.MyViewHolderC target;

  @UiThread
  public AtivityAdapter$MyViewHolderC_ViewBinding(AtivityAdapter.MyViewHolderC target,
      View source) {
    this.target = target;

    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.ivDownXia = Utils.findRequiredViewAsType(source, R.id.iv_downxia, "field 'ivDownXia'", ImageView.class);
    target.ivActivityEdit = Utils.findRequiredViewAsType(source, R.id.iv_activity_edit, "field 'ivActivityEdit'", ImageView.class);
    // These two text views exist only in C rows, so their layout must contain tv_activity_charging
    // and tv_count.
    target.tvAcitivtyCharging = Utils.findRequiredViewAsType(source, R.id.tv_activity_charging, "field 'tvAcitivtyCharging'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtivityAdapter.MyViewHolderC target = this.target;
    // Throws on a second unbind; this.target is nulled first, so later calls fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityName = null;
    target.tvActivity = null;
    target.tvActivityTime = null;
    target.ivDownXia = null;
    target.ivActivityEdit = null;
    target.tvAcitivtyCharging = null;
    target.tvCount = null;
  }
}
