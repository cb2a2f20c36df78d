/*
 * Connects MiniProgramAgentDetailActivity to its layout: it looks up each required view under the
 * window's decor view, assigns nine of them to the activity's fields, and routes clicks from seven
 * views to onViewClicked through debouncing listeners. The clickable views are also held here so
 * that unbind can later null the activity fields, detach every listener and mark the binding as
 * cleared.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MiniProgramAgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats null as the sign that it already ran.
   */
  private MiniProgramAgentDetailActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View btnBackView;
  private View tvRemark01View;
  private View tvRemark02View;
  private View tvRemark03View;
  private View tvRemark04View;
  private View tvConfimView;
  private View rlChoiceTableView;

  @UiThread
  public MiniProgramAgentDetailActivity_ViewBinding(MiniProgramAgentDetailActivity target) {
    // The decor view is the search root, so the activity's content view must already be set;
    // onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniProgramAgentDetailActivity_ViewBinding(MiniProgramAgentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, which limits a rapid double tap on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
    target.tvTableType = Utils.findRequiredViewAsType(source, R.id.tv_table_type, "field 'tvTableType'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    // The remark buttons, the confirm button and the table row have no activity fields, so only
    // their listener is attached and the view kept.
    view = Utils.findRequiredView(source, R.id.tv_remark_01, "method 'onViewClicked'");
    tvRemark01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_02, "method 'onViewClicked'");
    tvRemark02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_03, "method 'onViewClicked'");
    tvRemark03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_04, "method 'onViewClicked'");
    tvRemark04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confim, "method 'onViewClicked'");
    tvConfimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choice_table, "method 'onViewClicked'");
    rlChoiceTableView = view;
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
    MiniProgramAgentDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of quietly acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvTableName = null;
    target.tvTableType = null;
    target.recycleView = null;
    target.tvPrice = null;
    target.etRemark = null;
    target.tvWordCount = null;

    // Each listener captures the activity, so removing it releases that reference from the view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRemark01View.setOnClickListener(null);
    tvRemark01View = null;
    tvRemark02View.setOnClickListener(null);
    tvRemark02View = null;
    tvRemark03View.setOnClickListener(null);
    tvRemark03View = null;
    tvRemark04View.setOnClickListener(null);
    tvRemark04View = null;
    tvConfimView.setOnClickListener(null);
    tvConfimView = null;
    rlChoiceTableView.setOnClickListener(null);
    rlChoiceTableView = null;
  }
}
