/*
 * Confirmation dialog for binding or unbinding a device, with an optional panel where the user
 * types a device number. Callers set the callback, call setUnbundlingState and, if needed,
 * setWIFILayout before showing. onCreate looks up the views and applies that state, and onStart
 * reapplies the title, text and image on each show. Confirming calls setDeviceNumber when the
 * panel is visible, otherwise setWIFIBinding with the bind flag. Cancel and confirm both hide the
 * panel again.
 */
package com.ralviria.code.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.util.JarvisToast;

public class WifiUnbundlingDialog extends BaseDialog {

    /**
     * true selects bind mode and false unbind mode; onCreate, onStart and the confirm handler read
     * it.
     */
    private boolean mBoolean = false;
    private TextView mTvTitle;
    private TextView mTvWifiIntroduce;
    private ImageView mIvBinding;
    private WifiUnbundlingCallback mUnbundlingCallback;
    /**
     * Remembers a setWIFILayout call made before onCreate found the panel; reset whenever the
     * panel is hidden.
     */
    private boolean isLayout = false;
    private TextView mTvDeviceNumber;
    private String number = "";
    private EditText mEditText;
    private LinearLayout mLinearLayout;
    private Activity mActivity;

    public WifiUnbundlingDialog(FragmentActivity context) {
        super(context);

        mActivity = context;

        setContentView(R.layout.dialog_wifi_unbundling, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);
        Window win = getWindow();
        Display display = win.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams win_lp = win.getAttributes();
        // Overrides the wrap_content size with a share of the display, truncated to int: a 1080 by
        // 1920 display gives a window 972 wide and 960 high.
        win_lp.height = (int) (display.getHeight() * 0.5);
        win_lp.width = (int) (display.getWidth() * 0.9);
        win.setAttributes(win_lp);

    }

    /**
     * Must be set before the user confirms, because the confirm handler calls the callback
     * directly.
     */
    public void setWifiUnbundlingCallback(WifiUnbundlingCallback callback) {

        this.mUnbundlingCallback = callback;

    }

    /**
     * 绑定或者解绑设备
     *
     * @param isBoolean 绑定传true  解绑传false
     */
    public void setUnbundlingState(boolean isBoolean, String number) {

        // Only stores state; the views change at the next onCreate or onStart, so call this before
        // show.
        mBoolean = isBoolean;
        this.number = number;
    }

    /**
     * 初始化数据,刷新数据
     */
    @Override
    protected void onStart() {
        super.onStart();

        // The views are found in onCreate; until they exist there is nothing to refresh.
        if (mTvTitle == null) return;

        if (mBoolean) {
            mTvTitle.setText("绑定设备");
            mTvWifiIntroduce.setText("是否确定绑定该设备?");
            mIvBinding.setImageResource(R.mipmap.ic_wifi_binding);
            // The device number is set only in bind mode; in unbind mode the view keeps whatever
            // text it had.
            mTvDeviceNumber.setText(number);
        } else {

            mTvTitle.setText("解绑设备");
            mTvWifiIntroduce.setText("是否确定解绑该设备?");
            mIvBinding.setImageResource(R.mipmap.ic_wifi_unlink);

        }
    }

    /**
     * 设置设备号木板
     */
    public void setWIFILayout() {
        // Shows the panel at once if the view exists; otherwise defers the request through
        // isLayout to onCreate.
        if (mLinearLayout != null) {
            mLinearLayout.setVisibility(View.VISIBLE);
        } else {
            isLayout = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTvTitle = findViewById(R.id.tv_wifi_name);
        mTvWifiIntroduce = findViewById(R.id.tv_wifi_introduce);
        mIvBinding = findViewById(R.id.iv_wifi_binding);
        mLinearLayout = findViewById(R.id.ll_wifi_et);
        mEditText = findViewById(R.id.et_wifi_equipment);
        mTvDeviceNumber = findViewById(R.id.tv_device_number);

        // Applies a deferred setWIFILayout request; without one the panel starts hidden.
        if (isLayout) {
            mLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
        }

        // Repeats the mode texts without the device number, which the following onStart fills in
        // bind mode.
        if (mBoolean) {
            mTvTitle.setText("绑定设备");
            mTvWifiIntroduce.setText("是否确定绑定该设备?");
            mIvBinding.setImageResource(R.mipmap.ic_wifi_binding);
        } else {

            mTvTitle.setText("解绑设备");
            mTvWifiIntroduce.setText("是否确定解绑该设备?");
            mIvBinding.setImageResource(R.mipmap.ic_wifi_unlink);

        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {    //取消
            @Override
            public void onClick(View view) {

                dismiss();

                // Hiding the panel and clearing isLayout means the next show has no panel unless
                // setWIFILayout is called again.
                if (mLinearLayout.getVisibility() == View.VISIBLE) {
                    mLinearLayout.setVisibility(View.GONE);
                    isLayout = false;
                }
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {    //确定
            @Override
            public void onClick(View view) {


                if (mLinearLayout.getVisibility() == View.VISIBLE) {

                    // Text that is blank after trimming shows a toast and keeps the dialog open.
                    // Otherwise the trimmed text is passed on, so "  A12 " arrives as "A12"; the
                    // field is then emptied for the next use.
                    if (mEditText.getText().toString().trim().isEmpty()) {

                        JarvisToast.showToast(mActivity, "设备号不可为空");
                        return;
                    }

                    mUnbundlingCallback.setDeviceNumber(mEditText.getText().toString().trim());

                    mEditText.setText("");

                    dismiss();

                    mLinearLayout.setVisibility(View.GONE);
                    isLayout = false;
                } else {

                    // Without the panel, the dialog closes before the callback receives the bind
                    // flag.
                    dismiss();

                    mUnbundlingCallback.setWIFIBinding(mBoolean);

                }
            }
        });
    }

    /**
     * setWIFIBinding receives the bind flag on a confirm without the panel; setDeviceNumber
     * receives trimmed, non-empty text on a confirm with it.
     */
    public interface WifiUnbundlingCallback {

        void setWIFIBinding(boolean mBinding);

        void setDeviceNumber(String number);

    }
}
