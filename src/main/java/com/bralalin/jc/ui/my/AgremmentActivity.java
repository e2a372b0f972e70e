package com.bralalin.jc.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;

/**
 * Web page for the user agreement, the privacy policy and the home banners. Extras: path (the page
 * URL, or an HTML text) and name (the title; the page's own title is shown when it is empty).
 */
public class AgremmentActivity extends BaseActivity {
    private LinearLayout mMain;
    private WebView mWebView;
    private String mName;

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
        webSettings.setAllowFileAccess(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Web links stay in this page; other schemes (tel:, mailto:, apps) go to the system.
                Uri uri = request.getUrl();
                if (isWebUrl(uri)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    Log.e("XLL", "AgremmentActivity: no app for " + uri);
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(mName) && !TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mName = getIntent().getStringExtra("name");
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(mName)) {
            setTitle(mName);
        }
        // The path is null when the page address had not loaded yet where the link was tapped.
        if (TextUtils.isEmpty(path)) {
            showToast("暂无内容");
            return;
        }
        if (isWebUrl(Uri.parse(path))) {
            mWebView.loadUrl(path);
        } else {
            mWebView.loadDataWithBaseURL(null, getHtmlData(path), "text/html", "utf-8", null);
        }
    }

    private static boolean isWebUrl(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps back through the pages opened here before leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
