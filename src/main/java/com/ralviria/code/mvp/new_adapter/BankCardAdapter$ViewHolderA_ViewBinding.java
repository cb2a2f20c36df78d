/*
 * Binds the bank card row's background layout and three text views into a
 * BankCardAdapter.ViewHolderA, looking each up by id under the given source view. Each lookup
 * throws if its id is missing or the view has the wrong type. unbind nulls the four fields and can
 * run only once, because it clears target and a second call then finds target null and throws.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class BankCardAdapter$ViewHolderA_ViewBinding implements Unbinder {
  private BankCardAdapter.ViewHolderA target;

  @UiThread
  public BankCardAdapter$ViewHolderA_ViewBinding(BankCardAdapter.ViewHolderA target,
      View source) {
    this.target = target;

    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.bankOwner = Utils.findRequiredViewAsType(source, R.id.bank_owner, "field 'bankOwner'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.ViewHolderA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.ll_bg = null;
    target.bankOwner = null;
    target.bankName = null;
    target.bankNum = null;
  }
}
