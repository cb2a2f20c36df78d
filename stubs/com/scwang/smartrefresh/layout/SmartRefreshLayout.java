// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout.SmartRefreshLayout):
// hosts one content view, shows the header while refreshing and the footer while loading more.
// A pull down at the top starts a refresh, a pull up at the end (or reaching the end when auto
// load-more is on) starts a load-more; autoRefresh()/autoLoadmore() start them from code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private View mHeaderView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableAutoLoadmore;
    private boolean mLoadmoreFinished;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private final int mTouchSlop;

    private final Runnable mEndRefresh = new Runnable() {
        @Override
        public void run() {
            mRefreshing = false;
            show(mHeaderView, false);
        }
    };

    private final Runnable mEndLoadmore = new Runnable() {
        @Override
        public void run() {
            mLoading = false;
            show(mFooterView, false);
        }
    };

    // 内容滚到底时自动加载更多
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContent();
            if (mEnableAutoLoadmore && content != null && content.canScrollVertically(-1)
                    && !content.canScrollVertically(1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        mHeaderView = replace(mHeaderView, header.getView(), 0);
        show(mHeaderView, mRefreshing);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        mFooterView = replace(mFooterView, footer.getView(), -1);
        show(mFooterView, mLoading);
        return this;
    }

    private View replace(View old, View view, int index) {
        if (old != null) {
            removeView(old);
        }
        addView(view, index, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The header and footer are hidden with GONE when idle and laid out in line with the content
     * in this stub, whereas the library keeps them off-screen and slides them into view.
     */
    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        return this;
    }

    @Override
    public boolean isLoadmoreFinished() {
        return mLoadmoreFinished;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean autoRefresh() {
        return post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    public boolean autoLoadmore() {
        return post(new Runnable() {
            @Override
            public void run() {
                startLoadmore();
            }
        });
    }

    private void startRefresh() {
        if (mRefreshing || mLoading || !mEnableRefresh || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        show(mHeaderView, true);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (mRefreshing || mLoading || !mEnableLoadmore || mLoadmoreFinished || mLoadmoreListener == null) {
            return;
        }
        mLoading = true;
        show(mFooterView, true);
        mLoadmoreListener.onLoadmore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mEndRefresh);
        postDelayed(mEndRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        removeCallbacks(mEndLoadmore);
        postDelayed(mEndLoadmore, delayed);
        return this;
    }

    /** 内容：除头部、尾部外的第一个子 View */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            // Nothing follows the finger during a drag in this stub, whereas the library moves the
            // content and header with the pull.
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    return true;
                }
                return dy < -mTouchSlop && mEnableLoadmore && (content == null || !content.canScrollVertically(1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                // Here a release just past the touch slop starts a refresh, whereas the library
                // needs the header pulled far enough to reach its trigger point.
                if (dy > mTouchSlop) {
                    startRefresh();
                } else if (dy < -mTouchSlop) {
                    startLoadmore();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int used = 0;
        int width = 0;
        for (View bar : new View[]{mHeaderView, mFooterView}) {
            if (bar != null && bar.getVisibility() != GONE) {
                measureChildWithMargins(bar, widthMeasureSpec, 0, heightMeasureSpec, used);
                used += bar.getMeasuredHeight();
                width = Math.max(width, bar.getMeasuredWidth());
            }
        }
        int content = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView || child == mFooterView || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, used);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            content = Math.max(content, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(used + content + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null && mHeaderView.getVisibility() != GONE) {
            mHeaderView.layout(left, top, left + mHeaderView.getMeasuredWidth(), top + mHeaderView.getMeasuredHeight());
            top += mHeaderView.getMeasuredHeight();
        }
        int bottom = top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView || child == mFooterView || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int ct = top + lp.topMargin;
            child.layout(left + lp.leftMargin, ct, left + lp.leftMargin + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            bottom = Math.max(bottom, ct + child.getMeasuredHeight() + lp.bottomMargin);
        }
        if (mFooterView != null && mFooterView.getVisibility() != GONE) {
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
