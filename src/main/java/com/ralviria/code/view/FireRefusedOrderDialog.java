/*
 * Shows the dialog_fire_refused_order confirmation; cancel only dismisses, while confirm dismisses
 * and then calls setRefusedOrder on the registered interface.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ralviria.code.R;

/**
 * 功能:拒绝接单确认弹窗,确定后回调 setRefusedOrder。
 */
public class FireRefusedOrderDialog extends Dialog {

    /**
     * Optional; with none set, confirm just closes the dialog.
     */
    private RefusedOrderInterface mRefusedOrderInterface;

    public FireRefusedOrderDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Can be set before or after show, since the click handler reads the field at click time.
     */
    public void setRefusedOrderInterface(RefusedOrderInterface refusedOrderInterface) {
        mRefusedOrderInterface = refusedOrderInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fire_refused_order);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_determine).setOnClickListener(v -> {
            dismiss();
            if (mRefusedOrderInterface != null) {
                mRefusedOrderInterface.setRefusedOrder();
            }
        });
    }

    public interface RefusedOrderInterface {
        void setRefusedOrder();
    }
}
