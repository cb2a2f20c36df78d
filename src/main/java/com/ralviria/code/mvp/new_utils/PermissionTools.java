/*
 * Checks whether the camera can be used by opening the default camera once and then releasing it.
 */
package com.ralviria.code.mvp.new_utils;

import android.hardware.Camera;

public class PermissionTools {

    /**
     * 试着打开一次相机：打得开说明有相机且已给权限（部分机型授权结果只能这样判断）。
     */
    @SuppressWarnings("deprecation")
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            // A failure to connect shows up as a RuntimeException, so it counts as unusable rather
            // than propagating.
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
