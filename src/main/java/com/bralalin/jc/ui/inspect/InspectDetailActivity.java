/*
 * Shows the detail screen for one inspection item, identified by the "id" intent extra. initData
 * stores that id and calls getDetail, whose success callback fills the banner, the image list, the
 * price and text fields and the review section, and keeps the response in InspectBean. The bottom
 * buttons open customer service, the video screen or an order screen; the order button reads
 * InspectBean, so it does nothing until a fetch has succeeded. loadViewsAdapter sets hasViews, and
 * a scroll listener reads it to decide whether the pull-down hint appears when the scroll view is
 * at the top. The banner starts autoplay after loading, pauses in onPause and restarts in
 * onResume.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;
import android.graphics.Paint;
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
import com.bralalin.jc.data.BannerRows;
import com.bralalin.jc.data.RemmendItemBean;
import com.bralalin.jc.http.api.inspect.InspectListDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.my.KFActivity;
import com.bralalin.jc.viewholder.GiftBannerViewHolder;
import com.bralalin.jc.widget.RemmendItemView;
import com.bralalin.jc.widget.ScaleYTransformer;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.List;

public class InspectDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRlBack;
    private LinearLayout mLlKf;
    private LinearLayout mLlVideo;
    private LinearLayout remmendContent;
    private TextView mTvGetGift;
    private NestedScrollView mScrMain;
    /**
     * Item id from the "id" extra, set in initData before getDetail builds its request; later
     * passed as "id" or "detectId" to the video, order and review screens.
     */
    private String mId;
    private MZBannerView rollviewpager;
    private TextView mTvGiftName;
    private TextView mTvTJ;
    private RelativeLayout mRlBottom;
    private TextView mTvPrice;
    private TextView mTvOldPrice;
    private TextView mTvNum;
    private TextView mTvFWFS;
    private TextView mTvJCFS;
    private TextView mTvYBCJ;
    private TextView mTvJCX;
    private TextView mTvJCSJ;
    private TextView mTvZhengzhuang;
    private RecyclerView mRcyImages;
    private RelativeLayout mRlLoadMore;
    private LinearLayout remeendLinea;
    private TextView remmendCount;
    private TextView remmendRate;
    private ImageView remmendImageMore;
    private TextView rateMore;
    private View remmendFg;
    /**
     * Starts true so the hint can show before details arrive; loadViewsAdapter sets it false when
     * the response has no detail images, after which the scroll listener never shows mRlLoadMore
     * again.
     */
    private boolean hasViews = true;

    /**
     * Null until a response with non-null data arrives; the order button checks it before reading
     * any field.
     */
    private InspectListDetailApi.Bean InspectBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_detail;
    }

    @Override
    protected void initView() {
        mRlBack = findViewById(R.id.rl_back);
        mRlBottom = findViewById(R.id.rl_bottom);
        mLlKf = findViewById(R.id.ll_kf);
        mLlVideo = findViewById(R.id.ll_video);
        mTvGetGift = findViewById(R.id.tv_get_gift);
        mScrMain = findViewById(R.id.scl_main);
        rollviewpager = findViewById(R.id.rollviewpager);
        mTvGiftName = findViewById(R.id.tv_gift_name);
        mTvTJ = findViewById(R.id.tv_tj);
        mTvPrice = findViewById(R.id.tv_price);
        mTvOldPrice = findViewById(R.id.tv_old_price);
        mTvNum = findViewById(R.id.tv_number);
        mTvFWFS = findViewById(R.id.tv_fw_type);
        mTvJCFS = findViewById(R.id.tv_jc_type);
        mTvYBCJ = findViewById(R.id.tv_ybcj_type);
        mTvJCX = findViewById(R.id.tv_jcx_type);
        mTvJCSJ = findViewById(R.id.tv_time_type);
        mTvZhengzhuang = findViewById(R.id.tv_zhengzhuang);
        mRcyImages = findViewById(R.id.rcy_images);
        mRlLoadMore = findViewById(R.id.rl_load_more);
        remeendLinea = findViewById(R.id.remmend_linear);
        remmendFg = findViewById(R.id.remmend_fg); // 推荐占位
        remmendCount = findViewById(R.id.remmend_count);
        remmendRate = findViewById(R.id.rate);
        remmendImageMore = findViewById(R.id.remmend_image_more);
        remmendContent = findViewById(R.id.remmend_list);
        rateMore = findViewById(R.id.rate_more);
        // Both the arrow image and the "more" text open the same review list, passing mId as
        // "detectId", which that screen sends as its request's detectId.
        remmendImageMore.setOnClickListener(v->{
            Intent interRemmend = new Intent(this, InspectRemmendActivity.class);
            interRemmend.putExtra("detectId", mId);
            startActivity(interRemmend);
        });
        rateMore.setOnClickListener(v->{
            Intent interRemmend = new Intent(this, InspectRemmendActivity.class);
            interRemmend.putExtra("detectId", mId);
            startActivity(interRemmend);
        });

        mLlKf.setOnClickListener(this);
        mLlVideo.setOnClickListener(this);
        mTvGetGift.setOnClickListener(this);
        mRlBack.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Must be read before getDetail, because the request is built from mId.
        mId = getIntent().getStringExtra("id");
        getDetail();
        // Fires on every scroll change of the main scroll view, so the hint's visibility follows
        // the scroll position.
        mScrMain.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        int scrollY = mScrMain.getScrollY();

                        // For example, with scrollY 0 and images present the hint shows; any
                        // downward scroll hides it; scrolling back to 0 shows it again, unless
                        // hasViews is false.
                        if (scrollY == 0) {
                            // 当前View已经滑动到了顶部。
                            if (hasViews)
                                mRlLoadMore.setVisibility(View.VISIBLE);
                        } else {
                            mRlLoadMore.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_kf:
                // Any exception while creating the API object or sending the request falls through
                // to the in-app KFActivity, the same screen used when the installed app reports
                // too low a support level.
                try {
                    final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                    // A reported support value below this threshold skips the chat request and
                    // opens KFActivity instead.
                    if (api.getWXAppSupportAPI() >= 671090490) { // 支持跳转客服
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID"; // 填入corpId
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 填入kfUrl
                        api.sendReq(req);
                    } else {
                        startActivity(new Intent(this, KFActivity.class));
                    }
                } catch (Exception e) {
                    // 应用内打开客服
                    startActivity(new Intent(this, KFActivity.class));
                }
                break;
            case R.id.ll_video:
                Intent intent = new Intent(InspectDetailActivity.this,
                        InspectVideoActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
            case R.id.tv_get_gift:
                // Before a successful detail load InspectBean is null, so the tap is ignored.
                if (InspectBean != null) {
                    Intent giftIntent = new Intent(this, InspectOrderActivity.class);
                    // A non-empty hospitalId switches the target to HospitalOrderActivity and adds
                    // "hospitalId"; otherwise InspectOrderActivity is used. Both receive the same
                    // id, name, pic, price and place extras.
                    if (InspectBean.getHospitalId() != null && !InspectBean.getHospitalId().isEmpty()) {
                        giftIntent = new Intent(this, HospitalOrderActivity.class);
                        giftIntent.putExtra("hospitalId", InspectBean.getHospitalId());
                    }
                    giftIntent.putExtra("id", mId);
                    giftIntent.putExtra("name", InspectBean.getDetectName());
                    giftIntent.putExtra("pic", InspectBean.getDetectPic());
                    giftIntent.putExtra("price", InspectBean.getDetectPrice());
                    giftIntent.putExtra("place", InspectBean.getDetectPlace());
                    startActivity(giftIntent);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }


    /**
     * 获取详情
     */
    private void getDetail() {
        // The request runs asynchronously and all view updates happen in onHttpSuccess; failures
        // get only the superclass handling, which leaves the screen unfilled.
        EasyHttp.get(this)
                .api(new InspectListDetailApi()
                        .setId(mId))
                .request(new HttpCallbackProxy<HttpData<InspectListDetailApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<InspectListDetailApi.Bean> result) {
                        super.onHttpSuccess(result);
                        // A response without data leaves every view untouched and InspectBean
                        // null.
                        if (result.getData() != null) {
                            InspectBean = result.getData();
                            loadBanner(result.getData()
                                    .getBanners());
                            loadViewsAdapter(result.getData()
                                    .getViews());
                            // Only a null description hides the tag; an empty string still shows
                            // it, with blank text.
                            if (result.getData()
                                    .getDetectPriceDesc() == null) {
                                mTvTJ.setVisibility(View.GONE);
                            } else {
                                mTvTJ.setVisibility(View.VISIBLE);
                                mTvTJ.setText(result.getData()
                                        .getDetectPriceDesc());
                            }
                            mTvGiftName.setText(result.getData()
                                    .getDetectName());
                            // Both prices are prefixed with the yuan sign, for example a price of
                            // 99 becomes "¥99".
                            mTvPrice.setText("¥" + result.getData()
                                    .getDetectPrice());
                            mTvOldPrice.setText("¥" + result.getData()
                                    .getDetectOriginalPrice());
                            // OR-ing in the strike-through flag keeps the view's existing paint
                            // flags while crossing out the original price.
                            mTvOldPrice.setPaintFlags(
                                    mTvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            // Purchase count follows the "已检:" label, for example 15 becomes
                            // "已检:15".
                            mTvNum.setText("已检:" + result.getData()
                                    .getDetectBuy());
                            mTvFWFS.setText(result.getData()
                                    .getServiceText());
                            mTvJCFS.setText(result.getData()
                                    .getCheckType());
                            mTvYBCJ.setText(result.getData()
                                    .getDetectPlace());
                            mTvJCX.setText(result.getData()
                                    .getDetectCount());
                            mTvJCSJ.setText(result.getData()
                                    .getDetectTime());
                            // A null symptom text is shown as "暂无".
                            mTvZhengzhuang.setText(result.getData()
                                    .getSym() == null
                                    ? "暂无"
                                    : result.getData()
                                            .getSym());
                            // When evaluation data is present, both the placeholder and the review
                            // block become visible, the count is wrapped in parentheses (for
                            // example 12 becomes "(12)"), and each review is appended as a
                            // RemmendItemView into remmendContent.
                            if (InspectBean.getEvaData() != null) {
                                remmendFg.setVisibility(View.VISIBLE);
                                remeendLinea.setVisibility(View.VISIBLE);
                                remmendCount.setText(
                                        "(" + InspectBean.getEvaData()
                                                .getCountSize() + ")");
                                remmendRate.setText(InspectBean.getEvaData()
                                        .getEvaStar());
                                if (InspectBean.getEvaData()
                                        .getEvas() != null && InspectBean.getEvaData()
                                        .getEvas()
                                        .size() > 0) {
                                    for (int i = 0; i < InspectBean.getEvaData()
                                            .getEvas()
                                            .size(); i++) {
                                        RemmendItemView remmendItemView = new RemmendItemView(
                                                InspectDetailActivity.this);
                                        // Each list element is cast to RemmendItemBean; an element
                                        // of another type would throw ClassCastException here.
                                        remmendItemView.setData(
                                                (RemmendItemBean) InspectBean.getEvaData()
                                                        .getEvas()
                                                        .get(i));
                                        remmendContent.addView(remmendItemView);
                                    }
                                }
                            } else {
                                // Without evaluation data, the placeholder and the review block
                                // are both hidden.
                                remmendFg.setVisibility(View.GONE);
                                remeendLinea.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 加载轮播图图片
     */
    private void loadBanner(List<BannerRows> listData) {
        // Each page is bound through a new GiftBannerViewHolder; pages advance every 6000 ms with
        // a vertical-scale transition, and start begins autoplay once the pages are set.
        rollviewpager.setPages(listData, () -> new GiftBannerViewHolder<>());
        rollviewpager.setDelayedTime(6000);
        rollviewpager.getViewPager()
                .setPageTransformer(false, new ScaleYTransformer());
        rollviewpager.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts banner autoplay each time the screen returns to the foreground.
        rollviewpager.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops autoplay while the screen is not in the foreground.
        rollviewpager.pause();
    }

    /**
     * A non-empty list gets an adapter and a vertical LinearLayoutManager. A null or empty list
     * clears hasViews and hides the hint immediately, since the scroll listener only reacts to
     * later scroll changes.
     */
    private void loadViewsAdapter(List<InspectListDetailApi.DetailViewBean> listData) {
        if (listData != null && !listData.isEmpty()) {
            hasViews = true;
            ImageViewListAdapter viewListAdapter = new ImageViewListAdapter(
                    InspectDetailActivity.this, listData, 0, null);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    InspectDetailActivity.this);
            mRcyImages.setLayoutManager(linearLayoutManager);
            mRcyImages.setAdapter(viewListAdapter);
        } else {
            // 没有图片，不显示往下拉的图标
            hasViews = false;
            mRlLoadMore.setVisibility(View.GONE);
        }
    }


}
