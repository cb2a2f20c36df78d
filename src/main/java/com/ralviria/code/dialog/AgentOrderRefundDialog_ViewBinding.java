/*
 * Binds AgentOrderRefundDialog's barcode image and confirm button to views found by id in a source
 * view. A tap on the button calls the dialog's no-argument onViewClicked, and unbind clears both
 * fields and the listener.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AgentOrderRefundDialog_ViewBinding implements Unbinder {
  private AgentOrderRefundDialog target;

  private View btConfirmView;

  @UiThread
  public AgentOrderRefundDialog_ViewBinding(AgentOrderRefundDialog target) {
    // Without an explicit source view, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOrderRefundDialog_ViewBinding(final AgentOrderRefundDialog target, View source) {
    this.target = target;

    target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // The view argument of the tap is dropped because the dialog's handler takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentOrderRefundDialog target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBarCode = null;
    target.btConfirm = null;

    // The listener is detached so the button no longer calls into the dialog after unbinding.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
