/*
 * Runs a three-step veterinarian application form. Step one collects name, phone, ID number and a
 * province-city-district service area, step two takes two ID card photos, and step three takes a
 * veterinarian certificate photo; the last press submits everything. mStep decides which panel
 * setStep shows, and onClick checks the current step before moving on. Each photo tap records its
 * kind in code, then goes through the permission dialog or straight to photo selection, then
 * compression; submitPic uploads the file and keeps the returned string for that kind. Address
 * options come from three chained GET requests that feed the dialog held in fragment.
 */
package com.bralalin.jc.ui.my;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.CityListBean;
import com.bralalin.jc.http.api.common.GetAreaApi;
import com.bralalin.jc.http.api.common.GetCityApi;
import com.bralalin.jc.http.api.common.GetProvinceApi;
import com.bralalin.jc.http.api.self.veterinarian.GetHasApplyApi;
import com.bralalin.jc.http.api.self.veterinarian.SubApplyApi;
import com.bralalin.jc.http.api.self.veterinarian.SubPicApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.UploadBodyGenerator;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.utils.TextUtils;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnUpdateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @name 兽医入驻页面
 **/
public class JoinActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 选择照片类型
     */
    private static final String Type_Heard = "Heard";
    /**
     * These constants are the only values stored in code, and submitPic switches on them to choose
     * which field and image view an upload result belongs to.
     */
    private static final String Type_Tails = "Tails";
    private static final String Type_Sur = "Sur";
    /**
     * Step indicator views at the top of the form, recoloured by setStep as the user advances.
     */
    private ImageView mIvIdcard;
    private View mVIdcard;
    private TextView mTvIdcard;
    private ImageView mIvSyCard;
    private TextView mTvSyCard;
    /**
     * One container per step; setStep makes exactly one of them visible for steps 0 to 2.
     */
    private LinearLayout mLlStepOne;
    private LinearLayout mLlStepTwo;
    private LinearLayout mLlStepThree;
    private LinearLayout mLlAddress;
    /**
     * Tappable photo tiles; after a successful upload the local image path is loaded into the
     * matching tile.
     */
    private ImageView mIvIdcardHeads;
    private ImageView mIvIdcardTails;
    private ImageView mIvSycardHeads;
    private EditText mEdtRelaName;
    private EditText mEdtPhone;
    private EditText mEdtIdCard;
    private TextView mTvAddress;
    private TextView mTvStepNext;
    /**
     * Replaced by a new dialog on every address tap; the city and area callbacks push their lists
     * into whichever dialog this currently holds.
     */
    private SelectAddressDialogFragment fragment;
    /**
     * Start empty and are replaced, not filled, when a request returns non-null data.
     */
    private List<CityListBean> mProvinceListBeans =new ArrayList<>();
    private List<CityListBean> mCityListBeans =new ArrayList<>();
    private List<CityListBean> mAreaListBeans =new ArrayList<>();
    /**
     * Holds the photo kind of the tile tapped last. It is read only when the compressed file
     * arrives, so tapping another tile before that changes where the upload result is stored.
     */
    private String code="";
    private String mApplyId;
    /**
     * Server-returned strings from submitPic. Each stays null until its upload returns non-null
     * data, and the step checks in onClick test exactly that null.
     */
    private String mIDCardHeads;
    private String mIDCardHTails;
    private String mSurCard;
    //当前步骤
    private int mStep=0;

    /**
     * Set together only in onClickCounty. onClick checks just mProvince, which is enough because
     * all three are assigned at once.
     */
    private String mProvince;
    private String mCity;
    private String mArea;
    /**
     * Created in initView only while the CAMERA_KEY_JOIN flag is not 1; if the flag is already 1,
     * photo taps never use it and go straight to requestPhoto.
     */
    private PermissionDialogUtils permissionDialogUtils;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    protected void initView() {
        mIvIdcard = findViewById(R.id.iv_idcard);
        mVIdcard = findViewById(R.id.v_idcard);
        mTvIdcard = findViewById(R.id.tv_idcard);
        mIvSyCard = findViewById(R.id.iv_sycard);
        mTvSyCard = findViewById(R.id.tv_sycard);
        mLlStepOne = findViewById(R.id.ll_step_one);
        mEdtRelaName = findViewById(R.id.edt_real_name);
        mEdtPhone = findViewById(R.id.edt_phone);
        mEdtIdCard =(EditText)findViewById(R.id.edt_idcard);
        mLlAddress= findViewById(R.id.ll_address);
        mTvAddress=(TextView)findViewById(R.id.tv_address);
        mLlStepTwo = findViewById(R.id.ll_step_two);
        mIvIdcardHeads = findViewById(R.id.iv_idcard_heads);
        mIvIdcardTails = findViewById(R.id.iv_idcard_tails);
        mLlStepThree = findViewById(R.id.ll_step_three);
        mIvSycardHeads=(ImageView)findViewById(R.id.iv_camera_sycard);
        mTvStepNext = findViewById(R.id.tv_next_step);
        mLlAddress.setOnClickListener(this);
        mIvIdcardHeads.setOnClickListener(this);
        mIvIdcardTails.setOnClickListener(this);
        mIvSycardHeads.setOnClickListener(this);
        mTvStepNext.setOnClickListener(this);
        // The flag is written as 1 only when ok reports false. After that, both this dialog and
        // the checks in onClick are skipped and photo taps call requestPhoto directly.
        if (SharedPreferencesUtil.getInt("CAMERA_KEY_JOIN",0)!=1){
            permissionDialogUtils=new PermissionDialogUtils(this,"上传身份证资料需要拍照和访问图片权限，请开启相机和图库权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void cancel() {
                    showToast("获取权限失败");
                }

                @Override
                public void ok(boolean b) {
                    if (!b){
                        SharedPreferencesUtil.saveInt("CAMERA_KEY_JOIN",1);
                    }
                    // Called on either answer, so a photo choice follows the dialog's ok in both
                    // cases; only a false answer keeps the dialog from appearing again.
                    requestPhoto();
                }
            });
        }
    }
    /**
     * Opens photo selection and registers a callback for it. The picked file is passed through
     * compressImage, and whatever file and path that reports are uploaded with the current code;
     * the boolean result is not checked.
     */
    private void requestPhoto(){
        this.showSelectPhoto();
        setSelectPhotoCallBack(new ShowSelectPhotoBack() {
            @Override
            public void callBackMessage(String msg, File file, String path) {
                compressImage(file, path, new CompressImageCallBack() {
                    @Override
                    public void CompressImageResult(boolean bool, File file, String path) {
                        submitPic(file, path, code);
                    }
                });
            }
        });    }

    /**
     * Unless reapplying (an "applyId" extra from JoinExamineActivity), getHasApply may finish this
     * activity and open JoinExamineActivity when the server reports an existing application. The
     * province load and step setup still run in the meantime. mApplyId is sent as "id".
     */
    @Override
    protected void initData() {
        mApplyId=getIntent().getStringExtra("applyId");
        if (mApplyId == null) getHasApply();
        getProvinceList();
        setStep();
    }

    /**
     * Paints the form for mStep. Only 0, 1 and 2 have cases; any other value leaves the screen as
     * it is. Step 0 never resets the bold typeface set by later steps, which is harmless because
     * mStep only ever increases.
     */
    private void setStep(){
        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        switch (mStep){
            case 0:
                mLlStepOne.setVisibility(View.VISIBLE);
                mLlStepTwo.setVisibility(View.GONE);
                mLlStepThree.setVisibility(View.GONE);
                // Step 0 shows the inactive images and grey text for both later indicators.
                mIvIdcard.setImageResource(R.mipmap.join_two);
                mTvIdcard.setTextColor(getResources().getColor(R.color.text_color_content_text));
                mVIdcard.setBackgroundColor(getResources().getColor(R.color.divider));
                mIvSyCard.setImageResource(R.mipmap.join_three);
                mTvSyCard.setTextColor(getResources().getColor(R.color.text_color_content_text));
                mTvStepNext.setText("下一步");
                break;
            case 1:
                mLlStepOne.setVisibility(View.GONE);
                mLlStepTwo.setVisibility(View.VISIBLE);
                mLlStepThree.setVisibility(View.GONE);
                mIvIdcard.setImageResource(R.mipmap.join_two_c);
                mTvIdcard.setTextColor(getResources().getColor(R.color.appColor));
                // The bold typeface is applied to the ID card label on entering step 1 and stays
                // bold in step 2, since nothing clears it.
                mTvIdcard.setTypeface(typeface);
                mVIdcard.setBackgroundColor(getResources().getColor(R.color.divider));
                mIvSyCard.setImageResource(R.mipmap.join_three);
                mTvSyCard.setTextColor(getResources().getColor(R.color.text_color_content_text));
                mTvStepNext.setText("下一步");
                break;
            case 2:
                mLlStepOne.setVisibility(View.GONE);
                mLlStepTwo.setVisibility(View.GONE);
                mLlStepThree.setVisibility(View.VISIBLE);
                mIvIdcard.setImageResource(R.mipmap.join_two_c);
                mTvIdcard.setTextColor(getResources().getColor(R.color.appColor));
                // The connector view turns to the app colour only in step 2, marking both later
                // steps as reached.
                mVIdcard.setBackgroundColor(getResources().getColor(R.color.appColor));
                mIvSyCard.setImageResource(R.mipmap.join_three_c);
                mTvSyCard.setTextColor(getResources().getColor(R.color.appColor));
                mTvSyCard.setTypeface(typeface);
                // The button text changes on the final step because the next press there calls
                // submitApply instead of advancing.
                mTvStepNext.setText("提交审核");
                break;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_next_step:
                // Each case returns early with a toast at the first failed check, so mStep
                // advances only once every check for that step passes.
                switch (mStep){
                    case 0:
                        if (mEdtRelaName.getText().toString().isEmpty()){
                            showToast("请填写您的姓名");
                            return;
                        }
                        if (mEdtPhone.getText().toString().isEmpty()){
                            showToast("请填写您的手机号");
                            return;
                        }
                        // Emptiness is checked before format, so an empty field gets the "fill in"
                        // toast rather than the "invalid" one.
                        if (!TextUtils.isPhoneNumberValid(mEdtPhone.getText().toString())){
                            showToast("请填写正确得手机号");
                            return;
                        }
                        if (mEdtIdCard.getText().toString().isEmpty()){
                            showToast("请填写您的身份证号");
                            return;
                        }
                        if (!TextUtils.isIDCardValid(mEdtIdCard.getText().toString())){
                            showToast("请填写正确得身份证号");
                            return;
                        }
                        // The service area counts as chosen only after a county has been picked,
                        // because that is the only place mProvince is set.
                        if (mProvince==null){
                            showToast("请选择您所在得服务区域");
                            return;
                        }
                        mStep+=1;
                        setStep();
                        break;
                    case 1:
                        if (mIDCardHeads==null){
                            showToast("请上传本人身份证人像面照片");
                            return;
                        }
                        if (mIDCardHTails ==null){
                            showToast("请上传本人身份证国徽面照片");
                            return;
                        }
                        mStep+=1;
                        setStep();
                        break;
                    case 2:
                        // Photos from earlier steps are not checked again here; they were checked
                        // when leaving step 1, and their fields are never cleared afterwards.
                        if (mSurCard==null){
                            showToast("请上传本人兽医证照片");
                            return;
                        }
                        submitApply();
                        break;
                }
            break;
            case R.id.ll_address:
                    fragment = new SelectAddressDialogFragment(JoinActivity.this);
                    fragment.setTitle("选择服务区域");
                    // Passes whatever province list is held when tapped. If the province request
                    // has not succeeded yet, that is the empty initial list.
                    fragment.setProvincesList(mProvinceListBeans);
                    fragment.show(getSupportFragmentManager(),"");
                    // Picking a province or city only starts the next request; the dialog gets the
                    // next level of options when that request returns, through the fragment field.
                    fragment.setSelectItemListener(new SelectAddressDialogFragment.SelectItemListener() {
                        @Override
                        public void onClickCancel(Boolean aBoolean) {

                        }

                        @Override
                        public void onClickProvinces(CityListBean province) {
                            getCityList(province.getId());
                        }

                        @Override
                        public void onClickCity(CityListBean city) {
                            getAreaList(city.getId());
                        }

                        @Override
                        public void onClickCounty(CityListBean province, CityListBean city, CityListBean county) {
                            mProvince=province.getName();
                            mCity=city.getName();
                            mArea=county.getName();
                            // Shown as "province-city-area", e.g. choosing A, B and C displays
                            // "A-B-C".
                            mTvAddress.setText(mProvince+"-"+mCity+"-"+mArea);
                        }
                    });
                    break;
            case R.id.iv_idcard_heads:
                    // code is set before the dialog or picker opens, so the upload started from
                    // this tap is tagged as the front of the ID card.
                    code=Type_Heard;
                    if (SharedPreferencesUtil.getInt("CAMERA_KEY_JOIN",0)!=1){
                            // If the flag is not 1 but no dialog was created, the tap does
                            // nothing.
                            if (permissionDialogUtils!=null){
                                permissionDialogUtils.show(null);
                            }
                    }else {
                        requestPhoto();
                    }
                    break;
            case R.id.iv_idcard_tails:
                    code=Type_Tails;
                    if (SharedPreferencesUtil.getInt("CAMERA_KEY_JOIN",0)!=1){
                        if (permissionDialogUtils!=null){
                            permissionDialogUtils.show(null);
                        }
                    }else {
                        requestPhoto();
                    }
                    break;
            case R.id.iv_camera_sycard:
                    code=Type_Sur;
                    if (SharedPreferencesUtil.getInt("CAMERA_KEY_JOIN",0)!=1){
                        if (permissionDialogUtils!=null){
                            permissionDialogUtils.show(null);
                        }
                    }else {
                        requestPhoto();
                    }
                    break;
        }
    }

    /**
     * 获取省份列表
     */
    private void getProvinceList(){
        EasyHttp.get(this)
                .api(new GetProvinceApi())
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> data) {
                        if (data.getData()!=null){
                            // Replaces the list reference rather than filling it, so a dialog that
                            // already received the old list does not see the new one through this
                            // assignment.
                            mProvinceListBeans=data.getData();
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }
    /**
     * 得到市县列表
     */
    private void getCityList(String cityId){
        EasyHttp.get(this)
                .api(new GetCityApi().setProvinceId(cityId))
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> data) {
                        if (data.getData()!=null){
                            mCityListBeans=data.getData();
                            // Updates only the dialog currently held. Responses that arrive after
                            // the user taps the address row again go to the newest dialog.
                            if (fragment!=null){
                                fragment.setCityList(mCityListBeans);
                                // The type value passed appears to track the depth reached: 1
                                // after cities load and 2 after areas load.
                                fragment.setType(1);
                            }
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }
    /**
     * 得到区县列表
     */
    private void getAreaList(String areaId){
        EasyHttp.get(this)
                .api(new GetAreaApi().setCityId(areaId))
                .request(new HttpCallbackProxy<HttpData<List<CityListBean>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<CityListBean>> data) {
                        if (data.getData()!=null){
                            mAreaListBeans=data.getData();
                            if (fragment!=null){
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
     * 判断审核状态
     */
    private void getHasApply(){
        EasyHttp.get(this)
                .api(new GetHasApplyApi())
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<Boolean> data) {
                        // Reached only when the request succeeds and the server reports true; the
                        // user is then sent to JoinExamineActivity and this form closes. A false
                        // answer leaves the form open.
                        if (data.isSuccess()){
                            if (data.getData()){
                                Intent intent=new Intent(JoinActivity.this,JoinExamineActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    /**
     * Posts every collected value in one body. id carries mApplyId, which is null on a first
     * application. The values for surProvince, surCity and surArea are the display names chosen in
     * the dialog, not ids.
     */
    private void submitApply(){
        EasyHttp.post(this)
                .api(new SubApplyApi())
                .body(new BodyGenerator()
                        .add("id",mApplyId)
                .add("idCard",mEdtIdCard.getText().toString())
                .add("idPicFont",mIDCardHeads)
                .add("idPicBack",mIDCardHTails)
                .add("vetPic",mSurCard)
                .add("linkPhone",mEdtPhone.getText().toString())
                .add("realName",mEdtRelaName.getText().toString())
                .add("surProvince",mProvince)
                .add("surCity",mCity)
                        .add("surArea",mArea)
                        .build())
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<Boolean> data) {
                        // Unlike the other callbacks here, this one also runs the base class's
                        // success handling before its own check.
                        super.onHttpSuccess(data);
                        if (data.isSuccess()){
                            // A successful submission ends the form the same way an existing
                            // application does: JoinExamineActivity opens and this activity
                            // finishes.
                            Intent intent=new Intent(JoinActivity.this,JoinExamineActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }

                });
    }
    /**
     * 上传照片
     * @param file
     * @param path
     * @param type
     */
    private void submitPic(File file, String path, String type){
        // The progress dialog is hidden in both the fail and success callbacks, so each upload
        // ends with it dismissed whether or not a usable string comes back.
        showProgressDialog("照片上传中……");
        EasyHttp.post(this)
                .api(new SubPicApi())
                .body(new UploadBodyGenerator()
                        .addFile("pic",file).build()
                )
                .request(new OnUpdateListener<HttpData<String>>() {
                    @Override
                    public void onUpdateProgressChange(int process) {

                    }

                    @Override
                    public void onUpdateFail(Throwable throwable) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onUpdateSuccess(HttpData<String> data) {
                        hideProgressDialog();
                        // A null result stores nothing and updates no tile, so the matching step
                        // check in onClick keeps blocking until a later upload succeeds.
                        if (data.getData()==null){
                            return;
                        }
                        // type is the code value captured when compression finished. A value that
                        // is none of the three constants stores nothing.
                        switch (type){
                            case Type_Heard:
                                mIDCardHeads=data.getData();
                                // The tile shows the local file path, while the field keeps the
                                // server string that submitApply sends.
                                GlideEngine.getInstance().loadPhoto(JoinActivity.this,path,mIvIdcardHeads);
                                break;
                            case Type_Tails:
                                mIDCardHTails=data.getData();
                                GlideEngine.getInstance().loadPhoto(JoinActivity.this,path,mIvIdcardTails);
                                break;
                            case Type_Sur:
                                mSurCard=data.getData();
                                GlideEngine.getInstance().loadPhoto(JoinActivity.this,path,mIvSycardHeads);
                                break;
                        }
                    }
                });

    }
}
