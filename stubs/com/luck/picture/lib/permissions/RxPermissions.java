// Stand-in for com.luck.picture.lib.permissions.RxPermissions (PictureSelector library): emits
// whether all asked permissions are granted now; asks the system for those that are not.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) ActivityCompat.requestPermissions(activity, permissions, 0);
        return Observable.just(granted);
    }
}
