/*
 * Shows one sampler's details and offers customer service and a buy action. initData reads the
 * "id", "orderId" and "samplerId" extras, then getDetail requests InspectSampledDetailApi with the
 * sampler id and the inspection id. On success it fills the image, name, price and shipping label,
 * and loadPics renders the description pictures as img tags inside the WebView. The buy button
 * forwards the same three extras to SamplerOrderActivity. The customer-service row tries a WeChat
 * customer-service chat request and falls back to KFActivity.
 */
package com.bralalin.jc.ui.inspect.sampler;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.inspect.InspectSampledDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.my.KFActivity;
import com.bralalin.jc.utils.GlideEngine;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class SamplerDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRlBack;
    private ImageView mIvSamplerImg;
    private TextView mTvSamplerName;
    private TextView mTvSFBY;
    private WebView mWebDep;
    private LinearLayout mLlKF;
    private TextView mTvBuy;
    private TextView mTvSamplerPrice;
    private String mId;
    private String mSamplerId;
    private String mOrderID;

    @Override
    protected void initView() {
        mRlBack = findViewById(R.id.rl_back);
        mIvSamplerImg = findViewById(R.id.iv_sampler);
        mTvSamplerName = findViewById(R.id.tv_sample_name);
        mTvSamplerPrice = findViewById(R.id.tv_price);
        mTvSFBY = findViewById(R.id.tv_sfby);
        mWebDep = findViewById(R.id.web_description);
        mLlKF = findViewById(R.id.ll_kf);
        mTvBuy = findViewById(R.id.tv_get_gift);
        // All three listeners lead to onClick, which dispatches on the view id.
        mRlBack.setOnClickListener(this);
        mLlKF.setOnClickListener(this);
        mTvBuy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOrderID = intent.getStringExtra("orderId");
        mSamplerId = intent.getStringExtra("samplerId");
        getDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_kf:
                // Any exception thrown while creating the WeChat API or sending the request is
                // caught below and opens KFActivity instead, so a failing WeChat call still leads
                // to a support screen.
                try {
                    String userId = "YOUR_CORP_ID";
                    String url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                    // open the WeChat customer service chat when the installed WeChat supports it
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = userId;
                        req.url = url;
                        api.sendReq(req);
                    } else {
                        // When the installed WeChat reports a support level below the threshold,
                        // the in-app KFActivity is used instead.
                        Intent intent = new Intent(this, KFActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Intent intent = new Intent(SamplerDetailActivity.this, KFActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_get_gift:
                // All three ids are passed on so that the order screen can fetch the price and
                // create the order for the same sampler and inspection.
                Intent intent = new Intent(SamplerDetailActivity.this, SamplerOrderActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("orderId", mOrderID);
                intent.putExtra("samplerId", mSamplerId);
                startActivity(intent);
                break;
        }
    }

    private void getDetail() {
        EasyHttp.get(this)
                .api(new InspectSampledDetailApi()
                        .setId(mSamplerId)
                        .setDetect(mId))
                .request(new HttpCallbackProxy<HttpData<InspectSampledDetailApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<InspectSampledDetailApi.Bean> result) {
                        // The proxy's own success handling runs first, then the views are filled.
                        super.onHttpSuccess(result);
                        if (result.getData() != null) {
                            GlideEngine.getInstance().
                                    loadPhoto(SamplerDetailActivity.this,
                                            result.getData().getSampledPic(),
                                            mIvSamplerImg,
                                            R.mipmap.gift_load_bg);
                            mTvSamplerName.setText(result.getData().getSampledName());
                            // The price is shown exactly as returned with a yuan sign in front,
                            // for example "12.5" becomes "¥12.5". No formatting or rounding is
                            // applied.
                            mTvSamplerPrice.setText("¥" + result.getData().getSampledPrice());
                            // Only the string "1" selects the free-shipping label, and every other
                            // value selects the not-free label. A null freeShip would make equals
                            // throw a NullPointerException.
                            mTvSFBY.setText(result.getData().getFreeShip().equals("1") ? "包邮" : "不包邮");
                            loadPics(result.getData().getViews());
                        }
                    }
                });
    }


    private void loadPics(List<InspectSampledDetailApi.DetailViewBean> views) {
        // The client is replaced on every call. Cancelling on an SSL error means any resource with
        // a certificate error is not loaded.
        mWebDep.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // setMixedContentMode exists only from API 21, hence the version check. ALWAYS_ALLOW lets
        // the page load images whatever their scheme.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebDep.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        StringBuilder body = new StringBuilder();
        // Each picture becomes one img tag, in list order. For example, views a.jpg and b.jpg give
        // "<img src='a.jpg' alt='Image'><img src='b.jpg' alt='Image'>", and an empty list gives an
        // empty body. A null list would throw here.
        for (InspectSampledDetailApi.DetailViewBean bean : views) {
            body
                    .append("<img src='")
                    .append(bean.getViewPic())
                    .append("' alt='Image'>");
        }
        // The tags go through getHtmlData and are loaded as UTF-8 HTML with a null base URL, so a
        // relative src value has no base to resolve against.
        mWebDep.loadDataWithBaseURL(null, getHtmlData(body.toString()), "text/html", "utf-8", null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sampler_detail;
    }

}
