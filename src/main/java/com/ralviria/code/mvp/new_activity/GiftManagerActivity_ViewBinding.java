/*
 * Finds the gift manager screen's views in the given root, assigns them to the activity's fields,
 * and wires six views (header text, three tab buttons, search box and search icon) to its single
 * onViewClicked(View), which tells them apart by id. Each clickable view is also kept in a field
 * of its own so unbind() can remove its listener. unbind() clears the activity's fields and these
 * listeners, then lets the parent binding release its part.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class GiftManagerActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private GiftManagerActivity target;

  /**
   * One field per clickable view; unbind() detaches the listener from each and nulls it.
   */
  private View gitManagerView;

  private View rgUploadView;

  private View rgDownloadView;

  private View rgHistoryView;

  private View etMemberSerchView;

  /**
   * The search icon has a click handler but no field in the activity, so this is the only
   * reference to it.
   */
  private View icSearchView;

  @UiThread
  public GiftManagerActivity_ViewBinding(GiftManagerActivity target) {
    // The default lookup root is the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftManagerActivity_ViewBinding(final GiftManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // If the view is missing, the description string goes into the exception text, naming both the
    // field and the method that rely on it.
    view = Utils.findRequiredView(source, R.id.git_manager, "field 'gitManager' and method 'onViewClicked'");
    // castView checks the found view's type and throws with the same description if it is not a
    // TextView.
    target.gitManager = Utils.castView(view, R.id.git_manager, "field 'gitManager'", TextView.class);
    gitManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so onViewClicked() can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rg_upload, "field 'rgUpload' and method 'onViewClicked'");
    target.rgUpload = Utils.castView(view, R.id.rg_upload, "field 'rgUpload'", RadioButton.class);
    rgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_download, "field 'rgDownload' and method 'onViewClicked'");
    target.rgDownload = Utils.castView(view, R.id.rg_download, "field 'rgDownload'", RadioButton.class);
    rgDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_history, "field 'rgHistory' and method 'onViewClicked'");
    target.rgHistory = Utils.castView(view, R.id.rg_history, "field 'rgHistory'", RadioButton.class);
    rgHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_member_serch, "field 'etMemberSerch' and method 'onViewClicked'");
    target.etMemberSerch = Utils.castView(view, R.id.et_member_serch, "field 'etMemberSerch'", EditText.class);
    etMemberSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, since the activity has no field for the search icon.
    view = Utils.findRequiredView(source, R.id.ic_search, "method 'onViewClicked'");
    icSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftManagerActivity target = this.target;
    // Calling unbind() twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gitManager = null;
    target.fragmentContent = null;
    target.rgUpload = null;
    target.rgDownload = null;
    target.rgHistory = null;
    target.etMemberSerch = null;

    gitManagerView.setOnClickListener(null);
    gitManagerView = null;
    rgUploadView.setOnClickListener(null);
    rgUploadView = null;
    rgDownloadView.setOnClickListener(null);
    rgDownloadView = null;
    rgHistoryView.setOnClickListener(null);
    rgHistoryView = null;
    etMemberSerchView.setOnClickListener(null);
    etMemberSerchView = null;
    icSearchView.setOnClickListener(null);
    icSearchView = null;

    // The parent unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
