/*
 * Connects AgentOrderNormDialog's annotated fields to views looked up by id in a source view, and
 * sends taps on the delete, add-to-cart, plus and minus views to its onViewClicked. The binding
 * constructor must run before the dialog reads those fields. unbind clears the fields and the
 * listeners, and it can run only once.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;

public class AgentOrderNormDialog_ViewBinding implements Unbinder {
  private AgentOrderNormDialog target;

  /**
   * These four views are kept so that unbind can detach their click listeners after the dialog's
   * own fields are cleared.
   */
  private View ivDeleteView;
  private View tvAddCarView;
  private View ivSubView;
  private View ivAddView;

  @UiThread
  public AgentOrderNormDialog_ViewBinding(AgentOrderNormDialog target) {
    // Without an explicit source view, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOrderNormDialog_ViewBinding(final AgentOrderNormDialog target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent from source, and the quoted text names the
    // field in the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // The debouncing listener ignores taps that follow too closely on a handled one, so a quick
    // double tap on plus or minus does not send two cart requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", RTextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onViewClicked'");
    target.ivSub = Utils.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddSub = Utils.findRequiredViewAsType(source, R.id.ll_add_sub, "field 'llAddSub'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentOrderNormDialog target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivDelete = null;
    target.recycleView = null;
    target.tvPrice = null;
    target.tvAddCar = null;
    target.ivSub = null;
    target.tvCount = null;
    target.ivAdd = null;
    target.llAddSub = null;

    // Removing the listeners stops the views from calling into a dialog whose fields are now null.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
