/*
 * Connects an AgentOrderNormAdapter.ViewHolder's tvNorm field to the view with that id; unbind
 * clears it again and throws if it is called a second time.
 */
package com.ralviria.code.mvp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AgentOrderNormAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentOrderNormAdapter.ViewHolder target;

  @UiThread
  public AgentOrderNormAdapter$ViewHolder_ViewBinding(AgentOrderNormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if the row has no tv_norm TextView.
    target.tvNorm = Utils.findRequiredViewAsType(source, R.id.tv_norm, "field 'tvNorm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentOrderNormAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNorm = null;
  }
}
