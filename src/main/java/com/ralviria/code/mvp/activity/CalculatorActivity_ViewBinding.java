/*
 * Looks up four views of the calculator screen by id and stores them in the activity's fields,
 * with no click handling; unbind nulls those fields and throws if the bindings were already
 * cleared.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
  private CalculatorActivity target;

  @UiThread
  public CalculatorActivity_ViewBinding(CalculatorActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculatorActivity_ViewBinding(CalculatorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view isn't of the given type.
    target.ivFlowers = Utils.findRequiredViewAsType(source, R.id.iv_flowers, "field 'ivFlowers'", ImageView.class);
    target.llEdtNotify = Utils.findRequiredViewAsType(source, R.id.ll_edt_notify, "field 'llEdtNotify'", LinearLayout.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.etNotify = Utils.findRequiredViewAsType(source, R.id.edit_notify, "field 'etNotify'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlowers = null;
    target.llEdtNotify = null;
    target.llNotify = null;
    target.etNotify = null;
  }
}
