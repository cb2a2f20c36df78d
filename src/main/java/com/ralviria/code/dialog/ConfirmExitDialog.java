/*
 * Shows a centered confirmation dialog; both buttons close it, and confirming also finishes the
 * open AddCommodityActivity.
 */
package com.ralviria.code.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.mvp.new_activity.AddCommodityActivity;
import com.ralviria.code.util.AppManager;

public class ConfirmExitDialog extends BaseDialog {

    public ConfirmExitDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_confirm_exit, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.cancelTv, R.id.confirmTv})
    public void onViewClicked(View view) {
        dismiss();
        // Cancel only dismisses. Confirm also finishes the AddCommodityActivity instance that
        // AppManager returns.
        if (view.getId() == R.id.confirmTv) {
            AppManager.getActivity(AddCommodityActivity.class).finish();
        }
    }
}
