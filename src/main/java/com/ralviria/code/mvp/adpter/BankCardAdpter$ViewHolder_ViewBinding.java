/*
 * Wires a bank-card row holder to its inflated row. The constructor resolves seven views from the
 * source view by id and assigns them to the holder, and unbind releases those references. The
 * holder's own constructor calls ButterKnife.bind, which runs this binding, so the row fields can
 * be used as soon as the holder exists.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class BankCardAdpter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardAdpter.ViewHolder target;

  @UiThread
  public BankCardAdpter$ViewHolder_ViewBinding(BankCardAdpter.ViewHolder target, View source) {
    this.target = target;

    target.img_checked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'img_checked'", ImageView.class);
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
    target.img_add_bankcard = Utils.findRequiredViewAsType(source, R.id.img_add_bankcard, "field 'img_add_bankcard'", ImageView.class);
    // The field name and the id differ here: defulatecard is taken from tv_defualte_bank. The
    // description string carries the field name that error messages use.
    target.defulatecard = Utils.findRequiredViewAsType(source, R.id.tv_defualte_bank, "field 'defulatecard'", TextView.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llbg'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so these seven fields are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    BankCardAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind call hits the check above
    // and throws instead of running twice.
    this.target = null;

    target.img_checked = null;
    target.tv_bankname = null;
    target.img_delete = null;
    target.tv_bank_number = null;
    target.img_add_bankcard = null;
    target.defulatecard = null;
    target.llbg = null;
  }
}
