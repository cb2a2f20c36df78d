/*
 * Connects VideoChooseDialog's three video buttons to its onViewClicked method, forwarding the
 * clicked view so the dialog can switch on its id. Each found view is stored in a field so unbind
 * can later remove its listener and drop the reference. The one-argument constructor searches the
 * dialog window's decor view. unbind works once; a second call throws IllegalStateException.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class VideoChooseDialog_ViewBinding implements Unbinder {
  private VideoChooseDialog target;

  private View tvVideoCameraView;

  private View tvVideoAlbumView;

  private View tvVideoCancelView;

  @UiThread
  public VideoChooseDialog_ViewBinding(VideoChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChooseDialog_ViewBinding(final VideoChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_video_camera, "method 'onViewClicked'");
    tvVideoCameraView = view;
    // ButterKnife's debouncing listener ignores another click that arrives before this one has
    // finished dispatching, which prevents duplicate events from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_album, "method 'onViewClicked'");
    tvVideoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_cancel, "method 'onViewClicked'");
    tvVideoCancelView = view;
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
    // target is cleared before the listeners are detached, so only the first call gets past the
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvVideoCameraView.setOnClickListener(null);
    tvVideoCameraView = null;
    tvVideoAlbumView.setOnClickListener(null);
    tvVideoAlbumView = null;
    tvVideoCancelView.setOnClickListener(null);
    tvVideoCancelView = null;
  }
}
