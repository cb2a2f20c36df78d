/*
 * Connects FireNoOrderInvoicingActivity's annotated fields and click handler to the views in its
 * layout, and undoes that on unbind. The constructor finds each view by id under source, casts it
 * into the activity's field, and for clickable ids installs a listener that forwards to the
 * activity's single onClick. Those clickable views are also kept in the view* fields, so unbind
 * can remove their listeners after clearing the activity's fields. unbind may run only once per
 * instance.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * ButterKnife.bind in onCreate returns an instance of this class as the Unbinder that onDestroy
 * calls.
 */
public class FireNoOrderInvoicingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private FireNoOrderInvoicingActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View viewIncludeLinearDetails;
  private View viewTvLeft;
  private View viewTvOrder;
  private View viewTvSweep;
  private View viewRelativeScan;
  private View viewTvPayWay;
  private View viewTvPayTime;
  private View viewTvPayOrder;
  private View viewBtnBack;

  @UiThread
  public FireNoOrderInvoicingActivity_ViewBinding(FireNoOrderInvoicingActivity target) {
    // Searches the whole window, so every id must exist in the content view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireNoOrderInvoicingActivity_ViewBinding(final FireNoOrderInvoicingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is absent, so
    // each of these views must be in the layout.
    view = Utils.findRequiredView(source, R.id.include_linear_details, "field 'mIncludeLinearDetails' and method 'onClick'");
    target.mIncludeLinearDetails = Utils.castView(view, R.id.include_linear_details, "field 'mIncludeLinearDetails'", LinearLayout.class);
    viewIncludeLinearDetails = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast into their fields.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'mTvPlaceTime'", TextView.class);
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
    target.mTvCombined = Utils.findRequiredViewAsType(source, R.id.tv_combined, "field 'mTvCombined'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", RTextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", RTextView.class);
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sweep, "field 'mTvSweep' and method 'onClick'");
    target.mTvSweep = Utils.castView(view, R.id.tv_sweep, "field 'mTvSweep'", RTextView.class);
    viewTvSweep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_scan, "field 'mRelativeScan' and method 'onClick'");
    target.mRelativeScan = Utils.castView(view, R.id.relative_scan, "field 'mRelativeScan'", RRelativeLayout.class);
    viewRelativeScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'mTvPayWay' and method 'onClick'");
    target.mTvPayWay = Utils.castView(view, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    viewTvPayWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_time, "field 'mTvPayTime' and method 'onClick'");
    target.mTvPayTime = Utils.castView(view, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    viewTvPayTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'mTvPayOrder' and method 'onClick'");
    target.mTvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
    viewTvPayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // btn_back has a click binding but no field, so only viewBtnBack holds it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireNoOrderInvoicingActivity target = this.target;
    // A second unbind throws here instead of running on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; touching these fields after unbind finds null.
    target.mIncludeLinearDetails = null;
    target.mTvTitle = null;
    target.mTvPlaceTime = null;
    target.mRecyclerMenu = null;
    target.mTvCombined = null;
    target.mTvPrice = null;
    target.mTvLeft = null;
    target.mTvOrder = null;
    target.mTvSweep = null;
    target.mRelativeScan = null;
    target.mTvPayWay = null;
    target.mTvPayTime = null;
    target.mTvPayOrder = null;
    target.tvRemark = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    viewIncludeLinearDetails.setOnClickListener(null);
    viewIncludeLinearDetails = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewTvSweep.setOnClickListener(null);
    viewTvSweep = null;
    viewRelativeScan.setOnClickListener(null);
    viewRelativeScan = null;
    viewTvPayWay.setOnClickListener(null);
    viewTvPayWay = null;
    viewTvPayTime.setOnClickListener(null);
    viewTvPayTime = null;
    viewTvPayOrder.setOnClickListener(null);
    viewTvPayOrder = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
