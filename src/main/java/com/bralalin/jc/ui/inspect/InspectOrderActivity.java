/*
 * Runs the order-and-pay screen for a single inspection item. It fills in the item from intent
 * extras and loads pre-order data, work times and the pet list, then re-quotes the total on the
 * server whenever the address, service, discount, report option or service code changes. A
 * sequence counter drops stale quotes, and mOrderPayPrice stays null while a quote is pending,
 * which blocks the pay button. Paying validates the form and posts the order. The reply either
 * finishes at once for a zero amount or hands off to WeChat or Alipay. The Alipay result returns
 * through mHandler, and paySuccess then moves on to a follow-up screen chosen by service type.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.OrderSelectListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.AddressBean;
import com.bralalin.jc.data.InspectOrderDiscount;
import com.bralalin.jc.data.InspectOrderService;
import com.bralalin.jc.data.PayMessageBean;
import com.bralalin.jc.data.PayResult;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.http.api.inspect.InspectOrderServiceApi;
import com.bralalin.jc.http.api.inspect.InspectOrderTotalPriceApi;
import com.bralalin.jc.http.api.inspect.InspectPayApi;
import com.bralalin.jc.http.api.inspect.InspectPreOrderApi;
import com.bralalin.jc.http.api.inspect.WorkTimeApi;
import com.bralalin.jc.http.api.pet.GetPetListApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.gift.BuySuccessDialogFragment;
import com.bralalin.jc.ui.my.AddressManagerActivity;
import com.bralalin.jc.utils.ButtonUtils;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.widget.DoorTimeUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Keeps the whole form state in fields that click handlers, text watchers and network callbacks
 * all read and write, so any new input that changes the price must also call getTotalPrice.
 */
