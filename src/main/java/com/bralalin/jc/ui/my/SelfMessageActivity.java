/*
 * Provides the account settings screen. initData fills it from SharedPreferences, the cache
 * manager and the package manager, and it also re-requests the privacy and agreement document
 * paths that the two document rows later pass to AgremmentActivity. isFirst holds back the refresh
 * in onResume until the user has gone to the nickname or password screen, so edits made there show
 * up on return. To change the avatar, the user passes a permission dialog (gated by a stored
 * flag), picks a photo, and the photo is compressed and uploaded; the stored icon value is updated
 * only on success. Other rows toggle push delivery, clear the cache, request account removal, or
 * log out to the login screen.
 */
package com.bralalin.jc.ui.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.common.GetAgreementApi;
import com.bralalin.jc.http.api.common.GetXieYiApi;
import com.bralalin.jc.http.api.self.ChangeUserInfoApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.UploadBodyGenerator;
import com.bralalin.jc.manager.ActivityManager;
import com.bralalin.jc.manager.CacheDataManager;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.manager.ThreadPoolManager;
import com.bralalin.jc.ui.LoginActivity;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class SelfMessageActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mSelectIcon,mLlNickName,mLlNotification,mLlAbout,mLlClear,zhuxiao,mllPasswd,mXieyi;
    private ImageView mIcon,mIvCheckNotification;
    private TextView mTvCLogOut,mTvVersion,mTvName,mTvClear;
    /**
     * Mirrors the stored push flag. initData reloads it, and the notification row flips both the
     * flag and the switch image.
     */
    private boolean isNotificationOn = true;
/**
 * The path for the about row. It stays null until getAgremment succeeds, and a response with null
 * data keeps the earlier value.
 */
