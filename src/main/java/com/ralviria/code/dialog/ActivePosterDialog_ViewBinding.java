/*
 * Connects ActivePosterDialog's confirm button, both poster image views and the poster layout to
 * views in its window, sending confirm taps to onViewClicked; unbind reverses this.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ActivePosterDialog_ViewBinding implements Unbinder {
  private ActivePosterDialog target;

  private View view2131231019;

  @UiThread
  public ActivePosterDialog_ViewBinding(ActivePosterDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivePosterDialog_ViewBinding(final ActivePosterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    view2131231019 = view;
    // The debouncing listener drops a second tap that arrives before it re-enables itself on the
    // main thread, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvPosters = Utils.findRequiredViewAsType(source, R.id.iv_posters, "field 'mIvPosters'", ImageView.class);
    target.mIvDepositsPosters = Utils.findRequiredViewAsType(source, R.id.iv_deposits_posters, "field 'mIvDepositsPosters'", ImageView.class);
    target.mRlPosters = Utils.findRequiredViewAsType(source, R.id.rl_posters, "field 'mRlPosters'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivePosterDialog target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.mIvPosters = null;
    target.mIvDepositsPosters = null;
    target.mRlPosters = null;

    // The listener is removed so the button cannot call onViewClicked on an unbound dialog.
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
  }
}
