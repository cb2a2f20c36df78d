/*
 * Binds the three views of a flower-stage row to a HomeFlowersAdapter.ViewHolder and later
 * releases them. The constructor looks up each id in the source view and stores it on the holder,
 * and unbind drops the holder reference first and then sets every bound field to null.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class HomeFlowersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFlowersAdapter.ViewHolder target;

  @UiThread
  public HomeFlowersAdapter$ViewHolder_ViewBinding(HomeFlowersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from the
    // row or the view found is of another class.
    target.ivFlowersStage = Utils.findRequiredViewAsType(source, R.id.iv_flowers_stage, "field 'ivFlowersStage'", ImageView.class);
    target.tvFlowersStageTitle = Utils.findRequiredViewAsType(source, R.id.tv_flowers_stage_title, "field 'tvFlowersStageTitle'", TextView.class);
    target.tvFlowersStageDetail = Utils.findRequiredViewAsType(source, R.id.tv_flowers_stage_detail, "field 'tvFlowersStageDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFlowersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlowersStage = null;
    target.tvFlowersStageTitle = null;
    target.tvFlowersStageDetail = null;
  }
}
