/*
 * Binds ProblemFbActivity's title, its four input fields and its submit button to their views, and
 * sends submit clicks to the no-argument onViewClicked through a debouncing listener. The submit
 * view is kept so unbind can remove its listener after nulling every field; a second unbind
 * throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class ProblemFbActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ProblemFbActivity target;

  private View view2131230897;

  @UiThread
  public ProblemFbActivity_ViewBinding(ProblemFbActivity target) {
    // The window's decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemFbActivity_ViewBinding(final ProblemFbActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'editPhoneNum'", EditText.class);
    View view;
    // Throws when the button id is missing from the layout, naming the field and method it was
    // needed for.
    view = Utils.findRequiredView(source, R.id.btn_keep_feedback, "field 'btnKeepFeedback' and method 'onViewClicked'");
    target.btnKeepFeedback = Utils.castView(view, R.id.btn_keep_feedback, "field 'btnKeepFeedback'", Button.class);
    view2131230897 = view;
    // Debouncing ignores further taps until the first is handled, so one quick double tap sends
    // feedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.et_feedback_title, "field 'etFeedbackTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    ProblemFbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etFeedback = null;
    target.editName = null;
    target.editPhoneNum = null;
    target.btnKeepFeedback = null;
    target.etFeedbackTitle = null;

    // Removing the listener drops the button's reference to the activity.
    view2131230897.setOnClickListener(null);
    view2131230897 = null;

    super.unbind();
  }
}
