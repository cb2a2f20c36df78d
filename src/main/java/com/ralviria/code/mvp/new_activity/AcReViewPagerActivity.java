/*
 * Hosts two pages in a ViewPager and keeps two radio buttons in step with it. Tapping a button
 * moves the pager, and a page change checks the matching button. The settings fragment is held in
 * a field so that EventBus events delivered on the main thread can be forwarded to it.
 * Registration with EventBus and AppManager happens in onCreate and is undone in onDestroy, so the
 * bus stops delivering to a destroyed activity.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.mvp.adpter.ViewPagerFragmentAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.mvp.new_fragment.AcReListFragment;
import com.ralviria.code.mvp.new_fragment.AcSettingFragment;
import com.ralviria.code.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销中心：第 0 页活动列表（AcReListFragment），第 1 页创建活动（AcSettingFragment）。
 * 创建提示框确认后发 MessageEvent("CREATE_ACTIVITY")，这里交给 AcSettingFragment.setCreate。
 */
public class AcReViewPagerActivity extends AppCompatActivity implements BackHandledInterface {

    private ViewPager viewPager;
    private RadioButton rbList;
    private RadioButton rbSetting;
    /**
     * The instance passed to the pager adapter, held so onMessageEvent can call it.
     */
    private AcSettingFragment acSettingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_re_viewpager);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_title)).setText("营销中心");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        viewPager = (ViewPager) findViewById(R.id.ac_viewpager);
        rbList = (RadioButton) findViewById(R.id.rb_ac_list);
        rbSetting = (RadioButton) findViewById(R.id.rb_ac_setting);

        acSettingFragment = new AcSettingFragment();
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new AcReListFragment());
        fragments.add(acSettingFragment);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Sets both buttons so that exactly one stays checked. For example, swiping to
                // page 1 checks rbSetting and unchecks rbList.
                rbList.setChecked(position == 0);
                rbSetting.setChecked(position == 1);
            }
        });
        rbList.setOnClickListener(v -> viewPager.setCurrentItem(0));
        rbSetting.setOnClickListener(v -> viewPager.setCurrentItem(1));
        // The pager starts on page 0 without calling onPageSelected, so the first button is
        // checked by hand.
        rbList.setChecked(true);
    }

    /**
     * Delivered on the main thread, so the fragment call runs there. Messages other than
     * "CREATE_ACTIVITY" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("CREATE_ACTIVITY".equals(event.getMessage())) {
            acSettingFragment.setCreate(event.getType());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so that no event arrives during teardown.
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    public void popBackSelectedFragment(BaseFragment selectedFragment) {

    }
}
