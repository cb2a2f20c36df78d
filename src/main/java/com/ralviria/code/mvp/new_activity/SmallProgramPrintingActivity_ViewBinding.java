/*
 * Binds SmallProgramPrintingActivity's back button, title, print labels and switch to its fields
 * by id. Back-button clicks go to onViewClicked, which finishes the activity. unbind clears the
 * fields and the back button's listener, and it throws if called a second time.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.switchbutton.SwitchButton;

public class SmallProgramPrintingActivity_ViewBinding implements Unbinder {
    private SmallProgramPrintingActivity target;

    private View view2131230875;

    @UiThread
    public SmallProgramPrintingActivity_ViewBinding(SmallProgramPrintingActivity target) {
        // Looks views up from the window's decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmallProgramPrintingActivity_ViewBinding(final SmallProgramPrintingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        view2131230875 = view;
        // Quick repeated taps are debounced into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrintTitle = Utils.findRequiredViewAsType(source, R.id.tv_print_title, "field 'mTvPrintTitle'", TextView.class);
        target.mTvPrintState = Utils.findRequiredViewAsType(source, R.id.tv_print_state, "field 'mTvPrintState'", TextView.class);
        target.mButtonDoorVoice = Utils.findRequiredViewAsType(source, R.id.button_door_voice, "field 'mButtonDoorVoice'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallProgramPrintingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mTvTitle = null;
        target.mTvPrintTitle = null;
        target.mTvPrintState = null;
        target.mButtonDoorVoice = null;

        // Only the back button was given a listener, so it is the only one removed here.
        view2131230875.setOnClickListener(null);
        view2131230875 = null;
    }
}
