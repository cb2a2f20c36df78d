/*
 * Binds the views of the FireOrderStateActivity layout to the activity's fields and sends clicks
 * on six views to the activity's single onClick method. The constructor finds each view by id
 * under a root view and casts it into the matching target field. For each clickable view it keeps
 * a private reference so that unbind can detach the listener later. unbind clears the target's
 * fields and listeners and may run only once: a second call throws IllegalStateException.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.tablayout.SlidingTabLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class FireOrderStateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings are already cleared, which is the state unbind
   * checks.
   */
  private FireOrderStateActivity target;

  /**
   * The six View fields are kept only so unbind can remove their click listeners. linear_goods,
   * linear_qr and btn_back have no field on the target, so these are the only references to them.
   */
  private View tvTitleView;

  private View tvActivationOrderView;

  private View tvSerchCancelView;

  private View linearGoodsView;

  private View linearQrView;

  private View btnBackView;

  @UiThread
  public FireOrderStateActivity_ViewBinding(FireOrderStateActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireOrderStateActivity_ViewBinding(final FireOrderStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string is only
    // used to build that error message.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has accepted. Rapid
    // taps on any of these views therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activation_order, "field 'mTvActivationOrder' and method 'onClick'");
    target.mTvActivationOrder = Utils.castView(view, R.id.tv_activation_order, "field 'mTvActivationOrder'", TextView.class);
    tvActivationOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a click handler are held only by the target's fields, so unbind just
    // nulls those fields.
    target.mIcSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'mIcSearch'", ImageView.class);
    target.mEtMemberSerch = Utils.findRequiredViewAsType(source, R.id.et_member_serch, "field 'mEtMemberSerch'", EditText.class);
    target.mRlSkiptoSerchmember = Utils.findRequiredViewAsType(source, R.id.rl_skipto_serchmember, "field 'mRlSkiptoSerchmember'", AutoRelativeLayout.class);
    target.mViewPageFire = Utils.findRequiredViewAsType(source, R.id.view_page_fire, "field 'mViewPageFire'", ViewPager.class);
    target.mTabLayoutFire = Utils.findRequiredViewAsType(source, R.id.tab_layout_fire, "field 'mTabLayoutFire'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_serch_cancel, "field 'mTvSerchCancel' and method 'onClick'");
    target.mTvSerchCancel = Utils.castView(view, R.id.tv_serch_cancel, "field 'mTvSerchCancel'", RTextView.class);
    tvSerchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
    // Bound only for its click. The activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.linear_goods, "method 'onClick'");
    linearGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_qr, "method 'onClick'");
    linearQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireOrderStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second unbind call fails the guard above instead of
    // clearing things twice.
    this.target = null;

    target.mTvTitle = null;
    target.mTvActivationOrder = null;
    target.mIcSearch = null;
    target.mEtMemberSerch = null;
    target.mRlSkiptoSerchmember = null;
    target.mViewPageFire = null;
    target.mTabLayoutFire = null;
    target.mTvSerchCancel = null;
    target.mLinearBottom = null;
    target.mIvChoose = null;

    // Detaching each listener drops the anonymous listener that refers to the target, so the views
    // no longer reach the activity through it.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvActivationOrderView.setOnClickListener(null);
    tvActivationOrderView = null;
    tvSerchCancelView.setOnClickListener(null);
    tvSerchCancelView = null;
    linearGoodsView.setOnClickListener(null);
    linearGoodsView = null;
    linearQrView.setOnClickListener(null);
    linearQrView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
