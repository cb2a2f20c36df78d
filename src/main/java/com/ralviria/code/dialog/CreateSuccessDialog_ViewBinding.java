/*
 * Connects the confirm button of CreateSuccessDialog to its onViewClicked handler and removes that
 * link on unbind. The view reference is kept so unbind can clear its listener.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CreateSuccessDialog_ViewBinding implements Unbinder {
  private CreateSuccessDialog target;

  private View view2131231019;

  @UiThread
  public CreateSuccessDialog_ViewBinding(CreateSuccessDialog target) {
    // With no source given, views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSuccessDialog_ViewBinding(final CreateSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Throws if confirmBtn is missing from the layout; the text describes the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231019.setOnClickListener(null);
    view2131231019 = null;
  }
}
