/*
 * Collects a dated record for the pet from the intent. The record holds one or more rows, each
 * needing a type and a name picked from server dictionary lists, plus an optional note and photo.
 * It is posted through SaveDialyDataApi with dayType Constant.DIARY_PET_VACCINE. initData loads
 * the pet, starts two dictionary requests that fill mVaccineType and mVaccineName, and binds the
 * rows to a RecordYMAdapter whose callbacks open pick dialogs or add and remove rows. The photo
 * goes through select, compress and upload, gated by the CAMERA_PET_DAY_YM flag. Save validates
 * the time and every row, then serializes the rows into a JSON petData field.
 */
package com.bralalin.jc.ui.record;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.RecordYMAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.data.RecordDicBean;
import com.bralalin.jc.data.RecordYMListBean;
import com.bralalin.jc.http.api.common.GetDictApi;
import com.bralalin.jc.http.api.pet.SaveDialyDataApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.GsonUtil;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.widget.CustomDatePicker;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.bralalin.jc.widget.PhotoActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class RecordYMActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvPetName, mTvRecordTime, mTvSave;
    private LinearLayout mLlSelectTime, mLlSelectPic;
    private RecyclerView mRcyPetPic, mRcyRecord;
    private EditText mEdtRecord;
    private ImageView mIvPetPic;
    /**
     * mPicFilePath is the uploaded path that saveRecord sends; mPicPath is the local compressed
     * file used for the preview and the full-screen viewer. Both stay null until an upload
     * succeeds.
     */
    private String mPicFilePath, mPicPath;
    private CustomDatePicker mDPSelectTime;
    private PetBean mCurrentPetBean;
    /**
     * Built only when CAMERA_PET_DAY_YM is not 1 during initView, so it may be null.
     */
    private PermissionDialogUtils permissionDialogUtils;
    /**
     * Rows shown by the adapter. The pick dialogs write into these same bean objects, so their
     * edits are what the save check and getDataListString later read.
     */
    private List<RecordYMListBean> list = new ArrayList<>();
    /**
     * Both start empty and are replaced whole when each dictionary response arrives. A dialog
     * opened before that receives the empty list and keeps it even after the field is replaced.
     */
    private List<String> mVaccineType = new ArrayList<>();
    private List<String> mVaccineName = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_ymactivity;
    }

    @Override
    protected void initView() {
        mTvPetName = findViewById(R.id.tv_pet_name);
        mLlSelectTime = findViewById(R.id.ll_select_time);
        mTvRecordTime = findViewById(R.id.tv_time);
        mRcyRecord = findViewById(R.id.rcy_record);
        mLlSelectPic = findViewById(R.id.ll_select_pic);
        mRcyPetPic = findViewById(R.id.rcy_pet_pic);
        mIvPetPic = findViewById(R.id.iv_pet_pic);
        mEdtRecord = findViewById(R.id.et_record);
        mTvSave = findViewById(R.id.tv_save);
        mLlSelectTime.setOnClickListener(this);
        mLlSelectPic.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mIvPetPic.setOnClickListener(this);
        // Once the flag is 1 the explanation dialog is skipped on later launches and the picker
        // opens directly.
        if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_YM", 0) != 1) {
            permissionDialogUtils = new PermissionDialogUtils(this, "上传宠物疫苗图片需要拍照和访问图片权限，请开启相机和图库权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void ok(boolean isSelect) {
                    // Both answers open the picker; only isSelect false stores the flag, so with
                    // true the dialog returns on the next tap.
                    if (!isSelect) {
                        SharedPreferencesUtil.saveInt("CAMERA_PET_DAY_YM", 1);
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
        // A missing "petBean" extra yields null here, and the next line then throws.
        mCurrentPetBean = (PetBean) getIntent().getSerializableExtra("petBean");
        mTvPetName.setText(mCurrentPetBean.getPetName());
        // The two requests run independently with no set order; getDictList routes each result by
        // its type string.
        getDictList(Constant.DICT_VACCINE_TYPE);
        getDictList(Constant.DICT_VACCINE_NAME);
        // Starts with one blank row so the form has a row to fill before any add.
        RecordYMListBean recordYMListBean = new RecordYMListBean();
        list.add(recordYMListBean);
        RecordYMAdapter adapter = new RecordYMAdapter(this, list, 0, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRcyRecord.setLayoutManager(linearLayoutManager);
        mRcyRecord.setAdapter(adapter);
        adapter.setListener(new RecordYMAdapter.MenuClickListener() {
            @Override
            public void onItemType(Object data, int position) {
                // The dialog result is written onto this same row object, and notifyDataSetChanged
                // redraws all rows because position is not used.
                RecordYMListBean recordQCListBean = (RecordYMListBean) data;
                SelectItemDialogFragment selectItemDialogFragment = new SelectItemDialogFragment();
                selectItemDialogFragment.setTitle("免疫类型");
                selectItemDialogFragment.setDataList(mVaccineType);
                selectItemDialogFragment.show(getSupportFragmentManager(), "");
                selectItemDialogFragment.setSelectItemListener(new SelectItemDialogFragment.SelectItemListener() {
                    @Override
                    public void onClick(Boolean click, String content) {
                        // Dismissing with click false leaves the row unchanged, so a type that was
                        // never picked stays null and save refuses the row.
                        if (click) {
                            recordQCListBean.setType(content);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onItemDrug(Object data, int position) {
                // Same pattern as onItemType, but the choice comes from mVaccineName and fills the
                // row's name.
                RecordYMListBean recordQCListBean = (RecordYMListBean) data;
                SelectItemDialogFragment selectItemDialogFragment = new SelectItemDialogFragment();
                selectItemDialogFragment.setTitle("免疫名称");
                selectItemDialogFragment.setDataList(mVaccineName);
                selectItemDialogFragment.show(getSupportFragmentManager(), "");
                selectItemDialogFragment.setSelectItemListener(new SelectItemDialogFragment.SelectItemListener() {
                    @Override
                    public void onClick(Boolean click, String content) {
                        if (click) {
                            recordQCListBean.setName(content);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onItemAdd(Object data, int position) {
                RecordYMListBean bean = new RecordYMListBean();
                // New rows go in at index 0, so existing rows shift down; a blank row added here
                // must be filled before save.
                list.add(0, bean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemDelete(Object data, int position) {
                // Deleting can empty the list; the save check then stops the save.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Chains the base-class steps: choose, compress, then upload. A failed upload shows a toast
     * and keeps the previous paths and preview; a successful one updates both paths and shows the
     * new image.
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
                                    showToast("图片上传失败");
                                    return;
                                }
                                mPicFilePath = successPath;
                                mPicPath = compressPath;
                                mIvPetPic.setVisibility(View.VISIBLE);
                                GlideEngine.getInstance().loadPhoto(RecordYMActivity.this, compressPath, mIvPetPic);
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
                // The viewer gets the local compressed path, not the uploaded one.
                PhotoActivity.start(this, mIvPetPic, mPicPath);
                break;
            case R.id.ll_select_pic:
                if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_YM", 0) != 1) {
                    //拍照权限
                    if (permissionDialogUtils != null) {
                        permissionDialogUtils.show(null);
                    }
                } else {
                    requestPhoto();
                }
                break;
            case R.id.ll_select_time:
                // Rebuilding the picker resets the field to the current minute before it opens at
                // that value.
                initDatePicker(mTvRecordTime);
                mDPSelectTime.show(mTvRecordTime.getText().toString());
                break;
            case R.id.tv_save:
                // Opening the picker always fills the field, so this only stops a save while the
                // field is still empty.
                if (mTvRecordTime.getText().toString().isEmpty()) {
                    showToast("请选择记录时间");
                    return;
                }
                if (list.isEmpty()) {
                    showToast("请完整填写免疫项目");
                    return;
                }
                // Every row must have both a non-null type and name. A single incomplete row, such
                // as the initial blank row left untouched, blocks the whole save.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == null || list.get(i).getName() == null) {
                        showToast("请完整填写免疫项目");
                        return;
                    }
                }
                saveRecord();
                break;
        }
    }

    private void initDatePicker(TextView tv) {
        // The current minute is both the new field text and the picker's upper bound, so future
        // times cannot be chosen.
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
     * Fetches the dictionary for type and stores it in the matching field. Any type other than
     * DICT_VACCINE_TYPE lands in mVaccineName.
     */
    private void getDictList(String type) {
        EasyHttp.get(this)
                .api(new GetDictApi()
                        .setItem(type))
                .request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
                    // Left empty without calling super, so the proxy's start handling does not run
                    // for these requests.
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<String>> result) {
                        // A null payload keeps the previous list, which starts out empty.
                        if (result.getData() != null) {
                            if (type.equals(Constant.DICT_VACCINE_TYPE)) {
                                mVaccineType = result.getData();
                            } else {
                                mVaccineName = result.getData();
                            }

                        }
                    }
                });
    }

    /**
     * Sends the form with ":00" appended to the minute-precision time, so a field ending in
     * "08:30" is sent ending in "08:30:00". petData is the JSON of the rows, and petPic is
     * whatever mPicFilePath holds, null if no upload succeeded.
     */
    private void saveRecord() {
        EasyHttp.post(this)
                .api(new SaveDialyDataApi())
                .body(new BodyGenerator()
                        .add("petId", mCurrentPetBean.getId())
                        .add("dayType", Constant.DIARY_PET_VACCINE)
                        .add("note", mEdtRecord.getText().toString())
                        .add("petData", getDataListString())
                        .add("petPic", mPicFilePath)
                        .add("recodeTime", mTvRecordTime.getText().toString() + ":00")
                        .build())
                .request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<String>> result) {
                        super.onHttpSuccess(result);
                        // The screen finishes only on a reported success; otherwise the form stays
                        // as filled.
                        if (result.isSuccess()) {
                            showToast("添加成功！");
                            Intent intent = new Intent();
                            // The empty intent only signals RESULT_OK to the launching screen.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Maps each row, in screen order, to a RecordDicBean whose type is the row type and whose
     * value is the row name. Two rows therefore give a JSON array of two objects in the same
     * order. The save check has already ensured that neither field is null.
     */
    private String getDataListString() {
        List<RecordDicBean> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecordDicBean bean = new RecordDicBean();
            bean.setType(list.get(i).getType());
            bean.setValue(list.get(i).getName());
            data.add(bean);
        }
        // Stripping every whitespace run also removes spaces inside the values, so a name "A B" is
        // sent as "AB".
        return GsonUtil.toJson(data).replaceAll("\\s+", "");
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
