/*
 * Connects MemberListActivity's annotated fields to views found under a root view and attaches
 * debounced click listeners. Clicks on img_break call onViewClicked, and clicks on the three
 * toggles call viewClicked with the clicked view. unbind reverses this by nulling the fields and
 * removing the listeners. The one-argument constructor uses the activity window's decor view as
 * the root.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  /**
   * Each view is kept here so unbind can remove its listener after the matching target field has
   * been nulled.
   */
  private View imgBreakView;
  private View yueView;
  private View jifenCountView;
  private View xiaofeiView;

  @UiThread
  public MemberListActivity_ViewBinding(MemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView fail with the quoted description if the id is missing from the
    // layout or has a different view type, which stops binding at that view.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // empty_view has no click handler, so it is assigned without storing the view for unbind.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.toggle_yue, "field 'toggle_yue' and method 'viewClicked'");
    target.toggle_yue = Utils.castView(view, R.id.toggle_yue, "field 'toggle_yue'", ToggleButton.class);
    yueView = view;
    // The debouncing listener drops a repeat click that comes before the previous one is handled,
    // so a quick double tap yields one viewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so viewClicked can switch on its id.
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_jifen_count, "field 'toggle_jifen_count' and method 'viewClicked'");
    target.toggle_jifen_count = Utils.castView(view, R.id.toggle_jifen_count, "field 'toggle_jifen_count'", ToggleButton.class);
    jifenCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_xiaofei, "field 'toggle_xiaofei' and method 'viewClicked'");
    target.toggle_xiaofei = Utils.castView(view, R.id.toggle_xiaofei, "field 'toggle_xiaofei'", ToggleButton.class);
    xiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.empty_view = null;
    target.toggle_yue = null;
    target.toggle_jifen_count = null;
    target.toggle_xiaofei = null;

    // Listeners are removed after the fields are cleared, using the views stored in the
    // constructor.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    yueView.setOnClickListener(null);
    yueView = null;
    jifenCountView.setOnClickListener(null);
    jifenCountView = null;
    xiaofeiView.setOnClickListener(null);
    xiaofeiView = null;
  }
}
