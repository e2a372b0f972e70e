/*
 * Lets the user create a pet record or, when started with a "petId" extra, view, edit or delete an
 * existing one. initData picks the mode: with an id it fetches the pet and fills the form fields,
 * gender buttons and switch from the response; without one the form starts empty. Clicking the
 * photo row runs a pick, compress and upload chain whose returned path is kept in mPetPicPath, and
 * tapping the type grid loaded from GetPetTypeApi sets currentPetType. Submit validates the form
 * in a fixed order, then posts either AddPetApi or EditPetApi. Add, edit and delete all finish
 * through refreshFinish, which returns RESULT_OK to the caller.
 */
package com.bralalin.jc.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.PetTypeListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.pet.AddPetApi;
import com.bralalin.jc.http.api.pet.DelPetApi;
import com.bralalin.jc.http.api.pet.EditPetApi;
import com.bralalin.jc.http.api.pet.GetPetApi;
import com.bralalin.jc.http.api.pet.GetPetTypeApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.widget.CustomDatePicker;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.hjq.bar.TitleBar;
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

public class AddPetActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRlAddPet;
    private ImageView mIvPetIcon;
    private RecyclerView mRcyPetType;

    private EditText mEdtName;
    private LinearLayout mLlBirthday;
    private TextView mTvBirthday;
    private EditText mEdtPZ;
    private TextView mTvMM;
    private TextView mTvDD;
    private ImageView petSet;

    private EditText mEdtWidget;
    private EditText mEdtSBJL;
    private EditText mEdtYMJL;
    private EditText mEdtEat;
    private LinearLayout mLlYMJL;
    private LinearLayout mLlSNJL;
    private EditText mEdtMark;
    private TextView mTvSubmit;

    private PetTypeListAdapter adapter;
    /**
     * Gender code turned into petSex by addPet and editPet: 1 becomes MALE, 0 becomes FEMALE and 2
     * becomes UNKNOW. The form starts on 1, and the gender buttons only ever set 0 or 1.
     */
    private int currentPetGender=1;
    /**
     * Type name picked in the grid or read from the loaded pet; submit refuses to go on while it
     * is null.
     */
    private String currentPetType;
    /**
     * Set only from the launching intent, so non-null means view/edit mode and null means add mode
     * for the screen's whole lifetime.
     */
    private String mPetId;
    /**
     * Owner id read from the loaded pet and sent back unchanged by editPet.
     */
    private String mUserID;
    /**
     * Remote path of the pet picture, set by a successful upload or by the loaded pet; submit
     * requires it to be non-null.
     */
    private String mPetPicPath;
    private CustomDatePicker mDPSelectTime;

    private PermissionDialogUtils permissionDialogUtils;
    private PetManager petManager;
    /**
     * Value sent as petSet, toggled between 1 and 0 by the switch icon; it starts at 1 to match
     * the on state.
     */
    private int petSetValue = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pet;
    }

    @Override
    protected void initView() {
        mRlAddPet = findViewById(R.id.rl_add_pet);
        mIvPetIcon = findViewById(R.id.iv_pet_icon);
        mRcyPetType = findViewById(R.id.rcy_pet_type);

        mEdtName = findViewById(R.id.edt_name);
        mLlBirthday = findViewById(R.id.ll_birthday);
        mTvBirthday = findViewById(R.id.tv_birthday);
        mEdtPZ = findViewById(R.id.edt_pz);
        mTvMM = findViewById(R.id.tv_mm);
        mTvDD = findViewById(R.id.tv_dd);
        petSet = findViewById(R.id.iv_set_check);

        mEdtWidget = findViewById(R.id.edt_widget);
        mEdtSBJL = findViewById(R.id.edt_sbjl);
        mEdtYMJL = findViewById(R.id.edt_ymjl);
        mEdtEat = findViewById(R.id.edt_eat);
        mLlYMJL = findViewById(R.id.ll_ymjl);
        mLlSNJL = findViewById(R.id.ll_sbjl);

        mEdtMark = findViewById(R.id.edt_mark);
        mTvSubmit = findViewById(R.id.tv_submit);


        mRlAddPet.setOnClickListener(this);
        mLlBirthday.setOnClickListener(this);
        mTvMM.setOnClickListener(this);
        mTvDD.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        petSet.setOnClickListener(this);
        // The permission dialog is built only while the stored CAMERA_PET flag is not 1. Once the
        // flag is 1, photo clicks skip the dialog and go straight to requestPhoto.
        if (SharedPreferencesUtil.getInt("CAMERA_PET",0)!=1) {
            permissionDialogUtils = new PermissionDialogUtils(this, "上传宠物图片需要拍照和访问图片权限，请开启相机和图库权限");
            permissionDialogUtils
                    .setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                        @Override
                        public void cancel() {
                            showToast("获取权限失败");
                        }

                        // Either outcome opens the photo picker. A false status also stores the
                        // flag, so later clicks bypass this dialog.
                        @Override
                        public void ok(boolean status) {
                            if (!status){
                                SharedPreferencesUtil.saveInt("CAMERA_PET",1);
                            }
                            requestPhoto();
                        }
                    });
        }
    }

    @Override
    protected void initData() {
        petManager = PetManager.getInstance();
        mPetId = getIntent().getStringExtra("petId");
        initAdapter();
        // The type grid is needed in both modes, so its request is sent before the mode branch.
        getPetType();
        if (mPetId!=null){
            getTitleBar().setTitle("查看宠物");
            getTitleBar().setRightTitle("删除");
            getPet();
        }else{
            getTitleBar().setTitle("添加宠物");
            getTitleBar().setRightTitle("");
        }
    }

    private void initAdapter() {
        adapter = new PetTypeListAdapter(this, new ArrayList<>(), 0, null);
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        mRcyPetType.setLayoutManager(layoutManager);
        mRcyPetType.setAdapter(adapter);
        adapter.setListener(new PetTypeListAdapter.MenuClickListener() {
            // Stores the tapped type's name, marks position p as checked and redraws the whole
            // grid to show the new selection.
            @Override
            public void onItemClick(Object type, int p) {  //宠物品类选择
                GetPetTypeApi.Bean data = (GetPetTypeApi.Bean)type;
                currentPetType=data.getTypeName();
                adapter.setCurrentCheck(p);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Deletion is reachable only in view mode. In add mode the right title is blank and this
     * override does nothing beyond the base handler.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {  //标题栏-右 删除宠物
        super.onRightClick(titleBar);
        if (mPetId!=null){
            deletePet();
        }
    }

    /**
     * Chains three inherited steps through callbacks: the picked photo file is compressed, the
     * compressed file is uploaded, and only a successful upload updates mPetPicPath and the
     * circular preview. A failed upload leaves the previous path and image in place.
     */
    private void requestPhoto() {
        showSelectPhoto();
        setSelectPhotoCallBack(new ShowSelectPhotoBack() {
            @Override
            public void callBackMessage(String filePath, File photoFile, String fileName) {
                compressImage(photoFile, fileName, new CompressImageCallBack() {
                    @Override
                    public void CompressImageResult(boolean result, File file, String fileName) {
                        UploadFile(file, new UploadFileCallBack() {
                            @Override
                            public void UploadFileResult(boolean isSuccess, String filePath) {
                                if (!isSuccess) {
                                    return;
                                }
                                mPetPicPath = filePath;
                                GlideEngine.getInstance().loadCircle(AddPetActivity.this,fileName,mIvPetIcon);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Single click handler for every view registered in initView, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_set_check:
                // Flips petSetValue and swaps the switch icon so the stored value and the picture
                // stay in step.
                if (petSetValue==1){
                    petSetValue=0;
                    petSet.setImageResource(R.mipmap.switch_off);
                }else{
                    petSetValue=1;
                    petSet.setImageResource(R.mipmap.switch_on);
                }
                break;
            // A new picker is built on every click, and building it first resets the label to
            // today's date, so the picker opens on today.
            case R.id.ll_birthday:  //选择生日
                initDatePicker(mTvBirthday);
                mDPSelectTime.show(mTvBirthday.getText().toString());
                break;
            // Flag 1 goes straight to the photo picker. Otherwise the dialog is shown if it was
            // built, and the click does nothing when it was not.
            case R.id.rl_add_pet:
                if (SharedPreferencesUtil.getInt("CAMERA_PET",0)==1){
                    requestPhoto();
                }else{
                    if (permissionDialogUtils!=null){
                        permissionDialogUtils.show(null);
                    }
                }
                break;
            // Each gender button first resets both buttons to the gray style and then highlights
            // itself, so exactly one appears selected.
            case R.id.tv_dd: //雄性
                clearGender();
                currentPetGender=1;
                mTvDD.setTextColor(getColor(R.color.white));
                mTvDD.setBackgroundResource(R.drawable.shape_class_green_99);
                break;
            case R.id.tv_mm: //雌性
                clearGender();
                currentPetGender=0;
                mTvMM.setTextColor(getColor(R.color.white));
                mTvMM.setBackgroundResource(R.drawable.shape_class_green_99);
                break;
            case R.id.tv_submit: //提交
                // Checks run in a fixed order and stop at the first failure, showing a single
                // toast; the sick and vaccine notes are optional. Example: with a type chosen but
                // both name and birthday blank, only the name toast appears.
                if (currentPetType==null){
                    showToast("请选择宠物种类");
                }else if (mEdtName.getText().toString().isEmpty()){
                    showToast("请填写宠物名称");
                }else if (mTvBirthday.getText().toString().isEmpty()){
                    showToast("请选择宠物生日");
                }else if (mEdtPZ.getText().toString().isEmpty()){
                    showToast("请填写宠物品种");
                }else if (mEdtWidget.getText().toString().isEmpty()){
                    showToast("请填写宠物体重");
                }else if (mEdtEat.getText().toString().isEmpty()){
                    showToast("请填写宠物喂食量");
                }else if (mPetPicPath==null){
                    showToast("请选择图片进行上传");
                }else{
                    // The same form posts to AddPetApi when no id came in the intent and to
                    // EditPetApi when one did.
                    if (mPetId==null){
                        addPet();
                    }else{
                        editPet();
                    }
                }
                break;
        }
    }

    /**
     * Formats now as yyyy-MM-dd HH:mm and keeps the part before the space, so the label holds only
     * the date. The picker's upper bound is the current minute, and its result is trimmed the same
     * way. Time-of-day selection and wrap-around scrolling are turned off.
     */
    private void initDatePicker(TextView textView) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        textView.setText(now.split(" ")[0]);
        mDPSelectTime = new CustomDatePicker(this, "选择宠物生日", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textView.setText(time.split(" ")[0]);
            }
        }, "1970-01-01 00:00", now);
        mDPSelectTime.showSpecificTime(false);
        mDPSelectTime.setIsLoop(false);
    }

    private void clearType(){
    }
    /**
     * Resets both gender buttons to the unselected gray style; callers then highlight the chosen
     * one.
     */
    private void clearGender(){
        mTvMM.setTextColor(getColor(R.color.text_color_content_text));
        mTvMM.setBackgroundResource(R.drawable.shape_class_gray_99);
        mTvDD.setTextColor(getColor(R.color.text_color_content_text));
        mTvDD.setBackgroundResource(R.drawable.shape_class_gray_99);
    }

    /**
     * Fills the type grid with the server list. onHttpStart is overridden without calling super,
     * so the proxy's start handling is skipped for this request.
     */
    private void getPetType() { //获取宠物种类列表
        ((GetRequest)EasyHttp.get(this)
                .api(new GetPetTypeApi()))
                .request(new HttpCallbackProxy<HttpData<List<GetPetTypeApi.Bean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<GetPetTypeApi.Bean>> data) {
                        super.onHttpSuccess(data);
                        adapter.setList(data.getData());
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    /**
     * Builds petSex from currentPetGender first; a value other than 0, 1 or 2 would add no petSex
     * at all. The other fields are the form's strings as typed, except petSet, which is the int
     * switch value.
     */
    private void addPet() { //添加宠物
        BodyGenerator bg = new BodyGenerator();
        switch (currentPetGender){
            case 0:
                bg.add("petSex","FEMALE");
                break;
            case 1:
                bg.add("petSex","MALE");
                break;
            case 2:
                bg.add("petSex","UNKNOW");
                break;
        }
        ((PostRequest)EasyHttp.post(this)
                .api(new AddPetApi())
                .body(bg.add("petAppetite",mEdtEat.getText().toString())
                        .add("petBirthday",mTvBirthday.getText().toString())
                        .add("petName",mEdtName.getText().toString())
                        .add("petPic",mPetPicPath)
                        .add("petSick",mEdtSBJL.getText().toString())
                        .add("petType",currentPetType)
                        .add("petVaccine",mEdtYMJL.getText().toString())
                        .add("petVariety",mEdtPZ.getText().toString())
                        .add("petWeight",mEdtWidget.getText().toString())
                        .add("petSet",petSetValue)
                        .build()))
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> data) {
                        super.onHttpSuccess(data);
                        showToast("添加成功！");
                        refreshFinish();
                    }
                });
    }

    /**
     * Loads the pet named by mPetId after a 500 ms delay and copies each field into the form. Only
     * MALE or FEMALE change the gender; any other value leaves currentPetGender and the buttons as
     * they were. The stored picture path is taken over, so a submit without a new photo passes the
     * image check and resends the same path.
     */
    private void getPet() {
        ((PostRequest)EasyHttp.post(this)
                .api(new GetPetApi()
                        .setPetId(mPetId))
                .delay(500L))
                .request(new HttpCallbackProxy<HttpData<GetPetApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<GetPetApi.Bean> data) {
                        super.onHttpSuccess(data);
                        mEdtEat.setText(data.getData().getPetAppetite());
                        mEdtName.setText(data.getData().getPetName());
                        mTvBirthday.setText(data.getData().getPetBirthday());
                        mEdtPZ.setText(data.getData().getPetVariety());
                        if (data.getData().getPetSex().equals("MALE")){
                            clearGender();
                            currentPetGender=1;
                            mTvDD.setTextColor(getColor(R.color.white));
                            mTvDD.setBackgroundResource(R.drawable.shape_class_green_99);
                        }else if (data.getData().getPetSex().equals("FEMALE")){
                            clearGender();
                            currentPetGender=0;
                            mTvMM.setTextColor(getColor(R.color.white));
                            mTvMM.setBackgroundResource(R.drawable.shape_class_green_99);
                        }
                        mPetPicPath=data.getData().getPetPic();
                        GlideEngine.getInstance()
                                .loadCircle(AddPetActivity.this,data.getData().getPetPic(),mIvPetIcon,
                                        R.mipmap.pet_icon_bg);
                        mEdtSBJL.setText(data.getData().getPetSick());
                        if (adapter!=null){
                            adapter.setCheckPet(data.getData().getPetType());
                            adapter.notifyDataSetChanged();
                        }
                        // A zero petSet shows the off icon and any other value shows on, while the
                        // number itself is kept as received.
                        petSetValue=data.getData().getPetSet();
                        if (petSetValue == 0){
                            petSet.setImageResource(R.mipmap.switch_off);
                        }else{
                            petSet.setImageResource(R.mipmap.switch_on);
                        }
                        // Setting the type here lets an edit be submitted without tapping the grid
                        // again.
                        currentPetType=data.getData().getPetType();
                        mUserID=data.getData().getUserId();
                        mEdtYMJL.setText(data.getData().getPetVaccine());
                        mEdtWidget.setText(data.getData().getPetWeight());
                    }
                });
    }

    /**
     * Sends the same fields as addPet, plus the pet id from the intent and the owner id read by
     * getPet.
     */
    private void editPet() {
        BodyGenerator bg = new BodyGenerator();
        switch (currentPetGender){
            case 0:
                bg.add("petSex","FEMALE");
                break;
            case 1:
                bg.add("petSex","MALE");
                break;
            case 2:
                bg.add("petSex","UNKNOW");
                break;
        }
        ((PostRequest)EasyHttp.post(this)
                .api(new EditPetApi())
                .body(bg.add("id",mPetId)
                        .add("userId",mUserID)
                        .add("petAppetite",mEdtEat.getText().toString())
                        .add("petBirthday",mTvBirthday.getText().toString())
                        .add("petName",mEdtName.getText().toString())
                        .add("petPic",mPetPicPath)
                        .add("petSick",mEdtSBJL.getText().toString())
                        .add("petType",currentPetType)
                        .add("petVaccine",mEdtYMJL.getText().toString())
                        .add("petVariety",mEdtPZ.getText().toString())
                        .add("petWeight",mEdtWidget.getText().toString())
                        .add("petSet",petSetValue)
                        .build()))
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> data) {
                        super.onHttpSuccess(data);
                        showToast("修改成功！");
                        refreshFinish();
                    }
                });
    }

    /**
     * Requests deletion by id. On success the pet is also removed from the shared PetManager
     * instance before the screen closes.
     */
    private void deletePet() {
        ((GetRequest)EasyHttp.get(this)
                .api(new DelPetApi()
                        .setPetId(mPetId)))
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> data) {
                        super.onHttpSuccess(data);
                        showToast("删除成功！");
                        petManager.removePetById(mPetId);
                        refreshFinish();
                    }
                });
    }

    /**
     * Returns RESULT_OK with result_type 1 in the extras and closes. Add, edit and delete all end
     * here, so the caller gets the same signal for each.
     */
    private void refreshFinish(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Releases the permission dialog, which exists only when initView built it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (permissionDialogUtils!=null)
            permissionDialogUtils.destroy();
    }
}
