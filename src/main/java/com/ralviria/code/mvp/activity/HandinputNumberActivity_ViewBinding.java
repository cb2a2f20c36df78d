/*
 * Binds HandinputNumberActivity's view fields to the views under a root view, and sends clicks
 * from the back button, the ten digit keys, clear, delete-one and togoMemberNumberInput to the
 * single target.onViewClicked(View). That method tells the buttons apart by the view it receives.
 * Every lookup is required: ButterKnife's Utils throws IllegalStateException when an id is absent
 * or the view has another type, which stops the constructor partway with earlier fields already
 * set. The binder keeps the target and each clickable view so that unbind() can later null the
 * target's fields and detach every listener, and unbind() may succeed only once.
 */
package com.ralviria.code.mvp.activity;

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
import com.zhy.autolayout.AutoLinearLayout;

public class HandinputNumberActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards, and unbind() uses that null to
   * detect a second call.
   */
  private HandinputNumberActivity target;

  /**
   * Each clickable view is kept here as a plain View, separately from the target's typed field, so
   * unbind() can still reach it after the target's fields are nulled.
   */
  private View btnBackView;

  private View btnNum1View;

  private View btnNum2View;

  private View btnNum3View;

  private View btnNum4View;

  private View btnNum5View;

  private View btnNum6View;

  private View btnNum7View;

  private View btnNum8View;

  private View btnNum9View;

  private View btnNumclearView;

  private View btnNum0View;

  private View btnNumdeleteOneView;

  private View togoMemberNumberInputView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView or every required lookup fails.
   */
  @UiThread
  public HandinputNumberActivity_ViewBinding(HandinputNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandinputNumberActivity_ViewBinding(final HandinputNumberActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the exception message when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks that the view found under btn_back is an ImageView before assigning it, and
    // throws instead of failing later with a ClassCastException.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // posted re-enable, so two taps in the same frame count once; the flag is shared by all such
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so one handler serves all fourteen buttons by checking
        // which view was pressed.
        target.onViewClicked(p0);
      }
    });
    // These views get a field but no listener; findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvMoneyDescription = Utils.findRequiredViewAsType(source, R.id.tv_money_description, "field 'tvMoneyDescription'", TextView.class);
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", EditText.class);
    target.tvInputInputShishoujiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_shishoujiner, "field 'tvInputInputShishoujiner'", TextView.class);
    target.tvInputInputDigndanjiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_digndanjiner, "field 'tvInputInputDigndanjiner'", TextView.class);
    target.tvInputInputYouhuijiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_youhuijiner, "field 'tvInputInputYouhuijiner'", TextView.class);
    target.tvInputInputPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_input_input_pay_method, "field 'tvInputInputPayMethod'", TextView.class);
    // Bound as AutoLinearLayout, so the layout element under this id must be that class or a
    // subclass.
    target.llTuikuanListinfo = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan_listinfo, "field 'llTuikuanListinfo'", AutoLinearLayout.class);
    // The digit keys share the same pattern: look up, type-check as Button, keep the view, attach
    // a debounced listener.
    view = Utils.findRequiredView(source, R.id.btnNum1, "field 'btnNum1' and method 'onViewClicked'");
    target.btnNum1 = Utils.castView(view, R.id.btnNum1, "field 'btnNum1'", Button.class);
    btnNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum2, "field 'btnNum2' and method 'onViewClicked'");
    target.btnNum2 = Utils.castView(view, R.id.btnNum2, "field 'btnNum2'", Button.class);
    btnNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum3, "field 'btnNum3' and method 'onViewClicked'");
    target.btnNum3 = Utils.castView(view, R.id.btnNum3, "field 'btnNum3'", Button.class);
    btnNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row containers are bound between the button rows. Each lookup is independent, so the
    // order only decides which fields are already set if a later lookup throws.
    target.calTopLl = Utils.findRequiredViewAsType(source, R.id.cal_top_ll, "field 'calTopLl'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum4, "field 'btnNum4' and method 'onViewClicked'");
    target.btnNum4 = Utils.castView(view, R.id.btnNum4, "field 'btnNum4'", Button.class);
    btnNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum5, "field 'btnNum5' and method 'onViewClicked'");
    target.btnNum5 = Utils.castView(view, R.id.btnNum5, "field 'btnNum5'", Button.class);
    btnNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum6, "field 'btnNum6' and method 'onViewClicked'");
    target.btnNum6 = Utils.castView(view, R.id.btnNum6, "field 'btnNum6'", Button.class);
    btnNum6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop2Ll = Utils.findRequiredViewAsType(source, R.id.cal_top2_ll, "field 'calTop2Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum7, "field 'btnNum7' and method 'onViewClicked'");
    target.btnNum7 = Utils.castView(view, R.id.btnNum7, "field 'btnNum7'", Button.class);
    btnNum7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum8, "field 'btnNum8' and method 'onViewClicked'");
    target.btnNum8 = Utils.castView(view, R.id.btnNum8, "field 'btnNum8'", Button.class);
    btnNum8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum9, "field 'btnNum9' and method 'onViewClicked'");
    target.btnNum9 = Utils.castView(view, R.id.btnNum9, "field 'btnNum9'", Button.class);
    btnNum9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop3Ll = Utils.findRequiredViewAsType(source, R.id.cal_top3_ll, "field 'calTop3Ll'", AutoLinearLayout.class);
    // Clear and delete-one go to the same handler as the digits, so the handler must tell them
    // apart from digit presses by the view.
    view = Utils.findRequiredView(source, R.id.btnNumclear, "field 'btnNumclear' and method 'onViewClicked'");
    target.btnNumclear = Utils.castView(view, R.id.btnNumclear, "field 'btnNumclear'", Button.class);
    btnNumclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum0, "field 'btnNum0' and method 'onViewClicked'");
    target.btnNum0 = Utils.castView(view, R.id.btnNum0, "field 'btnNum0'", Button.class);
    btnNum0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne' and method 'onViewClicked'");
    target.btnNumdeleteOne = Utils.castView(view, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne'", Button.class);
    btnNumdeleteOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop4Ll = Utils.findRequiredViewAsType(source, R.id.cal_top4_ll, "field 'calTop4Ll'", AutoLinearLayout.class);
    // togoMemberNumberInput is bound as a Button under its own id and shares the common click
    // handler.
    view = Utils.findRequiredView(source, R.id.togo_member_number_input, "field 'togoMemberNumberInput' and method 'onViewClicked'");
    target.togoMemberNumberInput = Utils.castView(view, R.id.togo_member_number_input, "field 'togoMemberNumberInput'", Button.class);
    togoMemberNumberInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop5Ll = Utils.findRequiredViewAsType(source, R.id.cal_top5_ll, "field 'calTop5Ll'", AutoLinearLayout.class);
    // The last binding; tvNotify is assigned only if every earlier lookup succeeded.
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the fields can be cleared after this.target is set
    // to null.
    HandinputNumberActivity target = this.target;
    // A second unbind() finds the target already null and throws, so callers must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding; any code that
    // reads these fields later sees null.
    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvMoneyDescription = null;
    target.etInputNumber = null;
    target.tvInputInputShishoujiner = null;
    target.tvInputInputDigndanjiner = null;
    target.tvInputInputYouhuijiner = null;
    target.tvInputInputPayMethod = null;
    target.llTuikuanListinfo = null;
    target.btnNum1 = null;
    target.btnNum2 = null;
    target.btnNum3 = null;
    target.calTopLl = null;
    target.btnNum4 = null;
    target.btnNum5 = null;
    target.btnNum6 = null;
    target.calTop2Ll = null;
    target.btnNum7 = null;
    target.btnNum8 = null;
    target.btnNum9 = null;
    target.calTop3Ll = null;
    target.btnNumclear = null;
    target.btnNum0 = null;
    target.btnNumdeleteOne = null;
    target.calTop4Ll = null;
    target.togoMemberNumberInput = null;
    target.calTop5Ll = null;
    target.tvNotify = null;

    // Listeners are removed because each anonymous listener captures the target, so leaving them
    // attached would keep the activity reachable from its views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNum1View.setOnClickListener(null);
    btnNum1View = null;
    btnNum2View.setOnClickListener(null);
    btnNum2View = null;
    btnNum3View.setOnClickListener(null);
    btnNum3View = null;
    btnNum4View.setOnClickListener(null);
    btnNum4View = null;
    btnNum5View.setOnClickListener(null);
    btnNum5View = null;
    btnNum6View.setOnClickListener(null);
    btnNum6View = null;
    btnNum7View.setOnClickListener(null);
    btnNum7View = null;
    btnNum8View.setOnClickListener(null);
    btnNum8View = null;
    btnNum9View.setOnClickListener(null);
    btnNum9View = null;
    btnNumclearView.setOnClickListener(null);
    btnNumclearView = null;
    btnNum0View.setOnClickListener(null);
    btnNum0View = null;
    btnNumdeleteOneView.setOnClickListener(null);
    btnNumdeleteOneView = null;
    togoMemberNumberInputView.setOnClickListener(null);
    togoMemberNumberInputView = null;
  }
}
