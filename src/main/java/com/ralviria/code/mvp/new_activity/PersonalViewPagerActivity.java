/*
 * Hosts two fragments in a ViewPager and keeps a pair of radio buttons in step with the visible
 * page. The page can change in three ways: tapping a radio button, swiping (which the page-change
 * listener reflects onto the buttons), or a sticky EventBus EventGroup titled "CodeList" that
 * jumps to the list page. onCreate binds the views, fills the fragment list, attaches the adapter
 * and only then registers with EventBus. onDestroy unregisters and removes the activity from
 * AppManager's tracking.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.adpter.ViewPagerFragmentAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.mvp.new_fragment.BindCodeFragment;
import com.ralviria.code.mvp.new_fragment.BindCodeListFragment;
import com.ralviria.code.util.AppManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalViewPagerActivity extends AppCompatActivity implements
        BackHandledInterface {
    @BindView(R.id.code_viewpager)
    ViewPager codeViewPager;
    @BindView(R.id.rbpersoncode)
    RadioButton  rbPersonCode;
    @BindView(R.id.rblist)
    RadioButton  rbList;
    /**
     * The order of insertion is the page index: index 0 holds BindCodeFragment and index 1 holds
     * BindCodeListFragment, which the button handlers and onPageSelected both depend on.
     */
    List<BaseFragment> mFragmentList=new ArrayList<BaseFragment>();
    ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so events are not delivered to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalcode_viewpager);
        ButterKnife.bind(this);
        // The list has to be filled before the adapter is built from it, or the pager would start
        // with no pages.
        initFragmentList();
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        mViewPagerFragmentAdapter=new ViewPagerFragmentAdapter(getSupportFragmentManager(),mFragmentList);
        // The listener goes on before the adapter and first page are set, so every page selection
        // the pager reports from here on updates the radio buttons.
        codeViewPager.addOnPageChangeListener(new ViewPagetOnPagerChangedLisenter());
        codeViewPager.setAdapter(mViewPagerFragmentAdapter);
        codeViewPager.setCurrentItem(0);
        // changeToList is sticky, so an EventGroup posted earlier can be delivered during this
        // call. The pager must already have its adapter and first page by then.
        EventBus.getDefault().register(this);

    }
    private void initFragmentList() {
        mFragmentList.add(new BindCodeFragment());
        mFragmentList.add(new BindCodeListFragment());
    }
    @OnClick({R.id.img_break, R.id.rbpersoncode, R.id.rblist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.rbpersoncode:
                rbList.setChecked(false);
                rbPersonCode.setChecked(true);
                codeViewPager.setCurrentItem(0);
                break;
            case R.id.rblist:
                rbList.setChecked(true);
                rbPersonCode.setChecked(false);
                codeViewPager.setCurrentItem(1);
                break;
        }
    }
    class ViewPagetOnPagerChangedLisenter implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 exist, one per fragment; any other value leaves the buttons
            // unchanged.
            if (position==0) {

                rbPersonCode.setChecked(true);
                rbList.setChecked(false);
            }
            if (position==1){

                rbPersonCode.setChecked(false);
                rbList.setChecked(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void changeToList(EventGroup eventGroup) {
        if (eventGroup.getTitle().equals("CodeList")) {
            rbList.setChecked(true);
            rbPersonCode.setChecked(false);
            codeViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    public void popBackSelectedFragment(BaseFragment currentFragment) {

    }
}
