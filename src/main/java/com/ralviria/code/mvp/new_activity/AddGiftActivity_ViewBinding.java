/*
 * Binds the add-gift screen's views into AddGiftActivity's fields and sends clicks from seven of
 * them to the activity's onViewClicked. The two-argument constructor first lets the toolbar base
 * class bind its own views, then binds this screen's views. Each clickable view is also kept in a
 * private field of this class. unbind later uses those fields to detach the listeners, clears
 * every bound field on the activity, and then calls the base class's unbind.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class AddGiftActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private AddGiftActivity target;

  /**
   * Seven private view fields follow, each holding one clickable view so that unbind can remove
   * its listener without looking the view up again.
   */
  private View view7f08022b;

  private View view7f08027a;

  private View view7f0801f1;

  private View view7f0801f2;

  private View view7f080386;

  private View view7f080135;

  private View view7f0801b2;

  @UiThread
  public AddGiftActivity_ViewBinding(AddGiftActivity target) {
    // Searches the window's decor view, so any id anywhere in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGiftActivity_ViewBinding(final AddGiftActivity target, View source) {
    // The toolbar base class binds its views from the same source before this screen's fields are
    // set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that exception message.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    // Clickable views are found once, cast into the activity field, kept in a private field, and
    // then given a listener. Add, both radio buttons, both time labels and the add button repeat
    // this same sequence.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgdelete' and method 'onViewClicked'");
    target.imgdelete = Utils.castView(view, R.id.img_delete, "field 'imgdelete'", ImageView.class);
    view7f08022b = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before it re-enables
    // itself. Every clickable view calls the same onViewClicked with the tapped view, so the
    // activity must tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPhotoOut = Utils.findRequiredViewAsType(source, R.id.rl_photo_out, "field 'rlPhotoOut'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgadd' and method 'onViewClicked'");
    target.imgadd = Utils.castView(view, R.id.img_add, "field 'imgadd'", ImageView.class);
    view7f08027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGiftName = Utils.findRequiredViewAsType(source, R.id.et_gift_name, "field 'etGiftName'", EditText.class);
    target.etGiftJifen = Utils.findRequiredViewAsType(source, R.id.et_gift_jifen, "field 'etGiftJifen'", EditText.class);
    target.etGgiftSum = Utils.findRequiredViewAsType(source, R.id.et_gift_sum, "field 'etGgiftSum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_forever, "field 'rbForever' and method 'onViewClicked'");
    target.rbForever = Utils.castView(view, R.id.rb_forever, "field 'rbForever'", RadioButton.class);
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_days, "field 'rbDays' and method 'onViewClicked'");
    target.rbDays = Utils.castView(view, R.id.rb_days, "field 'rbDays'", RadioButton.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGiftNnumber = Utils.findRequiredViewAsType(source, R.id.et_gift_number, "field 'etGiftNnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    view7f080386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    view7f080135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUse = Utils.findRequiredViewAsType(source, R.id.et_use, "field 'etUse'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_addgift, "field 'btnAddGift' and method 'onViewClicked'");
    target.btnAddGift = Utils.castView(view, R.id.btn_addgift, "field 'btnAddGift'", Button.class);
    view7f0801b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and its container are bound without listeners, so they have no private field here.
    target.imgTu = Utils.findRequiredViewAsType(source, R.id.img_tu, "field 'imgTu'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local lets the field be nulled at once, so a second unbind call
    // reaches the guard and throws instead of running twice.
    AddGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views that belong to the destroyed
    // layout.
    target.tvtitle = null;
    target.imgdelete = null;
    target.rlPhotoOut = null;
    target.imgadd = null;
    target.etGiftName = null;
    target.etGiftJifen = null;
    target.etGgiftSum = null;
    target.rbForever = null;
    target.rbDays = null;
    target.etGiftNnumber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etUse = null;
    target.btnAddGift = null;
    target.imgTu = null;
    target.rl_img = null;

    // Each listener is detached before its field is nulled; after that, taps can no longer reach
    // the unbound activity.
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
    view7f08027a.setOnClickListener(null);
    view7f08027a = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080386.setOnClickListener(null);
    view7f080386 = null;
    view7f080135.setOnClickListener(null);
    view7f080135 = null;
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;

    // The base class's bindings are released last, after this screen's own fields and listeners.
    super.unbind();
  }
}
