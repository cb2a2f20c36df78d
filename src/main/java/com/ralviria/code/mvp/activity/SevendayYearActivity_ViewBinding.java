/*
 * Binds the back button and RecyclerView of SevendayYearActivity and sends back clicks to the
 * no-argument onViewClicked, which finishes the screen. ButterKnife.bind(this) in onCreate creates
 * it through the one-argument constructor, which uses the decor view. The back view is kept so
 * unbind can remove its listener. unbind may run only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class SevendayYearActivity_ViewBinding implements Unbinder {
  private SevendayYearActivity target;

  private View view2131231346;

  @UiThread
  public SevendayYearActivity_ViewBinding(SevendayYearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SevendayYearActivity_ViewBinding(final SevendayYearActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks img_back, so the layout must keep that id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SevendayYearActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.recyclerview = null;

    // Removes the back listener so it no longer calls the finished Activity.
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
  }
}
