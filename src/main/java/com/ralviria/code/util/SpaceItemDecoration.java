/*
 * Spaces out the cells of a three-column vertical grid: each item gets mSpace below it and to its
 * left, except items in the first column.
 */
package com.ralviria.code.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格布局vertical 间距Item
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    int mSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mSpace;
        outRect.bottom = mSpace;

        //第一列 去除左间距
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
        }

    }

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }
}
