/*
 * Reports a download result: either the saved file or a failure.
 */
package com.ralviria.code.mvp.interfaces;

import java.io.File;

/**
 * 图片下载结果回调，在下载线程上调用
 */
public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(File file);

    void onDownLoadFailed();
}
