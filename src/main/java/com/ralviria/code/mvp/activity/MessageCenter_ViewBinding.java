/*
 * Connects a MessageCenter to its views. The constructor finds each required view under the given
 * root, stores it in the activity's matching field and wires the back button to onViewClicked, and
 * unbind undoes all of this. The one-argument constructor searches the window's decor view, so it
 * must run after setContentView.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.SwipeRefreshView;

public class MessageCenter_ViewBinding implements Unbinder {
  private MessageCenter target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view2131230875;

  @UiThread
  public MessageCenter_ViewBinding(MessageCenter target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenter_ViewBinding(final MessageCenter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131230875 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", ListView.class);
    target.mSwipeRefreshView = Utils.findRequiredViewAsType(source, R.id.srv_message, "field 'mSwipeRefreshView'", SwipeRefreshView.class);
    // empty_view is a plain View, so it is looked up without a type check, and MessageCenter finds
    // its inner text view itself.
    target.empty_view =  Utils.findRequiredView(source,R.id.empty_view,"field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenter target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.lvMessage = null;
    target.mSwipeRefreshView = null;
target.empty_view=null;

    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
