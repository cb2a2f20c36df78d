/*
 * Connects MemberListFragment to its layout: both sort icons, the list and the refresh view are
 * looked up and stored in the fragment's fields, and clicks on either icon go to the same
 * onViewClicked(View). The constructor needs the inflated layout, and unbind is meant to run once
 * when the view goes away.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.SwipeRefreshView;

public class MemberListFragment_ViewBinding implements Unbinder {
  private MemberListFragment target;

  private View imgUp1View;

  private View imgUp2View;

  @UiThread
  public MemberListFragment_ViewBinding(final MemberListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if img_up1 is missing from the layout; the quoted text names the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.img_up1, "field 'imgUp1' and method 'onViewClicked'");
    target.imgUp1 = Utils.castView(view, R.id.img_up1, "field 'imgUp1'", ImageView.class);
    imgUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's switch on its id decides which column
        // to sort.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up2, "field 'imgUp2' and method 'onViewClicked'");
    target.imgUp2 = Utils.castView(view, R.id.img_up2, "field 'imgUp2'", ImageView.class);
    imgUp2View = view;
    // Rapid repeat taps are dropped by the debouncing listener, so one tap toggles the sort
    // direction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMemberList = Utils.findRequiredViewAsType(source, R.id.lv_member_list, "field 'lvMemberList'", ListView.class);
    target.srvMember = Utils.findRequiredViewAsType(source, R.id.srv_member, "field 'srvMember'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListFragment target = this.target;
    // Only one unbind is allowed; a second one throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUp1 = null;
    target.imgUp2 = null;
    target.lvMemberList = null;
    target.srvMember = null;

    // Both stored views lose their listeners, so the released layout no longer refers to the
    // fragment.
    imgUp1View.setOnClickListener(null);
    imgUp1View = null;
    imgUp2View.setOnClickListener(null);
    imgUp2View = null;
  }
}
