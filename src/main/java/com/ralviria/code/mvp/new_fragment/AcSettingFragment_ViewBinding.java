/*
 * Routes clicks on three buttons in AcSettingFragment's layout to its onViewClicked through
 * debouncing listeners, and holds each button so unbind can detach them. No fields of the fragment
 * are bound, so unbind only clears the listeners and its own references.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AcSettingFragment_ViewBinding implements Unbinder {
  private AcSettingFragment target;

  private View btnActivityView;
  private View btnRedpackageView;
  private View btnMianyucunView;

  @UiThread
  public AcSettingFragment_ViewBinding(AcSettingFragment target, View source) {
    this.target = target;

    View view;
    // Only the click method is bound for each button; the lookup fails with this description when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_activity, "method 'onViewClicked'");
    btnActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redpackage, "method 'onViewClicked'");
    btnRedpackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mianyucun, "method 'onViewClicked'");
    btnMianyucunView = view;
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
    AcSettingFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped, so the buttons stop calling into
    // the fragment.
    btnActivityView.setOnClickListener(null);
    btnActivityView = null;
    btnRedpackageView.setOnClickListener(null);
    btnRedpackageView = null;
    btnMianyucunView.setOnClickListener(null);
    btnMianyucunView = null;
  }
}
