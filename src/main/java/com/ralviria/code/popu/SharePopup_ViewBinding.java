/*
 * Connects the two share rows in the popup layout to SharePopup.onViewClicked, and removes those
 * links on unbind.
 */
package com.ralviria.code.popu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class SharePopup_ViewBinding implements Unbinder {
  private SharePopup target;

  private View llWeChat;
  private View llCircleFriends;

  @UiThread
  public SharePopup_ViewBinding(final SharePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_we_chat, "method 'onViewClicked'");
    llWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle_friends, "method 'onViewClicked'");
    llCircleFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once, and a second call throws; clearing the listeners and fields drops
    // the views' references to the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llWeChat.setOnClickListener(null);
    llWeChat = null;
    llCircleFriends.setOnClickListener(null);
    llCircleFriends = null;
  }
}
