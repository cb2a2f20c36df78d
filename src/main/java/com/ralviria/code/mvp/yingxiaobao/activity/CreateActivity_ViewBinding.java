/*
 * Connects a CreateActivity to its layout. The constructor looks up each required view by id,
 * casts it to the expected widget type and stores it in the activity's fields. It also attaches
 * click listeners to six views, and each listener forwards to the activity's single
 * onViewClicked(View), so the activity tells the sources apart by the view it receives. unbind()
 * may run at most once, after the bindings are no longer needed; it nulls the fields and detaches
 * the listeners whose views the constructor kept.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null doubles as the marker that
   * the bindings are already cleared.
   */
  private CreateActivity target;

  /**
   * The viewSource fields hold the six views that got click listeners: back image, start time, end
   * time, preview, create and the add icon. unbind() needs them to remove those listeners; views
   * bound only as fields need no such reference.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window. The activity must have set its content view before this runs.
   */
  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. A lookup throws IllegalStateException, with a message
   * that includes the given description such as "field 'imgBreak'", if the id is absent or the
   * view has another type. A layout change that drops or retypes one of these views therefore
   * fails here, not later as a NullPointerException.
   */
  @UiThread
  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    viewSource = view;
    // The debouncing listener keeps a quick double tap from invoking onViewClicked twice in a row.
    // The anonymous class captures target, which is why unbind() must remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etSubTitle = Utils.findRequiredViewAsType(source, R.id.et_sub_title, "field 'etSubTitle'", EditText.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.etTitle2 = Utils.findRequiredViewAsType(source, R.id.et_title2, "field 'etTitle2'", EditText.class);
    target.etSubTitle2 = Utils.findRequiredViewAsType(source, R.id.et_sub_title2, "field 'etSubTitle2'", EditText.class);
    target.rlTitle2Bg = Utils.findRequiredViewAsType(source, R.id.rl_title2_bg, "field 'rlTitle2Bg'", RelativeLayout.class);
    target.etTitle3 = Utils.findRequiredViewAsType(source, R.id.et_title3, "field 'etTitle3'", EditText.class);
    target.etSubTitle3 = Utils.findRequiredViewAsType(source, R.id.et_sub_title3, "field 'etSubTitle3'", EditText.class);
    target.rlTitle3Bg = Utils.findRequiredViewAsType(source, R.id.rl_title3_bg, "field 'rlTitle3Bg'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'etAdress'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
    target.btPreview = Utils.castView(view, R.id.bt_preview, "field 'btPreview'", Button.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_create, "field 'btCreate' and method 'onViewClicked'");
    target.btCreate = Utils.castView(view, R.id.bt_create, "field 'btCreate'", Button.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add icon is bound for its click only and has no activity field, so viewSource5 is the
    // only reference to it kept here.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Because target is cleared first, a second call throws IllegalStateException. The local copy
   * keeps the activity reachable for the field resets below.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.rlTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlBg = null;
    target.etTitle = null;
    target.etSubTitle = null;
    target.rlTitleBg = null;
    target.etTitle2 = null;
    target.etSubTitle2 = null;
    target.rlTitle2Bg = null;
    target.etTitle3 = null;
    target.etSubTitle3 = null;
    target.rlTitle3Bg = null;
    target.recycleView = null;
    target.tvTime = null;
    target.etIntroduce = null;
    target.etPhone = null;
    target.etAdress = null;
    target.nestedScrollView = null;
    target.btPreview = null;
    target.btCreate = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer keep it reachable after unbinding.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
