/*
 * Display and drawing helpers. Metric lookups read from the context's resources or theme, and
 * generateImageFromView with saveImageToGallery turns an off-screen view into a JPEG in the app's
 * own Pictures directory.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SystemUtils {

    public static DisplayMetrics getWindowDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name; a missing resource yields id 0 and a height of
        // 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 主题里的 actionBarSize，没有时为 0。
     */
    public static int getActionBarHeight(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int height = a.getDimensionPixelSize(0, 0);
        // The TypedArray must be recycled after use, and the default 0 is returned when the theme
        // lacks the attribute.
        a.recycle();
        return height;
    }

    /**
     * 把 view 按给定宽高测量、布局后画成图片（view 不必已显示）。
     */
    public static Bitmap generateImageFromView(View view, int width, int height) {
        // EXACTLY specs force the given size regardless of layout params, so the view need not be
        // attached.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 以 JPEG 存到图片目录并通知媒体库，成功返回 true；提示由调用方给出。
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // getExternalFilesDir returns null when shared storage is unavailable; the directory is
        // app-specific and is removed with the app.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (bitmap == null || dir == null) {
            return false;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. compress's boolean result is not checked,
            // so true means the stream closed without an IOException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }
}