public class InspectOrderActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mRlAddress;
    private TextView mTvTotal;
    private TextView mTvPay;
    private TextView mAddress;
    private TextView mTvAddress;
    private TextView mTvUserName;
    private TextView mTvUserPhone;
    private List<String> workTimes;
    private ImageView mIvGiftPic;
    private TextView mTvGiftName;
    private TextView mTvGiftPrice;
    private TextView mTvGiftType;
    private LinearLayout mLlPTBG;
    private ImageView mIvPTBG;
    private LinearLayout mLlZYBG;
    private ImageView mIvZYBG;
    private LinearLayout doorTimeLinear;
    private LinearLayout doorTimeSelect;
    private TextView doorTime;
    private EditText editServiceCode;
    private View doorTimeView;
    private RecyclerView mRcyService;
    private LinearLayout mLlSelectPet;
    private TextView mTvPetName;
    private EditText mEdtZZBX;
    private TextView mTvHasSale;
    private RecyclerView mRcyDis;
    private LinearLayout mLlAliPay;
    private ImageView mIvAliPay;
    private LinearLayout mLlWeChartPay;
    private ImageView mIvWeChartPay;
    private TextView mTvTip;

    /**
     * Item id from the "id" extra, sent as detectId in the pre-order, service, price and pay
     * requests.
     */
    private String mId;
    /**
     * Code of the tapped service row. It is null until a row is tapped and is reset to null each
     * time the service list is rebuilt, so quoting and paying wait for a fresh choice. The code
     * compares it with "SELF_TEST", "ON_SITE" and "ON_SITE_PRO".
     */
    private String mServiceType;
    /**
     * Discount id from the last tapped discount row; stays null when none is tapped and is sent
     * as-is in both price and pay requests.
     */
    private String mDisId;
    private Boolean isZXYJ = true;

    private AddressBean mAddressBean;
    private PetBean mCurrentPet;
    /**
     * Last total quoted by the server; cleared when a quote request starts, so the pay button
     * shows the "calculating" message until a matching reply arrives.
     */
    private String mOrderPayPrice;
    /**
     * Incremented by every quote request and captured in its callback; only the reply whose
     * captured value still equals this field is applied.
     */
    private int mPriceRequestSeq = 0;
    /**
     * Set by the two report rows; sent as boolean "pro" when quoting and as "1"/"0" in the pay
     * request.
     */
    private boolean mIsPro = false;
    /**
     * "" means no method picked, otherwise "ALI" or "WX"; read again when the order reply arrives
     * to pick the payment SDK.
     */
    private String mPayType = "";
    /**
     * businessId from the order reply; goes into the WeChat extData and into the "orderId" extra
     * of the next screen.
     */
    private String mOrderID;
    private DoorTimeUtils doorTimeUtils;
    /**
     * Closes the success dialog and moves on after a payment; taken off the queue when the screen
     * goes.
     */
    private Runnable mAfterPaySuccess;


    /**
     * Replaced by the pet-list reply and handed to the pet dialog when it opens, so a dialog
     * opened before the reply shows an empty list.
     */
    private List<PetBean> petBeanList = new ArrayList<>();
    private static int ADDRESSCODE = 1002;

    public static final String WX_FINISH = "WX_FINISH";
    /**
     * Copied from the pre-order reply. While false, service taps never show the door-time row, the
     * time picker does nothing and the pay check skips the time.
     */
    private boolean selectTime = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_order;
    }




    /**
     * Binds the views and attaches listeners. The lambda on doorTimeSelect reads workTimes and
     * doorTimeUtils, which are assigned later in this method, but it only runs on a tap after
     * initView has returned.
     */
    @Override
    protected void initView() {
        mTvTotal = findViewById(R.id.tv_total_price);
        mTvPay = findViewById(R.id.tv_pay);
        mRlAddress = findViewById(R.id.rl_address);
        mAddress = findViewById(R.id.address);
        mTvAddress = findViewById(R.id.tv_address);
        mTvUserName = findViewById(R.id.tv_user_name);
        mTvUserPhone = findViewById(R.id.tv_user_phone);
        mIvGiftPic = findViewById(R.id.iv_gift_pic);
        mTvGiftName = findViewById(R.id.tv_gift_name);
        mTvGiftPrice = findViewById(R.id.tv_gift_price);
        mTvGiftType = findViewById(R.id.tv_gift_type);
        mLlPTBG = findViewById(R.id.ll_ptbg);
        mIvPTBG = findViewById(R.id.iv_ptbg);
        mLlZYBG = findViewById(R.id.ll_zybg);
        mIvZYBG = findViewById(R.id.iv_zybg);
        doorTimeLinear = findViewById(R.id.door_time_liner);
        doorTimeView = findViewById(R.id.door_time_view);
        doorTimeSelect = findViewById(R.id.door_time_select);
        doorTime=findViewById(R.id.tv_pet_door_time);
        mRcyService = findViewById(R.id.rcy_service);
        mLlSelectPet = findViewById(R.id.ll_select_pet);
        mTvPetName = findViewById(R.id.tv_pet_name);
        mEdtZZBX = findViewById(R.id.edt_zzbx);
        mTvHasSale = findViewById(R.id.tv_has_sale);
        mRcyDis = findViewById(R.id.rcy_dis);
        mLlAliPay = findViewById(R.id.ll_ali_pay);
        mIvAliPay = findViewById(R.id.iv_ali_pay);
        mLlWeChartPay = findViewById(R.id.ll_wechat_pay);
        mIvWeChartPay = findViewById(R.id.iv_wechat_pay);
        mTvTip = findViewById(R.id.tv_tips);
        editServiceCode=findViewById(R.id.edt_service_code);

        editServiceCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the service code asks for a new quote; getTotalPrice itself
                // returns early without address or service, and older replies are discarded by the
                // sequence check.
                getTotalPrice();
            }
        });


        mTvPay.setOnClickListener(this);
        mRlAddress.setOnClickListener(this);
        mLlSelectPet.setOnClickListener(this);
        mLlAliPay.setOnClickListener(this);
        mLlWeChartPay.setOnClickListener(this);
        mLlPTBG.setOnClickListener(this);
        mLlZYBG.setOnClickListener(this);
        // The picker opens only when the pre-order reply allowed time selection and the work-time
        // list has loaded; otherwise the tap is silently ignored.
        doorTimeSelect.setOnClickListener(view -> {
            if (doorTimeUtils != null) {
                if(!selectTime){
                    return;
                }
                if(workTimes.size()==0){
                    return;
                }
                doorTimeUtils.initTime(workTimes);
                doorTimeUtils.initDate();
                doorTimeUtils.show();
            }
        });

        doorTimeUtils = new DoorTimeUtils(this);
        // ok writes the picked text into doorTime, which the pay check and the pay request both
        // read.
        doorTimeUtils.setDoorTimeClick(new DoorTimeUtils.DoorTimeClick() {
            @Override
            public void ok(String time) {
                doorTime.setText(time);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void failure(String failure) {
                showToast(failure);
            }
        });

        workTimes=new ArrayList<>();

    }

    @Override
    protected void initData() {
        // The four requests run independently. hasAddress(false, null) first puts up the
        // empty-address placeholder, which initAddress may replace once the pre-order reply
        // arrives.
        Intent intent = getIntent();

        String pic = intent.getStringExtra("pic");
        String name = intent.getStringExtra("name");
        String price = intent.getStringExtra("price");
        String place = intent.getStringExtra("place");
        mId = intent.getStringExtra("id");

        initInspectDetail(name, pic, price, place);
        hasAddress(false, null);
        getServiceTimes();
        getPetList();
        getPreMessage();

    }

    private void initInspectDetail(String name, String pic, String price, String place) {
        GlideEngine.getInstance().loadRoundImage(this, pic, mIvGiftPic, 5, R.mipmap.gift_load_bg);
        mTvGiftName.setText(name);
        // The list price passed in is shown with a ¥ prefix and also stands as the total until the
        // first server quote replaces it.
        mTvGiftPrice.setText("¥" + price);
        mTvGiftType.setText("采集部位：" + place);
        mTvTotal.setText("¥" + price);
    }

    /**
     * Unchecks both report rows so that exactly the row tapped next shows as checked.
     */
    private void clearSCBG() {
        mIvPTBG.setImageResource(R.mipmap.un_pay_check);
        mIvZYBG.setImageResource(R.mipmap.un_pay_check);
    }

    /**
     * Resets the payment choice to none before one method is marked, so only one checkmark shows.
     */
    private void clearFKFS() {
        mPayType = "";
        mIvAliPay.setImageResource(R.mipmap.un_pay_check);
        mIvWeChartPay.setImageResource(R.mipmap.un_pay_check);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both report rows change the price and re-quote; the payment rows below do not.
            case R.id.ll_ptbg:
                mIsPro = false;
                clearSCBG();
                mIvPTBG.setImageResource(R.mipmap.pay_check);
                getTotalPrice();
                break;
            case R.id.ll_zybg:
                mIsPro = true;
                clearSCBG();
                mIvZYBG.setImageResource(R.mipmap.pay_check);
                getTotalPrice();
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
            case R.id.rl_address:
                // The chosen address comes back through onActivityResult under ADDRESSCODE.
                startActivityForResult(new Intent(this, AddressManagerActivity.class), ADDRESSCODE);
                break;
            case R.id.ll_select_pet:
                SelectPetDialogFragment selectPetDialogFragment = new SelectPetDialogFragment();
                selectPetDialogFragment.setPetBeanList(petBeanList);
                selectPetDialogFragment.show(getSupportFragmentManager(), "");
                // The listener is attached after show() and fires on the user's choice. Only a
                // confirmed, non-null pet replaces mCurrentPet, so cancelling keeps the earlier
                // pick.
                selectPetDialogFragment.setSelectPetListener(new SelectPetDialogFragment.SelectPetListener() {
                    @Override
                    public void onClick(Boolean ok, PetBean bean) {
                        if (ok && bean != null) {
                            mCurrentPet = bean;
                            mTvPetName.setText(bean.getPetName());
                        }

                    }
                });
                break;

            case R.id.tv_pay:
                //下单
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Checks run in this order and stop at the first failure with a toast: address,
                // service, door time, payment method, then a finished quote.
                if (mAddressBean == null) {
                    showToast("请选择地址");
                    return;
                }
                if (mServiceType == null) {
                    showToast("请选择服务方式");
                    return;
                }
                // The time is required only for non-self-test services when time selection is on.
                // For example, ON_SITE with selectTime true and an empty doorTime shows the time
                // toast.
                if(!mServiceType.equals("SELF_TEST")){
                    if(selectTime){
                        if(doorTime.getText().toString().isEmpty()){
                            showToast("请选择服务时间");
                            return;
                        }
                    }
                }
                if (mPayType.equals("")) {
                    showToast("请选择支付方式");
                    return;
                }
                if (mOrderPayPrice == null) {
                    showToast(getString(R.string.cal_order_doing));
                    return;
                }
                getPayMessage();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only address-picker results with a non-null extras bundle and result_type 1 are used.
        // The "address" extra becomes mAddressBean, and then the service list is refetched for
        // that region, which clears the chosen service.
        if (requestCode == ADDRESSCODE) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                int result_type = extras.getInt("result_type");
                if (result_type == 1) {
                    mAddressBean = (AddressBean) data.getSerializableExtra("address");
                    getAddressService();
                    hasAddress(true, mAddressBean);
                }
            }
        }

    }


    private void getPreMessage() {
        // Handles the first reply that shapes the form.
        EasyHttp.get(this)
                .api(new InspectPreOrderApi().setId(mId))
                .request(new HttpCallbackProxy<HttpData<InspectPreOrderApi.Bean>>(this) {

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<InspectPreOrderApi.Bean> result) {
                        if (result.getData() != null) {
                            // selectTime is set before the service list is built, so its tap
                            // handler sees the right value.
                            selectTime=result.getData().isSelectTime();
                            // The address is applied before initServiceList, so the adapter's
                            // setHasAddress sees whether an address came back.
                            initAddress(result.getData().getAddress());
                            initServiceList(result.getData().getService());
                            initDisList(result.getData().getDis());
                            if(result.getData().getMsg()==null){
                                mTvTip.setVisibility(View.GONE);
                            }else{
                                mTvTip.setVisibility(View.VISIBLE);
                                mTvTip.setText(result.getData().getMsg());
                            }

                            // initServiceList has just set mServiceType to null, so this call
                            // returns without a request; quoting begins with the first service
                            // tap.
                            getTotalPrice();
                        }
                    }
                });
    }

    private void getServiceTimes() {
        EasyHttp.get(this)
                .api(new WorkTimeApi())
                .request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {}

                    @Override
                    public void onHttpSuccess(HttpData<List<String>> data) {
                        // The list is refilled in place, keeping the same object the picker lambda
                        // reads; a null reply leaves the old times.
                        if(data.getData()!=null){
                            workTimes.clear();
                            workTimes.addAll(data.getData());
                        }
                    }

                });
    }




    /**
     * Builds a fresh adapter each call, so any earlier row check and the chosen service are
     * dropped and the user must tap again.
     */
    private void initServiceList(List<InspectOrderService> data) {
        mServiceType = null;
        OrderSelectListAdapter serviceListAdapter = new OrderSelectListAdapter<>(this, data, 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        serviceListAdapter.setHasAddress(mAddressBean != null);
        mRcyService.setLayoutManager(manager);
        mRcyService.setAdapter(serviceListAdapter);

        serviceListAdapter.setListener(new OrderSelectListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                InspectOrderService service = (InspectOrderService) o;
                mServiceType = service.getCode();
                serviceListAdapter.setCheck(position);
                serviceListAdapter.notifyDataSetChanged();
                // The door-time row is toggled only when time selection is on. SELF_TEST hides it
                // and every other code shows it, and the pay check uses the same split.
                if(selectTime){
                    if(mServiceType.equals("SELF_TEST")){
                        doorTimeLinear.setVisibility(View.GONE);
                        doorTimeView.setVisibility(View.GONE);
                    }else{
                        doorTimeLinear.setVisibility(View.VISIBLE);
                        doorTimeView.setVisibility(View.VISIBLE);
                    }
                }
                getTotalPrice();
            }

        });

    }

    private void initDisList(List<InspectOrderDiscount> data) {

        // An empty discount list shows the tv_has_sale view and hides it otherwise; mDisId is not
        // reset here.
        if (data.isEmpty()) {
            mTvHasSale.setVisibility(View.VISIBLE);
        } else {
            mTvHasSale.setVisibility(View.GONE);
        }
        OrderSelectListAdapter serviceListAdapter = new OrderSelectListAdapter<>(this, data, 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcyDis.setLayoutManager(manager);
        mRcyDis.setAdapter(serviceListAdapter);

        serviceListAdapter.setListener(new OrderSelectListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                InspectOrderDiscount productTypeBean = (InspectOrderDiscount) o;
                mDisId = productTypeBean.getDisId();
                serviceListAdapter.setCheck(position);
                serviceListAdapter.notifyDataSetChanged();
                getTotalPrice();
            }

        });

    }

    /**
     * A null address or one with an empty userAddress is ignored, leaving the placeholder from
     * initData.
     */
    private void initAddress(AddressBean addressBean) {
        if (addressBean == null) {
            return;
        }
        if (addressBean.getUserAddress().isEmpty()) {
            return;
        }
        hasAddress(true, addressBean);

    }

    /**
     * Always overwrites mAddressBean, so the false branch also clears it to the null passed in;
     * the true branch needs a non-null bean.
     */
    private void hasAddress(Boolean hasAddress, AddressBean addressBean) {
        mAddressBean = addressBean;
        if (hasAddress) {
            mAddress.setText("收货地址");
            mTvAddress.setText(addressBean.getUserAddress());
            mTvUserName.setText(addressBean.getUserName());
            mTvUserPhone.setText(addressBean.getUserPhone());
        } else {
            mAddress.setText("");
            mTvAddress.setText("您还没有收货地址，快去添加吧");
            mTvUserName.setText("");
            mTvUserPhone.setText("");
        }
    }

    /**
     * A null reply keeps the current list, while an empty one swaps in a new empty list.
     */
    private void getPetList() {
        EasyHttp.get(this)
                .api(new GetPetListApi())
                .request(new HttpCallbackProxy<HttpData<List<PetBean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<PetBean>> result) {
                        if (result.getData() != null) {
                            if (!result.getData().isEmpty()) {
                                petBeanList = result.getData();
                            } else {
                                petBeanList = new ArrayList<>();
                            }
                        }

                    }
                });
    }

    /**
     * Requests a server-computed total from the current address, item, discount, report option,
     * service and service code.
     */
    private void getTotalPrice() {
        if (mAddressBean == null) {
            return;
        }
        if (mServiceType == null) {
            return;
        }
        // codeStr stays null only when the EditText returns no Editable; otherwise an empty field
        // is sent as an empty string.
        String codeStr=null;
        if(editServiceCode.getText()!=null){
            codeStr=editServiceCode.getText().toString();
            Log.e("aaaa",codeStr);
        }
        // For example, if quotes 3 and 4 are both in flight, the reply to 3 finds the counter at 4
        // and is dropped, whenever it arrives.
        final int requestSeq = ++mPriceRequestSeq;
        EasyHttp.post(this)
                .api(new InspectOrderTotalPriceApi())
                .body(new BodyGenerator()
                        .add("address", mAddressBean)
                        .add("detectId", mId)
                        .add("discount", mDisId)
                        .add("pro", mIsPro)
                        .add("serviceType", mServiceType)
                        .add("serviceCode", codeStr)
                        .build())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        if (requestSeq != mPriceRequestSeq) {
                            return;
                        }
                        mTvTotal.setText("¥" + result.getData());
                        mOrderPayPrice = result.getData();
                    }

                    // Each start clears the price and shows the calculating label. A request that
                    // then fails leaves mOrderPayPrice null, and paying stays blocked until a
                    // later quote succeeds.
                    @Override
                    public void onHttpStart(Call call) {
                        mTvTotal.setText(getString(R.string.cal_order));
                        mOrderPayPrice = null;
                    }

                });
    }

    /**
     * Reads mAddressBean without a null check, so it must run after an address is set, as in
     * onActivityResult.
     */
    private void getAddressService() {
        EasyHttp.post(this)
                .api(new InspectOrderServiceApi())
                .body(new BodyGenerator()
                        .add("province", mAddressBean.getUserProvince())
                        .add("city", mAddressBean.getUserCity())
                        .add("area", mAddressBean.getUserArea())
                        .add("detectId", mId)
                        .build())
                .request(new HttpCallbackProxy<HttpData<List<InspectOrderService>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<InspectOrderService>> result) {
                        // Rebuilding the list clears mServiceType, so the total is not re-quoted
                        // until a service is tapped again.
                        initServiceList(result.getData());
                    }

                });
    }

    /**
     * Sends the whole form as it stands at tap time. petId is null without a chosen pet, doorTime
     * is sent even for self-test (possibly empty), and orderPayPrice is the last accepted quote.
     */
    private void getPayMessage() {
        EasyHttp.post(this)
                .api(new InspectPayApi())
                .body(new BodyGenerator()
                        .add("detectId", mId)
                        .add("disId", mDisId)
                        .add("isPro", mIsPro ? "1" : "0")
                        .add("orderProvince", mAddressBean.getUserProvince())
                        .add("orderAddress", mAddressBean.getUserAddress())
                        .add("orderArea", mAddressBean.getUserArea())
                        .add("orderCity", mAddressBean.getUserCity())
                        .add("orderPayType", mPayType)
                        .add("orderPhone", mAddressBean.getUserPhone())
                        .add("orderService", mServiceType)
                        .add("orderUserName", mAddressBean.getUserName())
                        .add("petId", mCurrentPet == null ? null : mCurrentPet.getId())
                        .add("orderPayPrice", mOrderPayPrice)
                        .add("petSymptom", mEdtZZBX.getText().toString())
                        .add("doorTime", doorTime.getText().toString())
                        .add("orderRecomCode", editServiceCode.getText()==null?"":editServiceCode.getText().toString())
                        .build())
                .request(new HttpCallbackProxy<HttpData<PayMessageBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<PayMessageBean> result) {
                        super.onHttpSuccess(result);
                        if (result.getData() != null) {
                            mOrderID = result.getData().getBusinessId();
                            // When the server flags a zero amount, no payment SDK is started and
                            // the success flow runs at once.
                            if (result.getData().getZero()) { //支付金额为0
                                paySuccess();
                            } else {
                                // mPayType is read when the reply arrives, so a method changed
                                // after tapping pay decides which SDK opens.
                                if (mPayType.equals("WX")) {
                                    payWeiXin(result.getData().getWxPayData());
                                } else if (mPayType.equals("ALI")) {
                                    payAli(result.getData().getAliPayData());
                                }
                            }
                        } else {
                            showToast("生成订单失败");
                        }

                    }
                });
    }

    /**
     * Builds a WeChat PayReq entirely from server-signed fields. extData joins a prefix, service
     * code and order id, for example "DETECT*ON_SITE*" followed by mOrderID. The outcome is not
     * returned here; onNewIntent with a true "success" extra starts paySuccess.
     */
    private void payWeiXin(PayMessageBean.WxPayData wxPayData) {
        //微信支付
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxPayData.getAppid());
        PayReq request = new PayReq();
        request.extData = "DETECT*" + mServiceType + "*" + mOrderID;
        request.appId = wxPayData.getAppid();
        request.partnerId = wxPayData.getPartnerId();
        request.prepayId = wxPayData.getPrepayId();
        request.nonceStr = wxPayData.getNonceStr();
        request.timeStamp = wxPayData.getTimestamp();
        request.packageValue = wxPayData.getPackageVal();
        request.sign = wxPayData.getSign();
        msgApi.sendReq(request);
    }

    private final static int SDK_PAY_FLAG = 8801;
    /**
     * Created with the no-argument Handler constructor during construction, so it is bound to the
     * looper of the thread that builds the activity, and Alipay results are handled there rather
     * than on the pay thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by payV2; any status other than the success code
                    // only shows a failure toast and leaves the order screen open.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    if (resultStatus.equals("9000")) {
                        paySuccess();
                    } else {
                        showToast("支付失败");
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends. Its result is therefore sent back as an
     * SDK_PAY_FLAG message, so paySuccess and toasts run through mHandler.
     */
    private void payAli(PayMessageBean.AliPayData aliPayData) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(InspectOrderActivity.this);
            Map<String, String> result = alipay.payV2(aliPayData.getPayData(), true);
            Log.i("XLL==ALI=PAY:", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };


        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Shows the success dialog, then after 500 ms dismisses it. SELF_TEST then finishes this
     * screen and opens the express screen, while ON_SITE and ON_SITE_PRO open the on-site screen,
     * each with "orderId". Any other code only dismisses the dialog.
     */
    private void paySuccess() {
        BuySuccessDialogFragment buySuccessDialogFragment = new BuySuccessDialogFragment();
        buySuccessDialogFragment.show(getSupportFragmentManager(), "");
        mAfterPaySuccess = new Runnable() {
            @Override
            public void run() {
                buySuccessDialogFragment.dismissAllowingStateLoss();
                switch (mServiceType) {
                    case "SELF_TEST":
                        Intent intent1 = new Intent(InspectOrderActivity.this, InspectExpressageActivity.class);
                        intent1.putExtra("orderId", mOrderID);
                        finish();
                        startActivity(intent1);
                        break;
                    case "ON_SITE":
                    case "ON_SITE_PRO":
                        Intent intent2 = new Intent(InspectOrderActivity.this, InspectOnSiteActivity.class);
                        intent2.putExtra("orderId", mOrderID);
                        finish();
                        startActivity(intent2);
                        break;
                }

            }
        };
        // The runnable is kept in a field so onDestroy can remove it if the screen is gone before
        // the delay ends.
        getWindow().getDecorView().postDelayed(mAfterPaySuccess, 500);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().removeCallbacks(mAfterPaySuccess);
        if (doorTimeUtils != null) {
            doorTimeUtils.destroy();
        }
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        // Re-entry with a true "success" extra runs the same success flow as an in-app payment;
        // other intents are ignored.
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.getBooleanExtra("success", false)) {
                paySuccess();
            }
        }
    }
}
