/*
 * Wires TableManagementActivity to its layout by looking up each required view by id, casting it
 * into the activity's field, and attaching click listeners that forward to the activity's single
 * onClick. The constructor that takes only the activity searches from the window's decor view.
 * unbind is the teardown path: it nulls the activity's fields and detaches every listener, and it
 * can run only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;

public class TableManagementActivity_ViewBinding implements Unbinder {
  private TableManagementActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners; the download
   * button has no field in the activity, so this is the only reference to it.
   */
  private View view2131230875;

  private View view2131233294;

  private View view2131233136;

  private View view2131232689;

  @UiThread
  public TableManagementActivity_ViewBinding(TableManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableManagementActivity_ViewBinding(final TableManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    view2131230875 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", RelativeLayout.class);
    target.mLlIncludeEmpty = Utils.findRequiredViewAsType(source, R.id.ll_include_management_empty, "field 'mLlIncludeEmpty'", LinearLayout.class);
    target.mRecyclerViewQrTable = Utils.findRequiredViewAsType(source, R.id.recycler_qr_table, "field 'mRecyclerViewQrTable'", RecyclerView.class);
    target.mEtMemberSerch = Utils.findRequiredViewAsType(source, R.id.et_member_serch, "field 'mEtMemberSerch'", EditText.class);
    target.mLinearIncludeTwo = Utils.findRequiredViewAsType(source, R.id.linear_include_two, "field 'mLinearIncludeTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_waiting_two, "field 'mTvWaitingTwo' and method 'onClick'");
    target.mTvWaitingTwo = Utils.castView(view, R.id.tv_waiting_two, "field 'mTvWaitingTwo'", RTextView.class);
    view2131233294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_served_two, "field 'mTvServedTwo' and method 'onClick'");
    target.mTvServedTwo = Utils.castView(view, R.id.tv_served_two, "field 'mTvServedTwo'", RTextView.class);
    view2131233136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_qr, "method 'onClick'");
    view2131232689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableManagementActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mLlBack = null;
    target.mLlIncludeEmpty = null;
    target.mRecyclerViewQrTable = null;
    target.mEtMemberSerch = null;
    target.mLinearIncludeTwo = null;
    target.mTvWaitingTwo = null;
    target.mTvServedTwo = null;

    // Clearing the listeners drops the anonymous listeners that capture target.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131233294.setOnClickListener(null);
    view2131233294 = null;
    view2131233136.setOnClickListener(null);
    view2131233136 = null;
    view2131232689.setOnClickListener(null);
    view2131232689 = null;
  }
}
