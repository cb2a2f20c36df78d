/*
 * Connects an EditorCashierActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the activity's field after a type check. Clicks on seven of
 * those views go through a debouncing listener to the activity's single onViewClicked(View)
 * handler. The views that get listeners are also kept here so unbind() can detach them later.
 * unbind() may run at most once; it nulls the activity's fields and listeners so the views and the
 * activity can be released.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class EditorCashierActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets this to null, and that null is how a
   * second unbind() is detected.
   */
  private EditorCashierActivity target;

  /**
   * Each ...ClickView field keeps the view a listener was attached to. unbind() clears the
   * activity's own fields first, so it needs these references to remove the listeners.
   */
  private View btnBackClickView;
  private View tvOkClickView;
  private View editCashierRoleClickView;
  private View editCashierStoreClickView;
  private View editCashierGroupClickView;
  private View btnKeepCashierClickView;
  private View llAccountClickView;

  @UiThread
  public EditorCashierActivity_ViewBinding(EditorCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id not found under source makes the lookup throw, with the quoted description naming the
   * field and handler in the message. The cast checks the found view against the declared widget
   * class and fails the same way.
   */
  @UiThread
  public EditorCashierActivity_ViewBinding(final EditorCashierActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up first as a plain View and then cast. That way one reference
    // can be assigned to the typed field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // Every click listener forwards to the same onViewClicked, which has to tell the views apart
    // by id. The debouncing wrapper drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCashierName = Utils.findRequiredViewAsType(source, R.id.edit_cashier_name, "field 'editCashierName'", EditText.class);
    target.editCashierPhone = Utils.findRequiredViewAsType(source, R.id.edit_cashier_phone, "field 'editCashierPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_cashier_role, "field 'editCashierRole' and method 'onViewClicked'");
    target.editCashierRole = Utils.castView(view, R.id.edit_cashier_role, "field 'editCashierRole'", TextView.class);
    editCashierRoleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_cashier_store, "field 'editCashierStore' and method 'onViewClicked'");
    target.editCashierStore = Utils.castView(view, R.id.edit_cashier_store, "field 'editCashierStore'", TextView.class);
    editCashierStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_cashier_group, "field 'editCashierGroup' and method 'onViewClicked'");
    target.editCashierGroup = Utils.castView(view, R.id.edit_cashier_group, "field 'editCashierGroup'", TextView.class);
    editCashierGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCashierPwd = Utils.findRequiredViewAsType(source, R.id.edit_cashier_pwd, "field 'editCashierPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_keep_cashier, "field 'btnKeepCashier' and method 'onViewClicked'");
    target.btnKeepCashier = Utils.castView(view, R.id.btn_keep_cashier, "field 'btnKeepCashier'", RadioButton.class);
    btnKeepCashierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The account text gets no listener of its own; taps are taken by the enclosing llAccount row
    // bound next.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    llAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three arrow icons are bound for display only and have no click handling.
    target.ivDownArrowType = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow_type, "field 'ivDownArrowType'", ImageView.class);
    target.ivDownArrowStore = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow_store, "field 'ivDownArrowStore'", ImageView.class);
    target.ivDownArrowGroup = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow_group, "field 'ivDownArrowGroup'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorCashierActivity target = this.target;
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.editCashierName = null;
    target.editCashierPhone = null;
    target.editCashierRole = null;
    target.editCashierStore = null;
    target.editCashierGroup = null;
    target.editCashierPwd = null;
    target.btnKeepCashier = null;
    target.editAccount = null;
    target.llAccount = null;
    target.ivDownArrowType = null;
    target.ivDownArrowStore = null;
    target.ivDownArrowGroup = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // holds the activity. Without this the views would keep the activity reachable.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    editCashierRoleClickView.setOnClickListener(null);
    editCashierRoleClickView = null;
    editCashierStoreClickView.setOnClickListener(null);
    editCashierStoreClickView = null;
    editCashierGroupClickView.setOnClickListener(null);
    editCashierGroupClickView = null;
    btnKeepCashierClickView.setOnClickListener(null);
    btnKeepCashierClickView = null;
    llAccountClickView.setOnClickListener(null);
    llAccountClickView = null;
  }
}
