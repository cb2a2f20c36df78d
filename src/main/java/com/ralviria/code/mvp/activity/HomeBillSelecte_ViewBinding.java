/*
 * Binds HomeBillSelecte's six view fields to the views found by ID, either under the activity
 * window's decor view or under a given root, and sets them back to null on unbind. Each lookup
 * throws an exception naming the field when its ID is missing or the view has another type.
 * Unbinding may be done only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeBillSelecte_ViewBinding implements Unbinder {
  private HomeBillSelecte target;

  @UiThread
  public HomeBillSelecte_ViewBinding(HomeBillSelecte target) {
    // Uses the whole window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeBillSelecte_ViewBinding(HomeBillSelecte target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvBillSelecte = Utils.findRequiredViewAsType(source, R.id.lv_bill_selecte, "field 'lvBillSelecte'", ListView.class);
    target.sr = Utils.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.serchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'serchInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBillSelecte target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail the check above.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.lvBillSelecte = null;
    target.sr = null;
    target.empty_view = null;
    target.serchInput = null;
  }
}
