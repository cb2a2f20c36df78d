/*
 * Wires HeXiaoAllKouBeiFregmenet's annotated fields to views in its inflated layout and routes
 * back-button clicks to OnViewClicked through a debouncing listener. unbind reverses this by
 * nulling the fields and detaching the listener, and it may run only once per binding.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HeXiaoAllKouBeiFregmenet_ViewBinding implements Unbinder {
  private HeXiaoAllKouBeiFregmenet target;

  private View btnBackView;

  @UiThread
  public HeXiaoAllKouBeiFregmenet_ViewBinding(final HeXiaoAllKouBeiFregmenet target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of another type, naming the field in the
    // message.
    target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist_1, "field 'stickylist'", StickyListHeadersListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srfv, "field 'srl'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'OnViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Keeps the clicked view, so unbind can still remove its listener after the field is nulled.
    btnBackView = view;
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
    HeXiaoAllKouBeiFregmenet target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickylist = null;
    target.srl = null;
    target.empty_view = null;
    target.tvTittle = null;
    target.btnBack = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
