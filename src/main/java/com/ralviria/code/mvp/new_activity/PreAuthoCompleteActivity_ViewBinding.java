/*
 * Connects PreAuthoCompleteActivity's annotated fields and handlers to its layout.
 * ButterKnife.bind(this) creates this class, and its constructor looks up each view id in the
 * source view, casts the view to the field's type and stores it on the activity. The back image
 * and the confirm button get click listeners that call onViewClicked. The used-money field gets a
 * TextWatcher that forwards only the after-change event to afterTextChanged. unbind reverses all
 * of this once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PreAuthoCompleteActivity_ViewBinding implements Unbinder {
  private PreAuthoCompleteActivity target;

  private View imgBreakView;
  private View etUsedMoneyView;
  private TextWatcher etUsedMoneyTextWatcher;
  private View btConfirmView;

  @UiThread
  public PreAuthoCompleteActivity_ViewBinding(PreAuthoCompleteActivity target) {
    // With no explicit root, the window's decor view is searched, so every id bound here must
    // exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreAuthoCompleteActivity_ViewBinding(final PreAuthoCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing. The text names both
    // the field and the handler, so a layout mismatch points straight to the right member.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners. Taps
    // that arrive before the main thread re-enables clicks are dropped, so a quick double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_used_money, "field 'etUsedMoney' and method 'afterTextChanged'");
    target.etUsedMoney = Utils.castView(view, R.id.et_used_money, "field 'etUsedMoney'", EditText.class);
    etUsedMoneyView = view;
    // Only afterTextChanged does anything. The other two callbacks stay empty because the activity
    // binds only the after-change event.
    etUsedMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etUsedMoneyTextWatcher);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvBeizhuCalculator = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator'", TextView.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, since target is nulled on the first. The local copy lets the
    // activity's fields be cleared after that.
    PreAuthoCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvGoodsMoney = null;
    target.tvDeposit = null;
    target.etUsedMoney = null;
    target.tvRefundMoney = null;
    target.tvBeizhuCalculator = null;
    target.llNotify = null;
    target.etRemark = null;
    target.btConfirm = null;
    target.llDeposit = null;

    // Listeners are removed through this class's saved View references, because target.imgBreak
    // and the other activity fields were nulled just above.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    ((TextView) etUsedMoneyView).removeTextChangedListener(etUsedMoneyTextWatcher);
    etUsedMoneyTextWatcher = null;
    etUsedMoneyView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
