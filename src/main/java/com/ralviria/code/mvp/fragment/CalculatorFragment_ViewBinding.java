/*
 * Connects a CalculatorFragment to its inflated layout. The constructor finds each required view
 * in the source hierarchy by resource id and stores it into the fragment's fields. It attaches a
 * click listener to twenty of those views, and every one of them calls the same
 * onViewClicked(View) on the fragment. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners later. The constructor must run before the fragment
 * touches any bound field, and unbind may run only once: afterwards every bound field on the
 * fragment is null and a second call throws.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the fragment only from construction until unbind, and the target field doubles as the flag
 * that says whether the bindings are still live.
 */
public class CalculatorFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null means the bindings have
   * already been released.
   */
  private CalculatorFragment target;

  /**
   * Each field ending in View keeps the raw View of one clickable widget, separate from the
   * fragment's typed field, so unbind can still remove its listener after it has set the
   * fragment's field to null.
   */
  private View ivFinishCalculatorView;

  private View tvBeizhuCalculatorView;

  private View btnNum1View;

  private View btnNum2View;

  private View btnNum3View;

  private View btnNum4View;

  private View btnNum5View;

  private View btnNum6View;

  private View btnNum7View;

  private View btnNum8View;

  private View btnNum9View;

  private View btnNumpointView;

  private View btnNum0View;

  private View btnNumclearView;

  private View btnNumaddView;

  private View btnNumequalView;

  private View btnNumdeleteOneView;

  /**
   * The last three clickable views are TextViews rather than Buttons, but they are wired exactly
   * like the keypad and reach the same handler.
   */
  private View tvCalSaomaPayView;

  private View tvCalXianjinShoukuanView;

  private View tvCalHuiyuanPayView;

  /**
   * Must run on the main thread because it reads and changes views. It throws if any id is missing
   * from source or points to a widget of the wrong class, so the layout has to contain every id
   * listed here.
   */
  @UiThread
  public CalculatorFragment_ViewBinding(final CalculatorFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View first, so the same reference can
    // be cast into the fragment's field and kept here for unbind.
    View view;
    // The description string is used only to build the exception message when the id cannot be
    // found.
    view = Utils.findRequiredView(source, R.id.iv_finish_calculator, "field 'ivFinishCalculator' and method 'onViewClicked'");
    // castView checks the widget class, so a layout whose iv_finish_calculator is not an ImageView
    // fails here at bind time rather than at first use.
    target.ivFinishCalculator = Utils.castView(view, R.id.iv_finish_calculator, "field 'ivFinishCalculator'", ImageView.class);
    ivFinishCalculatorView = view;
    // The debounced listener drops a click that arrives before the previous one has been handled.
    // Every clickable view forwards itself to the single onViewClicked(View), so the fragment must
    // branch on the view passed in, for example on its id, to know which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and need no extra View field
    // here.
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator' and method 'onViewClicked'");
    target.tvBeizhuCalculator = Utils.castView(view, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator'", TextView.class);
    tvBeizhuCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.autoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'autoLinearLayout'", AutoLinearLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvTotalMoneyCalculator = Utils.findRequiredViewAsType(source, R.id.tv_total_money_calculator, "field 'tvTotalMoneyCalculator'", TextView.class);
    // view, view2 and view3 are bound as plain View with no cast, so any widget class with that id
    // is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvDetailCalculator = Utils.findRequiredViewAsType(source, R.id.tv_detail_calculator, "field 'tvDetailCalculator'", TextView.class);
    target.autoLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout2, "field 'autoLinearLayout2'", AutoLinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // Example: a tap on btnNum1 reaches target.onViewClicked with the btnNum1 view as its
    // argument; btnNum2 through btnNum0 and the point, clear, add, equal and deleteOne keys follow
    // the same path.
    view = Utils.findRequiredView(source, R.id.btnNum1, "field 'btnNum1' and method 'onViewClicked'");
    target.btnNum1 = Utils.castView(view, R.id.btnNum1, "field 'btnNum1'", Button.class);
    btnNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum2, "field 'btnNum2' and method 'onViewClicked'");
    target.btnNum2 = Utils.castView(view, R.id.btnNum2, "field 'btnNum2'", Button.class);
    btnNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum3, "field 'btnNum3' and method 'onViewClicked'");
    target.btnNum3 = Utils.castView(view, R.id.btnNum3, "field 'btnNum3'", Button.class);
    btnNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row containers such as calTopLl are bound only as AutoLinearLayout fields. They are
    // interleaved with the keys, but the order of the lookups does not change the result.
    target.calTopLl = Utils.findRequiredViewAsType(source, R.id.cal_top_ll, "field 'calTopLl'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum4, "field 'btnNum4' and method 'onViewClicked'");
    target.btnNum4 = Utils.castView(view, R.id.btnNum4, "field 'btnNum4'", Button.class);
    btnNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum5, "field 'btnNum5' and method 'onViewClicked'");
    target.btnNum5 = Utils.castView(view, R.id.btnNum5, "field 'btnNum5'", Button.class);
    btnNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum6, "field 'btnNum6' and method 'onViewClicked'");
    target.btnNum6 = Utils.castView(view, R.id.btnNum6, "field 'btnNum6'", Button.class);
    btnNum6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop2Ll = Utils.findRequiredViewAsType(source, R.id.cal_top2_ll, "field 'calTop2Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum7, "field 'btnNum7' and method 'onViewClicked'");
    target.btnNum7 = Utils.castView(view, R.id.btnNum7, "field 'btnNum7'", Button.class);
    btnNum7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum8, "field 'btnNum8' and method 'onViewClicked'");
    target.btnNum8 = Utils.castView(view, R.id.btnNum8, "field 'btnNum8'", Button.class);
    btnNum8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum9, "field 'btnNum9' and method 'onViewClicked'");
    target.btnNum9 = Utils.castView(view, R.id.btnNum9, "field 'btnNum9'", Button.class);
    btnNum9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop3Ll = Utils.findRequiredViewAsType(source, R.id.cal_top3_ll, "field 'calTop3Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNumpoint, "field 'btnNumpoint' and method 'onViewClicked'");
    target.btnNumpoint = Utils.castView(view, R.id.btnNumpoint, "field 'btnNumpoint'", Button.class);
    btnNumpointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum0, "field 'btnNum0' and method 'onViewClicked'");
    target.btnNum0 = Utils.castView(view, R.id.btnNum0, "field 'btnNum0'", Button.class);
    btnNum0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumclear, "field 'btnNumclear' and method 'onViewClicked'");
    target.btnNumclear = Utils.castView(view, R.id.btnNumclear, "field 'btnNumclear'", Button.class);
    btnNumclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop4Ll = Utils.findRequiredViewAsType(source, R.id.cal_top4_ll, "field 'calTop4Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNumadd, "field 'btnNumadd' and method 'onViewClicked'");
    target.btnNumadd = Utils.castView(view, R.id.btnNumadd, "field 'btnNumadd'", Button.class);
    btnNumaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumequal, "field 'btnNumequal' and method 'onViewClicked'");
    target.btnNumequal = Utils.castView(view, R.id.btnNumequal, "field 'btnNumequal'", Button.class);
    btnNumequalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne' and method 'onViewClicked'");
    target.btnNumdeleteOne = Utils.castView(view, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne'", Button.class);
    btnNumdeleteOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop5Ll = Utils.findRequiredViewAsType(source, R.id.cal_top5_ll, "field 'calTop5Ll'", AutoLinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // tvCalSaomaPay, tvCalXianjinShoukuan and tvCalHuiyuanPay are clickable like the keys and
    // share the same handler, so onViewClicked must also tell these three apart by their view.
    view = Utils.findRequiredView(source, R.id.tv_cal_saoma_pay, "field 'tvCalSaomaPay' and method 'onViewClicked'");
    target.tvCalSaomaPay = Utils.castView(view, R.id.tv_cal_saoma_pay, "field 'tvCalSaomaPay'", TextView.class);
    tvCalSaomaPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cal_xianjin_shoukuan, "field 'tvCalXianjinShoukuan' and method 'onViewClicked'");
    target.tvCalXianjinShoukuan = Utils.castView(view, R.id.tv_cal_xianjin_shoukuan, "field 'tvCalXianjinShoukuan'", TextView.class);
    tvCalXianjinShoukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cal_huiyuan_pay, "field 'tvCalHuiyuanPay' and method 'onViewClicked'");
    target.tvCalHuiyuanPay = Utils.castView(view, R.id.tv_cal_huiyuan_pay, "field 'tvCalHuiyuanPay'", TextView.class);
    tvCalHuiyuanPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop6Ll = Utils.findRequiredViewAsType(source, R.id.cal_top6_ll, "field 'calTop6Ll'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled; any later call
    // then fails the null check at once.
    CalculatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 36 bound fields so the fragment keeps no references into the destroyed view tree;
    // fragment code that runs after this must handle these fields being null.
    target.ivFinishCalculator = null;
    target.textView6 = null;
    target.tvBeizhuCalculator = null;
    target.autoLinearLayout = null;
    target.textView7 = null;
    target.tvTotalMoneyCalculator = null;
    target.view = null;
    target.textView4 = null;
    target.tvDetailCalculator = null;
    target.autoLinearLayout2 = null;
    target.view3 = null;
    target.btnNum1 = null;
    target.btnNum2 = null;
    target.btnNum3 = null;
    target.calTopLl = null;
    target.btnNum4 = null;
    target.btnNum5 = null;
    target.btnNum6 = null;
    target.calTop2Ll = null;
    target.btnNum7 = null;
    target.btnNum8 = null;
    target.btnNum9 = null;
    target.calTop3Ll = null;
    target.btnNumpoint = null;
    target.btnNum0 = null;
    target.btnNumclear = null;
    target.calTop4Ll = null;
    target.btnNumadd = null;
    target.btnNumequal = null;
    target.btnNumdeleteOne = null;
    target.calTop5Ll = null;
    target.view2 = null;
    target.tvCalSaomaPay = null;
    target.tvCalXianjinShoukuan = null;
    target.tvCalHuiyuanPay = null;
    target.calTop6Ll = null;

    // The anonymous listeners capture the fragment, so removing them stops views that are still
    // alive from keeping it reachable; each View field is then nulled to drop this object's own
    // reference.
    ivFinishCalculatorView.setOnClickListener(null);
    ivFinishCalculatorView = null;
    tvBeizhuCalculatorView.setOnClickListener(null);
    tvBeizhuCalculatorView = null;
    btnNum1View.setOnClickListener(null);
    btnNum1View = null;
    btnNum2View.setOnClickListener(null);
    btnNum2View = null;
    btnNum3View.setOnClickListener(null);
    btnNum3View = null;
    btnNum4View.setOnClickListener(null);
    btnNum4View = null;
    btnNum5View.setOnClickListener(null);
    btnNum5View = null;
    btnNum6View.setOnClickListener(null);
    btnNum6View = null;
    btnNum7View.setOnClickListener(null);
    btnNum7View = null;
    btnNum8View.setOnClickListener(null);
    btnNum8View = null;
    btnNum9View.setOnClickListener(null);
    btnNum9View = null;
    btnNumpointView.setOnClickListener(null);
    btnNumpointView = null;
    btnNum0View.setOnClickListener(null);
    btnNum0View = null;
    btnNumclearView.setOnClickListener(null);
    btnNumclearView = null;
    btnNumaddView.setOnClickListener(null);
    btnNumaddView = null;
    btnNumequalView.setOnClickListener(null);
    btnNumequalView = null;
    btnNumdeleteOneView.setOnClickListener(null);
    btnNumdeleteOneView = null;
    tvCalSaomaPayView.setOnClickListener(null);
    tvCalSaomaPayView = null;
    tvCalXianjinShoukuanView.setOnClickListener(null);
    tvCalXianjinShoukuanView = null;
    tvCalHuiyuanPayView.setOnClickListener(null);
    tvCalHuiyuanPayView = null;
  }
}
