/*
 * Handles runtime permissions. setRequestPermission checks each permission and reports approval at
 * once when all are granted. Otherwise it attaches a headless RequestFragment to a
 * FragmentActivity; the fragment asks the user, reports the combined result through
 * PermissionsState, then removes itself. A context that is not a FragmentActivity gets an
 * immediate rejection.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * 动态权限：都已授予时直接回调通过；否则由一个不显示的 Fragment 向用户申请，全部同意才算通过。
 */
public class JarvisPermissionsUtil {

    private static final String TAG = "JarvisPermissionsUtil";

    public interface PermissionsState {
        void setApprovalPermissions();

        void setRejectedPermissions();
    }

    public static void setRequestPermission(Context context, PermissionsState state, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            state.setApprovalPermissions();
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.state = state;
            // The fragment reads these fields in onStart, so they must be set before the
            // transaction is committed.
            fragment.permissions = permissions;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        } else {
            state.setRejectedPermissions();
        }
    }

    public static class RequestFragment extends Fragment {
        PermissionsState state;
        String[] permissions;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, 1);
                // Clearing the array makes later onStart calls skip the request, such as when the
                // fragment starts again after the permission dialog closes.
                permissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            // An empty result array, which the framework delivers when a request is interrupted,
            // counts as a rejection rather than an approval.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (state != null) {
                if (granted) {
                    state.setApprovalPermissions();
                } else {
                    state.setRejectedPermissions();
                }
            }
            // The fragment removes itself after reporting, so each request uses a fresh fragment.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
