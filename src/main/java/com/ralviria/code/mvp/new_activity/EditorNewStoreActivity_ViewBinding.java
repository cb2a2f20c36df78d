/*
 * Binds an EditorNewStoreActivity's views through ButterKnife. Each id is looked up in the given
 * root view, cast to the field's declared type and stored on the activity. Five of these views
 * (btn_back, tv_ok, fl_store, edit_store_address and btn_keep_store) also get debouncing click
 * listeners. All five listeners call the same target.onViewClicked with the clicked view, so the
 * activity must tell them apart by id. Those five views are also kept in this object so that
 * unbind can remove their listeners after the activity fields are cleared.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class EditorNewStoreActivity_ViewBinding implements Unbinder {
  private EditorNewStoreActivity target;

  private View btnBackView;

  private View tvOkView;

  private View flStoreView;

  private View editStoreAddressView;

  private View btnKeepStoreView;

  @UiThread
  public EditorNewStoreActivity_ViewBinding(EditorNewStoreActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's current content. That means setContentView has to run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorNewStoreActivity_ViewBinding(final EditorNewStoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a lookup failure reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChooseAddress = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'llChooseAddress'", LinearLayout.class);
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_store, "field 'flStore' and method 'onViewClicked'");
    target.flStore = Utils.castView(view, R.id.fl_store, "field 'flStore'", FrameLayout.class);
    flStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", EditText.class);
    target.editStorePhone = Utils.findRequiredViewAsType(source, R.id.edit_store_phone, "field 'editStorePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_store_address, "field 'editStoreAddress' and method 'onViewClicked'");
    target.editStoreAddress = Utils.castView(view, R.id.edit_store_address, "field 'editStoreAddress'", TextView.class);
    editStoreAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editStoreAddressDetails = Utils.findRequiredViewAsType(source, R.id.edit_store_address_details, "field 'editStoreAddressDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_keep_store, "field 'btnKeepStore' and method 'onViewClicked'");
    target.btnKeepStore = Utils.castView(view, R.id.btn_keep_store, "field 'btnKeepStore'", RadioButton.class);
    btnKeepStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorNewStoreActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call sees null and throws instead of
    // dereferencing views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.llChooseAddress = null;
    target.ivStorePic = null;
    target.flStore = null;
    target.editStoreName = null;
    target.editStorePhone = null;
    target.editStoreAddress = null;
    target.editStoreAddressDetails = null;
    target.btnKeepStore = null;

    // Listeners are removed from the stored views rather than through the activity fields, because
    // those fields were just set to null above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    flStoreView.setOnClickListener(null);
    flStoreView = null;
    editStoreAddressView.setOnClickListener(null);
    editStoreAddressView = null;
    btnKeepStoreView.setOnClickListener(null);
    btnKeepStoreView = null;
  }
}
