/*
 * Binds the list screen's views into ServiceBindingActivity fields and routes clicks on
 * btn_service, git_manager and go_toBinding to its onClick, each through a debouncing listener.
 * Each of those three views is kept in its own field so unbind can detach its listener. unbind
 * clears target's fields first and then releases the superclass bindings. The constructor runs
 * after ToolbarBaseActivity_ViewBinding's, and the binding can be undone only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceBindingActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private ServiceBindingActivity target;

    private View viewBtnService;
    private View viewGitManager;
    private View viewGoToBinding;

    @UiThread
    public ServiceBindingActivity_ViewBinding(ServiceBindingActivity target) {
        // Searches the window's decor view, so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceBindingActivity_ViewBinding(final ServiceBindingActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field, through castView, and the click listener; the
        // description string names both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onClick'");
        target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", Button.class);
        viewBtnService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlvServiceList = Utils.findRequiredViewAsType(source, R.id.rlv_service_list, "field 'rlvServiceList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvHadCode = Utils.findRequiredViewAsType(source, R.id.tv_had_code, "field 'tvHadCode'", TextView.class);
        // Bound as a plain View, since the activity only toggles its visibility and searches
        // inside it.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        view = Utils.findRequiredView(source, R.id.git_manager, "field 'tvBinding' and method 'onClick'");
        target.tvBinding = Utils.castView(view, R.id.git_manager, "field 'tvBinding'", TextView.class);
        viewGitManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_toBinding, "field 'tvGoBinding' and method 'onClick'");
        target.tvGoBinding = Utils.castView(view, R.id.go_toBinding, "field 'tvGoBinding'", TextView.class);
        viewGoToBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be nulled after this.target is cleared, which also makes
        // a second unbind throw.
        ServiceBindingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnService = null;
        target.rlvServiceList = null;
        target.refreshLayout = null;
        target.tvHadCode = null;
        target.empty_view = null;
        target.tvBinding = null;
        target.tvGoBinding = null;

        // Removing the listeners stops the views from holding callbacks that capture the activity.
        viewBtnService.setOnClickListener(null);
        viewBtnService = null;
        viewGitManager.setOnClickListener(null);
        viewGitManager = null;
        viewGoToBinding.setOnClickListener(null);
        viewGoToBinding = null;

        // Parent bindings are released last, after this class's own.
        super.unbind();
    }
}
