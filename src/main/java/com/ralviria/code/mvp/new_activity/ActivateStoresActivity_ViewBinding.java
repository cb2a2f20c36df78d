/*
 * Wires the store-activation screen's views into the fields of ActivateStoresActivity and sends
 * taps on the back button and the close icon to its onViewClicked method. The constructor looks up
 * every view once. unbind later drops those references and the two click listeners, so it must
 * follow construction and run only once.
 */
package com.ralviria.code.mvp.new_activity;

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

public class ActivateStoresActivity_ViewBinding implements Unbinder {
  private ActivateStoresActivity target;

  private View view2131230875;

  private View view2131231440;

  @UiThread
  public ActivateStoresActivity_ViewBinding(ActivateStoresActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateStoresActivity_ViewBinding(final ActivateStoresActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source, naming the field and method in the
    // message, so a missing id in the layout fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // The view is kept here so unbind can still detach its listener after the target's field has
    // been nulled.
    view2131230875 = view;
    // A debounced listener ignores a rapid second tap that arrives before the first one is
    // dispatched, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvNoMore = Utils.findRequiredViewAsType(source, R.id.iv_no_more, "field 'mIvNoMore'", ImageView.class);
    target.mRvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'mRvStores'", RecyclerView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateStoresActivity target = this.target;
    // A second call to unbind ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mIvClose = null;
    target.mIvNoMore = null;
    target.mRvStores = null;
    target.mRlTitle = null;

    // Listeners are cleared after the fields, through the saved view references, which still point
    // at the views even though the target's fields are now null.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
  }
}
