/*
 * Binds the flowers-stage screen's title, stage-details text, recycler list and open-now button
 * onto a FlowersStageActivity, and routes button taps to its onViewClicked(). The constructor
 * pairs with unbind(): every field and the listener set here are cleared there, before the parent
 * binding unbinds.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class FlowersStageActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private FlowersStageActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the button view.
   */
  private View btnOpenNowView;

  @UiThread
  public FlowersStageActivity_ViewBinding(FlowersStageActivity target) {
    // Uses the window's decor view as the lookup root so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowersStageActivity_ViewBinding(final FlowersStageActivity target, View source) {
    // The parent binds its own part first, so those views are set before this class's lookups run.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStageDetails = Utils.findRequiredViewAsType(source, R.id.tv_stage_details, "field 'tvStageDetails'", TextView.class);
    target.rlvFlowersStage = Utils.findRequiredViewAsType(source, R.id.rlv_flowers_stage, "field 'rlvFlowersStage'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_open_now, "field 'btnOpenNow' and method 'onViewClicked'");
    target.btnOpenNow = Utils.castView(view, R.id.btn_open_now, "field 'btnOpenNow'", Button.class);
    btnOpenNowView = view;
    // The debouncing listener drops a tap that comes right after a handled one, so a quick double
    // tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlowersStageActivity target = this.target;
    // A second unbind() fails here instead of calling into a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStageDetails = null;
    target.rlvFlowersStage = null;
    target.btnOpenNow = null;

    btnOpenNowView.setOnClickListener(null);
    btnOpenNowView = null;

    super.unbind();
  }
}
