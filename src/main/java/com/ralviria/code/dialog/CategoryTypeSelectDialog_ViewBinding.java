/*
 * Butter Knife binding that finds listView in the dialog's layout and assigns it to the dialog,
 * clearing it on unbind. Construction throws if the id is absent or the view is not a ListView.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CategoryTypeSelectDialog_ViewBinding implements Unbinder {
  private CategoryTypeSelectDialog target;

  @UiThread
  public CategoryTypeSelectDialog_ViewBinding(CategoryTypeSelectDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryTypeSelectDialog target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
