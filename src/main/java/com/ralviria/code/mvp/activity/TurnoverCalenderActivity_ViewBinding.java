/*
 * Looks up each of TurnoverCalenderActivity's views by id and stores it in the matching field,
 * then hooks the shop-name view and the back image to onViewClicked through debouncing click
 * listeners. The first constructor searches the activity's decor view. unbind reverses all of this
 * once: it clears the fields, removes both listeners and forgets the target.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class TurnoverCalenderActivity_ViewBinding implements Unbinder {
  private TurnoverCalenderActivity target;

  /**
   * Kept so unbind can remove the listener set on the back image.
   */
  private View view2131231348;

  private View view2131233155;

  @UiThread
  public TurnoverCalenderActivity_ViewBinding(TurnoverCalenderActivity target) {
    // Uses the activity's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnoverCalenderActivity_ViewBinding(final TurnoverCalenderActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoneyIn = Utils.findRequiredViewAsType(source, R.id.tv_money_in, "field 'tvMoneyIn'", TextView.class);
    target.tvMoneyOut = Utils.findRequiredViewAsType(source, R.id.tv_money_out, "field 'tvMoneyOut'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvMoneyNextIn = Utils.findRequiredViewAsType(source, R.id.tv_money_next_in, "field 'tvMoneyNextIn'", TextView.class);
    target.tvMoneyNextOut = Utils.findRequiredViewAsType(source, R.id.tv_money_next_out, "field 'tvMoneyNextOut'", TextView.class);
    target.recycleViewNext = Utils.findRequiredViewAsType(source, R.id.recycle_view_next, "field 'recycleViewNext'", RecyclerView.class);
    // tv_shop_name is both a bound field and a click target, so it is found once as a plain View,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view2131233155 = view;
    // Both listeners forward to onViewClicked, which switches on the view id; the debouncing
    // listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNextDate = Utils.findRequiredViewAsType(source, R.id.tv_next_date, "field 'tvNextDate'", TextView.class);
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
    TurnoverCalenderActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyIn = null;
    target.tvMoneyOut = null;
    target.recycleView = null;
    target.tvMoneyNextIn = null;
    target.tvMoneyNextOut = null;
    target.recycleViewNext = null;
    target.tvShopName = null;
    target.tvDate = null;
    target.tvNextDate = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, so the views
    // no longer reach it.
    view2131233155.setOnClickListener(null);
    view2131233155 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
  }
}
