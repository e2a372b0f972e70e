/*
 * Shows the details of one gift order. initData reads the order id from the intent extra
 * "orderId", attaches an empty horizontal item list and then requests the order detail. When the
 * response arrives, the callback fills the address, contact, order number, payment label, times,
 * shipping status and item list. Those views are bound in initView, so they must be bound before
 * the response comes back. Two click targets use the stored id and a support entry: the express
 * row opens the tracking screen, and the service row tries a WeChat customer-service chat and
 * falls back to the in-app KFActivity.
 */
package com.bralalin.jc.ui.gift;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.GiftOrderSAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.EmsBean;
import com.bralalin.jc.http.api.gift.MyGiftOrderDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.my.KFActivity;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class GiftOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Gift items of this order, scrolled sideways; it starts empty and is filled from the response
     * items.
     */
    private RecyclerView mRcyFiftList;

    private TextView mTvFHType, mTvFHText, mTvFHTime , mTvExpressMessage;

    private TextView mTvAddress, mTvUserName, mTvUserPhone, mTvOrderNum,mTvBuyType,mTvBuyTime;

    private GiftOrderSAdapter adapter;

    /**
     * Null when the launching intent carries no "orderId" extra; onClick checks for that before
     * opening the tracking screen.
     */
    private String mOrderId;

    /**
     * Assigned only when a response includes express data, so a later response without it keeps
     * the earlier value.
     */
    private EmsBean mEmsData;

    private LinearLayout mLlGM;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_order_detail;
    }

    @Override
    protected void initView() {
        mTvFHType = findViewById(R.id.tv_fh_type);
        mTvFHText = findViewById(R.id.tv_fh_text);
        mTvFHTime = findViewById(R.id.tv_fh_time);
        mTvExpressMessage = findViewById(R.id.tv_expressage_more);
        mTvAddress = findViewById(R.id.tv_address);
        mTvUserName = findViewById(R.id.tv_user_name);
        mTvUserPhone = findViewById(R.id.tv_user_phone);
        mTvOrderNum = findViewById(R.id.tv_order_number);
        mRcyFiftList = findViewById(R.id.rcy_gift_open);
        mLlGM = findViewById(R.id.ll_gm);
        mTvBuyTime = findViewById(R.id.tv_buy_time);
        mTvBuyType = findViewById(R.id.tv_buy_type);
        mTvExpressMessage.setOnClickListener(this);
        mLlGM.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        Log.e("XLL" , "GiftOrderDetailActivity:orderId:" + mOrderId);
        initAdapter();
        getMessage();
    }

    private void initAdapter() {
        // The adapter starts with an empty list so the RecyclerView has an adapter before the
        // network data arrives; getMessage later replaces the list with setList.
        adapter = new GiftOrderSAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GiftOrderDetailActivity.this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRcyFiftList.setLayoutManager(layoutManager);
        mRcyFiftList.setAdapter(adapter);

    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Adds nothing to the base class handling of the title bar's right button.
        super.onRightClick(titleBar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_expressage_more:
                // Without an order id the tracking screen is not opened and a "no information"
                // toast is shown instead.
                if (mOrderId != null) {
                    Intent intent = new Intent(this,GiftExpressageActivity.class);
                    intent.putExtra("orderId",mOrderId);
                    startActivity(intent);
                }else{
                    showToast("暂无信息");
                }

                break;
            case R.id.ll_gm:
                try {
                    // A WeChat API handle is created on every tap of the service row.
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                    // The WeChat customer-service request is sent only when the installed WeChat
                    // reports a support level at or above this constant; a lower level opens the
                    // in-app service screen instead.
                    if (iwxapi.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req wxCS = new WXOpenCustomerServiceChat.Req();
                        wxCS.corpId = "YOUR_CORP_ID"; //企业ID
                        wxCS.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; //客服URL
                        iwxapi.sendReq(wxCS);
                    } else {
                        startActivity(new Intent(this, KFActivity.class));
                    }

                } catch (Exception e) {
                    // Any exception thrown by the SDK calls above also falls back to the in-app
                    // service screen, so the tap always leads somewhere.
                    startActivity(new Intent(GiftOrderDetailActivity.this, KFActivity.class));
                }
                break;
        }
    }

    private void getMessage() {
        // GET request for the order detail keyed by mOrderId; the callback proxy is bound to this
        // activity.
        EasyHttp.get(this)
                .api(new MyGiftOrderDetailApi().setOrder(mOrderId))
                .request(new HttpCallbackProxy<HttpData<MyGiftOrderDetailApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<MyGiftOrderDetailApi.Bean> result) {
                        super.onHttpSuccess(result);
                        // With null data every view keeps its layout default and no field is
                        // filled.
                        if (result.getData() != null) {
                            mTvAddress.setText(result.getData().getOrderAddress());
                            mTvUserName.setText(result.getData().getOrderUserName());
                            mTvUserPhone.setText(result.getData().getOrderPhone());
                            mTvOrderNum.setText("订单编号：" + result.getData().getOrderNum());
                            // Any pay type other than exactly "WX", including null, gets the
                            // second label: "WX" shows the WeChat Pay text, while "ALI" or null
                            // shows the other one.
                            if ("WX".equals(result.getData().getOrderPayType())) {
                                mTvBuyType.setText("微信支付");
                            }else{
                                mTvBuyType.setText("支付宝支付");
                            }
                            mTvBuyTime.setText(result.getData().getOrderTime());
                            // A null express object leaves mEmsData as it was.
                            if (result.getData().getEmsData() != null) {
                                mEmsData = result.getData().getEmsData();
                            }
                            mTvFHText.setText(result.getData().getStatusInfo()); //物流信息
                            // The shipping time view is filled from the order time, the same value
                            // shown in mTvBuyTime.
                            mTvFHTime.setText(result.getData().getOrderTime()); // 物流时间
                            // A null or empty item list leaves the adapter's current list in place
                            // rather than clearing it.
                            if(result.getData().getItems() != null && !result.getData().getItems().isEmpty()){
                                adapter.setList(result.getData().getItems());
                            }
                            // The null check is needed because a switch on a null String throws
                            // NullPointerException; a status that is not one of the five cases
                            // leaves mTvFHType unchanged.
                            if (result.getData().getOrderStatus() != null) {
                                switch (result.getData().getOrderStatus()) {
                                    case "TOSEND":
                                        mTvFHType.setText("待发货");
                                        break;
                                    case "SEND":
                                        mTvFHType.setText("已发货");
                                        break;
                                    case "RETURN":
                                        mTvFHType.setText("退货完成");
                                        break;
                                    case "RETURN_IN":
                                        mTvFHType.setText("退货中");
                                        break;
                                    case "RETURN_APPLY":
                                        mTvFHType.setText("申请退货");
                                        break;
                                }
                            }
                        }


                    }
                });
    }

}
