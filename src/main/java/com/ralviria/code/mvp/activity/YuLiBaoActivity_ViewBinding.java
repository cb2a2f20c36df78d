/*
 * Binds YuLiBaoActivity's views by id and routes clicks from seven views to the activity's single
 * onViewClicked(View), which tells them apart by id. Each clickable view is also kept in a field
 * here, so unbind can detach its listener after nulling the activity's view fields. Lookups start
 * from the window's decor view unless another root is passed in.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class YuLiBaoActivity_ViewBinding implements Unbinder {
  private YuLiBaoActivity target;

  /**
   * One field per clickable view. These references stay alive after the target's fields are
   * cleared, until unbind detaches and nulls them.
   */
  private View tv7daypercentView;
  private View llOpenView;
  private View rlAutoputinView;
  private View tvWithdrawView;
  private View backView;
  private View addincomeView;
  /**
   * The activity has no field for tv_tixianjilu, so this is the only reference the binding keeps
   * to that view.
   */
  private View tvTixianjiluView;

  @UiThread
  public YuLiBaoActivity_ViewBinding(YuLiBaoActivity target) {
    // Delegates with the decor view, so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuLiBaoActivity_ViewBinding(final YuLiBaoActivity target, View source) {
    this.target = target;

    View view;
    target.tvYulibaTop = Utils.findRequiredViewAsType(source, R.id.tv_yuliba_top, "field 'tvYulibaTop'", TextView.class);
    target.tvYesterdayget = Utils.findRequiredViewAsType(source, R.id.tv_yesterdayget, "field 'tvYesterdayget'", TextView.class);
    target.tvYesterdayContent = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_content, "field 'tvYesterdayContent'", TextView.class);
    // A missing id fails at bind time, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_7daypercent, "field 'tv7daypercent' and method 'onViewClicked'");
    target.tv7daypercent = Utils.castView(view, R.id.tv_7daypercent, "field 'tv7daypercent'", TextView.class);
    tv7daypercentView = view;
    // Passes the clicked view through, because the activity's switch reads its id. Debouncing
    // drops rapid repeats, so a double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // Cast to TextView to match the activity's field type. A layout view of another type fails the
    // cast when binding.
    target.imgOpenEar = Utils.findRequiredViewAsType(source, R.id.img_open_ear, "field 'imgOpenEar'", TextView.class);
    target.tvAddGet = Utils.findRequiredViewAsType(source, R.id.tv_add_get, "field 'tvAddGet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", RelativeLayout.class);
    llOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAutoget = Utils.findRequiredViewAsType(source, R.id.tv_autoget, "field 'tvAutoget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_autoputin, "field 'rlAutoputin' and method 'onViewClicked'");
    target.rlAutoputin = Utils.castView(view, R.id.rl_autoputin, "field 'rlAutoputin'", RelativeLayout.class);
    rlAutoputinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.img_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_income, "field 'addincome' and method 'onViewClicked'");
    target.addincome = Utils.castView(view, R.id.ll_add_income, "field 'addincome'", LinearLayout.class);
    addincomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only; there is no activity field to fill.
    view = Utils.findRequiredView(source, R.id.tv_tixianjilu, "method 'onViewClicked'");
    tvTixianjiluView = view;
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
    YuLiBaoActivity target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first. Then each stored view loses its listener, so it
    // no longer calls back into the activity.
    target.tvYulibaTop = null;
    target.tvYesterdayget = null;
    target.tvYesterdayContent = null;
    target.tv7daypercent = null;
    target.tvAllMoney = null;
    target.imgOpenEar = null;
    target.tvAddGet = null;
    target.llOpen = null;
    target.tvAutoget = null;
    target.rlAutoputin = null;
    target.tvWithdraw = null;
    target.back = null;
    target.addincome = null;

    tv7daypercentView.setOnClickListener(null);
    tv7daypercentView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
    rlAutoputinView.setOnClickListener(null);
    rlAutoputinView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    backView.setOnClickListener(null);
    backView = null;
    addincomeView.setOnClickListener(null);
    addincomeView = null;
    // Detached like the others, even though the activity never held this view.
    tvTixianjiluView.setOnClickListener(null);
    tvTixianjiluView = null;
  }
}
