/*
 * Links a MoudleAdapter.ViewHolder to the views of one inflated item: the constructor looks up the
 * background image, title and introduction views by id and stores them in the holder's fields, and
 * unbind clears those fields again.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MoudleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoudleAdapter.ViewHolder target;

  @UiThread
  public MoudleAdapter$ViewHolder_ViewBinding(MoudleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoudleAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, and the target reference is dropped
    // before the fields are cleared, so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
  }
}
