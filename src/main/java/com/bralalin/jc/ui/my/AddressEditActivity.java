/*
 * Edits or deletes one saved address identified by the "id" intent extra. initData starts the
 * detail request and the province request together; the detail callback fills the form, the three
 * region names and the switch flags, so an unchanged address can be saved without reopening the
 * region dialog. Region selection chains province, city and area requests through
 * SelectAddressDialogFragment. Save runs the same ordered checks as adding and posts the form plus
 * the id, while the title bar's right button asks for confirmation and then posts a delete for
 * that id; both success paths close the screen.
 */
package com.bralalin.jc.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.AddressBean;
import com.bralalin.jc.data.CityListBean;
import com.bralalin.jc.http.api.address.AddAddressApi;
import com.bralalin.jc.http.api.address.DeleteAddressApi;
import com.bralalin.jc.http.api.address.GetAddressApi;
import com.bralalin.jc.http.api.common.GetAreaApi;
import com.bralalin.jc.http.api.common.GetCityApi;
import com.bralalin.jc.http.api.common.GetProvinceApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.TextUtils;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressEditActivity extends BaseActivity implements View.OnClickListener {


    private EditText mEdtName;//收件人
    private EditText mEdtPhone;//联系电话
    private LinearLayout mLlAddress;
    private TextView mTvAddress;//省市区地址
    private EditText mEdtAddressMore;//详细地址
    private LinearLayout mLlSm;//设为上门采集地址
    private ImageView mIvSm;
    /**
     * Flags start off and are set from the loaded address in getDetail; taps on the rows flip them
     * afterwards.
     */
    private boolean isSm = false;
    private LinearLayout mLlSj;//设为收件地址
    private ImageView mIvSj;
    private boolean isSj = false;
    private LinearLayout mLlMr;//设为默认地址
    private ImageView mIvMr;
    private boolean isMr = false;
    private TextView mTvSave;


    /**
     * Filled from the loaded address first and overwritten by a later region pick; save treats a
     * null mProvince as no region chosen.
     */
    private String mProvince, mCity, mArea;
    /**
     * Id of the address being edited, read from the intent; it is sent with both the edit and the
     * delete request.
     */
    private String mID;
    /**
     * Most recent region dialog, kept so the city and area responses can reach it; a new one is
     * created on each tap of the region row.
     */
    private SelectAddressDialogFragment fragment;

    private List<CityListBean> mProvinceListBeans = new ArrayList<>();
    private List<CityListBean> mCityListBeans = new ArrayList<>();
    private List<CityListBean> mAreaListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initView() {
        mEdtName = findViewById(R.id.tv_name);
        mEdtPhone = findViewById(R.id.tv_phone);
        mLlAddress = findViewById(R.id.ll_address);
        mTvAddress = findViewById(R.id.tv_address);
        mEdtAddressMore = findViewById(R.id.tv_address_more);
        mLlSm = findViewById(R.id.ll_sm);
        mIvSm = findViewById(R.id.iv_sm_check);
        mLlSj = findViewById(R.id.ll_sj);
        mIvSj = findViewById(R.id.iv_sj_check);
        mLlMr = findViewById(R.id.ll_mr);
        mIvMr = findViewById(R.id.tv_mr_check);
        mTvSave = findViewById(R.id.tv_save);

        mLlAddress.setOnClickListener(this);
        mLlSm.setOnClickListener(this);
        mLlSj.setOnClickListener(this);
        mLlMr.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The two requests are independent: the detail request writes the form and flags, and the
        // province request only replaces mProvinceListBeans, so either may finish first.
        mID = getIntent().getStringExtra("id");
        getDetail();
        getProvinceList();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // After the base handling, a confirmation dialog is shown, and deleteAddress runs only
        // when its listener reports true.
        super.onRightClick(titleBar);
        AddressDeleteDialogFragment addressDeleteDialogFragment = new AddressDeleteDialogFragment();
        addressDeleteDialogFragment.show(getSupportFragmentManager(), "");
        addressDeleteDialogFragment.setRegisterTipListener(new AddressDeleteDialogFragment.RegisterTipListener() {
            @Override
            public void onClick(Boolean flag) {
                if (flag) {
                    deleteAddress();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                fragment = new SelectAddressDialogFragment(this);
                fragment.setTitle("选择服务区域");
                // Passes the current province list reference; if the province request has not
                // succeeded yet, the dialog gets the initial empty list.
                fragment.setProvincesList(mProvinceListBeans);
                fragment.show(getSupportFragmentManager(), "");
                // Cancel does nothing; each forward pick triggers the request for the next level.
                fragment.setSelectItemListener(new SelectAddressDialogFragment.SelectItemListener() {
                    @Override
                    public void onClickCancel(Boolean flag) {

                    }

                    @Override
                    public void onClickProvinces(CityListBean provinces) {
                        // City and area lists arrive later through getCityList and getAreaList,
                        // which push them into this dialog.
                        getCityList(provinces.getId());
                    }

                    @Override
                    public void onClickCity(CityListBean city) {
                        getAreaList(city.getId());
                    }

                    // Replaces any names loaded by getDetail, so the saved region is the newest
                    // pick.
                    @Override
                    public void onClickCounty(CityListBean provinces, CityListBean city, CityListBean area) {
                        mProvince = provinces.getName();
                        mCity = city.getName();
                        mArea = area.getName();
                        mTvAddress.setText(mProvince + "-" + mCity + "-" + mArea);
                    }
                });
                break;
            case R.id.ll_mr:
                // The icon is set from the old value and then the flag is flipped, so the icon
                // shows the new state.
                if (isMr) {
                    mIvMr.setImageResource(R.mipmap.switch_off);
                } else {
                    mIvMr.setImageResource(R.mipmap.switch_on);
                }
                isMr = !isMr;
                break;
            case R.id.ll_sj:
                // Flips first, then sets the icon from the new value.
                isSj = !isSj;
                if (!isSj) {
                    mIvSj.setImageResource(R.mipmap.switch_off);
                } else {
                    mIvSj.setImageResource(R.mipmap.switch_on);

                }
                break;
            case R.id.ll_sm:
                isSm = !isSm;
                if (!isSm) {
                    mIvSm.setImageResource(R.mipmap.switch_off);
                } else {
                    mIvSm.setImageResource(R.mipmap.switch_on);
                }
                break;
            case R.id.tv_save:
                // Checks stop at the first failure with a toast and no request; passing all of
                // them is the only path to editAddress.
                if (mEdtName.getText().toString().isEmpty()) {
                    showToast("请填写收件人");
                    return;
                }
                if (mEdtPhone.getText().toString().isEmpty()) {
                    showToast("请填写收件人电话");
                    return;
                }

                if (!TextUtils.isPhoneNumberValid(mEdtPhone.getText().toString())) {
                    showToast("手机号码格式不正确");
                    return;
                }

                // Passes once getDetail has stored a non-null province name or the user has picked
                // a full region.
                if (mProvince == null) {
                    showToast("请选择所在地区");
                    return;
                }

                if (mEdtAddressMore.getText().toString().isEmpty()) {
                    showToast("请填写详细地址");
                    return;
                }

                // Requires at least one role on, so getAddressType never receives both flags off
                // here.
                if(!isSm && !isSj){
                    showToast("请选中上门采集地址或收件地址中得一个");
                    return;
                }

                editAddress();
                break;
        }
    }


    private void getDetail() {
        EasyHttp.get(this)
                .api(new GetAddressApi().setId(mID))
                .request(new HttpCallbackProxy<HttpData<AddressBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<AddressBean> result) {
                        // Null data leaves the form and the flags at their defaults.
                        if (result.getData() != null) {
                            // Name and phone go straight into the edit fields, so save validates
                            // the loaded values unless the user changes them.
                            mEdtName.setText(result.getData().getUserName());
                            mEdtPhone.setText(result.getData().getUserPhone());
                            mProvince = result.getData().getUserProvince();
                            mCity = result.getData().getUserCity();
                            mArea = result.getData().getUserArea();
                            // Shown as province, city and area joined with hyphens, the same
                            // format onClickCounty uses.
                            mTvAddress.setText(mProvince + "-" + mCity + "-" + mArea);
                            mEdtAddressMore.setText(result.getData().getUserAddress());
                            // Only the string "1" turns the default switch on; any other value
                            // turns it off.
                            isMr = result.getData().getIsDefault().equals("1");
                            if (isMr) {
                                mIvMr.setImageResource(R.mipmap.switch_on);
                            } else {
                                mIvMr.setImageResource(R.mipmap.switch_off);
                            }
                            // Inverse of getAddressType: "ALL" turns both roles on, "PRO" turns on
                            // only isSj, and "DETECT" turns on only isSm. A code that matches no
                            // case leaves both flags false and sets neither icon.
                            switch (result.getData().getAddressType()) {
                                case "ALL":
                                    isSm = true;
                                    isSj = true;
                                    mIvSm.setImageResource(R.mipmap.switch_on);
                                    mIvSj.setImageResource(R.mipmap.switch_on);
                                    break;
                                case "PRO":
                                    isSm = false;
                                    isSj = true;
                                    mIvSm.setImageResource(R.mipmap.switch_off);
                                    mIvSj.setImageResource(R.mipmap.switch_on);
                                    break;
                                case "DETECT":
                                    isSm = true;
                                    isSj = false;
                                    mIvSm.setImageResource(R.mipmap.switch_on);
                                    mIvSj.setImageResource(R.mipmap.switch_off);
                                    break;
                            }
                        }
                    }
                });
    }


    private void getProvinceList() {
        EasyHttp.get(this)
                .api(new GetProvinceApi())
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> result) {
                        // A null list keeps the current one.
                        if (result.getData() != null) {
                            mProvinceListBeans = result.getData();
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    private void getCityList(String provinceId) {
        EasyHttp.get(this)
                .api(new GetCityApi()
                        .setProvinceId(provinceId))
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> result) {
                        if (result.getData() != null) {
                            mCityListBeans = result.getData();
                            // The city list is handed to the dialog before setType(1) is called;
                            // without a dialog, the list is only stored.
                            if (fragment != null) {
                                fragment.setCityList(mCityListBeans);
                                fragment.setType(1);
                            }
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    private void getAreaList(String cityId) {
        EasyHttp.get(this)
                .api(new GetAreaApi()
                        .setCityId(cityId))
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> result) {
                        if (result.getData() != null) {
                            mAreaListBeans = result.getData();
                            // Same pattern as the city step, with setType(2).
                            if (fragment != null) {
                                fragment.setAreList(mAreaListBeans);
                                fragment.setType(2);
                            }
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    /**
     * Posts through AddAddressApi with the same fields as a new address plus "id" first, sending
     * the current form values rather than the values loaded in getDetail.
     */
    private void editAddress() {
        // Round-trip example: a loaded "DETECT" sets isSm true and isSj false, and with the
        // switches unchanged, getAddressType maps them back to "DETECT".
        EasyHttp.post(this)
                .api(new AddAddressApi())
                .body(new BodyGenerator().add("id", mID).
                        add("addressType", getAddressType()).
                        add("isDefault", isMr ? "1" : "0").
                        add("userAddress", mEdtAddressMore.getText().toString()).
                        add("userProvince", mProvince).
                        add("userCity", mCity).
                        add("userArea", mArea).
                        add("userName", mEdtName.getText().toString()).
                        add("userPhone", mEdtPhone.getText().toString()).
                        build())
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {
                    // The response body is ignored; success shows a toast and closes the screen.
                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> result) {
                        showToast("编辑成功");
                        finish();
                    }
                });
    }

    /**
     * Sends only the id; as with editing, success shows a toast and finishes the activity.
     */
    private void deleteAddress() {
        EasyHttp.post(this)
                .api(new DeleteAddressApi())
                .body(new BodyGenerator().add("id", mID).
                        build())
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> result) {
                        showToast("删除成功");
                        finish();
                    }
                });
    }


    /**
     * Both on gives "ALL", only isSm gives "DETECT", and any other combination keeps "PRO", which
     * after the save check means only isSj is on.
     */
    private String getAddressType() {
        String type = "PRO";
        if (isSm && isSj) {
            type = "ALL";
        } else if (isSm) {
            type = "DETECT";
        }
        return type;
    }

}
