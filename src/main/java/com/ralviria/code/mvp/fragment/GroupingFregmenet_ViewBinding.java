/*
 * Binding class that fills GroupingFregmenet's list and refresh view from the inflated layout,
 * failing if either id is missing or has the wrong type. unbind nulls both fields; a second call
 * throws because the target is already cleared.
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

public class GroupingFregmenet_ViewBinding implements Unbinder {
  private GroupingFregmenet target;

  @UiThread
  public GroupingFregmenet_ViewBinding(GroupingFregmenet target, View source) {
    this.target = target;

    target.lvJiesuanCenter = Utils.findRequiredViewAsType(source, R.id.lv_jiesuan_center, "field 'lvJiesuanCenter'", ListView.class);
    target.srfMendian = Utils.findRequiredViewAsType(source, R.id.srf_jiesuancenter, "field 'srfMendian'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupingFregmenet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvJiesuanCenter = null;
    target.srfMendian = null;
  }
}
