/*
 * Binds LoadingActivity's logo image view by id, searching under the window's decor view by
 * default. unbind nulls the field and throws if it is called a second time.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class LoadingActivity_ViewBinding implements Unbinder {
    private LoadingActivity target;

    @UiThread
    public LoadingActivity_ViewBinding(LoadingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
        this.target = target;

        target.ivLoadingLogo = Utils.findRequiredViewAsType(source, R.id.iv_loading_logo, "field 'ivLoadingLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's reference to the image view.
        target.ivLoadingLogo = null;
    }
}
