/*
 * Connects each annotated field of CreateMianCunActivity to its view by ID and casts it to the
 * declared type. It routes both radio buttons' checked changes to radioButtonCheckChange and the
 * clicks of six views to onViewClicked through DebouncingOnClickListener. Each view that has a
 * listener is kept in a field so unbind can detach it. unbind clears the activity's fields and
 * listeners once; a second call throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CreateMianCunActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CreateMianCunActivity target;

  /**
   * References to views that got a listener, kept only so unbind can remove those listeners;
   * img_break has no target field and is reached only through imgBreakView.
   */
  private View countRbView;
  private View numRbView;
  private View shopNameTvView;
  private View startTvView;
  private View endTvView;
  private View categoryTvView;
  private View confirmBtnView;
  private View imgBreakView;

  @UiThread
  public CreateMianCunActivity_ViewBinding(CreateMianCunActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMianCunActivity_ViewBinding(final CreateMianCunActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    // The radio buttons get a raw checked-change listener with no debouncing, because every
    // checked and unchecked transition has to reach radioButtonCheckChange.
    view = Utils.findRequiredView(source, R.id.countRb, "field 'countRb' and method 'radioButtonCheckChange'");
    target.countRb = Utils.castView(view, R.id.countRb, "field 'countRb'", RadioButton.class);
    countRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.radioButtonCheckChange(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.numRb, "field 'numRb' and method 'radioButtonCheckChange'");
    target.numRb = Utils.castView(view, R.id.numRb, "field 'numRb'", RadioButton.class);
    numRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.radioButtonCheckChange(button, isChecked);
      }
    });
    target.countLy = Utils.findRequiredViewAsType(source, R.id.countLy, "field 'countLy'", RelativeLayout.class);
    target.countEt = Utils.findRequiredViewAsType(source, R.id.countEt, "field 'countEt'", EditText.class);
    target.numLy = Utils.findRequiredViewAsType(source, R.id.numLy, "field 'numLy'", RelativeLayout.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.numEt, "field 'numEt'", EditText.class);
    target.disCountLy = Utils.findRequiredViewAsType(source, R.id.disCountLy, "field 'disCountLy'", RelativeLayout.class);
    target.disCountEt = Utils.findRequiredViewAsType(source, R.id.disCountEt, "field 'disCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shopNameTv, "field 'shopNameTv' and method 'onViewClicked'");
    target.shopNameTv = Utils.castView(view, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    shopNameTvView = view;
    // DebouncingOnClickListener ignores a quick second tap until the main thread enables clicks
    // again, so a double tap on the confirm button does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.brandEt = Utils.findRequiredViewAsType(source, R.id.brandEt, "field 'brandEt'", TextView.class);
    target.longEt = Utils.findRequiredViewAsType(source, R.id.longEt, "field 'longEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startTv, "field 'startTv' and method 'onViewClicked'");
    target.startTv = Utils.castView(view, R.id.startTv, "field 'startTv'", TextView.class);
    startTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTv, "field 'endTv' and method 'onViewClicked'");
    target.endTv = Utils.castView(view, R.id.endTv, "field 'endTv'", TextView.class);
    endTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
    target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    categoryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.discountEt = Utils.findRequiredViewAsType(source, R.id.discountEt, "field 'discountEt'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back arrow is looked up only to attach a listener; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMianCunActivity target = this.target;
    // Guards against a second unbind, where the view references would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every injected view field so the activity no longer holds its views after unbinding.
    target.nameEt = null;
    target.countRb = null;
    target.numRb = null;
    target.countLy = null;
    target.countEt = null;
    target.numLy = null;
    target.numEt = null;
    target.disCountLy = null;
    target.disCountEt = null;
    target.shopNameTv = null;
    target.brandEt = null;
    target.longEt = null;
    target.startTv = null;
    target.endTv = null;
    target.mTvCategory = null;
    target.discountEt = null;
    target.scrollView = null;
    target.confirmBtn = null;

    ((CompoundButton) countRbView).setOnCheckedChangeListener(null);
    countRbView = null;
    ((CompoundButton) numRbView).setOnCheckedChangeListener(null);
    numRbView = null;
    shopNameTvView.setOnClickListener(null);
    shopNameTvView = null;
    startTvView.setOnClickListener(null);
    startTvView = null;
    endTvView.setOnClickListener(null);
    endTvView = null;
    categoryTvView.setOnClickListener(null);
    categoryTvView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
