/*
 * Runs the phone-and-SMS-code login screen and the first-launch consent flow. initView wires the
 * buttons to onClick and may show a notification-permission prompt. initData fetches the
 * privacy-policy path, and only once it arrives fetches the user-agreement path, so
 * AgreementDialogFragment opens with both paths set whenever IS_PRIVACY_READY is still false. A
 * code request goes through an image-code dialog before sendCode, and login needs a phone, a code
 * and the ticked box before it stores the returned token and opens MainActivity. Password login
 * runs in LoginPasswdActivity and returns through onActivityResult.
 */
package com.bralalin.jc.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.LoginApi;
import com.bralalin.jc.http.api.LoginSendCodeApi;
import com.bralalin.jc.http.api.common.GetAgreementApi;
import com.bralalin.jc.http.api.common.GetXieYiApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.manager.ActivityManager;
import com.bralalin.jc.ui.my.AgremmentActivity;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.utils.TextUtils;
import com.bralalin.jc.widget.CountdownView;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import okhttp3.Call;

public class LoginActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private EditText mPhoneView, mPasswordView;
    private TextView mTvLogin;
    private CountdownView mCVCountdown;
    private TextView mTvAgreement, mXieyi;
    /**
     * Request code for LoginPasswdActivity; onActivityResult acts only on this value together with
     * RESULT_OK.
     */
    private static final Integer TO_PASSWD = 10000;
    private ImageView mIvCheck;
    /**
     * Filled by getAgremment and getXieyi and null until those requests succeed, so a document
     * link tapped earlier passes a null path.
     */
    private String mAgremmentPath;
    private String mXieyiPath;
    private PermissionDialogUtils permissionDialogUtils;
    private String bitmap;
    /**
     * State of the agreement tick box; login is refused while it is false, and it starts false on
     * every launch.
     */
    private boolean isCheck = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        fullScreen(this);
        transparentNavBar(getWindow());
        mPhoneView = findViewById(R.id.et_login_phone);
        mPasswordView = findViewById(R.id.et_login_password);
        mTvLogin = findViewById(R.id.tv_m_login);
        mCVCountdown = findViewById(R.id.cv_password_forget_countdown);
        mTvAgreement = findViewById(R.id.tv_agreement);
        mIvCheck = findViewById(R.id.iv_check);
        mXieyi = findViewById(R.id.tv_xieyi);
        mTvLogin.setOnClickListener(this);
        mCVCountdown.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mIvCheck.setOnClickListener(this);
        mPasswordView.setOnEditorActionListener(this);
        mXieyi.setOnClickListener(this);

        // Password login happens in another screen, which reports success with RESULT_OK; see
        // onActivityResult.
        findViewById(R.id.passwd_login).setOnClickListener(v->{
            startActivityForResult(new Intent(this,LoginPasswdActivity.class),TO_PASSWD);
        });

        // The prompt only asks. Tapping ok triggers the runtime request for POST_NOTIFICATIONS
        // through XXPermissions, and a denial shows a hint to enable it in settings.
        permissionDialogUtils = new PermissionDialogUtils(this,"为了您方便的接收报告等信息，建议您开启APP通知权限");
        permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
            @Override
            public void ok(boolean isSure) {
                XXPermissions.with(LoginActivity.this)
                        .permission("android.permission.POST_NOTIFICATIONS")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                showToast("获取通知权限失败，建议您前往设置手动开启");
                            }
                        });


            }

            @Override
            public void cancel() {

            }
        });
        // The prompt appears only while notifications are off, so users who already allowed them
        // are not asked.
        if (!isNotificationEnabled(this)){
            permissionDialogUtils.show(null);
        }
    }

    @Override
    protected void initData() {
        // Starts the chained document-path requests; the consent dialog can appear only at the end
        // of that chain.
        getAgremment();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                Intent intent = new Intent(this, AgremmentActivity.class);
                intent.putExtra("path", mAgremmentPath);
                intent.putExtra("name", "用户隐私政策");
                startActivity(intent);
                break;
            case R.id.cv_password_forget_countdown:
                // An empty phone shakes the field. A non-empty phone must also pass
                // TextUtils.isPhoneNumberValid before the image-code dialog opens.
                if (mPhoneView.getText().toString().isEmpty()) {
                    mPhoneView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
                    showToast("请填写手机号");
                    return;
                }
                if (!TextUtils.isPhoneNumberValid(mPhoneView.getText().toString())) {
                    showToast("手机号码格式不正确");
                    return;
                }
                showDialog();
                break;
            case R.id.tv_m_login:
                if (mPhoneView.getText().toString().isEmpty()) {
                    mPhoneView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
                    showToast("请填写手机号");
                    return;
                }
                if (mPasswordView.getText().toString().isEmpty()) {
                    mPasswordView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
                    showToast("请正确填写验证码");
                    return;
                }
                // Checks run in the order phone, code, tick box, and the first failure shows its
                // toast and stops, so login() only sends when both fields are filled and the box
                // is ticked.
                if (!isCheck) {
                    showToast("请阅读并同意用户隐私政策和用户协议");
                    return;
                }

                login();
                break;
            case R.id.iv_check:
                // Toggles the tick state and swaps the icon to match; isCheck and the image must
                // always change together.
                if (isCheck) {
                    mIvCheck.setImageResource(R.mipmap.login_uncheck);
                    isCheck = false;
                } else {
                    mIvCheck.setImageResource(R.mipmap.login_check);
                    isCheck = true;
                }
                break;
            case R.id.tv_xieyi:
                Intent intent2 = new Intent(this, AgremmentActivity.class);
                intent2.putExtra("path", mXieyiPath);
                intent2.putExtra("name", "用户协议");
                startActivity(intent2);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Pressing done on the code field acts like tapping login and runs all of onClick's
        // checks; returning true consumes the action so the default done handling is skipped.
        if (actionId == EditorInfo.IME_ACTION_DONE && mTvLogin.isEnabled()) {
            // 触发登录按钮的点击事件
            onClick(mTvLogin);
            return true;
        }
        return false;
    }

    //登录
    private void login() {
        // Sends phone and code exactly as typed, with no trimming.
        EasyHttp.post(this)
                .api(new LoginApi()
                        .setPhone(mPhoneView.getText().toString())
                        .setCode(mPasswordView.getText().toString()))
                .request(new HttpCallbackProxy<HttpData<LoginApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<LoginApi.Bean> result) {
                        // A response with null data counts as failure and shows the server
                        // message, or an empty toast if the message is null.
                        if (result.getData() != null) {
                            SharedPreferencesUtil.saveString(Constant.TOKEN, result.getData().getToken());
                            SharedPreferencesUtil.saveString(Constant.USER_NAME, result.getData().getUser());
                            // The salt from the response is stored under the USER_PASSWORD key.
                            SharedPreferencesUtil.saveString(Constant.USER_PASSWORD, result.getData().getSalt());

                            // Adding the token as the "jc" header on the shared EasyConfig makes
                            // later EasyHttp requests carry it without reading preferences again.
                            EasyConfig.getInstance().addHeader("jc", result.getData().getToken());
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast(result.getMessage() == null ? "" : result.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the image-code dialog; a confirmed code goes on with the SMS request.
     */
    public void showDialog() {
        LoginDialogFragment dialog = new LoginDialogFragment();
        dialog.setRegisterTipListener((isConfirm, uuid, imgCode) -> {
            if (isConfirm) sendCode(uuid, imgCode);
        });
        dialog.show(getSupportFragmentManager(), "code");
    }

    public void sendCode(String uid, String code) {

        // Phone, image-code uuid and the typed image code go out together in one GET. On success
        // the countdown starts on mCVCountdown, the same view whose click began the request.
        EasyHttp.get(this).api(new LoginSendCodeApi().setPhone(mPhoneView.getText().toString()).setUid(uid).setCode(code)).request(new HttpCallbackProxy<HttpData<Void>>(this) {
            @Override
            public void onHttpStart(Call call) {
                showProgressDialog("正在发送");
            }

            @Override
            public void onHttpSuccess(HttpData<Void> result) {
                showToast("验证码已发送，注意查收");
                mCVCountdown.start();
            }

        });

    }

    private void getAgremment() {
        EasyHttp.get(this)
                .api(new GetAgreementApi())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        // If data is null the chain stops here: getXieyi never runs and the
                        // consent dialog is not shown on this launch.
                        if (result.getData() != null) {
                            mAgremmentPath = result.getData();
                            getXieyi();
                        }
                    }
                });
    }

    private void getXieyi() {
        EasyHttp.get(this)
                .api(new GetXieYiApi())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        if (result.getData() != null) {
                            mXieyiPath = result.getData();
                            // The default is false, so on a fresh install the dialog opens; after
                            // acceptance the flag is true and the dialog is skipped.
                            boolean isPrivacyReady = SharedPreferencesUtil.getBoolean(Constant.IS_PRIVACY_READY, false);
                            if (!isPrivacyReady) {
                                showAgreementPop();
                            }
                        }
                    }
                });
    }

    /**
     * 协议弹窗
     */
    private void showAgreementPop() {
        AgreementDialogFragment dialog = new AgreementDialogFragment();
        // show() commits the fragment transaction instead of running it at once, so setClick below
        // still runs before the dialog builds its view and captures the callback.
        dialog.show(getSupportFragmentManager(), null);


        dialog.setClick(new AgreementDialogFragment.onClickCallBack() {
            @Override
            public void onClickCallBack(String mes) {
                if ("true".equals(mes)) {
                    // Acceptance is saved first. Then each SDK is given privacy consent (setAuth,
                    // setAgreePrivacy) before its init or initialize call runs.
                    SharedPreferencesUtil.saveBoolean(Constant.IS_PRIVACY_READY, true);
                    //极光设置权限
                    JCollectionAuth.setAuth(getApplicationContext(), true);
                    JPushInterface.init(LoginActivity.this);
                    //百度同意权限
                    SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
                    // A BaiduMapSDKException from initialize is swallowed, so the dialog still
                    // closes and login can continue.
                    try {
                        SDKInitializer.initialize(getApplicationContext());
                    } catch (BaiduMapSDKException e) {
                    }
                    dialog.dismiss();
                } else {
                    // Declining closes every activity tracked by ActivityManager; the flag stays
                    // false, so the dialog returns on the next launch.
                    ActivityManager.getInstance().finishAllActivities();
                }
            }

            @Override
            public void onClickTextCallBack(int i) {

                // Position 1 is the 《用户协议》 span and opens the agreement path; any other value,
                // which here can only be 2, opens the privacy policy.
                if (1 == i) {
                    Intent intent4 = new Intent();
                    intent4.setClass(LoginActivity.this, AgremmentActivity.class);
                    intent4.putExtra("name", "用户协议");
                    intent4.putExtra("path", mXieyiPath);
                    startActivity(intent4);
                } else {
                    Intent intent5 = new Intent();
                    intent5.setClass(LoginActivity.this, AgremmentActivity.class);
                    intent5.putExtra("name", "用户隐私政策");
                    intent5.putExtra("path", mAgremmentPath);
                    startActivity(intent5);
                }

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from LoginPasswdActivity skips ahead to MainActivity; a
        // cancelled return leaves the user on this screen.
        if(requestCode == TO_PASSWD && resultCode == RESULT_OK) {
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // permissionDialogUtils is created in initView; the null check covers a destroy that
        // happens before initView ran.
        if (permissionDialogUtils!=null){
            permissionDialogUtils.destroy();
        }
    }

}
