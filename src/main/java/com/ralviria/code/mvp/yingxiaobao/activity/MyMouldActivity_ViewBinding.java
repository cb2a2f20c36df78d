/*
 * Connects MyMouldActivity's layout to its fields. Each required view is looked up by id and cast
 * into a field of the activity, and taps on the back image and the button are sent to
 * onViewClicked. unbind later undoes all of this. The one-argument constructor searches the
 * window's decor view, so the content view must already be set when it runs. The two stored View
 * fields exist only so that unbind can detach their click listeners.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMouldActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and the null value marks the bindings as cleared.
   */
  private MyMouldActivity target;

  /**
   * These hold the two clickable views so that unbind can remove their listeners without looking
   * them up again.
   */
  private View view2131231348;

  private View view2131230847;

  @UiThread
  public MyMouldActivity_ViewBinding(MyMouldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMouldActivity_ViewBinding(final MyMouldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view2131231348 = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_my_activity, "field 'btMyActivity' and method 'onViewClicked'");
    target.btMyActivity = Utils.castView(view, R.id.bt_my_activity, "field 'btMyActivity'", Button.class);
    view2131230847 = view;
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
    MyMouldActivity target = this.target;
    // A second call to unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.btMyActivity = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners.
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
