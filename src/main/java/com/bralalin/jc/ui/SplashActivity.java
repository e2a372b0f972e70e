/*
 * Runs the launch screen: it may first ask to install a package file named by the "file" extra,
 * then picks the next screen from saved preferences. A first launch goes to GuideActivity, and
 * with no saved user name or password it goes to LoginActivity after 2000 ms. Otherwise it logs in
 * with the saved credentials while either a cached advert with a countdown or a plain 2000 ms wait
 * runs. The login callback and the timers share mLoginData, mLoginFinished and mJumpPending, and
 * toJump reads them to choose MainActivity or the login screen.
 */
package com.bralalin.jc.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.LoginByPwdApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.ButtonUtils;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.model.FileContentResolver;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mIvAdvert;
    private TextView mTvCloseAdvert;
    private Handler handler;
    private RelativeLayout mRelAdvert;
    private String mAdvertPath;
    private String mAdvertLink;
    private String mAdvertTime;
    private boolean isClose = false;
    /**
     * Countdown counter in one-second ticks. It starts at 5 and drops by one after every tick, so
     * toJump is reached on the sixth tick, about 6 seconds after initNumDown.
     */
    private int splashDuration = 5;
    /**
     * Login result, kept only when its data is non-null. It stays null on failure or empty data,
     * which makes toJump open the login page.
     */
    private HttpData<LoginByPwdApi.Bean> mLoginData;
    /**
     * Set in onHttpEnd once the login request has ended, whether it succeeded or failed.
     */
    private boolean mLoginFinished = false;
    /**
     * Set when the 2000 ms wait ends before the login request does. onHttpEnd then clears it and
     * calls toJump, so whichever of the two finishes last makes the single jump.
     */
    private boolean mJumpPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        transparentNavBar(getWindow());
        mRelAdvert = findViewById(R.id.rl_advert);
        mIvAdvert = findViewById(R.id.iv_advert);
        mTvCloseAdvert = findViewById(R.id.tv_close_advert);
        mTvCloseAdvert.setOnClickListener(this);
        mIvAdvert.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The "file" extra holds a file path. initMessage runs right after the install request is
        // made, whatever its outcome.
        if (getIntent() != null && getIntent().getStringExtra("file") != null) {
            installApk(SplashActivity.this, new File(getIntent().getStringExtra("file")));
        }
        initMessage();
    }

    private void initMessage() {
        // IS_FIRST defaults to true, so a missing preference counts as a first launch. It is saved
        // as false before GuideActivity starts, so the guide shows only once.
        if (SharedPreferencesUtil.getBoolean(Constant.IS_FIRST, true)) {
            Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
            SharedPreferencesUtil.saveBoolean(Constant.IS_FIRST, false);
            startActivity(intent);
            finish();
        } else {
            showAdvert();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_advert:
                // Taps on the advert open the saved link with ACTION_VIEW, and only when a link
                // was saved.
                if (mAdvertLink != null && !mAdvertLink.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(mAdvertLink));
                    startActivity(intent);
                }
                break;
            case R.id.tv_close_advert:
                // Stops the countdown first so that its last tick cannot call toJump again after
                // the user closes the advert.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                // toJump runs only when ButtonUtils.isFastDoubleClick returns false for these
                // arguments.
                if (!ButtonUtils.isFastDoubleClick(100, 5000))
                    toJump();
                break;
        }
    }

    private void showAdvert() {
        String name = SharedPreferencesUtil.getString(Constant.USER_NAME, null);
        String password = SharedPreferencesUtil.getString(Constant.USER_PASSWORD, null);
        // Both saved credentials must be non-empty. Otherwise no login request is made and the
        // login screen opens after 2000 ms.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
            // The login request starts before the advert choice, so it runs alongside the advert
            // or the 2000 ms wait. The 2000 value is only written to the log by the callback.
            getUserMessage(name, password, 2000);
            mAdvertPath = SharedPreferencesUtil.getString(Constant.ADVERT_PATH, "");
            mAdvertLink = SharedPreferencesUtil.getString(Constant.ADVERT_LINK, "");
            mAdvertTime = SharedPreferencesUtil.getString(Constant.ADVERT_TIME, "");
            // A saved advert image path selects the advert branch. The image loads at once, the
            // advert layout becomes visible after 800 ms, and the countdown decides when to jump.
            if (!mAdvertPath.isEmpty()) {
                GlideEngine.getInstance().loadPhotoBack(SplashActivity.this, mAdvertPath, mIvAdvert);
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRelAdvert.setVisibility(View.VISIBLE);
                        ObjectAnimator.ofFloat(mRelAdvert, "alpha", 1f, 0f).setDuration(1000);

                    }
                }, 800);
                initNumDown();
            } else {
                // Without an advert, after 2000 ms the jump happens at once if login has ended;
                // otherwise it is deferred to onHttpEnd through mJumpPending.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoginFinished) {
                            toJump();
                        } else {
                            mJumpPending = true;
                        }
                    }
                }, 2000);
            }
        } else {
            toLoginPage(2000);
        }
    }

    /**
     * Called by the countdown, the close button and the login handshake. Missing login data leads
     * to the login page after 100 ms; this includes the case where the countdown ends before the
     * login request has returned. Otherwise the token is saved and added as the global "jc" header
     * for later EasyHttp calls, and MainActivity replaces this screen.
     */
    private void toJump() {
        if (mLoginData==null || mLoginData.getData()==null) {
            toLoginPage(100);
        } else {
            SharedPreferencesUtil.saveString(Constant.TOKEN, mLoginData.getData().getToken());
            EasyConfig.getInstance().addHeader("jc", mLoginData.getData().getToken());
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Posts the switch to LoginActivity on the decor view after sleepTime ms. It finishes this
     * activity so that back does not return to the splash.
     */
    private void toLoginPage(int sleepTime) {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }, sleepTime);
    }


    /**
     * Each message with what == 1 is one second of countdown. Starting from 5, the ticks show 5,
     * 4, 3, 2 and 1 next to the close label, and the close view becomes visible on the tick that
     * shows 3. The sixth tick, at 0, sets the bare label, drops the handler and calls toJump
     * without scheduling another tick.
     */
    private void initNumDown() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    if (splashDuration <= 0) {
                        mTvCloseAdvert.setText("关闭");
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        }
                        toJump();
                    } else {
                        mTvCloseAdvert.setText(splashDuration + "  " + "关闭");
                        if (splashDuration == 3) {
                            mTvCloseAdvert.setVisibility(View.VISIBLE);

                        } else if (splashDuration == 0) {
                            mTvCloseAdvert.setText("关闭");
                        }
                        // This is reached only while the counter is still positive, so the chain
                        // of delayed messages stops by itself after the zero tick.
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    splashDuration--;
                }
            }
        };
        // The first tick comes after one second; each later tick is scheduled from handleMessage.
        handler.sendEmptyMessageDelayed(1, 1000);

    }


    /**
     * 获取用户信息
     */
    private void getUserMessage(String name, String pwd, int sleepTime) {
        // Clears any earlier "jc" token header from the shared EasyConfig so the login request
        // goes out without it. toJump adds the new token back.
        EasyConfig.getInstance().removeHeader("jc");
        ((PostRequest) EasyHttp.post(this)
                .api(new LoginByPwdApi())
                .body(new BodyGenerator()
                        .add("username", name)
                        .add("password", pwd)
                        .add("type", "APP")
                        .build()))
                .request(new HttpCallbackProxy<HttpData<LoginByPwdApi.Bean>>(this) {

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<LoginByPwdApi.Bean> data) {
                        Log.e("XLL", "loginSuccess^^^^time:" + sleepTime);
                        // A reply with null data leaves mLoginData null, which toJump treats like
                        // a failed login.
                        if (data.getData() != null) {
                            mLoginData = data;
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable e) {

                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        super.onHttpEnd(call);
                        // Runs after the reply or the failure alike.
                        mLoginFinished = true;
                        // Completes the handshake with the 2000 ms wait in showAdvert. If that
                        // wait already ended and set mJumpPending, the jump happens here, once.
                        if (mJumpPending) {
                            mJumpPending = false;
                            toJump();
                        }
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown messages so that no tick calls toJump after this screen is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 安装应用
     */
    private void installApk(Activity activity, File file) {
        // Asks XXPermissions for REQUEST_INSTALL_PACKAGES and opens the system installer only when
        // all requested permissions are granted; a denial does nothing.
        XXPermissions.with(SplashActivity.this)
                .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent();
                            // 跳转到安装页面需要配置 action 为 android.intent.action.VIEW
                            intent.setAction(Intent.ACTION_VIEW);

                            Uri uri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                if (file instanceof FileContentResolver) {
                                    uri = ((FileContentResolver) file).getContentUri();
                                } else {
                                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                                }

                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                // Older versions accept a plain file URI.
                                uri = Uri.fromFile(file);
                            }

                            // 设置 intent 的数据类型是应用程序 application
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");

                            // 开启安装界面
                            // 设置新的 Activity 任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }


}
