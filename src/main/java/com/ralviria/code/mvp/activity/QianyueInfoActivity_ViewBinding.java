/*
 * Connects QianyueInfoActivity's @BindView fields to the views in its layout. It sends clicks on
 * the back button, the WeChat and Alipay rate texts and tv_feilv_qq to onViewClicked. Lookups
 * start from the given root view and fail if a required id is missing or has the wrong type.
 * unbind clears every field and listener set here; there are no superclass bindings to release.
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

public class QianyueInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as released.
   */
  private QianyueInfoActivity target;

  /**
   * This field and the next three keep the views that received click listeners, so unbind can
   * remove those listeners.
   */
  private View view2131230875;

  private View view2131232706;

  private View view2131232707;

  private View view2131232705;

  @UiThread
  public QianyueInfoActivity_ViewBinding(QianyueInfoActivity target) {
    // Uses the window's decor view as the default lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianyueInfoActivity_ViewBinding(final QianyueInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used for both the btnBack field and the click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131230875 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.ivWeicahrt = Utils.findRequiredViewAsType(source, R.id.iv_weicahrt, "field 'ivWeicahrt'", ImageView.class);
    target.tvTvStateWeicart = Utils.findRequiredViewAsType(source, R.id.tv_tv_state_weicart, "field 'tvTvStateWeicart'", TextView.class);
    // The rate text is both a field and a click target, because onViewClicked reads its text to
    // decide whether to open the dialog.
    view = Utils.findRequiredView(source, R.id.tv_feilv_weicart, "field 'tvFeilvWeicart' and method 'onViewClicked'");
    target.tvFeilvWeicart = Utils.castView(view, R.id.tv_feilv_weicart, "field 'tvFeilvWeicart'", TextView.class);
    view2131232706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWeichartBg = Utils.findRequiredViewAsType(source, R.id.rl_weichart_bg, "field 'rlWeichartBg'", RelativeLayout.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.tvTvStateZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_tv_state_zhifubao, "field 'tvTvStateZhifubao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feilv_zhifubao, "field 'tvFeilvZhifubao' and method 'onViewClicked'");
    target.tvFeilvZhifubao = Utils.castView(view, R.id.tv_feilv_zhifubao, "field 'tvFeilvZhifubao'", TextView.class);
    view2131232707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlZhifubaoBg = Utils.findRequiredViewAsType(source, R.id.rl_zhifubao_bg, "field 'rlZhifubaoBg'", RelativeLayout.class);
    target.tvWeichartQianyue = Utils.findRequiredViewAsType(source, R.id.tv_weichart_qianyue, "field 'tvWeichartQianyue'", TextView.class);
    target.tvAlipayQianyue = Utils.findRequiredViewAsType(source, R.id.tv_alipay_qianyue, "field 'tvAlipayQianyue'", TextView.class);
    // Only a click target; no field of the activity stores this view.
    view = Utils.findRequiredView(source, R.id.tv_feilv_qq, "method 'onViewClicked'");
    view2131232705 = view;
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
    QianyueInfoActivity target = this.target;
    // A second call throws instead of clearing fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.ivWeicahrt = null;
    target.tvTvStateWeicart = null;
    target.tvFeilvWeicart = null;
    target.rlWeichartBg = null;
    target.ivZhifubao = null;
    target.tvTvStateZhifubao = null;
    target.tvFeilvZhifubao = null;
    target.rlZhifubaoBg = null;
    target.tvWeichartQianyue = null;
    target.tvAlipayQianyue = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131232706.setOnClickListener(null);
    view2131232706 = null;
    view2131232707.setOnClickListener(null);
    view2131232707 = null;
    view2131232705.setOnClickListener(null);
    view2131232705 = null;
  }
}
