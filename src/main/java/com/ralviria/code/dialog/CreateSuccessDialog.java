/*
 * Shows a centered, wrap-content dialog that closes when its confirm button is tapped.
 */
package com.ralviria.code.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseDialog;

public class CreateSuccessDialog extends BaseDialog {

    public CreateSuccessDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_create_success, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        setGravity(Gravity.CENTER);
    }

    /**
     * This is the dialog's only handler, and it only dismisses.
     */
    @OnClick(R.id.confirmBtn)
    public void onViewClicked() {
        dismiss();
    }
}
