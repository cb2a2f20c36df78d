/*
 * Renders a laid-out view into a bitmap and saves bitmaps as JPEG files in the app's external
 * pictures folder. A null bitmap from getCacheBitmapFromView can go straight to
 * saveBitmapToSdCard, which counts it as a failed save.
 */
package com.ralviria.code.util.screenshots;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图：把界面上的 view 画成图片，存到图片目录。
 */
public class SimpleUtils {

    /**
     * 按 view 当前的大小画成图片；view 还没布局（宽或高为 0）时返回 null。
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 以 name.jpg 存到图片目录并通知媒体库，结果用 Toast 提示（可在子线程调用）。
     */
    public static boolean saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        boolean saved = false;
        // Null when external storage is unavailable; the save then counts as failed.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (bitmap != null && dir != null) {
            File file = new File(dir, name + ".jpg");
            // Overwrites any earlier file of the same name.
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (saved) {
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            }
        }
        final String msg = saved ? "图片已保存到相册" : "图片保存失败";
        final Context appContext = context.getApplicationContext();
        // The application context keeps the queued toast task from holding on to an activity.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        return saved;
    }
}
