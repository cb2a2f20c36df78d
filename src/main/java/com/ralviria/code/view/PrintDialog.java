/*
 * Print confirmation pop-up, 90% of the display width. Cancel only closes it, and OK closes it and
 * then calls startPrint on the listener set through setPrintPerformInterface.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.ralviria.code.R;

public class PrintDialog extends Dialog {

    private PrintPerformInterface mPrintPerformInterface;

    public PrintDialog(Context context) {

        super(context, R.style.dialog);
    }

    public void setPrintPerformInterface(PrintPerformInterface printPerformInterface) {
        this.mPrintPerformInterface = printPerformInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_dialog);
        Window dialogWin = getWindow();
        Display disp = dialogWin.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWin.getAttributes();
        // For example, a 1080 px wide display gives a 972 px wide dialog.
        params.width = (int) (disp.getWidth() * 0.9d);
        dialogWin.setAttributes(params);
        initView();
    }

    public void initView() {
        findViewById(R.id.btn_cancle_schexiao).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_ok_schexiao).setOnClickListener(v -> {
            // The dialog is dismissed before printing starts. The listener must be set before OK
            // is tapped.
            dismiss();
            mPrintPerformInterface.startPrint();
        });
    }

    public interface PrintPerformInterface {
        void startPrint();
    }

}
