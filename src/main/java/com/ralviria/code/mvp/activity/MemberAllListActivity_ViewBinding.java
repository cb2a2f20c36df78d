/*
 * Wires MemberAllListActivity's ButterKnife members. It finds img_break as an ImageView, gives it
 * a debouncing listener that calls onViewClicked, and finds empty_view as a plain View. unbind
 * nulls both fields and removes the listener.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MemberAllListActivity_ViewBinding implements Unbinder {
  private MemberAllListActivity target;

  private View imgBreakView;

  @UiThread
  public MemberAllListActivity_ViewBinding(MemberAllListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAllListActivity_ViewBinding(final MemberAllListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView fails with an exception whose message
    // contains this description.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAllListActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.empty_view = null;

    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
