/*
 * Binds the @BindView fields of MemberCusumSendActivity and its back-image click for ButterKnife.
 * img_break gets a debouncing listener that calls onViewClicked, and every other id is looked up
 * and cast to its field's type. unbind nulls each of these fields, removes the listener and
 * refuses a second call.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MemberCusumSendActivity_ViewBinding implements Unbinder {
  private MemberCusumSendActivity target;

  private View imgBreakView;

  @UiThread
  public MemberCusumSendActivity_ViewBinding(MemberCusumSendActivity target) {
    // The window's decor view becomes the search root, so the views must already exist, as they do
    // after setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCusumSendActivity_ViewBinding(final MemberCusumSendActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each findRequiredViewAsType requires the id in source and checks the view's class, failing
    // with the field name in its message. A layout that lacks any one of these ids therefore fails
    // at bind time, not at first use.
    target.imgSerchMember = Utils.findRequiredViewAsType(source, R.id.img_serch_member, "field 'imgSerchMember'", ImageView.class);
    target.tvHuodongName = Utils.findRequiredViewAsType(source, R.id.tv_huodong_name, "field 'tvHuodongName'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvZhengsongMainzhi = Utils.findRequiredViewAsType(source, R.id.tv_zhengsong_mainzhi, "field 'tvZhengsongMainzhi'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", TextView.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.tvTiaojianMoney = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian_money, "field 'tvTiaojianMoney'", TextView.class);
    target.tvYouhuiquanNumberText = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_number_text, "field 'tvYouhuiquanNumberText'", TextView.class);
    target.tvYouhuiquanNumber = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_number, "field 'tvYouhuiquanNumber'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvTimePicker = Utils.findRequiredViewAsType(source, R.id.tv_time_picker, "field 'tvTimePicker'", TextView.class);
    target.tvLishixiaofeiMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_lishixiaofei_money_text, "field 'tvLishixiaofeiMoneyText'", TextView.class);
    target.tvLishixiaofeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_lishixiaofei_money, "field 'tvLishixiaofeiMoney'", TextView.class);
    target.tvLisixiaofeinumberText = Utils.findRequiredViewAsType(source, R.id.tv_lisixiaofeinumber_text, "field 'tvLisixiaofeinumberText'", TextView.class);
    target.tvLisixiaofeinumber = Utils.findRequiredViewAsType(source, R.id.tv_lisixiaofeinumber, "field 'tvLisixiaofeinumber'", TextView.class);
    target.tvCusum = Utils.findRequiredViewAsType(source, R.id.tv_cusum, "field 'tvCusum'", TextView.class);
    target.tvCanget = Utils.findRequiredViewAsType(source, R.id.tv_canget, "field 'tvCanget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCusumSendActivity target = this.target;
    // Nulling target first makes any later unbind throw above instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.imgSerchMember = null;
    target.tvHuodongName = null;
    target.tvTitleName = null;
    target.tvZhengsongMainzhi = null;
    target.tvSendMoney = null;
    target.tvTiaojian = null;
    target.tvTiaojianMoney = null;
    target.tvYouhuiquanNumberText = null;
    target.tvYouhuiquanNumber = null;
    target.tvUseTime = null;
    target.tvTimePicker = null;
    target.tvLishixiaofeiMoneyText = null;
    target.tvLishixiaofeiMoney = null;
    target.tvLisixiaofeinumberText = null;
    target.tvLisixiaofeinumber = null;
    target.tvCusum = null;
    target.tvCanget = null;

    // Removing the listener drops its reference to the activity, and nulling imgBreakView releases
    // the view from this binding.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
