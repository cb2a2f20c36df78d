/*
 * Grid item decoration whose offsets and drawing are paired: every item gets dividerWidth pixels
 * of space on its right and bottom, and onDraw fills those strips with the paint color.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：每个格子的右边和下边留 dividerWidth 像素，用 color（颜色值）填充。
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final Paint paint = new Paint();

    public GridDivider(Context context, int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay 0, so the first row and the first column have no divider before them.
        outRect.set(0, 0, dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip extends dividerWidth past the right edge to fill the corner where
            // the two strips meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + dividerWidth, child.getBottom() + dividerWidth, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom(), paint);
        }
    }
}
