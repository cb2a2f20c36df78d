/*
 * Holds two fragments in a ViewPager, the gift manager view at page 0 and the write-off view at
 * page 1, with two radio buttons kept in step with the page. Tapping a button selects its page,
 * and swiping updates the buttons through the page change listener. The activity is added to
 * AppManager's list in onCreate and removed in onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.adpter.ViewPagerFragmentAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.mvp.new_fragment.GiftManagerViewfragment;
import com.ralviria.code.mvp.new_fragment.GiftWriteOffFragment;
import com.ralviria.code.util.AppManager;

import java.util.ArrayList;
import java.util.List;

public class GiftViewPageActivity extends AppCompatActivity implements BackHandledInterface {
    ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    /**
     * Index 0 and 1 here must match the page numbers used by the buttons and the listener.
     */
    List<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * Set when a page is selected and cleared once scrolling settles, so the page is set again
     * only after an actual change.
     */
    boolean mIsChanged = false;

    int currentItem = 0;

    FragmentManager mFragmentManager;
    @BindView(R.id.gift_viewpager)
    ViewPager giftViewPager;
    @BindView(R.id.img_break)
    ImageView imgBack;
    @BindView(R.id.rbgiftManager)
    RadioButton rbgiftManager;
    @BindView(R.id.rbgiftWriteoff)
    RadioButton rbgiftWriteoff;

    /**
     * Adding order decides page order: the manager fragment goes in first, so it is page 0.
     */
    public void initFragmentList() {
        GiftWriteOffFragment giftWriteOffFragment = new GiftWriteOffFragment();
        GiftManagerViewfragment giftManagerViewfragment = new GiftManagerViewfragment();
        mFragmentList.add(giftManagerViewfragment);
        mFragmentList.add(giftWriteOffFragment);
    }

    class ViewPagetOnPagerChangedLisenter implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            mIsChanged = true;
            currentItem = position;
            // Checking one button and unchecking the other by hand keeps both in sync, whether the
            // page changed by swipe or by tap.
            if (position == 0) {
                rbgiftManager.setChecked(true);
                rbgiftWriteoff.setChecked(false);
            }
            if (position == 1) {
                rbgiftManager.setChecked(false);
                rbgiftWriteoff.setChecked(true);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 0 is ViewPager.SCROLL_STATE_IDLE; when the pager comes to rest after a
            // selection, the current item is set again to the selected page.
            if (state == 0 && mIsChanged == true) {
                mIsChanged = false;
                giftViewPager.setCurrentItem(currentItem);
            }

        }
    }

    @OnClick({R.id.img_break, R.id.rbgiftManager, R.id.rbgiftWriteoff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                // The back image closes this activity.
                finish();
                break;
            case R.id.rbgiftManager:
                rbgiftManager.setChecked(true);
                rbgiftWriteoff.setChecked(false);
                giftViewPager.setCurrentItem(0);
                break;
            case R.id.rbgiftWriteoff:
                rbgiftManager.setChecked(false);
                rbgiftWriteoff.setChecked(true);
                giftViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_viewpager);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Views must be bound before the adapter and listener are attached to giftViewPager.
        ButterKnife.bind(this);
        initFragmentList();
        // The adapter is given the fragment list filled just above, through the support fragment
        // manager.
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        giftViewPager.addOnPageChangeListener(new ViewPagetOnPagerChangedLisenter());
        giftViewPager.setAdapter(mViewPagerFragmentAdapter);
        giftViewPager.setCurrentItem(0);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate, so AppManager no longer holds this activity.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    public void popBackSelectedFragment(BaseFragment selectedFragment) {

    }
}
