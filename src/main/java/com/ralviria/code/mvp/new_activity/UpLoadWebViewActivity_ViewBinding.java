/*
 * Connects UpLoadWebViewActivity's WebView, back layout, title and close text fields to views
 * found by ID. Debounced clicks on the back layout and the close text both go to
 * OnViewClicked(View), which switches on the view ID. unbind can run only once: it clears the four
 * fields and both click listeners, and a second call throws IllegalStateException.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class UpLoadWebViewActivity_ViewBinding implements Unbinder {
  private UpLoadWebViewActivity target;

  private View llBackView;

  private View tvOkView;

  @UiThread
  public UpLoadWebViewActivity_ViewBinding(UpLoadWebViewActivity target) {
    // The decor view is the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadWebViewActivity_ViewBinding(final UpLoadWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so that unbind can remove the listener from this view.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so OnViewClicked can tell back from close by its ID.
        target.OnViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadWebViewActivity target = this.target;
    // A null target means unbind already ran, so the second call fails rather than acting on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.llBack = null;
    target.tvTittle = null;
    target.tvOk = null;

    // Detaching both listeners stops clicks from reaching the activity after unbinding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
