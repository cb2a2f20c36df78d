/*
 * Connects an OrderDetailFragment to its layout. The constructor finds each view by id under
 * source, casts it to the field's type and stores it on the fragment. btnBack, btnPrinter,
 * btnTuikuan, btnPrinterFailedTuikuan and btSync also get a debouncing listener that passes the
 * clicked view to target.onViewClicked. The layout holds two NestedScrollViews, scrollView_success
 * and scrollView_tuikuan, each with its own parallel set of text views, along with a
 * SmartRefreshLayout. unbind clears all fields and listeners in a single pass, and the binding
 * cannot be reused after that.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment in target until unbind. It keeps separate references to the five clickable
 * views so their listeners can be removed after the fragment's fields are nulled.
 */
public class OrderDetailFragment_ViewBinding implements Unbinder {
  private OrderDetailFragment target;

  private View btnBackClickedView;

  private View btnPrinterClickedView;

  private View btnTuikuanClickedView;

  private View btnPrinterFailedTuikuanClickedView;

  private View btSyncClickedView;

  /**
   * Must run on the main thread. A missing id or a wrong widget class makes Utils throw part way
   * through, so earlier fragment fields stay set and later ones stay null.
   */
  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    View view;
    // Here the back ImageView itself takes the click, so the view kept for unbind is the same
    // object as target.btnBack.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickedView = view;
    // Every listener in this class drops clicks that arrive before the shared re-enable posted by
    // DebouncingOnClickListener runs, so a rapid double tap on any of the five buttons runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The success-side text views get no listener; they are only looked up here and then nulled in
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    btnPrinterClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuikuan, "field 'btnTuikuan' and method 'onViewClicked'");
    target.btnTuikuan = Utils.castView(view, R.id.btn_tuikuan, "field 'btnTuikuan'", Button.class);
    btnTuikuanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tuikuan-side text views mirror the success-side ones field for field, plus three more:
    // tvTuikuanjinerTuikuan, tvTuikuanpaytypeTuikuan and tvTuikuanTimeTuikuan. Every lookup is
    // required, so both sets must exist in the same layout.
    target.tvRealMoneyTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_real_money_tuikuan, "field 'tvRealMoneyTuikuan'", TextView.class);
    target.tvTuikuanjinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjiner_tuikuan, "field 'tvTuikuanjinerTuikuan'", TextView.class);
    target.tvTuikuanpaytypeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanpaytype_tuikuan, "field 'tvTuikuanpaytypeTuikuan'", TextView.class);
    target.tvDingdanjinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner_tuikuan, "field 'tvDingdanjinerTuikuan'", TextView.class);
    target.tvShishouinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shishouiner_tuikuan, "field 'tvShishouinerTuikuan'", TextView.class);
    target.tvShangjiayouhuiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui_tuikuan, "field 'tvShangjiayouhuiTuikuan'", TextView.class);
    target.tvGuanfangyouhuiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_guanfangyouhui_tuikuan, "field 'tvGuanfangyouhuiTuikuan'", TextView.class);
    target.tvShoukuanmendianTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanmendian_tuikuan, "field 'tvShoukuanmendianTuikuan'", TextView.class);
    target.tvShouyinyuanTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shouyinyuan_tuikuan, "field 'tvShouyinyuanTuikuan'", TextView.class);
    target.tvFukuanshijianTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_fukuanshijian_tuikuan, "field 'tvFukuanshijianTuikuan'", TextView.class);
    target.tvTuikuanTimeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_time_tuikuan, "field 'tvTuikuanTimeTuikuan'", TextView.class);
    target.tvShoukuanfangshiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanfangshi_tuikuan, "field 'tvShoukuanfangshiTuikuan'", TextView.class);
    target.tvDingdanhaoTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao_tuikuan, "field 'tvDingdanhaoTuikuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_printer_failed_tuikuan, "field 'btnPrinterFailedTuikuan' and method 'onViewClicked'");
    target.btnPrinterFailedTuikuan = Utils.castView(view, R.id.btn_printer_failed_tuikuan, "field 'btnPrinterFailedTuikuan'", Button.class);
    btnPrinterFailedTuikuanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both scroll views must be NestedScrollView, and refreshLayout further down must be a
    // SmartRefreshLayout, or the cast throws.
    target.scrollView_success = Utils.findRequiredViewAsType(source, R.id.scrollView_success, "field 'scrollView_success'", NestedScrollView.class);
    target.scrollView_tuikuan = Utils.findRequiredViewAsType(source, R.id.scrollView_tuikuan, "field 'scrollView_tuikuan'", NestedScrollView.class);
    // Several ids differ from their field names: imageview_icon goes to topicon, tv_bz to bz,
    // rl101 to rl10 and tv_refund_beizu to tvRefundBeizhu. The id decides which view is found,
    // while the quoted string only labels the field in error messages.
    target.topicon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'topicon'", ImageView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'bz'", TextView.class);
    target.bz02 = Utils.findRequiredViewAsType(source, R.id.tv_bz_02, "field 'bz02'", TextView.class);
    target.textview_title_fail = Utils.findRequiredViewAsType(source, R.id.textview_title_fail, "field 'textview_title_fail'", TextView.class);
    target.textview_title_success = Utils.findRequiredViewAsType(source, R.id.textview_title_success, "field 'textview_title_success'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The rl_dingdanjiner1 and rl_shangjiayouhui1 ids are bound to fields without the trailing 1,
    // so searching the layout by field name will not find them.
    target.rlDingdanjiner = Utils.findRequiredViewAsType(source, R.id.rl_dingdanjiner1, "field 'rlDingdanjiner'", RelativeLayout.class);
    target.rlShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangjiayouhui1, "field 'rlShangjiayouhui'", RelativeLayout.class);
    target.rl10 = Utils.findRequiredViewAsType(source, R.id.rl101, "field 'rl10'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The field is btSync although its id is btn_sync. This is the fifth and last listener that
    // unbind must remove.
    view = Utils.findRequiredView(source, R.id.btn_sync, "field 'btSync' and method 'onViewClicked'");
    target.btSync = Utils.castView(view, R.id.btn_sync, "field 'btSync'", Button.class);
    btSyncClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRefundBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_refund_beizu, "field 'tvRefundBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, 42 in all. A binding added above without
    // a matching line here would leave that view referenced by the fragment after unbind.
    target.btnBack = null;
    target.tvTitle = null;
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
    target.tvRealMoneyTuikuan = null;
    target.tvTuikuanjinerTuikuan = null;
    target.tvTuikuanpaytypeTuikuan = null;
    target.tvDingdanjinerTuikuan = null;
    target.tvShishouinerTuikuan = null;
    target.tvShangjiayouhuiTuikuan = null;
    target.tvGuanfangyouhuiTuikuan = null;
    target.tvShoukuanmendianTuikuan = null;
    target.tvShouyinyuanTuikuan = null;
    target.tvFukuanshijianTuikuan = null;
    target.tvTuikuanTimeTuikuan = null;
    target.tvShoukuanfangshiTuikuan = null;
    target.tvDingdanhaoTuikuan = null;
    target.btnPrinterFailedTuikuan = null;
    target.scrollView_success = null;
    target.scrollView_tuikuan = null;
    target.topicon = null;
    target.bz = null;
    target.bz02 = null;
    target.textview_title_fail = null;
    target.textview_title_success = null;
    target.refreshLayout = null;
    target.rlDingdanjiner = null;
    target.rlShangjiayouhui = null;
    target.rl10 = null;
    target.imageView = null;
    target.btSync = null;
    target.tvRefundBeizhu = null;

    // Each listener holds the captured target, so detaching them stops these views from keeping
    // the fragment reachable and from calling onViewClicked after unbind.
    btnBackClickedView.setOnClickListener(null);
    btnBackClickedView = null;
    btnPrinterClickedView.setOnClickListener(null);
    btnPrinterClickedView = null;
    btnTuikuanClickedView.setOnClickListener(null);
    btnTuikuanClickedView = null;
    btnPrinterFailedTuikuanClickedView.setOnClickListener(null);
    btnPrinterFailedTuikuanClickedView = null;
    btSyncClickedView.setOnClickListener(null);
    btSyncClickedView = null;
  }
}
