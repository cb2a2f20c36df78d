/*
 * Binds RedPackEditInput's edit text, back image and OK button into its fields, and routes clicks
 * on the image and the button to onViewClicked. It has no parent binding, so unbind alone clears
 * every field and both listeners.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class RedPackEditInput_ViewBinding implements Unbinder {
  private RedPackEditInput target;

  /**
   * Kept so unbind can detach the listeners after the activity fields are nulled.
   */
  private View imgBreakView;

  private View btnOkView;

  @UiThread
  public RedPackEditInput_ViewBinding(RedPackEditInput target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackEditInput_ViewBinding(final RedPackEditInput target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the layout lacks its
    // id.
    target.etRedpackageMan = Utils.findRequiredViewAsType(source, R.id.et_redpackage_man, "field 'etRedpackageMan'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_break, "field 'img_break' and method 'onViewClicked'");
    target.img_break = Utils.castView(view, R.id.img_break, "field 'img_break'", ImageView.class);
    imgBreakView = view;
    // Debounced listener; both views share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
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
    RedPackEditInput target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRedpackageMan = null;
    target.img_break = null;
    target.btn_ok = null;

    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
