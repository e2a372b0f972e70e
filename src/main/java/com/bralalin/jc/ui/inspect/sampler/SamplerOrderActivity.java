/*
 * Collects a delivery address and a payment method for one sampler, gets the price for that
 * address from the server, creates the order and starts WeChat or Alipay payment. initData reads
 * the extras and calls getPreMessage, which fills in a preset address and a tip and then calls
 * getTotalPrice. Choosing another address through AddressManagerActivity clears the price and
 * requests it again. The pay button needs an address, a method and a price before getPayMessage
 * posts the order. The reply either completes at once through the zero flag or starts the chosen
 * SDK, with Alipay's result coming back through mHandler.
 */
package com.bralalin.jc.ui.inspect.sampler;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.AddressBean;
import com.bralalin.jc.data.PayMessageBean;
import com.bralalin.jc.data.PayResult;
import com.bralalin.jc.http.api.inspect.SamplerOrderBuyApi;
import com.bralalin.jc.http.api.inspect.SamplerOrderDetailApi;
import com.bralalin.jc.http.api.inspect.SamplerOrderTotalPriceApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.gift.BuySuccessDialogFragment;
import com.bralalin.jc.ui.my.AddressManagerActivity;
import com.bralalin.jc.utils.ButtonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.Call;

public class SamplerOrderActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mIvAliPay;
    private ImageView mIvWeChartPay;
    private TextView mTvTotal;
    private TextView mTvPay;
    private TextView mTvAddress;
    private TextView mTvUserName;
    private TextView mTvUserPhone;
    private AddressBean mAddressBean;
    private LinearLayout mLlAliPay;
    private LinearLayout mLlWeChartPay;
    private RelativeLayout mRlAddress;
    /**
     * Request code that onActivityResult compares against to recognise replies from the address
     * picker.
     */
    private static int ADDRESSCODE = 1002;
    private TextView mAddress;
    /**
     * An empty string means no method has been chosen. onClick only ever sets "ALI" or "WX", and
     * the same string is sent as orderPayType and picks the SDK once the order is created.
     */
    private String mPayType = "";
    private String mId;
    /**
     * Comes from the "orderId" extra and is sent as detectOrderId. It is a different value from
     * mOrderID, which holds the id of the new order.
     */
    private String mInspectOrderID;
    private String mSamplerId;
    /**
     * Set by the price request and cleared when the address changes. While it is null, paying is refused, so an order is never
     * sent without a price from the server.
     */
    private String mOrderPayPrice;
    /**
     * Set from the businessId of the order-creation reply before any payment starts, and carried
     * in the WeChat request's extData.
     */
    private String mOrderID;
    private TextView mTvTip;

    @Override
    protected void initView() {
        mTvTotal = findViewById(R.id.tv_total_price);
        mTvPay = findViewById(R.id.tv_pay);
        mRlAddress = findViewById(R.id.rl_address);
        mAddress = findViewById(R.id.address);
        mTvAddress = findViewById(R.id.tv_address);
        mTvUserName = findViewById(R.id.tv_user_name);
        mTvUserPhone = findViewById(R.id.tv_user_phone);
        mLlAliPay = findViewById(R.id.ll_ali_pay);
        mIvAliPay = findViewById(R.id.iv_ali_pay);
        mLlWeChartPay = findViewById(R.id.ll_wechat_pay);
        mIvWeChartPay = findViewById(R.id.iv_wechat_pay);
        mTvTip = findViewById(R.id.tv_tips);
        mTvPay.setOnClickListener(this);
        mRlAddress.setOnClickListener(this);
        mLlAliPay.setOnClickListener(this);
        mLlWeChartPay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mSamplerId = intent.getStringExtra("samplerId");
        mInspectOrderID = intent.getStringExtra("orderId");
        getPreMessage();
    }

    /**
     * Both icons are reset before one is checked, so at most one method ever shows as selected.
     */
    private void clearFKFS() {
        mPayType = "";
        mIvAliPay.setImageResource(R.mipmap.un_pay_check);
        mIvWeChartPay.setImageResource(R.mipmap.un_pay_check);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // The double-click guard runs first, so a quick second tap cannot post a second
                // order.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The checks run in order: address, then method, then price. The first one that
                // fails shows its toast and stops, so getPayMessage can rely on mAddressBean and
                // mOrderPayPrice being non-null.
                if (mAddressBean == null) {
                    showToast("请选择地址");
                    return;
                }
                if (mPayType.equals("")) {
                    showToast("请选择支付方式");
                    return;
                }
                if (mOrderPayPrice == null) {
                    showToast("获取订单金额失败");
                    return;
                }
                getPayMessage();
                break;
            case R.id.rl_address:
                Intent intent = new Intent(SamplerOrderActivity.this, AddressManagerActivity.class);
                // The chosen address arrives in onActivityResult under ADDRESSCODE.
                startActivityForResult(intent, ADDRESSCODE);
                break;
            case R.id.ll_ali_pay:
                clearFKFS();
                mPayType = "ALI";
                mIvAliPay.setImageResource(R.mipmap.pay_check);
                break;
            case R.id.ll_wechat_pay:
                clearFKFS();
                mPayType = "WX";
                mIvWeChartPay.setImageResource(R.mipmap.pay_check);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. A picker closed without data or extras leaves the
        // current address and price untouched.
        if (requestCode == ADDRESSCODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            int type = bundle.getInt("result_type");
            // Only result_type 1 carries an address. getInt returns 0 when the key is missing, so
            // such a reply is ignored as well.
            if (type == 1) {
                mAddressBean = (AddressBean) data.getSerializableExtra("address");
                hasAddress(true, mAddressBean);
                // the price depends on the delivery address
                mOrderPayPrice = null;
                // Until this request succeeds, the null price makes the pay button refuse. If the
                // request fails, the price stays null.
                getTotalPrice();
            }
        }
    }

    private void getPreMessage() {
        EasyHttp.get(this)
                .api(new SamplerOrderDetailApi()
                        .setId(mSamplerId))
                .request(new HttpCallbackProxy<HttpData<SamplerOrderDetailApi.Bean>>(this) {
                    // The empty override replaces the proxy's start handling for this request.
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<SamplerOrderDetailApi.Bean> result) {
                        // With null data neither an address nor a price is set, so paying is
                        // refused by the address check.
                        if (result.getData() != null) {
                            // 初始化地址
                            initAddress(result.getData().getAddress());
                            if (result.getData().getMsg() == null) {
                                mTvTip.setVisibility(View.GONE);
                            } else {
                                mTvTip.setVisibility(View.VISIBLE);
                                mTvTip.setText(result.getData().getMsg());
                            }
                            // 获取金额
                            getTotalPrice();
                        }
                    }
                });
    }

    /**
     * A preset address is used only when its street line is non-empty. Otherwise mAddressBean
     * stays null and the user has to pick one. A null street line would throw here.
     */
    private void initAddress(AddressBean bean) {
        if (bean != null) {
            if (!bean.getUserAddress().isEmpty()) {
                hasAddress(true, bean);
            }
        }
    }

    /**
     * mAddressBean is replaced in both branches. With false it takes whatever bean is passed, and
     * the views fall back to the placeholder text.
     */
    private void hasAddress(Boolean hasAddress, AddressBean bean) {
        mAddressBean = bean;
        if (hasAddress) {
            mAddress.setText("收货地址");
            mTvAddress.setText(bean.getUserAddress());
            mTvUserName.setText(bean.getUserName());
            mTvUserPhone.setText(bean.getUserPhone());
        } else {
            mAddress.setText("");
            mTvAddress.setText("您还没有收货地址，快去添加吧");
            mTvUserName.setText("");
            mTvUserPhone.setText("");
        }
    }

    private void getTotalPrice() {
        // No price can be requested without an address, so the call returns without a request and
        // mOrderPayPrice stays as it was.
        if (mAddressBean == null) {
            return;
        }
        // The price depends on the inspection id, the sampler id and the region fields (province,
        // city, area). The street line and the recipient are not sent.
        EasyHttp.post(this)
                .api(new SamplerOrderTotalPriceApi())
                .body(new BodyGenerator()
                        .add("detectId", mId)
                        .add("businessId", mSamplerId)
                        .add("province", mAddressBean.getUserProvince())
                        .add("city", mAddressBean.getUserCity())
                        .add("area", mAddressBean.getUserArea())
                        .build()
                )
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        // The returned string is both displayed and stored as it is, and
                        // getPayMessage sends it back later as orderPayPrice.
                        mTvTotal.setText(result.getData());
                        mOrderPayPrice = result.getData();
                    }
                });
    }

    private void getPayMessage() {
        // Called only after onClick's checks, so the address fields, price and method are all set.
        // The price sent is the one the server quoted for the current address.
        EasyHttp.post(this)
                .api(new SamplerOrderBuyApi())
                .body(new BodyGenerator()
                        .add("detectOrderId", mInspectOrderID)
                        .add("detectId", mId)
                        .add("orderProvince", mAddressBean.getUserProvince())
                        .add("orderAddress", mAddressBean.getUserAddress())
                        .add("orderArea", mAddressBean.getUserArea())
                        .add("orderCity", mAddressBean.getUserCity())
                        .add("orderPhone", mAddressBean.getUserPhone())
                        .add("orderUserName", mAddressBean.getUserName())
                        .add("orderPayPrice", mOrderPayPrice)
                        .add("orderPayType", mPayType)
                        .add("sampledId", mSamplerId)
                        .build()
                )
                .request(new HttpCallbackProxy<HttpData<PayMessageBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<PayMessageBean> result) {
                        super.onHttpSuccess(result);
                        if (result.getData() != null) {
                            // The order id is stored before branching so that payWeiXin can
                            // include it in the request.
                            mOrderID = result.getData().getBusinessId();
                            // When the zero flag is set, no payment SDK is called and the success
                            // dialog is shown straight away.
                            if (result.getData().getZero()) {
                                paySuccess();
                            } else {
                                if (mPayType.equals("WX")) {
                                    payWeiXin(result.getData().getWxPayData());
                                } else if (mPayType.equals("ALI")) {
                                    payAli(result.getData().getAliPayData());
                                }
                            }
                        } else {
                            // Without data no order id is stored and no payment starts. The user
                            // can tap pay again.
                            showToast("生成订单失败");
                        }
                    }
                });
    }

    /*
     * 微信支付
     * */
    private void payWeiXin(PayMessageBean.WxPayData data) {
        // The API is created with the appid from the server's reply rather than a fixed one. This
        // method only sends the request, and no WeChat result is handled in this class.
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.getAppid());
        PayReq request = new PayReq();
        // extData is the order id with a fixed "SAMPLED*" prefix in front.
        request.extData = "SAMPLED*" + mOrderID;
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerId();
        request.prepayId = data.getPrepayId();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimestamp();
        request.packageValue = data.getPackageVal();
        request.sign = data.getSign();
        api.sendReq(request);
    }


    /*
     * 阿里支付
     * */
    private static final int SDK_PAY = 8801;
    /**
     * The Handler is created while the activity is being constructed on the main thread, so
     * handleMessage runs on the main thread where it may show dialogs and toasts. payAli's worker
     * thread posts the Alipay result here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        paySuccess();
                    } else {
                        // Any status other than the one checked above only shows a failure toast,
                        // and the screen stays open so the user can retry.
                        showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    private void payAli(PayMessageBean.AliPayData data) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than on the
        // main thread.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(SamplerOrderActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(data.getPayData(), true);
            Log.i("XLL==ALI=PAY:", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY;
            msg.obj = result;
            // The result is posted to mHandler instead of touching the UI from this worker thread.
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void paySuccess() {
        BuySuccessDialogFragment successFragment = new BuySuccessDialogFragment();
        successFragment.show(getSupportFragmentManager(), "");
        // The delayed task is posted on the decor view, so it runs on the main thread. After 500
        // ms it dismisses the dialog and closes the order screen.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                successFragment.dismiss();
                finish();
            }
        }, 500L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sampler_order;
    }
}
