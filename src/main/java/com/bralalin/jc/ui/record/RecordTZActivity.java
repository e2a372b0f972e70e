/*
 * Builds and posts one pet diary entry of type Constant.DIARY_PET_WEIGHT from a record time, the
 * typed weight, a note and an optional uploaded photo. initView wires the clicks and, while a
 * stored flag is unset, prepares a permission dialog that gates the photo flow. initData reads the
 * pet passed in the intent. Saving checks that the time and the weight are filled, then finishes
 * with RESULT_OK when the server reports success.
 */
package com.bralalin.jc.ui.record;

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
import com.hjq.http.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordTZActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRcyPetPic;
    private TextView mTvPetName, mTvRecordTime, mTvSave;
    private ImageView mIvPetPic;
    private EditText mEdtRecord, mEdtWidget;
    private LinearLayout mLlSelectTime, mLlSelectPic;
    private CustomDatePicker mDPSelectTime;
    /**
     * mPicFilePath is the uploaded name sent as petPic; mPicPath is the local preview path; both
     * stay null until an upload succeeds.
     */
    private String mPicFilePath, mPicPath;;
    private PetBean mCurrentPetBean;
    /**
     * Null when CAMERA_PET_DAY_TZ is already 1; that key is separate from the one RecordQXActivity
     * uses, so each screen tracks its own flag.
     */
    private PermissionDialogUtils permissionDialogUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_tzactivity;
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
        mEdtWidget = findViewById(R.id.edt_tz);
        mTvSave = findViewById(R.id.tv_save);
        mLlSelectTime.setOnClickListener(this);
        mLlSelectPic.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mIvPetPic.setOnClickListener(this);
        if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_TZ", 0) != 1) {
            permissionDialogUtils = new PermissionDialogUtils(this, "上传宠物体重图片需要拍照和访问图片权限，请开启相机和图库权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void cancel() {
                    showToast("获取权限失败");
                }

                @Override
                public void ok(boolean isFirstTip) {
                    // Only a non-first-tip ok stores the flag; otherwise the dialog is prepared
                    // again on the next launch.
                    if (!isFirstTip) SharedPreferencesUtil.saveInt("CAMERA_PET_DAY_TZ", 1);
                    requestPhoto();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Requires a PetBean extra under "petBean"; its name is shown here and its id is sent on
        // save.
        mCurrentPetBean = (PetBean) getIntent().getSerializableExtra("petBean");
        mTvPetName.setText(mCurrentPetBean.getPetName());
    }

    /**
     * Select, compress and upload run as chained callbacks; the fields and the preview update only
     * after a successful upload, and the preview uses the path returned by compression.
     */
    private void requestPhoto() {
        showSelectPhoto();
        setSelectPhotoCallBack(new ShowSelectPhotoBack() {
            @Override
            public void callBackMessage(String tag, File f, String filePath) {
                compressImage(f, filePath, new CompressImageCallBack() {
                    @Override
                    public void CompressImageResult(boolean isSuccess, File file, String filePath) {
                        UploadFile(file, new UploadFileCallBack() {
                            @Override
                            public void UploadFileResult(boolean isSuccess, String fileName) {
                                if (!isSuccess) {
                                    return;
                                }
                                mPicFilePath = fileName;
                                mPicPath = filePath;
                                mIvPetPic.setVisibility(View.VISIBLE);
                                GlideEngine.getInstance().loadPhoto(RecordTZActivity.this, filePath, mIvPetPic);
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
            case R.id.tv_save:
                // The label stays empty until the picker has been opened once, since
                // initDatePicker is what fills it.
                if (mTvRecordTime.getText().toString().isEmpty()) {
                    showToast("请选择记录时间");
                    return;
                }
                // Only emptiness is checked here; the text is sent as petWeight exactly as typed.
                if (mEdtWidget.getText().toString().isEmpty()) {
                    showToast("请填写体重");
                    return;
                }
                saveRecord();
                break;
            case R.id.ll_select_time:
                // The label is reset to the current minute before show, so an earlier choice is
                // replaced unless it is picked again.
                initDatePicker(mTvRecordTime);
                mDPSelectTime.show(mTvRecordTime.getText().toString());
                break;
            case R.id.ll_select_pic:
                if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_TZ", 0) != 1) {
                    if (permissionDialogUtils != null) {
                        permissionDialogUtils.show(null);
                    }
                } else {
                    requestPhoto();
                }
                break;
            case R.id.iv_pet_pic:
                PhotoActivity.start(this, mIvPetPic, mPicPath);
                break;
        }
    }

    private void initDatePicker(TextView textView) {
        // Minute precision; saveRecord appends ":00" to supply the seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        textView.setText(now);
        // Times can be picked only between the fixed lower bound and now.
        mDPSelectTime = new CustomDatePicker(this, "选择记录时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                textView.setText(time);
            }
        }, "2000-01-01 00:00", now);
        mDPSelectTime.showSpecificTime(true); // 显示时和分
        mDPSelectTime.setIsLoop(false); // 不允许循环滚动
    }

    private void saveRecord() {
        // petPic is null when no photo was uploaded.
        PostRequest api = EasyHttp.post(this).api(new SaveDialyDataApi())
                .body(new BodyGenerator()
                        .add("petId", mCurrentPetBean.getId())
                        .add("dayType", Constant.DIARY_PET_WEIGHT)
                        .add("petWeight", mEdtWidget.getText().toString())
                        .add("note", mEdtRecord.getText().toString())
                        .add("petPic", mPicFilePath)
                        .add("recodeTime", mTvRecordTime.getText().toString() + ":00")
                        .build());
        api.request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
            @Override
            public void onHttpSuccess(HttpData<List<String>> data) {
                // The result goes on to the activity's listener first; only a success response
                // closes the screen with RESULT_OK.
                super.onHttpSuccess(data);
                if (data.isSuccess()) {
                    showToast("添加成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is created only while the flag was unset, so it may be null here.
        if (permissionDialogUtils != null) {
            permissionDialogUtils.destroy();
        }
    }
}
