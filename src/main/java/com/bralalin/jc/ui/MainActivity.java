/*
 * Hosts the app's bottom tabs in a ViewPager2 and runs startup work once the layout is ready.
 * initView binds the views and asks for notification permission; initData then installs the pager
 * adapter, selects the first tab, and fires separate requests for an unseen inspection report, a
 * newer app version, the splash advert and push binding. A newer version leads to a dialog, then
 * to a download whose progress is shown in notification 1, then to installation either from a tap
 * on that notification or directly. The fields isDownloading, nitifyFlag, builder and
 * versionDialogFragment carry state between these asynchronous callbacks.
 */
package com.bralalin.jc.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.MainPagerAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.ThirdKeyData;
import com.bralalin.jc.http.api.StartAdvertApi;
import com.bralalin.jc.http.api.common.BindPushIdApi;
import com.bralalin.jc.http.api.common.GetNewReportApi;
import com.bralalin.jc.http.api.common.GetThirdKeyApi;
import com.bralalin.jc.http.api.common.GetVersionApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.manager.ActivityManager;
import com.bralalin.jc.ui.index.NewReportDialogFragment;
import com.bralalin.jc.ui.index.VersionNewDialogFragment;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.FileContentResolver;
import com.hjq.http.model.HttpMethod;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class MainActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * True during the 2-second window after the first back press; a second press inside that
     * window closes every activity.
     */
    private boolean isExit = false;
    private VersionNewDialogFragment versionDialogFragment;
    /**
     * Guards against a second download: set just before the download starts, cleared on success or
     * failure.
     */
    private boolean isDownloading = false;//是否在下载
    private ViewPager2 mVPMain;
    private RadioGroup mRGBottomMenu;
    private RadioButton mRBIndex,mRBGift,mRBInspect,mRBRecord,mRBMy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private NotificationManager notificationManager;//显示通知
    /**
     * Stays null until sendNotifi first runs; progress updates are skipped while it is null.
     */
    private Notification.Builder builder = null;
    /**
     * Becomes true once notifications are known to be enabled or the permission is granted; it
     * decides whether a finished download is installed from the notification tap or installed
     * straight away.
     */
    private boolean nitifyFlag = false;//是否显示通知

    @Override
    protected void initView() {
       fullScreen(this);
       getStatusBarConfig().statusBarDarkFont(true).init();
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
           getWindow().setNavigationBarColor(getResources().getColor(R.color.tab_bg_color));
       }
        // 获取系统通知管理器
        if (notificationManager==null){
            notificationManager =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // 判断通知权限是否开启
        if (isNotificationEnabled(this)){
            nitifyFlag=true;
        }else {
            boolean hasNitify = XXPermissions.isGranted(this,Permission.POST_NOTIFICATIONS);
            if (hasNitify){
                nitifyFlag=true;
            }else {
                // 请求通知权限
                XXPermissions.with(this)
                        .permission(Permission.POST_NOTIFICATIONS)
                        .request((permissions, all) ->{
                            nitifyFlag=true;
                        });
            }
        }

        mVPMain = findViewById(R.id.vp_main_pager);
        mRGBottomMenu = findViewById(R.id.leader_activity_bottomMenu);
        mRBIndex = findViewById(R.id.rb_main);
        mRBGift = findViewById(R.id.rb_gift);
        mRBInspect = findViewById(R.id.rb_inspect);
        mRBRecord = findViewById(R.id.rb_record);
        mRBMy = findViewById(R.id.rb_my);

        mRGBottomMenu.setOnCheckedChangeListener(this);
        mVPMain.setUserInputEnabled(false); //禁用 ViewPager2 的页面手势滑动切换功能（即用户不能通过手指来滑动切换页面）
        mVPMain.setOffscreenPageLimit(5); //提前预加载的片段数量

    }

    /**
     * 按两次退出APP
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is routed to the double-press exit; the method returns
        // false for every key, back included.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ExitBy2Click();
        }
        return false;
    }

    /**
     * 退出的方法
     */
    public void ExitBy2Click() {
        // Example: a press at t=0 sets isExit and schedules a reset at t=2000 ms on a Timer
        // thread; a press at t=1500 finds it true and finishes all activities, while a press at
        // t=2500 starts a new window.
        if (!isExit) {
            isExit = true;
            showToast("再次点击退出APP");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            ActivityManager.getInstance().finishAllActivities();
        }
    }


    @Override
    protected void initData() {
        ActivityManager.getInstance().finishAllActivities(MainActivity.class); //主页结束所有
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), getLifecycle());//我的主页框架适配器
        mVPMain.setAdapter(mainPagerAdapter);
        // The adapter must be set before this, because checking the button fires onCheckedChanged,
        // which moves the pager to page 0.
        mRBIndex.setChecked(true);
        // These requests run independently and none waits for another, so the report and version
        // dialogs can appear in either order.
        getNewReport();
        getVersion();
        getAdvert();
        initSDK();
        String registerId = JPushInterface.getRegistrationID(this);//获取设备推送的id
        Log.e("XLL","registerId:"+registerId);
         //调用绑定业务的函数bindPushId
        bindPush(registerId);
    }


    /**
     * Fetches third-party keys and puts the Android map key from the response into the metaData
     * bundle of the ApplicationInfo that the package manager returns for this package; a
     * NameNotFoundException is caught and ignored.
     */
    private void getMapKey(){
        EasyHttp.get(this)
            .api(new GetThirdKeyApi())
            .request(new HttpCallbackProxy<HttpData<ThirdKeyData>>(this) {
                @Override
                public void onHttpStart(Call call) {

                }

                @Override
                public void onHttpSuccess(HttpData<ThirdKeyData> result) {
                    PackageManager pm = getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai=pm.getApplicationInfo(MainActivity.this.getPackageName(), PackageManager.GET_META_DATA);
                        if(ai!=null){
                            Bundle metaData =ai.metaData;
                            metaData.putString("com.baidu.lbsapi.API_KEY",result.getData().getMapKeyAndroid());
                            ai.metaData=metaData;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                }
            });
    }

    /**
     * Gives push collection consent, then map privacy consent before initialising the map SDK with
     * BD09LL coordinates, then location privacy consent, all with the application context.
     */
    private void initSDK(){
        //极光SDK初始化
        JCollectionAuth.setAuth(getApplicationContext(),true);
        //百度地图SDK初始化
        SDKInitializer.setAgreePrivacy(getApplicationContext(),true);
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        //百度定位SDK初始化
        LocationClient.setAgreePrivacy(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each bottom button to pager index 0 to 4 and jumps there without the smooth-scroll
        // animation; any other id leaves the page as it is.
        switch (checkedId){
            case R.id.rb_main:
                mVPMain.setCurrentItem(0,false);
                break;
            case R.id.rb_gift:
                mVPMain.setCurrentItem(1,false);
                break;
            case R.id.rb_inspect:
                mVPMain.setCurrentItem(2,false);
                break;
            case R.id.rb_record:
                mVPMain.setCurrentItem(3,false);
                break;
            case R.id.rb_my:
                mVPMain.setCurrentItem(4,false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Checking the button rather than moving the pager keeps the radio group and the page in step,
     * because the check change is what calls setCurrentItem.
     */
    public void toInspect(){
        mRBInspect.setChecked(true);
    }

    public void toGift(){
        mRBGift.setChecked(true);
    }

    //查询最新巡检报告,如果有一条还没看的,弹窗提示
    private void getNewReport(){
        EasyHttp.get(this)
                .api(new GetNewReportApi())
                .request(new HttpCallbackProxy<HttpData<List<GetNewReportApi.Bean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<GetNewReportApi.Bean>> result) {
                        // A null or empty list shows nothing; otherwise a single dialog appears,
                        // and confirming it opens the detail screen for the id of element 0 only.
                        if (result.getData()!=null&&!result.getData().isEmpty()){
                            NewReportDialogFragment newReportDialogFragment = new NewReportDialogFragment();
                            newReportDialogFragment.show(getSupportFragmentManager(),"");
                            newReportDialogFragment.setClickListener(new NewReportDialogFragment.ClickListener() {
                                @Override
                                public void onClick(Boolean flag, String content) {
                                    if (flag==true){
                                        Intent intent = new Intent(MainActivity.this,InspectReportDetailActivity.class);
                                        intent.putExtra("id",result.getData().get(0).getId());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    //获取新版本信息
    private void getVersion(){
        EasyHttp.get(this)
                .api(new GetVersionApi())
                .request(new HttpCallbackProxy<HttpData<GetVersionApi.Bean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<GetVersionApi.Bean> result) {
                        if (result.getData()!=null){
                            String content = result.getData().getContent();
                            String updateFilePath = result.getData().getPath();//文件路径
                            String updateVersion = result.getData().getVersion();//文件版本
                            // A forced value of 1 makes the dialog forced; any other value does
                            // not.
                            Boolean mForced = result.getData().getForced()==1?true:false;
                            //对比版本进行提示
                            if (needDownLoad(updateVersion)){
                                versionDialogFragment = new VersionNewDialogFragment();
                                versionDialogFragment.setmForced(mForced);
                                versionDialogFragment.setmContent(content);
                                versionDialogFragment.setVersionDownBack(new VersionNewDialogFragment.VersionDownBack() {
                                    @Override
                                    public void versionDownBack(String str) {
                                        if (str != null) {
                                            if (str.equals("down")) {//下载新版本
                                                if (!isDownloading){
                                                    getWritePermission(updateFilePath,updateVersion);
                                                }else {
                                                    showToast("正在下载中……");
                                                }
                                            }
                                        }
                                    }
                                });
                                //fragment显示
                                versionDialogFragment.show(getSupportFragmentManager(), "");
                                // Non-cancelable, so back presses and outside taps do not close
                                // it; sendNotifi and onDownloadSuccess dismiss it in code.
                                versionDialogFragment.setCancelable(false);
                            }
                        }
                    }
                });
    }
    /**
     * 是否需要更新
     * @param newVersion
     * @return
     */
    public Boolean needDownLoad(String newVersion) {
        // Compares dot-separated parts as integers from the left and stops at the first
        // difference: current 1.2.3 against new 1.3 gives 1 = 1, then 2 < 3, so true; against
        // 1.1.9 it gives 2 > 1, so false.
        try {
            PackageManager localPackageManager = MainActivity.this.getPackageManager();
            PackageInfo localPackageInfo = localPackageManager.getPackageInfo(MainActivity.this.getPackageName(), 0);
            String[] currentVersionParts = localPackageInfo.versionName.split("\\.");
            String[] newVersionParts = newVersion.split("\\.");

            int minLength = Math.min(currentVersionParts.length, newVersionParts.length);
            for (int i = 0; i < minLength; i++) {
                int currentPart = Integer.parseInt(currentVersionParts[i]);
                int newPart = Integer.parseInt(newVersionParts[i]);

                if (currentPart < newPart) {
                    return true; // 新版本号更高
                }
                if (currentPart > newPart) {
                    return false; // 当前版本号更高
                }
            }

            // After an equal common prefix the longer version wins: current 1.2 against new 1.2.1
            // returns true, and identical strings fall through to false.
            if (currentVersionParts.length < newVersionParts.length) {
                return true; // 新版本号更高
            }
            if (currentVersionParts.length > newVersionParts.length) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 下载新版本
     * @param updateFilePath 文件路径
     * @param version 版本号
     */
    private void getWritePermission(String updateFilePath,String version) {
        // The name comes from the version: version 2.0.1 gives btf2.0.1.apk in the app's external
        // Downloads folder, so downloading the same version again targets the same file.
        String path = "btf"+version+".apk";
        File updateFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),path);
        // Set before the request starts so that another tap on the dialog's download button only
        // shows the in-progress toast.
        isDownloading=true;
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(updateFile)//文件位置
                .url(updateFilePath)//文件路径
                .listener(new OnDownloadListener() {
                    @Override
                    public void onDownloadStart(File file) {
                        showToast("文件开始下载");
                        OnDownloadListener.super.onDownloadStart(file);
                        // If notifications were not yet allowed, permission is checked or
                        // requested again here; the notification is posted only after a grant, and
                        // until then builder stays null so progress updates do nothing.
                        if (!nitifyFlag){
                            if (XXPermissions.isGranted(MainActivity.this,Permission.POST_NOTIFICATIONS)){
                                nitifyFlag = true;
                                sendNotifi();//消息通知提示下载更新
                            }else {
                                XXPermissions.with(MainActivity.this)
                                        .permission(Permission.POST_NOTIFICATIONS)
                                        .request((permissions, all) ->{
                                            nitifyFlag=true;
                                            //消息通知提示下载更新
                                            sendNotifi();
                                        });
                            }
                        }else {
                            sendNotifi();
                        }
                    }

                    @Override
                    public void onDownloadProgressChange(File file, int progress) {
                        // Below 100 the bar shows the percentage; at 100 the notification becomes
                        // a tap-to-install entry that starts SplashActivity in a cleared task with
                        // the file path in the file extra. Each update reposts id 1, replacing the
                        // previous one.
                        if (builder!=null&&nitifyFlag){
                            if (progress<100){
                                builder.setProgress(100,progress,false);
                            }else {
                                Intent intent = new Intent(MainActivity.this,SplashActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("file",file.getPath());
                                // Android 12 and later require a mutability flag on a
                                // PendingIntent; request code 0 is used for this target.
                                PendingIntent pendingIntent =PendingIntent.getActivity(MainActivity.this, 0, intent, PendingIntent.FLAG_MUTABLE);
                                builder.setAutoCancel(true);
                                builder.setProgress(0,0,false);
                                builder.setContentText("下载完成，点此安装").setContentIntent(pendingIntent);
                            }
                            notificationManager.notify(1,builder.build());
                        }
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        isDownloading=false;
                        // When notifications are in use, installation waits for the tap on the
                        // finished notification; only without them is the dialog closed here and
                        // the installer launched at once.
                        if (!nitifyFlag){
                            //文件下载完成
                            if (versionDialogFragment!=null){
                                versionDialogFragment.dismiss();
                            }
                            installApk(MainActivity.this,file);
                        }
                    }

                    @Override
                    public void onDownloadFail(File file, Throwable throwable) {
                        isDownloading=false;
                        // Clearing the flag lets the user start the download again from the dialog
                        // after the error toast.
                        showToast(throwable.toString());
                    }
                }).start();
    }

    /**
     * 显示通知
     */
    private void sendNotifi(){
        // A channel is required from Android O; creating one with an existing id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel("com.jc.update", "UPDATE", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(this,"com.jc.update");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle("云宠护正在更新")
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(false);// 点击后是否自动关闭通知栏上的消息
        // Posts id 1, the same id the progress updates reuse, then closes the version dialog
        // because the notification now shows the download.
        notificationManager.notify(1, builder.build());
        //关闭版本更新提示框
        if (versionDialogFragment!=null) {
            versionDialogFragment.dismiss();
        }
    }

    /**
     *安装apk
     */
    private void installApk(Activity context, File file){
        // Opens the system package installer only if REQUEST_INSTALL_PACKAGES is fully granted; a
        // denial does nothing.
        XXPermissions.with(this)
                .permission(Permission.REQUEST_INSTALL_PACKAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {//判断是否全部授权
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri apkFileUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                if (file instanceof FileContentResolver) {
                                    apkFileUri = ((FileContentResolver) file).getContentUri();
                                } else {
                                    apkFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                                }
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                apkFileUri = Uri.fromFile(file);
                            }
                            intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    //获取开屏广告
    private void getAdvert(){
        EasyHttp.get(this)
                .api(new StartAdvertApi())
                .request(new HttpCallbackProxy<HttpData<StartAdvertApi.Bean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<StartAdvertApi.Bean> result) {
                        // Only a successful response with data overwrites the stored path, link
                        // and out time under the ADVERT_* keys; the image is then loaded into an
                        // ImageView that is not added to any layout.
                        if (result.getData()!=null&&result.isSuccess()){
                            SharedPreferencesUtil.saveString(com.bralalin.jc.Constant.ADVERT_PATH,result.getData().getPath());
                            SharedPreferencesUtil.saveString(com.bralalin.jc.Constant.ADVERT_LINK,result.getData().getLink());
                            SharedPreferencesUtil.saveString(com.bralalin.jc.Constant.ADVERT_TIME,result.getData().getOutTime());
                            ImageView imageView = new ImageView(MainActivity.this);
                            GlideEngine.getInstance().loadPhoto(MainActivity.this,result.getData().getPath(),imageView);
                        }
                    }
                });
    }

    //绑定设备id到后台
    private void bindPush(String registerId){
        // Sends the push registration id from initData as the code parameter of the bind request.
        EasyHttp.get(this)
                .api(new BindPushIdApi()
                .setCode(registerId)
                )
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<Boolean> result) {
                        result.isSuccess();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null){
            // A returned intent may carry to: 1 selects the gift tab and 2 the inspect tab; a
            // missing extra reads as -1, and any other value changes nothing.
            int to = data.getIntExtra("to",-1);
            if (to!=-1){
                if (to==1){
                    toGift();
                } else if (to==2) {
                    toInspect();
                }
            }
        }
    }
}
