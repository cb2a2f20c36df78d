/*
 * Connects SellerFregmenet's two view fields to its layout. The constructor looks up each view by
 * id in the given root and assigns it to the fragment, and unbind sets both fields back to null.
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

public class SellerFregmenet_ViewBinding implements Unbinder {
  private SellerFregmenet target;

  @UiThread
  public SellerFregmenet_ViewBinding(SellerFregmenet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in its message.
    target.lvJiesuanCenter = Utils.findRequiredViewAsType(source, R.id.lv_jiesuan_center, "field 'lvJiesuanCenter'", ListView.class);
    target.srfJiesuancenter = Utils.findRequiredViewAsType(source, R.id.srf_jiesuancenter, "field 'srfJiesuancenter'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerFregmenet target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvJiesuanCenter = null;
    target.srfJiesuancenter = null;
  }
}
