/*
 * Fills TransactionRecordActivity's view fields from a layout and sends clicks on seven of those
 * views to the activity's onViewClicked. The constructor looks up each required view by id and
 * casts it when the field has a narrower type. It stores each view on the target and keeps its own
 * reference to every clickable view. unbind later nulls each field it set and detaches those
 * listeners. It may run only once, because a second call finds target already null and throws.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionRecordActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private TransactionRecordActivity target;

    /**
     * Each field keeps a view that was given a click listener, so unbind can remove it. Five of
     * these views are also on target fields, but the rb_consume and rb_refund views are held only
     * here.
     */
    private View view7f080274;
    private View view7f08028a;
    private View view7f0803f6;
    private View view7f0803fb;
    private View view7f080401;
    private View view7f0804cc;
    private View view7f0804e8;

    @UiThread
    public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target) {
        // The window's decor view is the search root, so ids are looked up in the activity's whole
        // view tree. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionRecordActivity_ViewBinding(final TransactionRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns a plain View and throws if the id is absent, with the
        // description string naming the field and method in the message. castView then checks the
        // type, so one lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
        target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
        view7f080274 = view;
        // DebouncingOnClickListener ignores further clicks on these views until a reset posted to
        // the main thread has run, so a quick double tap calls onViewClicked once. Each listener
        // passes the clicked view itself, so the activity tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_serch_member, "field 'imgSerchMember' and method 'onViewClicked'");
        target.imgSerchMember = Utils.castView(view, R.id.img_serch_member, "field 'imgSerchMember'", ImageView.class);
        view7f08028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are only displayed are fetched and type-checked in one call, and no reference
        // is kept in this class.
        target.tvTodayIncharge = Utils.findRequiredViewAsType(source, R.id.tv_today_incharge, "field 'tvTodayIncharge'", TextView.class);
        target.tvRealyIncharg = Utils.findRequiredViewAsType(source, R.id.tv_realy_incharg, "field 'tvRealyIncharg'", TextView.class);
        target.tvSendIncharg = Utils.findRequiredViewAsType(source, R.id.tv_send_incharg, "field 'tvSendIncharg'", TextView.class);
        target.tvTodayCusum = Utils.findRequiredViewAsType(source, R.id.tv_today_cusum, "field 'tvTodayCusum'", TextView.class);
        target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
        target.tvCusumPepoleNumber = Utils.findRequiredViewAsType(source, R.id.tv_cusum_pepole_number, "field 'tvCusumPepoleNumber'", TextView.class);
        target.tvAvrySusum = Utils.findRequiredViewAsType(source, R.id.tv_avry_susum, "field 'tvAvrySusum'", TextView.class);
        target.lvMemberRecharg = Utils.findRequiredViewAsType(source, R.id.lv_member_recharg, "field 'lvMemberRecharg'", ListView.class);
        target.srMember = Utils.findRequiredViewAsType(source, R.id.sr_member, "field 'srMember'", SmartRefreshLayout.class);
        // empty_view stays a plain View, so no cast is made and any view type with that id is
        // accepted.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvStoreDown = Utils.findRequiredViewAsType(source, R.id.iv_store_down, "field 'mIvStoreDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'mLlShop' and method 'onViewClicked'");
        // The ll_ ids are cast to RelativeLayout, so a layout that used another container type for
        // them would fail here at bind time rather than later.
        target.mLlShop = Utils.castView(view, R.id.ll_shop, "field 'mLlShop'", RelativeLayout.class);
        view7f0803f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvCashierDown = Utils.findRequiredViewAsType(source, R.id.iv_cashier_down, "field 'mIvCashierDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_staff, "field 'mLlStaff' and method 'onViewClicked'");
        target.mLlStaff = Utils.castView(view, R.id.ll_staff, "field 'mLlStaff'", RelativeLayout.class);
        view7f0803fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlTime' and method 'onViewClicked'");
        target.mLlTime = Utils.castView(view, R.id.ll_time, "field 'mLlTime'", RelativeLayout.class);
        view7f080401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mGoToBinding = Utils.findRequiredViewAsType(source, R.id.go_toBinding, "field 'mGoToBinding'", TextView.class);
        target.tvIntegralCard = Utils.findRequiredViewAsType(source, R.id.tv_integral_card, "field 'tvIntegralCard'", TextView.class);
        target.tvIntegralScan = Utils.findRequiredViewAsType(source, R.id.tv_integral_scan, "field 'tvIntegralScan'", TextView.class);
        // rb_consume has no field on the activity, so only its listener is set, and the view is
        // kept just so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.rb_consume, "method 'onViewClicked'");
        view7f0804cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_refund, "method 'onViewClicked'");
        view7f0804e8 = view;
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
        // Copies target to a local first, so its fields can still be cleared after this.target is
        // nulled.
        TransactionRecordActivity target = this.target;
        // A repeated call stops here, before it could reach the already-nulled view fields below
        // and fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBreak = null;
        target.imgSerchMember = null;
        target.tvTodayIncharge = null;
        target.tvRealyIncharg = null;
        target.tvSendIncharg = null;
        target.tvTodayCusum = null;
        target.textView12 = null;
        target.tvCusumPepoleNumber = null;
        target.tvAvrySusum = null;
        target.lvMemberRecharg = null;
        target.srMember = null;
        target.empty_view = null;
        target.mTvStoreName = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mIvStoreDown = null;
        target.mLlShop = null;
        target.mIvCashierDown = null;
        target.mLlStaff = null;
        target.mLlTime = null;
        target.mTvEmpty = null;
        target.mGoToBinding = null;
        target.tvIntegralCard = null;
        target.tvIntegralScan = null;

        // Each anonymous listener captures the final target, so it is removed before the view
        // reference is dropped. Otherwise the views would keep the activity reachable.
        view7f080274.setOnClickListener(null);
        view7f080274 = null;
        view7f08028a.setOnClickListener(null);
        view7f08028a = null;
        view7f0803f6.setOnClickListener(null);
        view7f0803f6 = null;
        view7f0803fb.setOnClickListener(null);
        view7f0803fb = null;
        view7f080401.setOnClickListener(null);
        view7f080401 = null;
        view7f0804cc.setOnClickListener(null);
        view7f0804cc = null;
        view7f0804e8.setOnClickListener(null);
        view7f0804e8 = null;
    }
}
