/*
 * Collects a new address and posts it to the server. initData fetches the province list once.
 * Tapping the region row opens a SelectAddressDialogFragment seeded with that list, and its
 * callbacks chain a city request for the picked province and an area request for the picked city,
 * each pushing its result back into the open dialog. Picking the final level stores the three
 * names in mProvince, mCity and mArea and shows them. Save runs the field checks in order and only
 * then calls addAddress, whose body carries a type code derived from the two address-role
 * switches.
 */
package com.bralalin.jc.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.CityListBean;
import com.bralalin.jc.http.api.address.AddAddressApi;
import com.bralalin.jc.http.api.common.GetAreaApi;
import com.bralalin.jc.http.api.common.GetCityApi;
import com.bralalin.jc.http.api.common.GetProvinceApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.TextUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressAddActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEdtName;//收件人
    private EditText mEdtPhone;//联系电话
    private LinearLayout mLlAddress;
    private TextView mTvAddress;//省市区地址
    private EditText mEdtAddressMore;//详细地址
    private LinearLayout mLlSm;//设为上门采集地址
    private ImageView mIvSm;
    /**
     * Switch states start on; each tap on the matching row flips the flag and swaps the icon, and
     * the flags are read only when saving.
     */
    private boolean isSm = true;
    private LinearLayout mLlSj;//设为收件地址
    private ImageView mIvSj;
    private boolean isSj = true;
    private LinearLayout mLlMr;//设为默认地址
    private ImageView mIvMr;
    private boolean isMr = true;
    private TextView mTvSave;


    /**
     * Region names picked in the dialog; mProvince stays null until the last level is chosen, and
     * save uses that null as its "no region" check.
     */
    private String mProvince, mCity, mArea;
    /**
     * Latest dialog opened from the region row, kept so the asynchronous city and area responses
     * can update it; each tap on the row replaces it with a new instance.
     */
    private SelectAddressDialogFragment fragment;

    /**
     * Each list is replaced wholesale by a successful response, not filled in place.
     */
    private List<CityListBean> mProvinceListBeans = new ArrayList<>();
    private List<CityListBean> mCityListBeans = new ArrayList<>();
    private List<CityListBean> mAreaListBeans = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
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
        getProvinceList();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                fragment = new SelectAddressDialogFragment(this);
                fragment.setTitle("选择服务区域");
                // The dialog receives whatever list object mProvinceListBeans refers to at this
                // moment; if the province request has not succeeded yet, that is still the initial
                // empty list, because success reassigns the field rather than adding to it.
                fragment.setProvincesList(mProvinceListBeans);
                fragment.show(getSupportFragmentManager(), "");
                fragment.setSelectItemListener(new SelectAddressDialogFragment.SelectItemListener() {
                    @Override
                    public void onClickCancel(Boolean flag) {

                    }

                    @Override
                    public void onClickProvinces(CityListBean provinces) {
                        // Picking a province only starts the city request; the dialog gets the
                        // cities later, in getCityList's success callback.
                        getCityList(provinces.getId());
                    }

                    @Override
                    public void onClickCity(CityListBean city) {
                        getAreaList(city.getId());
                    }

                    // Final pick: the three names are kept for the save request and shown joined
                    // with hyphens, so names A, B and C display as "A-B-C".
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
                // The icon is set from the old value before flipping, so it ends up showing the
                // new state, the same result as the flip-first order used for the other two
                // switches.
                if (isMr) {
                    mIvMr.setImageResource(R.mipmap.switch_off);
                } else {
                    mIvMr.setImageResource(R.mipmap.switch_on);
                }
                isMr = !isMr;
                break;
            case R.id.ll_sj:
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
                // Checks run in this order and the first failure shows its toast and returns, so
                // the user sees one message per tap and nothing is sent.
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

                // mProvince is only set by onClickCounty, so this also rejects a dialog left after
                // choosing just a province or a city.
                if (mProvince == null) {
                    showToast("请选择所在地区");
                    return;
                }

                if (mEdtAddressMore.getText().toString().isEmpty()) {
                    showToast("请填写详细地址");
                    return;
                }

                // At least one role must be on; with this check, getAddressType is never reached
                // with both flags off at save time.
                if(!isSm && !isSj){
                    showToast("请选中上门采集地址或收件地址中得一个");
                    return;
                }

                addAddress();
                break;
        }
    }


    private void getProvinceList() {
        EasyHttp.get(this)
                .api(new GetProvinceApi())
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> result) {
                        // A response with null data leaves the previous list in place.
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
                            // Cities reach the dialog only if one has been opened; setType(1) is
                            // called after the list is handed over.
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
     * Posts the form through AddAddressApi; isMr is sent as "1" when on and "0" when off, and the
     * region names come from the last onClickCounty.
     */
    private void addAddress() {
        EasyHttp.post(this)
                .api(new AddAddressApi())
                .body(new BodyGenerator().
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
                    // The response body is not read; success only shows a toast and closes the
                    // screen.
                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> result) {
                        showToast("添加成功");
                        finish();
                    }
                });
    }


    /**
     * Maps the two role switches to a type code: both on gives "ALL", only isSm gives "DETECT",
     * otherwise "PRO"; for example, isSm false and isSj true falls through to the default "PRO".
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
