/*
 * Binds PreViewActivity's layout to its fields. Two views, the back image and the create button,
 * are also wired so that taps reach onViewClicked. All other views are looked up by id and cast
 * into the matching activity fields. unbind clears every field, removes both click listeners and
 * may run only once. The one-argument constructor searches the window's decor view, so
 * setContentView must come first, which PreViewActivity.onCreate does before calling
 * ButterKnife.bind.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class PreViewActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind, and null here means the bindings are already released.
   */
  private PreViewActivity target;

  /**
   * These keep the two clickable views so that unbind can detach their listeners.
   */
  private View view2131231348;

  private View view2131230842;

  @UiThread
  public PreViewActivity_ViewBinding(PreViewActivity target) {
    // The decor view is the root of the window, so any view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreViewActivity_ViewBinding(final PreViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, and it fails the same way on a
    // missing id or a wrong type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_2, "field 'tvSubTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
    target.tvSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_3, "field 'tvSubTitle3'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_create, "field 'btCreate' and method 'onViewClicked'");
    target.btCreate = Utils.castView(view, R.id.bt_create, "field 'btCreate'", Button.class);
    view2131230842 = view;
    // Taps on this button and on the back image reach the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.rlTitle2Bg = Utils.findRequiredViewAsType(source, R.id.rl_title2_bg, "field 'rlTitle2Bg'", RelativeLayout.class);
    target.rlTitle3Bg = Utils.findRequiredViewAsType(source, R.id.rl_title3_bg, "field 'rlTitle3Bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreViewActivity target = this.target;
    // Calling unbind twice throws here, so the fields are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references the activity holds. Any use of them after
    // this throws NullPointerException.
    target.imgBreak = null;
    target.rlTitle = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvTitle2 = null;
    target.tvSubTitle2 = null;
    target.tvTitle3 = null;
    target.tvSubTitle3 = null;
    target.recycleView = null;
    target.btCreate = null;
    target.rlBg = null;
    target.nestedScrollView = null;
    target.tvPhone = null;
    target.tvAdress = null;
    target.tvDescribe = null;
    target.rlTitleBg = null;
    target.rlTitle2Bg = null;
    target.rlTitle3Bg = null;

    // The stored views are used here, not the activity fields, because those fields have just been
    // set to null.
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
  }
}
