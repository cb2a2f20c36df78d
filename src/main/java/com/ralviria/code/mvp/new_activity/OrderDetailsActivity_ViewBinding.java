package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;

/**
 * Connects each annotated field of OrderDetailsActivity to its view and wires the click handlers.
 * If a required id is missing from the layout, the lookup throws instead of leaving a null field.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View llBackView;
  private View tvPrintView;
  private View ivPhoneView;
  private View tvPickView;
  private View tvCancelOrderView;
  private View tvDistributionView;
  private View tvConfirmDeliveryView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // A view that is both a field and a click target is found once, cast, and stored. The
    // description names both uses so a failed lookup can report them.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener briefly ignores further clicks after one is delivered, which stops a
    // quick double tap from sending the same order action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'mTvPrint' and method 'onClick'");
    target.mTvPrint = Utils.castView(view, R.id.tv_print, "field 'mTvPrint'", RTextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvMarki = Utils.findRequiredViewAsType(source, R.id.tv_marki, "field 'mTvMarki'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onClick'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
    target.mRelativeOpen = Utils.findRequiredViewAsType(source, R.id.relative_open, "field 'mRelativeOpen'", RelativeLayout.class);
    // mViewOpen is declared as a plain View, so no cast is needed.
    target.mViewOpen = Utils.findRequiredView(source, R.id.view_open, "field 'mViewOpen'");
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pick, "field 'mTvPick' and method 'onClick'");
    target.mTvPick = Utils.castView(view, R.id.tv_pick, "field 'mTvPick'", RTextView.class);
    tvPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'onClick'");
    target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", RTextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distribution, "field 'mTvDistribution' and method 'onClick'");
    target.mTvDistribution = Utils.castView(view, R.id.tv_distribution, "field 'mTvDistribution'", RTextView.class);
    tvDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_delivery, "field 'mTvConfirmDelivery' and method 'onClick'");
    target.mTvConfirmDelivery = Utils.castView(view, R.id.tv_confirm_delivery, "field 'mTvConfirmDelivery'", RTextView.class);
    tvConfirmDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after onDestroy.
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvPrint = null;
    target.mTvOrder = null;
    target.mTvAnswer = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvMarki = null;
    target.mIvPhone = null;
    target.mTvCustomerService = null;
    target.mRecyclerMenu = null;
    target.mRelativeOpen = null;
    target.mViewOpen = null;
    target.mTvNumber = null;
    target.mTvPrice = null;
    target.mTvPick = null;
    target.mTvCancelOrder = null;
    target.mTvDistribution = null;
    target.mTvConfirmDelivery = null;
    target.mLinearLayout = null;

    // The listeners are removed because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its view.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvPickView.setOnClickListener(null);
    tvPickView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvDistributionView.setOnClickListener(null);
    tvDistributionView = null;
    tvConfirmDeliveryView.setOnClickListener(null);
    tvConfirmDeliveryView = null;
  }
}
