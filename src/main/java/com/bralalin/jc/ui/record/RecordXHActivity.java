/*
 * Lets the user record a dated diary entry for the pet passed in the intent, with an optional note
 * and one photo, and posts it through SaveDialyDataApi with dayType Constant.DIARY_PET_WASHING.
 * initView binds the views. While the stored flag CAMERA_PET_DAY_XH is not 1, it also builds an
 * explanation dialog that leads to requestPhoto. initData then has to run to load the pet. The
 * photo passes through the base class's select, compress and upload callbacks and ends in
 * mPicFilePath, which is sent to the server, and mPicPath, which is shown locally. Save checks the
 * time field, sends the form and, on success, returns RESULT_OK and closes.
 */
package com.bralalin.jc.ui.record;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.http.api.pet.SaveDialyDataApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.widget.CustomDatePicker;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.bralalin.jc.widget.PhotoActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordXHActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvPetName, mTvRecordTime, mTvSave;
    private LinearLayout mLlSelectTime, mLlSelectPic;
    private RecyclerView mRcyPetPic;
    private EditText mEdtRecord;
    private ImageView mIvPetPic;
    /**
     * mPicFilePath holds the path returned by the upload and is the value saveRecord sends;
     * mPicPath is the local compressed file used for the preview and the full-screen view. Both
     * stay null until an upload succeeds.
     */
    private String mPicFilePath, mPicPath;
    private CustomDatePicker mDPSelectTime;
    /**
     * Read from the "petBean" intent extra in initData; saveRecord sends its id.
     */
    private PetBean mCurrentPetBean;
    /**
     * Created only when the CAMERA_PET_DAY_XH flag is not 1 during initView, so it can be null;
     * onClick and onDestroy both check for that.
     */
    private PermissionDialogUtils permissionDialogUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_xhactivity;
    }

    @Override
    protected void initView() {
        mTvPetName = findViewById(R.id.tv_pet_name);
        mLlSelectTime = findViewById(R.id.ll_select_time);
        mTvRecordTime = findViewById(R.id.tv_time);
        mLlSelectPic = findViewById(R.id.ll_select_pic);
        mRcyPetPic = findViewById(R.id.rcy_pet_pic);
        mIvPetPic = findViewById(R.id.iv_pet_pic);
        mEdtRecord = findViewById(R.id.et_record);
        mTvSave = findViewById(R.id.tv_save);
        mLlSelectTime.setOnClickListener(this);
        mLlSelectPic.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mIvPetPic.setOnClickListener(this);
        // Once the flag is 1 the dialog is no longer built, and the picker opens directly on later
        // launches.
        if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_XH", 0) != 1) {
            permissionDialogUtils = new PermissionDialogUtils(this, "上传宠物洗护图片需要拍照和访问图片权限，请开启相机和图库权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void ok(boolean isSelect) {
                    // Both answers open the photo picker. Only an isSelect of false stores the
                    // flag, so with isSelect true the dialog appears again on the next tap or
                    // launch.
                    if (!isSelect) {
                        SharedPreferencesUtil.saveInt("CAMERA_PET_DAY_XH", 1);
                        requestPhoto();
                    } else {
                        requestPhoto();
                    }
                }

                @Override
                public void cancel() {
                    showToast("获取权限失败");
                }
            });
        }

    }

    @Override
    protected void initData() {
        // The screen needs a PetBean under "petBean"; if the extra is absent the cast yields null
        // and the next line throws.
        mCurrentPetBean = (PetBean) getIntent().getSerializableExtra("petBean");
        mTvPetName.setText(mCurrentPetBean.getPetName());
    }

    /**
     * Chains the base-class steps: a chosen photo is compressed, the compressed file is uploaded,
     * and only a successful upload updates both paths and shows the preview. A failed upload
     * returns silently and leaves any earlier photo and paths in place.
     */
    private void requestPhoto() {
        showSelectPhoto();
        setSelectPhotoCallBack(new ShowSelectPhotoBack() {
            @Override
            public void callBackMessage(String isSelectPhotoSuccess, File file, String photoPath) {
                //压缩图片
                compressImage(file, photoPath, new CompressImageCallBack() {
                    @Override
                    public void CompressImageResult(boolean isSuccess, File file, String compressPath) {
                        //上传图片
                        UploadFile(file, new UploadFileCallBack() {
                            @Override
                            public void UploadFileResult(boolean isSuccess, String successPath) {
                                if (!isSuccess) {
                                    return;
                                }
                                mPicFilePath = successPath;
                                mPicPath = compressPath;
                                mIvPetPic.setVisibility(View.VISIBLE);
                                GlideEngine.getInstance().loadPhoto(RecordXHActivity.this, compressPath, mIvPetPic);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pet_pic:
                // Opens the full-screen viewer on the local compressed path, not the uploaded one.
                PhotoActivity.start(this, mIvPetPic, mPicPath);
                break;
            case R.id.ll_select_pic:
                // While the flag is unset, the explanation dialog is shown first and its ok
                // callback opens the picker.
                if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_XH", 0) != 1) {
                    //拍照权限
                    if (permissionDialogUtils != null) {
                        permissionDialogUtils.show(null);
                    }
                } else {
                    requestPhoto();
                }
                break;
            case R.id.ll_select_time:
                // A new picker is built on every tap, which also resets the field to the current
                // time before the picker opens at that value.
                initDatePicker(mTvRecordTime);
                mDPSelectTime.show(mTvRecordTime.getText().toString());
                break;
            case R.id.tv_save:
                // Opening the picker always fills the field, so this only blocks a save while the
                // field is still empty.
                if (mTvRecordTime.getText().toString().isEmpty()) {
                    showToast("请选择记录时间");
                    return;
                }
                saveRecord();
                break;
        }
    }

    private void initDatePicker(TextView tv) {
        // The current minute becomes both the field's new text and the picker's upper bound, so a
        // future time cannot be picked.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        tv.setText(now);
        mDPSelectTime = new CustomDatePicker(this, "选择记录时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv.setText(time);
            }
        }, "2000-01-01 00:00",
                now);
        mDPSelectTime.showSpecificTime(true); // 显示时和分
        mDPSelectTime.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * Sends the form with the time widened to seconds by appending ":00", so a field ending in
     * "08:30" is sent ending in "08:30:00". petPic carries whatever mPicFilePath holds, which is
     * still null if no upload succeeded.
     */
    private void saveRecord() {
        EasyHttp.post(this)
                .api(new SaveDialyDataApi())
                .body(new BodyGenerator()
                        .add("petId", mCurrentPetBean.getId())
                        .add("dayType", Constant.DIARY_PET_WASHING)
                        .add("note", mEdtRecord.getText().toString())
                        .add("petPic", mPicFilePath)
                        .add("recodeTime", mTvRecordTime.getText().toString() + ":00")
                        .build())
                .request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<String>> result) {
                        super.onHttpSuccess(result);
                        // The screen closes only when the response reports success; otherwise it
                        // stays open with the form intact.
                        if (result.isSuccess()) {
                            showToast("添加成功！");
                            Intent intent = new Intent();
                            // The empty intent only carries RESULT_OK, so the launching screen can
                            // tell that a record was added.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog only if initView created it.
        if (permissionDialogUtils != null) {
            permissionDialogUtils.destroy();
        }
    }
}
