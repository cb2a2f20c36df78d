/*
 * Binds PersonalViewPagerActivity's pager and two radio buttons, and routes clicks on the buttons
 * and the back image to the activity's onViewClicked. The constructor does the lookups and
 * attaches debouncing listeners. unbind clears the fields and removes the listeners, and may be
 * called only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PersonalViewPagerActivity_ViewBinding implements Unbinder {
  private PersonalViewPagerActivity target;

  private View view2131231994;

  private View view2131231993;

  private View view2131231348;

  @UiThread
  public PersonalViewPagerActivity_ViewBinding(PersonalViewPagerActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up across the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalViewPagerActivity_ViewBinding(final PersonalViewPagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.codeViewPager = Utils.findRequiredViewAsType(source, R.id.code_viewpager, "field 'codeViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rbpersoncode, "field 'rbPersonCode' and method 'onViewClicked'");
    target.rbPersonCode = Utils.castView(view, R.id.rbpersoncode, "field 'rbPersonCode'", RadioButton.class);
    view2131231994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rblist, "field 'rbList' and method 'onViewClicked'");
    target.rbList = Utils.castView(view, R.id.rblist, "field 'rbList'", RadioButton.class);
    view2131231993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field in the activity; it is looked up only to receive the click
    // listener, and it is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131231348 = view;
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
    PersonalViewPagerActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeViewPager = null;
    target.rbPersonCode = null;
    target.rbList = null;

    // Detaching the three listeners stops the views from calling back into the activity after
    // unbinding.
    view2131231994.setOnClickListener(null);
    view2131231994 = null;
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
  }
}
