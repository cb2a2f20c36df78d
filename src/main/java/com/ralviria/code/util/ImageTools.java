/*
 * Prepares images for upload and sharing. decodeBitmap downsamples a file, saveBitmapFile writes a
 * bitmap as a timestamp-named JPEG in the cache directory, and bmpToByteArray encodes a bitmap as
 * PNG bytes.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageTools {

    /** 解码后长边不超过这个像素数，上传前压缩用 */
    private static final int MAX_SIDE = 1280;

    /**
     * 按文件解码图片，过大时按 2 的幂缩小；解码失败返回 null。
     */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the dimensions; with inJustDecodeBounds set, no pixel memory
        // is allocated.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a long side of 4000 gives 4000/2 = 2000, still too large, then 4000/4 = 1000,
        // which fits 1280, so the sample size is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片以 JPEG 存到应用缓存目录，返回文件路径；图片为空或写失败返回 null。
     */
    public static String saveBitmapFile(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        // Falls back to the internal cache when external storage is unavailable.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 80 keeps the file smaller at some cost in detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 分享缩略图用：PNG 字节，needRecycle 为 true 时用完回收原图。
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
