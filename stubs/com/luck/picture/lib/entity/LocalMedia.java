// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector library): one chosen file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** 这里不压缩，压缩路径即原文件路径 */
    public String getCompressPath() {
        return path;
    }

    public String getPath() {
        return path;
    }
}
