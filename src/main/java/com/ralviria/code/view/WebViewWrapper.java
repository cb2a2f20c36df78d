/*
 * Hosts a WebView that fills the frame, with a thin horizontal progress bar stacked over its top
 * edge. The page's progress callback drives the bar and hides it once loading reaches 100.
 * JavaScript is on, and every link the page follows loads back into the same WebView.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 功能:带顶部进度条的 WebView 容器,页面内的链接仍在本控件里打开。
 */
public class WebViewWrapper extends FrameLayout {

    private final WebView mWebView;
    private final ProgressBar mProgressBar;

    public WebViewWrapper(Context context) {
        this(context, null);
    }

    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new WebView(context);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true tells the WebView the navigation is
                // handled, so clicked links stay inside this view.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the WebView, so the FrameLayout draws it on top. It is 2 dp tall, e.g. 3 px
        // at density 1.5.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (2 * getResources().getDisplayMetrics().density)));
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }
}
