/*
 * Wires MyActivity's annotated fields to views found under a source view, and routes clicks on the
 * back image and the history row to onViewClicked. Each lookup fails through Utils when a required
 * id is absent or the view has the wrong type. The two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind clears all of this and may run only once.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  /**
   * Holds the img_break view so that unbind can remove its click listener.
   */
  private View view2131231348;

  /**
   * Holds the rl_history view so that unbind can remove its click listener.
   */
  private View view2131232145;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view2131231348 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefaultHead = Utils.findRequiredViewAsType(source, R.id.iv_default_head, "field 'ivDefaultHead'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvGetCount = Utils.findRequiredViewAsType(source, R.id.tv_get_count, "field 'tvGetCount'", TextView.class);
    target.tvUsedCount = Utils.findRequiredViewAsType(source, R.id.tv_used_count, "field 'tvUsedCount'", TextView.class);
    target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    view2131232145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.ivDefaultHead = null;
    target.tvShopName = null;
    target.tvGetCount = null;
    target.tvUsedCount = null;
    target.tvHistoryCount = null;
    target.rlHistory = null;
    target.recycleView = null;
    target.refreshLayout = null;

    // Removing the listeners releases the anonymous listeners, each of which holds a reference to
    // the target activity.
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131232145.setOnClickListener(null);
    view2131232145 = null;
  }
}
