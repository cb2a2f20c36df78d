/*
 * Runs the automatic voice announcement settings, with three switches for store orders, delivery
 * orders and flash-sale orders. A ShanGouReportEntity.DataBean passed as "dataSGBean" decides
 * which of the three rows are shown. initUI then loads each switch from a stored preference and
 * writes changes back, speaking a sample phrase whenever a switch is turned on. The activity
 * registers with AppManager on creation, and both the back icon and the back key close it through
 * AppManager.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.ShanGouReportEntity;
import com.ralviria.code.service.TTsPlay;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.ralviria.code.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * 自动播报
 */

public class SettingProgramActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;

    @BindView(R.id.button_food_voice)
    SwitchButton mButtonFoodVoice;
    @BindView(R.id.button_door_voice)
    SwitchButton mButtonDoorVoice;
    @BindView(R.id.button_shangou_voice)
    SwitchButton buttonShangouVoice;
    @BindView(R.id.relative_shangou)
    RRelativeLayout mRelativeShangou;
    @BindView(R.id.rl_sweep_voice)
    RRelativeLayout mRlSweepVoice;
    @BindView(R.id.relative_door)
    RRelativeLayout mRelativeDoor;

    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_program);
        mUnbinder = ButterKnife.bind(this);
        // Registering with AppManager lets onBackPressed close this screen through
        // AppManager.finishActivity.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        Intent intent = getIntent();

        ShanGouReportEntity.DataBean shanGouSet = (ShanGouReportEntity.DataBean) intent.getSerializableExtra("dataSGBean");
        // Without the extra, the method returns early: the rows keep their layout visibility, and
        // initUI never runs, so the switches are neither loaded nor listened to.
        if (shanGouSet == null) {
            return;
        }
        // A false flag sets the row to GONE, which hides it and also removes its space from the
        // layout.
        mRelativeShangou.setVisibility(shanGouSet.isOpenShanGou() ? View.VISIBLE : View.GONE);//闪购点单提示语音
        mRelativeDoor.setVisibility(shanGouSet.isOpenWaisong() ? View.VISIBLE : View.GONE);//外送订单声音提醒
        mRlSweepVoice.setVisibility(shanGouSet.isOpenFood() ? View.VISIBLE : View.GONE);//门店点单提示语音

        initUI();//进入页面初始化自动播报按钮

    }

    @Override
    protected void onDestroy() {
        // The bindings are released before the base teardown; calling unbind again later would
        // throw.
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Keeps three switches in step with the IS_RESTAURANT_SCANNING, IS_DELIVERY_ANNOUNCEMENT and
     * IS_FLASH_ORDERS preferences, which SettingActivity.logout resets to true.
     */
    public void initUI() {

        /*按已保存的设置初始化门店点单、外送订单、闪购订单的语音开关*/
        mButtonFoodVoice.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_RESTAURANT_SCANNING"));
        mButtonDoorVoice.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_DELIVERY_ANNOUNCEMENT"));
        buttonShangouVoice.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_FLASH_ORDERS"));

        // The listeners are attached after the initial setChecked calls, so loading saved state
        // neither plays a sample nor rewrites the preference.
        mButtonFoodVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // The sample phrase plays only when a switch is turned on, but the preference is saved
            // for both on and off.
            if (isChecked) {
                TTsPlay.paly("1号桌已点餐，请及时上餐");
            }
            JarvisSharePreferencesUtil.putBoolean(this, "IS_RESTAURANT_SCANNING", isChecked);

        });

        mButtonDoorVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                TTsPlay.paly("您有新的外送订单需要配送");
            }
            JarvisSharePreferencesUtil.putBoolean(this, "IS_DELIVERY_ANNOUNCEMENT", isChecked);
        });

        buttonShangouVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                TTsPlay.paly("您有新的快购订单需要验收");
            }
            JarvisSharePreferencesUtil.putBoolean(this, "IS_FLASH_ORDERS", isChecked);
        });

    }

    @OnClick(R.id.img_break)
    public void onViewClicked() {
        // The back icon uses the same path as the hardware back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // This replaces the default back handling, so the screen is closed through
        // AppManager.finishActivity rather than through super.
        AppManager.getAppManager(this).finishActivity();
    }
}
