/*
 * Uses the one-argument LinearLayoutManager constructor, so the list is vertical and not reversed,
 * and wraps only the child layout pass in a catch.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 功能:竖直列表的 LinearLayoutManager。数据在布局中途被换掉时 RecyclerView 会抛
 * IndexOutOfBoundsException("Inconsistency detected"),这里吞掉,下一次布局再排。
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
