/*
 * Finds the dialog's shop ListView in a view tree and stores it in the dialog's listMendian field,
 * then clears that field on unbind. The one-argument constructor searches the dialog window's
 * decor view. unbind works once; a second call throws IllegalStateException.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MendianSeleceDialog_ViewBinding implements Unbinder {
  private MendianSeleceDialog target;

  @UiThread
  public MendianSeleceDialog_ViewBinding(MendianSeleceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MendianSeleceDialog_ViewBinding(MendianSeleceDialog target, View source) {
    this.target = target;

    target.listMendian = Utils.findRequiredViewAsType(source, R.id.list_mendian, "field 'listMendian'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MendianSeleceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMendian = null;
  }
}
