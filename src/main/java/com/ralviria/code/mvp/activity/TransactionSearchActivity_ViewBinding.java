/*
 * Binds TransactionSearchActivity's imgBreak field and routes clicks on img_break and img_serch to
 * its onViewClicked, keeping both clicked views for later cleanup. unbind clears the field and
 * both listeners and throws if it is called again.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class TransactionSearchActivity_ViewBinding implements Unbinder {
    private TransactionSearchActivity target;

    private View view7f080274;
    /**
     * img_serch has no field on the activity, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View view7f080289;

    @UiThread
    public TransactionSearchActivity_ViewBinding(TransactionSearchActivity target) {
        // Searches the window's whole decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionSearchActivity_ViewBinding(final TransactionSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws if img_break is missing, and the cast fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
        target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
        view7f080274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_serch, "method 'onViewClicked'");
        view7f080289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionSearchActivity target = this.target;
        // A second unbind stops here, before the nulled view fields below are dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBreak = null;

        // Removing the listeners drops their captured reference to the activity before the view
        // fields are cleared.
        view7f080274.setOnClickListener(null);
        view7f080274 = null;
        view7f080289.setOnClickListener(null);
        view7f080289 = null;
    }
}
