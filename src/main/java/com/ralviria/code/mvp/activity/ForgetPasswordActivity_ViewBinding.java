/*
 * ButterKnife binding for ForgetPasswordActivity. The constructor finds three clickable views by
 * id, stores each as an activity field and as a local reference, and attaches debouncing listeners
 * that forward the click to onViewCliced; it also binds the title text view. unbind nulls the
 * activity fields, detaches and drops the three listeners, and throws if it is called a second
 * time.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View tvUrlClickView;
  private View btnFinishClickView;
  private View btnBackClickView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Defaults the search root to the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout; castView
    // then checks that the view's type is TextView.
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onViewCliced'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    tvUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliced(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewCliced'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliced(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewCliced'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliced(p0);
      }
    });
    // The title is bound without a listener because it only displays text.
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_tittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A target that is already null means unbind has run before, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUrl = null;
    target.btnFinish = null;
    target.btn_back = null;
    target.tv_tittle = null;

    // Each listener is removed so the views stop referring to the activity once it is unbound.
    tvUrlClickView.setOnClickListener(null);
    tvUrlClickView = null;
    btnFinishClickView.setOnClickListener(null);
    btnFinishClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
