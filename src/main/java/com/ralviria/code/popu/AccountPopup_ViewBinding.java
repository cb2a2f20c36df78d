/*
 * Butter Knife binding for AccountPopup. The constructor finds the RecyclerView with id
 * recyclerview in the source view and assigns it to the popup's field, and unbind clears that
 * field again.
 */
package com.ralviria.code.popu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AccountPopup_ViewBinding implements Unbinder {
  private AccountPopup target;

  @UiThread
  public AccountPopup_ViewBinding(AccountPopup target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPopup target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
