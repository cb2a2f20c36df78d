/*
 * Connects RightsManagementActivity's view fields to the layout's views by id and clears them
 * again. The one-argument constructor searches the window's decor view, and each lookup is
 * required and typed. unbind nulls every field and the stored target, and it throws
 * IllegalStateException on a second call.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class RightsManagementActivity_ViewBinding implements Unbinder {
  private RightsManagementActivity target;

  @UiThread
  public RightsManagementActivity_ViewBinding(RightsManagementActivity target) {
    // The decor view is the root of the window, so views anywhere in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RightsManagementActivity_ViewBinding(RightsManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name is used only in that error message.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvInspector = Utils.findRequiredViewAsType(source, R.id.tv_inspector, "field 'mTvInspector'", TextView.class);
    target.mRecyclerInspector = Utils.findRequiredViewAsType(source, R.id.recycler_inspector, "field 'mRecyclerInspector_1'", RecyclerView.class);
    target.mTvMarki = Utils.findRequiredViewAsType(source, R.id.tv_marki, "field 'mTvMarki'", TextView.class);
    target.mRecyclerMarki = Utils.findRequiredViewAsType(source, R.id.recycler_marki, "field 'mRecyclerMarki_2'", RecyclerView.class);
    target.mTvOnMember = Utils.findRequiredViewAsType(source, R.id.tv_on_member, "field 'mTvOnMember'", TextView.class);
    target.mRecyclerOnMember = Utils.findRequiredViewAsType(source, R.id.recycler_on_member, "field 'mRecyclerOnMember_3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightsManagementActivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mTvInspector = null;
    target.mRecyclerInspector = null;
    target.mTvMarki = null;
    target.mRecyclerMarki = null;
    target.mTvOnMember = null;
    target.mRecyclerOnMember = null;
  }
}
