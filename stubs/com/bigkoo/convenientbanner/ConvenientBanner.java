// Stand-in for the banner library (com.bigkoo.convenientbanner.ConvenientBanner): a ViewPager of
// pages made by the Holder that the creator gives, dots below it, timed turning and page clicks.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mPointGroup;
    private CBViewHolderCreator mCreator;
    private List<T> mDatas = new ArrayList<>();
    private int[] mIndicatorIds;
    private OnItemClickListener mOnItemClickListener;
    private long mTurningTime;

    /**
     * Turning here goes on while a finger is on the banner, unlike the library, which pauses it on
     * touch and resumes on release; with one page or none it stops and does not reschedule itself.
     */
    private final Runnable mTurning = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            if (count > 1) {
                // The pager holds exactly one page per item, so after the last page this slides
                // back across every page to the first, unlike the library's looping pager, which
                // keeps moving forward.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                postDelayed(this, mTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointGroup = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(mPointGroup, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mCreator = holderCreator;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mViewPager.setAdapter(new PageAdapter());
        buildPoints();
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mPointGroup.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** ids[0]：其他页的点，ids[1]：当前页的点 */
    public ConvenientBanner setPageIndicator(int[] ids) {
        mIndicatorIds = ids;
        buildPoints();
        return this;
    }

    public ConvenientBanner startTurning(long turningTime) {
        stopTurning();
        mTurningTime = turningTime;
        postDelayed(mTurning, turningTime);
        return this;
    }

    public ConvenientBanner stopTurning() {
        removeCallbacks(mTurning);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    private void buildPoints() {
        mPointGroup.removeAllViews();
        if (mIndicatorIds == null) {
            return;
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(gap, 0, gap, 0);
            mPointGroup.addView(point);
        }
        updatePoints();
    }

    private void updatePoints() {
        if (mIndicatorIds == null) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < mPointGroup.getChildCount(); i++) {
            ((ImageView) mPointGroup.getChildAt(i)).setImageResource(mIndicatorIds[i == current ? 1 : 0]);
        }
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Holder<T> holder = mCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, mDatas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
