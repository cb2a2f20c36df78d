/*
 * Hosts a WebView that loads the URL passed as the "load_url" extra and answers the page's
 * file-upload requests with a picked or captured image or video. When the page asks for a file,
 * the WebChromeClient stores the WebView callback, and take() shows a photo or video choose dialog
 * based on the accepted type. MessageEvent values received over EventBus then either cancel the
 * pending callback or open PictureSelector's gallery or camera. onActivityResult hands the chosen
 * file's Uri back to whichever callback is stored. The callback fields, selectType and chooseMode
 * carry state across these steps, and EventBus registration spans onCreate to onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.dialog.PhotoChooseDialog;
import com.ralviria.code.dialog.VideoChooseDialog;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpLoadWebViewActivity extends FragmentActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * The exact accept-type value that switches take() to video; every other value leads to
     * images.
     */
    private static final String VIDEO = "video/*";
    private static final String IMAGE = "image/*";
    private static final String TAG = "UpLoadWebViewActivity";
    /**
     * Pending upload callback from onShowFileChooser, answered with an array of Uris.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Pending upload callback from the openFileChooser variants, answered with a single Uri.
     */
    private ValueCallback<Uri> mUploadMessage;
    private String selectType = IMAGE;
    private PhotoChooseDialog photoChooseDialog;
    private VideoChooseDialog videoChooseDialog;
    /**
     * The media kind passed to PictureSelector. take() sets it, and it is read when the gallery or
     * camera is opened.
     */
    private int chooseMode = PictureMimeType.ofImage();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        init();
        loadurl();
// Registration lets MessageEvent posts reach messageEventBus while this activity exists; onDestroy
// undoes it.
EventBus.getDefault().register(this);
    }


    private void loadurl() {
        mWebView.loadUrl(getIntent().getStringExtra("load_url"));
    }

    private void init() {
        tvTittle.setText("极速贷");
        tvOk.setTextColor(Color.parseColor("#0094ED"));
        tvOk.setText("关闭");
        tvOk.setVisibility(View.VISIBLE);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.canGoBack();
        mWebView.requestFocus();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//是否可以打开窗口
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pages loaded from file URLs may not read other files or reach other origins, while DOM
        // storage and databases are enabled for the loaded page.
        webSettings.setAllowFileAccessFromFileURLs(false);//启用或禁用从URL访问文件数据
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);// 支持Dom Storage API
        webSettings.setDatabaseEnabled(true);//适应数据库
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码
        webSettings.setAllowContentAccess(true);
        //https页面只加载http的图片等被动内容，不加载http脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Android 5.0 (API 21), hence the version check.
            // Compatibility mode lets HTTPS pages load some HTTP content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        // Loading the URL in the same view and returning true keeps every link navigation inside
        // this WebView rather than handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            // For Android 5.0+
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The callback must be answered later, through onActivityResult or clickCallBack.
                // Returning true tells the WebView that the app will answer it.
                mUploadCallbackAboveL = filePathCallback;


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    selectType = acceptTypes[0];
                } else {
                    selectType = IMAGE;
                }
                take();
                return true;
            }

            // These overloads store the single-Uri callback but leave selectType as last set
            // (IMAGE initially), so any accept type passed here does not affect the dialog.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                take();

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                take();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                take();
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageBox) {
        if (null == messageBox) return;
        switch (messageBox.getMessage()) {
            case "ADUER_CANCEL":
                clickCallBack();
                break;
            case "ADUER_ALBUM":
                // Gallery selection of exactly one item, compressed and not cropped; the result
                // returns through onActivityResult.
                PictureSelector.create(this)
                        .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(1, 1)//裁剪尺寸
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(188);//结果回调onActivityResult code

                break;
            case "ADUER_CAMERA":
                PictureSelector.create(this)
                        .openCamera(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                        .isGif(false)// 是否显示gif图片
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(188);//结果回调onActivityResult code
                break;
        }

    }

    /**
     * Each pending callback is answered with null and then dropped. This tells the page that
     * nothing was chosen and lets the WebView request a file again.
     */
    public void clickCallBack() {
        if (mUploadCallbackAboveL != null)
            mUploadCallbackAboveL.onReceiveValue(null);
        mUploadCallbackAboveL = null;

        if (mUploadMessage != null)
            mUploadMessage.onReceiveValue(null);
        mUploadMessage = null;
    }

    /**
     * Deletes PictureSelector's cache files only once storage write permission is granted. A
     * refusal shows a toast and deletes nothing.
     */
    public void clearCache() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean isGranted) {
                if (isGranted) {
                    PictureFileUtils.deleteCacheDirFile(getApplicationContext());
                } else {
                    ToastUtils.showToast(getApplicationContext(),
                            getString(R.string.picture_jurisdiction));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancellation answers with Uri.EMPTY, preferring the array callback when both are
        // pending. Only the single-Uri callback is cleared afterwards.
        if (resultCode == RESULT_CANCELED) {
            Uri result = Uri.EMPTY;
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
            } else if (mUploadMessage != null) {

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mSelectList;
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList.isEmpty()) {
                Uri result = Uri.EMPTY;
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                } else if (mUploadMessage != null) {

                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            } else {
                // The compressed file is preferred; when compression produced no path, the
                // original path is used.
                String filePath = mSelectList.get(0).getCompressPath();
                if (filePath == null) filePath = mSelectList.get(0).getPath();

                // With no pending callback there is nothing to answer, so the result is dropped.
                if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
                Uri result = Uri.fromFile(new File(filePath));

                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        }
    }

    private void take() {
        if (VIDEO.equals(this.selectType)) {
            chooseMode = PictureMimeType.ofVideo();
            if (videoChooseDialog == null) {
                videoChooseDialog = new VideoChooseDialog(this);
            }
            videoChooseDialog.show();
        } else {
            chooseMode = PictureMimeType.ofImage();
            if (photoChooseDialog == null) {
                photoChooseDialog = new PhotoChooseDialog(this);
            }
            photoChooseDialog.show();
        }
    }


    /**
     * Back steps through the WebView's history and closes the activity only when there is no
     * history left. The close button finishes at once.
     */
    @OnClick({R.id.ll_back, R.id.tv_ok})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:

                if(mWebView.canGoBack())
                {
                    mWebView.goBack();
                }else {
                    finish();
                }
                break;
            case R.id.tv_ok:
finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
// Unregistering first stops EventBus from delivering to an activity being torn down. The WebView
// is then cleared of child views and destroyed, and AppManager.finishActivity is called with this
// activity.
EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        AppManager.getAppManager(getApplicationContext()).finishActivity(this);
        super.onDestroy();
    }


}
