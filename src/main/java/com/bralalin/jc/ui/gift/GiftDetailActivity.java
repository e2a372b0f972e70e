/*
 * Shows one gift fetched by the "id" extra: a banner carousel, price and stock fields, a collected
 * flag and a list of detail images. getDetail fills the views and sets mGiftBean, isCollect and
 * hasViews. The scroll listener uses hasViews to show the load-more hint only at the top. The
 * bottom bar opens customer service, toggles the collected state through collectGift, or opens
 * GiftOrderActivity with the id and gift bean.
 */
package com.bralalin.jc.ui.gift;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.ImageViewListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.gift.GetGiftCollectApi;
import com.bralalin.jc.http.api.gift.GiftListDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.my.KFActivity;
import com.bralalin.jc.utils.ButtonUtils;
import com.bralalin.jc.viewholder.GiftBannerViewHolder;
import com.bralalin.jc.widget.ScaleYTransformer;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.GetRequest;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.List;

import okhttp3.Call;

public class GiftDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRlBack;
    private LinearLayout mLlKf, mLlCollect;
    private RelativeLayout mRlBottom;
    private NestedScrollView mScrMain;
    private TextView mTvGetGift;
    private ImageView mIvCollect;
    /**
     * Mirrors the server's collected state. It is set from the detail reply and flipped only after
     * a successful collectGift call.
     */
    private boolean isCollect = false;

    private MZBannerView rollviewpager;
    private TextView mTvGiftName, mTvGiftType, mTvPrice, mTvOldPrice, mTvGood;
    private TextView mTvNum;
    private TextView mTvKC, mTvGG,mTvBY;
    private RecyclerView mRcyImages;
    private RelativeLayout mRlLoadMore;
    private String mId;
    /**
     * Null until getDetail succeeds; it is passed on to GiftOrderActivity as an extra.
     */
    private GiftListDetailApi.Bean mGiftBean;
    /**
     * Whether the detail reply had images. It starts true so the hint can show before the reply
     * arrives.
     */
    private boolean hasViews = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    protected void initView() {
        fullScreen(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        mRlBack = findViewById(R.id.rl_back);
        mRlBottom = findViewById(R.id.rl_bottom);
        mLlKf = findViewById(R.id.ll_kf);
        mLlCollect = findViewById(R.id.ll_collect);
        mIvCollect = findViewById(R.id.iv_collect);
        mTvGetGift = findViewById(R.id.tv_get_gift);
        mScrMain = findViewById(R.id.scl_main);

        rollviewpager = findViewById(R.id.rollviewpager);
        mTvNum = findViewById(R.id.tv_number);
        mTvGiftName = findViewById(R.id.tv_gift_name);
        mTvBY = findViewById(R.id.tv_by);
        mTvGiftType = findViewById(R.id.tv_gift_type);
        mTvPrice = findViewById(R.id.tv_price);
        mTvOldPrice = findViewById(R.id.tv_old_price);
        mTvGood = findViewById(R.id.tv_good);
        mTvKC = findViewById(R.id.tv_kc);
        mTvGG = findViewById(R.id.tv_gg);
        mRcyImages = findViewById(R.id.rcy_images);
        mRlLoadMore = findViewById(R.id.rl_load_more);

        mLlKf.setOnClickListener(this);
        mLlCollect.setOnClickListener(this);
        mTvGetGift.setOnClickListener(this);
        mRlBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        getDetail();
        mScrMain.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // At the very top the load-more hint shows, but only when detail images exist; any
                // scroll away from the top hides it.
                if (mScrMain.getScrollY() == 0) {
                    if (hasViews) {
                        mRlLoadMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    mRlLoadMore.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_kf:
                // Opens customer service through the WeChat open SDK only when the installed app
                // reports a support level at or above the fixed threshold. Lower levels, and any
                // exception from the SDK, fall back to KFActivity.
                try {
                    IWXAPI api;
                    api = WXAPIFactory.createWXAPI(GiftDetailActivity.this, "YOUR_WECHAT_APP_ID");
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    if (wxSdkVersion >= 0x2800073A) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID";    //corpId在配置客服接口的时候会提供
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";    //客服URL地址在配置接口的时候也有提供
                        api.sendReq(req);
                    } else {
                        intent = new Intent(GiftDetailActivity.this, KFActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    intent = new Intent(GiftDetailActivity.this, KFActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_collect:
                // A tap is dropped when ButtonUtils.isFastDoubleClick returns true for this view
                // id.
                if (ButtonUtils.isFastDoubleClick(R.id.ll_collect)) {
                    return;
                }
                // The current state becomes the cancel flag, so a collected gift is un-collected
                // and an uncollected one is collected.
                if (isCollect) {
                    collectGift(true);
                } else {
                    collectGift(false);
                }
                break;
            case R.id.tv_get_gift:
                intent = new Intent(GiftDetailActivity.this, GiftOrderActivity.class);
                intent.putExtra("id",mId);
                // mGiftBean is still null here if the detail request has not succeeded yet.
                intent.putExtra("giftBean",mGiftBean);

                startActivity(intent);
                break;
            default:
                break;
        }

    }

    private void getDetail() {
        ((GetRequest) EasyHttp.get(this)
                .api(new GiftListDetailApi().setId(mId))
        ).request(new HttpCallbackProxy<HttpData<GiftListDetailApi.Bean>>(this) {

            @Override
            public void onHttpSuccess(HttpData<GiftListDetailApi.Bean> data) {
                super.onHttpSuccess(data);
                // Fields are filled only when the reply carries data; a null reply leaves the
                // screen unchanged.
                if (data.getData() != null) {
                    mGiftBean = data.getData();
                    loadBanner(data.getData().getBanners());
                    loadViewsAdapter(data.getData().getViews());
                    mTvGiftName.setText(data.getData().getProName());
                    // The free-shipping badge shows when the flag string ends with "1".
                    if (data.getData().getFreeShip().endsWith("1")) {
                        mTvBY.setVisibility(View.VISIBLE);
                    } else {
                        mTvBY.setVisibility(View.GONE);
                    }
                    mTvPrice.setText("¥" + data.getData().getProPrice());
                    mTvOldPrice.setText("¥" + data.getData().getProOriginalPrice());
                    // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and draws the
                    // original price struck through.
                    mTvOldPrice.setPaintFlags(mTvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mTvKC.setText(data.getData().getProCount());
                    mTvGG.setText(data.getData().getProStand());
                    mTvNum.setText("销量：" + data.getData().getProBuy());
                    mTvGiftType.setText(data.getData().getProDesc());

                    // The icon and isCollect are set together, so the next tap on collect sends
                    // the matching cancel flag.
                    if (data.getData().isCollected()) {
                        isCollect = true;
                        mIvCollect.setImageResource(R.mipmap.store_collect_c);
                    } else {
                        isCollect = false;
                        mIvCollect.setImageResource(R.mipmap.store_collect);
                    }

                }


            }

        });
    }


    //====================================轮播图========================================

    private void loadBanner(List<GiftListDetailApi.BannerGifts> lists) {
        // Pages come straight from the reply, and each page is drawn by a new
        // GiftBannerViewHolder. The carousel advances every 6000 ms with a ScaleYTransformer page
        // effect.
        rollviewpager.setPages(lists, new MZHolderCreator<GiftBannerViewHolder>() {
            @Override
            public GiftBannerViewHolder createViewHolder() {
                return new GiftBannerViewHolder();
            }
        });
        rollviewpager.setDelayedTime(6000);
        rollviewpager.getViewPager().setPageTransformer(false, new ScaleYTransformer());
        // 开始轮播
        rollviewpager.start();

    }

    private void loadViewsAdapter(List<GiftListDetailApi.DetailViewBean> lists) {
        // A null or empty image list sets hasViews to false and hides the hint at once, because
        // the scroll listener only hides it when a scroll happens.
        if (lists != null && !lists.isEmpty()) {
            hasViews = true;
            ImageViewListAdapter imageAdapter = new ImageViewListAdapter(this, lists, 0, null);
            LinearLayoutManager layoutManager = new LinearLayoutManager(GiftDetailActivity.this);
            mRcyImages.setLayoutManager(layoutManager);
            mRcyImages.setAdapter(imageAdapter);
        } else {
            hasViews = false;
            mRlLoadMore.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts auto-play on every return, and onPause pauses it, so the carousel does not run
        // while the screen is hidden.
        rollviewpager.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        rollviewpager.pause();
    }

    /**
     * isCacel true asks the server to remove the gift from the collection; false asks it to add
     * the gift.
     */
    public void collectGift(boolean isCacel) {
        ((GetRequest) EasyHttp.get(this)
                .api(new GetGiftCollectApi().setId(mId).setCancel(isCacel))
        ).request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
            @Override
            public void onHttpStart(Call call) {

            }

            @Override
            public void onHttpSuccess(HttpData<Boolean> data) {
                // State and icon change only when the reply reports success, and a failure leaves
                // them as they were. The toast confirms either the cancel or the collect.
                if (data.isSuccess()) {
                    if (isCacel) {
                        isCollect = false;
                        mIvCollect.setImageResource(R.mipmap.store_collect);
                        showToast("取消收藏成功！");
                    } else {
                        isCollect = true;
                        mIvCollect.setImageResource(R.mipmap.store_collect_c);
                        showToast("收藏成功！");
                    }

                }

            }

        });
    }
}
