/*
 * Returning false from canScrollVertically stops the RecyclerView from scrolling itself, so
 * vertical drags are handled by an enclosing scroll container.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 不滚动的网格布局，内容随父布局一起滚动。
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
