/*
 * Binds InviteActivity's back image, born button and title text to views found under the given
 * root. Clicks on the two clickable views go through debouncing listeners to OnViewClicked.
 * Constructing from the activity alone searches its window decor view. unbind nulls the three
 * fields and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.ralviria.code.mvp.activity;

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

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Kept so that unbind can clear the click listeners after the target's fields are nulled.
   */
  private View btnBornView;
  private View btnBackView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so btn_born,
    // btn_back and tv_title must all exist under the root.
    view = Utils.findRequiredView(source, R.id.btn_born, "field 'btnBorn' and method 'OnViewClicked'");
    target.btnBorn = Utils.castView(view, R.id.btn_born, "field 'btnBorn'", Button.class);
    btnBornView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'OnViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // target also serves as the bound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBorn = null;
    target.tvTittle = null;
    target.btn_back = null;

    // Detaching the listeners releases their captured reference to the activity.
    btnBornView.setOnClickListener(null);
    btnBornView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
