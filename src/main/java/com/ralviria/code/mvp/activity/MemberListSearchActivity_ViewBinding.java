/*
 * Connects MemberListSearchActivity's annotated fields and onViewClicked to views in a source
 * view. The constructor finds each required view, casts it to the field's type and stores it on
 * the activity. It gives the back icon and the search box debouncing click listeners that forward
 * to onViewClicked. unbind nulls those fields, removes both listeners and drops the activity
 * reference.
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

public class MemberListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MemberListSearchActivity target;

  private View imgBreakView;

  private View etMemberSerchView;

  @UiThread
  public MemberListSearchActivity_ViewBinding(MemberListSearchActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberListSearchActivity_ViewBinding(final MemberListSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails here, and the message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // Debouncing keeps rapid repeated taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_jifen_rest = Utils.findRequiredViewAsType(source, R.id.tv_jifen_rest, "field 'tv_jifen_rest'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    // The search box is looked up only to attach a listener; its field is not assigned here.
    view = Utils.findRequiredView(source, R.id.et_member_serch, "method 'onViewClicked'");
    etMemberSerchView = view;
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
    MemberListSearchActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_jifen_rest = null;
    target.tv_pay_time = null;

    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    etMemberSerchView.setOnClickListener(null);
    etMemberSerchView = null;
  }
}
