/*
 * Connects the views in ActivityCreateActivity's window to fields on that activity and sends their
 * clicks back to it. The two-argument constructor looks up each id under the given root view,
 * casts it to the field's widget type and stores it on the target. For each clickable id it also
 * keeps the view in one of its own private fields and attaches a debouncing click listener. Clicks
 * go to one of two separate target methods, onviewClicked or onViewClicked, chosen per view.
 * unbind() may run only once after construction; it nulls every target field and removes every
 * listener through the saved views.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ActivityCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() clears it first, so a non-null
   * value means the bindings are live and a second unbind() fails.
   */
  private ActivityCreateActivity target;

  /**
   * Each private View field holds one clickable view so unbind() can still reach it to remove its
   * listener after the target's fields have been nulled.
   */
  private View view2131231348;

  private View view2131233183;

  private View view2131232697;

  private View view2131230927;

  private View view2131231441;

  private View view2131231442;

  private View view2131231443;

  private View view2131231444;

  private View view2131231657;

  private View view2131231445;

  private View view2131231446;

  private View view2131232691;

  private View view2131231419;

  /**
   * Binds against the window's decor view, so every id below must be somewhere in the window's
   * view tree. Call this only after the content view is set, or the first required lookup throws.
   */
  @UiThread
  public ActivityCreateActivity_ViewBinding(ActivityCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: source must contain every id used below, with a matching widget class. Otherwise
   * Utils.findRequiredView or castView throws IllegalStateException, and the message quotes the
   * description string. A layout change that drops or retypes one of these ids therefore fails at
   * bind time, not on first use.
   */
  @UiThread
  public ActivityCreateActivity_ViewBinding(final ActivityCreateActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first fetched as a plain View, so one reference can be cast into the
    // target field, saved for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onviewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view2131231348 = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a quick double tap fires doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This goes to onviewClicked with a lowercase v, which is a different method from the
        // onViewClicked used by the close icons. Within each method the target tells the views
        // apart by p0.
        target.onviewClicked(p0);
      }
    });
    // Views without callbacks use findRequiredViewAsType, which looks up and casts in a single
    // call. No local reference is kept because there is no listener to remove later.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onviewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    view2131233183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onviewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    view2131232697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onviewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClicked(p0);
      }
    });
    // The charge and send inputs come in six numbered groups, 01 to 06. Each group has two
    // EditTexts, a close icon and a containing LinearLayout. Adding or removing a group means
    // changing the matching lookups, listener, saved view and unbind lines together.
    target.tvCharge01 = Utils.findRequiredViewAsType(source, R.id.tv_charge_01, "field 'tvCharge01'", EditText.class);
    target.tvSend01 = Utils.findRequiredViewAsType(source, R.id.tv_send_01, "field 'tvSend01'", EditText.class);
    // The close icons are wired to onViewClicked with a capital V, not to the onviewClicked used
    // by the header, time and submit views.
    view = Utils.findRequiredView(source, R.id.iv_close_01, "field 'ivClose01' and method 'onViewClicked'");
    target.ivClose01 = Utils.castView(view, R.id.iv_close_01, "field 'ivClose01'", ImageView.class);
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCase01 = Utils.findRequiredViewAsType(source, R.id.ll_case_01, "field 'llCase01'", LinearLayout.class);
    target.tvCharge02 = Utils.findRequiredViewAsType(source, R.id.tv_charge_02, "field 'tvCharge02'", EditText.class);
    target.tvSend02 = Utils.findRequiredViewAsType(source, R.id.tv_send_02, "field 'tvSend02'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_02, "field 'ivClose02' and method 'onViewClicked'");
    target.ivClose02 = Utils.castView(view, R.id.iv_close_02, "field 'ivClose02'", ImageView.class);
    view2131231442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCase02 = Utils.findRequiredViewAsType(source, R.id.ll_case_02, "field 'llCase02'", LinearLayout.class);
    target.tvCharge03 = Utils.findRequiredViewAsType(source, R.id.tv_charge_03, "field 'tvCharge03'", EditText.class);
    target.tvSend03 = Utils.findRequiredViewAsType(source, R.id.tv_send_03, "field 'tvSend03'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_03, "field 'ivClose03' and method 'onViewClicked'");
    target.ivClose03 = Utils.castView(view, R.id.iv_close_03, "field 'ivClose03'", ImageView.class);
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCase03 = Utils.findRequiredViewAsType(source, R.id.ll_case_03, "field 'llCase03'", LinearLayout.class);
    target.tvCharge04 = Utils.findRequiredViewAsType(source, R.id.tv_charge_04, "field 'tvCharge04'", EditText.class);
    target.tvSend04 = Utils.findRequiredViewAsType(source, R.id.tv_send_04, "field 'tvSend04'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_04, "field 'ivClose04' and method 'onViewClicked'");
    target.ivClose04 = Utils.castView(view, R.id.iv_close_04, "field 'ivClose04'", ImageView.class);
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other group layouts, ll_case_04 has a click listener. That is why it is fetched
    // with findRequiredView and keeps its own saved view for unbind().
    view = Utils.findRequiredView(source, R.id.ll_case_04, "field 'llCase04' and method 'onViewClicked'");
    target.llCase04 = Utils.castView(view, R.id.ll_case_04, "field 'llCase04'", LinearLayout.class);
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCharge05 = Utils.findRequiredViewAsType(source, R.id.tv_charge_05, "field 'tvCharge05'", EditText.class);
    target.tvSend05 = Utils.findRequiredViewAsType(source, R.id.tv_send_05, "field 'tvSend05'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_05, "field 'ivClose05' and method 'onViewClicked'");
    target.ivClose05 = Utils.castView(view, R.id.iv_close_05, "field 'ivClose05'", ImageView.class);
    view2131231445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCase05 = Utils.findRequiredViewAsType(source, R.id.ll_case_05, "field 'llCase05'", LinearLayout.class);
    target.tvCharge06 = Utils.findRequiredViewAsType(source, R.id.tv_charge_06, "field 'tvCharge06'", EditText.class);
    target.tvSend06 = Utils.findRequiredViewAsType(source, R.id.tv_send_06, "field 'tvSend06'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_06, "field 'ivClose06' and method 'onViewClicked'");
    target.ivClose06 = Utils.castView(view, R.id.iv_close_06, "field 'ivClose06'", ImageView.class);
    view2131231446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCase06 = Utils.findRequiredViewAsType(source, R.id.ll_case_06, "field 'llCase06'", LinearLayout.class);
    // The field is tvDownXia while the id is tv_downloadxia. Lookup failures quote the field name
    // from the description string, not the id. Its clicks go to onviewClicked.
    view = Utils.findRequiredView(source, R.id.tv_downloadxia, "field 'tvDownXia' and method 'onviewClicked'");
    target.tvDownXia = Utils.castView(view, R.id.tv_downloadxia, "field 'tvDownXia'", TextView.class);
    view2131232691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // iv_add is bound only for its click: the description names just the method and no target
    // field is assigned. The saved view below is the only reference unbind() has for detaching it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views and detaches every listener set in the
   * constructor. The target is copied to a local and this.target is cleared before anything else.
   * A repeated call therefore hits the null check and throws IllegalStateException rather than
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every target field the constructor assigned, clickable ones included. The clickable
    // views are still reachable through the private fields for the listener removal below.
    target.imgBreak = null;
    target.tvTittle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnSubmit = null;
    target.tvCharge01 = null;
    target.tvSend01 = null;
    target.ivClose01 = null;
    target.llCase01 = null;
    target.tvCharge02 = null;
    target.tvSend02 = null;
    target.ivClose02 = null;
    target.llCase02 = null;
    target.tvCharge03 = null;
    target.tvSend03 = null;
    target.ivClose03 = null;
    target.llCase03 = null;
    target.tvCharge04 = null;
    target.tvSend04 = null;
    target.ivClose04 = null;
    target.llCase04 = null;
    target.tvCharge05 = null;
    target.tvSend05 = null;
    target.ivClose05 = null;
    target.llCase05 = null;
    target.tvCharge06 = null;
    target.tvSend06 = null;
    target.ivClose06 = null;
    target.llCase06 = null;
    target.tvDownXia = null;
    target.etName = null;

    // Listeners are removed through the saved views because the target fields are already null at
    // this point. All thirteen clickable views are covered, iv_add included.
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131233183.setOnClickListener(null);
    view2131233183 = null;
    view2131232697.setOnClickListener(null);
    view2131232697 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131231445.setOnClickListener(null);
    view2131231445 = null;
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131232691.setOnClickListener(null);
    view2131232691 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
  }
}
