/*
 * Connects OrderDetailActivity's view fields and its click handler to the views in its inflated
 * layout. The constructor looks up each required id in a source view, checks the view's type and
 * writes it straight into the activity's field. For the seven clickable ids it also installs a
 * debouncing listener that forwards to onViewClicked, and keeps that view in a field of its own.
 * unbind reverses all of this: it clears the target, nulls every bound field in the activity and
 * detaches the seven listeners, and it may run only once per binding.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and non-null until unbind; unbind uses a null value here to detect a
   * second call.
   */
  private OrderDetailActivity target;

  /**
   * These seven views are kept only so that unbind can remove the listeners set on them; the views
   * that are not clickable need no such field.
   */
  private View btnBackView;
  private View tvTitleView;
  private View btnPrinterView;
  private View btnTuikuanView;
  private View scrollViewSuccessView;
  private View btnTuikuanTuikuanView;
  private View scrollViewTuikuanView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binds against the whole window's decor view, so the activity's content view must already be
    // set; the two-argument constructor does the actual work.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains every id below; all the lookups are required, so a layout
   * lacking any one of them fails the whole binding at construction.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when the id is missing from
    // source; castView likewise throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The anonymous listener captures the final target, so the view keeps a reference to the
    // activity until unbind detaches it; DebouncingOnClickListener ignores repeated clicks that
    // arrive before it re-enables itself, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no separate view field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvRealMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_real_money_number, "field 'tvRealMoneyNumber'", TextView.class);
    target.tvDingdanjiner = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner, "field 'tvDingdanjiner'", TextView.class);
    target.tvShishouiner = Utils.findRequiredViewAsType(source, R.id.tv_shishouiner, "field 'tvShishouiner'", TextView.class);
    target.tvShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui, "field 'tvShangjiayouhui'", TextView.class);
    target.tvGuanfangyouhui = Utils.findRequiredViewAsType(source, R.id.tv_guanfangyouhui, "field 'tvGuanfangyouhui'", TextView.class);
    target.tvShoukuanmendian = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanmendian, "field 'tvShoukuanmendian'", TextView.class);
    target.tvShouyinyuan = Utils.findRequiredViewAsType(source, R.id.tv_shouyinyuan, "field 'tvShouyinyuan'", TextView.class);
    target.tvFukuanshijian = Utils.findRequiredViewAsType(source, R.id.tv_fukuanshijian, "field 'tvFukuanshijian'", TextView.class);
    target.tvShoukuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanfangshi, "field 'tvShoukuanfangshi'", TextView.class);
    target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_printer, "field 'btnPrinter' and method 'onViewClicked'");
    target.btnPrinter = Utils.castView(view, R.id.btn_printer, "field 'btnPrinter'", Button.class);
    btnPrinterView = view;
    // The printer button's click reaches a case in onViewClicked that does nothing, but the
    // listener is still installed and detached like the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuikuan, "field 'btnTuikuan' and method 'onViewClicked'");
    target.btnTuikuan = Utils.castView(view, R.id.btn_tuikuan, "field 'btnTuikuan'", Button.class);
    btnTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Setting a listener on the scroll view also makes it clickable, so taps on empty areas of the
    // success layout are routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.scrollView_success, "field 'scrollViewSuccess' and method 'onViewClicked'");
    target.scrollViewSuccess = Utils.castView(view, R.id.scrollView_success, "field 'scrollViewSuccess'", NestedScrollView.class);
    scrollViewSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvRealMoneyTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_real_money_tuikuan, "field 'tvRealMoneyTuikuan'", TextView.class);
    // line_view_top uses the untyped findRequiredView because the field is declared as a plain
    // View, so no cast check is needed.
    target.lineViewTop = Utils.findRequiredView(source, R.id.line_view_top, "field 'lineViewTop'");
    target.tvTuikuanjinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjiner_tuikuan, "field 'tvTuikuanjinerTuikuan'", TextView.class);
    target.rlDingdanjiner = Utils.findRequiredViewAsType(source, R.id.rl_dingdanjiner, "field 'rlDingdanjiner'", RelativeLayout.class);
    target.tvTuikuanpaytypeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanpaytype_tuikuan, "field 'tvTuikuanpaytypeTuikuan'", TextView.class);
    target.rlShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangjiayouhui, "field 'rlShangjiayouhui'", RelativeLayout.class);
    target.tvDingdanjinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner_tuikuan, "field 'tvDingdanjinerTuikuan'", TextView.class);
    target.rlShifujiner = Utils.findRequiredViewAsType(source, R.id.rl_shifujiner, "field 'rlShifujiner'", RelativeLayout.class);
    target.tvShishouinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shishouiner_tuikuan, "field 'tvShishouinerTuikuan'", TextView.class);
    target.tvShangjiayouhuiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui_tuikuan, "field 'tvShangjiayouhuiTuikuan'", TextView.class);
    target.tvGuanfangyouhuiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_guanfangyouhui_tuikuan, "field 'tvGuanfangyouhuiTuikuan'", TextView.class);
    target.tvShoukuanmendianTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanmendian_tuikuan, "field 'tvShoukuanmendianTuikuan'", TextView.class);
    target.tvShouyinyuanTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shouyinyuan_tuikuan, "field 'tvShouyinyuanTuikuan'", TextView.class);
    target.tvFukuanshijianTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_fukuanshijian_tuikuan, "field 'tvFukuanshijianTuikuan'", TextView.class);
    target.tvTuikuanTimeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_time_tuikuan, "field 'tvTuikuanTimeTuikuan'", TextView.class);
    target.tvShoukuanfangshiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanfangshi_tuikuan, "field 'tvShoukuanfangshiTuikuan'", TextView.class);
    target.tvDingdanhaoTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao_tuikuan, "field 'tvDingdanhaoTuikuan'", TextView.class);
    target.lineViewBottom = Utils.findRequiredView(source, R.id.line_view_bottom, "field 'lineViewBottom'");
    // The field btnTuikuanTuikuan is bound to the id btn_printer_failed_tuikuan; because the two
    // names differ, match this field to the layout by its id.
    view = Utils.findRequiredView(source, R.id.btn_printer_failed_tuikuan, "field 'btnTuikuanTuikuan' and method 'onViewClicked'");
    target.btnTuikuanTuikuan = Utils.castView(view, R.id.btn_printer_failed_tuikuan, "field 'btnTuikuanTuikuan'", Button.class);
    btnTuikuanTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refund scroll view is bound last; like the success scroll view, it becomes clickable
    // through its listener, which forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.scrollView_tuikuan, "field 'scrollViewTuikuan' and method 'onViewClicked'");
    target.scrollViewTuikuan = Utils.castView(view, R.id.scrollView_tuikuan, "field 'scrollViewTuikuan'", NestedScrollView.class);
    scrollViewTuikuanView = view;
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
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the views again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest of the work means that, if a later step throws, any further
    // call is still rejected.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any later use of these
    // fields in the activity throws NullPointerException.
    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvRealMoneyNumber = null;
    target.tvDingdanjiner = null;
    target.tvShishouiner = null;
    target.tvShangjiayouhui = null;
    target.tvGuanfangyouhui = null;
    target.tvShoukuanmendian = null;
    target.tvShouyinyuan = null;
    target.tvFukuanshijian = null;
    target.tvShoukuanfangshi = null;
    target.tvDingdanhao = null;
    target.btnPrinter = null;
    target.btnTuikuan = null;
    target.scrollViewSuccess = null;
    target.imageView = null;
    target.textView = null;
    target.tvRealMoneyTuikuan = null;
    target.lineViewTop = null;
    target.tvTuikuanjinerTuikuan = null;
    target.rlDingdanjiner = null;
    target.tvTuikuanpaytypeTuikuan = null;
    target.rlShangjiayouhui = null;
    target.tvDingdanjinerTuikuan = null;
    target.rlShifujiner = null;
    target.tvShishouinerTuikuan = null;
    target.tvShangjiayouhuiTuikuan = null;
    target.tvGuanfangyouhuiTuikuan = null;
    target.tvShoukuanmendianTuikuan = null;
    target.tvShouyinyuanTuikuan = null;
    target.tvFukuanshijianTuikuan = null;
    target.tvTuikuanTimeTuikuan = null;
    target.tvShoukuanfangshiTuikuan = null;
    target.tvDingdanhaoTuikuan = null;
    target.lineViewBottom = null;
    target.btnTuikuanTuikuan = null;
    target.scrollViewTuikuan = null;

    // Removing each listener ends the view's reference to the activity held by the anonymous
    // listener, and nulling the cached view drops this binding's own reference to it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnPrinterView.setOnClickListener(null);
    btnPrinterView = null;
    btnTuikuanView.setOnClickListener(null);
    btnTuikuanView = null;
    scrollViewSuccessView.setOnClickListener(null);
    scrollViewSuccessView = null;
    btnTuikuanTuikuanView.setOnClickListener(null);
    btnTuikuanTuikuanView = null;
    scrollViewTuikuanView.setOnClickListener(null);
    scrollViewTuikuanView = null;
  }
}
