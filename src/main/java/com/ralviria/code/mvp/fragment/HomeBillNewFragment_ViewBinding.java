/*
 * Connects a HomeBillNewFragment to the widgets of its inflated layout and later releases them,
 * using ButterKnife's Unbinder contract. The constructor looks up each widget by resource id
 * inside the given root view and stores the typed ones in the fragment's fields. It also attaches
 * a click listener to thirteen of them, each forwarding to the fragment's single onViewClicked
 * method. unbind reverses all of this exactly once: it drops the fragment reference, nulls the
 * fragment's view fields and detaches every listener.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class HomeBillNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set in the constructor and cleared first in unbind, so a null here marks
   * bindings already released and makes a second unbind throw.
   */
  private HomeBillNewFragment target;

  /**
   * Views kept so unbind can remove the click listeners set on them. Six of them (llWechatView
   * through llText2View) have no matching field on the fragment, so these are the only references
   * this class holds to those views.
   */
  private View llShopView;
  private View llStaffView;
  private View llTimeView;
  private View leftorderView;
  private View rightrefoundView;
  private View tvMoneySecondView;
  private View btnPrinterView;
  private View llWechatView;
  private View llAlipayView;
  private View llOtherView;
  private View llYinlianView;
  private View tvMoneyView;
  private View llText2View;

  @UiThread
  public HomeBillNewFragment_ViewBinding(final HomeBillNewFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be cast into the fragment field,
    // remembered for unbind and given a listener in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", RelativeLayout.class);
    llShopView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to this same handler, passing itself, so onViewClicked has
        // to tell the views apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onViewClicked'");
    target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", RelativeLayout.class);
    llStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", RelativeLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ll_text id is stored in the fragment field leftorder and typed as a LinearLayout, unlike
    // the three RelativeLayout rows above; changing either widget type in the layout breaks the
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_text, "field 'leftorder' and method 'onViewClicked'");
    target.leftorder = Utils.castView(view, R.id.ll_text, "field 'leftorder'", LinearLayout.class);
    leftorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_text13, "field 'rightrefound' and method 'onViewClicked'");
    target.rightrefound = Utils.castView(view, R.id.ll_text13, "field 'rightrefound'", LinearLayout.class);
    rightrefoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only text views: no listener is attached, so they need no tracking field here, and
    // unbind only nulls them on the fragment.
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wetchat, "field 'tvWechat'", TextView.class);
    target.tvMiddleWechat = Utils.findRequiredViewAsType(source, R.id.tv_middle_wechat, "field 'tvMiddleWechat'", TextView.class);
    target.tvEndWechat = Utils.findRequiredViewAsType(source, R.id.tv_end_wechat, "field 'tvEndWechat'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvAlipayMiddle = Utils.findRequiredViewAsType(source, R.id.tv_alipay_middle, "field 'tvAlipayMiddle'", TextView.class);
    target.tvEndAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay_end, "field 'tvEndAlipay'", TextView.class);
    target.tvYinLian = Utils.findRequiredViewAsType(source, R.id.tv_yinlian, "field 'tvYinLian'", TextView.class);
    target.tvYinLianMiddle = Utils.findRequiredViewAsType(source, R.id.tv_yinlian_middle, "field 'tvYinLianMiddle'", TextView.class);
    target.tvEndYinLian = Utils.findRequiredViewAsType(source, R.id.tv_yinlian_end, "field 'tvEndYinLian'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvOtherMiddle = Utils.findRequiredViewAsType(source, R.id.tv_other_middle, "field 'tvOtherMiddle'", TextView.class);
    target.tvOtherEnd = Utils.findRequiredViewAsType(source, R.id.tv_other_end, "field 'tvOtherEnd'", TextView.class);
    // tvMoneySecond is both stored on the fragment and clickable, so it follows the same find,
    // cast, remember, listen sequence as the rows above.
    view = Utils.findRequiredView(source, R.id.tv_money_second, "field 'tvMoneySecond' and method 'onViewClicked'");
    target.tvMoneySecond = Utils.castView(view, R.id.tv_money_second, "field 'tvMoneySecond'", TextView.class);
    tvMoneySecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More display-only text views; tv_money_point is separate from the clickable tv_money bound
    // further down.
    target.tvMoneySecondPoint = Utils.findRequiredViewAsType(source, R.id.tv_money_second_point, "field 'tvMoneySecondPoint'", TextView.class);
    target.tvMoneyPoint = Utils.findRequiredViewAsType(source, R.id.tv_money_point, "field 'tvMoneyPoint'", TextView.class);
    target.tvOrderNumPoint = Utils.findRequiredViewAsType(source, R.id.tv_order_num_point, "field 'tvOrderNumPoint'", TextView.class);
    target.tvPrivilegeNumPoint = Utils.findRequiredViewAsType(source, R.id.tv_privilege_num_point, "field 'tvPrivilegeNumPoint'", TextView.class);
    target.tvRefundPoint = Utils.findRequiredViewAsType(source, R.id.tv_refund_point, "field 'tvRefundPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_printer, "field 'btnPrinter' and method 'onViewClicked'");
    target.btnPrinter = Utils.castView(view, R.id.btn_printer, "field 'btnPrinter'", Button.class);
    btnPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on the views are clickable only; the fragment gets no field for them, just the
    // click callback, so these lookups pass only a method description.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'onViewClicked'");
    llOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinlian, "method 'onViewClicked'");
    llYinlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_money is found as a plain View because only its clicks are needed, not its text.
    view = Utils.findRequiredView(source, R.id.tv_money, "method 'onViewClicked'");
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_text2, "method 'onViewClicked'");
    llText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call it, otherwise the fragment fields and listeners below
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    HomeBillNewFragment target = this.target;
    // A second call fails here, before it could reach the already-nulled listener fields below and
    // throw a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the fragment holds no views after
    // unbinding; the six click-only views were never stored on it and need nothing here.
    target.llShop = null;
    target.llStaff = null;
    target.llTime = null;
    target.leftorder = null;
    target.rightrefound = null;
    target.tvWechat = null;
    target.tvMiddleWechat = null;
    target.tvEndWechat = null;
    target.tvAlipay = null;
    target.tvAlipayMiddle = null;
    target.tvEndAlipay = null;
    target.tvYinLian = null;
    target.tvYinLianMiddle = null;
    target.tvEndYinLian = null;
    target.tvOther = null;
    target.tvOtherMiddle = null;
    target.tvOtherEnd = null;
    target.tvMoneySecond = null;
    target.tvMoneySecondPoint = null;
    target.tvMoneyPoint = null;
    target.tvOrderNumPoint = null;
    target.tvPrivilegeNumPoint = null;
    target.tvRefundPoint = null;
    target.btnPrinter = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener's captured target; each tracked field is then cleared as well.
    llShopView.setOnClickListener(null);
    llShopView = null;
    llStaffView.setOnClickListener(null);
    llStaffView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    leftorderView.setOnClickListener(null);
    leftorderView = null;
    rightrefoundView.setOnClickListener(null);
    rightrefoundView = null;
    tvMoneySecondView.setOnClickListener(null);
    tvMoneySecondView = null;
    btnPrinterView.setOnClickListener(null);
    btnPrinterView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llOtherView.setOnClickListener(null);
    llOtherView = null;
    llYinlianView.setOnClickListener(null);
    llYinlianView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    llText2View.setOnClickListener(null);
    llText2View = null;
  }
}
