/*
 * Binds MiniProgramTableEditActivity's layout views into its fields and routes clicks to its
 * single onViewClicked handler. The one-argument constructor binds against the window's decor
 * view. The two-argument constructor looks up each required view, casts it to its field type, and
 * keeps every clickable view in its own field so unbind can later remove its listener. unbind
 * clears the target's fields and listeners, and it may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MiniProgramTableEditActivity_ViewBinding implements Unbinder {
  private MiniProgramTableEditActivity target;

  /**
   * Kept only so unbind can remove the listener set on tv_ok.
   */
  private View view2131232927;

  private View view2131231943;

  private View view2131231944;

  private View view2131230841;

  private View view2131230875;

  @UiThread
  public MiniProgramTableEditActivity_ViewBinding(MiniProgramTableEditActivity target) {
    // Uses the activity's whole decor view as the search root, so every id must be somewhere in
    // its view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniProgramTableEditActivity_ViewBinding(final MiniProgramTableEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131232927 = view;
    // DebouncingOnClickListener filters repeated clicks fired in quick succession before passing
    // the view on, so onViewClicked can tell by id which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on rb_01 and rb_02 also reach onViewClicked. It has no branch for them, so they only
    // change the checked state.
    view = Utils.findRequiredView(source, R.id.rb_01, "field 'rb01' and method 'onViewClicked'");
    target.rb01 = Utils.castView(view, R.id.rb_01, "field 'rb01'", RadioButton.class);
    view2131231943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_02, "field 'rb02' and method 'onViewClicked'");
    target.rb02 = Utils.castView(view, R.id.rb_02, "field 'rb02'", RadioButton.class);
    view2131231944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_back has no field on the activity. Only its listener is bound, so unbind clears the
    // listener and no field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131230875 = view;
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
    MiniProgramTableEditActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop references to its views after unbinding.
    target.tvTitle = null;
    target.tvOk = null;
    target.rb01 = null;
    target.rb02 = null;
    target.etName = null;
    target.etCount = null;
    target.btConfirm = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131232927.setOnClickListener(null);
    view2131232927 = null;
    view2131231943.setOnClickListener(null);
    view2131231943 = null;
    view2131231944.setOnClickListener(null);
    view2131231944 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
