/*
 * Mixed helpers: the version name comes from Versionutil, dpToPx returns an unrounded float, and
 * tintBitmap draws a bitmap over a solid fill in a new ARGB_8888 bitmap of the same size.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;

public class Utils {

    public static String getVersionName(Context context) {
        return Versionutil.getVersionName(context);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 把图片铺在纯色底上（透明的二维码图保存后背景为该颜色），返回新图。
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        // A null paint draws with default settings; the source bitmap is left untouched and stays
        // the caller's to recycle.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }
}
