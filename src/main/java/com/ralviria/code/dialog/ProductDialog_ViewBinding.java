/*
 * Puts ProductDialog's image view and three text views into its fields from a source view tree,
 * and routes clicks on the cancel view to onViewClicked, which takes no view argument. unbind
 * nulls the four fields and removes the click listener; a second unbind throws
 * IllegalStateException.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ProductDialog_ViewBinding implements Unbinder {
  private ProductDialog target;

  private View cancelView;

  @UiThread
  public ProductDialog_ViewBinding(ProductDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDialog_ViewBinding(final ProductDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all four views; the quoted strings only label that error.
    target.productIv = Utils.findRequiredViewAsType(source, R.id.productIv, "field 'productIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
    target.oldFeeTv = Utils.findRequiredViewAsType(source, R.id.oldFeeTv, "field 'oldFeeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelV, "method 'onViewClicked'");
    cancelView = view;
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
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below.
    ProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productIv = null;
    target.nameTv = null;
    target.feeTv = null;
    target.oldFeeTv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
