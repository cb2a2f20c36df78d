/*
 * Builds a horizontal tab strip bound to a ViewPager. setViewPager creates one equal-width tab per
 * adapter page, clicking a tab selects that pager page, and page selection from the pager recolors
 * the titles and moves the underline. mCurrentTab is the shared state that updateTabs colors from
 * and onDraw reads. Each tab is a FrameLayout whose child 0 is the title and child 1 the badge,
 * and updateTabs and getMsgView depend on that order.
 */
package com.ralviria.code.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 功能:跟 ViewPager 联动的标签栏,标题取自 adapter 的 getPageTitle,选中标签下面画指示条;
 * showMsg/hideMsg 在标签右上角显示/隐藏红色数字角标。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = 0xFF0090FF;
    private static final int COLOR_NORMAL = 0xFF666666;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ViewPager mViewPager;
    private int mCurrentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        // Stretches the tab container to the view's width, so weight-1 tabs share that width
        // equally.
        setFillViewport(true);
        // HorizontalScrollView, as a FrameLayout, skips onDraw by default, so without this the
        // indicator would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Removing first keeps a repeat call on the same pager from registering this listener
        // twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs, and onDraw then draws nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            mTabsContainer.addView(createTab(i, adapter.getPageTitle(i)),
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mCurrentTab = viewPager.getCurrentItem();
        updateTabs();
    }

    private View createTab(final int position, CharSequence title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setTextSize(15);
        tvTitle.setGravity(Gravity.CENTER);
        tab.addView(tvTitle, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView tvMsg = new TextView(getContext());
        tvMsg.setTextColor(0xFFFFFFFF);
        tvMsg.setTextSize(10);
        tvMsg.setGravity(Gravity.CENTER);
        int pad = (int) (4 * mDensity);
        tvMsg.setPadding(pad, 0, pad, 0);
        tvMsg.setMinWidth((int) (16 * mDensity));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF3B30);
        // A corner radius of 8 dp, half the 16 dp height, gives a round dot for one digit and a
        // pill for longer numbers.
        bg.setCornerRadius(8 * mDensity);
        tvMsg.setBackground(bg);
        tvMsg.setVisibility(GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                (int) (16 * mDensity), Gravity.TOP | Gravity.END);
        // Pinned to the tab's top-end corner, 4 dp down and 8 dp in from the end.
        lp.setMargins(0, (int) (4 * mDensity), (int) (8 * mDensity), 0);
        tab.addView(tvMsg, lp);

        tab.setOnClickListener(v -> setCurrentTab(position));
        return tab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            // If the page actually changes, the pager also calls onPageSelected, which runs
            // updateTabs again with the same index.
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabs();
    }

    /**
     * 在第 position 个标签上显示数字角标
     */
    public void showMsg(int position, int num) {
        TextView msg = getMsgView(position);
        if (msg != null) {
            msg.setText(String.valueOf(num));
            msg.setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        TextView msg = getMsgView(position);
        if (msg != null) {
            msg.setVisibility(GONE);
        }
    }

    private TextView getMsgView(int position) {
        // For a position outside the built tabs, showMsg and hideMsg do nothing.
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return null;
        }
        return (TextView) ((FrameLayout) mTabsContainer.getChildAt(position)).getChildAt(1);
    }

    private void updateTabs() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((FrameLayout) mTabsContainer.getChildAt(i)).getChildAt(0);
            title.setTextColor(i == mCurrentTab ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // Triggers onDraw so the indicator moves under the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        // getChildAt gives null for an index outside the tabs, e.g. before any pager is set, so no
        // indicator is drawn then.
        if (tab == null) {
            return;
        }
        float indicatorWidth = tab.getWidth() / 3f;
        // The indicator is a third of the tab's width, centered and 2 dp tall at the bottom; a 300
        // px tab at left 300 gives a bar from 400 to 500.
        float left = tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2;
        canvas.drawRect(left, getHeight() - 2 * mDensity, left + indicatorWidth, getHeight(), mIndicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
