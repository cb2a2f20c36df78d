/*
 * Asks the user to confirm cancelling an order, in a dialog sized to 90% of the display width and
 * 30% of its height. Confirming dismisses the dialog and then calls setOrderCancel on the
 * interface given to setCancelOrderInterface. The other button only dismisses.
 */
package com.ralviria.code.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralviria.code.R;

public class CancelOrderDialog extends Dialog {
    /**
     * Only the Activity constructor sets this field, and onCreate reads the display size from its
     * window manager.
     */
    private Activity context;
    private CancelOrderInterface mCancelOrderInterface;

    public void setCancelOrderInterface(CancelOrderInterface cancelOrderInterface) {
        this.mCancelOrderInterface = cancelOrderInterface;
    }

    public CancelOrderDialog(@NonNull Activity context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public CancelOrderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CancelOrderDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_order);

        Window dialogWindow = this.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: on a 1080 by 1920 display the dialog is 972 pixels wide and 576 high. The int
        // casts drop any fraction.
        lp.height = (int) (d.getHeight() * 0.3);
        lp.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(lp);


        findViewById(R.id.tv_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back. mCancelOrderInterface is called without a null
                // check, so it must be set before the user can tap confirm.
                CancelOrderDialog.this.dismiss();
                mCancelOrderInterface.setOrderCancel();
            }
        });

        findViewById(R.id.tv_no_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelOrderDialog.this.dismiss();
            }
        });
    }

    public interface CancelOrderInterface {
        void setOrderCancel();
    }
}
