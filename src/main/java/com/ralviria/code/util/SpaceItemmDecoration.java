/*
 * Adds mSpace above every list item, including the first, so the first item is also pushed down
 * from the RecyclerView's top edge.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralviria.code.R;

/**
 * 列表项顶部间距Item
 */

public class SpaceItemmDecoration extends RecyclerView.ItemDecoration {

    int mSpace;
    /**
     * Only the two-argument constructor creates this light-gray fill paint; with the one-argument
     * constructor it stays null. getItemOffsets reads only mSpace.
     */
    Paint mPaint;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = mSpace;

    }

    public SpaceItemmDecoration(int space) {
        this.mSpace = space;
    }

    public SpaceItemmDecoration(int space, Context context) {
        this.mSpace = space;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.blight_gray));
        mPaint.setStyle(Paint.Style.FILL);
    }
}
