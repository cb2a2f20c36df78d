/*
 * Assigns the gift pager screen's pager, back image and two radio buttons to the activity's fields
 * and sends taps on the image and both buttons to onViewClicked(View), which tells them apart by
 * id. It has no parent binding, so unbind() clears everything itself. unbind() may run once only;
 * a second call throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class GiftViewPageActivity_ViewBinding implements Unbinder {
  private GiftViewPageActivity target;

  /**
   * Kept so unbind() can remove the listener attached to the back image.
   */
  private View imgBreakView;

  private View rbgiftManagerView;

  private View rbgiftWriteoffView;

  @UiThread
  public GiftViewPageActivity_ViewBinding(GiftViewPageActivity target) {
    // Uses the decor view as root so views anywhere in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftViewPageActivity_ViewBinding(final GiftViewPageActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with this id or it is not a ViewPager, naming the field in
    // the message.
    target.giftViewPager = Utils.findRequiredViewAsType(source, R.id.gift_viewpager, "field 'giftViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_break, "field 'imgBack'", ImageView.class);
    imgBreakView = view;
    // Debounced, so a quick second tap right after the first is dropped instead of calling
    // finish() or switching pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbgiftManager, "field 'rbgiftManager' and method 'onViewClicked'");
    target.rbgiftManager = Utils.castView(view, R.id.rbgiftManager, "field 'rbgiftManager'", RadioButton.class);
    rbgiftManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbgiftWriteoff, "field 'rbgiftWriteoff' and method 'onViewClicked'");
    target.rbgiftWriteoff = Utils.castView(view, R.id.rbgiftWriteoff, "field 'rbgiftWriteoff'", RadioButton.class);
    rbgiftWriteoffView = view;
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
    GiftViewPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftViewPager = null;
    target.imgBack = null;
    target.rbgiftManager = null;
    target.rbgiftWriteoff = null;

    // Detaching listeners drops the click handlers' references to the activity.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    rbgiftManagerView.setOnClickListener(null);
    rbgiftManagerView = null;
    rbgiftWriteoffView.setOnClickListener(null);
    rbgiftWriteoffView = null;
  }
}
