/*
 * Shows one inspection order's details and the parcel's route on a map inside a draggable
 * bottom-sheet layout. initView wires the views and sizes the sheet, then initData fetches the
 * order detail, which fills the text fields, the tracking list and the report panel. If the order
 * has an address, two geocode lookups run in sequence (start, then end), each adding a marker, and
 * the end lookup finally frames both points and draws a gradient line between them. Without an
 * address, location permission is requested and live device fixes recenter the map instead. Clicks
 * route to video, report, sampler purchase, parcel sending or customer service screens.
 */
package com.bralalin.jc.ui.inspect;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.ExpressageMoreListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.EmsBean;
import com.bralalin.jc.data.JcDetect;
import com.bralalin.jc.http.api.inspect.InspectScanBindApi;
import com.bralalin.jc.http.api.inspect.MyInspectOrderDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.inspect.sampler.BuySamplerActivity;
import com.bralalin.jc.ui.my.KFActivity;
import com.bralalin.jc.ui.my.RemmendUploadActivity;
import com.bralalin.jc.utils.GlideEngine;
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
 * @Describe 快递消息
 */

public class InspectExpressageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to null in onDestroy; the location listener checks this to ignore fixes that arrive
     * after the map is gone.
     */
    private TextureMapView mMapView = null;
    private ImageView mIvBack;
    private LinearLayout mLlKF;
    private LinearLayout mLlVideo;
    private TextView mTvSubmitCY;
    private TextView mTvPayCY;


    private TextView mTvCheckReport;
    private LinearLayout mLlNoReport;
    private RelativeLayout mRlReport;

    /**
     * Its height is fixed at 70% of the screen and its drag progress drives the map height in
     * initSheetBehavior.
     */
    private NestedScrollView mBottomSheet;
    private ImageView mIvGiftPic;
    private TextView mTvGiftName;
    private TextView mTvGiftType;
    private TextView mTvCYType;
    private TextView mTvGiftTime;
    private TextView payType;
    private TextView orderNum;
    private TextView petName;
    private TextView petSym;

    private RecyclerView mRcyExpressage;

    /**
     * Obtained from mMapView in initData, so every map call must come after initData.
     */
    private BaiduMap mBaiduMap;
    // 定位和地图展示
    private LocationClient mLocationClient;
    /**
     * Request code matched in onActivityResult; only results with this code and a non-null Intent
     * are parsed as scan results.
     */
    public static final int REQUEST_CODE = 1001;
    /**
     * Each of the two geocoders lives for the whole screen and is destroyed in onDestroy; null if
     * that lookup never started.
     */
    private GeoCoder mSearchStart;
    private GeoCoder mSearchEnd;
    /**
     * True when the order detail carried an address; live location fixes only move the map while
     * this is false.
     */
    private boolean hasAddress = false;
    /**
     * Filled only by a successful start geocode whose start and end cities are both set and
     * differ; otherwise it stays null and the map shows the receive point alone.
     */
    private LatLng sendPoint;
    private LatLng receivePoint;
    private ExpressageMoreListAdapter adapter;
    /**
     * Null until the order detail arrives; the video, sampler and submit actions do nothing while
     * it is null.
     */
    private JcDetect mJcDetect;
    /**
     * Report id from the order detail, passed to the report screen when the check-report view is
     * tapped.
     */
    private String mReportId;
    /**
     * Order id read from the launching Intent; sent with every request and to most follow-up
     * screens.
     */
    private String mOrderId;
    private LinearLayout remmend;
    /**
     * Picture and name of the detection item, kept so the remmend click can pass them on.
     */
    private String detectPic;
    private String detectName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_expressage;
    }

    @Override
    protected void initView() {
        mMapView = findViewById(R.id.map_t);
        mIvBack = findViewById(R.id.iv_back);
        mLlKF = findViewById(R.id.ll_kf);
        mLlVideo = findViewById(R.id.ll_video);
        mTvSubmitCY = findViewById(R.id.tv_submit_cy);
        mTvPayCY = findViewById(R.id.tv_pay_cy);

        mLlNoReport = findViewById(R.id.ll_no_report);
        mRlReport = findViewById(R.id.rl_report);
        mTvCheckReport = findViewById(R.id.tv_check_report);
        mBottomSheet = findViewById(R.id.bottom_sheet);
        mIvGiftPic = findViewById(R.id.iv_gift_pic);
        mTvGiftType = findViewById(R.id.tv_gift_type);
        mTvGiftName = findViewById(R.id.tv_gift_name);
        mTvCYType = findViewById(R.id.tv_cy_type);
        mTvGiftTime = findViewById(R.id.tv_gift_time);

        payType = findViewById(R.id.pay_type);
        orderNum = findViewById(R.id.order_num);
        petName = findViewById(R.id.order_pet);
        petSym = findViewById(R.id.pay_symptom);

        mRcyExpressage = findViewById(R.id.rcy_expressage);
        remmend = findViewById(R.id.ll_remmend);
        mIvBack.setOnClickListener(this);
        mTvCheckReport.setOnClickListener(this);
        mLlKF.setOnClickListener(this);
        mLlVideo.setOnClickListener(this);
        mTvSubmitCY.setOnClickListener(this);
        mTvPayCY.setOnClickListener(this);
        // 不显示地图缩放控件
        mMapView.showZoomControls(false);
        // Forwards the detection picture and name plus the order id; these are null if the view is
        // tapped before the order detail loads.
        remmend.setOnClickListener(view -> {
            Intent intent = new Intent(this, RemmendUploadActivity.class);
            intent.putExtra("detectPic", detectPic);
            intent.putExtra("detectName", detectName);
            intent.putExtra("orderId", mOrderId);
            startActivity(intent);
        });
        // Must run after mBottomSheet and mMapView are found above, since it resizes both.
        initSheetBehavior();
    }

    /**
     * Sizes the sheet and the map from the screen height and keeps them linked while dragging.
     * With a 2000 px screen the sheet is 1400 px tall, the peek height is 700 px, and the map
     * starts at 700 px to match the expanded sheet set below.
     */
    private void initSheetBehavior() {
        // 获取屏幕高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Raw physical height in pixels from the default display, used for every ratio below.
        int screenHeight = displayMetrics.heightPixels;

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);

        ViewGroup.LayoutParams layoutParams = mBottomSheet.getLayoutParams();
        // 设置最大高度为屏幕高度的70%
        layoutParams.height = (int) (screenHeight * 0.7);
        // Forces a relayout so the new height set on the shared LayoutParams object takes effect.
        mBottomSheet.requestLayout();
        // 设置初始的高度 (为最大高度的 50%)
        int initialPeekHeight = (int) (screenHeight * 0.35);
        // 设置 BottomSheet 的初始高度
        bottomSheetBehavior.setPeekHeight(initialPeekHeight);
        //将地图设置为初始的高度
        CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) mMapView.getLayoutParams();
        // The cast requires the map view to be a direct child of a CoordinatorLayout.
        layoutParams1.height = initialPeekHeight;
        mMapView.setLayoutParams(layoutParams1);

        // 设置 BottomSheet 默认状态为展开状态
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // 添加拖动监听
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (slideOffset > 1 || slideOffset < 0) return; // 保证 slideOffset 在 [0, 1] 范围内
                // 根据滑动进度动态调整地图的高度
                int currentPeekHeight = (int) ((1 - slideOffset) * getResources().getDisplayMetrics().heightPixels * 0.7 + slideOffset * getResources().getDisplayMetrics().heightPixels * 0.35);

                // 更新地图的高度
                CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) mMapView.getLayoutParams();
                // Mutates and re-sets the map's params each slide event so the height change is
                // laid out. On a 2000 px screen, an offset of 0 gives 1400 px, 1 gives 700 px, and
                // 0.5 gives 0.5·1400 + 0.5·700 = 1050 px.
                layoutParams1.height = currentPeekHeight;
                mMapView.setLayoutParams(layoutParams1);
            }

        });
    }

    /**
     * Order matters: the map must be fetched and the adapter created before getOrderDetail, whose
     * callback uses both.
     */
    @Override
    protected void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        // 地图初始化
        mBaiduMap = mMapView.getMap();
        // Starts with an empty list; the order detail callback fills it later.
        initAdapter();
        getOrderDetail();

    }

    /**
     * 生命周期管理
     */
    @Override
    protected void onResume() {
        // The map view must receive the activity lifecycle calls to pause and resume its
        // rendering.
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
        // Each helper is only created on some paths (location only without an address, geocoders
        // only with one), so each is null-checked before release.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mSearchStart != null) {
            mSearchStart.destroy();
        }
        if (mSearchEnd != null) {
            mSearchEnd.destroy();
        }
        // Turns off the location layer before the map view is destroyed; mMapView is then nulled
        // so late location callbacks skip their work.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * All clickable views share this handler and are told apart by id; unknown ids fall through
     * doing nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_kf:
                try {
                    // Opens customer-service chat through the WX open SDK when the installed app
                    // reports a supported API level at or above the fixed threshold.
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                    if (wxApi.getWXAppSupportAPI() >= 0x2800073A) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                        wxApi.sendReq(req);
                    } else {
                        // Falls back to the in-app KF screen when the SDK is too old or when any
                        // step above throws.
                        startActivity(new Intent(this, KFActivity.class));
                    }
                } catch (Exception e) {
                    startActivity(new Intent(this, KFActivity.class));
                }
                break;
            case R.id.ll_video:
                // Guarded because mJcDetect is only set once the order detail request has
                // succeeded.
                if (mJcDetect == null) break;
                Intent intent = new Intent(this, InspectVideoActivity.class);
                intent.putExtra("id", mJcDetect.getId());
                startActivity(intent);
                break;
            case R.id.tv_check_report:
                Intent intent1 = new Intent(this, InspectReportDetailActivity.class);
                // mReportId is passed as it stands, and is null if the order has no report.
                intent1.putExtra("id", mReportId);
                startActivity(intent1);
                break;
            case R.id.tv_pay_cy:
                if (mJcDetect == null) break;
                Intent intent2 = new Intent(this, BuySamplerActivity.class);
                intent2.putExtra("id", mJcDetect.getId());
                intent2.putExtra("orderId", mOrderId);
                startActivity(intent2);
                break;
            case R.id.tv_submit_cy:
                if (mJcDetect == null) break;
                Intent intent3 = new Intent(this, SendParcelActivity.class);
                // Passes the whole detection object as an extra, the same pair of extras that
                // getScanBind sends after a successful scan.
                intent3.putExtra("data", mJcDetect);
                intent3.putExtra("id", mOrderId);
                startActivity(intent3);
                break;
        }
    }

    private void initAdapter() {
        // Empty list, mode 0 and null extra argument; items are supplied later through setList.
        adapter = new ExpressageMoreListAdapter(this, new ArrayList<EmsBean>(), 0, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcyExpressage.setLayoutManager(layoutManager);
        mRcyExpressage.setAdapter(adapter);
        adapter.setListener(new ExpressageMoreListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object object, int pos) {
                // The adapter hands back an untyped object, cast here to EmsBean; tapping an item
                // copies its tracking number to the clipboard and shows a toast.
                EmsBean data = (EmsBean) object;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", data.getNumber().toString());
                clipboard.setPrimaryClip(clip);
                showToast("已复制");
            }
        });

    }

    /**
     * Loads the order and fills the whole screen from it; nothing happens if the response has no
     * data. The address decides whether the map follows geocoding or live location.
     */
    private void getOrderDetail() {
        EasyHttp.get(this)
                .api(new MyInspectOrderDetailApi()
                        .setOrder(mOrderId))
                .request(new HttpCallbackProxy<HttpData<MyInspectOrderDetailApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<MyInspectOrderDetailApi.Bean> result) {
                        if (result.getData() != null) {
                            // An address starts the geocode chain; without one, permission is
                            // requested so the map can follow the device location instead.
                            if (result.getData().getAddress() != null) {
                                hasAddress = true;
                                getStartPoint(result.getData().getAddress());
                            } else {
                                hasAddress = false;
                                getGPSPermission();
                            }
                            // A report id swaps the no-report panel for the report panel, and the
                            // evaluation flag then decides whether remmend is shown.
                            if (result.getData().getReportId() != null) {
                                mReportId = result.getData().getReportId();
                                mLlNoReport.setVisibility(View.GONE);
                                mRlReport.setVisibility(View.VISIBLE);
                                if (result.getData().isEva()) {
                                    remmend.setVisibility(View.VISIBLE);
                                } else {
                                    remmend.setVisibility(View.GONE);
                                }
                            } else {
                                mRlReport.setVisibility(View.GONE);
                                mLlNoReport.setVisibility(View.VISIBLE);
                            }

                            // getJcDetect is read without a null check, so the response must carry
                            // a detection object.
                            detectPic = result.getData().getJcDetect().getDetectPic();
                            detectName = result.getData().getJcDetect().getDetectName();

                            // The tracking list is only replaced when the response carries one;
                            // otherwise it stays empty.
                            if (result.getData().getEmsData() != null) {
                                adapter.setList(result.getData().getEmsData());
                            }
                            GlideEngine.getInstance().loadPhoto(InspectExpressageActivity.this,
                                    result.getData().getJcDetect().getDetectPic(), mIvGiftPic, R.mipmap.gift_load_bg);
                            // The server's display name wins; otherwise the service code maps to a
                            // fixed label, and an unknown or null code leaves the text empty.
                            String type = "";
                            if (result.getData().getServiceName() != null) {
                                type = result.getData().getServiceName();
                            } else if (result.getData().getOrderService() != null) {
                                switch (result.getData().getOrderService()) {
                                    case "SELF_TEST":
                                        type = "自行采样-邮寄";
                                        break;
                                    case "ON_SITE":
                                        type = "上门采样-普通服务";
                                        break;
                                    case "ON_SITE_PRO":
                                        type = "上门采样-专家服务";
                                        break;
                                }
                            }
                            mTvGiftType.setText(type);
                            // Same pattern for status: server name first, then code mapping, and
                            // any other code gives an empty status.
                            String orderStatus = "";
                            if (result.getData().getOrderStatusName() != null) {
                                orderStatus = result.getData().getOrderStatusName();
                            } else if (result.getData().getOrderStatus() != null) {
                                switch (result.getData().getOrderStatus()) {
                                    case "SELF_PRE":
                                        orderStatus = "待采样";
                                        break;
                                    case "SELF_COM":
                                        orderStatus = "完成采样";
                                        break;
                                    case "COMPLETE":
                                        orderStatus = "检测已完成";
                                        break;
                                    case "EXP_DOING":
                                        orderStatus = "正在检测";
                                        break;
                                }
                            }
                            mTvGiftName.setText(result.getData().getJcDetect().getDetectName());
                            mTvCYType.setText(orderStatus);
                            mTvGiftTime.setText(result.getData().getCreateTime());
                            // Set last, so the click guards stay off until the fields above are
                            // filled.
                            mJcDetect = result.getData().getJcDetect();

                            petName.setText(result.getData().getPetName());
                            petSym.setText(result.getData().getPetSymptom());
                            orderNum.setText(result.getData().getOrderNum());
                            // Only "WX" picks the first label; any other value, null included,
                            // shows the other.
                            payType.setText("WX".equals(result.getData().getOrderPayType()) ? "微信支付" : "支付宝支付");
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result bundle holds an int result_type: 1 carries the scanned text in result_string,
        // 2 means parsing failed, and other values are ignored.
        if (REQUEST_CODE == requestCode && data != null) {
            Bundle bundle = data.getExtras();
//获取解析结果
            if (bundle == null) {
                return;
            }
//解析成功，回显
            if (bundle.getInt("result_type") == 1) {
                // The raw scanned text is sent as the bind code for this order.
                String result = bundle.getString("result_string");
                Log.e("XLL", "Scan-Result" + result);
                getScanBind(result);
            }
//解析失败
            else if (bundle.getInt("result_type") == 2) {
                showToast("解析二维码失败");
            }
        }
    }

    /**
     * Binds the scanned code to the order; a successful response opens the parcel screen with the
     * same extras as the submit button.
     */
    private void getScanBind(String result) {
        EasyHttp.get(this)
                .api(new InspectScanBindApi()
                        .setOrder(mOrderId)
                        .setCode(result))
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> result) {
                        // Nothing is shown when isSuccess is false; any message is left to the
                        // callback proxy.
                        if (result.isSuccess()) {
                            Intent intent = new Intent(InspectExpressageActivity.this, SendParcelActivity.class);
                            intent.putExtra("data", mJcDetect);
                            intent.putExtra("id", mOrderId);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Asks for coarse and fine location together; only when both are granted does location
     * tracking start.
     */
    private void getGPSPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant only shows a hint toast and the map keeps its default
                        // view.
                        if (all) {
                            initMapLocation();
                        } else {
                            showToast("开启定位权限可以更好得为您服务");
                        }
                    }
                });
    }

    /**
     * Turns on the location layer, then requests periodic fixes in bd09ll coordinates; each fix
     * goes to MyLocationListener.
     */
    private void initMapLocation() {
        // 打开定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 定位初始化
        try {
            // A failure here is only logged, and the lines below then use mLocationClient as it
            // stands.
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            Log.e("XLL", "InspectExpressageActivity:" + e.toString());
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll");// 设置坐标类型
        // Requests a fix every 10000 ms, so the map may recenter about every ten seconds.
        option.setScanSpan(10000);
        mLocationClient.setLocOption(option);
        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    /**
     * Geocodes the start province and city; on success it may add the start marker and then starts
     * the end lookup, so the two lookups never run at once.
     */
    private void getStartPoint(MyInspectOrderDetailApi.ExpressAddressBean addressBean) {
        mSearchStart = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // On failure only a log line is written and the end lookup is never started, so no
                // marker or framing follows.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没有找到结果
                    Log.e("GeoCode", "没有检索到结果");
                } else {
                    double dLatitude = result.getLocation().latitude;
                    double dLongitude = result.getLocation().longitude;
                    Log.i("GeoCode", "纬度：" + dLatitude + ", 经度：" + dLongitude);
                    // A start marker is only added when both cities are known and differ; with
                    // equal cities only the end marker appears.
                    if (addressBean.getStartCity() == null || addressBean.getEndCity() == null) {
                    } else if (!addressBean.getStartCity().equals(addressBean.getEndCity())) {
                        String addr = "发货地";
                        if (addressBean.getStartCity() != null)
                            addr = addressBean.getStartCity();
                        addPointView(dLatitude, dLongitude, addr, true);
                    }
                    // Runs after the start marker is added, so sendPoint is already set when the
                    // end point is framed.
                    getEndPoint(addressBean);
                }
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }

        };
        mSearchStart.setOnGetGeoCodeResultListener(listener);
        // Null province or city becomes an empty string in the query.
        mSearchStart.geocode(new GeoCodeOption()
                .address(addressBean.getStartProvince() != null ? addressBean.getStartProvince() : "")
                .city(addressBean.getStartCity() != null ? addressBean.getStartCity() : ""));
    }

    /**
     * Geocodes the end area plus street address (or the area alone when no address is set) within
     * the end city, then adds the receive marker.
     */
    private void getEndPoint(MyInspectOrderDetailApi.ExpressAddressBean addressBean) {
        mSearchEnd = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没有找到结果
                    Log.e("GeoCode", "没有检索到结果");
                } else {
                    double dLatitude = result.getLocation().latitude;
                    double dLongitude = result.getLocation().longitude;
                    Log.i("GeoCode", "纬度：" + dLatitude + ", 经度：" + dLongitude);
                    String addr = "收货地";
                    if (addressBean.getEndCity() != null)
                        addr = addressBean.getEndCity() + addressBean.getEndArea();

                    addPointView(dLatitude, dLongitude, addr, false);
                }
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        };
        mSearchEnd.setOnGetGeoCodeResultListener(listener);
        // A null street address is left out so only the area and city are queried.
        if (addressBean.getEndAddress() != null) {
            mSearchEnd.geocode(new GeoCodeOption().address(addressBean.getEndArea() + addressBean.getEndAddress()).city(addressBean.getEndCity()));
        } else {
            mSearchEnd.geocode(new GeoCodeOption().address(addressBean.getEndArea()).city(addressBean.getEndCity()));
        }
    }

    /**
     * Keeps the point in sendPoint or receivePoint for later framing; only the end point schedules
     * changeMapShow.
     */
    private void addPointView(Double lat, Double lng, String addr, boolean isStart) {
        if (isStart) {
            sendPoint = new LatLng(lat, lng);
            addMarkerWithTextAndLeftImage(sendPoint, addr, R.mipmap.send_point, R.mipmap.send_img);
        } else {
            receivePoint = new LatLng(lat, lng);
            addMarkerWithTextAndLeftImage(receivePoint, addr, R.mipmap.receive_point, R.mipmap.end_img);
            // Runs after a 500 ms delay on the window's decor view, after both markers have been
            // added.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeMapShow();
                }
            }, 500);
        }
    }

    /**
     * Renders a layout with the label and two icons into a bitmap, because the marker takes a
     * bitmap icon, not a view.
     */
    public void addMarkerWithTextAndLeftImage(LatLng latLng, String text, int pointIcon, int imageIcon) {
        // 创建自定义标注View
        View markerView = LayoutInflater.from(this).inflate(R.layout.custom_marker_with_image_text, null);
        TextView markerText = markerView.findViewById(R.id.tv_marker);
        ImageView pointImage = markerView.findViewById(R.id.iv_point);
        ImageView image = markerView.findViewById(R.id.iv_image);

        // 设置标注文字
        markerText.setText(text);
        pointImage.setImageResource(pointIcon);
        image.setImageResource(imageIcon);

        // 测量View大小
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED lets the view take its natural size; without this layout the
        // view would draw at zero size.
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());

        // 将View绘制到Bitmap
        Bitmap bitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        markerView.draw(canvas);

        // 创建Marker
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        // The anchor puts the horizontal centre and three quarters of the height on the
        // coordinate; zIndex 2 keeps markers above the line at zIndex 1.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
                .perspective(true)
                .flat(true)
                .anchor(0.5f, 0.75f)
                .zIndex(2)
                .alpha(1);

        // 添加标注到地图
        mBaiduMap.addOverlay(markerOptions);
    }

    /**
     * With both points it draws the line and frames both; with only the receive point it centers
     * there at zoom 16; with none it does nothing.
     */
    private void changeMapShow() {
        if (sendPoint != null && receivePoint != null) {
            addLine(sendPoint, receivePoint);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(sendPoint); // 包含起点
            builder.include(receivePoint); // 包含终点
            // Frames a bounds built from exactly the two points, with the given margins, and
            // animates to it.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), 300, 300, 200, 200);
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        } else if (receivePoint != null) {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(receivePoint, 16);
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    /**
     * Draws a 10 px straight line whose colors blend from appColor at the send point to
     * color_orange at the receive point.
     */
    private void addLine(LatLng latLng1, LatLng latLng2) {
        // 创建 List<LatLng> 并添加点
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(latLng1);
        latLngList.add(latLng2);
        // One color per point, in the same order as latLngList, as the gradient needs.
        int color1 = getResources().getColor(R.color.appColor);
        int color2 = getResources().getColor(R.color.color_orange);
        List<Integer> colorsList = new ArrayList<>();
        colorsList.add(color1);
        colorsList.add(color2);
        // 创建 PolylineOptions
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(10) // 设置线宽
                .isGradient(true) // 启用渐变
                .points(latLngList)
                .zIndex(1)
                .colorsValues(colorsList); // 使用 colorsValues 设置渐变色
        // 添加 Polyline 到地图
        mBaiduMap.addOverlay(polylineOptions);
    }

    /**
     * Receives each periodic fix from the LocationClient started in initMapLocation.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                if (mMapView != null) {
                    // Each non-null fix recenters the map at zoom 16 only while the order has no
                    // address and the map view still exists.
                    if (!hasAddress) {//地址信息没有则设置为当前坐标
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(latLng, 16);
                        mBaiduMap.animateMapStatus(update);
                    }
                }
            }
        }
    }
}
