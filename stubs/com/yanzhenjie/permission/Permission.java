// Stand-in for com.yanzhenjie.permission.Permission (AndPermission library): permission groups.
package com.yanzhenjie.permission;

import android.Manifest;

public final class Permission {
    private Permission() {
    }

    public static final class Group {
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
