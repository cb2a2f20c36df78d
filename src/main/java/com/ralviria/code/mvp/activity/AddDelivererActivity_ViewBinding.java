/*
 * Binds AddDelivererActivity's twelve annotated fields to views in its layout. Clicks on the back
 * button, the search row and the role row go to the activity's onClick(View), which switches on
 * the view id. Every lookup is required, so a layout lacking any of these ids fails during
 * binding. The three clickable views are kept here so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AddDelivererActivity_ViewBinding implements Unbinder {
  private AddDelivererActivity target;

  private View btnBackView;

  private View rlSkiptoSerchmemberView;

  private View linearRoleView;

  /**
   * Roots the lookups at the window's decor view, so the content view must already be set. The
   * activity itself calls ButterKnife.bind(this) right after setContentView.
   */
  @UiThread
  public AddDelivererActivity_ViewBinding(AddDelivererActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDelivererActivity_ViewBinding(final AddDelivererActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The description string ends up in the exception message when the id is absent or the view
    // has a different type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // Debounced, so a quick double tap on back does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mIcSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'mIcSearch'", ImageView.class);
    target.mEtMemberSerch = Utils.findRequiredViewAsType(source, R.id.et_member_serch, "field 'mEtMemberSerch'", EditText.class);
    // The search row is wired to onClick like the other two clickable views.
    view = Utils.findRequiredView(source, R.id.rl_skipto_serchmember, "field 'mRlSkiptoSerchmember' and method 'onClick'");
    target.mRlSkiptoSerchmember = Utils.castView(view, R.id.rl_skipto_serchmember, "field 'mRlSkiptoSerchmember'", RelativeLayout.class);
    rlSkiptoSerchmemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerAddDeliverer = Utils.findRequiredViewAsType(source, R.id.recycler_add_deliverer, "field 'mRecyclerAddDeliverer'", RecyclerView.class);
    target.mIvAllRole = Utils.findRequiredViewAsType(source, R.id.iv_all_role, "field 'mIvAllRole'", ImageView.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_role, "field 'mLinearRole' and method 'onClick'");
    target.mLinearRole = Utils.castView(view, R.id.linear_role, "field 'mLinearRole'", LinearLayout.class);
    linearRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDelivererActivity target = this.target;
    // Guards against a second unbind; the activity calls unbind once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed activity drop its references to the views.
    target.mTvOk = null;
    target.mTvTitle = null;
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mIcSearch = null;
    target.mEtMemberSerch = null;
    target.mRlSkiptoSerchmember = null;
    target.mRecyclerAddDeliverer = null;
    target.mIvAllRole = null;
    target.mTvFilter = null;
    target.mLinearRole = null;
    target.mTvShopName = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlSkiptoSerchmemberView.setOnClickListener(null);
    rlSkiptoSerchmemberView = null;
    linearRoleView.setOnClickListener(null);
    linearRoleView = null;
  }
}
