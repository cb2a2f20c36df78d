/*
 * Adds pull-up "load more" to a SwipeRefreshLayout whose first child is a
 * StickyListHeadersListView or a ListView. onLayout picks up that child and installs a scroll
 * listener on it. dispatchTouchEvent records the finger's Y at down and on each move. canLoadMore
 * (sticky list) and ListviewCanLoadMore (plain list) check that the drag went upward by at least
 * the touch slop, that the last item is visible and that no load is running. loadData then calls
 * setLoading(true), which adds the footer, and calls the listener. The host must call
 * setLoading(false) when its data arrives; that removes the footer, resets the drag values and
 * allows the next load.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ralviria.code.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SwipeRefreshView extends SwipeRefreshLayout {

    private static final String TAG = "SwipeRefreshView";

    /**
     * listview实例
     */
    private ListView mListView;

    /**
     * Set when the first child is a StickyListHeadersListView; otherwise mListView takes the child
     * and this stays null.
     */
    private StickyListHeadersListView stickylistView;

    /**
     * 0.按下的Y值,1.移动后的Y值
     */
    private float mDownX,mDownY, mUpX, mUpY;

    /**
     * 上拉监听器, 到了最底部的上拉加载操作
     */
    private OnLoadMoreListener mListener;

    /**
     * listview 页面的Footer
     */
    private final View mFooterView;

    /**
     * 数据加载中
     */
    private boolean isLoading;

    /**
     * 触发加载动作的滚动最小距离
     */
    private final int mScaledTouchSlop;

    /**
     * 最大的项目数, 如果为-1表示不限制,可以一直加载
     */
    private int mItemCount;

    private RecyclerView mRecyclerView;

    /**
     * The footer is inflated once, so every later add and remove targets the same instance. The
     * touch slop, in pixels, is the smallest upward drag that may start a load.
     */
    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // listview 底部的View
        mFooterView = View.inflate(context, R.layout.view_footer, null);
        // 触发加载动作的滚动最小距离
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Log.e("mScaledTouchSlop","mScaledTouchSlop"+mScaledTouchSlop);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so the children are laid out before the first child is inspected.
        super.onLayout(changed, left, top, right, bottom);
        // 仅仅支持listview的封装
        if ((stickylistView == null || mListView == null) && getChildCount() > 0) {
            // 认为第一个孩子是ListView
            // 初始化ListView对象
            if (getChildAt(0) instanceof StickyListHeadersListView){
                // A sticky list gets the listener that calls canLoadMore; a plain ListView gets
                // the one that calls ListviewCanLoadMore.
                stickylistView = (StickyListHeadersListView) getChildAt(0);
                setListViewOnScroll();
            } else if (getChildAt(0) instanceof ListView){
                mListView = (ListView) getChildAt(0);
                setRecyclerViewOnScroll();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getX();
        // Only Y is recorded. DOWN sets the start point, and each MOVE updates the end point and
        // checks again, so a load can start mid-drag. For example, down at 900 and a move to 850
        // gives a drag of 50.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下的Y值
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动后的Y值
                mUpY = event.getY();
                // 加载数据
                if (canLoadMore()) {
                    loadData();
                }
                break;
        }
        // The event is always passed on, so the parent's pull-to-refresh and the list's own
        // scrolling still work.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 传入最大的项目条数
     *
     * @param i 条数
     */
    public void setItemCount(int i) {
        // A value above 0 allows a load only once the adapter holds at least that many items: with
        // 20 set, 15 loaded items never trigger a load. A value of 0 or below skips this check.
        mItemCount = i;
    }

    /**
     * 加载数据, 接口回调
     */

    private void loadData() {
        System.out.println("加载数据...");
        // With no listener set nothing happens, and isLoading stays false.
        if (mListener != null) {
            // 设置状态
            setLoading(true);
            // The loading flag is set before the callback, so touch or scroll checks made while
            // the host is loading see isLoading and do not fire again.
            mListener.onLoadMore();
        }
    }

    /**
     * 设置加载状态
     *
     * @param loading 状态
     */
    public void setLoading(boolean loading) {
        // 修改当前的状态
        isLoading = loading;
        // The footer goes on whichever list was captured, the sticky list first. Both the add and
        // the remove depend on this choice.
        if (isLoading) {
            // 添加底部的布局
            if (stickylistView != null){
                stickylistView.addFooterView(mFooterView);
            } else {
                if (mListView != null) {
                    mListView.addFooterView(mFooterView);
                }
            }
        } else {
            // 隐藏布局
            if (stickylistView != null){
                stickylistView.removeFooterView(mFooterView);
            } else {
                if (mListView != null) {
                    mListView.removeFooterView(mFooterView);
                }
            }
            // Zeroing the drag makes moveY 0, which is below the slop, so a drag recorded before
            // this load cannot start the next one.
            mDownY = 0;
            mUpY = 0;
        }
    }

    private void setListViewOnScroll() {
        // Checks again when the scroll state changes, such as a fling coming to rest at the
        // bottom, using the last drag recorded by dispatchTouchEvent.
        stickylistView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 判断是否可以加载更多, 并且监听滚动事件, 在滚动事件中判断, 当前最后一个可见的item 是否是最后一个item,
                // 并且是第一个点下去, 小于初次点在去
                if (canLoadMore()) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
    }

    /**
     * 判断是否能加载更多, 条件是到了最底部, listview拉到了最后, 并且是手指向上拉动
     *
     * @return 是否可以加载更多
     */
    private boolean canLoadMore() {
        // Returns true only when the finger moved up (moveY above 0), by at least the slop, the
        // last visible position is count - 1 and no load is running. Example: 30 items, last
        // visible position 29, down at 900 and up at 850 gives moveY 50.
        float moveX = 0f, moveY = 0f;
        moveY = (mDownY - mUpY);
        moveX = (mDownX - mUpX);
        Log.e("Tag",moveX+"**"+moveY);
        boolean canMoved = false;
        canMoved = moveY>0 ?true:false;
        boolean canMoved2 = false;
        canMoved2 = Math.abs(moveY)-Math.abs(moveX)>0 ?true:false;
        // 是否到了最底部
        boolean isBottom = false;
        boolean flag = moveY >= mScaledTouchSlop;
        // Only the sticky list is checked here, so with a plain ListView this returns false; that
        // list loads only through its scroll listener.
        if (stickylistView == null || stickylistView.getAdapter() == null){
            isBottom = false;
        }else {
            if (mItemCount > 0) {
                // 如果总数是大于0的, 那么就判断
                // 总条数数量是否大于等于
                isBottom = flag && stickylistView.getAdapter().getCount() >= mItemCount;
                // 而且, 最后一个可见的item是否是最后一个
                isBottom = isBottom
                        && stickylistView.getLastVisiblePosition() == stickylistView.getAdapter().getCount() - 1;
            } else {
                // 判断最后一个可见的View
                isBottom = flag
                        && stickylistView.getLastVisiblePosition() == stickylistView.getAdapter().getCount() - 1;
            }
        }
        // 当前是否正在加载
        boolean isLoad = false;
        // Blocks repeat calls until the host calls setLoading(false).
        isLoad = !isLoading;
        // 返回
        return isBottom && isLoad && canMoved && canMoved2;
    }


    private void setRecyclerViewOnScroll() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 判断是否可以加载更多, 并且监听滚动事件, 在滚动事件中判断, 当前最后一个可见的item 是否是最后一个item,
                // 并且是第一个点下去, 小于初次点在去
                if (ListviewCanLoadMore()) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
    }


    /**
     * Uses the same bottom, item-count and loading tests as canLoadMore without the separate
     * direction tests, though moveY must still reach the slop.
     */
    private boolean ListviewCanLoadMore() {
        float moveY = 0f;
        moveY = (mDownY - mUpY);
        // 是否到了最底部
        boolean isBottom = false;
        boolean flag = moveY >= mScaledTouchSlop;
        if (mListView == null || mListView.getAdapter() == null) {
            isBottom = false;
        } else {
            if (mItemCount > 0) {
                // 如果总数是大于0的, 那么就判断
                // 总条数数量是否大于等于
                isBottom = flag && mListView.getAdapter().getCount() >= mItemCount;
                // 而且, 最后一个可见的item是否是最后一个
                isBottom = isBottom
                        && mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1;
            } else {
                // 判断最后一个可见的View
                isBottom = flag
                        && mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1;
            }
        }
        // 当前是否正在加载
        boolean isLoad = false;
        isLoad = !isLoading;

        // 返回
        return isBottom && isLoad;
    }

    /**
     * 设置上拉加载接口
     *
     * @param messageKeyLoadMoreListener 回调
     */
    public void setOnLoadMoreListener(OnLoadMoreListener messageKeyLoadMoreListener) {
        // Without a listener, loadData does nothing even when every condition holds.
        this.mListener = messageKeyLoadMoreListener;
    }


    /**
     * 上拉监听器, 到了最底部的上拉加载操作
     */
    public interface OnLoadMoreListener {
        /**
         * Called from touch or scroll callbacks; the implementer should end with
         * setLoading(false), or the footer stays and no further load fires.
         */
        void onLoadMore();
    }
}
