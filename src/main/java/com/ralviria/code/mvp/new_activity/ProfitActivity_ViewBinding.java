/*
 * Binds ProfitActivity's title TextView on top of the toolbar base binding, and on unbind clears
 * it before the base clears its own bindings.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class ProfitActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ProfitActivity target;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // The decor view is the window's root, so the lookup covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitActivity target = this.target;
    // Nulling target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    super.unbind();
  }
}
