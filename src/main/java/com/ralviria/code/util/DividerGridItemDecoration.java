/*
 * Subclass that passes its arguments unchanged to GridDivider and adds no behavior of its own.
 */
package com.ralviria.code.util;

import android.content.Context;

/**
 * 会员列表的网格分割线，同 GridDivider：间距 dividerWidth 像素，颜色为 color（颜色值）。
 */
public class DividerGridItemDecoration extends GridDivider {

    public DividerGridItemDecoration(Context context, int dividerWidth, int color) {
        super(context, dividerWidth, color);
    }
}
