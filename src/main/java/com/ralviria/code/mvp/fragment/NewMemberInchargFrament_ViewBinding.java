/*
 * Binds NewMemberInchargFrament's eight view fields and sends clicks on its three range buttons to
 * onViewClicked(View). The constructor looks up each view under source and casts it to the field's
 * type. It keeps the three buttons in private fields so unbind can remove their listeners. unbind
 * may run only once: it nulls the target, clears the fragment's fields and then detaches the
 * listeners.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoLinearLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class NewMemberInchargFrament_ViewBinding implements Unbinder {
    private NewMemberInchargFrament target;

    /**
     * Buttons that were given a listener, held only so unbind can detach it.
     */
    private View view2131233320;
    private View view2131232821;
    private View view2131232820;

    @UiThread
    public NewMemberInchargFrament_ViewBinding(final NewMemberInchargFrament target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
        target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        view2131233320 = view;
        // All three listeners call the same handler, which tells the buttons apart by view id. The
        // debouncing listener ignores further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last7day, "field 'tvLast7day' and method 'onViewClicked'");
        target.tvLast7day = Utils.castView(view, R.id.tv_last7day, "field 'tvLast7day'", TextView.class);
        view2131232821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_las30day, "field 'tvLas30day' and method 'onViewClicked'");
        target.tvLas30day = Utils.castView(view, R.id.tv_las30day, "field 'tvLas30day'", TextView.class);
        view2131232820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five views are display-only and get no listener.
        target.llTimeSerch = Utils.findRequiredViewAsType(source, R.id.ll_time_serch, "field 'llTimeSerch'", AutoLinearLayout.class);
        target.tvAllCusum = Utils.findRequiredViewAsType(source, R.id.tv_all_cusum, "field 'tvAllCusum'", TextView.class);
        target.tvXiaofeibishu = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeibishu, "field 'tvXiaofeibishu'", TextView.class);
        target.tvPinjunmeibi = Utils.findRequiredViewAsType(source, R.id.tv_pinjunmeibi, "field 'tvPinjunmeibi'", TextView.class);
        // The field is named linecart while the id is linechart; the id decides which view is
        // found.
        target.linecart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'linecart'", LineChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMemberInchargFrament target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYesterday = null;
        target.tvLast7day = null;
        target.tvLas30day = null;
        target.llTimeSerch = null;
        target.tvAllCusum = null;
        target.tvXiaofeibishu = null;
        target.tvPinjunmeibi = null;
        target.linecart = null;

        view2131233320.setOnClickListener(null);
        view2131233320 = null;
        view2131232821.setOnClickListener(null);
        view2131232821 = null;
        view2131232820.setOnClickListener(null);
        view2131232820 = null;
    }
}
