/*
 * Binds the views of a ReceivableCodeActivity into its fields and wires the scan button's clicks
 * to the activity's onClick, then undoes both in unbind. The constructor calls the parent binding
 * first, which does its own lookups, and then resolves each of its ids from the source view.
 * unbind clears this class's fields and listener before handing off to the parent.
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

public class ReceivableCodeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Held only until unbind; null afterward marks the binding as spent.
   */
  private ReceivableCodeActivity target;

  /**
   * Kept separately so unbind can detach the click listener after the activity's field has been
   * cleared.
   */
  private View btnScanCodeView;

  @UiThread
  public ReceivableCodeActivity_ViewBinding(ReceivableCodeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableCodeActivity_ViewBinding(final ReceivableCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Throws IllegalStateException quoting the description string if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'btnScanCode' and method 'onClick'");
    target.btnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'btnScanCode'", Button.class);
    btnScanCodeView = view;
    // Debounced, so rapid repeat taps reach onClick only once.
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
  }

  @Override
  public void unbind() {
    ReceivableCodeActivity target = this.target;
    // A second call throws here instead of quietly nulling state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnScanCode = null;
    target.rlvCodeList = null;
    target.refreshLayout = null;
    target.tvHadCode = null;
    target.empty_view = null;

    btnScanCodeView.setOnClickListener(null);
    btnScanCodeView = null;

    super.unbind();
  }
}
