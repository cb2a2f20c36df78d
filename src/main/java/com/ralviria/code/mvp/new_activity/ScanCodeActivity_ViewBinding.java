/*
 * Fills the three text view fields of ScanCodeActivity from the given root and clears them on
 * unbind, on top of what ToolbarBaseActivity_ViewBinding binds. The superclass constructor runs
 * first, and unbind clears this class's fields before calling super.unbind, so the parent bindings
 * are released last.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity_ViewBinding;

public class ScanCodeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private ScanCodeActivity target;


    @UiThread
    public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRestaurantDetails = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_details, "field 'tvRestaurantDetails'", TextView.class);
        target.tvOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_details, "field 'tvOrderDetails'", TextView.class);

    }

    @Override
    public void unbind() {
        ScanCodeActivity target = this.target;
        // Guards against a second unbind; the local copy keeps the activity reachable for the
        // nulling below after the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRestaurantDetails = null;
        target.tvOrderDetails = null;


        super.unbind();
    }
}
