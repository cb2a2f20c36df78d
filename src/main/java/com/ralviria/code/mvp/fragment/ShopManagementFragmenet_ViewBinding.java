/*
 * Connects ShopManagementFragmenet's list and refresh view fields to its layout. The constructor
 * looks up each by id in the given root view, and unbind nulls them and drops its reference to the
 * fragment.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.SwipeRefreshView;

public class ShopManagementFragmenet_ViewBinding implements Unbinder {
  private ShopManagementFragmenet target;

  @UiThread
  public ShopManagementFragmenet_ViewBinding(ShopManagementFragmenet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // type.
    target.lvMendaingualli = Utils.findRequiredViewAsType(source, R.id.lv_mendaingualli, "field 'lvMendaingualli'", ListView.class);
    target.srfMendian = Utils.findRequiredViewAsType(source, R.id.srf_mendian, "field 'srfMendian'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagementFragmenet target = this.target;
    // Calling unbind twice throws here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMendaingualli = null;
    target.srfMendian = null;
  }
}
