/*
 * Fills a footer holder's three view fields from its inflated view by id and clears them again on
 * unbind. The footer's create method triggers this through ButterKnife.bind.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.CircleProgressBar;

public class CommFooter_ViewBinding implements Unbinder {
  private CommFooter target;

  @UiThread
  public CommFooter_ViewBinding(CommFooter target, View source) {
    this.target = target;

    // progressBar is typed as the app's CircleProgressBar, so the view at pb_footer_load must be
    // that class or the lookup fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_footer_load, "field 'progressBar'", CircleProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_footer_load, "field 'textView'", TextView.class);
    target.mLlHasMore = Utils.findRequiredViewAsType(source, R.id.ll_has_more, "field 'mLlHasMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommFooter target = this.target;
    // Unbind works only once. The target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.textView = null;
    target.mLlHasMore = null;
  }
}
