/*
 * Looks up rl_top inside the given root view and assigns it to the activity, then clears it on
 * unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MeCommentActivity_ViewBinding implements Unbinder {
  private MeCommentActivity target;

  @UiThread
  public MeCommentActivity_ViewBinding(MeCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeCommentActivity_ViewBinding(MeCommentActivity target, View source) {
    this.target = target;

    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCommentActivity target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
  }
}
