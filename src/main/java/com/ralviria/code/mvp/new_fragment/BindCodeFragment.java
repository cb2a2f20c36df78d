/*
 * Shows a payment QR code for the current cashier and lets it be saved to the gallery or opened in
 * another screen. initData reads the cashier name and several ids from Hawk storage, builds an
 * image request address and has Glide load the result into ivQrcode. The save click copies
 * whatever drawable ivQrcode currently holds into an offscreen qrcode_page layout, renders it to a
 * bitmap and writes that to the gallery, so a useful image depends on initData's load having
 * finished. The presenter-driven view callbacks are left empty.
 */
package com.ralviria.code.mvp.new_fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.ReceivableCodeActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.presenter.BindCodePresenter;
import com.ralviria.code.mvp.view.IBindCodeView;
import com.ralviria.code.util.SystemUtils;
import com.ralviria.code.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

public class BindCodeFragment extends BaseFragment<IBindCodeView, BindCodePresenter> implements IBindCodeView {
    public static final String TAG = "BindCodeFragment";
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.btn_save_code)
    Button btnSaveCode;
    @BindView(R.id.tv_cashier_name)
    TextView tvCashierName;

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        tvCashierName.setText("收银员: " + Hawk.get("siteusername"));
        // The inner address is passed as the t parameter, so its own separators are written as %3F
        // and %26; raw ? and & would instead split it into separate parameters of the outer
        // request.
        String s = "https://qrcode.vendor.example/QrCodeHandler.ashx?&e=M&q=Two&s=10&t=https://pay.vendor.example%3Fu="
                + "" + Hawk.get("guid") + "%26shopid=" + Hawk.get("shouid") + "%26uid=" + Hawk.get("siteuserid");
        Log.e(TAG, "onCreate: " + s);
        // The add_image placeholder stays visible until the bitmap arrives, and centerCrop fills
        // the view without distortion.
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions().centerCrop()
                .placeholder(R.drawable.add_image)).asBitmap()
                .load(s).into(ivQrcode).onStart();
    }

    private void saveQrcodeToGallery() {
        // Inflated with no parent, so the view is never attached to the screen and exists only to
        // be drawn into a bitmap.
        View view = getActivity().getLayoutInflater().inflate(R.layout.qrcode_page, null, false);
        ((ImageView) view.findViewById(R.id.iv_qrcode)).setImageDrawable(ivQrcode.getDrawable());
        ((TextView) view.findViewById(R.id.tv_cashier_name)).setText("收款员: " + Hawk.get("siteusername"));
        DisplayMetrics metrics = SystemUtils.getWindowDisplayMetrics(context);
        int w = metrics.widthPixels;
        // The bitmap height is the screen height minus the status bar, action bar and bottom bar,
        // for example 1920 - 63 - 168 - 150 = 1539 px.
        int h = metrics.heightPixels - SystemUtils.getStatusBarHeight(context) -
                SystemUtils.getActionBarHeight(context) -
                getResources().getDimensionPixelSize(R.dimen.default_bottom_bar_height);
        Bitmap b = SystemUtils.generateImageFromView(view, w, h);
        boolean isOK = SystemUtils.saveImageToGallery(context, b);
        // Recycled right after saving, whether or not the save succeeded, so b must not be touched
        // after this line.
        b.recycle();
        if (isOK) {
            ToastUtils.showToast(context, getString(R.string.toast_keep_success));
        } else {
            ToastUtils.showToast(context, getString(R.string.toast_keep_fail));
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public BindCodePresenter createPresenter() {
        return new BindCodePresenter(getApp());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick({R.id.btn_save_code, R.id.tv_code})
    public void onClick(View view) {
        // Both bound views share this handler, so it branches on the view id.
        switch (view.getId()) {
            case R.id.btn_save_code:
                saveQrcodeToGallery();
                break;
            case R.id.tv_code:
                Intent intent = new Intent(context, ReceivableCodeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_personal_code;
    }
}
