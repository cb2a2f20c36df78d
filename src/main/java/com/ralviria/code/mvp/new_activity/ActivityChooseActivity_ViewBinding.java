/*
 * Wires four views of the ActivityChooseActivity layout into that activity's fields: an image, a
 * text view and two buttons. Each view is looked up by id, cast to its field's type and given a
 * click listener that forwards to the target's onViewClicked. The constructor does all binding at
 * once, and unbind undoes it in reverse. Unbind clears the target's fields and the listeners and
 * may run only once.
 */
package com.ralviria.code.mvp.new_activity;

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

public class ActivityChooseActivity_ViewBinding implements Unbinder {
  private ActivityChooseActivity target;

  /**
   * Each of these four fields keeps one bound view so that unbind can detach its listener later;
   * the digits in the names are used as they stand.
   */
  private View view2131231348;

  private View view2131230777;

  private View view2131230872;

  private View view2131230915;

  @UiThread
  public ActivityChooseActivity_ViewBinding(ActivityChooseActivity target) {
    // Binding against the window's decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChooseActivity_ViewBinding(final ActivityChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view2131231348 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the earlier one has
    // been handled, then passes the view on to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_list, "field 'activityList' and method 'onViewClicked'");
    target.activityList = Utils.castView(view, R.id.activity_list, "field 'activityList'", TextView.class);
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity, "field 'btnActivity' and method 'onViewClicked'");
    target.btnActivity = Utils.castView(view, R.id.btn_activity, "field 'btnActivity'", Button.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redpackage, "field 'btnRedPackage' and method 'onViewClicked'");
    target.btnRedPackage = Utils.castView(view, R.id.btn_redpackage, "field 'btnRedPackage'", Button.class);
    view2131230915 = view;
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
    ActivityChooseActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws rather
    // than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.activityList = null;
    target.btnActivity = null;
    target.btnRedPackage = null;

    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
  }
}
