/*
 * Wires the shop-car dialog's views after its layout is set. It finds the delete text and the list
 * by id in the given source view, stores them in the dialog's fields, and sends delete clicks to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, and
 * works only once.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AgentOrderShopCarDialog_ViewBinding implements Unbinder {
  private AgentOrderShopCarDialog target;

  private View tvDeleteView;

  @UiThread
  public AgentOrderShopCarDialog_ViewBinding(AgentOrderShopCarDialog target) {
    // The window's decor view is the search root, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOrderShopCarDialog_ViewBinding(final AgentOrderShopCarDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentOrderShopCarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.recycleView = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
