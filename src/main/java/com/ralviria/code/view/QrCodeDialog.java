/*
 * Shows a QR code image that Glide loads from the URL given to the constructor, in a dialog 90% of
 * the display wide and 70% high. Tapping the background view or outside the dialog closes it. The
 * download button passes the same URL to the hosting TableManagementActivity and then closes the
 * dialog.
 */
package com.ralviria.code.view;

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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.TableManagementActivity;

public class QrCodeDialog extends Dialog {

    private Context mContext;
    private String mStringUrl;

    /**
     * Only this constructor sets mContext and mStringUrl, which onCreate needs for the image and
     * the download.
     */
    public QrCodeDialog(@NonNull Context context, String stringUrl) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mStringUrl = stringUrl;
    }

    public QrCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected QrCodeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_code);
        Window dialogWin = getWindow();
        Display disp = dialogWin.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWin.getAttributes();
        // For example, 1920x1080 gives a dialog 1344 px high and 972 px wide.
        params.height = (int) (disp.getHeight() * 0.7d);
        params.width = (int) (disp.getWidth() * 0.9d);
        dialogWin.setAttributes(params);
        findViewById(R.id.rl_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The click casts mContext to TableManagementActivity, so this dialog must be created with
        // that activity as its context, or the tap throws ClassCastException.
        findViewById(R.id.bt_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TableManagementActivity) mContext).onDownLoad(mStringUrl);
                dismiss();
            }
        });
        QrCodeDialog dialog = this;
        ImageView imageView = findViewById(R.id.iv_qr_code);
        dialog.setCanceledOnTouchOutside(true);
        // Glide is started with mContext, so the load follows that context's lifecycle.
        Glide.with(mContext).load(mStringUrl).into(imageView);
    }
}
