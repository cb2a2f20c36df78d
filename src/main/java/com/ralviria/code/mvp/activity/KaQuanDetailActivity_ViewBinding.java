/*
 * Connects KaQuanDetailActivity's annotated fields and click handler to the views of its layout.
 * The one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor finds each id, assigns the target's fields and routes taps on the back and confirm
 * views to onViewClicked. unbind reverses all of this and may be called only once.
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

public class KaQuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private KaQuanDetailActivity target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131230875;

  /**
   * Holds the confirm view so unbind can detach its listener.
   */
  private View view2131233026;

  @UiThread
  public KaQuanDetailActivity_ViewBinding(KaQuanDetailActivity target) {
    // Searches the whole window, so the layout must already be set, as it is when onCreate binds
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaQuanDetailActivity_ViewBinding(final KaQuanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source; the message names the field and the handler that
    // need it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131230875 = view;
    // The debouncing listener drops rapid repeat taps, so confirm cannot fire twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also throws when the view exists but is not the expected type.
    target.img_isuse = Utils.findRequiredViewAsType(source, R.id.img_isuse, "field 'img_isuse'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvKaquandetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_kaquandetail_title, "field 'tvKaquandetailTitle'", TextView.class);
    target.tvKaquandetailContent = Utils.findRequiredViewAsType(source, R.id.tv_kaquandetail_content, "field 'tvKaquandetailContent'", TextView.class);
    target.tvKaquandetailTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_kaquandetail_tiaojian, "field 'tvKaquandetailTiaojian'", TextView.class);
    target.tvKaquandetailTime = Utils.findRequiredViewAsType(source, R.id.tv_kaquandetail_time, "field 'tvKaquandetailTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_querenhexiao, "field 'tvQuerenhexiao' and method 'onViewClicked'");
    target.tvQuerenhexiao = Utils.castView(view, R.id.tv_querenhexiao, "field 'tvQuerenhexiao'", TextView.class);
    view2131233026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_usershuoming = Utils.findRequiredViewAsType(source, R.id.tv_usershuoming, "field 'tv_usershuoming'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.rl_bg_color, "field 'bg'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaQuanDetailActivity target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.img_isuse = null;
    target.tvTitle = null;
    target.tvKaquandetailTitle = null;
    target.tvKaquandetailContent = null;
    target.tvKaquandetailTiaojian = null;
    target.tvKaquandetailTime = null;
    target.tvQuerenhexiao = null;
    target.tv_usershuoming = null;
    target.bg = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131233026.setOnClickListener(null);
    view2131233026 = null;
  }
}
