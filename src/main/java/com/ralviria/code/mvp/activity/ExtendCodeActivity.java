/*
 * Shows the member invitation screen. On every resume it either shows a one-time notice dialog or
 * fetches the invitation details through Retrofit and RxJava, then fills the avatar, QR code
 * image, card title and name from the response. The Hawk key "ExtendCode" records that the notice
 * was acknowledged, so the notice's button both sets that key and starts the first fetch. The QR
 * code URL from the last response that carried one is kept in a field and read when the save label
 * is tapped. That tap downloads the bitmap with Glide on a worker thread and writes it as a JPEG
 * into the public Pictures directory.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.ExtendCodeEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.SystemUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.BasedDialog;
import com.ralviria.code.view.LoadingDialog;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ExtendCodeActivity extends AppCompatActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_invitor)
    TextView tvInvitor;
    @BindView(R.id.iv_tou)
    CircleImageView ivTou;
    @BindView(R.id.tv_ok)
    TextView tvOK;
    @BindView(R.id.tv_huiyuanka)
    TextView tvHuiYuanMa;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_save_code)
    TextView tv_savecode;
    @BindView(R.id.img_middle)
    ImageView img_middle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Loading dialog shared by showDialog, the request callbacks, updateUI and onDestroy;
     * showDialog closes any previous one before replacing it, so only one is open at a time.
     */
    LoadingDialog ld;
    BasedDialog.Builder builder;

    BasedDialog.Builder builderSecond;

    private File currentFile;

    /**
     * Subscription of the current detail request, kept so that a new fetch or onDestroy can
     * dispose it and an older response can no longer reach updateUI.
     */
    private Disposable extendDisposable;

    public void showDialog() {
        if (ld != null) {
            ld.close();
        }
        ld = new LoadingDialog(this, "获取中...");
        ld.show();
    }

    /**
     * QR code URL from the last response that carried one; it is null until updateUI stores a
     * value, and it keeps the old value when a later response has none.
     */
    private String Url;

    public void showNotifyDialog() {
        builder = new BasedDialog.Builder(ExtendCodeActivity.this, R.style.dialog, R.layout.dialog_ear_notify);
        builder.create().show();
        // Touches outside the dialog do not close it, so the button is what moves the user past
        // the first-run notice.
        builder.getDialog().setCanceledOnTouchOutside(false);
        Window window = builder.getDialog().getWindow();//设置当前页面的window
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Dialog width is 80% of the display width, truncated to an int: a 1080-pixel-wide display
        // gives 864 pixels, and the height wraps the content.
        p.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(p);
        Button btn = (Button) builder.getDialog().findViewById(R.id.btn_dialog);
        btn.setOnClickListener(v -> {
            builder.getDialog().dismiss();
            // The flag is stored before fetching, so every later onResume skips this notice and
            // loads the details directly.
            Hawk.put("ExtendCode", true);
            getExtendCodeDetail(getApplicationContext());
        });
    }


    public void showNotifySecondDialog() {
        builderSecond = new BasedDialog.Builder(ExtendCodeActivity.this, R.style.dialog, R.layout.dialog_ear_notify);
        builderSecond.create().show();
        builderSecond.getDialog().setCanceledOnTouchOutside(false);
        Window window = builderSecond.getDialog().getWindow();//设置当前页面的window
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(p);
        Button btn = (Button) builderSecond.getDialog().findViewById(R.id.btn_dialog);
        // Uses the same layout as the first-run notice, but only the button text changes, and the
        // click just dismisses without touching the Hawk flag.
        btn.setText("我知道了");
        btn.setOnClickListener(v -> {
            builderSecond.getDialog().dismiss();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refetches; the notice is shown instead
        // only while the key has never been stored.
        if (!Hawk.contains("ExtendCode")) {
            showNotifyDialog();
        } else {
            getExtendCodeDetail(getApplicationContext());

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmnet_extendcode);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding has to happen before initDate, because initDate writes to the bound views.
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        tvTitle.setText("会员邀请码");
        tvOK.setText("如何邀请");
        tvOK.setVisibility(View.VISIBLE);
        tvOK.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        // The save reads the Url field, which stays null until a successful response has gone
        // through updateUI.
        tv_savecode.setOnClickListener(v -> saveQrcodeToGallery(Url));
    }

    //获取会员邀请码信息
    public void getExtendCodeDetail(Context context) {
        // The map starts empty; this request adds no fields of its own before RXRequest.getParams
        // is applied.
        HashMap parmas = new HashMap<>();
        showDialog();
        // Disposing the previous subscription stops an earlier, overlapping fetch (for example
        // from a quick pause and resume) from also calling updateUI.
        if (extendDisposable != null) {
            extendDisposable.dispose();
        }
        // The network call runs on the io scheduler and both callbacks run on the main thread, so
        // they can touch the views and the dialog directly.
        extendDisposable = APIRetrofit.getAPIService().getextendCde(RXRequest.getParams(parmas, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // When Tools.isAvailable returns true for the response, it is handled as a
                    // failure: the dialog closes and a load-failure toast shows. Otherwise
                    // updateUI closes the dialog itself.
                    if (Tools.isAvailable(data)) {
                        ld.close();
                        ToastUtils.showToast(ExtendCodeActivity.this, "加载失败");
                    } else {
                        updateUI(data);
                    }

                }, throwable -> {
                    ld.close();
                    ToastUtils.showToast(ExtendCodeActivity.this, "加载失败");
                });
    }

    //返回及如何邀请提示
    @OnClick({R.id.ll_back, R.id.tv_ok
    })
    public void onViewclicked(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The "how to invite" label reopens the notice in its acknowledge-only form, which
            // leaves the stored flag unchanged.
            case R.id.tv_ok:
                showNotifySecondDialog();
                break;
        }
    }

    public void updateUI(ExtendCodeEntity entity) {
        // The dialog is closed before any check, so it does not stay open whether the response
        // succeeds or not.
        ld.close();
        // Only success code 1 together with a data object fills the views; any other response
        // shows the server's error message as a toast.
        if (entity.getSuccess() == 1 && entity.getData() != null) {
            if (!TextUtils.isEmpty(entity.getData().getHeadImg())) {
                Glide.with(this).applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.drawable.ic_user_le1)).asBitmap()
                        .load(entity.getData().getHeadImg()).into(ivTou).onStart();
            }
            if (entity.getData().getQrcodeUrl() != null) {
                Url = entity.getData().getQrcodeUrl();
            }
            Glide.with(this).applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.drawable.add_image)).asBitmap()
                    .load(entity.getData().getQrcodeUrl()).into(iv_code).onStart();

            tvHuiYuanMa.setText(entity.getData().getCompany() + "电子会员卡");

            tvName.setText(entity.getData().getName());
        } else {
            ToastUtils.showToast(this, entity.getErrMsg());
        }

    }

    private void saveQrcodeToGallery(String s) {
        String[] PERMISSIONS_STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};

        // A result other than 0 (PackageManager.PERMISSION_GRANTED) means write access is missing.
        // In that case this tap only requests both storage permissions with request code 1 and
        // saves nothing.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        } else {
            try {
                // submit() returns a future that loads the full-size bitmap from the Url field
                // without binding it to any view.
                FutureTarget<Bitmap> target = Glide.with(this).asBitmap().load(Url).submit();
                if (target != null) {
                    // get() blocks, so it runs on a worker thread; the save runs on the UI thread.
                    new Thread(() -> {
                        try {
                            Bitmap bitmap = target.get();
                            runOnUiThread(() -> saveImageToGallery(getApplicationContext(), bitmap));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while waiting for or decoding the bitmap, including an
                            // interrupted wait, shows the save-failure toast on the UI thread.
                            runOnUiThread(() -> ToastUtils.showToast(getApplicationContext(), getString(R.string.toast_keep_fail)));
                        }
                    }).start();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "新建文件夹");
        // mkdirs also creates missing parent folders; a folder that could not be made shows up as
        // a FileNotFoundException when the stream opens below.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file is named with a millisecond timestamp, for example 1234567890123.jpg, so each
        // save creates a new file rather than overwriting an earlier one.
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // 格式为 JPEG
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The success toast appears only after compress and flush return without throwing.
            ToastUtils.showToast(context, "保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, context.getString(R.string.toast_keep_fail));
            // Returning here skips the media-scanner broadcast at the end, since the write failed.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, context.getString(R.string.toast_keep_fail));
            return;
        } finally {
            // The finally block closes the stream on the success path and on both early-return
            // paths.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }


    private void saveQrcodeToGallery() {

        View view = this.getLayoutInflater().inflate(R.layout.extendcode, null, false);
        DisplayMetrics dm = SystemUtils.getWindowDisplayMetrics(this);
        Bitmap bitmap = SystemUtils.generateImageFromView(view, dm.widthPixels, dm.heightPixels - SystemUtils
                .getStatusBarHeight(this) - SystemUtils.getActionBarHeight(this) - getResources()
                .getDimensionPixelSize(R.dimen.default_bottom_bar_height));
        boolean savedSuccess = SystemUtils.saveImageToGallery(this, bitmap);
        bitmap.recycle();
        if (savedSuccess) {
            ToastUtils.showToast(this, this.getString(R.string.toast_keep_success));
        } else {
            ToastUtils.showToast(this, this.getString(R.string.toast_keep_fail));
        }
    }

    @Override
    protected void onDestroy() {
        // The subscription is disposed first so that a late response cannot call updateUI on a
        // destroyed activity; then any open loading dialog is closed.
        if (extendDisposable != null) {
            extendDisposable.dispose();
        }
        if (ld != null) {
            ld.close();
        }
        super.onDestroy();
        // Removes the activity from AppManager, pairing with the addActivity call in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }


}
