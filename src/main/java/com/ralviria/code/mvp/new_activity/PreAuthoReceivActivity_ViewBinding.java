/*
 * Wires the views of a PreAuthoReceivActivity layout to the activity's fields and routes their
 * events back to it. Clicks on the back image, the confirm button and the deposit hint all go to
 * one onViewClicked(View). Edits to the money and deposit fields go to two separate after-change
 * callbacks. The constructor looks up every view once, and the private fields keep the views and
 * watchers so that unbind can later detach the same listeners it attached. unbind may run only
 * once per instance.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PreAuthoReceivActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PreAuthoReceivActivity target;

  private View imgBreakView;

  private View etMoneyView;

  /**
   * Kept so unbind can remove this exact instance, since removeTextChangedListener only removes a
   * watcher it was given earlier.
   */
  private TextWatcher etMoneyTextWatcher;

  private View etDepositView;

  private TextWatcher etDepositTextWatcher;

  private View confirmView;

  private View depositHintView;

  @UiThread
  public PreAuthoReceivActivity_ViewBinding(PreAuthoReceivActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreAuthoReceivActivity_ViewBinding(final PreAuthoReceivActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these views fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap is not delivered as
    // two clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'afterTextChanged'");
    target.etMoney = Utils.castView(view, R.id.et_money, "field 'etMoney'", EditText.class);
    etMoneyView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty.
    etMoneyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etMoneyTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_deposit, "field 'etDeposit' and method 'afterDepositTextChanged'");
    target.etDeposit = Utils.castView(view, R.id.et_deposit, "field 'etDeposit'", EditText.class);
    etDepositView = view;
    // Same pattern as the money field, but it forwards to a separate method so the activity can
    // tell the two inputs apart.
    etDepositTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterDepositTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etDepositTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etRemark has no listener, so it is looked up and cast in one call, and no view reference is
    // kept for unbind.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit_hint, "field 'tvDepositHint' and method 'onViewClicked'");
    target.tvDepositHint = Utils.castView(view, R.id.tv_deposit_hint, "field 'tvDepositHint'", TextView.class);
    depositHintView = view;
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
    PreAuthoReceivActivity target = this.target;
    // The target is cleared before anything else, so a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.etMoney = null;
    target.etDeposit = null;
    target.btConfirm = null;
    target.etRemark = null;
    target.tvDepositHint = null;

    // Listeners are detached from the stored views rather than through the target's fields,
    // because those fields were just set to null above.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    ((TextView) etMoneyView).removeTextChangedListener(etMoneyTextWatcher);
    etMoneyTextWatcher = null;
    etMoneyView = null;
    ((TextView) etDepositView).removeTextChangedListener(etDepositTextWatcher);
    etDepositTextWatcher = null;
    etDepositView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    depositHintView.setOnClickListener(null);
    depositHintView = null;
  }
}
