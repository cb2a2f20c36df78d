/*
 * Connects a MessageWeb to its back button and its two header text views, the same way
 * MessageCenter_ViewBinding does. The constructor finds and stores each view and sets a debounced
 * click listener that calls onViewClicked, and unbind clears the fields and removes the listener.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MessageWeb_ViewBinding implements Unbinder {
  private MessageWeb target;

  private View view2131230875;

  @UiThread
  public MessageWeb_ViewBinding(MessageWeb target) {
    // Searches the decor view, which holds these views only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageWeb_ViewBinding(final MessageWeb target, View source) {
    this.target = target;

    View view;
    // The description strings appear in the exception thrown when a required view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvWebTitel = Utils.findRequiredViewAsType(source, R.id.tv_web_titel, "field 'tvWebTitel'", TextView.class);
    target.tvWebTime = Utils.findRequiredViewAsType(source, R.id.tv_web_time, "field 'tvWebTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWeb target = this.target;
    // Calling unbind a second time throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvWebTitel = null;
    target.tvWebTime = null;

    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
