/*
 * Lets the user switch automatic ticket printing for mini-program orders on or off. The choice is
 * stored as a boolean preference under "SMALL_PROGRAM_SWEEP_PRINT", and while it is on the screen
 * warns if no printer is connected.
 */
package com.ralviria.code.mvp.new_activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.util.FireAutomaticPrinTextUtil;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.ralviria.code.view.switchbutton.SwitchButton;

//小程序打印设置
public class SmallProgramPrintingActivity extends BaseSmallActivity {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_print_title)
    TextView mTvPrintTitle;
    @BindView(R.id.tv_print_state)
    TextView mTvPrintState;
    @BindView(R.id.button_door_voice)
    SwitchButton mButtonDoorVoice;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_small_program_printing;
    }

    @Override
    public void initPrepare() {
        super.initPrepare();
        mTvTitle.setText("打印设置");
        // The saved state is applied before the listener is attached, so opening the screen does
        // not write the preference back or rerun the check through the listener.
        mButtonDoorVoice.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "SMALL_PROGRAM_SWEEP_PRINT"));
        mButtonDoorVoice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                JarvisSharePreferencesUtil.putBoolean(SmallProgramPrintingActivity.this, "SMALL_PROGRAM_SWEEP_PRINT", isChecked);
                // Turning it on runs the connection check; turning it off says that tickets will
                // no longer print automatically.
                if (isChecked) {
                    checkPrint();
                } else {
                    mTvPrintState.setText("关闭后将无法自动打印小票");
                    mTvPrintState.setTextColor(getResources().getColor(R.color.text));
                }
            }

        });
        if (JarvisSharePreferencesUtil.getBoolean(this, "SMALL_PROGRAM_SWEEP_PRINT")) {
            checkPrint();

        }
    }

    /**
     * Changes the state line only when no printer is connected, writing a hint in the warning
     * colour to connect one from settings. When a printer is connected, the text is left as it
     * was.
     */
    public void checkPrint() {
        if (!FireAutomaticPrinTextUtil.isConnected()) {
            mTvPrintState.setText("当前未连接打印机，请去我的-设置中连接");
            mTvPrintState.setTextColor(getResources().getColor(R.color.l_color));
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
