/*
 * Shows one message in full. onCreate reads the AdListEntity.DataBean passed as the intent extra
 * webbean, puts its title and time into the header views and then calls showWebpage to load its
 * link. showWebpage loads that address into whichever of the plain WebView and the WebViewWrapper
 * the layout contains. Because of this, weburl must be set before showWebpage runs.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.AdListEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.view.WebViewWrapper;

public class MessageWeb extends AppCompatActivity {


    @BindView(R.id.tv_web_titel)
    TextView tvWebTitel;
    @BindView(R.id.tv_web_time)
    TextView tvWebTime;
    /**
     * These are looked up by id rather than bound, so either one is null when the layout lacks it,
     * and showWebpage checks each before use.
     */
    private WebView webView;
    private WebViewWrapper webrapper;
    private AdListEntity.DataBean webbean;
    private String title, weburl,time;
     @BindView(R.id.btn_back)
    ImageView btnBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_web);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding must come after setContentView because it searches the inflated layout.
        ButterKnife.bind(this);
        webView = (WebView) findViewById(R.id.webView);
        webrapper = (WebViewWrapper) findViewById(R.id.webrapper);
        // If the extra is absent, title, weburl and time stay null.
        webbean = (AdListEntity.DataBean) getIntent().getSerializableExtra("webbean");
        if (webbean !=null){
            title=webbean.getTitle();
            weburl=webbean.getLinkUrl();
            time=webbean.getAddTime();
            tvWebTime.setText(time);
            tvWebTitel.setText(title);
        }
        showWebpage();
    }
    private void showWebpage() {
        if (webView != null) {   // 如果WebVIew初始化成，则进行默认的WebView设置
            WebSettings webSettings = webView.getSettings();// WebView的设置类
            webSettings.setJavaScriptEnabled(true);// 加载的页面中有JS，需要设置让JS可用
            webView.loadUrl(weburl); // 加入需要加载的网页地址
            // Returning true after loading the tapped address in this same view keeps link
            // navigation inside the activity instead of passing it to another app.
            webView.setWebViewClient(new WebViewClient() {   // 利用WebViewClient使得对WebView的控制权移交给我们自己的应用程序
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
        if (webrapper != null) {
            webrapper.loadUrl(weburl);
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }


}