private String mAgremmentPath;

    //用户权限弹窗
    private PermissionDialogUtils permissionDialogUtils;
    /**
     * Created in initView only when the camera key is not yet 1. Once the key is 1, the avatar row
     * skips the dialog and calls requestPhoto directly.
     */
    private PermissionDialogUtils permissionDialogUtilsPhoto;
    /**
     * Set to false only by the nickname and password rows, and never set back to true.
     */
    private boolean isFirst = true;
    /**
     * The path for the agreement row, filled by getXieyi under the same rule as mAgremmentPath.
     */
    private String mXieyiath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_message;
    }

    @Override
    protected void initView() {
        mSelectIcon = findViewById(R.id.ll_select_pic);
        mIcon = findViewById(R.id.iv_user_icon);
        mLlNickName = findViewById(R.id.ll_nick_name);
        mllPasswd = findViewById(R.id.ll_passwd);
        mTvName = findViewById(R.id.tv_user_name);
        mLlNotification = findViewById(R.id.ll_notification);
        mIvCheckNotification = findViewById(R.id.iv_notification_check);
        mLlAbout = findViewById(R.id.ll_about);
        mXieyi = findViewById(R.id.ll_xieyi);
        mLlClear = findViewById(R.id.ll_clear);
        mTvClear = findViewById(R.id.tv_clear);
        mTvVersion = findViewById(R.id.tv_version);
        mTvCLogOut = findViewById(R.id.tv_logout);
        zhuxiao = findViewById(R.id.ll_zhuxiao);

        // The account-removal dialog is built on the first tap and then reused; its ok callback
        // only shows a toast.
        zhuxiao.setOnClickListener(v -> {
            if (permissionDialogUtils==null){
                permissionDialogUtils = new PermissionDialogUtils(SelfMessageActivity.this,"一旦注销，所有数据都会被清除。确定要注销该账号吗？",false);
                permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                    @Override
                    public void ok(boolean isShow) {
                        showToast("已为您登记注销，管理员将在三天内清除您的账号和账号信息");
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
            permissionDialogUtils.show(null);
        });


        // A stored 1 under this key means the permission dialog has been passed, so this dialog is
        // not built at all.
        if (SharedPreferencesUtil.getInt("CAMERA_USER",0)!=1){
            permissionDialogUtilsPhoto = new PermissionDialogUtils(SelfMessageActivity.this,"上传图像需要拍照和访问图片权限，请开启相机和图库权限");
            permissionDialogUtilsPhoto.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void ok(boolean isShow) {
                    // When the dialog reports isShow as false, the key is saved as 1, so later
                    // avatar taps skip the dialog.
                    if (!isShow){
                        SharedPreferencesUtil.saveInt("CAMERA_USER",1);
                    }
                    requestPhoto();
                }

                @Override
                public void cancel() {
                    showToast("获取权限失败");
                }
            });
        }
        mSelectIcon.setOnClickListener(this);
        mLlNickName.setOnClickListener(this);
        mLlNotification.setOnClickListener(this);
        mLlAbout.setOnClickListener(this);
        mLlClear.setOnClickListener(this);
        mTvCLogOut.setOnClickListener(this);
        mllPasswd.setOnClickListener(this);
        mXieyi.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only after isFirst has been cleared, which means after a return from the
        // nickname or password screen.
        if (!isFirst){
            initData();
        }
    }

    @Override
    protected void initData() {
        // Missing values fall back to empty strings, and the push flag falls back to on.
        String nickname = SharedPreferencesUtil.getString(Constant.USER_NICK_NAME, "");
        String userIcon = SharedPreferencesUtil.getString(Constant.USER_ICON, "");
        isNotificationOn = SharedPreferencesUtil.getBoolean(Constant.JG_PUSH_TYPE,true);
        mTvName.setText(nickname);
        GlideEngine.getInstance().loadCircle(this,userIcon,mIcon,R.mipmap.icon_load_bg);

        if (isNotificationOn){//开启推送
            mIvCheckNotification.setImageResource(R.mipmap.switch_on);


        }else {
            mIvCheckNotification.setImageResource(R.mipmap.switch_off);

        }
        // Both path requests run again on every refresh, and their results land in fields that the
        // document rows read when tapped.
        getAgremment();
        getXieyi();
        // The label shows whatever size string the cache manager formats.
        mTvClear.setText(CacheDataManager.getTotalCacheSize(this));
        getVersion();
    }
    /**
     * 选择图片并上传头像
     */
    private void requestPhoto() {
        // Chains three steps: the chosen file is compressed, and the result of the compression,
        // file and path, goes to changeIcon. The isSuccess flag is not checked before the upload.
        showSelectPhoto();
        setSelectPhotoCallBack(new ShowSelectPhotoBack() {
            @Override
            public void callBackMessage(String type, File imgFile, String imgPath) {
                compressImage(imgFile,imgPath , new CompressImageCallBack() {
                    @Override
                    public void CompressImageResult(boolean isSuccess, File file, String path) {
                        changeIcon(file,path);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_about://关于我们
                Intent agremmentIntent = new Intent(this, AgremmentActivity.class);
                agremmentIntent.putExtra("path",mAgremmentPath);
                agremmentIntent.putExtra("name","用户隐私政策");
                startActivity(agremmentIntent);

                break;

            case R.id.ll_clear://清除缓存
                // Clearing runs on the pool thread, and the label is set to 0K straight away
                // instead of waiting for the clear to finish.
                ThreadPoolManager.getInstance().execute(
                        ()->{
                            CacheDataManager.clearAllCache(this);
                        }
                );
                mTvClear.setText("0K");

                break;
            case R.id.ll_nick_name://修改昵称
                // Clearing isFirst lets onResume reload the nickname when this screen comes back.
                isFirst = false;
                Intent intent = new Intent(this, ChangeNickNameActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_notification://消息通知
                // Each tap flips the flag, saves it, swaps the switch image and stops or resumes
                // push delivery, so all four stay in step.
                if (isNotificationOn){//开启推送
                    isNotificationOn = false;
                    SharedPreferencesUtil.saveBoolean(Constant.JG_PUSH_TYPE,false);
                    mIvCheckNotification.setImageResource(R.mipmap.switch_off);
                    JPushInterface.stopPush(getApplicationContext());

                }else {
                    isNotificationOn = true;
                    SharedPreferencesUtil.saveBoolean(Constant.JG_PUSH_TYPE,true);
                    mIvCheckNotification.setImageResource(R.mipmap.switch_on);
                    JPushInterface.resumePush(getApplicationContext());
                }


                break;
            case R.id.ll_passwd:
                isFirst = false;
                Intent chagePasswdIntent = new Intent(this, ChangePasswdActivity.class);
                startActivity(chagePasswdIntent);
                break;
            case R.id.ll_select_pic://选择头像
                // The same camera key that initView checks decides whether the permission dialog
                // is shown first.
                if (SharedPreferencesUtil.getInt("CAMERA_USER",0)!=1){
                    if (permissionDialogUtilsPhoto!=null){
                        permissionDialogUtilsPhoto.show(null);
                    }
                }else {
                    requestPhoto();
                }

                break;
            case R.id.ll_xieyi://用户协议
                Intent xieyiIntent = new Intent(this, AgremmentActivity.class);
                xieyiIntent.putExtra("path",mXieyiath);
                xieyiIntent.putExtra("name","用户协议");
                startActivity(xieyiIntent);

                break;
            case R.id.tv_logout://退出登录
                // The login screen is started before the other activities are finished, and
                // finishAllActivities is given LoginActivity as its argument. The cached pet list
                // is emptied as well.
                Intent unLoginIntent = new Intent(this, LoginActivity.class);
                startActivity(unLoginIntent);
                PetManager.getInstance().setPetList(new ArrayList<>());
                ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
                break;

        }
    }

    private void changeIcon(File file,String imgPath) {
        // The progress dialog stays up until one of the update callbacks hides it. The image goes
        // out as a multipart part named file.
        showProgressDialog("头像上传中……");
        ((PostRequest) EasyHttp.post(this).api(new ChangeUserInfoApi())
                .body(new UploadBodyGenerator().addFile("file",file).build())
        ).request(new OnUpdateListener<HttpData<String>>() {
            @Override
            public void onUpdateSuccess(HttpData<String> httpData) {
                hideProgressDialog();
                showToast("修改成功！");
                // The local path is drawn right away, while the value returned by the server is
                // what gets saved, and initData loads that saved value next time.
                GlideEngine.getInstance().loadCircle(SelfMessageActivity.this,imgPath,mIcon,R.mipmap.icon_load_bg);
                SharedPreferencesUtil.saveString(Constant.USER_ICON, httpData.getData());
            }

            @Override
            public void onUpdateFail(Throwable throwable) {
                hideProgressDialog();
                showToast("头像上传失败");
            }

            @Override
            public void onUpdateProgressChange(int i) {

            }
        });

    }
    /**
     * Formats the installed version name with a v prefix, so a version name of 1.2.0 shows as
     * v1.2.0.
     */
    private void getVersion() {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            String version = packageInfo.versionName;

            mTvVersion.setText(String.format("v%s", version));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the error is only logged and the version label keeps
            // its earlier text.
            Log.e("MoreFragment", "getVersion:Error");
        }

    }

    private void getAgremment() {
        ((GetRequest) EasyHttp.get(this).api(new GetAgreementApi())
        ).request(new HttpCallbackProxy<HttpData<String>>(this) {
            @Override
            public void onHttpStart(Call call) {

            }
            @Override
            public void onHttpSuccess(HttpData<String> result) {
                // A null data value leaves the earlier path in place.
                if (result.getData()!=null){
                    mAgremmentPath = result.getData();
                }

            }

        });
    }

    private void getXieyi() {
        ((GetRequest) EasyHttp.get(this).api(new GetXieYiApi())
        ).request(new HttpCallbackProxy<HttpData<String>>(this) {
            @Override
            public void onHttpStart(Call call) {

            }
            @Override
            public void onHttpSuccess(HttpData<String> result) {
                // Same rule as getAgremment: null data keeps the earlier mXieyiath.
                if (result.getData()!=null){
                    mXieyiath = result.getData();
                }

            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are destroyed and their fields cleared, so none of them outlives the
        // activity.
        if (permissionDialogUtils!=null){
            permissionDialogUtils.destroy();
            permissionDialogUtils = null;
        }
        if (permissionDialogUtilsPhoto!=null){
            permissionDialogUtilsPhoto.destroy();
            permissionDialogUtilsPhoto = null;
        }
    }
}
