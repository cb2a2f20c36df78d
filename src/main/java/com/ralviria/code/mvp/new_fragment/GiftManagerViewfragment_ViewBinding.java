/*
 * Binds the views of the GiftManagerViewfragment layout to the fragment's fields and routes clicks
 * on five views to the fragment's single onViewClicked method, then undoes both in unbind. The
 * constructor finds each view by id in the given source view and casts it where a field needs a
 * specific type. It also keeps its own reference to every view that got a listener, so unbind can
 * detach them. unbind is meant to run once after construction, and a second call throws because
 * target has already been cleared.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class GiftManagerViewfragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private GiftManagerViewfragment target;

  /**
   * Held only so unbind can remove the click listeners; for ic_search, which has no fragment
   * field, icSearchView is the only reference kept.
   */
  private View rgUploadView;
  private View rgDownloadView;
  private View rgHistoryView;
  private View etMemberSerchView;
  private View icSearchView;

  @UiThread
  public GiftManagerViewfragment_ViewBinding(final GiftManagerViewfragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not a FrameLayout, so a layout mismatch shows at bind time instead of as a null field
    // later.
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rg_upload, "field 'rgUpload' and method 'onViewClicked'");
    target.rgUpload = Utils.castView(view, R.id.rg_upload, "field 'rgUpload'", RadioButton.class);
    rgUploadView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession across its listeners,
    // so a double tap reaches onViewClicked once. The tapped view is passed along so the fragment
    // can tell the sources apart by id.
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
    // The search EditText is both a bound field and a click target, so tapping into it also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_member_serch, "field 'etMemberSerch' and method 'onViewClicked'");
    target.etMemberSerch = Utils.castView(view, R.id.et_member_serch, "field 'etMemberSerch'", EditText.class);
    etMemberSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound for ic_search, so no cast is needed.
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
  @CallSuper
  public void unbind() {
    GiftManagerViewfragment target = this.target;
    // Without this guard, a second call would reach the already nulled view fields below and fail
    // with a NullPointerException instead of this clearer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer references views of this layout.
    target.fragmentContent = null;
    target.rgUpload = null;
    target.rgDownload = null;
    target.rgHistory = null;
    target.etMemberSerch = null;

    // Each anonymous listener captures target, so clearing it removes the view's link back to the
    // fragment.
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
  }
}
