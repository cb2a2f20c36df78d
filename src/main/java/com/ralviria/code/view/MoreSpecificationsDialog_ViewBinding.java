/*
 * Wires MoreSpecificationsDialog's annotated views and clicks. The constructor looks up each
 * required view by id and stores the text fields and radio buttons in the dialog's fields. It
 * routes clicks on the two radio buttons and on the cancel and add texts to onViewClicked. It
 * keeps its own references to those clicked views, so unbind can detach their listeners and null
 * the dialog's fields. Each binding can be cleared only once.
 */
package com.ralviria.code.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MoreSpecificationsDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a repeated call.
   */
  private MoreSpecificationsDialog target;

  private View rbDialogSweepView;
  private View rbDialogSendView;
  private View tvDialogCancelView;
  private View tvDialogAddView;

  @UiThread
  public MoreSpecificationsDialog_ViewBinding(MoreSpecificationsDialog target) {
    // Uses the dialog window's decor view as the root. The content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSpecificationsDialog_ViewBinding(final MoreSpecificationsDialog target, View source) {
    this.target = target;

    View view;
    target.mEtDialogTitle = Utils.findRequiredViewAsType(source, R.id.et_dialog_title, "field 'mEtDialogTitle'", EditText.class);
    target.mEtDialogPresentPrice = Utils.findRequiredViewAsType(source, R.id.et_dialog_present_price, "field 'mEtDialogPresentPrice'", EditText.class);
    target.mEtDialogOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_dialog_original_price, "field 'mEtDialogOriginalPrice'", EditText.class);
    // Each radio button is both a field and a click target, so it is found once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rb_dialog_sweep, "field 'mRbDialogSweep' and method 'onViewClicked'");
    target.mRbDialogSweep = Utils.castView(view, R.id.rb_dialog_sweep, "field 'mRbDialogSweep'", RadioButton.class);
    rbDialogSweepView = view;
    // Taps pass through a debouncing listener before reaching onViewClicked, so rapid repeated
    // taps are not all dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dialog_send, "field 'mRbDialogSend' and method 'onViewClicked'");
    target.mRbDialogSend = Utils.castView(view, R.id.rb_dialog_send, "field 'mRbDialogSend'", RadioButton.class);
    rbDialogSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel and add texts have no fields in the dialog; they are only click targets.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "method 'onViewClicked'");
    tvDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_add, "method 'onViewClicked'");
    tvDialogAddView = view;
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
    MoreSpecificationsDialog target = this.target;
    // target is cleared first, so a second call fails at this check instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDialogTitle = null;
    target.mEtDialogPresentPrice = null;
    target.mEtDialogOriginalPrice = null;
    target.mRbDialogSweep = null;
    target.mRbDialogSend = null;

    // Detaching the listeners stops later clicks from reaching a dialog whose view fields are now
    // null.
    rbDialogSweepView.setOnClickListener(null);
    rbDialogSweepView = null;
    rbDialogSendView.setOnClickListener(null);
    rbDialogSendView = null;
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogAddView.setOnClickListener(null);
    tvDialogAddView = null;
  }
}
