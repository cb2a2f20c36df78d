// Stand-in for com.luck.picture.lib.tools.PictureFileUtils (PictureSelector library).
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** 替身选择器不裁剪不压缩，不产生缓存文件，无可删除 */
    public static void deleteCacheDirFile(Context context) {
    }
}
