/*
 * Binds the views of MemberInRechargFragment's layout into that fragment's fields and sends clicks
 * on img_up1 to its onViewClicked method; unbind undoes both.
 */
package com.ralviria.code.mvp.fragment;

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

public class MemberInRechargFragment_ViewBinding implements Unbinder {
  private MemberInRechargFragment target;

  private View imgUp1View;

  @UiThread
  public MemberInRechargFragment_ViewBinding(final MemberInRechargFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, with the quoted text in the
    // message, so a layout change fails when binding rather than later.
    target.tvXiaofei = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei, "field 'tvXiaofei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_up1, "field 'imgUp1' and method 'onViewClicked'");
    target.imgUp1 = Utils.castView(view, R.id.img_up1, "field 'imgUp1'", ImageView.class);
    // The clickable view is kept here so unbind can detach its listener after the fragment's field
    // has been cleared.
    imgUp1View = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    target.lvMemberList = Utils.findRequiredViewAsType(source, R.id.lv_member_list, "field 'lvMemberList'", ListView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInRechargFragment target = this.target;
    // A second unbind throws instead of quietly succeeding; the target reference is dropped before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaofei = null;
    target.imgUp1 = null;
    target.tvYue = null;
    target.imgUp = null;
    target.lvMemberList = null;
    target.srv = null;

    // Removing the listener drops the reference from the view back to the fragment.
    imgUp1View.setOnClickListener(null);
    imgUp1View = null;
  }
}
