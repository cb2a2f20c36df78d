/*
 * Connects PrinterActivity's fields to the views in its layout and routes clicks on the printer
 * switch, the copy-count row and the save button to onViewClicked. The constructor finds each view
 * by id under the given root and casts it to its field's type. It also keeps the three clickable
 * views so that unbind can detach their listeners later. unbind nulls every field and listener and
 * then runs the base unbind; it may be called only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class PrinterActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private PrinterActivity target;

  private View view2131230982;

  private View view2131232221;

  private View view2131230899;

  @UiThread
  public PrinterActivity_ViewBinding(PrinterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterActivity_ViewBinding(final PrinterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws when the id is missing from the layout, and this message names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cb_connect_printer, "field 'cbConnectPrinter' and method 'onViewClicked'");
    target.cbConnectPrinter = Utils.castView(view, R.id.cb_connect_printer, "field 'cbConnectPrinter'", CheckBox.class);
    view2131230982 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lrvBluetooth = Utils.findRequiredViewAsType(source, R.id.lrv_bluetooth, "field 'lrvBluetooth'", RecyclerView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    target.cbTicketOpen = Utils.findRequiredViewAsType(source, R.id.cb_ticket_open, "field 'cbTicketOpen'", CheckBox.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ticket_num, "field 'rlTicketNum' and method 'onViewClicked'");
    target.rlTicketNum = Utils.castView(view, R.id.rl_ticket_num, "field 'rlTicketNum'", RelativeLayout.class);
    view2131232221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keep_printer, "field 'btnKeepPrinter' and method 'onViewClicked'");
    target.btnKeepPrinter = Utils.castView(view, R.id.btn_keep_printer, "field 'btnKeepPrinter'", Button.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvConnectBle = Utils.findRequiredViewAsType(source, R.id.tv_connectBle, "field 'tvConnectBle'", TextView.class);
    target.tvCanconetdevice = Utils.findRequiredViewAsType(source, R.id.tv_canconetdevice, "field 'tvCanconetdevice'", TextView.class);
  }

  @Override
  public void unbind() {
    PrinterActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cbConnectPrinter = null;
    target.lrvBluetooth = null;
    target.rlBluetooth = null;
    target.cbTicketOpen = null;
    target.tvTicketNum = null;
    target.rlTicketNum = null;
    target.btnKeepPrinter = null;
    target.tvTicket = null;
    target.tvConnectBle = null;
    target.tvCanconetdevice = null;

    // Clearing the listeners drops their references to the activity, so the views no longer reach
    // it.
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131232221.setOnClickListener(null);
    view2131232221 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;

    super.unbind();
  }
}
