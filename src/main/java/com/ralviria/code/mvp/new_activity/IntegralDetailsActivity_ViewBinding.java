/*
 * Looks up the IntegralDetailsActivity views by resource id, assigns them to the activity's
 * fields, and sets those fields back to null when unbind is called. The superclass binds first and
 * is released last, so the toolbar base fields are live for as long as this class's fields. Each
 * lookup uses findRequiredViewAsType, so a missing view or a view of the wrong type throws during
 * construction.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class IntegralDetailsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private IntegralDetailsActivity target;

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target, View source) {
    // The base binding runs before any field below is assigned, so the toolbar fields it owns are
    // set up first.
    super(target, source);

    this.target = target;

    // The quoted field name only goes into the exception message, so a failed lookup names the
    // field it was for.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntegralDetailsNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_details_num, "field 'tvIntegralDetailsNum'", TextView.class);
    target.tvMenmberName = Utils.findRequiredViewAsType(source, R.id.tv_menmber_name, "field 'tvMenmberName'", TextView.class);
    target.tvIntegralBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance_num, "field 'tvIntegralBalanceNum'", TextView.class);
    target.tvCashierName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_name, "field 'tvCashierName'", TextView.class);
    target.tvRemarksContent = Utils.findRequiredViewAsType(source, R.id.tv_remarks_content, "field 'tvRemarksContent'", TextView.class);
    target.tvFoundTime = Utils.findRequiredViewAsType(source, R.id.tv_found_time, "field 'tvFoundTime'", TextView.class);
    target.ivIntegralTitlePic = Utils.findRequiredViewAsType(source, R.id.iv_integral_title_pic, "field 'ivIntegralTitlePic'", ImageView.class);
    target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tvIntegralTitle'", TextView.class);
    target.ll_jifen_rest = Utils.findRequiredViewAsType(source, R.id.ll_jifen_rest, "field 'll_jifen_rest'", LinearLayout.class);
    target.ll_order_num = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'll_order_num'", LinearLayout.class);
    target.ll_jinfen_change = Utils.findRequiredViewAsType(source, R.id.ll_jinfen_change, "field 'll_jinfen_change'", LinearLayout.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_jifen_yue = Utils.findRequiredViewAsType(source, R.id.tv_jifen_yue, "field 'tv_jifen_yue'", TextView.class);
    target.tv_jinfenchange = Utils.findRequiredViewAsType(source, R.id.tv_jinfenchange, "field 'tv_jinfenchange'", TextView.class);
    target.tv_jifen_change = Utils.findRequiredViewAsType(source, R.id.tv_jifen_change, "field 'tv_jifen_change'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.member_success = Utils.findRequiredViewAsType(source, R.id.member_success, "field 'member_success'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so a second unbind call fails the null
    // check above.
    this.target = null;

    target.tvTitle = null;
    target.tvIntegralDetailsNum = null;
    target.tvMenmberName = null;
    target.tvIntegralBalanceNum = null;
    target.tvCashierName = null;
    target.tvRemarksContent = null;
    target.tvFoundTime = null;
    target.ivIntegralTitlePic = null;
    target.tvIntegralTitle = null;
    target.ll_jifen_rest = null;
    target.ll_order_num = null;
    target.ll_jinfen_change = null;
    target.tv_order_num = null;
    target.tv_jifen_yue = null;
    target.tv_jinfenchange = null;
    target.tv_jifen_change = null;
    target.tv_yue = null;
    target.member_success = null;

    // Runs last, so the base class fields are released after this class's own fields.
    super.unbind();
  }
}
