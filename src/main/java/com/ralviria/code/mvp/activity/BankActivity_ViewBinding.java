/*
 * Looks up the bank screen's views by id under a source view and stores them in the activity's
 * fields. Clicks on the back image and on the edit text go through debouncing listeners to the
 * activity's single onViewClicked method. The constructor must run before those fields are read.
 * unbind reverses the work once, nulling the fields and removing the two listeners; a second call
 * throws.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  private View imgBackClickView;

  private View tvEditClickView;

  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    // This form uses the window's decor view as the search root, so every bound id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The clickable view is kept here as well as in the activity, because unbind must remove its
    // listener after the activity field is already null.
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout only need a view and a cast, so no view reference is kept for
    // unbind.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankActivity target = this.target;
    // Clearing target before the rest makes unbind single-use: a second call fails here instead of
    // reaching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvEdit = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // The listeners hold the final target from the constructor, so they are detached to stop
    // clicks reaching a released activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
  }
}
