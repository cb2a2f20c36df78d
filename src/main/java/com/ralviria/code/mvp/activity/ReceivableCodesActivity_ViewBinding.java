/*
 * Binds ReceivableCodesActivity's views into its fields and routes clicks on the scan button and
 * the git_manager text view to its onClick, which switches on the view id. Lookups run against the
 * source view after the parent binding has done its own. unbind clears the fields, then the
 * listeners, and then calls the parent.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivableCodesActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ReceivableCodesActivity target;

  /**
   * These two references let unbind remove the click listeners apart from the activity's fields.
   */
  private View btnScanCodeView;

  private View tvBindCodeView;

  @UiThread
  public ReceivableCodesActivity_ViewBinding(ReceivableCodesActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableCodesActivity_ViewBinding(final ReceivableCodesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'btnScanCode' and method 'onClick'");
    target.btnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'btnScanCode'", Button.class);
    btnScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvCodeList = Utils.findRequiredViewAsType(source, R.id.rlv_code_list, "field 'rlvCodeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvHadCode = Utils.findRequiredViewAsType(source, R.id.tv_had_code, "field 'tvHadCode'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // The view local is reused; btnScanCodeView already holds the first button, so reassigning the
    // local leaves that listener in place.
    view = Utils.findRequiredView(source, R.id.git_manager, "field 'tvBindCode' and method 'onClick'");
    target.tvBindCode = Utils.castView(view, R.id.git_manager, "field 'tvBindCode'", TextView.class);
    tvBindCodeView = view;
    // Both listeners call the same onClick, and the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivableCodesActivity target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnScanCode = null;
    target.rlvCodeList = null;
    target.refreshLayout = null;
    target.tvHadCode = null;
    target.empty_view = null;
    target.tvBindCode = null;

    btnScanCodeView.setOnClickListener(null);
    btnScanCodeView = null;
    tvBindCodeView.setOnClickListener(null);
    tvBindCodeView = null;

    // Runs last, so the parent clears its own bindings after this class's are gone.
    super.unbind();
  }
}
