/*
 * Binds the views of FireOrderSetActivity's layout to its fields, connects the back button to
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view, and findRequiredView fails if an id is missing from that view tree. unbind may run
 * only once: the second call throws because target has already been cleared.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.switchbutton.SwitchButton;

public class FireOrderSetActivity_ViewBinding implements Unbinder {
  private FireOrderSetActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View btnBackView;

  @UiThread
  public FireOrderSetActivity_ViewBinding(FireOrderSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireOrderSetActivity_ViewBinding(final FireOrderSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // The Butter Knife debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSbOrder = Utils.findRequiredViewAsType(source, R.id.sb_order, "field 'mSbOrder'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FireOrderSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mSbOrder = null;

    // Removing the listener stops a click after unbind from reaching the now-null target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
