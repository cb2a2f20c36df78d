/*
 * Connects the dialog's cancel and confirm buttons to ConfirmExitDialog.onViewClicked and removes
 * those links on unbind. The constructor finds each view under the source view and keeps a
 * reference, so unbind can clear its listener later. Bindings can be cleared only once.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ConfirmExitDialog_ViewBinding implements Unbinder {
  private ConfirmExitDialog target;

  private View view2131230956;

  private View view2131231020;

  @UiThread
  public ConfirmExitDialog_ViewBinding(ConfirmExitDialog target) {
    // With no source given, views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmExitDialog_ViewBinding(final ConfirmExitDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the binding in that error.
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'onViewClicked'");
    view2131230956 = view;
    // A debounced listener cuts down on repeated rapid taps before they reach onViewClicked; it
    // passes on the clicked view, so the handler can tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmTv, "method 'onViewClicked'");
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the bindings as cleared, so a second unbind throws instead of touching
    // views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
  }
}
