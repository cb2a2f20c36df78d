/*
 * Connects a NumberInputFragment to the views of its inflated layout. The constructor finds each
 * view by resource id under source, casts it to the field's widget type and stores it on the
 * fragment. It also gives fifteen views (the ll_back row, the input field, twelve keypad keys and
 * togo_member_number_input) a debouncing click listener, and each of these calls the same
 * target.onViewClicked. unbind undoes this once: it clears the fragment's view fields and then
 * detaches every listener. The fragment must not read a bound field before the constructor has run
 * or after unbind.
 */
package com.ralviria.code.mvp.fragment;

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
import com.ralviria.code.view.LastInputEditText;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the fragment in target until unbind. It also keeps its own reference to each view that has
 * a listener, so unbind can still detach those listeners after it has nulled the fragment's
 * fields.
 */
public class NumberInputFragment_ViewBinding implements Unbinder {
  private NumberInputFragment target;

  /**
   * Each ...ClickedView field holds the same View object as the fragment field it is named after.
   * A new clickable view added to the constructor needs a matching field here and a matching
   * cleanup step in unbind.
   */
  private View llBackClickedView;

  private View etInputNumberClickedView;

  private View btnNum1ClickedView;

  private View btnNum2ClickedView;

  private View btnNum3ClickedView;

  private View btnNum4ClickedView;

  private View btnNum5ClickedView;

  private View btnNum6ClickedView;

  private View btnNum7ClickedView;

  private View btnNum8ClickedView;

  private View btnNum9ClickedView;

  private View btnNum0ClickedView;

  private View btnNumclearClickedView;

  private View btnNumdeleteOneClickedView;

  private View togoMemberNumberInputClickedView;

