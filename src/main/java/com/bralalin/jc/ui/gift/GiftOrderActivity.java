/*
 * Runs the checkout screen for a gift that arrives in the intent. It loads pre-order data
 * (discounts, a saved address, a tip) and recommended gifts, then asks the server for a total
 * price each time the address or the discount changes. The address, total price and payment type
 * are fields that the pay button checks before it places the order. The server's reply to the
 * order either completes at once or hands payment to WeChat or Alipay. Alipay reports back from a
 * worker thread through a main-thread Handler, and success shows a dialog before the order detail
 * opens.
 */
package com.bralalin.jc.ui.gift;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.GiftOrderBAdapter;
import com.bralalin.jc.adapter.GiftOrderSAdapter;
import com.bralalin.jc.adapter.OrderSelectListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.AddressBean;
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.data.GiftPayItemBean;
import com.bralalin.jc.data.InspectOrderDiscount;
import com.bralalin.jc.data.PayMessageBean;
import com.bralalin.jc.data.PayResult;
import com.bralalin.jc.http.api.gift.GetGiftRecommendApi;
import com.bralalin.jc.http.api.gift.GiftListDetailApi;
import com.bralalin.jc.http.api.gift.GiftOrderTotalPriceApi;
import com.bralalin.jc.http.api.gift.GiftPayApi;
import com.bralalin.jc.http.api.gift.GiftPreOrderApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.my.AddressManagerActivity;
import com.bralalin.jc.utils.ButtonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GiftOrderActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRlAddress;
    private TextView mAddress,mTvAddress,mTvUserName,mTvUserPhone;
    private LinearLayout mLlAliPay;
    private ImageView mIvAliPay;
    private LinearLayout mLlWeChartPay;
    private ImageView mIvWeChartPay;
    /**
     * Empty means no payment method is chosen yet. onClick sets it to "ALI" or "WX", and both the
     * pay guard and getPayMessage compare against those exact strings.
     */
    private String mPayType = "";
    private RecyclerView mRcyGiftOpen;
    private TextView mTvGiftOpen,mTvPSFS,mTvTip;
    private EditText mEdtBz;
    private RecyclerView mRcyRecommend;
    private GiftListDetailApi.Bean mGiftBean;
    /**
     * Holds the order's items. initData seeds it with the one gift from the intent. The same list
     * reference goes to the item adapter and the gift list dialog, is turned into ids by getItems
     * for pricing, and is sent whole in the pay request.
     */
    private List<GiftPayItemBean> giftMainBeanList = new ArrayList<>();
    private TextView mTvHasSale;
    private RecyclerView mRcyDis;
    private TextView mTvTotal,mTvPay;
    /**
     * Null means the user has no address. hasAddress is the only writer, and a null value blocks
     * both price requests and paying.
     */
    private AddressBean mAddressBean;
    /**
     * Stays null until a discount row is tapped. It is sent unchanged, possibly null, in both the
     * price request and the pay request.
     */
    private String mDisId;
    /**
     * Request code for the address picker, matched again in onActivityResult.
     */
    private static int ADDRESSCODE = 1002;
    private String mId;
    /**
     * The server's total as text. It is null while unknown or while a new price is being fetched,
     * and the pay button refuses to continue while it is null.
     */
    private String mOrderPayPrice;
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
        mRcyGiftOpen = findViewById(R.id.rcy_gift_open);
        mTvGiftOpen = findViewById(R.id.tv_gift_open);
        mTvPSFS = findViewById(R.id.tv_psfs);
        mEdtBz = findViewById(R.id.edt_bz);
        mRcyRecommend = findViewById(R.id.rcy_recommend_gift);
        mTvHasSale = findViewById(R.id.tv_has_sale);
        mRcyDis = findViewById(R.id.rcy_dis);
        mTvTip = findViewById(R.id.tv_tips);
        mTvPay.setOnClickListener(this);
        mRlAddress.setOnClickListener(this);
        mLlAliPay.setOnClickListener(this);
        mLlWeChartPay.setOnClickListener(this);
        mTvGiftOpen.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // hasAddress(false, null) runs first so the empty-address text shows until getPreMessage's
        // asynchronous reply fills in a saved address.
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mGiftBean = (GiftListDetailApi.Bean) intent.getSerializableExtra("giftBean");
        hasAddress(false,null);
        getPreMessage();

        getCommendGift();
        // Builds the single order line from the serialized gift with quantity "1". mGiftBean must
        // be present in the intent for these getters to work.
        GiftPayItemBean giftPayItemBean = new GiftPayItemBean();
        giftPayItemBean.setProId(mGiftBean.getId());
        giftPayItemBean.setProName(mGiftBean.getProName());
        giftPayItemBean.setProNum("1");
        giftPayItemBean.setProPrice(mGiftBean.getProPrice());
        giftPayItemBean.setProPic(mGiftBean.getProPic());
        giftMainBeanList.add(giftPayItemBean);
        GiftOrderSAdapter adapter = new GiftOrderSAdapter(this, giftMainBeanList,0,null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcyGiftOpen.setLayoutManager(layoutManager);
        mRcyGiftOpen.setAdapter(adapter);

    }

    private void getPreMessage() {
        // On a non-null reply this fills the discount list and the address, then requests a price.
        // A null reply changes nothing, so mOrderPayPrice stays null and paying stays blocked.
        EasyHttp.get(this)
                .api(new GiftPreOrderApi().setId(mId))
                .request(new HttpCallbackProxy<HttpData<GiftPreOrderApi.Bean>>(GiftOrderActivity.this) {


                    @Override
                    public void onHttpSuccess(HttpData<GiftPreOrderApi.Bean> data) {
                        if (data.getData()!=null){
                            initDisList(data.getData().getDis());
                            initAddress(data.getData().getAddress());
                            // The tip row is shown only when the server sends a message, and it is
                            // hidden otherwise.
                            if (data.getData().getMsg() ==null){
                                mTvTip.setVisibility(View.GONE);
                            }else {
                                mTvTip.setVisibility(View.VISIBLE);
                                mTvTip.setText(data.getData().getMsg());
                            }

                            // Runs after initAddress so the price uses any address the server
                            // returned. With no address, getTotalPrice returns without sending a
                            // request.
                            getTotalPrice();
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    private void initDisList(List<InspectOrderDiscount> dis) {
        // An empty discount list shows the mTvHasSale label, but the empty list is still attached
        // to the adapter.
        if (dis.isEmpty()){
            mTvHasSale.setVisibility(View.VISIBLE);
        }else {
            mTvHasSale.setVisibility(View.GONE);
        }
        OrderSelectListAdapter adapter = new OrderSelectListAdapter<>(this, dis,0,null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcyDis.setLayoutManager(layoutManager);
        mRcyDis.setAdapter(adapter);
        // Tapping a discount stores its id, marks that row as checked, redraws the list and
        // fetches a new price with that discount.
        adapter.setListener(new OrderSelectListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                InspectOrderDiscount item = (InspectOrderDiscount) o;
                mDisId = item.getDisId();
                adapter.setCheck(position);
                adapter.notifyDataSetChanged();
                getTotalPrice();

            }
        });
    }

    private void initAddress(AddressBean address) {
        // The server address is used only when it is non-null and its street text is non-empty.
        // Otherwise the empty state set in initData remains.
        if (address!=null){
            if (!address.getUserAddress().isEmpty()){
                hasAddress(true,address);
            }
        }
    }

    /**
     * The address, null included, is stored before the labels change, so the field matches what is
     * shown. Passing has = true requires a non-null address.
     */
    private void hasAddress(Boolean has, AddressBean address) {
        mAddressBean = address;
        if (has){
            mAddress.setText("收货地址");
            mTvAddress.setText(address.getUserAddress());
            mTvUserName.setText(address.getUserName());
            mTvUserPhone.setText(address.getUserPhone());

        }else {
            mAddress.setText("");
            mTvAddress.setText("您还没有收货地址，快去添加吧");
            mTvUserName.setText("");
            mTvUserPhone.setText("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_order;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_ali_pay:
                // clearFKFS resets the type and both icons first, so only one method is ever
                // marked. For example, choosing WeChat after Alipay leaves only the WeChat icon
                // checked.
                clearFKFS();
                mPayType = "ALI";
                mIvAliPay.setImageResource(R.mipmap.pay_check);
                break;
            case R.id.ll_wechat_pay:
                clearFKFS();
                mPayType = "WX";
                mIvWeChartPay.setImageResource(R.mipmap.pay_check);


                break;
            case R.id.rl_address:
                // The result comes back in onActivityResult under ADDRESSCODE.
                startActivityForResult(new Intent(this, AddressManagerActivity.class),ADDRESSCODE);
                break;
            case R.id.tv_gift_open:
                // The dialog receives the same list object, not a copy, and its confirm callback
                // does nothing here.
                GiftMoreListDialogFragment giftMoreListDialogFragment = new GiftMoreListDialogFragment();
                giftMoreListDialogFragment.setGitList(giftMainBeanList);
                giftMoreListDialogFragment.show(getSupportFragmentManager(),"");
                giftMoreListDialogFragment.setGiftListener(new GiftMoreListDialogFragment.GiftListener() {
                    @Override
                    public void onClick(Boolean confirm) {

                    }
                });
                break;
            case R.id.tv_pay:
                // The checks run in order: double click, address, payment type, then price. Each
                // failure shows a toast and returns before any order request is sent.
                if (ButtonUtils.isFastDoubleClick()){
                    return;
                }
                if (mAddressBean == null){
                    showToast("请选择地址");
                    return;
                }
                if (mPayType.equals("")){
                    showToast("请选择支付方式");
                    return;
                }
                // A null price covers two cases: the total has not arrived yet, or an address or
                // discount change has cleared it while a new request is in flight.
                if (mOrderPayPrice == null){
                    showToast("获取订单金额失败");
                    return;
                }
                getPayMessage();

                break;
        }
    }

    /**
     * Clears the choice and both check icons. The callers in onClick then set the single chosen
     * method.
     */
    private void clearFKFS() {
        mPayType= "";
        mIvAliPay.setImageResource(R.mipmap.un_pay_check);
        mIvWeChartPay.setImageResource(R.mipmap.un_pay_check);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result_type 1 together with an "address" extra replaces the address. Missing data,
        // a missing bundle or any other type leaves the current address unchanged.
        if (requestCode == ADDRESSCODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            int carType = bundle.getInt("result_type");
            if (carType == 1) {
                // This local variable shares its name with the field. hasAddress is the call that
                // actually stores the value in the field.
                AddressBean mAddressBean = (AddressBean) data.getSerializableExtra("address");
                hasAddress(true,mAddressBean);
                // The total depends on the address, so a new address triggers a new price.
                getTotalPrice();
            }
        }
    }

    public void getCommendGift(){
        EasyHttp.get(this)
                .api(new GetGiftRecommendApi().setId(mId))
                .request(new HttpCallbackProxy<HttpData<List<GiftMainBean>>>(GiftOrderActivity.this) {


                    @Override
                    public void onHttpSuccess(HttpData<List<GiftMainBean>> data) {
                        if (data.getData()!=null){
                            // Each reply rebuilds the adapter and layout manager for the
                            // recommended row.
                            GiftOrderBAdapter adapter = new GiftOrderBAdapter(GiftOrderActivity.this, data.getData(),0,null);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(GiftOrderActivity.this);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            mRcyRecommend.setLayoutManager(layoutManager);
                            mRcyRecommend.setAdapter(adapter);

                            // Tapping a recommended gift opens its detail screen with that gift's
                            // id, and this checkout screen stays on the back stack.
                            adapter.setListener(new GiftOrderBAdapter.MenuClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    GiftMainBean bean = (GiftMainBean) o;
                                    Intent intent = new Intent(GiftOrderActivity.this,GiftDetailActivity.class);
                                    intent.putExtra("id",bean.getId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    private void getTotalPrice() {
        // Clearing the price first stops the pay button from using a stale total while a new one
        // is fetched. It stays null if there is no address or the request fails.
        mOrderPayPrice = null;
        if (mAddressBean ==null){
            return;
        }
        EasyHttp.post(this)
                .api(new GiftOrderTotalPriceApi())
                .body(new BodyGenerator()
                        .add("province", mAddressBean.getUserProvince())
                        .add("city", mAddressBean.getUserCity())
                        .add("area", mAddressBean.getUserArea())
                        .add("address", mAddressBean.getUserAddress())
                        .add("userName",mAddressBean.getUserName())
                        .add("userPhone", mAddressBean.getUserPhone())
                        .add("discount", mDisId)
                        .add("items",getItems())
                        .build())
                .request(new HttpCallbackProxy<HttpData<String>>(GiftOrderActivity.this) {

                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        // The server string is shown as it is with a yuan sign in front, so
                        // "128.00" becomes "¥128.00".
                        mTvTotal.setText("¥"+data.getData());
                        mOrderPayPrice = data.getData();
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    /**
     * Builds one request item per order line with the product id and a fixed count of "1",
     * whatever proNum holds. The single seeded gift gives a one-element list.
     */
    private List<GiftOrderTotalPriceApi.RequestBean> getItems() {
        List<GiftOrderTotalPriceApi.RequestBean> list = new ArrayList<>();
        for (int i=0; i<giftMainBeanList.size(); i++){
            GiftOrderTotalPriceApi.RequestBean requestBean = new GiftOrderTotalPriceApi.RequestBean();
            requestBean.setProId(giftMainBeanList.get(i).getProId());
            requestBean.setNum("1");
            list.add(requestBean);
        }
        return list;
    }

    private String mOrderID;
    /**
     * Closes the success dialog and opens the order after a payment; taken off the queue when the
     * screen goes.
     */
    private Runnable mAfterPaySuccess;
    /**
     * Sends the address fields, the last fetched price, the pay type, the note text and the
     * discount id. The items are sent as full GiftPayItemBean objects, not the id-and-count form
     * used for pricing.
     */
    private void getPayMessage() {
        EasyHttp.post(this)
                .api(new GiftPayApi())
                .body(new BodyGenerator()
                        .add("items",giftMainBeanList)
                        .add("orderAddress",mAddressBean.getUserAddress())
                        .add("orderArea",mAddressBean.getUserArea())
                        .add("orderCity",mAddressBean.getUserCity())
                        .add("orderPayPrice",mOrderPayPrice)
                        .add("orderPayType",mPayType)
                        .add("orderPhone",mAddressBean.getUserPhone())
                        .add("orderProvince",mAddressBean.getUserProvince())
                        .add("orderUserName",mAddressBean.getUserName())
                        .add("note",mEdtBz.getText().toString())
                        .add("disCount",mDisId)

                        .build())
                .request(new HttpCallbackProxy<HttpData<PayMessageBean>>(GiftOrderActivity.this) {

                    @Override
                    public void onHttpSuccess(HttpData<PayMessageBean> data) {
                        super.onHttpSuccess(data);
                        if (data.getData() !=null){
                            Log.e("XLL","orderId:"+data.getData().getBusinessId());
                            // The order id is saved before payment is dispatched because payWeiXin
                            // puts it in extData and paySuccess passes it to the detail screen.
                            mOrderID = data.getData().getBusinessId();
                            // When the server reports a zero amount, no payment SDK is involved
                            // and success is shown at once.
                            if (data.getData().getZero()){
                                paySuccess();
                            }else {
                                if (mPayType.equals("WX")){
                                    payWeiXin(data.getData().getWxPayData());

                                }else if (mPayType.equals("ALI")){
                                    payAli(data.getData().getAliPayData());

                                }
                            }

                        }else {
                            // A reply with no data gets a failure toast, and no order id is
                            // stored.
                            showToast("生成订单失败");
                        }
                    }
                });
    }

    private void payWeiXin(PayMessageBean.WxPayData wxPayData) {
        // Copies the server's prepay fields into a PayReq and hands it to the WeChat app. sendReq
        // only sends the request, and this class does not handle WeChat's result.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayData.getAppid());
        PayReq request = new PayReq();
        // Tags the request with the order id, so an order id of "A1" gives "PRO*A1".
        request.extData =  "PRO*"+mOrderID;
        request.appId = wxPayData.getAppid();
        request.partnerId = wxPayData.getPartnerId();
        request.prepayId = wxPayData.getPrepayId();
        request.nonceStr = wxPayData.getNonceStr();
        request.timeStamp = wxPayData.getTimestamp();
        request.packageValue = wxPayData.getPackageVal();
        request.sign = wxPayData.getSign();
        api.sendReq(request);
    }

    //    ALI
    private void payAli(PayMessageBean.AliPayData aliPayData) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // then sent to mHandler for handling on the main thread.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(this );
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(aliPayData.getPayData(), true);
            Log.i("XLL==ALI=PAY:",result.toString());
            Message msg = new Message();
            // 8801: Alipay result message
            msg.what = 8801;
            msg.obj = result;
            // The message carries the raw result map, and handleMessage selects it by the same
            // 8801 code.
            mHandler.sendMessage(msg);
        };
        // 启动一个线程调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs where the dialog and toasts may be shown.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 8801) {
                // Wraps the result map so its status can be read as a string.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                // Any status other than "9000", including a cancel, shows the failure toast and
                // does not open the order.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (resultStatus.equals("9000")) {
                    paySuccess();

                } else {

                    showToast("支付失败");
                }
            }
        }
    };

    /**
     * Reached from a zero-amount order and from an Alipay status of "9000".
     */
    private void paySuccess() {
        BuySuccessDialogFragment buySuccessDialogFragment = new BuySuccessDialogFragment();
        buySuccessDialogFragment.show(getSupportFragmentManager(),"");
        // The success dialog is visible for 500 ms before it closes, also when the screen has
        // stopped by then. This activity then finishes and opens the order detail with mOrderID.
        mAfterPaySuccess = new Runnable() {
            @Override
            public void run() {
                buySuccessDialogFragment.dismissAllowingStateLoss();
                Intent intent = new Intent(GiftOrderActivity.this,GiftOrderDetailActivity.class);
                intent.putExtra("orderId",mOrderID);
                finish();
                startActivity(intent);
            }
        };
        // Posting on the decor view lets onDestroy cancel this Runnable through the same view.
        getWindow().getDecorView().postDelayed(mAfterPaySuccess,500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending post-payment Runnable so it cannot finish the activity or start the
        // detail screen after this screen is destroyed.
        getWindow().getDecorView().removeCallbacks(mAfterPaySuccess);
    }
}
