/*
 * Wires RedPackageActivity's annotated fields to the views of its layout. For eleven of those
 * views it installs click listeners that all forward to the single onViewClicked(View) method,
 * passing the tapped view. The constructor looks every view up by id, casts each to its declared
 * type, and also keeps each clickable view in its own field. unbind then nulls every activity
 * field, strips the listeners from those stored views, and may run only once per binding.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.LastInputEditText;

public class RedPackageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; the null check in unbind depends on
   * it.
   */
  private RedPackageActivity target;

  /**
   * Holding each clickable view here, apart from the activity's typed field, lets unbind remove
   * the listener after the activity's fields are already null.
   */
  private View ivBackView;

  private View tvDownLoadXiaView;

  private View rbStableView;

  private View rbRandomView;

  private View tvRedpackageDayView;

  private View tvRedpackageStarView;

  private View tvRedpackageStarttimeView;

  private View tvReadpackageEndtimeView;

  private View btnSubmitView;

  private View llRedpackageViewView;

  private View rlShuomingView;

  @UiThread
  public RedPackageActivity_ViewBinding(RedPackageActivity target) {
    // The decor view is the window's root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageActivity_ViewBinding(final RedPackageActivity target, View source) {
    this.target = target;

    // view is scratch space for each clickable lookup; it is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // The img_break id backs the ivBack field; a missing id throws with a message naming both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.img_break, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener passes the tapped view, and all eleven share onViewClicked, so the activity
    // must tell the sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups without a listener, like this one, bind only the field; a view of another type makes
    // the typed lookup throw.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_downloadxia, "field 'tvDownLoadXia' and method 'onViewClicked'");
    target.tvDownLoadXia = Utils.castView(view, R.id.tv_downloadxia, "field 'tvDownLoadXia'", TextView.class);
    tvDownLoadXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons report through the same handler as the buttons and text views.
    view = Utils.findRequiredView(source, R.id.rb_stable, "field 'rbStable' and method 'onViewClicked'");
    target.rbStable = Utils.castView(view, R.id.rb_stable, "field 'rbStable'", RadioButton.class);
    rbStableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_random, "field 'rbRandom' and method 'onViewClicked'");
    target.rbRandom = Utils.castView(view, R.id.rb_random, "field 'rbRandom'", RadioButton.class);
    rbRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from llRandom to etEtRedPackageMan are bound with no listeners.
    target.llRandom = Utils.findRequiredViewAsType(source, R.id.ll_random, "field 'llRandom'", LinearLayout.class);
    target.etRedPackageMoney = Utils.findRequiredViewAsType(source, R.id.et_redpackage_money, "field 'etRedPackageMoney'", EditText.class);
    target.etEtRedPackageSend = Utils.findRequiredViewAsType(source, R.id.et_redpackage_send, "field 'etEtRedPackageSend'", EditText.class);
    target.rlStable = Utils.findRequiredViewAsType(source, R.id.rl_stable, "field 'rlStable'", RelativeLayout.class);
    target.etStableMoney = Utils.findRequiredViewAsType(source, R.id.et_stable_money, "field 'etStableMoney'", EditText.class);
    // These four inputs are typed as LastInputEditText, so the layout must use that class for each
    // id.
    target.etRedPackageName = Utils.findRequiredViewAsType(source, R.id.et_redpackage_name, "field 'etRedPackageName'", LastInputEditText.class);
    target.etEtRedPackageCelebrate = Utils.findRequiredViewAsType(source, R.id.et_redpackage_celebrate, "field 'etEtRedPackageCelebrate'", LastInputEditText.class);
    target.etEtRedPackageNum = Utils.findRequiredViewAsType(source, R.id.et_redpackage_num, "field 'etEtRedPackageNum'", LastInputEditText.class);
    // The id et_redpackage_mam feeds etEtRedPackageMan.
    target.etEtRedPackageMan = Utils.findRequiredViewAsType(source, R.id.et_redpackage_mam, "field 'etEtRedPackageMan'", LastInputEditText.class);
    // The next four text views, day, star, starttime and endtime, each forward taps to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_redpackage_day, "field 'tvRedpackageDay' and method 'onViewClicked'");
    target.tvRedpackageDay = Utils.castView(view, R.id.tv_redpackage_day, "field 'tvRedpackageDay'", TextView.class);
    tvRedpackageDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redpackage_star, "field 'tvRedpackageStar' and method 'onViewClicked'");
    target.tvRedpackageStar = Utils.castView(view, R.id.tv_redpackage_star, "field 'tvRedpackageStar'", TextView.class);
    tvRedpackageStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redpackage_starttime, "field 'tvRedpackageStarttime' and method 'onViewClicked'");
    target.tvRedpackageStarttime = Utils.castView(view, R.id.tv_redpackage_starttime, "field 'tvRedpackageStarttime'", TextView.class);
    tvRedpackageStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_redpackage_endtime id is bound to the field spelled tvReadpackageEndtime.
    view = Utils.findRequiredView(source, R.id.tv_redpackage_endtime, "field 'tvReadpackageEndtime' and method 'onViewClicked'");
    target.tvReadpackageEndtime = Utils.castView(view, R.id.tv_redpackage_endtime, "field 'tvReadpackageEndtime'", TextView.class);
    tvReadpackageEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRedpackageTurn and llRedpackageSubmit sit between clickable views but are bound without
    // listeners.
    target.ivRedpackageTurn = Utils.findRequiredViewAsType(source, R.id.iv_redpackage_turn, "field 'ivRedpackageTurn'", ImageView.class);
    target.llRedpackageSubmit = Utils.findRequiredViewAsType(source, R.id.ll_redpackage_submit, "field 'llRedpackageSubmit'", LinearLayout.class);
    // btnSubmit's taps arrive at onViewClicked with the button as the argument, which is how the
    // activity tells submit apart from the other sources.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here a LinearLayout container, not a button, gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_redpackage_view, "field 'llRedpackageView' and method 'onViewClicked'");
    target.llRedpackageView = Utils.castView(view, R.id.ll_redpackage_view, "field 'llRedpackageView'", LinearLayout.class);
    llRedpackageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDownloadRed is only bound, unlike tvDownLoadXia above, which gets a listener.
    target.tvDownloadRed = Utils.findRequiredViewAsType(source, R.id.tv_download_red, "field 'tvDownloadRed'", TextView.class);
    // rlShuoming is a RelativeLayout that is likewise made clickable.
    view = Utils.findRequiredView(source, R.id.rl_shuoming, "field 'rlShuoming' and method 'onViewClicked'");
    target.rlShuoming = Utils.castView(view, R.id.rl_shuoming, "field 'rlShuoming'", RelativeLayout.class);
    rlShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last plain lookup; if its id is missing, binding fails after the listeners above
    // are already attached.
    target.llEdtNotify = Utils.findRequiredViewAsType(source, R.id.ll_edt_notify, "field 'llEdtNotify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageActivity target = this.target;
    // A second unbind throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 fields are nulled so the activity stops referring to the views; any code running
    // after unbind sees null.
    target.ivBack = null;
    target.tvTittle = null;
    target.tvDownLoadXia = null;
    target.rbStable = null;
    target.rbRandom = null;
    target.llRandom = null;
    target.etRedPackageMoney = null;
    target.etEtRedPackageSend = null;
    target.rlStable = null;
    target.etStableMoney = null;
    target.etRedPackageName = null;
    target.etEtRedPackageCelebrate = null;
    target.etEtRedPackageNum = null;
    target.etEtRedPackageMan = null;
    target.tvRedpackageDay = null;
    target.tvRedpackageStar = null;
    target.tvRedpackageStarttime = null;
    target.tvReadpackageEndtime = null;
    target.ivRedpackageTurn = null;
    target.llRedpackageSubmit = null;
    target.btnSubmit = null;
    target.llRedpackageView = null;
    target.tvDownloadRed = null;
    target.rlShuoming = null;
    target.llEdtNotify = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDownLoadXiaView.setOnClickListener(null);
    tvDownLoadXiaView = null;
    rbStableView.setOnClickListener(null);
    rbStableView = null;
    rbRandomView.setOnClickListener(null);
    rbRandomView = null;
    tvRedpackageDayView.setOnClickListener(null);
    tvRedpackageDayView = null;
    tvRedpackageStarView.setOnClickListener(null);
    tvRedpackageStarView = null;
    tvRedpackageStarttimeView.setOnClickListener(null);
    tvRedpackageStarttimeView = null;
    tvReadpackageEndtimeView.setOnClickListener(null);
    tvReadpackageEndtimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llRedpackageViewView.setOnClickListener(null);
    llRedpackageViewView = null;
    rlShuomingView.setOnClickListener(null);
    rlShuomingView = null;
  }
}
