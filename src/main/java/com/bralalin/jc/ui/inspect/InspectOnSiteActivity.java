/*
 * Shows one on-site inspection order as a map on top and a draggable bottom sheet below, with
 * order, pet, doctor, hospital and progress-step details. initData reads the order id from the
 * launching Intent, sets up the step list and requests the order detail. The success callback
 * fills the sheet and geocodes the order address into the receive marker, and for the accepted and
 * on-site states it also fetches the inspector's track. Markers are rendered from an inflated
 * layout into a bitmap after a 500 ms delay. After another 500 ms the camera moves, using the
 * shared sendPoint and receivePoint fields. The map view's lifecycle is forwarded from onResume,
 * onPause and onDestroy.
 */
package com.bralalin.jc.ui.inspect;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.SMJCStepListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.inspect.InspectJCYAddressListApi;
import com.bralalin.jc.http.api.inspect.MyInspectOrderDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.my.KFActivity;
import com.bralalin.jc.ui.my.RemmendUploadActivity;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.utils.TimeUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick serves the back button, the report link, the phone row and both customer-service
 * rows; the recommendation row has its own lambda listener.
 */
public class InspectOnSiteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to null in onDestroy right after its own onDestroy is forwarded; the location listener
     * checks it against null before use.
     */
    private TextureMapView mMapView = null;

    //百度地图控件
    private BaiduMap mBaiduMap;
    //定位
    private LocationClient mLocationClient;

    private ImageView mIvBack;
    private LinearLayout mLlKf;
    private RecyclerView mRcySteps;
    private RelativeLayout mRlReport;
    private TextView mTvCheckReport;
    private NestedScrollView mBottomSheet;

    private ImageView mIvGiftPic;
    private TextView mTvGiftName;
    private TextView mTvGiftType;
    private TextView mTvGiftTime;
    private RelativeLayout mRlDocMessage;
    private ImageView mIvDocIcon;
    private TextView mTvDocName;
    private TextView mTvDocGood;
    private LinearLayout mLlPhone;
    private LinearLayout mLlCYC;
    private TextView mTvCYType;
    /**
     * Set only when the order detail carries a report id, and passed as the "id" extra when the
     * report screen is opened.
     */
    private String mReportId;

    private GeoCoder mSearchStart;
    /**
     * Geocoder for the order address; getEndPoint destroys any previous instance before creating a
     * new one, and onDestroy destroys the last one.
     */
    private GeoCoder mSearchEnd;

    /**
     * Latest point of the inspector's track; set in the doc branch of addPointView and always
     * included in the camera bounds.
     */
    private LatLng sendPoint;
    /**
     * Geocoded order address; stays null until a geocode succeeds, which decides whether the
     * inspector marker shows a distance and whether the bounds cover two points.
     */
    private LatLng receivePoint;

    private String mOrderId;

    private TextView orderNum;
    private TextView payType;
    private TextView doorTime;
    private TextView petName;
    private TextView petSym;
    /**
     * Starts empty and is filled only when the detail has a doctor; without one, the dialer gets a
     * bare "tel:" URI.
     */
    private String phoneNumber = "";
    private View hospitalView;
    private LinearLayout hospitalLinear;
    private LinearLayout doorLinear;
    private View doorLinearFg;
    private TextView hospitalName;
    private TextView doctorPetName;
    private TextView doctorPetAge;

    private LinearLayout remmend;

    /**
     * Both fields are filled from the detect part of the order detail and forwarded to the
     * recommendation upload screen.
     */
    private String detectName;
    private String detectPic;

    /**
     * Created empty in initAdapter; its contents are replaced by setList once the order detail
     * arrives.
     */
    private SMJCStepListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_on_site;
    }

    @Override
    protected void initView() {

        // All views are looked up here, before initData runs any request whose callbacks write to
        // them.
        mMapView = findViewById(R.id.map_t);
        mIvBack = findViewById(R.id.iv_back);
        mLlKf = findViewById(R.id.ll_kf);
        mRlReport = findViewById(R.id.rl_report);
        mTvCheckReport = findViewById(R.id.tv_check_report);
        mBottomSheet = findViewById(R.id.bottom_sheet);

        mRlDocMessage = findViewById(R.id.rl_doc_message);
        mIvDocIcon = findViewById(R.id.iv_doc_icon);
        mTvDocName = findViewById(R.id.tv_doc_name);
        mTvDocGood = findViewById(R.id.tv_doc_good);
        mLlPhone = findViewById(R.id.ll_phone);
        mLlCYC = findViewById(R.id.ll_cyc);
        mIvGiftPic = findViewById(R.id.iv_gift_pic);
        mTvGiftType = findViewById(R.id.tv_gift_type);
        mTvGiftName = findViewById(R.id.tv_gift_name);
        mTvCYType = findViewById(R.id.tv_cj_type);
        mTvGiftTime = findViewById(R.id.tv_gift_time);
        doorTime = findViewById(R.id.door_time);
        doorLinear = findViewById(R.id.door_linear);
        doorLinearFg = findViewById(R.id.door_view_fg);
        payType = findViewById(R.id.pay_type);
        orderNum = findViewById(R.id.order_num);
        petName = findViewById(R.id.order_pet);
        petSym = findViewById(R.id.pay_symptom);
        mRcySteps = findViewById(R.id.rcy_steps);
        hospitalView = findViewById(R.id.order_hospital_view);
        hospitalLinear = findViewById(R.id.order_hospital);
        hospitalName = findViewById(R.id.hospital_name);
        doctorPetName = findViewById(R.id.doctor_pet_name);
        doctorPetAge = findViewById(R.id.doctor_pet_age);
        remmend = findViewById(R.id.ll_remmend);

        mIvBack.setOnClickListener(this);
        mTvCheckReport.setOnClickListener(this);
        mLlKf.setOnClickListener(this);
        mLlPhone.setOnClickListener(this);

        mLlCYC.setOnClickListener(this);

        // Hides the map's built-in zoom buttons.
        mMapView.showZoomControls(false);

        // Forwards the detect picture, detect name and order id to the recommendation upload
        // screen.
        remmend.setOnClickListener(view -> {
            Intent intentRemmend = new Intent(this, RemmendUploadActivity.class);
            intentRemmend.putExtra("detectPic",detectPic);
            intentRemmend.putExtra("detectName",detectName);
            intentRemmend.putExtra("orderId",mOrderId);
            startActivity(intentRemmend);
        });

        initSheetBehavior();
    }

    /**
     * Sizes the sheet and the map from the screen height. For a 2000 px screen the sheet is 1400
     * px tall (70%), its peek height is 700 px (35%), and the map starts at 700 px to match the
     * expanded state set at the end.
     */
    private void initSheetBehavior() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        final BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from(mBottomSheet);
        ViewGroup.LayoutParams params = mBottomSheet.getLayoutParams();
        // The sheet's height is fixed at 70% of the screen, so when expanded it covers part of the
        // map area.
        params.height = (int) (height * 0.7);
        mBottomSheet.requestLayout();


        // The peek height and the first map height share the same 35% value; this matches the map
        // height that onSlide computes at offset 1.
        int showHeight = (int) (height * 0.35);
        mBehavior.setPeekHeight(showHeight);
        CoordinatorLayout.LayoutParams mapParams = (CoordinatorLayout.LayoutParams) mMapView.getLayoutParams();
        mapParams.height = showHeight;
        mMapView.setLayoutParams(mapParams);
        // The sheet opens expanded, which is why the map starts at the smaller 35% height and not
        // the collapsed 70%.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {

            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // Slide offsets outside 0..1 occur while the sheet moves below its peek height;
                // they are ignored, so the map never grows past 70% or shrinks below 35%.
                if (v<=1.0&&v>=0) {
                    int myHeight = height;
                    CoordinatorLayout.LayoutParams mapParams = (CoordinatorLayout.LayoutParams) mMapView.getLayoutParams();
                    // Blends linearly from 70% of the screen at offset 0 (collapsed) to 35% at
                    // offset 1 (expanded). For a 2000 px screen at offset 0.5 this gives
                    // 2000*0.5*0.35 + 0.5*2000*0.7 = 350 + 700 = 1050 px.
                    mapParams.height = (int) (myHeight * v * 0.35 + (1 - v) * myHeight * 0.7);
                    mMapView.setLayoutParams(mapParams);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The order id is required: both the detail request and the track request send it, and the
        // recommendation screen receives it.
        mOrderId = getIntent().getStringExtra("orderId");
        // The map handle must be taken before getOrderDetail, because the callbacks add overlays
        // and move the camera through it.
        mBaiduMap = mMapView.getMap();
        initAdapter();
        getOrderDetail();
    }

    @Override
    protected void onResume() {
        // The map view resumes before the superclass; onPause pauses it first in the same way.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        //停止定位
        if (mLocationClient != null) {
            // The location client exists only after initMapLocation has run, hence the null check.
            mLocationClient.stop();
        }
        // The geocoder is destroyed and cleared so no listener outlives the screen.
        if (mSearchEnd != null) {
            mSearchEnd.destroy();
            mSearchEnd = null;
        }
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // The map view is destroyed and dropped before super.onDestroy; delayed marker and camera
        // runnables posted earlier go through mBaiduMap, not mMapView.
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the recommendation row is not listed because it has
        // its own listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_kf:
                // Any exception from the chat SDK falls back to the in-app customer service
                // screen, so the tap always opens something.
                try {
                    String appId = "YOUR_WECHAT_APP_ID";
                    // 通过WXAPIFactory工厂获取IWXAPI的实例
                    IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
                    // The customer-service chat request is sent only when the installed client
                    // reports support at or above this level; otherwise the in-app screen opens.
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        // 打开客服会话界面
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                        api.sendReq(req);
                    } else {
                        startActivity(new Intent(this, KFActivity.class));
                    }
                } catch (Exception e) {
                    startActivity(new Intent(this, KFActivity.class));
                }
                break;
            case R.id.tv_check_report:
                Intent intent = new Intent(this, InspectReportDetailActivity.class);
                intent.putExtra("id", mReportId);
                startActivity(intent);
                break;
            case R.id.ll_phone:
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(phoneIntent);
                break;
            // Same flow as the ll_kf case: chat request when the client level allows it, otherwise
            // or on any exception the in-app screen.
            case R.id.ll_cyc:
                try {
                    String appId = "YOUR_WECHAT_APP_ID";
                    // 通过WXAPIFactory工厂获取IWXAPI的实例
                    IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        // 打开客服会话界面
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                        api.sendReq(req);
                    } else {
                        startActivity(new Intent(this, KFActivity.class));
                    }
                } catch (Exception e) {
                    startActivity(new Intent(this, KFActivity.class));
                }
                break;
        }
    }

    /**
     * Wires the step list into the sheet with a vertical layout.
     */
    private void initAdapter() {
        adapter = new SMJCStepListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        mRcySteps.setLayoutManager(layout);
        mRcySteps.setAdapter(adapter);
        // Nested scrolling is turned off so the steps scroll as part of the enclosing
        // NestedScrollView sheet rather than separately.
        mRcySteps.setNestedScrollingEnabled(false);
        mRcySteps.setHasFixedSize(true);
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        // Requests the order detail for mOrderId; every field on the sheet and the first marker
        // are driven from this one response.
        EasyHttp.get(this)
                .api(new MyInspectOrderDetailApi().setOrder(mOrderId))
                .request(new HttpCallbackProxy<HttpData<MyInspectOrderDetailApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<MyInspectOrderDetailApi.Bean> result) {
                        // A response without data leaves the whole sheet in its layout defaults.
                        if (result.getData() != null) {
                            // The report row and the recommendation row depend on the report id;
                            // the recommendation row is shown only when a report exists and isEva
                            // is true.
                            if (result.getData().getReportId() != null) {
                                mReportId = result.getData().getReportId();
                                mRlReport.setVisibility(View.VISIBLE);
                                if(result.getData().isEva()){
                                    remmend.setVisibility(View.VISIBLE);
                                }else{
                                    remmend.setVisibility(View.GONE);
                                }
                            } else {
                                remmend.setVisibility(View.GONE);
                                mRlReport.setVisibility(View.GONE);
                            }
                            // With a doctor present, the doctor row gets a round avatar with a
                            // fallback image, the doctor's name, and the number used by the phone
                            // row.
                            if (result.getData().getSurUser() != null) {
                                //当前医生信息栏显示
                                mRlDocMessage.setVisibility(View.VISIBLE);
                                GlideEngine.getInstance()
                                        .loadCircle(InspectOnSiteActivity.this,
                                                result.getData().getSurUser().getUserPic(),
                                                mIvDocIcon,
                                                R.mipmap.doc_icon_w);
                                mTvDocName.setText(result.getData().getSurUser().getName());
                                phoneNumber = result.getData().getSurUser().getPhoneAll();
                            } else {
                                //医生信息栏不展示
                                mRlDocMessage.setVisibility(View.GONE);
                            }
                            // Picture and name are kept for the recommendation screen as well as
                            // shown in the sheet.
                            detectPic = result.getData().getJcDetect().getDetectPic();
                            detectName = result.getData().getJcDetect().getDetectName();
                            GlideEngine.getInstance()
                                    .loadPhotoBack(InspectOnSiteActivity.this,
                                            result.getData().getJcDetect().getDetectPic(),
                                            mIvGiftPic);

                            // A serviceName from the server wins; otherwise the service code maps
                            // to a fixed label, and an unknown or null code leaves the label
                            // empty.
                            String cyType = "";
                            if (result.getData().getServiceName() != null) {
                                //新定义的类型名字
                                cyType = result.getData().getServiceName();
                            } else {
                                if (result.getData().getOrderService() != null) {
                                    switch (result.getData().getOrderService()) {
                                        case "SELF_TEST":
                                            cyType = "自行采样-邮寄";
                                            break;
                                        case "ON_SITE":
                                            cyType = "上门采样-普通服务";
                                            break;
                                        case "ON_SITE_PRO":
                                            cyType = "上门采样-专家服务";
                                            break;
                                    }
                                }
                            }
                            // For the DOCTOR service the door-time row and its divider are hidden;
                            // nothing here makes them visible again.
                            if ("DOCTOR".equals(result.getData().getOrderService())) {
                                doorLinear.setVisibility(View.GONE);
                                doorLinearFg.setVisibility(View.GONE);
                            }

                            mTvCYType.setText(cyType);
                            // A status name from the server is used as-is for both the sheet and
                            // the marker; otherwise the status code picks both texts below.
                            String status = "";
                            if (result.getData().getOrderStatusName() != null) {
                                status = result.getData().getOrderStatusName();
                                //地理编码 标记文字为订单状态
                                getEndPoint(result.getData().getOrderCity(), result.getData().getOrderArea() + result.getData().getOrderAddress(), status, true);
                            } else {
                                // Each known status code geocodes the order address with its own
                                // marker text. The accepted and on-site states show a waiting
                                // text, skip the send flag and also load the inspector's track. An
                                // unknown code leaves the status empty and draws no marker.
                                if (result.getData().getOrderStatus() != null) {
                                    switch (result.getData().getOrderStatus()) {
                                        case "COMPLETE":
                                            //检测完成
                                            status = "检测已完成";
                                            getEndPoint(result.getData().getOrderCity(), result.getData().getOrderArea() + result.getData().getOrderAddress(), "检测已完成", true);
                                            break;
                                        case "EXP_DOING":
                                            //正在检测
                                            status = "正在检测";
                                            getEndPoint(result.getData().getOrderCity(), result.getData().getOrderArea() + result.getData().getOrderAddress(), "正在检测", true);
                                            break;
                                        case "ON_SITE_ING":
                                            //正在上门
                                            status = "正在上门采样";
                                            getEndPoint(result.getData().getOrderCity(), result.getData().getOrderArea() + result.getData().getOrderAddress(), "等待医生上门中..", false);
                                            //获取位置轨迹
                                            getJCYAddressList("正在上门");
                                            break;
                                        case "ON_SITE_ACCEPT":
                                            //已接单
                                            status = "已接单";
                                            getEndPoint(result.getData().getOrderCity(), result.getData().getOrderArea() + result.getData().getOrderAddress(), "等待医生上门中..", false);
                                            //获取位置轨迹
                                            getJCYAddressList("已接单");
                                            break;
                                        case "DOCTOR":
                                            status = "待采样";
                                            getEndPoint(result.getData().getOrderCity(), result.getData().getOrderArea() + result.getData().getOrderAddress(), "待采样", true);
                                            break;
                                        case "ON_SITE_COM":
                                            status = "采样完成";
                                            getEndPoint(result.getData().getOrderCity(), result.getData().getOrderArea() + result.getData().getOrderAddress(), "采样完成", true);
                                            break;
                                        case "ON_SITE_ORDER":
                                            status = "检测员正在接单";
                                            getEndPoint(result.getData().getOrderCity(), result.getData().getOrderArea() + result.getData().getOrderAddress(), "等待医生接单中..", true);
                                            break;
                                    }
                                }
                            }
                            // These fields are set whatever the status branch did, so the sheet
                            // fills even if no marker is drawn.
                            mTvGiftName.setText(result.getData().getJcDetect().getDetectName());
                            mTvGiftType.setText(status);
                            mTvGiftTime.setText(result.getData().getCreateTime());
                            // Replaces the adapter's empty starting list with the order's steps.
                            adapter.setList(result.getData().getSteps());
                            petName.setText(result.getData().getPetName());
                            petSym.setText(result.getData().getPetSymptom());
                            orderNum.setText(result.getData().getOrderNum());
                            // Any pay type other than "WX", including null, shows the second
                            // payment label.
                            payType.setText("WX".equals(result.getData().getOrderPayType())?"微信支付":"支付宝支付");
                            // A null or empty door time is shown as the fallback "as soon as
                            // possible" text.
                            doorTime.setText((result.getData().getDoorTime()!=null&&!result.getData().getDoorTime().isEmpty())?result.getData().getDoorTime():"尽快上门");

                            // The hospital block appears only for a non-blank hospital name;
                            // whitespace-only names hide it together with its divider.
                            if(result.getData().getHospital()!=null&&result.getData().getHospital().trim().length()>0){
                                hospitalView.setVisibility(View.VISIBLE);
                                hospitalLinear.setVisibility(View.VISIBLE);
                                hospitalName.setText(result.getData().getHospital());
                                doctorPetName.setText(result.getData().getDoctorPetName());
                                doctorPetAge.setText(result.getData().getDoctorPetAge());
                            }else{
                                hospitalView.setVisibility(View.GONE);
                                hospitalLinear.setVisibility(View.GONE);
                            }

                        }

                    }
                });
    }

    /**
     * 获取位置轨迹并绘制到地图
     */
    private void getJCYAddressList(String text) {
        // Logs the current time under the XLL tag before the track request.
        Log.e("XLL","time:"+TimeUtil.getCurrentDateTime());
        // Fetches the inspector's recorded positions for this order; the text passed in is carried
        // through to the marker label.
        EasyHttp.get(this)
                .api(new InspectJCYAddressListApi().setOrder(mOrderId).setTime(null))
                .request(new HttpCallbackProxy<HttpData<List<InspectJCYAddressListApi.Bean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<InspectJCYAddressListApi.Bean>> result) {
                        // A null list draws nothing; a non-null list goes to setDocPoint for the
                        // marker and line.
                        if (result.getData() != null) {
                            setDocPoint(result.getData(), text);
                        }
                    }
                });
    }

    /**
     * 获取地图权限
     */
    private void getGPSPermission() {
        // Asks for coarse and fine location together. Location starts only when both are granted;
        // a partial grant shows a hint toast.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            showToast("开启定位权限可以更好得为您服务");
                        } else {
                            initMapLocation();
                        }
                    }
                });
    }

    /**
     * 地图定位监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && mMapView != null) {
            }
        }
    }

    /**
     * 初始化定位
     */
    private void initMapLocation() {
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // The my-location layer is switched on before the client is created; the client is
        // configured for GPS, bd09ll coordinates and a 10 s request interval.
        try {
            //new一个LocationClient，实现百度地图定位
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            Log.e("XLL", "InspectExpressageActivity:" + e.toString());
        }
        // bd09ll is the same coordinate type as the LatLng values the map overlays here use.
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);
        //可选，设置返回经纬度坐标类型，默认bd09ll
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(10000);
        //设置locationClientOption
        mLocationClient.setLocOption(option);

        // The listener is registered before start so the first fix reaches it.
        MyLocationListener myLB = new MyLocationListener();
        mLocationClient.registerLocationListener(myLB);
        //开始定位
        mLocationClient.start();
    }

    /**
     * 地理编码 获取订单地址坐标
     */
    private void getEndPoint(String city, String address, String text, boolean send) {
        //创建GeoCoder实例对象
        if (mSearchEnd != null) {
            // Each call replaces the previous geocoder, so at most one address lookup is held at a
            // time.
            mSearchEnd.destroy();
        }
        // The instance is kept in the field so onDestroy can release it.
        mSearchEnd = GeoCoder.newInstance();
        //地理编码结果监听
        OnGetGeoCoderResultListener listener_1 = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // On a failed lookup no receive marker is drawn and receivePoint keeps its earlier
                // value, which is null on the first load.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址有问题时，找不到地址
                    Log.e("GeoCode", "没有检索到结果");
                } else {
                    //获取经纬度
                    double latitude = result.getLocation().latitude;
                    // The coordinates come back in the map's coordinate type and go straight into
                    // the receive marker.
                    double longitude = result.getLocation().longitude;

                    // Logs the geocoded latitude and longitude under the GeoCode tag.
                    Log.i("GeoCode", "纬度：" + latitude + ", 经度：" + longitude);

                    //起点
                    addPointView(latitude, longitude, text, false, send);

                }
            }

            // Reverse geocoding is not requested here, so this callback has nothing to do.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        };
        //设置地理编码结果回调
        mSearchEnd.setOnGetGeoCodeResultListener(listener_1);
        //发起地理编码请求
        mSearchEnd.geocode(new GeoCodeOption().address(address).city(
                city));
    }

    /**
     * 绘制医生线路图
     */
    private void setDocPoint(List<InspectJCYAddressListApi.Bean> resultBeanList, String text) {
        // Turns each track entry into a LatLng, puts a marker at the last one and joins them with
        // a dotted line. For an address of "116.40,39.91" the parts are split[0] = 116.40 as
        // longitude and split[1] = 39.91 as latitude.
        List<LatLng> pointListLatlng = new ArrayList<>();
        for (int i = 0; i < resultBeanList.size(); i++) {
            String address = resultBeanList.get(i).getAddress();
            // 地址格式为 "经度,纬度"
            String[] split = address.split(",");
            double latitude = Double.parseDouble(split[1]);
            double longitude = Double.parseDouble(split[0]);
            LatLng latLng = new LatLng(latitude, longitude);
            pointListLatlng.add(latLng);
            // Only the last entry, taken as the newest, gets a marker with the status text;
            // earlier entries feed the line only.
            if (i == (resultBeanList.size() - 1)) {
                //地图上只显示最新一点
                addPointView(latitude, longitude, text, true, false);
            }
        }
        // A line needs at least two points. One point yields only the marker, and an empty list
        // yields nothing.
        if (pointListLatlng.size() > 1) {
            //绘制轨迹线
            PolylineOptions ooPolyline = new PolylineOptions().
                    width(10).
                    color(getResources().getColor(R.color.appColor)).
                    points(pointListLatlng);
            // addOverlay returns a generic overlay; the cast to Polyline is what allows the dotted
            // style to be set.
            Polyline mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
            mPolyline.setDottedLine(true); //虚线
        }
    }

    /**
     * 添加点位
     */
    private void addPointView(Double latitude, Double longitude, String text, boolean doc, boolean send) {
        // doc chooses the inspector marker, which stores sendPoint, adds a distance label and fits
        // the camera to both points. The other branch stores receivePoint and centres on it. Both
        // camera moves wait 500 ms, so they come after the marker's own delayed drawing.
        if (doc) {
            //获取终点坐标
            sendPoint = new LatLng(latitude, longitude);
            String distance = "";
            // The distance is measured to receivePoint, which only the geocode callback for the
            // order address sets. Until it is set, the label shows only the status text.
            if (receivePoint != null) {
                // For a 1234.6 m gap the label becomes "1235米 | " followed by the status text.
                distance = calculateDistance(sendPoint, receivePoint);
                distance = distance + "米 | ";
            }
            // The inspector marker uses the fixed green icon; the doc flag keeps the user avatar
            // out of it.
            addMarkerWithTextAndLeftImage(sendPoint, distance + text, R.mipmap.doc_icon_green, doc);
            //移动到中心点
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fits the view to the inspector and, if known, the order address.
                    changeMapShow();
                }
            }, 500);
        } else {
            //获取起点坐标
            receivePoint = new LatLng(latitude, longitude);
            // The order address marker carries the status text alone, with no distance.
            addMarkerWithTextAndLeftImage(receivePoint, text, R.mipmap.receive_point, doc);
            //移动到中心点
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Centres on the order address at zoom 18.
                    moveToPoint();
                }
            }, 500);
        }
    }

    /**
     * Builds a marker icon from the custom layout. The view is never attached to a window, so
     * after 500 ms it is measured unconstrained, laid out at that size, drawn into an ARGB_8888
     * bitmap and added as a marker. Each call adds a new overlay and never removes earlier ones.
     */
    public void addMarkerWithTextAndLeftImage(LatLng point, String text, int imagSource, boolean doc) {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View customView = inflater.inflate(R.layout.custom_marker_with_end_text, null);

        TextView markerText = customView.findViewById(R.id.tv_marker);
        ImageView pointImage = customView.findViewById(R.id.iv_point);

        markerText.setText(text);
        // The doc marker takes the given resource. The other marker shows the signed-in user's
        // stored avatar, loaded as a circle with a placeholder. The snapshot 500 ms later shows
        // whatever that load has drawn by then.
        if (doc) {
            pointImage.setImageResource(imagSource);
        } else {
            String icon = SharedPreferencesUtil.getString(Constant.USER_ICON, "");
            GlideEngine.getInstance().loadCircle(this, icon, pointImage, R.mipmap.icon_load_bg);
        }

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Passing 0 for both specs means UNSPECIFIED, so the view takes its natural size;
                // that size becomes the bitmap size.
                customView.measure(0, 0);
                customView.layout(0, 0, customView.getMeasuredWidth(),
                        customView.getMeasuredHeight());
                Bitmap bitmap = Bitmap.createBitmap(customView.getMeasuredWidth(),
                        customView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                customView.draw(canvas);
                // The anchor 0.5, 0.75 puts the point at the horizontal centre, three quarters of
                // the way down the bitmap. zIndex 2 draws it above lower overlays.
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

                //定义MarkerOptions对象
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(point)
                        .icon(descriptor)
                        .perspective(true)
                        .flat(true)
                        .anchor(0.5f, 0.75f)
                        .zIndex(2)
                        .alpha(1f);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(markerOptions);
            }
        }, 500);


    }

    /**
     * Uses receivePoint, which the receive branch of addPointView sets before posting this call.
     */
    private void moveToPoint() {
        // 设置地图中心点为指定点，缩放级别为18
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(receivePoint, 18f);
        // 更新地图状态
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * 移动地图
     */
    private void changeMapShow() {
        // sendPoint must already be set when this runs; receivePoint is included once it is set.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // sendPoint alone gives bounds around a single point; the four padding values below then
        // leave margin on each side.
        builder.include(sendPoint);
        // The order address is added only once its geocode has succeeded, so the view then spans
        // both markers.
        if (receivePoint != null) {
            builder.include(receivePoint);
        }
        // 构建经纬度范围
        final LatLngBounds bounds = builder.build();

        // 显示包含两点的范围，四周留出边距
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds, 300, 300, 200, 200);

        // 更新地图状态
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }


    /**
     * 计算两点距离
     */
    public static String calculateDistance(LatLng point1, LatLng point2) {
        // DistanceUtil gives the straight-line distance in metres. The value is truncated to an
        // int only for the -1 check, which yields the text ">1000". Otherwise it is rounded to
        // whole metres, so 12.6 becomes "13".
        double distance = DistanceUtil.getDistance(point1, point2);
        int int_d = (int) distance;
        if (int_d == -1) {
            return ">1000";
        } else {
            long rounded = Math.round(distance);
            return String.valueOf(rounded);
        }
    }
}
