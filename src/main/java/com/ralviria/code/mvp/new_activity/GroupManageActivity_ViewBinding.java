/*
 * Binds eight view fields of GroupManageActivity and sends clicks on the shop row and the clear
 * icon to onViewClicked through debouncing listeners. The two clickable views are also kept here,
 * so unbind can remove their listeners. unbind clears target first, so a second call throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 小组管理
 */
public class GroupManageActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private GroupManageActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View rlClassifyGroupView;
  private View tvCancleView;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearchGroup = Utils.findRequiredViewAsType(source, R.id.edit_search_group, "field 'editSearchGroup'", EditText.class);
    target.tvClassifyGroup = Utils.findRequiredViewAsType(source, R.id.tv_classify_group, "field 'tvClassifyGroup'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both in the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_classify_group, "field 'rlClassifyGroup' and method 'onViewClicked'");
    target.rlClassifyGroup = Utils.castView(view, R.id.rl_classify_group, "field 'rlClassifyGroup'", RelativeLayout.class);
    rlClassifyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.elvGroupList = Utils.findRequiredViewAsType(source, R.id.elv_group_list, "field 'elvGroupList'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View with no cast, so any view type in the layout fits.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", ImageView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editSearchGroup = null;
    target.tvClassifyGroup = null;
    target.rlClassifyGroup = null;
    target.elvGroupList = null;
    target.refreshLayout = null;
    target.empty_view = null;
    target.tvCancle = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, so it is not
    // kept alive through the views.
    rlClassifyGroupView.setOnClickListener(null);
    rlClassifyGroupView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;

    // The base binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
