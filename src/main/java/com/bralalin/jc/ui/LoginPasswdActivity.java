/*
 * Password login screen: initView binds the views and click handlers, and initData fetches the
 * privacy-policy and user-agreement paths in the background. Tapping login checks the phone, the
 * password and the agreement checkbox, then posts the username, the SHA-256 of the password and a
 * fixed type to the login API. On a response with data it stores the credentials and token, sets
 * the "jc" header for later requests and finishes with RESULT_OK; otherwise it shows the server
 * message. The two agreement links open AgremmentActivity with whatever path has arrived so far.
 */
package com.bralalin.jc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.LoginByPwdApi;
import com.bralalin.jc.http.api.common.GetAgreementApi;
import com.bralalin.jc.http.api.common.GetXieYiApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.my.AgremmentActivity;
import com.bralalin.jc.utils.SHA256Utils;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import okhttp3.Call;

public class LoginPasswdActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private EditText mPhoneView;
    private EditText mPasswordView;
    private TextView mTvLogin;
    private TextView mTvAgreement;
    private ImageView mIvCheck;
    private TextView mXieyi;
    /**
     * Changed only by taps on iv_check, and starts false for each new activity, so the user must
     * tick it on every visit before login is allowed.
     */
    private boolean isCheck = false;

    /**
     * Both paths stay null until their fetch in initData succeeds; tapping a link before then
     * passes a null "path" extra.
     */
    private String mAgremmentPath;
    private String mXieyiPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_passwd;
    }

    @Override
    protected void initView() {
        // Register opens on top of this screen, which stays in the back stack.
        findViewById(R.id.to_register).setOnClickListener(view -> {
            startActivity(new Intent(this, RegisterActivity.class));
        });

        findViewById(R.id.close_passwd).setOnClickListener(view -> {
            finish();
        });

        mPhoneView = findViewById(R.id.et_login_phone);
        mPasswordView = findViewById(R.id.et_login_password);
        mTvLogin = findViewById(R.id.tv_m_login);
        mTvAgreement = findViewById(R.id.tv_agreement);
        mIvCheck = findViewById(R.id.iv_check);
        mXieyi = findViewById(R.id.tv_xieyi);

        mTvLogin.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mIvCheck.setOnClickListener(this);
        mXieyi.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getAgremment();
        getXieyi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_check:
                // The image resource and isCheck change together, so the drawable always shows the
                // state that the login check reads.
                if (isCheck) {
                    mIvCheck.setImageResource(R.mipmap.login_uncheck);
                    isCheck = false;
                } else {
                    mIvCheck.setImageResource(R.mipmap.login_check);
                    isCheck = true;
                }
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this, AgremmentActivity.class);
                intent.putExtra("path", mAgremmentPath);
                intent.putExtra("name", "用户隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_xieyi:
                Intent intentX = new Intent(this, AgremmentActivity.class);
                intentX.putExtra("path", mXieyiPath);
                intentX.putExtra("name", "用户协议");
                startActivity(intentX);
                break;
            case R.id.tv_m_login:
                // The checks run in order (phone, password, agreement), and the first failure
                // shows its message and returns, so each tap produces at most one toast.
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
                if (!isCheck) {
                    showToast("请阅读并同意用户隐私政策和用户协议");
                    return;
                }
                login(mPhoneView.getText().toString(), mPasswordView.getText().toString());
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }

    private void login(String usernameV, String autoPwdV) {
        // The previous "jc" header is removed first, so the login request never carries an earlier
        // session's token.
        EasyConfig.getInstance().removeHeader("jc");
        EasyHttp.post(this).api(new LoginByPwdApi()).body(new BodyGenerator()
                .add("username", usernameV)
                .add("password", SHA256Utils.sha256(autoPwdV))
                .add("type", "APP")
                .build()).request(new HttpCallbackProxy<HttpData<LoginByPwdApi.Bean>>(this) {
            @Override
            public void onHttpSuccess(HttpData<LoginByPwdApi.Bean> result) {
                // Success counts only when data is non-null; a response without data is treated as
                // a failure, and its message, or an empty string when that is null, is shown.
                hideProgressDialog();
                if (result.getData() != null) {
                    SharedPreferencesUtil.saveString(Constant.USER_NAME, usernameV);
                    SharedPreferencesUtil.saveString(Constant.USER_PASSWORD, SHA256Utils.sha256(autoPwdV));
                    SharedPreferencesUtil.saveString(Constant.TOKEN, result.getData().getToken());
                    // Setting the new token as the "jc" header makes later EasyHttp requests carry
                    // it, mirroring the copy saved in preferences on the line above.
                    EasyConfig.getInstance().addHeader("jc", result.getData().getToken());

                    // The result intent is empty; the token is available through the stored
                    // preference and the global header rather than through the result.
                    LoginPasswdActivity.this.setResult(RESULT_OK, new Intent());
                    LoginPasswdActivity.this.finish();
                } else {
                    showToast(result.getMessage() == null ? "" : result.getMessage());
                }
            }
        });
    }

    private void getAgremment() {
        EasyHttp.get(this).api(new GetAgreementApi()).request(new HttpCallbackProxy<HttpData<String>>(this) {
            // The empty onHttpStart replaces the proxy's start handling for this background fetch.
            @Override
            public void onHttpStart(Call call) {
            }

            @Override
            public void onHttpSuccess(HttpData<String> result) {
                // Null data leaves the previous path unchanged, which is null if no fetch has
                // succeeded yet.
                if (result.getData() != null) {
                    mAgremmentPath = result.getData();
                }
            }
        });
    }

    private void getXieyi() {
        EasyHttp.get(this).api(new GetXieYiApi()).request(new HttpCallbackProxy<HttpData<String>>(this) {
            @Override
            public void onHttpStart(Call call) {
            }

            @Override
            public void onHttpSuccess(HttpData<String> result) {
                if (result.getData() != null) {
                    mXieyiPath = result.getData();
                }
            }
        });
    }
}
