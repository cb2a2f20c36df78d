/*
 * Connects VoiceActivity's annotated fields and click handler to its layout. The constructor finds
 * each required view by id under the given root, casts it to the field's type and assigns it. For
 * the four clickable views it also installs a listener that forwards to target.onClick and
 * remembers the view. unbind reverses this: it clears the fields and listeners, then lets the
 * parent binding clean up its own.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class VoiceActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private VoiceActivity target;

  /**
   * Held only so unbind can detach the listeners set on these views.
   */
  private View cbVoiceOpenView;
  private View cbSuccessView;
  private View cbSuccessTextView;
  private View btnVoiceKeepView;

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    // The parent binding is set up first, with the same target and root.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with the quoted field description,
    // rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_voice_open, "field 'cbVoiceOpen' and method 'onClick'");
    target.cbVoiceOpen = Utils.castView(view, R.id.cb_voice_open, "field 'cbVoiceOpen'", CheckBox.class);
    cbVoiceOpenView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVoiceContent = Utils.findRequiredViewAsType(source, R.id.ll_voice_content, "field 'llVoiceContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_success, "field 'cbSuccess' and method 'onClick'");
    target.cbSuccess = Utils.castView(view, R.id.cb_success, "field 'cbSuccess'", CheckBox.class);
    cbSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_success_text, "field 'cbSuccessText' and method 'onClick'");
    target.cbSuccessText = Utils.castView(view, R.id.cb_success_text, "field 'cbSuccessText'", CheckBox.class);
    cbSuccessTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice_keep, "field 'btnVoiceKeep' and method 'onClick'");
    target.btnVoiceKeep = Utils.castView(view, R.id.btn_voice_keep, "field 'btnVoiceKeep'", Button.class);
    btnVoiceKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceActivity target = this.target;
    // A second unbind call fails fast instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cbVoiceOpen = null;
    target.llVoiceContent = null;
    target.cbSuccess = null;
    target.cbSuccessText = null;
    target.btnVoiceKeep = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold a reference
    // back to the activity.
    cbVoiceOpenView.setOnClickListener(null);
    cbVoiceOpenView = null;
    cbSuccessView.setOnClickListener(null);
    cbSuccessView = null;
    cbSuccessTextView.setOnClickListener(null);
    cbSuccessTextView = null;
    btnVoiceKeepView.setOnClickListener(null);
    btnVoiceKeepView = null;

    super.unbind();
  }
}
