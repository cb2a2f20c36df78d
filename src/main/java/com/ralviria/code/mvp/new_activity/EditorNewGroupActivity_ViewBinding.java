/*
 * Connects an EditorNewGroupActivity to its layout. The constructor finds each required view by id
 * and assigns it to the activity's field after a type check. The four clickable views get a
 * debouncing listener that calls the activity's onViewClicked(View). Those four views are also
 * kept here so unbind() can remove their listeners after clearing the activity's fields; unbind()
 * may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class EditorNewGroupActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this field, and a null value marks the binding as already released.
   */
  private EditorNewGroupActivity target;

  private View btnBackClickView;
  private View tvOkClickView;
  private View editStoreNameClickView;
  private View btnKeepGroupClickView;

  @UiThread
  public EditorNewGroupActivity_ViewBinding(EditorNewGroupActivity target) {
    // Searches the window's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong widget type throws at once, with the quoted description in the
   * message.
   */
  @UiThread
  public EditorNewGroupActivity_ViewBinding(final EditorNewGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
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
    // The store name is a TextView that acts as a button; its click opens the store picker in the
    // activity.
    view = Utils.findRequiredView(source, R.id.edit_store_name, "field 'editStoreName' and method 'onViewClicked'");
    target.editStoreName = Utils.castView(view, R.id.edit_store_name, "field 'editStoreName'", TextView.class);
    editStoreNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text inputs are bound as fields only and get no listener.
    target.editGroupName = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'editGroupName'", EditText.class);
    target.editPersonName = Utils.findRequiredViewAsType(source, R.id.edit_person_name, "field 'editPersonName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_keep_group, "field 'btnKeepGroup' and method 'onViewClicked'");
    target.btnKeepGroup = Utils.castView(view, R.id.btn_keep_group, "field 'btnKeepGroup'", RadioButton.class);
    btnKeepGroupClickView = view;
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
    EditorNewGroupActivity target = this.target;
    // A repeat call throws rather than reaching click views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.editStoreName = null;
    target.editGroupName = null;
    target.editPersonName = null;
    target.editPhone = null;
    target.btnKeepGroup = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    editStoreNameClickView.setOnClickListener(null);
    editStoreNameClickView = null;
    btnKeepGroupClickView.setOnClickListener(null);
    btnKeepGroupClickView = null;
  }
}
