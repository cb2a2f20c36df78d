/*
 * Binds ActivityList's views by id and routes clicks on img_break and tv_add to onViewClicked
 * through ButterKnife's debouncing listener. unbind undoes this by nulling the fields and removing
 * both click listeners, and it may run only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.SwipeRefreshView;

public class ActivityList_ViewBinding implements Unbinder {
  private ActivityList target;

  private View imgBreakView;
  private View tvAddView;

  @UiThread
  public ActivityList_ViewBinding(ActivityList target) {
    // Looks the views up inside the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityList_ViewBinding(final ActivityList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    // The clickable views are kept so that unbind can remove their listeners.
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no click handler, so only their fields are set.
    target.imgSerchMember = Utils.findRequiredViewAsType(source, R.id.img_serch_member, "field 'imgSerchMember'", ImageView.class);
    target.lvActivity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lvActivity'", ListView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SwipeRefreshView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityList target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvAdd = null;
    target.imgSerchMember = null;
    target.lvActivity = null;
    target.srf = null;
    target.empty_view = null;

    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
