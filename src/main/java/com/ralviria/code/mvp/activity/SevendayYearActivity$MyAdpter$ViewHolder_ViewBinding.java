/*
 * Fills the percent text, date text and progress bar fields of each daily row holder that
 * SevendayYearActivity's adapter inflates from item_yulibao_seven, and nulls them in unbind.
 * ViewHolder's constructor creates it through ButterKnife.bind(this, view). unbind works only
 * once; a second call throws IllegalStateException.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class SevendayYearActivity$MyAdpter$ViewHolder_ViewBinding implements Unbinder {
  private SevendayYearActivity.MyAdpter.ViewHolder target;

  @UiThread
  public SevendayYearActivity$MyAdpter$ViewHolder_ViewBinding(
      SevendayYearActivity.MyAdpter.ViewHolder target, View source) {
    this.target = target;

    target.percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'percent'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SevendayYearActivity.MyAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percent = null;
    target.tvdate = null;
    target.progressBar = null;
  }
}
