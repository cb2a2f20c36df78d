/*
 * Assigns six views of ErFireWebViewActivity by id from a root view through ButterKnife, casting
 * each to its field type, and clears them in unbind. No click listeners are attached here; the
 * activity sets its own back-button handler. The one-argument constructor searches the window's
 * decor view, so the layout must already be set.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ErFireWebViewActivity_ViewBinding implements Unbinder {
  private ErFireWebViewActivity target;

  @UiThread
  public ErFireWebViewActivity_ViewBinding(ErFireWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErFireWebViewActivity_ViewBinding(ErFireWebViewActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlWebView = Utils.findRequiredViewAsType(source, R.id.ll_web_view, "field 'mLlWebView'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mIvBack'", ImageView.class);
    target.mWebViewHot = Utils.findRequiredViewAsType(source, R.id.web_view_hot, "field 'mWebViewHot'", WebView.class);
    target.mIvErHotQr = Utils.findRequiredViewAsType(source, R.id.iv_er_hot_qr, "field 'mIvErHotQr'", ImageView.class);
    target.mLlErHotQr = Utils.findRequiredViewAsType(source, R.id.ll_er_hot_qr, "field 'mLlErHotQr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErFireWebViewActivity target = this.target;
    // Clearing target first makes unbind one-shot. The activity's onDestroy relies on this by
    // calling it once, after which mWebViewHot reads as null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlWebView = null;
    target.mIvBack = null;
    target.mWebViewHot = null;
    target.mIvErHotQr = null;
    target.mLlErHotQr = null;
  }
}
