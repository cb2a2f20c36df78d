/*
 * Connects the three buttons in PhotoChooseDialog's layout to its onViewClicked method and undoes
 * that on unbind. The constructor finds each required view in the source tree, keeps it in a field
 * and installs a listener that forwards the clicked view. unbind removes those listeners, drops
 * the references and throws if called a second time.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PhotoChooseDialog_ViewBinding implements Unbinder {
  private PhotoChooseDialog target;

  /**
   * View references are kept only so unbind can remove the listeners installed on them.
   */
  private View tvCameraView;

  private View tvAlbumView;

  private View tvCancelView;

  @UiThread
  public PhotoChooseDialog_ViewBinding(PhotoChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoChooseDialog_ViewBinding(final PhotoChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onViewClicked'");
    tvCameraView = view;
    // ButterKnife's DebouncingOnClickListener ignores another click that arrives before the first
    // has finished dispatching, so a quick double tap does not post two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onViewClicked'");
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    // target is cleared first, so a repeated unbind fails with the exception before it reaches the
    // view fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
