/*
 * Shows one gift order's details for the id in the "orderId" intent extra, and switches the screen
 * between paid, shipped, refunding and refunded layouts. Each onResume calls getMessage, which
 * loads the order and fills the address, contact, payment and item views. It then maps the
 * server's order status to a setOrderType code and writes the status-specific text after that
 * layout is applied. The first item's product id drives getCommendGift, a second request that
 * fills the horizontal recommendation list. Clicks close the screen, open OrderRefundActivity with
 * the same id under "id", or open the logistics screen.
 */
package com.bralalin.jc.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.GiftOrderBAdapter;
import com.bralalin.jc.adapter.GiftOrderSAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.data.GiftPayItemBean;
import com.bralalin.jc.http.api.gift.GetGiftRecommendApi;
import com.bralalin.jc.http.api.gift.MyGiftOrderDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.gift.GiftDetailActivity;
import com.bralalin.jc.ui.gift.GiftExpressageActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Handles its own clicks, but only the back, refund and logistics views are registered in
 * initView, so any other id falls to the default branch.
 */
public class OrderListDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRlBack;
    private RelativeLayout mRlRefund;
    private TextView mTvRefund;//申请退款
    private TextView mTvTitle;//订单标题状态
    private LinearLayout mLlExpressage;//物流信息
    private TextView mTvExpressageType;
    private TextView mTvExpressageContent;
    //退款模块
    private LinearLayout mLlRefund;
    private TextView mTvRefundType;//退款描述
    private TextView mTvRefundPrice;//退款金额
    private TextView mTvRefundPriceType;//退款去向
    private TextView mTvRefundPriceTime;//退款去向时间
    private RelativeLayout mRlAddress;//配送地址
    private TextView mAddress;
    private TextView mTvAddress;
    private TextView mTvUserName;
    private TextView mTvUserPhone;
    private TextView mTvPSFW;
    private TextView mTvOrderNum;
    private RecyclerView mRcyRecommend;
    private GiftOrderSAdapter adapter;
    private LinearLayout mLlPayType;
    private ImageView mIvAliPay;
    private ImageView mIvWeChartPay;
    private RecyclerView mRcyGiftOpen;
    private TextView mTvTitles;
    private LinearLayout mLlTitleRefund;
    private ImageView mIvTitleRefund;
    private TextView mTvTitleRefund;
    private View mVdivider;
    /**
     * Order id from the intent; it is checked for null only in the logistics click.
     */
    private String mOrderId;
    private int type=0;

    /**
     * Stays 0 when the platform dimen cannot be resolved, so the status-bar spacer collapses to
     * zero height.
     */
    private int statusBarHeight;
    private View mVStatus;

    @Override
    protected void initView() {
        //状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so the size is read only for a
        // positive id.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mVStatus = findViewById(R.id.v_state);
        // The cast requires the spacer's parent to be a RelativeLayout; the params are written
        // back with setLayoutParams so the new height takes effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVStatus.getLayoutParams();
        params.height = statusBarHeight;
        mVStatus.setLayoutParams(params);
        mRlBack = findViewById(R.id.rl_back);
        mRlRefund = findViewById(R.id.rl_bottom);
        mTvRefund = findViewById(R.id.tv_refund);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitles = findViewById(R.id.tv_title_s);
        mLlTitleRefund = findViewById(R.id.ll_title_refund);
        mIvTitleRefund = findViewById(R.id.iv_refund_one);
        mTvTitleRefund = findViewById(R.id.tv_refund_two);
        mLlExpressage = findViewById(R.id.ll_expressage);
        mTvExpressageType = findViewById(R.id.tv_expressage_type);
        mTvExpressageContent = findViewById(R.id.tv_expressage_content);
        mVdivider = findViewById(R.id.v_divider);
        mLlRefund = findViewById(R.id.ll_refund);
        mTvRefundType = findViewById(R.id.tv_refund_type);
        mTvRefundPrice = findViewById(R.id.tv_refund_price);
        mTvRefundPriceType = findViewById(R.id.tv_refund_price_type);
        mTvRefundPriceTime = findViewById(R.id.tv_refund_price_time);
        mRlAddress = findViewById(R.id.rl_address);
        mAddress = findViewById(R.id.address);
        mTvAddress = findViewById(R.id.tv_address);
        mTvUserName = findViewById(R.id.tv_user_name);
        mTvUserPhone = findViewById(R.id.tv_user_phone);
        mTvPSFW = findViewById(R.id.tv_psfw);
        mTvOrderNum = findViewById(R.id.tv_order_num);
        mRcyRecommend = findViewById(R.id.rcy_recommend_gift);
        mLlPayType = findViewById(R.id.ll_pay_type);
        mIvAliPay = findViewById(R.id.iv_ali_pay);
        mIvWeChartPay = findViewById(R.id.iv_wechat_pay);
        mRcyGiftOpen = findViewById(R.id.rcy_gift_open);
        // Only these three views get this listener, matching the three ids onClick dispatches on.
        mRlBack.setOnClickListener(this);
        mTvRefund.setOnClickListener(this);
        mLlExpressage.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Read once here; every later request and intent in this screen uses this value.
        mOrderId = getIntent().getStringExtra("orderId");
        initOrderAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessage();
    }

    private void initOrderAdapter() {
        // Starts with an empty list so the RecyclerView can be attached before any data exists;
        // getMessage later fills it through setList once the order arrives.
        adapter = new GiftOrderSAdapter(this, new ArrayList<GiftPayItemBean>(), 0, null);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRcyGiftOpen.setLayoutManager(linearLayout);
        mRcyGiftOpen.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The refund screen reads the order id under the key "id", not "orderId".
            case R.id.tv_refund:
                Intent intent = new Intent(OrderListDetailActivity.this, OrderRefundActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                break;
            case R.id.ll_expressage:
                // With no order id the logistics screen is not opened and a toast is shown
                // instead.
                if (mOrderId == null) showToast("暂无信息");
                else {
                    Intent i = new Intent(OrderListDetailActivity.this, GiftExpressageActivity.class);
                    i.putExtra("orderId", mOrderId);
                    startActivity(i);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps codes 0 to 3 to panel visibility. Every case sets the same nine panels explicitly, so a
     * later call with another code fully replaces the previous layout; any other code leaves the
     * views as they are.
     */
    private void setOrderType(int type) {
        switch (type) {
            case 0:
                //已付款
                mTvTitle.setVisibility(View.VISIBLE);
                // The secondary title is hidden in all four states.
                mTvTitles.setVisibility(View.GONE);
                mLlTitleRefund.setVisibility(View.GONE);
                mLlExpressage.setVisibility(View.GONE);
                mVdivider.setVisibility(View.VISIBLE);
                mLlRefund.setVisibility(View.GONE);
                mRlAddress.setVisibility(View.VISIBLE);
                mLlPayType.setVisibility(View.VISIBLE);
                // The bottom bar is visible only for codes 0 and 1 and hidden for both refund
                // states.
                mRlRefund.setVisibility(View.VISIBLE);
                mTvTitle.setText("商家处理中");
                break;
            case 1:
                //已发货
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitles.setVisibility(View.GONE);
                mLlTitleRefund.setVisibility(View.GONE);
                // Differs from code 0 only in showing the logistics panel and in the title text;
                // getMessage may hide this panel again when no logistics data came back.
                mLlExpressage.setVisibility(View.VISIBLE);
                mVdivider.setVisibility(View.VISIBLE);
                mLlRefund.setVisibility(View.GONE);
                mRlAddress.setVisibility(View.VISIBLE);
                mLlPayType.setVisibility(View.VISIBLE);
                mRlRefund.setVisibility(View.VISIBLE);
                mTvTitle.setText("卖家已发货");
                break;
            case 2:
                //退款中
                mTvTitle.setVisibility(View.GONE);
                mTvTitles.setVisibility(View.GONE);
                mLlTitleRefund.setVisibility(View.VISIBLE);
                // The icon and text color are what set this in-progress refund header apart from
                // the finished one in case 3.
                mIvTitleRefund.setImageResource(R.mipmap.order_refund);
                mTvTitleRefund.setTextColor(getResources().getColor(R.color.text_color_content_text));

                // The refund destination line is shown only while the refund is pending; case 3
                // hides it.
                mTvRefundPriceType.setVisibility(View.VISIBLE);

                mLlExpressage.setVisibility(View.GONE);
                mVdivider.setVisibility(View.GONE);
                mLlRefund.setVisibility(View.VISIBLE);
                mRlAddress.setVisibility(View.GONE);
                mLlPayType.setVisibility(View.GONE);
                mRlRefund.setVisibility(View.GONE);
                break;
            case 3:
                //退款成功
                mTvTitle.setVisibility(View.GONE);
                mTvTitles.setVisibility(View.GONE);
                mLlTitleRefund.setVisibility(View.VISIBLE);
                mIvTitleRefund.setImageResource(R.mipmap.order_refund_c);
                mTvTitleRefund.setTextColor(getResources().getColor(R.color.text_colorbalck));

                mTvRefundPriceType.setVisibility(View.GONE);

                mLlExpressage.setVisibility(View.GONE);
                mVdivider.setVisibility(View.GONE);
                mLlRefund.setVisibility(View.VISIBLE);
                mRlAddress.setVisibility(View.GONE);
                mLlPayType.setVisibility(View.GONE);
                mRlRefund.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void getMessage() {
        // Requests the detail for mOrderId; views change only on success, and a response with null
        // data leaves the screen as it was.
        EasyHttp.get(this)
                .api(new MyGiftOrderDetailApi().setOrder(mOrderId))
                .request(new HttpCallbackProxy<HttpData<MyGiftOrderDetailApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<MyGiftOrderDetailApi.Bean> result) {
                        super.onHttpSuccess(result);
                        if (result.getData() != null) {
                            mTvAddress.setText(result.getData().getOrderAddress());
                            mTvUserName.setText(result.getData().getOrderUserName());
                            mTvUserPhone.setText(result.getData().getOrderPhone());
                            mTvPSFW.setText(result.getData().getEmsInfo());
                            mTvOrderNum.setText(result.getData().getOrderNum());
                            // Only "WX" marks the WeChat icon; any other value, including null,
                            // marks the Alipay icon.
                            if ("WX".equals(result.getData().getOrderPayType())) {
                                mIvWeChartPay.setImageResource(R.mipmap.pay_check);
                            } else {
                                mIvAliPay.setImageResource(R.mipmap.pay_check);
                            }
                            // Both a null and an empty item list take the else branch, which still
                            // requests recommendations, but with an empty id.
                            if (result.getData().getItems() != null && !result.getData().getItems().isEmpty()) {
                                adapter.setList(result.getData().getItems());
                                // The first item's product id is the only input to the
                                // recommendation request.
                                getCommendGift(result.getData().getItems().get(0).getProId());
                            } else {
                                getCommendGift("");
                            }
                            // TOSEND maps to code 0, SEND to 1, RETURN_APPLY and RETURN_IN to 2,
                            // and RETURN to 3; any other status leaves the layout unchanged. Each
                            // branch applies the layout before writing its text.
                            switch (result.getData().getOrderStatus()) {
                                case "TOSEND":
                                    setOrderType(0);
                                    break;
                                case "SEND":
                                    setOrderType(1);
                                    // Runs after setOrderType(1) has made the logistics panel
                                    // visible, so hiding it in the else branch overrides that.
                                    if (result.getData().getEmsData() != null) {
                                        if (result.getData().getEmsData().getData() != null && !result.getData().getEmsData().getData().isEmpty()) {
                                            // Shows the last logistics entry: with three entries,
                                            // count is 2 and entry 2's description is shown.
                                            int count = result.getData().getEmsData().getData().size() - 1;
                                            mTvExpressageContent.setText(result.getData().getEmsData().getData().get(count).getDesc());
                                        } else {
                                            mTvExpressageContent.setText("暂无物流信息");
                                        }
                                    } else {
                                        //未查询到物流信息
                                        mLlExpressage.setVisibility(View.GONE);
                                    }
                                    break;
                                case "RETURN_APPLY":
                                case "RETURN_IN":
                                    //退款中
                                    setOrderType(2);
                                    mTvRefundType.setText("商家处理中...");
                                    // The amount is the order's pay price with a ¥ prefix, so a
                                    // pay price of 99 shows as ¥99.
                                    mTvRefundPrice.setText("¥" + result.getData().getOrderPayPrice());
                                    mTvRefundPriceType.setText("商家处理完成会自动返还到你的支付账号");
                                    // The time line is cleared while the refund is pending; only
                                    // the RETURN branch fills it, with the return time.
                                    mTvRefundPriceTime.setText("");
                                    break;
                                case "RETURN":
                                    //退款成功
                                    setOrderType(3);
                                    mTvRefundType.setText("退款成功！");
                                    mTvRefundPrice.setText("¥" + result.getData().getOrderPayPrice());
                                    // The destination text is blanked here, and setOrderType(3)
                                    // has already hidden that view.
                                    mTvRefundPriceType.setText("");
                                    mTvRefundPriceTime.setText(result.getData().getReturnTime());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Loads recommended gifts for a product id into the horizontal list. Each success builds a new
     * adapter and layout manager, replacing whatever the list showed before. Tapping an item opens
     * GiftDetailActivity with that gift's id under "id".
     */
    public void getCommendGift(String id) {
        EasyHttp.get(this)
                .api(new GetGiftRecommendApi().setId(id))
                .request(new HttpCallbackProxy<HttpData<List<GiftMainBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<GiftMainBean>> result) {
                        if (result.getData() != null) {
                            // This local adapter is separate from the adapter field, which serves
                            // the order item list.
                            GiftOrderBAdapter adapter = new GiftOrderBAdapter(OrderListDetailActivity.this, result.getData(), 0, null);
                            LinearLayoutManager linearLayout = new LinearLayoutManager(OrderListDetailActivity.this, RecyclerView.HORIZONTAL, false);
                            mRcyRecommend.setLayoutManager(linearLayout);
                            mRcyRecommend.setAdapter(adapter);
                            adapter.setListener(new GiftOrderBAdapter.MenuClickListener() {
                                @Override
                                public void onItemClick(Object o1, int position) {
                                    // Items arrive as Object, so the cast relies on the adapter
                                    // holding GiftMainBean entries.
                                    GiftMainBean bean = (GiftMainBean) o1;
                                    Intent intent = new Intent(OrderListDetailActivity.this, GiftDetailActivity.class);
                                    intent.putExtra("id", bean.getId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    //推荐请求不显示加载框
                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }
}
