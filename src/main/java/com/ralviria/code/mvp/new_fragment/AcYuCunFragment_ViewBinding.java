/*
 * Binds AcYuCunFragment's layout with ButterKnife. The constructor looks up views by id, stores
 * them in the fragment's fields, and sends clicks on tv_empty, tv_search and tv_download to
 * onViewClicked through debouncing listeners. unbind reverses both steps, and a binding can be
 * cleared only once.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcYuCunFragment_ViewBinding implements Unbinder {
  private AcYuCunFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners. tv_download has no fragment
   * field, so tvDownloadClick is the only reference to it here.
   */
  private View tvEmptyClick;

  private View tvSearchClick;

  private View tvDownloadClick;

  @UiThread
  public AcYuCunFragment_ViewBinding(final AcYuCunFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the id is missing from source
    // or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    tvEmptyClick = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    tvDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcYuCunFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.tvSearch = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer hold the fragment after unbinding.
    tvEmptyClick.setOnClickListener(null);
    tvEmptyClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    tvDownloadClick.setOnClickListener(null);
    tvDownloadClick = null;
  }
}
