/*
 * Connects PersonSelect's six view fields to the views in its layout and undoes that in unbind().
 * Four of them (the back button, the two option rows and the OK button) get debounced listeners
 * that all call PersonSelect.onViewClicked(View), which dispatches by view id. The two indicator
 * TextViews are only assigned. The clickable views are kept in this object's fields so unbind()
 * can strip their listeners after nulling the activity's fields.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PersonSelect_ViewBinding implements Unbinder {
  private PersonSelect target;

  private View btnBackView;
  private View tvTodayView;
  private View tvNear7dayView;
  private View btnOkView;

  @UiThread
  public PersonSelect_ViewBinding(PersonSelect target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSelect_ViewBinding(final PersonSelect target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field if the id is missing, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgToday = Utils.findRequiredViewAsType(source, R.id.img_today, "field 'imgToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", RelativeLayout.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNear7day = Utils.findRequiredViewAsType(source, R.id.img_near7day, "field 'imgNear7day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_near7day, "field 'tvNear7day' and method 'onViewClicked'");
    target.tvNear7day = Utils.castView(view, R.id.tv_near7day, "field 'tvNear7day'", RelativeLayout.class);
    tvNear7dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    PersonSelect target = this.target;
    // A second call finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imgToday = null;
    target.tvToday = null;
    target.imgNear7day = null;
    target.tvNear7day = null;
    target.btnOk = null;

    // The listeners capture the activity, so they are detached through the saved views; the
    // activity's own fields are already null at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvNear7dayView.setOnClickListener(null);
    tvNear7dayView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
