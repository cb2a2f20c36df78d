/*
 * Runnable that has Glide download an image URL at original size and reports the resulting file
 * through a callback. get() blocks until the download ends, so run() occupies whatever thread
 * executes it, and the callback is invoked on that same thread.
 */
package com.ralviria.code.service;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.ralviria.code.mvp.interfaces.ImageDownLoadCallBack;

import java.io.File;

/**
 * 下载图片线程
 *
 */

public class DownLoadImageService implements Runnable {
    private String url;
    private ImageDownLoadCallBack callBack;
    private Context context;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        File file = null;
        try {
            file = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs in finally so exactly one callback fires per run: success with the file, or
            // failure when an exception left file null.
            if (file != null) {
                callBack.onDownLoadSuccess(file);
            } else {
                callBack.onDownLoadFailed();
            }
        }
    }
}
