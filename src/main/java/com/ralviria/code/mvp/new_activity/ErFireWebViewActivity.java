/*
 * Hosts a web page in a WebView and gives it a JavaScript bridge, so the page can ask the app to
 * scan a QR code, render and save a QR image, close the screen or clear history. Page calls enter
 * through MyPresenter on a non-UI thread. Results go back through callJs, which escapes the
 * payload and evaluates it on the WebView's thread. Scan and file-chooser requests leave through
 * startActivityForResult and come back through onActivityResult, which routes them by request
 * code; a getQrCode result can also arrive as an EventBus BaseBean. Load failures from both web
 * clients funnel into loadError.
 */
package com.ralviria.code.mvp.new_activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bertsir.zbar.utils.QRUtils;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.ManageJumpBossBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.screenshots.SimpleUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二维火掌柜webView页面
 */

public class ErFireWebViewActivity extends AppCompatActivity {

    /**
     * Read once from the "URL" intent extra. It is both the first page loaded and the reference
     * for the scheme and authority check in shouldOverrideUrlLoading.
     */
    private String webViewURL;
    private WebSettings mWebSettings;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_web_view)
    RelativeLayout mLlWebView;
    @BindView(R.id.btn_back)
    ImageView mIvBack;
    /**
     * Set to null by mUnbinder.unbind() in onDestroy, which is why runnables posted to it check
     * for null before use.
     */
    @BindView(R.id.web_view_hot)
    WebView mWebViewHot;
    private Unbinder mUnbinder;

    /**
     * Filled with a generated QR bitmap just before mLlErHotQr is captured as an image, so the
     * saved picture shows the code.
     */
    @BindView(R.id.iv_er_hot_qr)
    ImageView mIvErHotQr;
    @BindView(R.id.ll_er_hot_qr)
    LinearLayout mLlErHotQr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The order matters: the layout must be set before ButterKnife.bind looks up views, and
        // bind must finish before initView touches any bound field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_er_webview);

        AppManager.getAppManager(getApplicationContext()).addActivity(ErFireWebViewActivity.this);
        // Registration lets onMoonEvent receive BaseBean posts; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        mUnbinder = ButterKnife.bind(this);

        initView();
    }

    public void initView() {

        mTvTitle.setText("餐位管理");
        // A missing extra leaves the URL null, and that null is then passed to loadUrl and
        // Uri.parse.
        webViewURL = getIntent().getStringExtra("URL");

        mIvBack.setOnClickListener(view -> AppManager.getAppManager(getApplicationContext())
                                                     .finishActivity());

        // A fresh bridge object is created on each initView call and is reachable only through the
        // WebView registration below.
        MyPresenter mErFireWebPresenter = new MyPresenter();
        mWebSettings = mWebViewHot.getSettings();

        // 安卓5.0以上，不许HTTPS页面加载HTTP内容（页面带 bridge）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setJavaScriptEnabled(true);
        // Every load goes to the network and ignores the cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持JS打开新窗口
        //支持文件上传
        mWebSettings.setAllowFileAccess(true);

        mWebViewHot.setHorizontalScrollBarEnabled(false);
        mWebViewHot.setVerticalScrollBarEnabled(false);
        mWebViewHot.setWebChromeClient(webChromeClient);
        mWebViewHot.setWebViewClient(mWebViewClient);

        // The bridge is registered only above JELLY_BEAN, where only @JavascriptInterface methods
        // are visible to the page. Below that level the page gets no bridge at all.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            mWebViewHot.addJavascriptInterface(mErFireWebPresenter, "bridge");
        }

        if (mWebViewHot != null) {
            mWebViewHot.loadUrl(webViewURL);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before unbind stops events from reaching onMoonEvent while the view fields
        // are being cleared.
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    // 通知js方法调用结果
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMoonEvent(BaseBean baseBean) {

        // Only events whose errMsg is exactly "FIRE_JS_CODE" are forwarded. Their data is cast to
        // String and sent as a successful getQrCode result.
        if (baseBean.getErrMsg().equals("FIRE_JS_CODE")) {
            callJs("getQrCode", "success", (String) baseBean.getData());
        }
    }

    // 调用js方法
    public void callJs(String methodName, String code, String data) {

        // The format resource receives three strings in order: method name, status code and the
        // escaped data. The data is escaped first so it cannot end the JS string literal early.
        final String jsResult = String.format(getString(R.string.module_order_call_js),
                                              methodName,
                                              code,
                                              escapeJsString(data));

        // Posting moves evaluation onto the WebView's thread, because callers include bridge
        // methods running on a background thread.
        mWebViewHot.post(new Runnable() {
            @Override
            public void run() {
                // evaluateJavascript exists only from KITKAT on; older versions run the script
                // through loadUrl instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    if (mWebViewHot != null) {
                        mWebViewHot.loadUrl(jsResult);
                    }
                } else {
                    if (mWebViewHot != null) {
                        mWebViewHot.evaluateJavascript(jsResult, null);
                    }
                }
            }
        });
    }

    // 转义为js字符串字面量内容
    private static String escapeJsString(String value) {
        // A null value stays null and is handed to String.format as is.
        if (value == null) {
            return null;
        }
        // The capacity is the input length plus 16, which leaves room for a few escapes before the
        // builder has to grow.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                case '%': sb.append("\\u0025"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    //处理加载页面失败是的错误页面处理
    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 别的站点的链接交给浏览器，不在带 bridge 的页面里打开
            Uri link = Uri.parse(url), home = Uri.parse(webViewURL);
            // The link opens outside the WebView when its scheme or authority differs from the
            // start URL. Authority covers host and port, so the same host on another port also
            // counts as foreign.
            if (!TextUtils.equals(link.getScheme(), home.getScheme()) || !TextUtils.equals(link.getAuthority(), home.getAuthority())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, link));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returning true stops the WebView from loading the link. This holds even when no
                // app could handle it and the ActivityNotFoundException was only logged.
                return true;
            }
            // Same-origin links are loaded explicitly in this WebView before the default result is
            // returned.
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // loadError runs on every finished page, not only on failed ones, and then the WebView
            // is made visible.
            loadError(view);
            if (mWebViewHot != null) {
                mWebViewHot.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (mWebViewHot != null) {
                loadError(mWebViewHot);
            }
        }

        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // 这个方法在6.0才出现
            errorResponse.getStatusCode();

            // The match is a plain substring test on the URL as given, so it is case-sensitive.
            // For example, a request for image.png is ignored, while image.PNG or a page URL
            // without these suffixes triggers loadError.
            if (request.getUrl()
                       .toString()
                       .contains("favicon.ico".toLowerCase())
                    || request.getUrl()
                              .toString()
                              .contains(".jpg".toLowerCase()) || request.getUrl()
                                                                        .toString()
                                                                        .contains(".png".toLowerCase()) || request.getUrl()
                                                                                                                  .toString()
                                                                                                                  .contains(".jpeg".toLowerCase()) || request.getUrl()
                                                                                                                                                             .toString()
                                                                                                                                                             .contains(".gif".toLowerCase())) {
                // 过滤掉
            } else {
                if (mWebViewHot != null) {
                    loadError(mWebViewHot);
                }
            }
        }
    };

    // 选择文件
    private ValueCallback<Uri[]> mFilePathCallback = null;
    /**
     * Answered with null and then cleared in the REQSEST_CODE_ICE_CREAM branch of
     * onActivityResult.
     */
    private ValueCallback<Uri> mFilePathValueCallback = null;
    /**
     * Request code 1 links a WebView file-chooser launch to its result branch in onActivityResult.
     */
    private int REQUEST_CODE_LOLIPOP = 0x0001;

    class MyPresenter {

        /**
         * Launches the scanner with request code 111. The answer reaches the page later from
         * onActivityResult as success, fail or cancel.
         */
        @JavascriptInterface
        public void getQrCode(String params) {
            Log.d("就是啊", "将扫码获取的结果通过callJs发送给js");
            Intent intent = new Intent(ErFireWebViewActivity.this, NewScanningActivity.class);
            intent.putExtra("qrcode_caputer", Constants.ER_HOT_JS_CODE);
            startActivityForResult(intent, 111);
        }

        /**
         * Sends success to the page first and then finishes the activity. Because callJs only
         * posts its script, that script may run after finish has been requested.
         */
        @JavascriptInterface
        public void closeWebView(String params) {
            callJs("closeWebView", "success", "");
            closeWebView();
        }

        public void closeWebView() {
            ErFireWebViewActivity.this.finish();

        }

        @JavascriptInterface
        public void clearHistory(String params) {
            // Posting with no delay moves clearHistory onto the WebView's thread, because this
            // bridge call arrives on a background thread.
            mWebViewHot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebViewHot.clearHistory();
                }
            }, 0);

        }

        @JavascriptInterface
        public void downloadQrCode(String params) {


            // Starts as an empty string, so a failed JSON parse or a missing "qrCode" key leaves
            // it empty and the page receives fail.
            String qrCode = "";
            try {
                // The page must pass a JSON object with a "qrCode" string. For example, a JSON
                // object whose qrCode is "ABC" makes a QR bitmap for "ABC" and reports success
                // with that same text.
                JSONObject mQrUrl = new JSONObject(params);
                qrCode = mQrUrl.getString("qrCode");
                //生成二维码
                QRUtils mQrUtils = QRUtils.getInstance();
                // The bitmap is built on the bridge thread. Only attaching it to the view and
                // capturing the layout are posted to the UI thread.
                Bitmap bitmapQrCode = mQrUtils.createQRCode(qrCode);
                //for screen shot：放上二维码之后再截图保存，都在主线程
                mIvErHotQr.post(new Runnable() {
                    @Override
                    public void run() {
                        mIvErHotQr.setImageBitmap(bitmapQrCode);

                        // The whole mLlErHotQr layout is captured after the bitmap is set and
                        // saved under the current millisecond timestamp. The save runs after the
                        // success reply below has already been queued.
                        Bitmap mBitmap = SimpleUtils.getCacheBitmapFromView(mLlErHotQr);
                        SimpleUtils.saveBitmapToSdCard(ErFireWebViewActivity.this,
                                                       mBitmap,
                                                       System.currentTimeMillis()
                                                               + "");
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // A literal "undefined" params string also counts as failure, even when it was not
            // valid JSON.
            if (qrCode == null
                    || qrCode.isEmpty()
                    || "undefined".equals(params)) {
                callJs("downloadQrCode", "fail", qrCode);
            } else {
                newCodeImage(qrCode);
            }

        }

        public void newCodeImage(String params) {
            callJs("downloadQrCode", "success", params);
        }

        /**
         * The params JSON is mapped onto ManageJumpBossBean, and its schema and download URLs are
         * passed to the two-argument overload, which only logs.
         */
        @JavascriptInterface
        public void jumpToBoss(String params) {
            ManageJumpBossBean mManageJumpBossBean = new Gson().fromJson(params, ManageJumpBossBean.class);
            jumpToBoss(mManageJumpBossBean.getSchemaurl(), mManageJumpBossBean.getAndroiddlurl());
        }

        public void jumpToBoss(String scheme, String downloadurl) {
            Log.d("就是啊","跳转到二维火掌柜");
        }
    }

    // 调用系统方法进行文件选择
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Intent gotoChooseFile(WebChromeClient.FileChooserParams fileChooserParams) {
        // The intent comes from the chooser parameters the WebView supplied, so accept types and
        // multiple selection follow the page's input element.
        Log.d("就是啊", "安卓的拍照及选择文件实现");
        return fileChooserParams.createIntent();
    }

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //判断接收的title是否包含错误信息，有些http错误不会回调 onReceivedHttpError 方法
            //加载错误界面
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // This check runs only below M, where onReceivedHttpError is not called. The title
                // is lowercased first, so titles such as "Not Found 404" or "Server Error" trigger
                // loadError.
                if (!TextUtils.isEmpty(title)) {
                    if (title.toLowerCase()
                             .contains("error")
                            || title.toLowerCase()
                                    .contains("404") || title.toLowerCase()
                                                             .contains("500")) {
                        if (mWebViewHot != null) {
                            loadError(mWebViewHot);
                        }
                    }
                }
            }
        }

        // For Android 5.0+
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored so onActivityResult can answer it under REQUEST_CODE_LOLIPOP;
            // it stays stored even if the launch fails.
            mFilePathCallback = filePathCallback;
            Intent intent = gotoChooseFile(fileChooserParams);

            try {
                startActivityForResult(intent, REQUEST_CODE_LOLIPOP);
            } catch (ActivityNotFoundException e) {
                // Returning false reports that the app will not answer this chooser callback.
                return false;
            }
            return true;
        }
    };

    // 加载网页出现问题处理
    public void loadError(WebView webView) {
        // Every load-failure path in both web clients ends here; this implementation only logs.
        Log.d("就是啊", "加载错误页面安卓实现");
    }

    /**
     * The image-only mode is used by both the gallery picker and the camera picker in showPop.
     */
    private int mChooseMode = PictureMimeType.ofImage();
    /**
     * Request code 2 selects the branch that always answers mFilePathValueCallback with null.
     */
    private int REQSEST_CODE_ICE_CREAM = 0x0002;

    /**
     * Requires N because the picture-selection branch collects Uris with a stream.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A scan that returns no data (cancelled) falls through to the cancel branch below.
        if (requestCode == 111 && data != null) {
            //判断是否有参数
            String code = data.getExtras()
                              .getString("code");
            // The scanner reports its text under the "code" extra; when that extra is missing, the
            // page receives fail with an empty payload.
            if (code != null) {
                //发送扫码结果:code到前端JS
                callJs("getQrCode", "success", code);
            } else {
                callJs("getQrCode", "fail", "");
            }
        } else if (requestCode == REQUEST_CODE_LOLIPOP) {
            Uri[] results = null;
            // parseResult yields null for a cancelled or empty result, and that null is passed on
            // as the WebView's answer.
            results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);

            // The callback is answered once and then cleared, so a later chooser request starts
            // with a fresh one.
            mFilePathCallback.onReceiveValue(results);

            mFilePathCallback = null;
        } else if (requestCode == REQSEST_CODE_ICE_CREAM) {
            // RESULT_OK is only logged; the callback is still answered with null in every case.
            if (resultCode == RESULT_OK) {
                Log.d("就是啊", "获取拍照及选择文件返回/2");
            }
            mFilePathValueCallback.onReceiveValue(null);
            mFilePathValueCallback = null;
        } else if (requestCode == 111) {
            // Reached only when request 111 returns no intent, such as when the scan is cancelled.
            callJs("getQrCode", "cancel", "");
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<Uri> result = new ArrayList<>();
            // An empty selection returns early and leaves mFilePathCallback unanswered and still
            // set.
            if (selectList.isEmpty()) {
                return;
            }
            // The compressed file path of each picked item is used. For example, one cropped and
            // compressed image becomes a one-element Uri array.
            for (LocalMedia localMedia : selectList) {
                result.add(Uri.parse(localMedia.getCompressPath()));
            }
            Uri[] datas = result.stream()
                                .toArray(Uri[]::new);

            mFilePathCallback.onReceiveValue(datas);

            mFilePathCallback = null;
        }
    }

    // 弹出选择图片的POP
    private void showPop() {
        // The popup spans the full width, is only as tall as its content and is anchored to the
        // bottom of mLlWebView.
        PopupWindow pop = createPop(R.layout.pop_select_picture,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.showAtLocation(mLlWebView, Gravity.BOTTOM, 0, 0);

        View pView = pop.getContentView();
        // The view found under pop_gallery opens the gallery picker, and the one under
        // pop_photograph opens the camera. Both report through PictureConfig.CHOOSE_REQUEST.
        TextView tv_take_photo = pView.findViewById(R.id.pop_gallery);
        TextView tv_from_album = pView.findViewById(R.id.pop_photograph);
        TextView tv_cancel = pView.findViewById(R.id.pop_cancel);


        // 跳转到手机相册
        tv_take_photo.setOnClickListener(v -> {
            PictureSelector.create(ErFireWebViewActivity.this)
                           .openGallery(mChooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                           .theme(R.style.picture_default_style)//主题样式设置
                           .maxSelectNum(1)// 最大图片选择数量 int
                           .minSelectNum(1)// 最小选择数量 int
                           .imageSpanCount(4)// 每行显示个数 int
                           .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                           .previewImage(true)// 是否可预览图片 true or false
                           .isCamera(true)// 是否显示拍照按钮 true or false
                           .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                           .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                           .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                           .enableCrop(true)// 是否裁剪 true or false
                           .compress(true)// 是否压缩 true or false
                           .glideOverride(300, 300)// int glide 加载宽高，越小 质量越低
                           .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                           .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                           .isGif(false)// 是否显示gif图片 true or false
                           .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                           .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                           .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                           .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                           .openClickSound(false)// 是否开启点击声音 true or false
                           .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                           .cropCompressQuality(90)// 裁剪压缩质量 默认100 int
                           .cropWH(300, 300)// 裁剪宽高比，设置如果大于图片本身宽高则无效 int
                           .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                           .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                           .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

            pop.dismiss();
        });
        // 调用摄像头
        tv_from_album.setOnClickListener(v -> {
            PictureSelector.create(ErFireWebViewActivity.this)
                           .openCamera(mChooseMode)// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                           .theme(R.style.picture_default_style)// 主题样式设置
                           .maxSelectNum(1)// 最大图片选择数量
                           .minSelectNum(1)// 最小选择数量
                           .imageSpanCount(4)// 每行显示个数
                           .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE PictureConfig.SINGLE
                           .previewImage(true)// 是否可预览图片
                           .isCamera(true)// 是否显示拍照按钮
                           .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                           .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                           .setOutputCameraPath("/CustomPath")//自定义拍照保存路径
                           .enableCrop(true)// 是否裁剪
                           .compress(true)// 是否压缩
                           .glideOverride(300, 300)// int glide 加载宽高，越小 质量越低
                           .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                           .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                           .isGif(false)// 是否显示gif图片
                           .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                           .circleDimmedLayer(false)// 是否圆形裁剪
                           .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                           .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                           .openClickSound(false)// 是否开启点击声音
                           .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                           .cropCompressQuality(90)// 裁剪压缩质量 默认100
                           .cropWH(300, 300)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                           .rotateEnabled(true) // 裁剪是否可旋转图片
                           .scaleEnabled(true)// 裁剪是否可放大缩小图片
                           .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            pop.dismiss();
        });

        // Cancel only dismisses the popup; the dismiss listener from createPop then restores the
        // window alpha.
        tv_cancel.setOnClickListener(v -> pop.dismiss());
    }

    private PopupWindow createPop(int layoutId, int width, int height) {
        View pView = LayoutInflater.from(ErFireWebViewActivity.this)
                                   .inflate(layoutId, null);
        PopupWindow pop = new PopupWindow(ErFireWebViewActivity.this);
        pop.setContentView(pView);
        pop.setWidth(width);
        pop.setHeight(height);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        // An empty BitmapDrawable gives the popup a non-null background, which outside-touch
        // dismissal depends on for some PopupWindow implementations.
        pop.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The whole window is dimmed to 70% alpha when the popup is created, not when it is shown.
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        // The same attributes object is reused, so dismissing the popup resets alpha to fully
        // opaque.
        pop.setOnDismissListener(() -> {
            attributes.alpha = 1f;
            getWindow().setAttributes(attributes);
        });
        return pop;
    }
}
