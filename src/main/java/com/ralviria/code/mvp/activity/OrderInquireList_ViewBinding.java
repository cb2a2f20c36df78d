/*
 * Connects OrderInquireList's annotated fields to views found by id under a source view, and sends
 * clicks on ll_back through a debouncing listener to onViewClicked. unbind clears those fields and
 * the listener.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class OrderInquireList_ViewBinding implements Unbinder {
  private OrderInquireList target;

  private View llBack;

  @UiThread
  public OrderInquireList_ViewBinding(OrderInquireList target) {
    // Without an explicit source, views are looked up under the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInquireList_ViewBinding(final OrderInquireList target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist, "field 'stickylist'", StickyListHeadersListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // The clickable view is kept so that unbind can remove its listener.
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInquireList target = this.target;
    // unbind can run only once: it nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.stickylist = null;
    target.empty_view = null;

    llBack.setOnClickListener(null);
    llBack = null;
  }
}
