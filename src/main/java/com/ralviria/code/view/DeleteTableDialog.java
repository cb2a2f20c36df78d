/*
 * Shows the dialog_delete_table confirmation at 80% of the screen width; cancel just dismisses,
 * and confirm dismisses and then calls the registered callback if one is set.
 */
package com.ralviria.code.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.ralviria.code.R;

/**
 * 功能:删除餐桌确认弹窗,确定后回调 confirmdeleteItem。
 */
public class DeleteTableDialog extends Dialog {

    /**
     * Kept as an Activity because onCreate needs its WindowManager to read the display width.
     */
    private Activity context;
    private DeleteConfirmDialogInterface mDeleteConfirmDialogInterface;

    public DeleteTableDialog(Activity context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public void setDeleteConfirmDialogInterface(DeleteConfirmDialogInterface deleteConfirmDialogInterface) {
        mDeleteConfirmDialogInterface = deleteConfirmDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_table);
        Window window = getWindow();
        Display d = context.getWindowManager().getDefaultDisplay();
        // Only the width is changed; the height stays as the theme and layout give it.
        WindowManager.LayoutParams p = window.getAttributes();
        // E.g. a 1080px display gives 864px; the cast drops any fraction.
        p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的0.8
        window.setAttributes(p);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_determine).setOnClickListener(v -> {
            dismiss();
            if (mDeleteConfirmDialogInterface != null) {
                mDeleteConfirmDialogInterface.confirmdeleteItem();
            }
        });
    }

    public interface DeleteConfirmDialogInterface {
        void confirmdeleteItem();
    }
}
