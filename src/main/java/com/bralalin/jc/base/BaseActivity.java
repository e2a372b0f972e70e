/*
 * Gives every screen a shared base: onCreate calls initLayout, then the subclass's initView, then
 * initData. initLayout sets the content view, wires the optional title bar and applies the
 * immersive status bar. The class also serves as the HTTP listener: it shows a loading dialog when
 * a request starts, dismisses it on end or failure, and sends token-invalid responses to toLogin.
 * Photo picking goes from showSelectPhoto through a permission request to either the album picker,
 * answered in onActivityResult, or the camera screen, and both report through the single
 * selectPhotoCallBack field; compressImage and UploadFile then process the chosen file.
 */
package com.bralalin.jc.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.bralalin.jc.R;
import com.bralalin.jc.action.TitleBarAction;
import com.bralalin.jc.http.api.common.SavePetPicApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.UploadBodyGenerator;
import com.bralalin.jc.ui.SelectIconFragment;
import com.bralalin.jc.utils.ImagePicker;
import com.bralalin.jc.utils.ImageUtil;
import com.bralalin.jc.viewholder.ImageCaptureListener;
import com.bralalin.jc.viewholder.ListenerHolder;
import com.bralalin.jc.widget.CameraToolActivity;
import com.bralalin.jc.widget.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 所有Activity的基类
 */

public abstract class BaseActivity extends AppCompatActivity implements OnHttpListener<Object>, TitleBarAction {
    public static final String Load = "Load";
    public static final String Refresh = "Refresh";
    /**
     * Paging state read by hasNextPage; with mPageTotal starting at 0, a fresh screen reports no
     * next page until a total is set.
     */
    public int mPageCurrent = 1;//列表加载当前页
    public int mPageSize = 10;//列表每页加载个数
    public int mPageTotal = 0;//列表加载总个数
    /**
     * Built lazily by getStatusBarConfig and reused on later calls.
     */
    private ImmersionBar mImmersionBar;
    /**
     * Captured in onCreate before the layout is built.
     */
    public int mSDK_INT;

    private TitleBar mTitleBar;

    /**
     * Keys matched in showSelectPhoto's switch and passed back to selectPhotoCallBack, telling the
     * receiver whether the file came from the album or the camera.
     */
    public static final String Photo = "photo";
    public static final String Camera = "camera";
    /**
     * One receiver serves both album and camera results; setting it again replaces the previous
     * one, and while it is null results are only logged.
     */
    public ShowSelectPhotoBack selectPhotoCallBack;
    public interface  ShowSelectPhotoBack{
        /**
         * key is Photo or Camera, and imagePath wraps the same string that is passed as path.
         */
        void callBackMessage(String key, File imagePath, String path);

    }

    /**
     * Only the most recent loading dialog is kept, so hideProgressDialog can dismiss it.
     */
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout and title bar must exist before initView looks up views,
        // and initData runs last so it can use them.
        super.onCreate(savedInstanceState);
        mSDK_INT = Build.VERSION.SDK_INT;

