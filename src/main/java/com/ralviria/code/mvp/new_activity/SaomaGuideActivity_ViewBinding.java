/*
 * Wires the two clickable views of SaomaGuideActivity to its onViewClicked method and undoes that
 * on unbind. Each view is looked up as required in the given root and given a debouncing listener
 * that forwards the clicked view. Each view is also kept in a field so unbind can remove the
 * listener later.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class SaomaGuideActivity_ViewBinding implements Unbinder {
    private SaomaGuideActivity target;

    private View viewImgBreak;
    private View viewNextBtn;

    @UiThread
    public SaomaGuideActivity_ViewBinding(SaomaGuideActivity target) {
        // Searches the window's decor view, so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaomaGuideActivity_ViewBinding(final SaomaGuideActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
        viewImgBreak = view;
        // The listener passes the clicked view on, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
        viewNextBtn = view;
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
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewImgBreak.setOnClickListener(null);
        viewImgBreak = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
    }
}
