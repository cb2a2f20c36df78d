/*
 * Connects JieSuanCenterNewfregmenet's fields to views under a root view and sends clicks on five
 * of them to its OnviewClicked method. The constructor finds each required view and casts it to
 * the field's type. It also keeps the five clickable views in private fields so unbind can remove
 * their listeners. unbind nulls the target's twelve view fields and those listeners, and may run
 * only once per binding object.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JieSuanCenterNewfregmenet_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here makes any later unbind call throw.
   */
  private JieSuanCenterNewfregmenet target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View btnBackView;

  private View tvOkView;

  private View rbThisMonthView;

  private View rbLastMonthView;

  private View llTotalmonthView;

  @UiThread
  public JieSuanCenterNewfregmenet_ViewBinding(final JieSuanCenterNewfregmenet target,
      View source) {
    this.target = target;

    View view;
    target.lvJiesuanCenter = Utils.findRequiredViewAsType(source, R.id.lv_jiesuan_center, "field 'lvJiesuanCenter'", ListView.class);
    target.srfJiesuancenter = Utils.findRequiredViewAsType(source, R.id.srf_jiesuancenter, "field 'srfJiesuancenter'", SmartRefreshLayout.class);
    // When a view is both a field and a click source, it is looked up once. castView then checks
    // its type for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'OnviewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a second tap on any debounced view until the first has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view to the same method, which switches on its id.
        target.OnviewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnviewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.rb_thismonth, "field 'rbThisMonth' and method 'OnviewClicked'");
    target.rbThisMonth = Utils.castView(view, R.id.rb_thismonth, "field 'rbThisMonth'", RadioButton.class);
    rbThisMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lastmonth, "field 'rbLastMonth' and method 'OnviewClicked'");
    target.rbLastMonth = Utils.castView(view, R.id.rb_lastmonth, "field 'rbLastMonth'", RadioButton.class);
    rbLastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.tvShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tvShouxufei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_totalmonth, "field 'll_totalmonth' and method 'OnviewClicked'");
    target.ll_totalmonth = Utils.castView(view, R.id.ll_totalmonth, "field 'll_totalmonth'", LinearLayout.class);
    llTotalmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JieSuanCenterNewfregmenet target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvJiesuanCenter = null;
    target.srfJiesuancenter = null;
    target.btn_back = null;
    target.tvOk = null;
    target.tvTittle = null;
    target.empty_view = null;
    target.rbThisMonth = null;
    target.rbLastMonth = null;
    target.tvMoney = null;
    target.tvMoneyTotal = null;
    target.tvShouxufei = null;
    target.ll_totalmonth = null;

    // Removing the listeners drops the views' references, through the anonymous listeners, to the
    // fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    rbThisMonthView.setOnClickListener(null);
    rbThisMonthView = null;
    rbLastMonthView.setOnClickListener(null);
    rbLastMonthView = null;
    llTotalmonthView.setOnClickListener(null);
    llTotalmonthView = null;
  }
}
