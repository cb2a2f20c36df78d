/*
 * Wires SettingActivity to its layout: it fills the tvTitle field and attaches click listeners to
 * five views, all of which call the activity's single onClick. The views for voice, printer,
 * feedback, about and sign-out have no fields of their own; the binding keeps them in the
 * view2131... fields only so that unbind can detach their listeners. The one-argument constructor
 * searches from the window's decor view, and the toolbar base binding runs first through super.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private SettingActivity target;

    /**
     * Sign-out button; this and the four fields below each hold one clickable view until unbind.
     */
    private View view2131230926;
    private View view2131232382;
    private View view2131232373;
    private View view2131232374;
    private View view2131232364;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The parent binding runs first, so the base toolbar views are set before this class's
        // views.
        super(target, source);

        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description "method 'onClick'" shows that this view is only looked up to receive a
        // listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.stv_voice, "method 'onClick'");
        view2131232382 = view;
        // Each listener forwards the clicked view itself, so onClick can tell the five views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_printer, "method 'onClick'");
        view2131232373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_problem_fb, "method 'onClick'");
        view2131232374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_about_us, "method 'onClick'");
        view2131232364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sign_out, "method 'onClick'");
        view2131230926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws, so the activity must release its bindings exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // tvTitle is the only activity field to clear, because the five clickable views were never
        // stored on the activity.
        target.tvTitle = null;

        // Each of the five listeners is removed and its reference dropped, so none of these views
        // keeps the activity alive.
        view2131232382.setOnClickListener(null);
        view2131232382 = null;
        view2131232373.setOnClickListener(null);
        view2131232373 = null;
        view2131232374.setOnClickListener(null);
        view2131232374 = null;
        view2131232364.setOnClickListener(null);
        view2131232364 = null;
        view2131230926.setOnClickListener(null);
        view2131230926 = null;

        // The base bindings are released after this class's own views.
        super.unbind();
    }
}
