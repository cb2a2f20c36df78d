/*
 * Connects the annotated fields of ServiceBindingsActivity to views in its layout and routes
 * btn_service clicks to its onClick method, then reverses all of this in unbind. The one-argument
 * constructor searches from the window's decor view. The two-argument constructor first lets the
 * toolbar base binding fill its own fields, then looks up each view by id. Each lookup fails with
 * the quoted field description if the view is missing or has the wrong type. The button is also
 * kept in view2131230924, so unbind can remove its listener.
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

public class ServiceBindingsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * released.
     */
    private ServiceBindingsActivity target;

    /**
     * Holds the service button only so that unbind can detach its click listener.
     */
    private View view2131230924;

    @UiThread
    public ServiceBindingsActivity_ViewBinding(ServiceBindingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceBindingsActivity_ViewBinding(final ServiceBindingsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The button is found once as a plain View, because the same instance serves both the
        // field cast and the listener.
        view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onClick'");
        target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", Button.class);
        view2131230924 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so one rapid double tap cannot open the scanning screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlvServiceList = Utils.findRequiredViewAsType(source, R.id.rlv_service_list, "field 'rlvServiceList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvHadCode = Utils.findRequiredViewAsType(source, R.id.tv_had_code, "field 'tvHadCode'", TextView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.tvBinding = Utils.findRequiredViewAsType(source, R.id.git_manager, "field 'tvBinding'", TextView.class);
        target.tvGoBinding = Utils.findRequiredViewAsType(source, R.id.go_toBinding, "field 'tvGoBinding'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceBindingsActivity target = this.target;
        // unbind may run only once; a second call throws instead of silently doing nothing.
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

        // Detaching the listener drops the anonymous class's reference to the activity, so the
        // view can no longer call back into it.
        view2131230924.setOnClickListener(null);
        view2131230924 = null;

        // The parent bindings are released last, after this class's own fields.
        super.unbind();
    }
}
