/*
 * Binds ShanGouListActivity's layout views to its fields by id and routes clicks on the title, the
 * settings label and the back image to its onViewClicked. The constructor fills the fields and
 * installs the listeners, and unbind clears both; unbind may run only once.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ShanGouListActivity_ViewBinding implements Unbinder {
    private ShanGouListActivity target;

    private View view2131233238;
    private View view2131233137;
    private View view2131231348;

    @UiThread
    public ShanGouListActivity_ViewBinding(ShanGouListActivity target) {
        // With no root given, views are looked up from the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShanGouListActivity_ViewBinding(final ShanGouListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has another type, so a layout change fails here rather than later. The message
        // strings name the field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle' and method 'onViewClicked'");
        target.tvTittle = Utils.castView(view, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        view2131233238 = view;
        // The debouncing listener drops a click that arrives before the previous one has cleared,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        view2131233137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.frameRg = Utils.findRequiredViewAsType(source, R.id.frameRg, "field 'frameRg'", RadioGroup.class);
        target.inframeRb = Utils.findRequiredViewAsType(source, R.id.inframeRb, "field 'inframeRb'", RadioButton.class);
        target.unframeRb = Utils.findRequiredViewAsType(source, R.id.unframeRb, "field 'unframeRb'", RadioButton.class);
        target.onLineV = Utils.findRequiredView(source, R.id.onLineV, "field 'onLineV'");
        target.unLineV = Utils.findRequiredView(source, R.id.unLineV, "field 'unLineV'");
        // The back image has no field; its view is kept only so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
        view2131231348 = view;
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
        ShanGouListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTittle = null;
        target.tvSetting = null;
        target.searchEt = null;
        target.viewPager = null;
        target.frameRg = null;
        target.inframeRb = null;
        target.unframeRb = null;
        target.onLineV = null;
        target.unLineV = null;

        // Removing the listeners stops the views from calling into the activity after unbinding.
        view2131233238.setOnClickListener(null);
        view2131233238 = null;
        view2131233137.setOnClickListener(null);
        view2131233137 = null;
        view2131231348.setOnClickListener(null);
        view2131231348 = null;
    }
}
