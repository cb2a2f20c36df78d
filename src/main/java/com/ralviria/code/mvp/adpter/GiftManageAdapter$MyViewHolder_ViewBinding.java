/*
 * Binds the eight views of one gift-manage row into a GiftManageAdapter.MyViewHolder and later
 * releases them. The constructor looks up each view by id in the row's root view and stores it,
 * cast to its declared type, into the holder's fields. unbind nulls those fields and the stored
 * target, and it may run only once per binding object.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.CustomRoundImageView;

public class GiftManageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GiftManageAdapter.MyViewHolder target;

  @UiThread
  public GiftManageAdapter$MyViewHolder_ViewBinding(GiftManageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.imageview_icon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'imageview_icon'", CustomRoundImageView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.tv_jifen_count = Utils.findRequiredViewAsType(source, R.id.tv_jifen_count, "field 'tv_jifen_count'", TextView.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_add_time = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tv_add_time'", TextView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftManageAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call is caught by the check above.
    this.target = null;

    target.imageview_icon = null;
    target.tv_tittle = null;
    target.tv_jifen_count = null;
    target.tv_duihuan = null;
    target.tv_total = null;
    target.tv_add_time = null;
    target.tv_download = null;
    target.tv_edit = null;
  }
}
