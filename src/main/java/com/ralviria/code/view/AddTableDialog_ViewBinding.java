/*
 * Connects AddTableDialog's annotated fields to views in a view tree and forwards clicks on the
 * cancel and confirm buttons to the dialog's onClick. The constructor fills the fields and keeps
 * the two button views, so unbind can detach their listeners and release each reference.
 */
package com.ralviria.code.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;

public class AddTableDialog_ViewBinding implements Unbinder {
    private AddTableDialog target;

    private View tvCancelView;
    private View tvDetermineView;

    @UiThread
    public AddTableDialog_ViewBinding(AddTableDialog target) {
        // Uses the dialog window's decor view as the search root, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTableDialog_ViewBinding(final AddTableDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.mEtTableName = Utils.findRequiredViewAsType(source, R.id.et_table_name, "field 'mEtTableName'", EditText.class);
        target.mEtTableSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_table_serial_number, "field 'mEtTableSerialNumber'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", RTextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession until it
        // re-enables itself, so a fast double tap on confirm is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_determine, "field 'mTvDetermine' and method 'onClick'");
        target.mTvDetermine = Utils.castView(view, R.id.tv_determine, "field 'mTvDetermine'", RTextView.class);
        tvDetermineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddTableDialog target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTableName = null;
        target.mEtTableSerialNumber = null;
        target.mTvCancel = null;
        target.mTvDetermine = null;

        // Removing the listeners drops the anonymous listeners' hold on the dialog.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvDetermineView.setOnClickListener(null);
        tvDetermineView = null;
    }
}
