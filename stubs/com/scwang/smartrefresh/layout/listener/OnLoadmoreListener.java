// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout.listener.OnLoadmoreListener).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
