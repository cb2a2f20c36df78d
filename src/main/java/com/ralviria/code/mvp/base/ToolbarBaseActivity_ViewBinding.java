/*
 * Binds and clears the toolbar field of a ToolbarBaseActivity. The constructor looks the toolbar
 * up by id in the given view, or in the window's decor view, and unbind sets the field back to
 * null.
 */
package com.ralviria.code.mvp.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ToolbarBaseActivity_ViewBinding implements Unbinder {
    private ToolbarBaseActivity target;

    @UiThread
    public ToolbarBaseActivity_ViewBinding(ToolbarBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToolbarBaseActivity_ViewBinding(ToolbarBaseActivity target, View source) {
        this.target = target;

        // Throws an exception naming the field if the view is missing or is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolbarBaseActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
