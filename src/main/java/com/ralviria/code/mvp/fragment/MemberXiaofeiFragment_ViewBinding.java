/*
 * Binds MemberXiaofeiFragment's six view fields from its inflated layout and routes clicks on the
 * sort arrow to onViewClicked; unbind nulls those fields and detaches that listener.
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

public class MemberXiaofeiFragment_ViewBinding implements Unbinder {
  private MemberXiaofeiFragment target;

  /**
   * Only imgUp1 has a click binding, so it is the one view kept here for unbind to detach.
   */
  private View imgUp1View;

  @UiThread
  public MemberXiaofeiFragment_ViewBinding(final MemberXiaofeiFragment target, View source) {
    this.target = target;

    View view;
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvXiaofeijine = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeijine, "field 'tvXiaofeijine'", TextView.class);
    // A missing id or a view of another class makes these lookups throw with the quoted
    // description, so layout changes to these ids fail at bind time.
    view = Utils.findRequiredView(source, R.id.img_up1, "field 'imgUp1' and method 'onViewClicked'");
    target.imgUp1 = Utils.castView(view, R.id.img_up1, "field 'imgUp1'", ImageView.class);
    imgUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvMemberList = Utils.findRequiredViewAsType(source, R.id.lv_member_list, "field 'lvMemberList'", ListView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberXiaofeiFragment target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvPhone = null;
    target.tvXiaofeijine = null;
    target.imgUp1 = null;
    target.lvMemberList = null;
    target.srv = null;

    imgUp1View.setOnClickListener(null);
    imgUp1View = null;
  }
}
