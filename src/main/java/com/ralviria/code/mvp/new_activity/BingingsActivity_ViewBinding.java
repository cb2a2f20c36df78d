/*
 * Binds the title, the input field and the search button of BingingsActivity, and sends debounced
 * search clicks to its onClick. It extends the base toolbar binding, whose constructor runs first
 * and binds the base views. unbind clears this class's fields and listener and then hands off to
 * the base unbind. A second call throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class BingingsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private BingingsActivity target;

  private View btnSearchView;

  @UiThread
  public BingingsActivity_ViewBinding(BingingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingingsActivity_ViewBinding(final BingingsActivity target, View source) {
    // The base binding is built before this class stores its own target or looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearchCode = Utils.findRequiredViewAsType(source, R.id.edit_search_code, "field 'editSearchCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BingingsActivity target = this.target;
    // The check comes before any field is cleared, so a repeated unbind leaves the base binding
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editSearchCode = null;
    target.btnSearch = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    // Base cleanup comes last, after this class has released the fields and listener that it owns.
    super.unbind();
  }
}
