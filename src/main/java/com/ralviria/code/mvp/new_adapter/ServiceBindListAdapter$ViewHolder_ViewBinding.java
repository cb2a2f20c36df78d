/*
 * Binds a ServiceBindListAdapter.ViewHolder's five views from its row layout and clears them
 * again. The constructor looks up each view by id and stores it in the holder's field. unbind
 * nulls those fields and the stored target, and may be called only once.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ServiceBindListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceBindListAdapter.ViewHolder target;

  @UiThread
  public ServiceBindListAdapter$ViewHolder_ViewBinding(ServiceBindListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the string names the
    // field in the error raised otherwise.
    target.tvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tvCodeNum'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
    target.btnUnbinding = Utils.findRequiredViewAsType(source, R.id.btn_unbinding, "field 'btnUnbinding'", Button.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBindListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodeNum = null;
    target.tvStore = null;
    target.tvCashier = null;
    target.btnUnbinding = null;
    target.tvCode = null;
  }
}
