/*
 * Wires MemberInfoActivity to its layout. The constructor looks up every annotated view under a
 * root view, casts it to the field's type and assigns it to the activity. The back, record and
 * charge containers also get listeners that forward taps to onViewclicked. unbind reverses this:
 * it nulls every field, detaches the three listeners and refuses to run twice.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MemberInfoActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View llBackView;

  private View rlRecordView;

  private View rlChargeView;

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    // Found as a plain View first so the same reference can be cast for the field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewclicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewclicked isn't run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.imageview_icon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'imageview_icon'", CircleImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_member_level = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tv_member_level'", TextView.class);
    target.tv_jifen_count = Utils.findRequiredViewAsType(source, R.id.tv_jifen_count, "field 'tv_jifen_count'", TextView.class);
    target.tv_yue_count = Utils.findRequiredViewAsType(source, R.id.tv_yue_count, "field 'tv_yue_count'", TextView.class);
    target.tv_charge_total = Utils.findRequiredViewAsType(source, R.id.tv_charge_total, "field 'tv_charge_total'", TextView.class);
    target.tv_xiaofei_count = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_count, "field 'tv_xiaofei_count'", TextView.class);
    target.tv_manager_number = Utils.findRequiredViewAsType(source, R.id.tv_manager_number, "field 'tv_manager_number'", TextView.class);
    target.tv_xiaofei_sum = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_sum, "field 'tv_xiaofei_sum'", TextView.class);
    target.tv_register_time = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tv_register_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'onViewclicked'");
    target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_charge, "field 'rlCharge' and method 'onViewclicked'");
    target.rlCharge = Utils.castView(view, R.id.rl_charge, "field 'rlCharge'", RelativeLayout.class);
    rlChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.ll_back = null;
    target.tv_title = null;
    target.imageview_icon = null;
    target.tv_phone = null;
    target.tv_member_name = null;
    target.tv_member_level = null;
    target.tv_jifen_count = null;
    target.tv_yue_count = null;
    target.tv_charge_total = null;
    target.tv_xiaofei_count = null;
    target.tv_manager_number = null;
    target.tv_xiaofei_sum = null;
    target.tv_register_time = null;
    target.rl_record = null;
    target.rlCharge = null;
    target.tvManagerName = null;

    // Removing the listeners drops their references to the activity, so views that outlive it
    // don't keep it alive.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    rlChargeView.setOnClickListener(null);
    rlChargeView = null;
  }
}
