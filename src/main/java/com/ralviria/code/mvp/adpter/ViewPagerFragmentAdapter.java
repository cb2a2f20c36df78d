/*
 * Supplies BaseFragment pages to a ViewPager in list order; a null list counts as zero pages.
 */
package com.ralviria.code.mvp.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralviria.code.mvp.base.BaseFragment;

import java.util.List;

/**
 * ViewPager 的页面就是传入的 BaseFragment 列表，按顺序一页一个
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragmentList;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instance is returned for a position each time, so the list must keep
        // its order while the pager uses it.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
