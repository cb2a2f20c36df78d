/*
 * Connects MoreSpecificationsActivity's annotated fields to views in its layout and routes taps on
 * tv_specifications, tv_determine and btn_back to the activity's onClick. The constructor looks up
 * each id under the source view, assigns the matching field and keeps the three clickable views,
 * so that unbind can later detach their listeners and null every field. unbind may be called only
 * once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;

public class MoreSpecificationsActivity_ViewBinding implements Unbinder {
  private MoreSpecificationsActivity target;

  private View tvSpecificationsView;

  private View btnBackView;

  private View tvDetermineView;

  @UiThread
  public MoreSpecificationsActivity_ViewBinding(MoreSpecificationsActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSpecificationsActivity_ViewBinding(final MoreSpecificationsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and names the quoted field in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSbSpecifications = Utils.findRequiredViewAsType(source, R.id.sb_specifications, "field 'mSbSpecifications'", SwitchButton.class);
    target.mRbUnified = Utils.findRequiredViewAsType(source, R.id.rb_unified, "field 'mRbUnified'", RadioButton.class);
    target.mRbNoUnified = Utils.findRequiredViewAsType(source, R.id.rb_no_unified, "field 'mRbNoUnified'", RadioButton.class);
    target.mRvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'mRvSpecifications'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_specifications, "field 'mTvSpecifications' and method 'onClick'");
    target.mTvSpecifications = Utils.castView(view, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    tvSpecificationsView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on a button does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'mTvSlogan'", TextView.class);
    target.mTvSloganUnified = Utils.findRequiredViewAsType(source, R.id.tv_slogan_unified, "field 'mTvSloganUnified'", TextView.class);
    target.mLlSpecifications = Utils.findRequiredViewAsType(source, R.id.ll_specifications, "field 'mLlSpecifications'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'mTvDetermine' and method 'onClick'");
    target.mTvDetermine = Utils.castView(view, R.id.tv_determine, "field 'mTvDetermine'", RTextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlUnified = Utils.findRequiredViewAsType(source, R.id.rl_unified, "field 'mRlUnified'", RelativeLayout.class);
    target.mLlUnified = Utils.findRequiredViewAsType(source, R.id.ll_unified, "field 'mLlUnified'", LinearLayout.class);
    // btn_back has no field on the activity and is looked up only to attach the click handler.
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
    MoreSpecificationsActivity target = this.target;
    // A second call finds target already null and throws, which keeps the fields from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSbSpecifications = null;
    target.mRbUnified = null;
    target.mRbNoUnified = null;
    target.mRvSpecifications = null;
    target.mTvSpecifications = null;
    target.mTvSlogan = null;
    target.mTvSloganUnified = null;
    target.mLlSpecifications = null;
    target.mTvDetermine = null;
    target.mRlUnified = null;
    target.mLlUnified = null;

    // Detaching the listeners drops the views' references to the anonymous handlers, which hold
    // the activity.
    tvSpecificationsView.setOnClickListener(null);
    tvSpecificationsView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
