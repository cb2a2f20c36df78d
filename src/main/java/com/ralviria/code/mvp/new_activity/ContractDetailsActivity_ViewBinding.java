/*
 * Butterknife binding for ContractDetailsActivity: the constructor finds fifteen views by id and
 * stores them in the activity's fields. It attaches click listeners to the refund view and the
 * back container, and both forward to the activity's onClick(View). Those two clicked views are
 * kept in this object's fields so unbind can remove the listeners. unbind clears the activity's
 * fields and both listeners, and throws if called a second time.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;

public class ContractDetailsActivity_ViewBinding implements Unbinder {
    private ContractDetailsActivity target;

    private View view7f09012f;
    private View view7f0900a7;

    @UiThread
    public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
        // Uses the decor view, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractDetailsActivity_ViewBinding(final ContractDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'mTvPreferential'", TextView.class);
        target.mTvStatePreferential = Utils.findRequiredViewAsType(source, R.id.tv_state_preferential, "field 'mTvStatePreferential'", TextView.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvDueTo = Utils.findRequiredViewAsType(source, R.id.tv_due_to, "field 'mTvDueTo'", TextView.class);
        // tv_refund is both a field and a click target, so it is found once untyped, cast to
        // RTextView for the field, and the same view gets the listener; the cast fails if the
        // layout uses another type.
        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onClick'");
        target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", RTextView.class);
        view7f09012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mProgressConsumption = Utils.findRequiredViewAsType(source, R.id.progress_consumption, "field 'mProgressConsumption'", ProgressBar.class);
        target.mTvProgressConsumption = Utils.findRequiredViewAsType(source, R.id.tv_progress_consumption, "field 'mTvProgressConsumption'", TextView.class);
        target.mRelativeProgressBar = Utils.findRequiredViewAsType(source, R.id.relative_progress_bar, "field 'mRelativeProgressBar'", RelativeLayout.class);
        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
        // ll_back has no field in the activity, so it is kept only here, where unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before anything else makes a second unbind fail at the check instead of
        // clearing again.
        ContractDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvPhone = null;
        target.mTvState = null;
        target.mTvAmount = null;
        target.mTvNumber = null;
        target.mTvPreferential = null;
        target.mTvStatePreferential = null;
        target.mTvOrder = null;
        target.mTvTime = null;
        target.mTvDueTo = null;
        target.mTvRefund = null;
        target.mProgressConsumption = null;
        target.mTvProgressConsumption = null;
        target.mRelativeProgressBar = null;
        target.mTvActivityName = null;

        // Detaching the listeners drops the handlers that capture the activity, so the views no
        // longer keep it reachable.
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
    }
}
