/*
 * Binds HexiaoJiluActivity's four view fields to the views under a root view and routes debounced
 * back-button clicks to the activity's no-argument onViewClicked(). Each lookup throws if its id
 * is missing or has the wrong type. unbind() nulls the fields and detaches the listener, and it
 * works only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralviria.code.R;

public class HexiaoJiluActivity_ViewBinding implements Unbinder {
  private HexiaoJiluActivity target;

  private View btnBackView;

  @UiThread
  public HexiaoJiluActivity_ViewBinding(HexiaoJiluActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HexiaoJiluActivity_ViewBinding(final HexiaoJiluActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded without the view, since this handler only serves the back button.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tab layout and pager are bound without listeners; the activity wires them together
    // itself.
    target.tbHexiao = Utils.findRequiredViewAsType(source, R.id.tb_hexiao, "field 'tbHexiao'", XTabLayout.class);
    target.vpHexiao = Utils.findRequiredViewAsType(source, R.id.vp_hexiao, "field 'vpHexiao'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HexiaoJiluActivity target = this.target;
    // A second call throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tbHexiao = null;
    target.vpHexiao = null;

    // Removing the listener drops its captured reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
