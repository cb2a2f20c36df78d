/*
 * Shows the cashier's name and a QR code image, and can save both as a picture in the gallery.
 * onCreate reads user and shop values from Hawk storage, builds an image request from them and has
 * Glide load it into ivQrcode; saving later reuses whatever drawable that view holds. Two tappable
 * elements and a toolbar menu item open the receivable-code screens.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.util.SystemUtils;
import com.ralviria.code.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

public class PersonalCodeActivity extends ToolbarBaseActivity {
    public static final String TAG = PersonalCodeActivity.class.getSimpleName();
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.btn_save_code)
    Button btnSaveCode;
    @BindView(R.id.tv_cashier_name)
    TextView tvCashierName;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext= this;

        // The (Object) cast selects String.valueOf(Object), which turns a missing Hawk value
        // (null) into the text "null" instead of throwing as the char[] overload would.
        this.tvCashierName.setText("收银员: " + String.valueOf((Object) Hawk.get("siteusername")));

        // The inner parameters are joined with %26 and prefixed with %3F, so they travel inside
        // the single t parameter. A missing Hawk value is appended as the text null.
        String qrcode_url = "https://qrcode.payvendor.example/QrCodeHandler.ashx?&e=M&q=Two&s=10&t=https://pay.payvendor.example%3Fu=" + Hawk.get("guid") + "%26shopid=" + Hawk.get("shouid") + "%26uid=" + Hawk.get("siteuserid");
        Log.e(TAG, "onCreate: " + qrcode_url);

        // Shows the placeholder drawable until the request completes and center-crops the result.
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.add_image))
                .asBitmap()
                .load(qrcode_url)
                .into(ivQrcode)
                .onStart();
    }

    @OnClick({R.id.git_manager, R.id.btn_save_code, R.id.tv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.git_manager:
                startActivity(new Intent(this, ReceivableCodeActivity.class));
                break;
            case R.id.btn_save_code:
                saveQrcodeToGallery();
                break;
            case R.id.tv_code:
                startActivity(new Intent(this,ReceivableCodesActivity.class));
        }
    }

    /**
     * Renders a separate qrcode_page layout rather than the screen itself, filled with ivQrcode's
     * current drawable, so saving before the load finishes stores the placeholder.
     */
    private void saveQrcodeToGallery() {
        // 初始化View
        View view = getLayoutInflater().inflate(R.layout.qrcode_page, null, false);
        ((ImageView) view.findViewById(R.id.iv_qrcode)).setImageDrawable(ivQrcode.getDrawable());
        ((TextView) view.findViewById(R.id.tv_cashier_name)).setText("收款员: " + String.valueOf((Object) Hawk.get("siteusername")));

        // 生成保存图片
        DisplayMetrics displayMetrics = SystemUtils.getWindowDisplayMetrics(mContext);
        // The height leaves out the status bar, action bar and bottom bar. For example, a 1920 px
        // screen with 72, 168 and 150 px bars gives a 1530 px tall image.
        Bitmap bitmap = SystemUtils.generateImageFromView(
                view,
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
                        - SystemUtils.getStatusBarHeight(mContext)
                        - SystemUtils.getActionBarHeight(mContext)
                        - getResources().getDimensionPixelSize(R.dimen.default_bottom_bar_height));

        boolean isSaveSuccess = SystemUtils.saveImageToGallery(this, bitmap);
        // Recycled right after saving, so the bitmap must not be used past this point.
        bitmap.recycle();

        if (isSaveSuccess) {
            // 保存成功
            ToastUtils.showToast(this, getString(R.string.toast_keep_success));
        } else {
            // 保存失败
            ToastUtils.showToast(this, getString(R.string.toast_keep_fail));
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText(getString(R.string.text_personal_code));
        toolbar.inflateMenu(R.menu.menu_binding_code);
        // Only the binding_code item is handled and consumed; any other item returns false.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.binding_code) {
                    startActivity(new Intent(PersonalCodeActivity.this, ReceivableCodeActivity.class));
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_personal_code;
    }
}
