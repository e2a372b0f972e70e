/*
 * Shows one message received as a serialized MessageBean extra, either as a web page or as title,
 * time and content text. The ExtData JSON decides which: the type "WEB" treats the business id as
 * an address and loads it in the WebView, and any other non-null type fills the text views. With
 * no message, no ExtData or no type, neither view's visibility is changed, so the layout defaults
 * stay in effect.
 */
package com.bralalin.jc.ui.index.message;

import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.MessageBean;
import com.bralalin.jc.utils.GsonUtil;

public class MessageDetailActivity extends BaseActivity {
    private ScrollView mSclMessage;
    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvContent;
    private WebView mWebMessage;
    private MessageBean messageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {
        mSclMessage = findViewById(R.id.scl_message);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTime = findViewById(R.id.tv_time);
        mTvContent = findViewById(R.id.tv_content);
        mWebMessage = findViewById(R.id.web_message);
    }

    @Override
    protected void initData() {
        // The key "message" must match the extra that MessageActivity puts for SYS messages.
        messageBean = (MessageBean)getIntent().getSerializableExtra("message");
        if(messageBean!=null){
            if(messageBean.getExtData()!=null){
                MessageBean.ExtData extData = GsonUtil.fromJson(messageBean.getExtData(),MessageBean.ExtData.class);
                if(extData.getType()!=null){
                    if(extData.getType().equals("WEB")){//打开网页链接
                        mSclMessage.setVisibility(View.GONE);
                        mWebMessage.setVisibility(View.VISIBLE);
                        // For web messages the business id field carries the URL, not an id.
                        initWebView(messageBean.getBusinessId());

                    }else{//打开消息详情
                        mSclMessage.setVisibility(View.VISIBLE);
                        mWebMessage.setVisibility(View.GONE);
                        mTvTitle.setText(messageBean.getMessageTitle());
                        mTvTime.setText(messageBean.getCreateTime());
                        mTvContent.setText(messageBean.getMessageContent());
                    }
                }
            }
        }
    }

    private void initWebView(String url) {
        WebSettings webSettings = mWebMessage.getSettings();
        // Settings are applied before loadUrl so they take effect on the first page load.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //是否支持缩放
        webSettings.setSupportZoom(true);
        //允许使用缩放控件
        webSettings.setBuiltInZoomControls(true);
        //自适应屏幕大小
        webSettings.setUseWideViewPort(true);//设置模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // File access is disabled, so the WebView does not open local files.
        webSettings.setAllowFileAccess(false);
        // Only http and https addresses are loaded. Anything else leaves the WebView blank, even
        // though it is already visible.
        if (isWebUrl(url)) {
            mWebMessage.loadUrl(url);
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        // A string with no scheme, such as a relative path, has a null scheme and is rejected. The
        // scheme is compared case-insensitively, so "HTTPS" passes.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
