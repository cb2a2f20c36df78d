/*
 * Binds the four image views of one picture row (content, up, down and delete) into its holder and
 * releases them on unbind. The holder's constructor runs this binding, so the adapter can use the
 * fields directly after creating the holder.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CreateActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateActivityAdapter.ViewHolder target;

  @UiThread
  public CreateActivityAdapter$ViewHolder_ViewBinding(CreateActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required. A missing id or a wrong type stops construction with a message naming
    // the field.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateActivityAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.ivUp = null;
    target.ivDown = null;
    target.ivDelete = null;
  }
}
