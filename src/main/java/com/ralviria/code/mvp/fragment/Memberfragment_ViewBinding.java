/*
 * Wires the ButterKnife bindings for Memberfragment: the constructor looks up each required view
 * in the root view, stores five of them in the fragment's fields and gives nine views a debouncing
 * click listener that forwards to the fragment's onViewClicked. The clickable views are also kept
 * in this object's own fields so unbind can later detach their listeners. unbind clears the
 * fragment's fields and those listeners, and may run only once.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class Memberfragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the guard against a second unbind.
   */
  private Memberfragment target;

  /**
   * Every clickable view is held here, including the six with no field in the fragment, so its
   * listener can be removed in unbind.
   */
  private View rlTransactionRecordView;
  private View rlFromView;
  private View extendCodeView;
  private View monthMemberView;
  private View rlMemberListView;
  private View allAllMemberView;
  private View rlWriteoffRecordView;
  private View rlIntegralRecordView;
  private View rlConsumSendView;

  @UiThread
  public Memberfragment_ViewBinding(final Memberfragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type, so layout changes must keep these ids and types.
    target.tvNewMembercount = Utils.findRequiredViewAsType(source, R.id.tv_new_membercount, "field 'tvNewMembercount'", TextView.class);
    target.tvAllMembercount = Utils.findRequiredViewAsType(source, R.id.tv_all_membercount, "field 'tvAllMembercount'", TextView.class);
    // The description names both the field and the click method so a missing id produces a message
    // covering both uses.
    view = Utils.findRequiredView(source, R.id.rl_transaction_record, "field 'rlTransactionRecord' and method 'onViewClicked'");
    target.rlTransactionRecord = Utils.castView(view, R.id.rl_transaction_record, "field 'rlTransactionRecord'", AutoRelativeLayout.class);
    rlTransactionRecordView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // processed, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_from, "field 'rlFrom' and method 'onViewClicked'");
    target.rlFrom = Utils.castView(view, R.id.rl_from, "field 'rlFrom'", AutoRelativeLayout.class);
    rlFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extend_code, "field 'extend_code' and method 'onViewClicked'");
    target.extend_code = Utils.castView(view, R.id.extend_code, "field 'extend_code'", RelativeLayout.class);
    extendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the click only; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.month_member, "method 'onViewClicked'");
    monthMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_list, "method 'onViewClicked'");
    rlMemberListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_all_member, "method 'onViewClicked'");
    allAllMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_writeoff_record, "method 'onViewClicked'");
    rlWriteoffRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral_record, "method 'onViewClicked'");
    rlIntegralRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_consum_send, "method 'onViewClicked'");
    rlConsumSendView = view;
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
    Memberfragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields set in the constructor are cleared here; views without fields are
    // handled below.
    target.tvNewMembercount = null;
    target.tvAllMembercount = null;
    target.rlTransactionRecord = null;
    target.rlFrom = null;
    target.extend_code = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener
    // holds.
    rlTransactionRecordView.setOnClickListener(null);
    rlTransactionRecordView = null;
    rlFromView.setOnClickListener(null);
    rlFromView = null;
    extendCodeView.setOnClickListener(null);
    extendCodeView = null;
    monthMemberView.setOnClickListener(null);
    monthMemberView = null;
    rlMemberListView.setOnClickListener(null);
    rlMemberListView = null;
    allAllMemberView.setOnClickListener(null);
    allAllMemberView = null;
    rlWriteoffRecordView.setOnClickListener(null);
    rlWriteoffRecordView = null;
    rlIntegralRecordView.setOnClickListener(null);
    rlIntegralRecordView = null;
    rlConsumSendView.setOnClickListener(null);
    rlConsumSendView = null;
  }
}
