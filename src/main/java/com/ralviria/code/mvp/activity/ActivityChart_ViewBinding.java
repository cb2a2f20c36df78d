/*
 * Connects ActivityChart's annotated fields to views found by ID under a root view, and routes
 * clicks on the back image and the selector row to onViewClicked. The constructor fills every
 * field at once. unbind undoes this by nulling each field and removing both click listeners, and
 * it may run only once. The one-argument constructor uses the activity window's decor view as the
 * root, so setContentView must have run before it.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoRelativeLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class ActivityChart_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second call to
   * unbind is detected.
   */
  private ActivityChart target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the fields are
   * cleared.
   */
  private View imgBreakView;

  private View rlSelecterActivityView;

  @UiThread
  public ActivityChart_ViewBinding(ActivityChart target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChart_ViewBinding(ActivityChart target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the ID is absent from the layout,
    // so every ID used here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds and casts the view; a view of another type fails with an
    // exception naming the field.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.imgSerchMember = Utils.findRequiredViewAsType(source, R.id.img_serch_member, "field 'imgSerchMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selecter_activity, "field 'rlSelecterActivity' and method 'onViewClicked'");
    target.rlSelecterActivity = Utils.castView(view, R.id.rl_selecter_activity, "field 'rlSelecterActivity'", AutoRelativeLayout.class);
    rlSelecterActivityView = view;
    // Forwards clicks the same way as the back image; onViewClicked tells the two views apart by
    // their ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text views, the chart and the picker label are bound without listeners.
    target.tvLingquzhangshuText = Utils.findRequiredViewAsType(source, R.id.tv_lingquzhangshu_text, "field 'tvLingquzhangshuText'", TextView.class);
    target.tvLingquzhangshu = Utils.findRequiredViewAsType(source, R.id.tv_lingquzhangshu, "field 'tvLingquzhangshu'", TextView.class);
    target.tvShiyongquanCountText = Utils.findRequiredViewAsType(source, R.id.tv_shiyongquan_count_text, "field 'tvShiyongquanCountText'", TextView.class);
    target.tvYouhuiquanNumber = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_number, "field 'tvYouhuiquanNumber'", TextView.class);
    target.tvHuiyuanlingqureshu = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanlingqureshu, "field 'tvHuiyuanlingqureshu'", TextView.class);
    target.tvHuiyaunlingqurenshuText = Utils.findRequiredViewAsType(source, R.id.tv_huiyaunlingqurenshu_text, "field 'tvHuiyaunlingqurenshuText'", TextView.class);
    target.tvShiyongliang = Utils.findRequiredViewAsType(source, R.id.tv_shiyongliang, "field 'tvShiyongliang'", TextView.class);
    target.tvShiyongliangText = Utils.findRequiredViewAsType(source, R.id.tv_shiyongliang_text, "field 'tvShiyongliangText'", TextView.class);
    target.tvLingquanjihuomember = Utils.findRequiredViewAsType(source, R.id.tv_lingquanjihuomember, "field 'tvLingquanjihuomember'", TextView.class);
    target.tvLingquanjihuomemberText = Utils.findRequiredViewAsType(source, R.id.tv_lingquanjihuomember_text, "field 'tvLingquanjihuomemberText'", TextView.class);
    target.tvLingquanjihuomemberCount = Utils.findRequiredViewAsType(source, R.id.tv_lingquanjihuomember_count, "field 'tvLingquanjihuomemberCount'", TextView.class);
    target.tvLingquanjihuomemberCountText = Utils.findRequiredViewAsType(source, R.id.tv_lingquanjihuomember_count_text, "field 'tvLingquanjihuomemberCountText'", TextView.class);
    target.tvLingquanweijihuoCount = Utils.findRequiredViewAsType(source, R.id.tv_lingquanweijihuo_count, "field 'tvLingquanweijihuoCount'", TextView.class);
    target.tvLingquanweijihuoCountText = Utils.findRequiredViewAsType(source, R.id.tv_lingquanweijihuo_count_text, "field 'tvLingquanweijihuoCountText'", TextView.class);
    target.tvLingquanweijihuoShiyongliang = Utils.findRequiredViewAsType(source, R.id.tv_lingquanweijihuo_shiyongliang, "field 'tvLingquanweijihuoShiyongliang'", TextView.class);
    target.tvLingquanweijihuoShiyongliangText = Utils.findRequiredViewAsType(source, R.id.tv_lingquanweijihuo_shiyongliang_text, "field 'tvLingquanweijihuoShiyongliangText'", TextView.class);
    target.linecart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'linecart'", LineChartView.class);
    target.activity_picker = Utils.findRequiredViewAsType(source, R.id.activity_picker, "field 'activity_picker'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ActivityChart target = this.target;
    // target is nulled before the fields are, so a second call fails here rather than clearing an
    // activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object still exists; any
    // later use of one of these fields then fails.
    target.imgBreak = null;
    target.tvAdd = null;
    target.imgSerchMember = null;
    target.rlSelecterActivity = null;
    target.tvLingquzhangshuText = null;
    target.tvLingquzhangshu = null;
    target.tvShiyongquanCountText = null;
    target.tvYouhuiquanNumber = null;
    target.tvHuiyuanlingqureshu = null;
    target.tvHuiyaunlingqurenshuText = null;
    target.tvShiyongliang = null;
    target.tvShiyongliangText = null;
    target.tvLingquanjihuomember = null;
    target.tvLingquanjihuomemberText = null;
    target.tvLingquanjihuomemberCount = null;
    target.tvLingquanjihuomemberCountText = null;
    target.tvLingquanweijihuoCount = null;
    target.tvLingquanweijihuoCountText = null;
    target.tvLingquanweijihuoShiyongliang = null;
    target.tvLingquanweijihuoShiyongliangText = null;
    target.linecart = null;
    target.activity_picker = null;

    // The listeners are removed last because they hold the activity through the target captured in
    // the constructor.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    rlSelecterActivityView.setOnClickListener(null);
    rlSelecterActivityView = null;
  }
}
