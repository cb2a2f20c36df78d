/*
 * Binds TradeRecordActivity's view fields to the views with matching ids and routes back-button
 * clicks to its onViewClicked through a DebouncingOnClickListener. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one accepts any root view.
 * unbind nulls every bound field and detaches the click listener, and can succeed only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeRecordActivity_ViewBinding implements Unbinder {
  private TradeRecordActivity target;

  /**
   * Keeps the back button itself so unbind can remove its listener even after the target's field
   * is nulled.
   */
  private View view2131230875;

  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordActivity_ViewBinding(final TradeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.btn_back = null;
    target.empty_view = null;
    target.tv_title = null;

    // Detaching the listener stops the button from keeping a reference to the activity through the
    // anonymous listener.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
