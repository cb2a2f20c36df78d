/*
 * Wires a WriteOffRecordAdapter.ViewHolder to the views of its row, and later releases them. The
 * constructor finds each view by id inside the row's root view, checks its type and stores it in
 * the matching holder field. unbind then clears the stored target and each of those fields, and it
 * can succeed only once per binding.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WriteOffRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private WriteOffRecordAdapter.ViewHolder target;

  @UiThread
  public WriteOffRecordAdapter$ViewHolder_ViewBinding(WriteOffRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is not found under source or the view
    // found has another type.
    target.iv_write_off_head = Utils.findRequiredViewAsType(source, R.id.iv_write_off_head, "field 'iv_write_off_head'", CircleImageView.class);
    target.tvCoucherName = Utils.findRequiredViewAsType(source, R.id.tv_coucher_name, "field 'tvCoucherName'", TextView.class);
    target.tvWriteOffTime = Utils.findRequiredViewAsType(source, R.id.tv_write_off_time, "field 'tvWriteOffTime'", TextView.class);
    target.tvWriteOffDate = Utils.findRequiredViewAsType(source, R.id.tv_write_off_date, "field 'tvWriteOffDate'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteOffRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_write_off_head = null;
    target.tvCoucherName = null;
    target.tvWriteOffTime = null;
    target.tvWriteOffDate = null;
    target.tvNickName = null;
  }
}
