/*
 * Binds CardUseSuccessKouBeiActivity's views from a root view: the back and confirm views go to
 * fields and to onViewClicked, and the other text and image views only to fields. Each lookup
 * throws with the quoted description if the id is missing or the view is another class, so layout
 * and fields must change together. unbind detaches the two listeners and nulls every field.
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

public class CardUseSuccessKouBeiActivity_ViewBinding implements Unbinder {
  private CardUseSuccessKouBeiActivity target;

  /**
   * Only views that received a listener are kept, so unbind can detach it later.
   */
  private View view2131300000;

  private View view2131300001;

  @UiThread
  public CardUseSuccessKouBeiActivity_ViewBinding(CardUseSuccessKouBeiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardUseSuccessKouBeiActivity_ViewBinding(final CardUseSuccessKouBeiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131300000 = view;
    // The debouncing listener drops further clicks until a re-enable task posted on the main
    // thread runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views share this handler, which has to tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPaysuccess = Utils.findRequiredViewAsType(source, R.id.iv_paysuccess, "field 'ivPaysuccess'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_confim, "field 'tvConfim' and method 'onViewClicked'");
    target.tvConfim = Utils.castView(view, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    view2131300001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHexiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_time, "field 'tvHexiaoTime'", TextView.class);
    target.tvKoubeuName = Utils.findRequiredViewAsType(source, R.id.tv_koubei_name, "field 'tvKoubeuName'", TextView.class);
    target.tvKoubeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_koubei_money, "field 'tvKoubeiMoney'", TextView.class);
    target.tvKoubeiRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_koubei_realmoney, "field 'tvKoubeiRealMoney'", TextView.class);
    target.tvKoubeiNumber = Utils.findRequiredViewAsType(source, R.id.tv_koubei_number, "field 'tvKoubeiNumber'", TextView.class);
    target.tvHexiaoPerson = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_person, "field 'tvHexiaoPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardUseSuccessKouBeiActivity target = this.target;
    // Clearing target before the field loop makes a second unbind throw here instead of touching
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping it reachable after unbind.
    view2131300000.setOnClickListener(null);
    view2131300000 = null;
    target.tvTitle = null;
    target.ivPaysuccess = null;
    target.tvConfim = null;
    view2131300001.setOnClickListener(null);
    view2131300001 = null;
    target.tvHexiaoTime = null;
    target.tvKoubeuName = null;
    target.tvKoubeiMoney = null;
    target.tvKoubeiRealMoney = null;
    target.tvKoubeiNumber = null;
    target.tvHexiaoPerson = null;
  }
}
