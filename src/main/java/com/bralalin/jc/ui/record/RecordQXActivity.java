/*
 * Builds and posts one pet diary entry of type Constant.DIARY_PET_REPELLENT. The entry holds a
 * record time, a free-text note, an optional uploaded photo and a list of rows, each pairing a
 * type with a drug picked from two string lists fetched from the dictionary API. initView wires
 * the clicks and, while a stored flag is unset, prepares a permission dialog that gates the photo
 * flow. initData reads the pet, starts both dictionary requests and seeds the rows with one empty
 * row. The row list is shared with the adapter, so each edit mutates it in place and then calls
 * notifyDataSetChanged.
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
import com.bralalin.jc.adapter.RecordQCAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.data.RecordDicBean;
import com.bralalin.jc.data.RecordQCListBean;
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
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class RecordQXActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRcyRecord, mRcyPetPic;
    private LinearLayout mLlSelectTime, mLlSelectPic;
    private TextView mTvPetName, mTvRecordTime, mTvSave;
    private ImageView mIvPetPic;
    private EditText mEdtRecord;
    /**
     * Rows shown by the adapter; it starts with one empty row, and save refuses to proceed while
     * any row has a null type or drug.
     */
    private List<RecordQCListBean> list = new ArrayList<>();
    private PetBean mCurrentPetBean;
    private CustomDatePicker mDPSelectTime;
    /**
     * Both lists are replaced wholesale by getDictList when its response arrives; a picker opened
     * before then gets the empty initial list.
     */
    private List<String> mRepellentType = new ArrayList<>();
    private List<String> mRepellentName = new ArrayList<>();
    /**
     * mPicFilePath holds the name returned by the upload and is sent as petPic; mPicPath is the
     * local path used for the preview. Both stay null until an upload succeeds.
     */
    private String mPicFilePath, mPicPath;
    /**
     * Only created while the stored flag is not 1; when it is null, the photo click goes straight
     * to requestPhoto.
     */
    private PermissionDialogUtils permissionDialogUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_qxactivity;
    }

    @Override
    protected void initView() {
        mTvPetName = findViewById(R.id.tv_pet_name);
        mLlSelectTime = findViewById(R.id.ll_select_time);
        mTvRecordTime = findViewById(R.id.tv_time);
        mRcyRecord = findViewById(R.id.rcy_record);
        mLlSelectPic = findViewById(R.id.ll_select_pic);
        mIvPetPic = findViewById(R.id.iv_pet_pic);
        mRcyPetPic = findViewById(R.id.rcy_pet_pic);
        mEdtRecord = findViewById(R.id.et_record);
        mTvSave = findViewById(R.id.tv_save);
        mLlSelectTime.setOnClickListener(this);
        mLlSelectPic.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mIvPetPic.setOnClickListener(this);
        // The flag lives in shared preferences, so once it is set this screen skips the permission
        // dialog on later launches too.
        if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_QX", 0) != 1) {
            permissionDialogUtils = new PermissionDialogUtils(this, "上传宠物驱虫片需要拍照和访问图片权限，请开启相机和图库权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void cancel() {
                    showToast("获取权限失败");
                }

                @Override
                public void ok(boolean isFirstTip) {
                    // The flag is stored only when ok reports a non-first tip; after a first-tip
                    // ok the dialog is prepared again on the next launch.
                    if (!isFirstTip) SharedPreferencesUtil.saveInt("CAMERA_PET_DAY_QX", 1);
                    requestPhoto();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The caller must put a PetBean under "petBean"; its name is shown here and its id is sent
        // on save.
        mCurrentPetBean = (PetBean) getIntent().getSerializableExtra("petBean");
        mTvPetName.setText(mCurrentPetBean.getPetName());
        // The two requests run independently; getDictList routes each response to the matching
        // list by the type it was called with.
        getDictList(Constant.DICT_REPELLENT_TYPE);
        getDictList(Constant.DICT_REPELLENT_NAME);
        RecordQCListBean item = new RecordQCListBean();
        list.add(item);
        // The adapter receives this same list instance, so the adds, removes and setters below
        // appear after notifyDataSetChanged.
        RecordQCAdapter adapter = new RecordQCAdapter(this, list, 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcyRecord.setLayoutManager(manager);
        mRcyRecord.setAdapter(adapter);
        adapter.setListener(new RecordQCAdapter.MenuClickListener() {
            @Override
            public void onItemType(Object data, int position) {
                // The clicked row object is captured, so the later selection is written to that
                // row even if rows have shifted since.
                RecordQCListBean item = (RecordQCListBean) data;
                SelectItemDialogFragment itemDialogFragment = new SelectItemDialogFragment();
                itemDialogFragment.setTitle("驱虫类型");
                itemDialogFragment.setDataList(mRepellentType);
                itemDialogFragment.show(getSupportFragmentManager(), "");
                itemDialogFragment.setSelectItemListener(new SelectItemDialogFragment.SelectItemListener() {
                    @Override
                    public void onClick(Boolean isLeft, String selectItem) {
                        // Only an isLeft click writes the selection; any other outcome leaves the
                        // row unchanged.
                        if (isLeft) {
                            item.setType(selectItem);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onItemDrug(Object data, int position) {
                RecordQCListBean item = (RecordQCListBean) data;
                SelectItemDialogFragment itemDialogFragment = new SelectItemDialogFragment();
                itemDialogFragment.setTitle("驱虫药品");
                itemDialogFragment.setDataList(mRepellentName);
                itemDialogFragment.show(getSupportFragmentManager(), "");
                itemDialogFragment.setSelectItemListener(new SelectItemDialogFragment.SelectItemListener() {
                    @Override
                    public void onClick(Boolean isLeft, String selectItem) {
                        if (isLeft) {
                            item.setDrug(selectItem);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onItemAdd(Object data, int position) {
                RecordQCListBean item = new RecordQCListBean();
                // New rows go to index 0, so every existing row moves down one position.
                list.add(0, item);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemDelete(Object data, int position) {
                // Removing the only row leaves an empty list; the save loop then has nothing to
                // check and an empty array is sent as petData.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs select, compress and upload as a chain of callbacks; the fields and the preview change
     * only when the upload succeeds. The preview path is the filePath handed back by the
     * compression step, which shadows the one from selection.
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
                                GlideEngine.getInstance().loadPhoto(RecordQXActivity.this, filePath, mIvPetPic);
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
                // The time label stays empty until the picker is opened, because initDatePicker is
                // what first fills it.
                if (mTvRecordTime.getText().toString().isEmpty()) {
                    showToast("请选择记录时间");
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == null || list.get(i).getDrug() == null) {
                        showToast("请完整填写驱虫项目");
                        return;
                    }
                }
                saveRecord();
                break;
            case R.id.ll_select_time:
                // initDatePicker resets the label to the current minute before show, so the picker
                // opens on now and an earlier choice is replaced unless it is picked again.
                initDatePicker(mTvRecordTime);
                mDPSelectTime.show(mTvRecordTime.getText().toString());
                break;
            case R.id.ll_select_pic:
                if (SharedPreferencesUtil.getInt("CAMERA_PET_DAY_QX", 0) != 1) {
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
        // Minute precision only; saveRecord appends ":00", so a value of the form yyyy-MM-dd HH:mm
        // is sent as yyyy-MM-dd HH:mm:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        textView.setText(now);
        // The selectable range runs from the fixed lower bound up to now, so a future time cannot
        // be picked.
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

    /**
     * Fetches one dictionary list; the same type argument also decides which field receives the
     * result.
     */
    private void getDictList(String type) {
        GetRequest api = EasyHttp.get(this).api(new GetDictApi().setItem(type));
        api.request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
            // The empty override keeps the start event from being passed on to the activity's
            // listener.
            @Override
            public void onHttpStart(Call call) {
            }

            @Override
            public void onHttpSuccess(HttpData<List<String>> data) {
                if (data.getData() != null) {
                    // Any type other than DICT_REPELLENT_TYPE lands in mRepellentName; a null
                    // payload keeps the previous list.
                    if (type.equals(Constant.DICT_REPELLENT_TYPE)) {
                        mRepellentType = data.getData();
                    } else {
                        mRepellentName = data.getData();
                    }
                }
            }
        });
    }

    private void saveRecord() {
        // petData is the JSON from getDataListString, and petPic is null when no photo was
        // uploaded.
        PostRequest api = EasyHttp.post(this).api(new SaveDialyDataApi())
                .body(new BodyGenerator()
                        .add("petId", mCurrentPetBean.getId())
                        .add("dayType", Constant.DIARY_PET_REPELLENT)
                        .add("note", mEdtRecord.getText().toString())
                        .add("petData", getDataListString())
                        .add("petPic", mPicFilePath)
                        .add("recodeTime", mTvRecordTime.getText().toString() + ":00")
                        .build());
        api.request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
            @Override
            public void onHttpSuccess(HttpData<List<String>> data) {
                // Passes the result on to the activity's listener before checking it; on a
                // non-success response the screen stays open.
                super.onHttpSuccess(data);
                if (data.isSuccess()) {
                    showToast("添加成功！");
                    // RESULT_OK with an empty intent tells the launching screen that an entry was
                    // added.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }
        });
    }

    /**
     * Copies each row into a RecordDicBean in list order, with the row's drug becoming the value.
     */
    private String getDataListString() {
        List<RecordDicBean> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecordDicBean bean = new RecordDicBean();
            bean.setType(list.get(i).getType());
            bean.setValue(list.get(i).getDrug());
            mList.add(bean);
        }
        // Every whitespace run is removed from the whole JSON text, including inside values, so a
        // drug named "A B" is sent as "AB".
        return GsonUtil.toJson(mList).replaceAll("\\s+", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if the flag was unset at initView, hence the null check.
        if (permissionDialogUtils != null) {
            permissionDialogUtils.destroy();
        }
    }
}
