/*
 * Connects the three option labels of MendianFunctionDialog to its fields and to its onViewClicked
 * handler, and removes both on unbind. Each label is found under the source view, cast to TextView
 * and stored in the dialog, and its reference is kept here so its listener can be cleared. unbind
 * clears the dialog's fields as well as the listeners and can run only once.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MendianFunctionDialog_ViewBinding implements Unbinder {
  private MendianFunctionDialog target;

  private View view2131233433;

  private View view2131231066;

  private View view2131233404;

  @UiThread
  public MendianFunctionDialog_ViewBinding(MendianFunctionDialog target) {
    // With no source given, views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MendianFunctionDialog_ViewBinding(final MendianFunctionDialog target, View source) {
    this.target = target;

    View view;
    // Each label is both a field and a click target, so one lookup serves both. castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.zizhuTv, "field 'zizhuTv' and method 'onViewClicked'");
    target.zizhuTv = Utils.castView(view, R.id.zizhuTv, "field 'zizhuTv'", TextView.class);
    view2131233433 = view;
    // A debounced listener cuts down on repeated rapid taps; it forwards the clicked view, whose
    // id and tag onViewClicked reads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diancanTv, "field 'diancanTv' and method 'onViewClicked'");
    target.diancanTv = Utils.castView(view, R.id.diancanTv, "field 'diancanTv'", TextView.class);
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waisongTv, "field 'waisongTv' and method 'onViewClicked'");
    target.waisongTv = Utils.castView(view, R.id.waisongTv, "field 'waisongTv'", TextView.class);
    view2131233404 = view;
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
    // A local copy lets the dialog's fields be cleared after this.target has been set to null.
    MendianFunctionDialog target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the dialog from holding the views once the bindings are released.
    target.zizhuTv = null;
    target.diancanTv = null;
    target.waisongTv = null;

    view2131233433.setOnClickListener(null);
    view2131233433 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131233404.setOnClickListener(null);
    view2131233404 = null;
  }
}
