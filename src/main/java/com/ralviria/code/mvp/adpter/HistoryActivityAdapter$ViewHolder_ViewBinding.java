/*
 * Connects a HistoryActivityAdapter.ViewHolder to the views of one inflated history row, and later
 * releases them. The constructor resolves each view id in the source view and assigns the view to
 * the matching holder field. unbind drops the holder reference and then nulls the same sixteen
 * fields, so a second unbind throws.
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

public class HistoryActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null once unbind has run, and that null is what
   * marks the bindings as cleared.
   */
  private HistoryActivityAdapter.ViewHolder target;

  @UiThread
  public HistoryActivityAdapter$ViewHolder_ViewBinding(HistoryActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // class. The quoted text names the field in that failure message. A layout change that drops
    // or retypes a view therefore shows up when the row is created, not later when it is bound.
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.tvAllPrecent = Utils.findRequiredViewAsType(source, R.id.tv_all_precent, "field 'tvAllPrecent'", TextView.class);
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
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and this.target is nulled before any field is cleared. A
    // repeated call therefore reaches the null check and throws, instead of clearing the fields
    // twice.
    HistoryActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's views, and any later setText or
    // setVisibility on these fields from the adapter would throw NullPointerException.
    target.tvActivityName = null;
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
    target.btDelete = null;
  }
}
