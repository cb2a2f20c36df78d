/*
 * Connects a NewMinefragment's view fields to views found under a root view, routes clicks on
 * seven of them to the fragment's onClick, and reverses all of it in unbind. The constructor looks
 * up each id and casts the view to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. Those kept views exist only so
 * unbind can detach the listeners later. unbind is meant to be called once, after construction: it
 * clears the fragment's fields and the kept views, and a second call throws IllegalStateException.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMinefragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private NewMinefragment target;

  /**
   * Each view7f field holds one view that received a click listener, so unbind can remove that
   * listener. Views bound without a handler are not kept.
   */
  private View view7f0802dc;

  private View view7f080894;

  private View view7f0809fe;

  private View view7f0805d8;

  private View view7f0805a3;

  private View view7f0803f8;

  private View view7f0805b0;

  /**
   * Lookups run in field order. If any id is missing under source, the call throws, leaving the
   * fields bound before it set and the later ones unassigned.
   */
  @UiThread
  public NewMinefragment_ViewBinding(final NewMinefragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it only appears in the error raised
    // when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.iv_default_head, "field 'ivDefaultHead' and method 'onClick'");
    target.ivDefaultHead = Utils.castView(view, R.id.iv_default_head, "field 'ivDefaultHead'", CircleImageView.class);
    view7f0802dc = view;
    // All seven listeners forward to the same target.onClick, so that method must tell the views
    // apart by id. The debouncing base drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onClick'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view7f080894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onClick'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view7f0809fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept in this
    // class.
    target.tvStoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_store_total, "field 'tvStoreTotal'", TextView.class);
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
    target.tvMemberTotal = Utils.findRequiredViewAsType(source, R.id.tv_member_total, "field 'tvMemberTotal'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.rlvMine = Utils.findRequiredViewAsType(source, R.id.rlv_mine, "field 'rlvMine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_store_total, "field 'rlStoreTotal' and method 'onClick'");
    target.rlStoreTotal = Utils.castView(view, R.id.rl_store_total, "field 'rlStoreTotal'", RelativeLayout.class);
    view7f0805d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_total, "field 'rlMemberTotal' and method 'onClick'");
    target.rlMemberTotal = Utils.castView(view, R.id.rl_member_total, "field 'rlMemberTotal'", RelativeLayout.class);
    view7f0805a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvStoreSingleText = Utils.findRequiredViewAsType(source, R.id.tv_store_single_text, "field 'tvStoreSingleText'", TextView.class);
    target.tvStoreSingle = Utils.findRequiredViewAsType(source, R.id.tv_store_single, "field 'tvStoreSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_single, "field 'llSingle' and method 'onClick'");
    target.llSingle = Utils.castView(view, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
    view7f0803f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_personal, "field 'rl_personal' and method 'onClick'");
    target.rl_personal = Utils.castView(view, R.id.rl_personal, "field 'rl_personal'", RelativeLayout.class);
    view7f0805b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first. The fragment's fields can
    // then still be nulled, while any later unbind call fails at the null check.
    NewMinefragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefaultHead = null;
    target.tvNickName = null;
    target.tvUserPhone = null;
    target.tvStoreTotal = null;
    target.tvStoreNum = null;
    target.tvMemberTotal = null;
    target.tvMember = null;
    target.rlvMine = null;
    target.rlStoreTotal = null;
    target.rlMemberTotal = null;
    target.tvStoreSingleText = null;
    target.tvStoreSingle = null;
    target.llSingle = null;
    target.llAll = null;
    target.rl_personal = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable after unbind.
    view7f0802dc.setOnClickListener(null);
    view7f0802dc = null;
    view7f080894.setOnClickListener(null);
    view7f080894 = null;
    view7f0809fe.setOnClickListener(null);
    view7f0809fe = null;
    view7f0805d8.setOnClickListener(null);
    view7f0805d8 = null;
    view7f0805a3.setOnClickListener(null);
    view7f0805a3 = null;
    view7f0803f8.setOnClickListener(null);
    view7f0803f8 = null;
    view7f0805b0.setOnClickListener(null);
    view7f0805b0 = null;
  }
}
