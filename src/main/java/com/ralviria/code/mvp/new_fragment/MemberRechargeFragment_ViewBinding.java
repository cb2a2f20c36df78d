/*
 * Wires the member recharge fragment's layout views into its fields and sends clicks on the two
 * payment text views to the fragment's onClick; unbind later undoes all of it. The constructor
 * does all lookups and listener setup in one pass, and unbind clears the fragment's fields and
 * listeners. Unbind can run only once per binding, since the second call throws.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MemberRechargeFragment_ViewBinding implements Unbinder {
  private MemberRechargeFragment target;

  /**
   * The views are held here as well as in the fragment so that unbind can still remove their
   * listeners after the fragment's fields are set to null.
   */
  private View tvCalSaomaPayMemberView;
  private View tvCalXianjinShoukuanMemberView;

  @UiThread
  public MemberRechargeFragment_ViewBinding(final MemberRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.tvMemberYouhuicongzhi = Utils.findRequiredViewAsType(source, R.id.tv_member_youhuicongzhi, "field 'tvMemberYouhuicongzhi'", TextView.class);
    target.incharg_card = Utils.findRequiredViewAsType(source, R.id.rv_incharg_card, "field 'incharg_card'", RecyclerView.class);
    target.rlCardSelecter = Utils.findRequiredViewAsType(source, R.id.rl_card_selecter, "field 'rlCardSelecter'", RelativeLayout.class);
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cal_saoma_pay_member, "field 'tvCalSaomaPayMember' and method 'onClick'");
    target.tvCalSaomaPayMember = Utils.castView(view, R.id.tv_cal_saoma_pay_member, "field 'tvCalSaomaPayMember'", TextView.class);
    tvCalSaomaPayMemberView = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick forwards the view to
    // the fragment's shared onClick, which can tell the two buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cal_xianjin_shoukuan_member, "field 'tvCalXianjinShoukuanMember' and method 'onClick'");
    target.tvCalXianjinShoukuanMember = Utils.castView(view, R.id.tv_cal_xianjin_shoukuan_member, "field 'tvCalXianjinShoukuanMember'", TextView.class);
    tvCalXianjinShoukuanMemberView = view;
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
    MemberRechargeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberYouhuicongzhi = null;
    target.incharg_card = null;
    target.rlCardSelecter = null;
    target.tvCalSaomaPayMember = null;
    target.tvCalXianjinShoukuanMember = null;

    // Clearing the listeners drops the anonymous classes, which capture target, so the views stop
    // referencing the fragment.
    tvCalSaomaPayMemberView.setOnClickListener(null);
    tvCalSaomaPayMemberView = null;
    tvCalXianjinShoukuanMemberView.setOnClickListener(null);
    tvCalXianjinShoukuanMemberView = null;
  }
}
