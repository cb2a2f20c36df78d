/*
 * Binds FlowersProblemActivity's close icon to its field and forwards taps on it to
 * onViewClicked(); unbind() clears the field and listener and may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class FlowersProblemActivity_ViewBinding implements Unbinder {
  private FlowersProblemActivity target;

  private View view7f0802d0;

  @UiThread
  public FlowersProblemActivity_ViewBinding(FlowersProblemActivity target) {
    // Looks up views from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowersProblemActivity_ViewBinding(final FlowersProblemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0802d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowersProblemActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    // Detaching the listener ends the view's reference to the activity captured in the listener.
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
  }
}
