/*
 * Binds the activity's annotated view fields. The constructor looks each view up by id in the
 * given root view, casts it to the field's type and stores it on the target. It also attaches a
 * click listener to the back button that calls onViewClicked. unbind reverses this by clearing
 * every field and the listener, and it may be called only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class JieSuanRecordDetailActivity_ViewBinding implements Unbinder {
  private JieSuanRecordDetailActivity target;

  /**
   * Kept apart from target.btnBack so that unbind can still remove the click listener after that
   * field is nulled.
   */
  private View btnBackView;

  @UiThread
  public JieSuanRecordDetailActivity_ViewBinding(JieSuanRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieSuanRecordDetailActivity_ViewBinding(final JieSuanRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not found, so a missing view
    // stops binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvDateBefore = Utils.findRequiredViewAsType(source, R.id.tv_thedate, "field 'tvDateBefore'", TextView.class);
    target.tvDateAfter = Utils.findRequiredViewAsType(source, R.id.tv_thedate1, "field 'tvDateAfter'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvJiaoyiMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_total, "field 'tvJiaoyiMoney'", TextView.class);
    target.tvShouXuMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_shouxu, "field 'tvShouXuMoney'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_weichart_jiaoyiliushui_below, "field 'tvWechat'", TextView.class);
    target.tvWechaJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_weichart_jiesuan_below, "field 'tvWechaJiesuan'", TextView.class);
    target.tvWechatShouxu = Utils.findRequiredViewAsType(source, R.id.tv_weichart_shouxufei_below, "field 'tvWechatShouxu'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_jiaoyijine_below, "field 'tvAlipay'", TextView.class);
    target.tvAlipayJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_jiesuan_below, "field 'tvAlipayJiesuan'", TextView.class);
    target.tvAlipayShouxu = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_shouxufei_below, "field 'tvAlipayShouxu'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other_jiaoyiliushui_below, "field 'tvOther'", TextView.class);
    target.tvOtherJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_ohter_jiesuan_below, "field 'tvOtherJiesuan'", TextView.class);
    target.tvOtherShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_other_shouxufei_below, "field 'tvOtherShouxufei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieSuanRecordDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvDateBefore = null;
    target.tvDateAfter = null;
    target.tvAllMoney = null;
    target.tvJiaoyiMoney = null;
    target.tvShouXuMoney = null;
    target.tvWechat = null;
    target.tvWechaJiesuan = null;
    target.tvWechatShouxu = null;
    target.tvAlipay = null;
    target.tvAlipayJiesuan = null;
    target.tvAlipayShouxu = null;
    target.tvOther = null;
    target.tvOtherJiesuan = null;
    target.tvOtherShouxufei = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity
    // through the captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
