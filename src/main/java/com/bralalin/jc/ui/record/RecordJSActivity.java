/*
 * Collects one eating record for a pet and posts it: a record time, one or more food rows edited
 * through RecordJSAdapter, an optional uploaded photo and a note. Food types come from a
 * dictionary request made at start, and each row's type is picked from them in
 * SelectItemDialogFragment. The photo runs through inherited select, compress and upload steps,
 * and only a successful upload fills the picture fields. Saving checks the time and every row,
 * then sends the rows as one JSON string. A successful response returns RESULT_OK to the caller
 * and closes the screen.
 */
package com.bralalin.jc.ui.record;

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
import com.bralalin.jc.adapter.RecordJSAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.data.RecordJSListBean;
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

public class RecordJSActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvPetName, mTvRecordTime, mTvSave;
    private LinearLayout mLlSelectTime, mLlSelectPic;
    private RecyclerView mRcyRecord, mRcyPetPic;
    private EditText mEdtRecord;
    private ImageView mIvPetPic;
    private RecordJSAdapter adapter;
    /**
     * Backing list shared with the adapter. It starts with one blank row, new rows go in at index
     * 0 and deletions go by adapter position; the whole list is serialized on save.
     */
    private List<RecordJSListBean> list = new ArrayList<>();
    /**
     * Starts empty and is replaced by the dictionary response, so a type dialog opened before that
     * response arrives gets the empty list.
     */
    private List<String> mEatingType = new ArrayList<>();
    private CustomDatePicker mDPSelectTime;
    /**
     * Created only when the stored permission flag is not 1, so it stays null once the flag has
     * been saved.
     */
    private PermissionDialogUtils permissionDialogUtils;

    private PetBean mCurrentPetBean;

    // 上传的图片地址，网络地址和本地地址
    private String mPicFilePath;
    /**
     * Both stay null until an upload succeeds. The uploaded address is sent as petPic, while the
     * local path is used for the preview.
     */
    private String mPicPath;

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
        // The flag decides whether a tap on the picture row first shows this explanation dialog or
        // goes straight to requestPhoto.
        if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_JS",0) != 1) {
            permissionDialogUtils = new PermissionDialogUtils(this,"上传宠物日常进食图片需要拍照和访问图片权限，请开启相机和图库权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void cancel() {
                    showToast("获取权限失败");
                }

                @Override
                public void ok(boolean doNotAskAgain) {
                    if (!doNotAskAgain) {
                        // 设置已经获取了权限，下次不再弹窗提示，而是直接获取权限
                        SharedPreferencesUtil.saveInt("CAMERA_PET_DAY_JS",1);
                    }
                    // The photo flow starts after confirmation whether or not the flag was saved.
                    requestPhoto();
                }
            });
        }
    }

    @Override
    protected void initData() {
        mCurrentPetBean = (PetBean) getIntent().getSerializableExtra("petBean");
        // Needs a PetBean under "petBean"; without one, this call throws a NullPointerException.
        mTvPetName.setText(mCurrentPetBean.getPetName());
        // Runs asynchronously, so the type list stays empty until the response arrives.
        getDictList(Constant.DICT_EATING_TYPE);
        RecordJSListBean recordJSListBean = new RecordJSListBean();
        // One blank row, so the form always opens with an entry to fill in.
        list.add(recordJSListBean);
        adapter = new RecordJSAdapter(this, list, 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcyRecord.setLayoutManager(manager);
        mRcyRecord.setAdapter(adapter);
        adapter.setListener(new RecordJSAdapter.MenuClickListener() {
            @Override
            public void onItemType(Object bean, int position) {
                // 显示选择食物类型弹窗
                RecordJSListBean recordJSListBean = (RecordJSListBean) bean;
                // Each tap builds a new dialog with the type list as it is at that moment. A
                // confirmed choice is written into the tapped row and the whole list is redrawn.
                final SelectItemDialogFragment selectItemDialogFragment = new SelectItemDialogFragment();
                selectItemDialogFragment.setTitle("食物类型");
                selectItemDialogFragment.setDataList(mEatingType);
                selectItemDialogFragment.show(RecordJSActivity.this.getSupportFragmentManager(), "");
                selectItemDialogFragment.setSelectItemListener(new SelectItemDialogFragment.SelectItemListener() {
                    @Override
                    public void onClick(Boolean result, String type) {
                        if (result) {
                            recordJSListBean.setType(type);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onItemAdd(Object bean, int position) {
                RecordJSListBean recordJSListBean2 = new RecordJSListBean();
                // The new row goes to the top, whichever row was tapped.
                list.add(0, recordJSListBean2);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemDelete(Object bean, int position) {
                // Removes by adapter position. Removing the last row leaves the list empty, and
                // the save check then has no rows to reject.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 申请图片权限
     */
    private void requestPhoto() {
        // Chains the inherited photo steps: the picked file is compressed, the compressed file is
        // uploaded, and only the upload result decides whether anything changes here.
        showSelectPhoto();
        setSelectPhotoCallBack(new ShowSelectPhotoBack() {
            @Override
            public void callBackMessage(String message, File file, String path) {
                compressImage(file, path, new CompressImageCallBack() {
                    @Override
                    public void CompressImageResult(boolean c, File file, String filePath) {
                        UploadFile(file, new UploadFileCallBack() {
                            @Override
                            public void UploadFileResult(boolean isSuccess, String uploadPath) {
                                // A failed upload leaves the fields as they were, so a photo from
                                // an earlier successful upload is kept.
                                if (!isSuccess) {
                                    return;
                                }
                                mPicFilePath = uploadPath;
                                mPicPath = filePath;
                                mIvPetPic.setVisibility(View.VISIBLE);
                                GlideEngine.getInstance().loadPhoto(RecordJSActivity.this,filePath,mIvPetPic);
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
            case R.id.ll_select_time:
                // initDatePicker writes the current time into the text view first, so the picker
                // always opens at now and any earlier choice is replaced.
                initDatePicker(mTvRecordTime);
                mDPSelectTime.show(mTvRecordTime.getText().toString());
                break;
            case R.id.ll_select_pic:
                if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_JS",0) != 1) {
                    // 尚未记录权限，先弹出权限说明
                    if (permissionDialogUtils != null) {
                        permissionDialogUtils.show(null);
                    }
                } else {
                    requestPhoto();
                }
                break;
            case R.id.tv_save:
                // The time is empty only before the picker has been opened once, since opening it
                // fills in the current time.
                if (mTvRecordTime.getText().toString().isEmpty()) {
                    showToast("请选择记录时间");
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    // Only null is rejected, so a field holding an empty string passes; the first
                    // incomplete row stops the save with a toast.
                    if (list.get(i).getName() == null || list.get(i).getType() == null || list.get(i).getValue() == null) {
                        showToast("请完整填写进食项目");
                        return;
                    }
                }
                saveRecord();
                break;
            case R.id.iv_pet_pic:
                // 预览图片
                PhotoActivity.start(this,mIvPetPic,mPicPath);
                return;
        }
    }

    /**
     * 初始化DatePicker
     */
    private void initDatePicker(final TextView tv) {
        // The picker's lower bound is a fixed constant and its upper bound is the moment it is
        // built. It uses the same "yyyy-MM-dd HH:mm" pattern, so a chosen value can be written
        // back into the text view as-is.
        String now;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        tv.setText(now);
        mDPSelectTime = new CustomDatePicker(this, "选择记录时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv.setText(time);
            }
        }, "2000-01-01 00:00", now);
        mDPSelectTime.showSpecificTime(true); // 显示时和分
        mDPSelectTime.setIsLoop(false); // 不允许循环滚动
    }

    // 获取字典
    private void getDictList(String dictType) {
        // A null payload keeps the current type list.
        EasyHttp.get(this)
                .api(new GetDictApi().setItem(dictType))
                .request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<String>> data) {
                        if (data.getData() != null) {
                            mEatingType = data.getData();
                        }
                    }
                });
    }

    private void saveRecord() {
        // The record time gets ":00" appended, turning "yyyy-MM-dd HH:mm" into "yyyy-MM-dd
        // HH:mm:ss"; petPic is null when no photo was uploaded.
        EasyHttp.post(this)
                .api(new SaveDialyDataApi())
                .body(new BodyGenerator().add("petId", mCurrentPetBean.getId()).add("dayType", Constant.DIARY_PET_EATING).add("petData", getDataListString()).add("note", mEdtRecord.getText().toString()).add("petPic", mPicFilePath).add("recodeTime", mTvRecordTime.getText().toString() + ":00").build())
                .request(new HttpCallbackProxy<HttpData<List<String>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<String>> data) {
                        super.onHttpSuccess(data);
                        // Only a successful response closes the screen; otherwise the form stays
                        // open for another try.
                        if (data.isSuccess()) {
                            showToast("添加成功！");
                            // RESULT_OK is what makes RecordDialyActivity reload its list.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }
                    }
                });
    }

    private String getFoodType() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getType());
            if (i != list.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    private String getFoodName() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getName());
            if (i != list.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    private String getFoodValue() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getValue());
            if (i != list.size() - 1) {
                stringBuilder.append("$");
            }
        }
        return stringBuilder.toString();
    }

    private String getDataListString(){
        // Removing every run of whitespace also strips spaces inside field values, so a name such
        // as "dry food" is sent as "dryfood".
        return GsonUtil.toJson(list).replaceAll("\\s+","");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the explanation dialog if one was created.
        if (permissionDialogUtils != null) {
            permissionDialogUtils.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_jsactivity;
    }
}
