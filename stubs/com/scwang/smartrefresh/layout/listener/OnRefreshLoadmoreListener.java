// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
