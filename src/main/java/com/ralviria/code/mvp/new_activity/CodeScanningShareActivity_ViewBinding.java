/*
 * Wires a CodeScanningShareActivity to its layout with Butterknife: the constructor looks up four
 * views by id and stores them in the activity's fields. It then attaches click listeners to six
 * more views, and all six forward to the activity's single onClick(View). Those six views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind clears the
 * activity's fields and every listener, and calling it a second time throws.
 */
package com.ralviria.code.mvp.new_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CodeScanningShareActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the binding as already
     * released.
     */
    private CodeScanningShareActivity target;

    private View view7f090153;
    private View view7f0900b4;
    private View view7f090094;
    private View view7f0900c8;
    private View view7f090089;
    private View view7f090118;

    @UiThread
    public CodeScanningShareActivity_ViewBinding(CodeScanningShareActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeScanningShareActivity_ViewBinding(final CodeScanningShareActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent from source or the view has another
        // type, so a layout change that drops or retypes one of these views fails at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mRlView = Utils.findRequiredViewAsType(source, R.id.rl_view,"field 'mRlView'", RelativeLayout.class);
        target.mIvQrCode2 = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_2, "field 'mIvQrCode2'", ImageView.class);
        // All six handlers call the same target.onClick, so the activity must tell the source
        // apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_download_qr, "method 'onClick'");
        view7f090089 = view;
        // Butterknife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_we_chat, "method 'onClick'");
        view7f090153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_circle_friends, "method 'onClick'");
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_qq, "method 'onClick'");
        view7f090094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_space, "method 'onClick'");
        view7f0900c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view7f090118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before clearing anything makes a
        // repeated call fail at the check below instead of clearing twice.
        CodeScanningShareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mIvQrCode = null;
        target.mRlView = null;
        target.mIvQrCode2 = null;

        // Removing the listeners drops the anonymous handlers that capture the activity, so the
        // views no longer keep it reachable.
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f090153.setOnClickListener(null);
        view7f090153 = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f090094.setOnClickListener(null);
        view7f090094 = null;
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
        view7f090118.setOnClickListener(null);
        view7f090118 = null;
    }
}
