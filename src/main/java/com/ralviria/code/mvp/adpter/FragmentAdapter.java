/*
 * Pages a fixed list of fragments in order, one per page, and declares a two-argument click
 * callback.
 */
package com.ralviria.code.mvp.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import java.util.List;

/**
 * Fragment 分页适配器；OnItemClickListener 也给列表适配器共用
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference; getCount reads its size directly, so a null list fails on the first call.
     */
    private List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
