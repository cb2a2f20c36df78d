/*
 * Binds the deletion dialog's title, radio buttons, radio group, layout, spinner and buttons to
 * its fields by id. The findRequiredView calls fail at once if an id is missing or the view has
 * the wrong type. Cancel and confirm both call the same onViewClicked with the clicked view, and
 * the dialog tells them apart by id. unbind clears every field and both click listeners, and a
 * second call throws IllegalStateException.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CategoryDeleteDialog_ViewBinding implements Unbinder {
  private CategoryDeleteDialog target;

  private View cancelTvView;

  private View confirmTvView;

  @UiThread
  public CategoryDeleteDialog_ViewBinding(CategoryDeleteDialog target) {
    // Searches from the window's decor view, so the dialog's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryDeleteDialog_ViewBinding(final CategoryDeleteDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.removeRb = Utils.findRequiredViewAsType(source, R.id.removeRb, "field 'removeRb'", RadioButton.class);
    target.delallRb = Utils.findRequiredViewAsType(source, R.id.delallRb, "field 'delallRb'", RadioButton.class);
    target.radioGp = Utils.findRequiredViewAsType(source, R.id.radioGp, "field 'radioGp'", RadioGroup.class);
    target.editLy = Utils.findRequiredViewAsType(source, R.id.editLy, "field 'editLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap on cancel or confirm is delivered only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmTv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.categorySp = Utils.findRequiredViewAsType(source, R.id.categorySp, "field 'categorySp'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDeleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call fails the check above and throws, instead of
    // writing to fields that are already cleared.
    this.target = null;

    target.titleTv = null;
    target.removeRb = null;
    target.delallRb = null;
    target.radioGp = null;
    target.editLy = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.categorySp = null;

    // Removing the listeners means a later click on these views no longer calls into the dialog.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
