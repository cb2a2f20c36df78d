/*
 * Looks up the group form's views by id under a source view and stores them in the activity's
 * fields. Clicks on the back button, the shop field and the save button go through debouncing
 * listeners to onViewClicked, where the activity switches on the view id. The title and the three
 * edit fields are bound without listeners. unbind clears all seven fields and detaches the three
 * listeners, and may be called only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class BianjiAndAddGroupActovity_ViewBinding implements Unbinder {
  private BianjiAndAddGroupActovity target;

  private View btnBackClickView;

  private View tvGroupShopClickView;

  private View btnGroupSaveClickView;

  @UiThread
  public BianjiAndAddGroupActovity_ViewBinding(BianjiAndAddGroupActovity target) {
    // Uses the decor view as the root, so the form layout must contain every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BianjiAndAddGroupActovity_ViewBinding(final BianjiAndAddGroupActovity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, so a layout change that
    // drops a bound id breaks binding at construction.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Each clickable view is kept only so unbind can remove its listener later.
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_shop, "field 'tvGroupShop' and method 'onViewClicked'");
    target.tvGroupShop = Utils.castView(view, R.id.tv_group_shop, "field 'tvGroupShop'", TextView.class);
    tvGroupShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", EditText.class);
    target.tvGroupCapter = Utils.findRequiredViewAsType(source, R.id.tv_group_capter, "field 'tvGroupCapter'", EditText.class);
    target.tvGroupPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_group_phonenumber, "field 'tvGroupPhonenumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_group_save, "field 'btnGroupSave' and method 'onViewClicked'");
    target.btnGroupSave = Utils.castView(view, R.id.btn_group_save, "field 'btnGroupSave'", Button.class);
    btnGroupSaveClickView = view;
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
    BianjiAndAddGroupActovity target = this.target;
    // target is nulled first, so a second unbind throws here before touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvGroupShop = null;
    target.tvGroupName = null;
    target.tvGroupCapter = null;
    target.tvGroupPhonenumber = null;
    target.btnGroupSave = null;

    // Removing the listeners stops any view that outlives the activity from calling into it.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    tvGroupShopClickView.setOnClickListener(null);
    tvGroupShopClickView = null;
    btnGroupSaveClickView.setOnClickListener(null);
    btnGroupSaveClickView = null;
  }
}
