/*
 * Connects the views in AddCommodityActivity's window to fields on that activity and wires two
 * kinds of callbacks back to it. Checked-state changes on three checkboxes go to
 * radioButtonCheckChange, and clicks on nine other views go through debouncing listeners to
 * onViewClicked. Each view that gets a listener is also kept in a private field so unbind() can
 * detach it. Views without callbacks are only assigned to the target. unbind() may run only once
 * after construction and undoes both the field assignments and the listeners.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind(), which uses the null
   * state to reject a second call.
   */
  private AddCommodityActivity target;

  /**
   * Views that received a listener in the constructor, twelve in all: three checkboxes and nine
   * click targets. Each one is detached and then nulled in unbind().
   */
  private View view2131231348;

  private View view2131233430;

  private View view2131231063;

  private View view2131233401;

  private View view2131233432;

  private View view2131231065;

  private View view2131233403;

  private View view2131232281;

  private View view2131231833;

  private View view2131231302;

  private View view2131231303;

  private View view2131232166;

  /**
   * Binds against the window's decor view, so the content view must already be set. Otherwise the
   * first required lookup, rootLy, throws.
   */
  @UiThread
  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: every id below must exist under source with a compatible class. The Utils lookup
   * and cast calls throw IllegalStateException, quoting the description string, when one is
   * missing or has the wrong type.
   */
  @UiThread
  public AddCommodityActivity_ViewBinding(final AddCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.rootLy = Utils.findRequiredViewAsType(source, R.id.rootLy, "field 'rootLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodityNameTv, "field 'commodityNameTv'", EditText.class);
    target.saleFeeEt = Utils.findRequiredViewAsType(source, R.id.saleFeeEt, "field 'saleFeeEt'", EditText.class);
    target.oldFeeEt = Utils.findRequiredViewAsType(source, R.id.oldFeeEt, "field 'oldFeeEt'", EditText.class);
    // zizhuCb, diancanCb and waisongCb all report to radioButtonCheckChange. The target tells them
    // apart by p0 and reads the new checked state from p1.
    view = Utils.findRequiredView(source, R.id.zizhuCb, "field 'zizhuCb' and method 'radioButtonCheckChange'");
    target.zizhuCb = Utils.castView(view, R.id.zizhuCb, "field 'zizhuCb'", CheckBox.class);
    view2131233430 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // This is a plain OnCheckedChangeListener, not a debouncing one. Every state change reaches
      // the target, including changes made in code through setChecked.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.radioButtonCheckChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.diancanCb, "field 'diancanCb' and method 'radioButtonCheckChange'");
    target.diancanCb = Utils.castView(view, R.id.diancanCb, "field 'diancanCb'", CheckBox.class);
    view2131231063 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.radioButtonCheckChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.waisongCb, "field 'waisongCb' and method 'radioButtonCheckChange'");
    target.waisongCb = Utils.castView(view, R.id.waisongCb, "field 'waisongCb'", CheckBox.class);
    view2131233401 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.radioButtonCheckChange(p0, p1);
      }
    });
    // Each of the three menu text views has its own click path to onViewClicked. The
    // RelativeLayout that follows each one (zizhuLy, diancanLy, waisongLy) is assigned without a
    // listener.
    view = Utils.findRequiredView(source, R.id.zizhuMenuTv, "field 'zizhuMenuTv' and method 'onViewClicked'");
    target.zizhuMenuTv = Utils.castView(view, R.id.zizhuMenuTv, "field 'zizhuMenuTv'", TextView.class);
    view2131233432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zizhuLy = Utils.findRequiredViewAsType(source, R.id.zizhuLy, "field 'zizhuLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.diancanMenuTv, "field 'diancanMenuTv' and method 'onViewClicked'");
    target.diancanMenuTv = Utils.castView(view, R.id.diancanMenuTv, "field 'diancanMenuTv'", TextView.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.diancanLy = Utils.findRequiredViewAsType(source, R.id.diancanLy, "field 'diancanLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.waisongMenuTv, "field 'waisongMenuTv' and method 'onViewClicked'");
    target.waisongMenuTv = Utils.castView(view, R.id.waisongMenuTv, "field 'waisongMenuTv'", TextView.class);
    view2131233403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waisongLy = Utils.findRequiredViewAsType(source, R.id.waisongLy, "field 'waisongLy'", RelativeLayout.class);
    target.xing = Utils.findRequiredViewAsType(source, R.id.xing, "field 'xing'", TextView.class);
    target.tiaomaTv = Utils.findRequiredViewAsType(source, R.id.tiaomaTv, "field 'tiaomaTv'", TextView.class);
    target.tiaomaNumEt = Utils.findRequiredViewAsType(source, R.id.tiaomaNumEt, "field 'tiaomaNumEt'", EditText.class);
    // saomaBtn must be an ImageButton in the layout, or castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.saomaBtn, "field 'saomaBtn' and method 'onViewClicked'");
    target.saomaBtn = Utils.castView(view, R.id.saomaBtn, "field 'saomaBtn'", ImageButton.class);
    view2131232281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tiaomaLy = Utils.findRequiredViewAsType(source, R.id.tiaomaLy, "field 'tiaomaLy'", RelativeLayout.class);
    // The cast classes here have to match the layout, not the names. rexiaoRb, tejiaRb and
    // fenleiRb are bound as CheckBox, while yesRb and noRb are bound as RadioButton.
    target.rexiaoRb = Utils.findRequiredViewAsType(source, R.id.rexiaoRb, "field 'rexiaoRb'", CheckBox.class);
    target.tejiaRb = Utils.findRequiredViewAsType(source, R.id.tejiaRb, "field 'tejiaRb'", CheckBox.class);
    target.fenleiRb = Utils.findRequiredViewAsType(source, R.id.fenleiRb, "field 'fenleiRb'", CheckBox.class);
    target.yesRb = Utils.findRequiredViewAsType(source, R.id.yesRb, "field 'yesRb'", RadioButton.class);
    target.noRb = Utils.findRequiredViewAsType(source, R.id.noRb, "field 'noRb'", RadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // nextTv is cast to Button, even though its name ends in Tv.
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", Button.class);
    view2131231833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only assigned to the target; this binding attaches no callbacks to it.
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'mRvPicture'", RecyclerView.class);
    // The add and reduction buttons both click through to the same onViewClicked as every other
    // click target here. The target can separate them only by the view it is given.
    view = Utils.findRequiredView(source, R.id.ib_sorting_add, "field 'mIbSortingAdd' and method 'onViewClicked'");
    target.mIbSortingAdd = Utils.castView(view, R.id.ib_sorting_add, "field 'mIbSortingAdd'", ImageButton.class);
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_sorting_reduction, "field 'mIbSortingReduction' and method 'onViewClicked'");
    target.mIbSortingReduction = Utils.castView(view, R.id.ib_sorting_reduction, "field 'mIbSortingReduction'", ImageButton.class);
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_specifications, "field 'mRlMoreSpecifications' and method 'onViewClicked'");
    target.mRlMoreSpecifications = Utils.castView(view, R.id.rl_more_specifications, "field 'mRlMoreSpecifications'", RelativeLayout.class);
    view2131232166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSorting = Utils.findRequiredViewAsType(source, R.id.tv_sorting, "field 'mTvSorting'", TextView.class);
    target.mEtIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'mEtIntroduce'", EditText.class);
  }

  /**
   * Clears the target reference before any other work, so a second call throws
   * IllegalStateException at the null check instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-three fields the constructor assigned, including the twelve that also have
    // listeners. Those twelve stay reachable through the private fields below.
    target.rootLy = null;
    target.imgBreak = null;
    target.tvTittle = null;
    target.commodityNameTv = null;
    target.saleFeeEt = null;
    target.oldFeeEt = null;
    target.zizhuCb = null;
    target.diancanCb = null;
    target.waisongCb = null;
    target.zizhuMenuTv = null;
    target.zizhuLy = null;
    target.diancanMenuTv = null;
    target.diancanLy = null;
    target.waisongMenuTv = null;
    target.waisongLy = null;
    target.xing = null;
    target.tiaomaTv = null;
    target.tiaomaNumEt = null;
    target.saomaBtn = null;
    target.tiaomaLy = null;
    target.rexiaoRb = null;
    target.tejiaRb = null;
    target.fenleiRb = null;
    target.yesRb = null;
    target.noRb = null;
    target.scrollView = null;
    target.nextTv = null;
    target.mRvPicture = null;
    target.mIbSortingAdd = null;
    target.mIbSortingReduction = null;
    target.mRlMoreSpecifications = null;
    target.mTvSorting = null;
    target.mEtIntroduce = null;

    // Listeners are removed the same way they were attached. Click targets get
    // setOnClickListener(null), while the three checkboxes need the cast to CompoundButton to
    // clear their checked-change listener.
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    ((CompoundButton) view2131233430).setOnCheckedChangeListener(null);
    view2131233430 = null;
    ((CompoundButton) view2131231063).setOnCheckedChangeListener(null);
    view2131231063 = null;
    ((CompoundButton) view2131233401).setOnCheckedChangeListener(null);
    view2131233401 = null;
    view2131233432.setOnClickListener(null);
    view2131233432 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131233403.setOnClickListener(null);
    view2131233403 = null;
    view2131232281.setOnClickListener(null);
    view2131232281 = null;
    view2131231833.setOnClickListener(null);
    view2131231833 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131232166.setOnClickListener(null);
    view2131232166 = null;
  }
}