        initLayout();
        initView();
        initData();

    }

    /**
     * 初始化布局
     */
    protected void initLayout() {
        // A non-positive id skips setContentView, and the title-bar search then looks in whatever
        // content the window already has.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        if (getTitleBar() != null) {
            // 设置标题栏点击监听
            getTitleBar().setOnTitleBarListener(this);
            getTitleBar().setTitleStyle(Typeface.BOLD);
        }

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // The config is built on first use, so a subclass can override createStatusBarConfig
            // to change it before init runs.
            getStatusBarConfig().init();

            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                // Hands the title bar to the status-bar library so it can make room for the status
                // bar area above it.
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }
    /**
     * 判断通知权限是否打开
     */
    protected boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context.getApplicationContext()).areNotificationsEnabled();

    }



    /**
     * 返回 ImmersionBar，方便做进一步配置
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Later calls return the same instance, so configuration added by callers stays in effect.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f); // 自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
    }

    /**
     * 是否支持沉浸式
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体是否为深色
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }



    /**
     * Returning 0 or less makes initLayout skip setContentView.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();



    /**
     * Resolves the string and goes through the CharSequence overload, so the window title and the
     * title bar stay in step.
     */
    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * A found bar is cached, but a null result is not, so a call made before the layout exists
     * simply returns null and the search is repeated on the next call.
     */
    @Nullable
    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    /**
     * The left title-bar button closes the screen through finish, so the exit animation plays too.
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        finish();

    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        TitleBarAction.super.onRightClick(titleBar);
    }

    /**
     * The system content frame that holds the inflated layout; it is the root searched for the
     * title bar.
     */
    public ViewGroup getContentView() {
        return findViewById(Window.ID_ANDROID_CONTENT);
    }
    /**
     * A back press calls finish directly; every key, back included, returns false without calling
     * the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    public void finish() {
        // The exit transition has to follow super.finish immediately for overridePendingTransition
        // to apply to this close.
        super.finish();
        setActivityOutAnim();
    }

    /**
     * Slide-in pair applied after each startActivity.
     */
    public void setActivityInAnim() {
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    public void setActivityOutAnim() {
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }

    /**
     * Short toast built from the custom toast_show layout, centred and offset 12 px right and 10
     * px down.
     */
    public void showToast(String message) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.toast_show, null);
        TextView tv = inflate.findViewById(R.id.toast_text);
        tv.setText(message);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 12, 10);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * This resource-id overload uses the platform's default toast look, not the custom layout.
     */
    public void showToast(int message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        // Does nothing when no view has focus or the focused view has no window token.
        View view = getCurrentFocus();
        if (view != null) {
            if (view.getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }

    }
    /**
     * 显示软件盘
     */
    public void showSoftInput(EditText tab) {
        // A null field is ignored; focus is requested first because the keyboard opens for the
        // focused view.
        if (tab == null) {
            return;
        }
        tab.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(tab, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    //全屏显示
    public void fullScreen(Activity activity) {
        // Below API 19 nothing changes; from API 21 content is laid out behind transparent status
        // and navigation bars, and on API 19 to 20 only a raw window flag bit is added.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21){
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
            } else {
                WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
                localLayoutParams.flags = 67108864 | localLayoutParams.flags;
            }
        }
    }
    //导航栏透明
    public static void transparentNavBar(Window window) {
        // Below API 16 the window is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }

        // From API 29 the system can add a contrast scrim behind the navigation bar, which would
        // hide the transparent colour set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            // The translucent flag is added only when it is not already set.
            if ((attributes.flags & bits) == 0) {
                window.addFlags(bits);

            }
        }
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        // Keeps the existing visibility flags and adds layout flags so content extends under both
        // bars.
        int option = visibility
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
    }

    //打开进度框
    public void showProgressDialog(String message) {
        // Dismisses any earlier dialog first, so none is left showing once the field points at the
        // new one.
        hideProgressDialog();
        dialog = LoadingDialog.createLoadingDialog(BaseActivity.this, message);
        dialog.show();
    }

    /**
     * 关闭进度对话框
     */
    public void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    /**
     * Wraps a fragment in a page whose style limits images to the view width with auto height; the
     * fragment is inserted unescaped.
     */
    public String getHtmlData(String bodyHTML) {//处理html里面的图片无法再界面高度自适应
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void onHttpStart(Call call) {
        // Every request started with this activity as listener shows the loading dialog until
        // onHttpEnd or onHttpFail.
        showProgressDialog(getString(R.string.loading));

    }

    @Override
    public void onHttpSuccess(Object result) {
        // Only HttpData results are checked; a token-invalid flag calls toLogin, which does
        // nothing here unless a subclass overrides it.
        if (result instanceof HttpData) {
            HttpData data = (HttpData) result;
            if (data.isTokenInvalidation()) {
                toLogin();
            }
        }

    }

    @Override
    public void onHttpFail(Throwable throwable) {
        // Shows the exception message and dismisses the dialog; the later onHttpEnd call then
        // finds nothing showing and does nothing.
        showToast(throwable.getMessage());
        hideProgressDialog();

    }

    @Override
    public void onHttpEnd(Call call) {
        hideProgressDialog();

    }

    /**
     * Hook for subclasses, empty in this class.
     */
    public void toLogin() {

    }

    @Override
    public void startActivity(Intent intent) {
        // A null intent is ignored; otherwise the target class name is logged, the activity starts
        // and the slide-in animation is set.
        if (intent == null) {
            return;
        }
        if (intent.getComponent() != null && !TextUtils.isEmpty(intent.getComponent().getClassName())) {
            Log.e("XLL", "intentName:" + intent.getComponent().getClassName());
        }
        super.startActivity(intent);
        setActivityInAnim();
    }


    /**
     * 是否有下一页列表数据
     */
    public boolean hasNextPage() {
        // Ceiling division gives the page count: a total of 25 with size 10 gives (25 + 9) / 10 =
        // 3, so page 2 has a next page and page 3 does not; a page size of 0 throws
        // ArithmeticException.
        int page = (mPageTotal + mPageSize - 1) / mPageSize;
        return mPageCurrent < page;
    }

    /**
     * 检测系统语言
     */
    public String detectLanguage(Context context) {
        // zh maps to cn, en to en, and every other language also falls back to cn.
        Locale locale = context.getResources().getConfiguration().locale;
        String lan = locale.getLanguage();

        if (lan.equalsIgnoreCase("zh")) {
            return "cn";

        } else if (lan.equalsIgnoreCase("en")) {
            return "en";

        } else {
            return "cn";

        }

    }

    public void setSelectPhotoCallBack(ShowSelectPhotoBack selectPhotoCallBack) {
        this.selectPhotoCallBack = selectPhotoCallBack;
    }

    /**
     * 弹出选择弹窗
     */
    public void showSelectPhoto() {
        // The chooser is shown first and its listener set afterwards; a type other than Photo or
        // Camera does nothing.
        SelectIconFragment selectIconFragment = new SelectIconFragment();
        selectIconFragment.show(getSupportFragmentManager(), "Select");
        selectIconFragment.setListener(new SelectIconFragment.tabClickListener() {
            @Override
            public void tabClickComplete(String type) {
                switch (type) {
                    case Photo:// 相册
                        getPicPermission();
                        break;
                    case Camera:// 打开相机
                        getCameraPermission();
                        break;
                }

            }
        });
    }

    /**
     * 获取相册权限
     */
    public void getPicPermission() {
        // The album opens only when all requested permissions are granted, and its result returns
        // through onActivityResult.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            showToast("请同意权限");
                            return;
                        }
                        ImagePicker mImagePicker = new ImagePicker(BaseActivity.this);
                        mImagePicker.pickImageFromAlbum();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user blocked further prompts, so the app's permission
                        // settings page is opened instead.
                        if (never) {
                            showToast("请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面

                            XXPermissions.startPermissionActivity(BaseActivity.this, permissions);
                        } else {
                            showToast("获取权限失败");

                        }

                    }
                });
    }

    /**
     * 获取相机权限
     */
    public void getCameraPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        // The camera screen reports through the listener stored in ListenerHolder,
                        // not an activity result, so the listener is registered before start is
                        // called.
                        CameraToolActivity cameraToolActivity = new CameraToolActivity();
                        ImageCaptureListener listener = new ImageCaptureListener() {
                            @Override
                            public void onImageCaptured(String imagePath) {
                                // 处理获取到的图片路径
                                Log.e("XLL-ImagePath", "获取到的图片路径: " + imagePath);
                                // 将图片路径转换为File
                                File imagePathFile = new File(imagePath);
                                // The captured path comes back with the Camera key; with no
                                // callback set the photo is only logged.
                                if (selectPhotoCallBack != null) {
                                    selectPhotoCallBack.callBackMessage(Camera, imagePathFile, imagePath);
                                }
                            }

                            @Override
                            public void onCaptureFailed() {
                                // Failure is only logged; selectPhotoCallBack is not called.
                                Log.e("XLL-CameraTool", "拍摄失败");
                            }
                        };
                        ListenerHolder.getInstance().setListener(listener);
                        // 启动activity
                        cameraToolActivity.start(BaseActivity.this);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            showToast("请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(BaseActivity.this, permissions);
                        } else {
                            showToast("获取权限失败");

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only album results are handled; the returned URI is resolved to a file path and passed
        // on with the Photo key.
        if (requestCode == ImagePicker.REQUEST_CODE_ALBUM) {// 如果是获取相册图片时
            if (resultCode == Activity.RESULT_OK && data != null) {
                String pathN = ImageUtil.getImageAbsolutePath(this, data.getData());
                Log.e("XLL", "pathN: " + pathN);
                File imagePath = new File(pathN);
                if (selectPhotoCallBack != null) {
                    selectPhotoCallBack.callBackMessage(Photo, imagePath, pathN);
                }
            }


        }

    }
    /**
     * isCompress tells whether the file is the compressed output or the untouched original.
     */
    public interface CompressImageCallBack{
        void CompressImageResult(boolean isCompress , File imagePath, String pathN);

    }
    /**
     * ignoreBy(100) leaves files of 100 KB or less uncompressed, and output goes to the app's
     * external Downloads folder; on error the callback gets false with the original file and path,
     * so callers can still use the input.
     */
    public void compressImage(File imagePath, String pathN, CompressImageCallBack compressImageCallBack) {
        Luban.with(BaseActivity.this)
                .load(imagePath)
                .ignoreBy(100)
                .setTargetDir(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("XLL", "showImages3: " + file);
                        // Success reports the compressed file together with its absolute path.
                        compressImageCallBack.CompressImageResult(true, file, file.getAbsolutePath());

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("XLL", "压缩过程出现问题：" + e.toString());
                        compressImageCallBack.CompressImageResult(false, imagePath, pathN);



                    }
                }).launch();
    }
    /**
     * On success filePath holds the data string the server returned.
     */
    public interface UploadFileCallBack{
        void UploadFileResult(boolean isSuccess ,String filePath);
    }
    /**
     * Sends the file under the field name pic to the SavePetPicApi endpoint, with a progress
     * dialog that both outcomes dismiss.
     */
    public void UploadFile(File imagePath, UploadFileCallBack uploadFileCallBack) {
        showProgressDialog("图片上传中……");
        //上传图片
        EasyHttp.post(this)
                .api(new SavePetPicApi())
                .body(new UploadBodyGenerator().addFile("pic", imagePath).build())
                .request(new OnUpdateListener<HttpData<String>>() {
                    @Override
                    public void onUpdateSuccess(HttpData<String> result) {
                        hideProgressDialog();
                        // The server's data is passed on as returned, with no null check.
                        uploadFileCallBack.UploadFileResult(true, result.getData());

                    }

                    @Override
                    public void onUpdateFail(Throwable e) {
                        hideProgressDialog();
                        // Failure reports false with an empty string, so callers should check
                        // isSuccess before using the value.
                        uploadFileCallBack.UploadFileResult(false, "");


                    }

                    // Upload progress updates are ignored.
                    @Override
                    public void onUpdateProgressChange(int progress) {

                    }
                });


    }

}
