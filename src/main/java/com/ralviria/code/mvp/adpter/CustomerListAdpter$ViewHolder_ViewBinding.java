/*
 * Binds and releases the single text view of a CustomerListAdpter row holder through ButterKnife's
 * Unbinder: the constructor stores the tv_content view on the holder, and unbind clears it.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CustomerListAdpter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerListAdpter.ViewHolder target;

  @UiThread
  public CustomerListAdpter$ViewHolder_ViewBinding(CustomerListAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_content is absent or not a TextView, so a layout
    // mismatch shows up when the row is created.
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListAdpter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
