/*
 * Connects AddShanGouOneMenuDialog's name field and its cancel and confirm labels to views in its
 * window, sending taps on either label to the dialog's onViewClicked; unbind reverses this.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AddShanGouOneMenuDialog_ViewBinding implements Unbinder {
  private AddShanGouOneMenuDialog target;

  private View view2131230956;

  private View view2131231020;

  @UiThread
  public AddShanGouOneMenuDialog_ViewBinding(AddShanGouOneMenuDialog target) {
    // The dialog window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShanGouOneMenuDialog_ViewBinding(final AddShanGouOneMenuDialog target, View source) {
    this.target = target;

    View view;
    target.menuEt = Utils.findRequiredViewAsType(source, R.id.menuEt, "field 'menuEt'", EditText.class);
    // Each lookup throws if its id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the tapped view, so onViewClicked can tell cancel from confirm by
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmTv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirmTv, "field 'confirmTv'", TextView.class);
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
    AddShanGouOneMenuDialog target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuEt = null;
    target.cancelTv = null;
    target.confirmTv = null;

    // Both stored views drop their listeners so neither can call back into the unbound dialog.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
  }
}