  @UiThread
  public NumberInputFragment_ViewBinding(final NumberInputFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so the same raw View can be cast for the fragment
    // field and also remembered for unbind.
    View view;
    // The btn_back image gets no listener of its own; the ll_back row on the next lines is the
    // view wired to the handler.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The quoted description is used only in the exception message when the id is not found, so a
    // wrong string changes no behaviour.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickedView = view;
    // DebouncingOnClickListener drops any further clicks, on this or any other debouncing
    // listener, until a re-enable posted to the main thread runs. A quick double tap therefore
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to this one handler, and the clicked View passed in is the only
        // thing that tells the sources apart.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_input_number, "field 'etInputNumber' and method 'onViewClicked'");
    // The input field must be a LastInputEditText in the layout, and it also has a click listener,
    // so tapping it reaches onViewClicked.
    target.etInputNumber = Utils.castView(view, R.id.et_input_number, "field 'etInputNumber'", LastInputEditText.class);
    etInputNumberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The twelve keys from btnNum1 through btnNumdeleteOne are bound the same way and typed as
    // TextView, so any TextView subclass in the layout passes the cast.
    view = Utils.findRequiredView(source, R.id.btnNum1, "field 'btnNum1' and method 'onViewClicked'");
    target.btnNum1 = Utils.castView(view, R.id.btnNum1, "field 'btnNum1'", TextView.class);
    btnNum1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum2, "field 'btnNum2' and method 'onViewClicked'");
    target.btnNum2 = Utils.castView(view, R.id.btnNum2, "field 'btnNum2'", TextView.class);
    btnNum2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum3, "field 'btnNum3' and method 'onViewClicked'");
    target.btnNum3 = Utils.castView(view, R.id.btnNum3, "field 'btnNum3'", TextView.class);
    btnNum3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum4, "field 'btnNum4' and method 'onViewClicked'");
    target.btnNum4 = Utils.castView(view, R.id.btnNum4, "field 'btnNum4'", TextView.class);
    btnNum4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum5, "field 'btnNum5' and method 'onViewClicked'");
    target.btnNum5 = Utils.castView(view, R.id.btnNum5, "field 'btnNum5'", TextView.class);
    btnNum5ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum6, "field 'btnNum6' and method 'onViewClicked'");
    target.btnNum6 = Utils.castView(view, R.id.btnNum6, "field 'btnNum6'", TextView.class);
    btnNum6ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum7, "field 'btnNum7' and method 'onViewClicked'");
    target.btnNum7 = Utils.castView(view, R.id.btnNum7, "field 'btnNum7'", TextView.class);
    btnNum7ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum8, "field 'btnNum8' and method 'onViewClicked'");
    target.btnNum8 = Utils.castView(view, R.id.btnNum8, "field 'btnNum8'", TextView.class);
    btnNum8ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum9, "field 'btnNum9' and method 'onViewClicked'");
    target.btnNum9 = Utils.castView(view, R.id.btnNum9, "field 'btnNum9'", TextView.class);
    btnNum9ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum0, "field 'btnNum0' and method 'onViewClicked'");
    target.btnNum0 = Utils.castView(view, R.id.btnNum0, "field 'btnNum0'", TextView.class);
    btnNum0ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumclear, "field 'btnNumclear' and method 'onViewClicked'");
    target.btnNumclear = Utils.castView(view, R.id.btnNumclear, "field 'btnNumclear'", TextView.class);
    btnNumclearClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne' and method 'onViewClicked'");
    target.btnNumdeleteOne = Utils.castView(view, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne'", TextView.class);
    btnNumdeleteOneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.togo_member_number_input, "field 'togoMemberNumberInput' and method 'onViewClicked'");
    // Unlike the keys, this view is cast to Button, so the layout view with this id must be a
    // Button or a subclass of it.
    target.togoMemberNumberInput = Utils.castView(view, R.id.togo_member_number_input, "field 'togoMemberNumberInput'", Button.class);
    togoMemberNumberInputClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views have no listener, so unbind only nulls them and they have no ClickedView
    // field.
    target.tvMoneyDescription = Utils.findRequiredViewAsType(source, R.id.tv_money_description, "field 'tvMoneyDescription'", TextView.class);
    target.tvInputInputShishoujiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_shishoujiner, "field 'tvInputInputShishoujiner'", TextView.class);
    target.tvInputInputDigndanjiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_digndanjiner, "field 'tvInputInputDigndanjiner'", TextView.class);
    target.tvInputInputYouhuijiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_youhuijiner, "field 'tvInputInputYouhuijiner'", TextView.class);
    target.tvInputInputPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_input_input_pay_method, "field 'tvInputInputPayMethod'", TextView.class);
    // This cast needs the autolayout AutoLinearLayout type; a plain LinearLayout in the layout
    // would make it throw.
    target.llTuikuanListinfo = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan_listinfo, "field 'llTuikuanListinfo'", AutoLinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads these fields sees null, so no view access may run
    // once unbind has been called.
    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.etInputNumber = null;
    target.btnNum1 = null;
    target.btnNum2 = null;
    target.btnNum3 = null;
    target.btnNum4 = null;
    target.btnNum5 = null;
    target.btnNum6 = null;
    target.btnNum7 = null;
    target.btnNum8 = null;
    target.btnNum9 = null;
    target.btnNum0 = null;
    target.btnNumclear = null;
    target.btnNumdeleteOne = null;
    target.togoMemberNumberInput = null;
    target.tvMoneyDescription = null;
    target.tvInputInputShishoujiner = null;
    target.tvInputInputDigndanjiner = null;
    target.tvInputInputYouhuijiner = null;
    target.tvInputInputPayMethod = null;
    target.llTuikuanListinfo = null;
    target.etRemark = null;

    // Each anonymous listener captured target. If the listeners stayed attached, the views would
    // keep the fragment reachable, and a late click would still call onViewClicked on the unbound
    // fragment.
    llBackClickedView.setOnClickListener(null);
    llBackClickedView = null;
    etInputNumberClickedView.setOnClickListener(null);
    etInputNumberClickedView = null;
    btnNum1ClickedView.setOnClickListener(null);
    btnNum1ClickedView = null;
    btnNum2ClickedView.setOnClickListener(null);
    btnNum2ClickedView = null;
    btnNum3ClickedView.setOnClickListener(null);
    btnNum3ClickedView = null;
    btnNum4ClickedView.setOnClickListener(null);
    btnNum4ClickedView = null;
    btnNum5ClickedView.setOnClickListener(null);
    btnNum5ClickedView = null;
    btnNum6ClickedView.setOnClickListener(null);
    btnNum6ClickedView = null;
    btnNum7ClickedView.setOnClickListener(null);
    btnNum7ClickedView = null;
    btnNum8ClickedView.setOnClickListener(null);
    btnNum8ClickedView = null;
    btnNum9ClickedView.setOnClickListener(null);
    btnNum9ClickedView = null;
    btnNum0ClickedView.setOnClickListener(null);
    btnNum0ClickedView = null;
    btnNumclearClickedView.setOnClickListener(null);
    btnNumclearClickedView = null;
    btnNumdeleteOneClickedView.setOnClickListener(null);
    btnNumdeleteOneClickedView = null;
    togoMemberNumberInputClickedView.setOnClickListener(null);
    togoMemberNumberInputClickedView = null;
  }
}
