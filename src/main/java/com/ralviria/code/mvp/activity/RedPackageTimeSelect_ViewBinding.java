/*
 * Connects RedPackageTimeSelect's annotated fields and its click handler to the views in its
 * layout. The constructor finds each view by id under a root view, casts it to the field's type
 * and stores it on the target. Clickable views also get a DebouncingOnClickListener that forwards
 * to onViewClicked, and each is kept in a private field so its listener can be removed later.
 * unbind clears the target fields and removes those listeners, and it can run only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class RedPackageTimeSelect_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards marks the binding as already released.
   */
  private RedPackageTimeSelect target;

  /**
   * Views whose click listeners were set, held only so unbind can remove them.
   */
  private View btnBackView;
  private View tvTodayView;
  private View tvNear7dayView;
  private View tvLastmonthView;
  private View cusumView;
  private View btnOkView;
  private View timepickerstartdataView;
  private View enddatatimepickerView;
  private View tvTimepickerView;

  @UiThread
  public RedPackageTimeSelect_ViewBinding(RedPackageTimeSelect target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageTimeSelect_ViewBinding(final RedPackageTimeSelect target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws if the found view is not of the given class.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click binding use findRequiredViewAsType, which finds and casts in one
    // call.
    target.imgToday = Utils.findRequiredViewAsType(source, R.id.img_today, "field 'imgToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", RelativeLayout.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInputDay = Utils.findRequiredViewAsType(source, R.id.rl_inputday, "field 'rlInputDay'", RelativeLayout.class);
    target.imgNear7day = Utils.findRequiredViewAsType(source, R.id.img_near7day, "field 'imgNear7day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_near7day, "field 'tvNear7day' and method 'onViewClicked'");
    target.tvNear7day = Utils.castView(view, R.id.tv_near7day, "field 'tvNear7day'", RelativeLayout.class);
    tvNear7dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLastmonth = Utils.findRequiredViewAsType(source, R.id.img_lastmonth, "field 'imgLastmonth'", TextView.class);
    target.imgcustom = Utils.findRequiredViewAsType(source, R.id.img_cusum, "field 'imgcustom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lastmonth, "field 'tvLastmonth' and method 'onViewClicked'");
    target.tvLastmonth = Utils.castView(view, R.id.tv_lastmonth, "field 'tvLastmonth'", RelativeLayout.class);
    tvLastmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cusum, "field 'cusum' and method 'onViewClicked'");
    target.cusum = Utils.castView(view, R.id.cusum, "field 'cusum'", RelativeLayout.class);
    cusumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_dismisorshow = Utils.findRequiredViewAsType(source, R.id.rl_dismisorshow, "field 'rl_dismisorshow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timepickerstartdata, "field 'timepickerstartdata' and method 'onViewClicked'");
    target.timepickerstartdata = Utils.castView(view, R.id.timepickerstartdata, "field 'timepickerstartdata'", TextView.class);
    timepickerstartdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddatatimepicker, "field 'enddatatimepicker' and method 'onViewClicked'");
    target.enddatatimepicker = Utils.castView(view, R.id.enddatatimepicker, "field 'enddatatimepicker'", TextView.class);
    enddatatimepickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRedpackageDay = Utils.findRequiredViewAsType(source, R.id.et_redpackage_day, "field 'etRedpackageDay'", EditText.class);
    // tv_timepicker has no field on the target; only its listener is attached. onViewClicked has
    // no case for its id, so its taps reach the default branch.
    view = Utils.findRequiredView(source, R.id.tv_timepicker, "method 'onViewClicked'");
    tvTimepickerView = view;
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
    RedPackageTimeSelect target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding these views.
    target.btnBack = null;
    target.imgToday = null;
    target.tvToday = null;
    target.rlInputDay = null;
    target.imgNear7day = null;
    target.tvNear7day = null;
    target.imgLastmonth = null;
    target.imgcustom = null;
    target.tvLastmonth = null;
    target.cusum = null;
    target.rl_dismisorshow = null;
    target.btnOk = null;
    target.timepickerstartdata = null;
    target.enddatatimepicker = null;
    target.etRedpackageDay = null;

    // Removing each listener drops the view's reference to the target held through the anonymous
    // listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvNear7dayView.setOnClickListener(null);
    tvNear7dayView = null;
    tvLastmonthView.setOnClickListener(null);
    tvLastmonthView = null;
    cusumView.setOnClickListener(null);
    cusumView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    timepickerstartdataView.setOnClickListener(null);
    timepickerstartdataView = null;
    enddatatimepickerView.setOnClickListener(null);
    enddatatimepickerView = null;
    tvTimepickerView.setOnClickListener(null);
    tvTimepickerView = null;
  }
}
