/*
 * Binds the three views MenPiaoFragment reads by id, failing at once if any is missing; unbind
 * sets them back to null.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MenPiaoFragment_ViewBinding implements Unbinder {
    private MenPiaoFragment target;

    @UiThread
    public MenPiaoFragment_ViewBinding(MenPiaoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.stickylist = Utils.findRequiredViewAsType(source, R.id.stickylist_1, "field 'stickylist'", ListView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srfv, "field 'srl'", SmartRefreshLayout.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MenPiaoFragment target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stickylist = null;
        target.srl = null;
        target.empty_view = null;
    }
}
