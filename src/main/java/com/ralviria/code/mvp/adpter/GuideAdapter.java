/*
 * Supplies a guide ViewPager with three fixed pages: two GuideFragment image pages followed by a
 * Guide4Fragment. Each page is created on first request and kept in a field, so later requests for
 * that position return the same instance. setPrimaryItem notifies an OnSetPrimaryItemListener only
 * when the current page actually changes.
 */
package com.ralviria.code.mvp.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ralviria.code.R;
import com.ralviria.code.mvp.fragment.Guide4Fragment;
import com.ralviria.code.mvp.fragment.GuideFragment;

public class GuideAdapter extends FragmentPagerAdapter {
    /**
     * Matches cases 0 to 2 in getItem; any other position returns null.
     */
    private static final int fragmentCnt = 3;
    private GuideFragment guide1;
    private GuideFragment guide2;
    private Guide4Fragment guide4;
    private String mPayMoney;

  public void setPayMoney(String money) {
        mPayMoney = money;
    }

    public GuideAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The first request creates the page and sets its image, and later requests reuse
                // it.
                if (guide1==null) {
                    guide1 = new GuideFragment();
                    guide1.setDrawable(R.drawable.guide1);
                }
                return guide1;
            case 1:
                if (guide2==null){
                    guide2 = new GuideFragment();
                    guide2.setDrawable(R.drawable.guide2);
                }
                return guide2;
            case 2:
                if (guide4==null){
                    guide4 = new Guide4Fragment();
                }
                return guide4;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return fragmentCnt;
    }

    /**
     * 默认Fragment初始化完成就回调，
     * 重写这个方法，在ViewPager选中Page时才回调
     */
    private int primaryItem=-1;
    /**
     * Calls with an unchanged position are ignored. Because primaryItem starts at -1, the first
     * call for page 0 still notifies the listener.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (primaryItem != position) {
            primaryItem=position;
            if (onSetPrimaryItemListener != null) {
                Fragment fragment = (Fragment) object;
                // The page object is passed on only if it is non-null.
                if (fragment!=null) {
                    onSetPrimaryItemListener.onSetPrimaryItem(position, fragment);
                }
            }
        }
    }

    private OnSetPrimaryItemListener onSetPrimaryItemListener;
    public interface OnSetPrimaryItemListener {
        void onSetPrimaryItem(int position, Fragment object);
    }
}
