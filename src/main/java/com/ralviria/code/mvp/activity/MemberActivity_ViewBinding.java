/*
 * Binds MemberActivity's five views from a root view and routes clicks on the back and search
 * icons to onViewClicked, then undoes all of this on unbind. The one-argument constructor uses the
 * window's decor view as that root. ButterKnife's required-view lookups throw if an id is missing
 * from the layout or the view has the wrong type, so layout changes must keep these ids and
 * classes.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralviria.code.R;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View ivBackView;

  private View ivSerchView;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtHuiyuanId = Utils.findRequiredViewAsType(source, R.id.et_huiyuan_id, "field 'mEtHuiyuanId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_serch, "field 'mIvSerch' and method 'onViewClicked'");
    target.mIvSerch = Utils.castView(view, R.id.iv_serch, "field 'mIvSerch'", ImageView.class);
    ivSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabMember = Utils.findRequiredViewAsType(source, R.id.tab_member, "field 'mTabMember'", XTabLayout.class);
    target.mVpMember = Utils.findRequiredViewAsType(source, R.id.vp_member, "field 'mVpMember'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // The target is nulled first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtHuiyuanId = null;
    target.mIvSerch = null;
    target.mTabMember = null;
    target.mVpMember = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // anonymous click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSerchView.setOnClickListener(null);
    ivSerchView = null;
  }
}
