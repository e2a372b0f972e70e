package com.bralalin.jc.ui.my;

import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;

/**
 * Web page for the user agreement, the privacy policy and the home banners. Extras: path (the page
 * URL, or an HTML text) and name (the title).
 */
public class AgremmentActivity extends BaseActivity {
    private LinearLayout mMain;
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agremment;
    }

    @Override
    protected void initView() {
        mMain = findViewById(R.id.main);
        // The layout holds only the title bar, so the web view is added below it.
        mWebView = new WebView(this);
        mMain.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        setTitle(getIntent().getStringExtra("name"));
        String path = getIntent().getStringExtra("path");
        if (URLUtil.isNetworkUrl(path)) {
            mWebView.loadUrl(path);
        } else {
            mWebView.loadDataWithBaseURL(null, getHtmlData(path), "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mMain.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
