/*
 * Connects PreAuthoDepositActivity's annotated fields and its single click handler to the layout.
 * The constructor looks up each id in the source view, casts the view to the field's type and
 * assigns it on the activity. The back image, the three rule tiles and the confirm button all get
 * a listener that calls onViewClicked, which tells them apart by view id. The two text fields and
 * the labels are only looked up. unbind clears the fields and detaches the five listeners.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PreAuthoDepositActivity_ViewBinding implements Unbinder {
  private PreAuthoDepositActivity target;

  private View imgBreakView;
  private View rlType01View;
  private View rlType02View;
  private View rlType03View;
  private View btConfirmView;

  @UiThread
  public PreAuthoDepositActivity_ViewBinding(PreAuthoDepositActivity target) {
    // The decor view is the search root, so every id bound here must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreAuthoDepositActivity_ViewBinding(final PreAuthoDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView. A layout change therefore fails at bind time rather than
    // showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // All five listeners share ButterKnife's debounce flag. A tap arriving before the main thread
    // re-enables clicks is dropped, so a quick double tap on confirm does not reach onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType01 = Utils.findRequiredViewAsType(source, R.id.tv_type_01, "field 'tvType01'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type_01, "field 'rlType01' and method 'onViewClicked'");
    target.rlType01 = Utils.castView(view, R.id.rl_type_01, "field 'rlType01'", RelativeLayout.class);
    rlType01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType02 = Utils.findRequiredViewAsType(source, R.id.tv_type_02, "field 'tvType02'", TextView.class);
    // etMoney and etTimes get no listener here. The activity alone decides whether they are
    // enabled.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_type_02, "field 'rlType02' and method 'onViewClicked'");
    target.rlType02 = Utils.castView(view, R.id.rl_type_02, "field 'rlType02'", RelativeLayout.class);
    rlType02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType03 = Utils.findRequiredViewAsType(source, R.id.tv_type_03, "field 'tvType03'", TextView.class);
    target.etTimes = Utils.findRequiredViewAsType(source, R.id.et_times, "field 'etTimes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_type_03, "field 'rlType03' and method 'onViewClicked'");
    target.rlType03 = Utils.castView(view, R.id.rl_type_03, "field 'rlType03'", RelativeLayout.class);
    rlType03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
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
    PreAuthoDepositActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvType01 = null;
    target.tvDescribe = null;
    target.rlType01 = null;
    target.tvType02 = null;
    target.etMoney = null;
    target.rlType02 = null;
    target.tvType03 = null;
    target.etTimes = null;
    target.rlType03 = null;
    target.btConfirm = null;

    // The saved View references are used because the activity's fields were nulled above. Only the
    // five views that received a listener need one removed; fields such as etMoney are just
    // nulled.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    rlType01View.setOnClickListener(null);
    rlType01View = null;
    rlType02View.setOnClickListener(null);
    rlType02View = null;
    rlType03View.setOnClickListener(null);
    rlType03View = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
