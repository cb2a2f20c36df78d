/*
 * Collects a table name in a dialog and passes a name and serial number to a listener set through
 * setAddTableDialogInterface. ButterKnife binds the two edit fields and two buttons in onCreate
 * and routes both button clicks to onClick. Confirm checks the name, copies it into the
 * serial-number field, calls the listener, dismisses and clears both fields. Cancel only dismisses
 * and keeps the typed text.
 */
package com.ralviria.code.view;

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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.util.ToastUtils;
import com.ruffian.library.widget.RTextView;

/**
 * 功能: 新增餐桌
 */
public class AddTableDialog extends Dialog {


    Activity context;

    public AddTableDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AddTableDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor sets context. The toasts need it, so the dialog must be
     * built with an Activity.
     */
    public AddTableDialog(@NonNull Activity context) {
        super(context, R.style.dialog);
        this.context = context;
    }


    /**
     * Callback for the confirmed values. It stays null until setAddTableDialogInterface is called,
     * and until then confirm shows a toast instead of closing.
     */
    public AddTableDialogInterface mAddTableDialogInterface;
    @BindView(R.id.et_table_name)
    EditText mEtTableName;
    @BindView(R.id.et_table_serial_number)
    EditText mEtTableSerialNumber;
    @BindView(R.id.tv_cancel)
    RTextView mTvCancel;
    @BindView(R.id.tv_determine)
    RTextView mTvDetermine;

    public void setAddTableDialogInterface(AddTableDialogInterface addTableDialogInterface) {
        mAddTableDialogInterface = addTableDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_table);
        // Must come after setContentView, since binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

        // Height is half the display and width 90%; a display 1280 px tall and 720 px wide gives
        // 640 px by 648 px.
        p.height = (int) (d.getHeight() * 0.5); // 高度设置为屏幕的0.5,根据实际情况调整
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9，根据实际情况调整

        window.setAttributes(p); // 设置生效
    }

    @OnClick({R.id.tv_cancel, R.id.tv_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_determine:
                // Because of trim, a name made only of spaces counts as empty, so "  " is rejected
                // while " A " is passed on as "A".
                if (mEtTableName.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast(context, "餐桌名称不可为空");
                    return;
                }
                // 餐桌编号取餐桌名称
                mEtTableSerialNumber.setText(mEtTableName.getText().toString());
                if (mEtTableSerialNumber.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast(context, "餐桌编号不可为空");
                    return;
                }
                if(mAddTableDialogInterface==null){
                    ToastUtils.showToast(context, "请实现接口");
                    return;
                }
                // Both values are trimmed here, so the listener never sees leading or trailing
                // spaces.
                mAddTableDialogInterface.setTableAttribute(
                        mEtTableName.getText().toString().trim(),
                        mEtTableSerialNumber.getText().toString().trim());
                dismiss();
                // The fields are cleared after dismiss so that showing the same instance again
                // starts empty.
                mEtTableName.setText("");
                mEtTableSerialNumber.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the caller and called once per successful confirm. Both arguments are the
     * same trimmed text, because the serial number is copied from the name.
     */
    public interface AddTableDialogInterface {
        void setTableAttribute(String tableName, String tableSerialNumber);
    }
}
