/*
 * Turns pull-to-refresh and load-more gestures on the fragment's SmartRefreshLayout into requests,
 * setting the fragment's hasMore and pager fields before calling its load methods.
 */
package com.ralviria.code.mvp.fragment;

import android.os.Handler;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

class ZhekouRefreshListener implements OnRefreshLoadmoreListener {
    final  ZhekouFragment fragment;

    ZhekouRefreshListener(ZhekouFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        fragment.hasMore = true;
        // Load-more is skipped while a refresh is running.
        if (!fragment.srl.isRefreshing()) {
            // After a 2000 ms delay on this thread's looper, the next page is requested and the
            // footer is closed at once, without waiting for the response.
            new Handler().postDelayed(() -> {
                fragment.pager = fragment.pager + 1;
                //请求下一页数据
                fragment.loadMoreData(fragment.pager);
                if (fragment.srl != null) {
                    //结束加载更多
                    refreshlayout.finishLoadmore();
                }

            }, 2000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //刷新时从第一页重新加载并替换列表
        fragment.hasMore = false;
        fragment.pager = 1;
        fragment.initData();
        // The header closes as soon as the request is started, not when its response arrives.
        refreshlayout.finishRefresh();

    }

}
