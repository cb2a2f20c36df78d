/*
 * Connects an Informationfragment's fields to views in a root view and sends clicks on four row
 * views to its onClick method, using ButterKnife's Utils lookups. The constructor finds every
 * required view, failing if an id is missing or has the wrong type. It keeps the four clickable
 * rows so unbind can detach their listeners later. unbind may run once; it nulls the fragment's
 * view fields and removes the listeners so the view tree no longer points back at the fragment.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralviria.code.R;

public class Informationfragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is how a second unbind call is
   * detected.
   */
  private Informationfragment target;

  /**
   * Held only so unbind can remove the listener placed on this row, since the fragment has no
   * field for it.
   */
  private View rlvProfitView;

  private View rlvFlashPurchaseView;

  private View rlvFlowersView;

  private View rlvScanCodeView;

  @UiThread
  public Informationfragment_ViewBinding(final Informationfragment target, View source) {
    this.target = target;

    View view;
    // Each lookup searches source for the id and casts the result; a missing view or wrong type
    // throws, naming the quoted field in the message.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvProfitDetail = Utils.findRequiredViewAsType(source, R.id.tv_profit_detail, "field 'tvProfitDetail'", TextView.class);
    target.tvFlashDetail = Utils.findRequiredViewAsType(source, R.id.tv_flash_purchase_detail, "field 'tvFlashDetail'", TextView.class);
    target.tvFlowersDetail = Utils.findRequiredViewAsType(source, R.id.tv_flowers_detail, "field 'tvFlowersDetail'", TextView.class);
    target.tvScanCodeDetail = Utils.findRequiredViewAsType(source, R.id.tv_scan_code_detail, "field 'tvScanCodeDetail'", TextView.class);
    // These four are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.redPointCode = Utils.findRequiredView(source, R.id.red_point_code, "field 'redPointCode'");
    target.redPointFlash = Utils.findRequiredView(source, R.id.red_point_flash, "field 'redPointFlash'");
    target.redProfit = Utils.findRequiredView(source, R.id.red_profit, "field 'redProfit'");
    target.redFlowersStage = Utils.findRequiredView(source, R.id.red_flowers_stage, "field 'redFlowersStage'");
    // All four rows call the same target.onClick with the clicked view, so that method must tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.rlv_profit, "method 'onClick'");
    rlvProfitView = view;
    // DebouncingOnClickListener ignores a second tap on any debounced view until the first has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_flash_purchase, "method 'onClick'");
    rlvFlashPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_flowers, "method 'onClick'");
    rlvFlowersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_scan_code, "method 'onClick'");
    rlvScanCodeView = view;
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
    Informationfragment target = this.target;
    // A repeat call fails here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.tvProfitDetail = null;
    target.tvFlashDetail = null;
    target.tvFlowersDetail = null;
    target.tvScanCodeDetail = null;
    target.redPointCode = null;
    target.redPointFlash = null;
    target.redProfit = null;
    target.redFlowersStage = null;

    // Each anonymous listener holds the fragment as target, so leaving them on the views would
    // keep the fragment reachable after unbinding.
    rlvProfitView.setOnClickListener(null);
    rlvProfitView = null;
    rlvFlashPurchaseView.setOnClickListener(null);
    rlvFlashPurchaseView = null;
    rlvFlowersView.setOnClickListener(null);
    rlvFlowersView = null;
    rlvScanCodeView.setOnClickListener(null);
    rlvScanCodeView = null;
  }
}
