/*
 * Binds SettingProgramActivity directly through the Unbinder interface, because the activity
 * extends AppCompatActivity and there is no parent binding to call. The constructor looks up three
 * switches, the back icon and three rows by id; a missing or wrongly typed view fails with the
 * quoted field description. Clicks on the back icon go to onViewClicked. unbind clears every field
 * and detaches the one listener.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.RRelativeLayout;

public class SettingProgramActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
     */
    private SettingProgramActivity target;

    /**
     * Holds the back icon only so that unbind can remove its click listener.
     */
    private View view2131231348;

    @UiThread
    public SettingProgramActivity_ViewBinding(SettingProgramActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingProgramActivity_ViewBinding(final SettingProgramActivity target, View source) {
        this.target = target;

        View view;
        target.mButtonFoodVoice = Utils.findRequiredViewAsType(source, R.id.button_food_voice, "field 'mButtonFoodVoice'", SwitchButton.class);
        target.mButtonDoorVoice = Utils.findRequiredViewAsType(source, R.id.button_door_voice, "field 'mButtonDoorVoice'", SwitchButton.class);
        target.buttonShangouVoice = Utils.findRequiredViewAsType(source, R.id.button_shangou_voice, "field 'buttonShangouVoice'", SwitchButton.class);
        // The back icon is found once as a plain View, then cast for the imgBreak field and reused
        // for the listener.
        view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
        target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
        view2131231348 = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so a fast double tap goes back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRelativeShangou = Utils.findRequiredViewAsType(source, R.id.relative_shangou, "field 'mRelativeShangou'", RRelativeLayout.class);
        target.mRlSweepVoice = Utils.findRequiredViewAsType(source, R.id.rl_sweep_voice, "field 'mRlSweepVoice'", RRelativeLayout.class);
        target.mRelativeDoor = Utils.findRequiredViewAsType(source, R.id.relative_door, "field 'mRelativeDoor'", RRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingProgramActivity target = this.target;
        // Calling unbind twice throws, so it may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonFoodVoice = null;
        target.mButtonDoorVoice = null;
        target.buttonShangouVoice = null;
        target.imgBreak = null;
        target.mRelativeShangou = null;
        target.mRlSweepVoice = null;
        target.mRelativeDoor = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // can no longer call onViewClicked.
        view2131231348.setOnClickListener(null);
        view2131231348 = null;

    }
}
