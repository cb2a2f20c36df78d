/*
 * Connects TurnoverFilterActivity's filter views to its fields and handlers from a root view.
 * Every money-type, pay-type and transaction-type CheckBox and every date RadioButton gets a
 * checked-change listener calling onRadioCheck with the button and its new state. The date
 * pickers, reset, confirm, shop name, site user name and img_break views call onViewClicked
 * through debouncing click listeners. Views carrying a listener are also kept in the view fields
 * so unbind can detach each one before clearing the activity's fields, and unbind may run only
 * once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class TurnoverFilterActivity_ViewBinding implements Unbinder {
  private TurnoverFilterActivity target;

  /**
   * view2131300000 to view2131300013 hold the fourteen compound buttons and view2131300014 to
   * view2131300020 the seven click targets, in binding order.
   */
  private View view2131300000;

  private View view2131300001;

  private View view2131300002;

  private View view2131300003;

  private View view2131300004;

  private View view2131300005;

  private View view2131300006;

  private View view2131300007;

  private View view2131300008;

  private View view2131300009;

  private View view2131300010;

  private View view2131300011;

  private View view2131300012;

  private View view2131300013;

  private View view2131300014;

  private View view2131300015;

  private View view2131300016;

  private View view2131300017;

  private View view2131300018;

  private View view2131300019;

  private View view2131300020;

  @UiThread
  public TurnoverFilterActivity_ViewBinding(TurnoverFilterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnoverFilterActivity_ViewBinding(final TurnoverFilterActivity target, View source) {
    // Each required lookup throws with its quoted description if the id is absent, and castView
    // throws if the view is not the requested class, so any layout change has to be matched here.
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failed lookup says what was being
    // bound.
    view = Utils.findRequiredView(source, R.id.rb_money_type_all, "field 'rbMoneyTypeAll' and method 'onRadioCheck'");
    target.rbMoneyTypeAll = Utils.castView(view, R.id.rb_money_type_all, "field 'rbMoneyTypeAll'", CheckBox.class);
    view2131300000 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Checked-change listeners fire for setChecked calls as well as taps and are not
        // debounced, so onRadioCheck also runs whenever code changes a button's state.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_money_type_retail, "field 'rbMoneyTypeRetail' and method 'onRadioCheck'");
    target.rbMoneyTypeRetail = Utils.castView(view, R.id.rb_money_type_retail, "field 'rbMoneyTypeRetail'", CheckBox.class);
    view2131300001 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_money_type_recharge, "field 'rbMoneyTypeRecharge' and method 'onRadioCheck'");
    target.rbMoneyTypeRecharge = Utils.castView(view, R.id.rb_money_type_recharge, "field 'rbMoneyTypeRecharge'", CheckBox.class);
    view2131300002 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // rgMoneyType is a plain LinearLayout, so nothing here keeps its three check boxes mutually
    // exclusive; any single-choice rule is left to onRadioCheck.
    target.rgMoneyType = Utils.findRequiredViewAsType(source, R.id.rg_money_type, "field 'rgMoneyType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_pay_type_all, "field 'rbPayTypeAll' and method 'onRadioCheck'");
    // The five pay-type boxes share the same onRadioCheck handler, which must tell them apart by
    // the button passed in.
    target.rbPayTypeAll = Utils.castView(view, R.id.rb_pay_type_all, "field 'rbPayTypeAll'", CheckBox.class);
    view2131300003 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_type_wx, "field 'rbPayTypeWx' and method 'onRadioCheck'");
    target.rbPayTypeWx = Utils.castView(view, R.id.rb_pay_type_wx, "field 'rbPayTypeWx'", CheckBox.class);
    view2131300004 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_type_zfb, "field 'rbPayTypeZfb' and method 'onRadioCheck'");
    target.rbPayTypeZfb = Utils.castView(view, R.id.rb_pay_type_zfb, "field 'rbPayTypeZfb'", CheckBox.class);
    view2131300005 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_type_union, "field 'rbPayTypeUnion' and method 'onRadioCheck'");
    target.rbPayTypeUnion = Utils.castView(view, R.id.rb_pay_type_union, "field 'rbPayTypeUnion'", CheckBox.class);
    view2131300006 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_type_cash, "field 'rbPayTypeCash' and method 'onRadioCheck'");
    target.rbPayTypeCash = Utils.castView(view, R.id.rb_pay_type_cash, "field 'rbPayTypeCash'", CheckBox.class);
    view2131300007 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // Both pay-type containers are bound as fields only, with no listener.
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", LinearLayout.class);
    target.rgPayTypeSecond = Utils.findRequiredViewAsType(source, R.id.rg_pay_type_second, "field 'rgPayTypeSecond'", LinearLayout.class);
    // The transaction-type boxes (all, receiv, refund) follow the same CheckBox pattern and
    // handler.
    view = Utils.findRequiredView(source, R.id.rb_trans_type_all, "field 'rbTransTypeAll' and method 'onRadioCheck'");
    target.rbTransTypeAll = Utils.castView(view, R.id.rb_trans_type_all, "field 'rbTransTypeAll'", CheckBox.class);
    view2131300008 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trans_type_receiv, "field 'rbTransTypeReceiv' and method 'onRadioCheck'");
    target.rbTransTypeReceiv = Utils.castView(view, R.id.rb_trans_type_receiv, "field 'rbTransTypeReceiv'", CheckBox.class);
    view2131300009 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trans_type_refund, "field 'rbTransTypeRefund' and method 'onRadioCheck'");
    target.rbTransTypeRefund = Utils.castView(view, R.id.rb_trans_type_refund, "field 'rbTransTypeRefund'", CheckBox.class);
    view2131300010 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // Like rgMoneyType, rgTransType is a LinearLayout bound without a listener.
    target.rgTransType = Utils.findRequiredViewAsType(source, R.id.rg_trans_type, "field 'rgTransType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_date_type_today, "field 'rbDateTypeToday' and method 'onRadioCheck'");
    // Unlike the earlier groups these are RadioButtons, and their container rgDateType is a
    // RadioGroup.
    target.rbDateTypeToday = Utils.castView(view, R.id.rb_date_type_today, "field 'rbDateTypeToday'", RadioButton.class);
    view2131300011 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // When the buttons sit in rgDateType, switching from today to yesterday gives two calls:
        // one with false for rbDateTypeToday and one with true for rbDateTypeYesterday.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_type_yesterday, "field 'rbDateTypeYesterday' and method 'onRadioCheck'");
    target.rbDateTypeYesterday = Utils.castView(view, R.id.rb_date_type_yesterday, "field 'rbDateTypeYesterday'", RadioButton.class);
    view2131300012 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_type_month, "field 'rbDateTypeMonth' and method 'onRadioCheck'");
    target.rbDateTypeMonth = Utils.castView(view, R.id.rb_date_type_month, "field 'rbDateTypeMonth'", RadioButton.class);
    view2131300013 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // The only RadioGroup here; no group-level listener is set, so date changes arrive only
    // through the buttons' own listeners.
    target.rgDateType = Utils.findRequiredViewAsType(source, R.id.rg_date_type, "field 'rgDateType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onViewClicked'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    view2131300014 = view;
    // Click targets use DebouncingOnClickListener, which drops clicks until its posted re-enable
    // task runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onViewClicked'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    view2131300015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
    // Reset and confirm go to the same onViewClicked, which has to tell them apart by the passed
    // view.
    target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
    view2131300016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131300017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shop name and site user name are clickable text views, bound both to fields and to the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view2131300018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_site_user_name, "field 'tvSiteUserName' and method 'onViewClicked'");
    target.tvSiteUserName = Utils.castView(view, R.id.tv_site_user_name, "field 'tvSiteUserName'", TextView.class);
    view2131300019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_break has no field in the activity; only the binding keeps it, in view2131300020, so
    // unbind can still remove its listener.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131300020 = view;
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
    TurnoverFilterActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures the activity, so it is detached here; the cast back to CompoundButton
    // is needed because the held field is typed View.
    target.rbMoneyTypeAll = null;
    ((CompoundButton) view2131300000).setOnCheckedChangeListener(null);
    view2131300000 = null;
    target.rbMoneyTypeRetail = null;
    ((CompoundButton) view2131300001).setOnCheckedChangeListener(null);
    view2131300001 = null;
    target.rbMoneyTypeRecharge = null;
    ((CompoundButton) view2131300002).setOnCheckedChangeListener(null);
    view2131300002 = null;
    // Container fields never had a listener, so they are only nulled.
    target.rgMoneyType = null;
    target.rbPayTypeAll = null;
    ((CompoundButton) view2131300003).setOnCheckedChangeListener(null);
    view2131300003 = null;
    target.rbPayTypeWx = null;
    ((CompoundButton) view2131300004).setOnCheckedChangeListener(null);
    view2131300004 = null;
    target.rbPayTypeZfb = null;
    ((CompoundButton) view2131300005).setOnCheckedChangeListener(null);
    view2131300005 = null;
    target.rbPayTypeUnion = null;
    ((CompoundButton) view2131300006).setOnCheckedChangeListener(null);
    view2131300006 = null;
    target.rbPayTypeCash = null;
    ((CompoundButton) view2131300007).setOnCheckedChangeListener(null);
    view2131300007 = null;
    target.rgPayType = null;
    target.rgPayTypeSecond = null;
    target.rbTransTypeAll = null;
    ((CompoundButton) view2131300008).setOnCheckedChangeListener(null);
    view2131300008 = null;
    target.rbTransTypeReceiv = null;
    ((CompoundButton) view2131300009).setOnCheckedChangeListener(null);
    view2131300009 = null;
    target.rbTransTypeRefund = null;
    ((CompoundButton) view2131300010).setOnCheckedChangeListener(null);
    view2131300010 = null;
    target.rgTransType = null;
    target.rbDateTypeToday = null;
    ((CompoundButton) view2131300011).setOnCheckedChangeListener(null);
    view2131300011 = null;
    target.rbDateTypeYesterday = null;
    ((CompoundButton) view2131300012).setOnCheckedChangeListener(null);
    view2131300012 = null;
    target.rbDateTypeMonth = null;
    ((CompoundButton) view2131300013).setOnCheckedChangeListener(null);
    view2131300013 = null;
    target.rgDateType = null;
    target.tvDateStart = null;
    // Click targets are cleared with setOnClickListener(null) instead, matching how they were
    // wired.
    view2131300014.setOnClickListener(null);
    view2131300014 = null;
    target.tvDateEnd = null;
    view2131300015.setOnClickListener(null);
    view2131300015 = null;
    target.btReset = null;
    view2131300016.setOnClickListener(null);
    view2131300016 = null;
    target.btConfirm = null;
    view2131300017.setOnClickListener(null);
    view2131300017 = null;
    target.tvShopName = null;
    view2131300018.setOnClickListener(null);
    view2131300018 = null;
    target.tvSiteUserName = null;
    view2131300019.setOnClickListener(null);
    view2131300019 = null;
    // img_break has no activity field to null, so only its listener and the held view are cleared.
    view2131300020.setOnClickListener(null);
    view2131300020 = null;
  }
}
