/*
 * Connects an OrderInquire screen's layout views to the screen's fields and sends their clicks
 * back to it. The two-argument constructor looks up each view by id under a root view, casts it to
 * the field's type and stores it on the target. For 17 of the 18 views it also keeps the view in a
 * private field and attaches a debouncing listener that calls target.onViewClicked with the
 * clicked view. unbind reverses all of this once, clearing the target's fields and every listener;
 * a second call throws. Binding must run on the UI thread after the layout has been inflated.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the target plus one reference per clickable view, so unbind can detach the same listeners
 * it attached even after the target's own fields have been cleared.
 */
public class OrderInquire_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its "already cleared" marker.
   */
  private OrderInquire target;

  /**
   * Each of these 17 fields mirrors a clickable view; tvTitle has no entry because it gets no
   * click listener.
   */
  private View btnBackView;
  private View tvSerchView;
  private View imgSerchOrdernumberView;
  private View rlSerchorderView;
  private View imgInquireWeichatView;
  private View imgInquireZhifubaoView;
  private View imgInquireUnionpayView;
  private View imgInquireOtherView;
  private View tvDataFirstView;
  private View tvTimeFirstView;
  private View tvDataLastView;
  private View tvTimeLastView;
  private View tvInquireSuccussView;
  private View tvInquireFailView;
  private View tvInquireTuikuanView;
  private View btnResetView;
  private View btnSerchView;

  @UiThread
  public OrderInquire_ViewBinding(OrderInquire target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInquire_ViewBinding(final OrderInquire target, View source) {
    // Stored so unbind can later find the target; the listeners capture the final parameter rather
    // than this field, so they keep reaching the screen's handler until they are removed.
    this.target = target;

    // Reused for each clickable view: it is looked up once untyped, cast for the field, then kept
    // for the listener and for unbind.
    View view;
    // Throws IllegalStateException naming the field and method when the id is absent under source,
    // so a layout missing any of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // Fails with IllegalStateException if the view under this id is not an ImageView, so changing
    // the widget type in the layout means changing the field type too.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // by the main thread, so rapid taps produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view itself rather than a per-view callback, so it has
        // to tell the views apart by id or reference.
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookup with no listener; it is the only binding here without a matching private
    // view field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_serch, "field 'tvSerch' and method 'onViewClicked'");
    target.tvSerch = Utils.castView(view, R.id.tv_serch, "field 'tvSerch'", TextView.class);
    tvSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_serch_ordernumber, "field 'imgSerchOrdernumber' and method 'onViewClicked'");
    target.imgSerchOrdernumber = Utils.castView(view, R.id.img_serch_ordernumber, "field 'imgSerchOrdernumber'", ImageView.class);
    imgSerchOrdernumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as AutoRelativeLayout, so a plain RelativeLayout under this id in the layout would
    // fail the cast.
    view = Utils.findRequiredView(source, R.id.rl_serchorder, "field 'rlSerchorder' and method 'onViewClicked'");
    target.rlSerchorder = Utils.castView(view, R.id.rl_serchorder, "field 'rlSerchorder'", AutoRelativeLayout.class);
    rlSerchorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_weichat, "field 'imgInquireWeichat' and method 'onViewClicked'");
    target.imgInquireWeichat = Utils.castView(view, R.id.img_inquire_weichat, "field 'imgInquireWeichat'", ImageView.class);
    imgInquireWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_zhifubao, "field 'imgInquireZhifubao' and method 'onViewClicked'");
    target.imgInquireZhifubao = Utils.castView(view, R.id.img_inquire_zhifubao, "field 'imgInquireZhifubao'", ImageView.class);
    imgInquireZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_unionpay, "field 'imgInquireUnionpay' and method 'onViewClicked'");
    target.imgInquireUnionpay = Utils.castView(view, R.id.img_inquire_unionpay, "field 'imgInquireUnionpay'", ImageView.class);
    imgInquireUnionpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_other, "field 'imgInquireOther' and method 'onViewClicked'");
    target.imgInquireOther = Utils.castView(view, R.id.img_inquire_other, "field 'imgInquireOther'", ImageView.class);
    imgInquireOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four date and time fields are clickable text views, wired the same way as the image
    // views above.
    view = Utils.findRequiredView(source, R.id.tv_data_first, "field 'tvDataFirst' and method 'onViewClicked'");
    target.tvDataFirst = Utils.castView(view, R.id.tv_data_first, "field 'tvDataFirst'", TextView.class);
    tvDataFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_first, "field 'tvTimeFirst' and method 'onViewClicked'");
    target.tvTimeFirst = Utils.castView(view, R.id.tv_time_first, "field 'tvTimeFirst'", TextView.class);
    tvTimeFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_last, "field 'tvDataLast' and method 'onViewClicked'");
    target.tvDataLast = Utils.castView(view, R.id.tv_data_last, "field 'tvDataLast'", TextView.class);
    tvDataLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_last, "field 'tvTimeLast' and method 'onViewClicked'");
    target.tvTimeLast = Utils.castView(view, R.id.tv_time_last, "field 'tvTimeLast'", TextView.class);
    tvTimeLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquire_succuss, "field 'tvInquireSuccuss' and method 'onViewClicked'");
    target.tvInquireSuccuss = Utils.castView(view, R.id.tv_inquire_succuss, "field 'tvInquireSuccuss'", TextView.class);
    tvInquireSuccussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquire_fail, "field 'tvInquireFail' and method 'onViewClicked'");
    target.tvInquireFail = Utils.castView(view, R.id.tv_inquire_fail, "field 'tvInquireFail'", TextView.class);
    tvInquireFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquire_tuikuan, "field 'tvInquireTuikuan' and method 'onViewClicked'");
    target.tvInquireTuikuan = Utils.castView(view, R.id.tv_inquire_tuikuan, "field 'tvInquireTuikuan'", TextView.class);
    tvInquireTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two Button fields close the sequence, and unbind clears them last in the same order.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_serch, "field 'btnSerch' and method 'onViewClicked'");
    target.btnSerch = Utils.castView(view, R.id.btn_serch, "field 'btnSerch'", Button.class);
    btnSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callers must call this at most once, and an override must call super because of the CallSuper
   * annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderInquire target = this.target;
    // A second unbind ends here, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops holding the screen even if a later
    // step throws.
    this.target = null;

    // Nulls every bound field on the screen, so screen code that touches these views after unbind
    // sees null.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvSerch = null;
    target.imgSerchOrdernumber = null;
    target.rlSerchorder = null;
    target.imgInquireWeichat = null;
    target.imgInquireZhifubao = null;
    target.imgInquireUnionpay = null;
    target.imgInquireOther = null;
    target.tvDataFirst = null;
    target.tvTimeFirst = null;
    target.tvDataLast = null;
    target.tvTimeLast = null;
    target.tvInquireSuccuss = null;
    target.tvInquireFail = null;
    target.tvInquireTuikuan = null;
    target.btnReset = null;
    target.btnSerch = null;

    // Listeners are detached through the saved view references because the target's fields were
    // just cleared; removing them drops the anonymous listeners that capture the target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvSerchView.setOnClickListener(null);
    tvSerchView = null;
    imgSerchOrdernumberView.setOnClickListener(null);
    imgSerchOrdernumberView = null;
    rlSerchorderView.setOnClickListener(null);
    rlSerchorderView = null;
    imgInquireWeichatView.setOnClickListener(null);
    imgInquireWeichatView = null;
    imgInquireZhifubaoView.setOnClickListener(null);
    imgInquireZhifubaoView = null;
    imgInquireUnionpayView.setOnClickListener(null);
    imgInquireUnionpayView = null;
    imgInquireOtherView.setOnClickListener(null);
    imgInquireOtherView = null;
    tvDataFirstView.setOnClickListener(null);
    tvDataFirstView = null;
    tvTimeFirstView.setOnClickListener(null);
    tvTimeFirstView = null;
    tvDataLastView.setOnClickListener(null);
    tvDataLastView = null;
    tvTimeLastView.setOnClickListener(null);
    tvTimeLastView = null;
    tvInquireSuccussView.setOnClickListener(null);
    tvInquireSuccussView = null;
    tvInquireFailView.setOnClickListener(null);
    tvInquireFailView = null;
    tvInquireTuikuanView.setOnClickListener(null);
    tvInquireTuikuanView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSerchView.setOnClickListener(null);
    // After this line the binding holds no views and no target.
    btnSerchView = null;
  }
}
