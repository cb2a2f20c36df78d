/*
 * Connects a bank-card header holder to its layout. The constructor looks up four views in the
 * given source view by id and stores them in the holder's fields, and unbind later drops them.
 * Construction must come first, and unbind may run only once.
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

public class BankCardAdpter$HeaadViewHolder_ViewBinding implements Unbinder {
  private BankCardAdpter.HeaadViewHolder target;

  @UiThread
  public BankCardAdpter$HeaadViewHolder_ViewBinding(BankCardAdpter.HeaadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the id is absent or the view
    // has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTogoItemPmrHeader = Utils.findRequiredViewAsType(source, R.id.iv_togo_item_pmr_header, "field 'ivTogoItemPmrHeader'", ImageView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdpter.HeaadViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvMoney = null;
    target.ivTogoItemPmrHeader = null;
    target.topRl = null;
  }
}
