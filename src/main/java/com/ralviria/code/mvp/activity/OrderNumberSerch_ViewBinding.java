/*
 * Wires OrderNumberSerch's views to its fields. Three views (back button, search icon, result row)
 * get a debouncing listener that calls onViewClicked, and seven are only looked up and cast.
 * unbind may run once; it clears all ten fields and removes the three listeners through saved
 * references.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderNumberSerch_ViewBinding implements Unbinder {
  private OrderNumberSerch target;

  /**
   * Kept only so unbind can remove the listeners after the target's fields are cleared.
   */
  private View btnBackView;
  private View ivOrderNumberSerchView;
  private View rvSingleItemView;

  @UiThread
  public OrderNumberSerch_ViewBinding(OrderNumberSerch target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNumberSerch_ViewBinding(final OrderNumberSerch target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing id, or a different widget type under any of these ids, throws
    // IllegalStateException during binding.
    target.etOrderNumberserch = Utils.findRequiredViewAsType(source, R.id.et_orderNumberserch, "field 'etOrderNumberserch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_orderNumberSerch, "field 'ivOrderNumberSerch' and method 'onViewClicked'");
    target.ivOrderNumberSerch = Utils.castView(view, R.id.iv_orderNumberSerch, "field 'ivOrderNumberSerch'", ImageView.class);
    ivOrderNumberSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivKaquanIconDetail = Utils.findRequiredViewAsType(source, R.id.iv_kaquan_icon_detail, "field 'ivKaquanIconDetail'", ImageView.class);
    target.tvPayJiner = Utils.findRequiredViewAsType(source, R.id.tv_pay_jiner, "field 'tvPayJiner'", TextView.class);
    target.tvPayNicheng = Utils.findRequiredViewAsType(source, R.id.tv_pay_nicheng, "field 'tvPayNicheng'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_single_item, "field 'rvSingleItem' and method 'onViewClicked'");
    // The row's listener is attached here even though the screen keeps the row hidden until a
    // search succeeds.
    target.rvSingleItem = Utils.castView(view, R.id.rv_single_item, "field 'rvSingleItem'", AutoRelativeLayout.class);
    rvSingleItemView = view;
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
    OrderNumberSerch target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.etOrderNumberserch = null;
    target.ivOrderNumberSerch = null;
    target.ivKaquanIconDetail = null;
    target.tvPayJiner = null;
    target.tvPayNicheng = null;
    target.tvPayTime = null;
    target.tvPayState = null;
    target.rvSingleItem = null;

    // Detaching the listeners drops the anonymous classes that hold the target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivOrderNumberSerchView.setOnClickListener(null);
    ivOrderNumberSerchView = null;
    rvSingleItemView.setOnClickListener(null);
    rvSingleItemView = null;
  }
}
