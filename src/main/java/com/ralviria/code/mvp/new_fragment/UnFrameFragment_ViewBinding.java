/*
 * Connects the fragment's annotated fields and its click handler to the views of the inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type, and
 * gives the four clickable views a listener that forwards to onViewClicked; unbind undoes all of
 * this. A missing id or a wrong view type makes the Utils lookups throw with a message naming the
 * field or method.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnFrameFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private UnFrameFragment target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View view2131230785;
    private View view2131230783;
    private View view2131232224;
    private View view2131232193;

    @UiThread
    public UnFrameFragment_ViewBinding(final UnFrameFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.addOneMenuTv2, "field 'addOneMenuTv' and method 'onViewClicked'");
        target.addOneMenuTv = Utils.castView(view, R.id.addOneMenuTv2, "field 'addOneMenuTv'", CheckBox.class);
        view2131230785 = view;
        // DebouncingOnClickListener drops a click that arrives before its re-enable has run on the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addCommodityTv2, "field 'addCommodityTv' and method 'onViewClicked'");
        target.addCommodityTv = Utils.castView(view, R.id.addCommodityTv2, "field 'addCommodityTv'", CheckBox.class);
        view2131230783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oneMenuListView = Utils.findRequiredViewAsType(source, R.id.oneMenuListView2, "field 'oneMenuListView'", ListView.class);
        target.proRecyclerView = Utils.findRequiredViewAsType(source, R.id.proRecyclerView2, "field 'proRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view2, "field 'emptyView'");
        target.toggleTime = Utils.findRequiredViewAsType(source, R.id.toggle_time2, "field 'toggleTime'", ToggleButton.class);
        target.toggleCount = Utils.findRequiredViewAsType(source, R.id.toggle_count2, "field 'toggleCount'", ToggleButton.class);
        // These two views only carry the click handler, so no fragment field is set for them.
        view = Utils.findRequiredView(source, R.id.rl_timePortTv2, "method 'onViewClicked'");
        view2131232224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_salePortTv2, "method 'onViewClicked'");
        view2131232193 = view;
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
        UnFrameFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so they no longer point at the destroyed view tree
        // after onDestroyView.
        target.addOneMenuTv = null;
        target.addCommodityTv = null;
        target.oneMenuListView = null;
        target.proRecyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
        target.toggleTime = null;
        target.toggleCount = null;

        // Each listener holds the fragment, so detaching it drops that reference from the views.
        view2131230785.setOnClickListener(null);
        view2131230785 = null;
        view2131230783.setOnClickListener(null);
        view2131230783 = null;
        view2131232224.setOnClickListener(null);
        view2131232224 = null;
        view2131232193.setOnClickListener(null);
        view2131232193 = null;
    }
}
