/*
 * Shows hospital inspection records for a chosen pet type once the user has bound a hospital by
 * scanning its code. The site list loads first and selects its first type; a popup lets the user
 * pick another. A pull, a search key or the search icon triggers the refresh layout, which posts
 * the search text, type and page to the list request. Binding starts from either the bind text or
 * the select text: a permission explanation dialog appears until it has once been accepted, then a
 * camera permission request opens ScanActivity for a result. onActivityResult passes the scanned
 * string to bindHospital, and a successful bind sets showData and refreshes. showData gates the
 * automatic refreshes in initData and on type change, while the server's bind flag decides whether
 * records or the bind prompt appear.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.InspectMainAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.HospitalDetectBean;
import com.bralalin.jc.data.InspectMainBean;
import com.bralalin.jc.http.api.common.GetSiteApi;
import com.bralalin.jc.http.api.inspect.HospitalBindApi;
import com.bralalin.jc.http.api.inspect.HospitalDetectListApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.index.SelectStaticPopWindow;
import com.bralalin.jc.ui.index.scan.ScanActivity;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HospitalDetectActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRlEmpty;
    private RelativeLayout mRlTitle;
    private View mVStatus;
    /**
     * Status bar height in pixels; it stays 0 when the system dimen can't be found, and the spacer
     * view then takes no height.
     */
    private int statusBarHeight;
    /**
     * Request code that pairs the ScanActivity launch with its result in onActivityResult.
     */
    public static final int REQUEST_CODE = 1001;
    private ImageView mIvPetStatic;
    private TextView mTvPetStatic;
    private EditText mEdtSearch;
    private ImageView mIvSearch;
    private RecyclerView mRcyInspect;
    private ImageView dataNone;
    private SelectStaticPopWindow mSelectStaticPopWindow;
    /**
     * Pet type currently selected; it is null until the site list arrives, and a list request sent
     * before that posts petType as null.
     */
    private GetSiteApi.Bean mCurrentSite;

    private List<GetSiteApi.Bean> mListStatic = new ArrayList<>();

    /**
     * Position of mCurrentSite in mListStatic, used to highlight the row when the popup opens; it
     * stays 0 for the first site.
     */
    private int mCurrentStaticIndex = 0;
    private InspectMainAdapter adapter;
    private TextView bindText;
    private PermissionDialogUtils permissionDialogUtils;
    /**
     * Starts false and is set true only by a successful bind; while it is false, type changes and
     * initData don't trigger a refresh.
     */
    private boolean showData = false;
    private SmartRefreshLayout mRefreshLayout;
    private TextView selectHospital;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_detect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Looks up the platform's status bar dimen by name; a result of 0 means no such resource
        // exists, and the height is left at 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resId);
        }

        mVStatus = findViewById(R.id.v_state);
        // The cast assumes v_state sits inside a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVStatus.getLayoutParams();
        params.height = statusBarHeight;
        mVStatus.setLayoutParams(params);

        mRlTitle = findViewById(R.id.rl_title);
        mIvPetStatic = findViewById(R.id.iv_pet_static);
        mTvPetStatic = findViewById(R.id.tv_pet_static);
        mEdtSearch = findViewById(R.id.edt_search);
        mIvSearch = findViewById(R.id.iv_search);
        mRcyInspect = findViewById(R.id.rcy_inspect);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // The list arrives in one request per refresh, so load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        mRlEmpty = findViewById(R.id.rl_empty);
        bindText = findViewById(R.id.to_bind);
        dataNone = findViewById(R.id.data_none);
        selectHospital = findViewById(R.id.select);

        findViewById(R.id.back).setOnClickListener(view -> finish());

        bindText.setOnClickListener(view -> {
            // A stored flag of 1 means the explanation dialog was already accepted, so the camera
            // request goes out directly. The dialog exists only if the flag was not 1 when
            // initView ran, which is why it is null-checked.
            if (SharedPreferencesUtil.getInt("CAMERA_HOSPITAL",0) != 1) {
                if (permissionDialogUtils!=null){
                    permissionDialogUtils.show(null);
                }
            } else {
                toScan();
            }
        });

        mEdtSearch.setSingleLine(true);
        mEdtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // IME_NULL also covers the Enter key of a hardware keyboard; autoRefresh runs
            // onRefresh, which reads the search box.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                mRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        });

        mIvPetStatic.setOnClickListener(this);
        mTvPetStatic.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        selectHospital.setOnClickListener(view -> {
            if (SharedPreferencesUtil.getInt("CAMERA_HOSPITAL", 0) != 1) {
                if (permissionDialogUtils!=null){
                    permissionDialogUtils.show(null);
                }
            } else {
                toScan();
            }
        });

        // Without change animations, a changed item rebinds in place instead of cross-fading; the
        // cast assumes the RecyclerView still has its default animator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRcyInspect.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // The dialog and its callbacks are built only while the flag is unset.
        if (SharedPreferencesUtil.getInt("CAMERA_HOSPITAL",0) != 1) {
            permissionDialogUtils = new PermissionDialogUtils(this,"该功能要扫描医院服务码，请开启相机权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void cancel() {
                    showToast("获取相机权限失败");
                }

                @Override
                public void ok(boolean count) {
                    // The flag is saved only when ok reports false, so later taps skip the dialog;
                    // in both cases the camera permission request follows.
                    if (!count) {
                        SharedPreferencesUtil.saveInt("CAMERA_HOSPITAL", 1);
                    }

                    toScan();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // getSiteList is asynchronous, while initAdapter must run before any autoRefresh below
        // because it installs the refresh listener.
        getSiteList();
        initAdapter();

        // Starts on the bind prompt and changes only after the server reports a bound hospital in
        // a list reply.
        mRcyInspect.setVisibility(View.GONE);
        mRlEmpty.setVisibility(View.VISIBLE);
        dataNone.setVisibility(View.GONE);
        bindText.setVisibility(View.VISIBLE);

        // showData is still false on a fresh screen, so no list request goes out until a bind or a
        // manual search.
        if (showData){
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_pet_static || id == R.id.tv_pet_static) {
            // A new popup is created on each open; only picks that report auto true change the
            // selected type.
            mSelectStaticPopWindow = new SelectStaticPopWindow(this, new SelectStaticPopWindow.OnPOPClickListener() {
                @Override
                public void onItemClick(boolean auto, GetSiteApi.Bean bean) {
                    mSelectStaticPopWindow.dismiss();

                    if (auto) {
                        mCurrentSite = bean;
                        // indexOf returns -1 for a bean missing from the list; clamping keeps the
                        // highlight index at 0 in that case.
                        mCurrentStaticIndex = Math.max(0, mListStatic.indexOf(bean));
                        changeStaticView();
                    }
                }
            });
            mSelectStaticPopWindow.setDataList(mListStatic);
            mSelectStaticPopWindow.showAsDropDown(mRlTitle);
            mSelectStaticPopWindow.setPopSelectIndex(mCurrentStaticIndex);
        } else if (id == R.id.iv_search) {
            mRefreshLayout.autoRefresh();
        }
    }

    private void changeStaticView() {
        // Loads the type icon into the header, with pet_icon_bg as the placeholder or error image.
        GlideEngine.getInstance().loadPhoto(this, mCurrentSite.getTypeIcon(), mIvPetStatic, R.mipmap.pet_icon_bg);
        mTvPetStatic.setText(mCurrentSite.getTypeName());

        if (showData){
            mRefreshLayout.autoRefresh();
        }
    }

    private void getSiteList(){
        EasyHttp.get(this)
                .api(new GetSiteApi())
                .request(new HttpCallbackProxy<HttpData<List<GetSiteApi.Bean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<GetSiteApi.Bean>> data) {
                        // A null or empty list leaves mCurrentSite null and the header unchanged.
                        if (data.getData() != null && !data.getData().isEmpty()){
                            mCurrentSite = data.getData().get(0);
                            mListStatic = data.getData();
                            changeStaticView();
                        }
                    }
                });
    }

    private void initAdapter() {
        adapter = new InspectMainAdapter(this, new ArrayList<>(), 0, null);
        // 使用 GridLayoutManager 方式——实现矩形拼接效果
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRcyInspect.setLayoutManager(gridLayoutManager);
        mRcyInspect.setAdapter(adapter);

        adapter.setListener(new InspectMainAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object t, int position) {
                // The cast assumes every adapter item is an InspectMainBean; only its id is passed
                // to the detail screen.
                InspectMainBean bean = (InspectMainBean) t;
                Intent intentHome = new Intent(HospitalDetectActivity.this, InspectDetailActivity.class);
                intentHome.putExtra("id", bean.getId());
                startActivity(intentHome);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always goes back to the first page before requesting.
                mPageCurrent = 1;
                getDataList("Refresh");
            }
        });
    }

    private void getDataList(String refreshType) {
        EasyHttp.post(this)
                .api(new HospitalDetectListApi())
                .body(new BodyGenerator()
                        .add("name", mEdtSearch.getText().toString().isEmpty()?null:mEdtSearch.getText().toString())
                        .add("petType", mCurrentSite != null ? mCurrentSite.getId():null)
                        .add("current", mPageCurrent)
                        .add("size", mPageSize)
                        .build())
                .request(new HttpCallbackProxy<HttpData<HospitalDetectBean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<HospitalDetectBean> data) {
                        // Stops the refresh spinner before branching, so every successful reply
                        // ends it.
                        mRefreshLayout.finishRefresh();

                        // When the server reports no bound hospital, the bind prompt is shown
                        // whatever records the reply holds.
                        if (!data.getData().getBind()){
                            mRcyInspect.setVisibility(View.GONE);
                            mRlEmpty.setVisibility(View.VISIBLE);
                            dataNone.setVisibility(View.GONE);
                            bindText.setVisibility(View.VISIBLE);

                            return;
                        }

                        // A non-empty list replaces the adapter's items and shows the grid; an
                        // empty or null list shows the no-data image and hides the bind prompt.
                        if (data.getData().getData()!=null && data.getData().getData().size()!=0){
                            adapter.setList(data.getData().getData());

                            mRcyInspect.setVisibility(View.VISIBLE);
                            mRlEmpty.setVisibility(View.GONE);
                        }else{
                            mRcyInspect.setVisibility(View.GONE);
                            mRlEmpty.setVisibility(View.VISIBLE);
                            dataNone.setVisibility(View.VISIBLE);
                            bindText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // Also ends the spinner on failure; without this call the refresh would
                        // keep spinning.
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    private void toScan() {
        XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                //跳转至扫一扫界面：
                Intent intent=new Intent(HospitalDetectActivity.this, ScanActivity.class);
                // The scan result comes back in onActivityResult under REQUEST_CODE.
                startActivityForResult(intent,REQUEST_CODE);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the permission was denied permanently; the user is then sent
                // to the app's permission settings, since the dialog can't be shown again.
                if (never) {
                    showToast("被永久拒绝授权，请手动授予权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(HospitalDetectActivity.this, permissions);
                } else {
                    showToast("权限获取失败");
                }
            }
        });
    }

    /**
     * Sends the scanned string as the hospital id; on success it sets showData and refreshes, so
     * the list now shows bound records.
     */
    private void bindHospital(String id){
        EasyHttp.get(this)
                .api(new HospitalBindApi().setId(id))
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> data) {
                        if (data.isSuccess()){
                            showData = true;
                            mRefreshLayout.autoRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog was created only when the camera flag was unset at initView.
        if (permissionDialogUtils != null) {
            permissionDialogUtils.destroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result_type 1 carries the scanned text in result_string and 2 means the code could not
        // be read; any other value, or missing extras, is ignored.
        if (requestCode==REQUEST_CODE && data!=null){
            Bundle bundle= data.getExtras();
            if (bundle==null){
                return;
            }

            if (bundle.getInt("result_type") ==1) {
                String scanResult = bundle.getString("result_string");
                // Logs the raw scanned content before binding.
                Log.e("XLL","Scan-Result"+scanResult);
                bindHospital(scanResult);

            }else if (bundle.getInt("result_type") ==2) {
                showToast("解析二维码失败");
            }
        }
    }
}
