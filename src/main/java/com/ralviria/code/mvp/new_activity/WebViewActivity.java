/*
 * Hosts one WebView that loads the "url" extra. The toolbar shows the "title" extra, or the page's
 * own title when that extra is empty. Back, from the toolbar button or the device key, steps
 * through the WebView history before the screen closes, and onDestroy releases the WebView.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralviria.code.R;

/**
 * 网页：打开 "url" 指定的页面；标题取 "title"，没有就用网页标题
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView webView;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webView);
        // Goes through onBackPressed so the toolbar button also steps back through web history
        // first.
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());

        // Final so the WebChromeClient below can read it; a null or empty value lets the page
        // titles fill the toolbar.
        final String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this view and returning true keeps every link inside the
                // WebView instead of handing it to a browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // 先在网页里后退，退到头再关闭
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy() runs before super.onDestroy(); the WebView must not be used after this.
        webView.destroy();
        super.onDestroy();
    }
}
