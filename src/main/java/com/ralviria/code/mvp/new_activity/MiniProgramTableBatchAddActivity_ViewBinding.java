/*
 * Binds the batch table-creation screen's views for ButterKnife. The constructor finds every
 * required view under the source view and assigns it to the matching activity field. The back
 * button, both region radio buttons and the confirm button also get debouncing listeners that
 * forward to onViewClicked. unbind nulls all ten fields, detaches those four listeners and throws
 * if it is called again.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.REditText;

public class MiniProgramTableBatchAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private MiniProgramTableBatchAddActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners; the other six
   * views are reachable only through the activity's fields.
   */
  private View view2131230875;

  private View view2131231943;

  private View view2131231944;

  private View view2131230841;

  @UiThread
  public MiniProgramTableBatchAddActivity_ViewBinding(MiniProgramTableBatchAddActivity target) {
    // The one-argument form searches from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniProgramTableBatchAddActivity_ViewBinding(final MiniProgramTableBatchAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout mismatch fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131230875 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvOk is bound as a field only, with no click listener, so taps on it do nothing on this
    // screen.
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_01, "field 'rb01' and method 'onViewClicked'");
    target.rb01 = Utils.castView(view, R.id.rb_01, "field 'rb01'", RadioButton.class);
    view2131231943 = view;
    // Clicks on the radio buttons are forwarded too, although onViewClicked has no case for them.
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
    // The four input fields are bound without listeners; their text is read only when confirm is
    // pressed.
    target.etHead = Utils.findRequiredViewAsType(source, R.id.et_head, "field 'etHead'", EditText.class);
    target.etNameStart = Utils.findRequiredViewAsType(source, R.id.et_name_start, "field 'etNameStart'", REditText.class);
    target.etNameEnd = Utils.findRequiredViewAsType(source, R.id.et_name_end, "field 'etNameEnd'", REditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    // The confirm button's clicks lead to validation and the batch request in onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131230841 = view;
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
    MiniProgramTableBatchAddActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.rb01 = null;
    target.rb02 = null;
    target.etHead = null;
    target.etNameStart = null;
    target.etNameEnd = null;
    target.etCount = null;
    target.btConfirm = null;

    // Listeners are detached before the view references are dropped, so the released views no
    // longer call into the activity.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231943.setOnClickListener(null);
    view2131231943 = null;
    view2131231944.setOnClickListener(null);
    view2131231944 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
