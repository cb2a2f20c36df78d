package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and the back click for OutsideSendListActivity. unbind() reverses each step.
 */
public class OutsideSendListActivity_ViewBinding implements Unbinder {
  private OutsideSendListActivity target;

  private View view2131231649;

  @UiThread
  public OutsideSendListActivity_ViewBinding(OutsideSendListActivity target) {
    // Looks views up in the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutsideSendListActivity_ViewBinding(final OutsideSendListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerOutsideSend = Utils.findRequiredViewAsType(source, R.id.recycler_outside_send, "field 'mRecyclerOutsideSend'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mSrlOutsideSend = Utils.findRequiredViewAsType(source, R.id.srl_outside_send, "field 'mSrlOutsideSend'", SmartRefreshLayout.class);
    // The back row only gets a click handler. The reference is kept so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131231649 = view;
    // Debounced, so rapid repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutsideSendListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerOutsideSend = null;
    target.mIvEmpty = null;
    target.mSrlOutsideSend = null;

    view2131231649.setOnClickListener(null);
    view2131231649 = null;
  }
}
