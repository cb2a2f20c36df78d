/*
 * Shows a web page inside a BaseFragment. newInstance stores the url in the arguments, and initUI
 * wires the back button and configures the WebView. initData loads the stored url into the WebView
 * that initUI created. Links stay inside the same WebView, page titles replace the bar title, and
 * onBackPressed goes back through the page history before the host handles back.
 */
package com.ralviria.code.mvp.fragment;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.base.BaseView;

/**
 * ContentActivity 里的网页（key 5），地址由 newInstance(url) 传入
 */
public class WebFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {

    private static final String URL = "url";
    private WebView webView;

    /**
     * Keeping the url in arguments lets it survive when the system recreates the fragment.
     */
    public static WebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initUI() {
        final TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        rootView.findViewById(R.id.btn_back).setOnClickListener(v -> getActivity().onBackPressed());
        webView = (WebView) rootView.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigated url in this WebView and returns true, so no other app
                // takes the link.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
    }

    @Override
    public void initData() {
        // Missing arguments or a missing url leave the WebView blank instead of failing.
        String url = getArguments() == null ? null : getArguments().getString(URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 网页能后退时先后退
     */
    @Override
    public boolean onBackPressed() {
        // Returns true only when it used the back press. False lets the caller handle back
        // normally. The null check covers a call made before initUI.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
