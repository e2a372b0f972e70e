/*
 * Takes an order for a hospital inspection item, loads its notes and server-computed price, then
 * submits the order and hands payment to WeChat or Alipay. initData shows the item from the intent
 * extras and calls getPreMessage, whose success callback chains getTotalPrice, which fills
 * mOrderPayPrice. Tapping pay checks the form and calls getPayMessage. On success that request
 * either goes straight to paySuccess for a zero-amount order, or to payWeiXin or payAli. The
 * Alipay result comes back through mHandler. The click handlers and callbacks share mPayType,
 * mOrderPayPrice, mOrderID and petVenFlag.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.PayMessageBean;
import com.bralalin.jc.data.PayResult;
import com.bralalin.jc.http.api.inspect.InspectOrderTotalPriceApi;
import com.bralalin.jc.http.api.inspect.InspectPayApi;
import com.bralalin.jc.http.api.inspect.InspectPreOrderApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.gift.BuySuccessDialogFragment;
import com.bralalin.jc.utils.ButtonUtils;
import com.bralalin.jc.utils.GlideEngine;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.Call;

/**
 * One onClick serves every clickable view, because initView registers this activity as the
 * listener for all six of them.
 */
public class HospitalOrderActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTotal, mTvPay, mTvGiftName, mTvGiftType, mTvGiftPrice, mTvTip, vecFalse, vecTrue;
    private ImageView mIvGiftPic, mIvAliPay, mIvWeChartPay;
    private LinearLayout mLlWeChartPay, mLlAliPay, petVecLinear;
    /**
     * mServiceType stays "DOCTOR" and is only read when building the WeChat extData. mId is sent
     * as detectId in both the price and the order request.
     */
    private String mServiceType = "DOCTOR", mId, hospitalId;
    /**
     * Empty means no payment method has been chosen, and onClick refuses to pay while it is empty.
     * Otherwise it holds "ALI" or "WX", which is sent as orderPayType and also picks the payment
     * branch.
     */
    private String mPayType = "";
    /**
     * Null until the total-price request succeeds. It is reset to null each time that request
     * starts, so pay is blocked while the price is being recalculated.
     */
    private String mOrderPayPrice;
    private EditText mEdtZZBX, userNameEdit, petNameEdit, petAgeEdit;
    /**
     * Set from the order response's business id. It is used in the WeChat extData and passed to
     * InspectOnSiteActivity after payment.
     */
    private String mOrderID;
    private static int ADDRESSCODE = 1002;
    /**
     * Sent as petVac, 1 when true and 0 when false, so an untouched choice submits 0.
     */
    private Boolean petVenFlag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_order;
    }

    @Override
    protected void initView() {
        mTvTotal = findViewById(R.id.tv_total_price);
        mTvPay = findViewById(R.id.tv_pay);
        mIvGiftPic = findViewById(R.id.iv_gift_pic);
        mTvGiftName = findViewById(R.id.tv_gift_name);
        mTvGiftPrice = findViewById(R.id.tv_gift_price);
        mTvGiftType = findViewById(R.id.tv_gift_type);
        mEdtZZBX = findViewById(R.id.edt_zzbx);
        userNameEdit = findViewById(R.id.edt_user_name);
        petNameEdit = findViewById(R.id.edt_pet_name);
        petAgeEdit = findViewById(R.id.edt_pet_age);
        petVecLinear = findViewById(R.id.pet_vec_linear);
        vecTrue = findViewById(R.id.pet_vec_true);
        vecFalse = findViewById(R.id.pet_vec_false);

        mLlAliPay = findViewById(R.id.ll_ali_pay);
        mIvAliPay = findViewById(R.id.iv_ali_pay);
        mLlWeChartPay = findViewById(R.id.ll_wechat_pay);
        mIvWeChartPay = findViewById(R.id.iv_wechat_pay);
        mTvTip = findViewById(R.id.tv_tips);

        // Two groups are registered: the payment rows and pay button, and the vaccination row and
        // its two options.
        mTvPay.setOnClickListener(this);
        mLlAliPay.setOnClickListener(this);
        mLlWeChartPay.setOnClickListener(this);
        petVecLinear.setOnClickListener(this);
        vecTrue.setOnClickListener(this);
        vecFalse.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        hospitalId = intent.getStringExtra("hospitalId");
        // The item is displayed from the extras first. The tip request then runs, and on success
        // it starts the price request.
        initInspectDetail(intent.getStringExtra("name"), intent.getStringExtra("pic"), intent.getStringExtra("price"), intent.getStringExtra("place"));
        getPreMessage();
    }

    private void initInspectDetail(String title, String pic, String price, String place) {
        GlideEngine.getInstance().loadRoundImage(this, pic, mIvGiftPic, 5, R.mipmap.gift_load_bg);
        mTvGiftName.setText(title);
        // The price passed in the intent is shown here and in the total only as a first value.
        // getTotalPrice later overwrites the total with the server's figure.
        mTvGiftPrice.setText("¥" + price);
        mTvGiftType.setText("采集部位：" + place);

        mTvTotal.setText("¥" + price);
    }

    /**
     * Unchecks both payment icons and clears mPayType. Each payment case calls this first, so at
     * most one method is ever checked.
     */
    private void clearFKFS() {
        mPayType = "";
        mIvAliPay.setImageResource(R.mipmap.un_pay_check);
        mIvWeChartPay.setImageResource(R.mipmap.un_pay_check);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            // The vaccination options work as a pair: clearVec greys both, then the tapped one
            // turns white on green, and petVenFlag records which was chosen.
            case R.id.pet_vec_false:
                petVenFlag = false;
                clearVec();
                vecFalse.setTextColor(getColor(R.color.white));
                vecFalse.setBackgroundResource(R.drawable.shape_class_green_99);
                break;
            case R.id.pet_vec_true:
                petVenFlag = true;
                clearVec();
                vecTrue.setTextColor(getColor(R.color.white));
                vecTrue.setBackgroundResource(R.drawable.shape_class_green_99);
                break;
            case R.id.tv_pay:
                // Ignores a rapid second tap so one press cannot post two orders.
                if (ButtonUtils.isFastDoubleClick())
                    return;
                if (mPayType.equals("")) {
                    showToast("请选择支付方式");
                    return;
                }

                // A null price means getTotalPrice has not yet succeeded. Submitting then would
                // send no orderPayPrice, so the user is told the price is still being calculated.
                if (mOrderPayPrice == null) {
                    showToast(getString(R.string.cal_order_doing));
                    return;
                }

                // Owner name, pet name and pet age are required. The symptom field mEdtZZBX is not
                // checked and may be sent empty.
                if (userNameEdit.getText().toString().isEmpty()) {
                    showToast("请填写宠主姓名");
                    return;
                }

                if (petNameEdit.getText().toString().isEmpty()) {
                    showToast("请填写宠物姓名");
                    return;
                }

                if (petAgeEdit.getText().toString().isEmpty()) {
                    showToast("请填写宠物年龄");
                    return;
                }

                getPayMessage();
                break;
        }
    }

    private void clearVec() {
        vecFalse.setTextColor(getColor(R.color.text_color_content_text));
        vecFalse.setBackgroundResource(R.drawable.shape_class_gray_99);
        vecTrue.setTextColor(getColor(R.color.text_color_content_text));
        vecTrue.setBackgroundResource(R.drawable.shape_class_gray_99);
    }

    //获取注意事项
    private void getPreMessage() {
        // getTotalPrice is called only from this success callback, so the price is fetched only
        // after the tip request succeeds.
        EasyHttp.get(this)
                .api(new InspectPreOrderApi()
                        .setId(mId))
                .request(new HttpCallbackProxy<HttpData<InspectPreOrderApi.Bean>>(this) {
                    // Empty override with no super call, so the proxy's own start handling does
                    // not run for this request.
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<InspectPreOrderApi.Bean> data) {
                        if (data.getData() != null) {
                            // A null message hides the tip view, and a non-null one shows it. If
                            // the data object itself is null, the view is left as the layout set
                            // it.
                            if (data.getData().getMsg() == null) {
                                mTvTip.setVisibility(View.GONE);
                            } else {
                                mTvTip.setVisibility(View.VISIBLE);
                                mTvTip.setText(data.getData().getMsg());
                            }
                        }
                        getTotalPrice();
                    }
                });
    }

    //获取订单价格
    private void getTotalPrice() {
        if (mServiceType == null)
            return;
        EasyHttp.post(this)
                .api(new InspectOrderTotalPriceApi())
                .body(new BodyGenerator()
                        .add("detectId", mId)
                        .build())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                        // Clearing the stored price at the start of the request means a stale
                        // value cannot be submitted while the request is in flight.
                        mTvTotal.setText(getString(R.string.cal_order));
                        mOrderPayPrice = null;
                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        // The server's string is shown with a "¥" prefix and stored unchanged, to
                        // be sent back later as orderPayPrice.
                        mTvTotal.setText("¥" + data.getData());
                        mOrderPayPrice = data.getData();
                    }
                });
    }

    private void getPayMessage() {
        // The body combines the ids, the selected payment type, the fixed "DOCTOR" service, the
        // typed form fields, the server price, and petVac as 1 or 0.
        EasyHttp.post(this)
                .api(new InspectPayApi())
                .body(new BodyGenerator()
                        .add("detectId", mId)

                        .add("hospitalId", hospitalId)
                        .add("orderPayType", mPayType)
                        .add("orderService", "DOCTOR")
                        .add("orderUserName", userNameEdit.getText().toString())
                        .add("orderPayPrice", mOrderPayPrice)

                        .add("petSymptom", mEdtZZBX.getText().toString())
                        .add("doctorPetAge", petAgeEdit.getText().toString())
                        .add("doctorPetName", petNameEdit.getText().toString())
                        .add("petVac", petVenFlag ? 1 : 0)

                        .build())
                .request(new HttpCallbackProxy<HttpData<PayMessageBean>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<PayMessageBean> data) {
                        // Calls super first so the proxy's normal success handling still runs
                        // before the order result is acted on.
                        super.onHttpSuccess(data);
                        if (data.getData() != null) {
                            // The id is stored before branching, so the zero-amount, WeChat and
                            // Alipay paths all have it.
                            mOrderID = data.getData().getBusinessId();
                            // A zero-amount order needs no third-party payment and goes straight
                            // to the success flow.
                            if (data.getData().getZero()) {
                                paySuccess();
                            } else if (mPayType.equals("WX")) {
                                payWeiXin(data.getData().getWxPayData());
                            } else if (mPayType.equals("ALI")) {
                                payAli(data.getData().getAliPayData());
                            }
                        } else {
                            showToast("生成订单失败");
                        }
                    }
                });
    }

    // 微信支付
    private void payWeiXin(PayMessageBean.WxPayData wxpayQuery) {
        // Each PayReq field is copied directly from the server's WeChat data. extData joins three
        // parts with "*", so an order id of 42 gives "DETECT*DOCTOR*42".
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, wxpayQuery.getAppid());
        PayReq request = new PayReq();
        request.extData = "DETECT" + "*" + mServiceType + "*" + mOrderID; // optional app data.
        request.appId = wxpayQuery.getAppid();
        request.partnerId = wxpayQuery.getPartnerId();
        request.prepayId = wxpayQuery.getPrepayId();
        request.nonceStr = wxpayQuery.getNonceStr();
        request.timeStamp = wxpayQuery.getTimestamp();
        request.packageValue = wxpayQuery.getPackageVal();
        request.sign = wxpayQuery.getSign();
        wxapi.sendReq(request);
    }

    // 支付宝支付
    private void payAli(final PayMessageBean.AliPayData alipayQuery) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map goes
        // to mHandler with what 8801, so the follow-up UI work happens on the handler's thread.
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(HospitalOrderActivity.this);
            Map<String, String> result = alipay.payV2(alipayQuery.getPayData(), true);
            Log.i("XLL==ALI=PAY:", result.toString());
            Message msg = new Message();
            msg.what = 8801;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //ali回调
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only handles messages tagged 8801, the code payAli sets.
            if (msg.what == 8801) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (resultStatus.equals("9000")) {
                    paySuccess();
                } else {
                    // Any status other than "9000" shows a failure toast, and the user stays on
                    // this screen.
                    showToast("支付失败");
                }
            }
        }
    };

    /**
     * Shows the success dialog. After 500 ms on the UI thread it dismisses the dialog, finishes
     * this screen and opens InspectOnSiteActivity with mOrderID as "orderId".
     */
    private void paySuccess() {
        BuySuccessDialogFragment dialogFragment = new BuySuccessDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "");
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogFragment.dismiss();

                Intent intent = new Intent(HospitalOrderActivity.this, InspectOnSiteActivity.class);
                intent.putExtra("orderId", mOrderID);
                finish();
                startActivity(intent);
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
