/*
 * Adds runtime permission requests to the toolbar activity base. A request first filters out
 * permissions that are already granted, and if none remain it reports success at once. Otherwise
 * it asks the system for the rest and reports the outcome when onRequestPermissionsResult arrives.
 */
package com.ralviria.code.mvp.base;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要运行时权限的标题栏页面基类
 */
public abstract class BasePermActivity extends ToolbarBaseActivity {

    /**
     * Request code 0x501 (1281); results with any other code are ignored here.
     */
    private static final int PERMISSION_REQUEST = 0x501;

    private PermissionCall permissionCall;

    /**
     * 权限结果回调
     */
    public interface PermissionCall {
        void requestSuccess();

        void refused();
    }

    public void requestRunTimePermissions(String[] permissions, PermissionCall call) {
        // Only one callback is kept, so a second request made before the first result arrives
        // replaces the first callback.
        permissionCall = call;
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            call.requestSuccess();
        } else {
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCall == null) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as a refusal.
        if (grantResults.length == 0) {
            permissionCall.refused();
            return;
        }
        // One denied permission makes the whole request refused; success needs every result to be
        // granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionCall.refused();
                return;
            }
        }
        permissionCall.requestSuccess();
    }
}
