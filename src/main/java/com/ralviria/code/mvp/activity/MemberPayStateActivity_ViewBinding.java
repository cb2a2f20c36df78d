package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MemberPayStateActivity_ViewBinding implements Unbinder {
  private MemberPayStateActivity target;

  private View view7f080156;

  private View view7f08028a;

  private View view7f080589;

  private View view7f080576;

  @UiThread
  public MemberPayStateActivity_ViewBinding(MemberPayStateActivity target) {
    // The decor view is used as the root, so ids are resolved across the entire activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPayStateActivity_ViewBinding(final MemberPayStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    // The view is stored so unbind() can detach the listener after the field itself is cleared.
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked(View), which switches on the view
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStoreName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBanlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tvBanlance'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvChargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_money, "field 'tvChargeMoney'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", TextView.class);
    target.tvJiFenRest = Utils.findRequiredViewAsType(source, R.id.tv_jifenrest, "field 'tvJiFenRest'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view7f08028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", RelativeLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // btn_printer and btn_printer1 have no field. These references exist only to remove their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.btn_printer, "method 'onViewClicked'");
    view7f080589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_printer1, "method 'onViewClicked'");
    view7f080576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayStateActivity target = this.target;
    // target is cleared first, so calling unbind() twice throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tvTittle = null;
    target.tvStoreName = null;
    target.tvMoney = null;
    target.tvState = null;
    target.tvName = null;
    target.tvBanlance = null;
    target.tvCharge = null;
    target.tvChargeMoney = null;
    target.tvSend = null;
    target.tvSendMoney = null;
    target.tvJiFenRest = null;
    target.tvNotify = null;
    target.tvTime = null;
    target.tvOrderId = null;
    target.btnFinish = null;
    target.llBtn = null;
    target.llPrint = null;
    target.mTvPhone = null;

    // The listeners capture target. Removing them releases the activity from the views.
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f08028a.setOnClickListener(null);
    view7f08028a = null;
    view7f080589.setOnClickListener(null);
    view7f080589 = null;
    view7f080576.setOnClickListener(null);
    view7f080576 = null;
  }
}
