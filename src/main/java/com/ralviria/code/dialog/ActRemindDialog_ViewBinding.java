/*
 * Connects ActRemindDialog's title, image and confirm button fields to views in its window and
 * routes confirm taps to onViewClicked; unbind reverses this.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ActRemindDialog_ViewBinding implements Unbinder {
  private ActRemindDialog target;

  private View view2131231019;

  @UiThread
  public ActRemindDialog_ViewBinding(ActRemindDialog target) {
    // With no source view given, lookups run against the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActRemindDialog_ViewBinding(final ActRemindDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.imageIv, "field 'imageIv'", ImageView.class);
    // Each lookup throws if the id is missing from the layout, so a layout change without the
    // matching id fails here.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    view2131231019 = view;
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
    ActRemindDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.imageIv = null;
    target.confirmBtn = null;

    // Removing the listener keeps the button from calling into a dialog whose fields are now null.
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
  }
}
