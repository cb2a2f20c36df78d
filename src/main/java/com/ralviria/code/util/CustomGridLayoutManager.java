/*
 * Grid layout manager whose vertical scrolling can be switched off at construction; the flag is
 * fixed for the object's lifetime.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 网格布局，可关掉自身的竖向滚动（放在可滚动的父布局里时用）。
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private final boolean isScrollEnabled;

    public CustomGridLayoutManager(Context context, int spanCount, boolean isScrollEnabled) {
        super(context, spanCount);
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling vertically on its own.
        return isScrollEnabled && super.canScrollVertically();
    }
}
