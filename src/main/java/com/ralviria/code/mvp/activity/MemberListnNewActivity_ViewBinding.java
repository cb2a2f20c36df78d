package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds views of MemberListnNewActivity to its fields and routes their clicks to its handlers.
 * unbind() reverses every step, so a view added here needs a matching line there.
 */
public class MemberListnNewActivity_ViewBinding implements Unbinder {
  private MemberListnNewActivity target;

  private View view7f080155;

  private View view7f08057e;

  private View view7f0800e1;

  private View view7f0800db;

  private View view7f080458;

  private View view7f080452;

  private View view7f080466;

  @UiThread
  public MemberListnNewActivity_ViewBinding(MemberListnNewActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberListnNewActivity_ViewBinding(final MemberListnNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string is the
    // text used in that error.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    // The view is kept here so unbind() can remove the listener, separately from clearing the
    // field on the target.
    view7f080155 = view;
    // Debouncing means a quick double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, unlike the ViewOnclicked(View) handlers below, which
        // must branch on the view they receive.
        target.onViewClicked();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.toggle_yue = Utils.findRequiredViewAsType(source, R.id.toggle_yue, "field 'toggle_yue'", ToggleButton.class);
    target.toggle_jifen_count = Utils.findRequiredViewAsType(source, R.id.toggle_jifen_count, "field 'toggle_jifen_count'", ToggleButton.class);
    target.toggle_xiaofei = Utils.findRequiredViewAsType(source, R.id.toggle_xiaofei, "field 'toggle_xiaofei'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'ViewOnclicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f08057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_search, "field 'ivSearch' and method 'ViewOnclicked'");
    target.ivSearch = Utils.castView(view, R.id.ic_search, "field 'ivSearch'", ImageView.class);
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_member_serch, "field 'etMemberSearch' and method 'ViewOnclicked'");
    target.etMemberSearch = Utils.castView(view, R.id.et_member_serch, "field 'etMemberSearch'", EditText.class);
    view7f0800db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnclicked(p0);
      }
    });
    // The three rl_* rows have no field on the activity. Their references exist only so unbind()
    // can detach the listeners.
    view = Utils.findRequiredView(source, R.id.rl_yue, "method 'ViewOnclicked'");
    view7f080458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jifen, "method 'ViewOnclicked'");
    view7f080452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaofei, "method 'ViewOnclicked'");
    view7f080466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnclicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListnNewActivity target = this.target;
    // target is cleared before anything else, so a second unbind() fails here instead of touching
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.mRecycler = null;
    target.srl = null;
    target.empty_view = null;
    target.toggle_yue = null;
    target.toggle_jifen_count = null;
    target.toggle_xiaofei = null;
    target.tvCancel = null;
    target.ivSearch = null;
    target.etMemberSearch = null;

    // Each anonymous listener captures target. Removing the listeners drops those references to
    // the activity.
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
    view7f08057e.setOnClickListener(null);
    view7f08057e = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
    view7f080458.setOnClickListener(null);
    view7f080458 = null;
    view7f080452.setOnClickListener(null);
    view7f080452 = null;
    view7f080466.setOnClickListener(null);
    view7f080466 = null;
  }
}
