/*
 * Connects the five views of an integral-record row to an IntegralRecordAdapter.ViewHolder and
 * releases them again. The constructor resolves each id against the row view and writes it into
 * the holder's field. unbind clears the holder reference and sets all five fields back to null.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class IntegralRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralRecordAdapter.ViewHolder target;

  @UiThread
  public IntegralRecordAdapter$ViewHolder_ViewBinding(IntegralRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view found is not of the
    // requested class, and the message names the field.
    target.ivIntegralPic = Utils.findRequiredViewAsType(source, R.id.iv_integral_pic, "field 'ivIntegralPic'", ImageView.class);
    target.tvIntegralShopName = Utils.findRequiredViewAsType(source, R.id.tv_integral_shop_name, "field 'tvIntegralShopName'", TextView.class);
    target.tvIntegralName = Utils.findRequiredViewAsType(source, R.id.tv_integral_name, "field 'tvIntegralName'", TextView.class);
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, R.id.tv_integral_time, "field 'tvIntegralTime'", TextView.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntegralPic = null;
    target.tvIntegralShopName = null;
    target.tvIntegralName = null;
    target.tvIntegralTime = null;
    target.tvIntegralNum = null;
  }
}
