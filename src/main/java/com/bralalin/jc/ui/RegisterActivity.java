/*
 * Shows a registration form and sends the account and password to the server once local checks
 * pass. The register button's handler checks the fields in a fixed order and stops at the first
 * failure with a toast, shaking the offending field where there is one. register then posts the
 * username together with a SHA-256 hash of the password, so the plain password is not sent in the
 * body.
 */
package com.bralalin.jc.ui;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.RegisterApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.SHA256Utils;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

public class RegisterActivity extends BaseActivity {

    private EditText mPhoneView;
    private EditText mPasswordView;
    private EditText mPasswordViewOk;
    private TextView mTvLogin;
    private TextView mTvRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        findViewById(R.id.close_passwd).setOnClickListener(view -> finish());

        mPhoneView = findViewById(R.id.et_login_phone);
        mPasswordView = findViewById(R.id.et_login_password);
        mPasswordViewOk=findViewById(R.id.ok_login_password);
        mTvLogin=findViewById(R.id.tv_m_login);
        mTvRegister=findViewById(R.id.tv_m_register);

        // Check order: empty account, empty password, password under 6 characters (12345 fails,
        // 123456 passes), empty confirmation, then a mismatch, which shows only a toast and no
        // shake.
        mTvRegister.setOnClickListener(view -> {
            if(mPhoneView.getText().toString().isEmpty()){
                mPhoneView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
                showToast("请填写手机号/账号");
                return;
            }
            if(mPasswordView.getText().toString().isEmpty()){
                mPasswordView.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake_anim));
                showToast("请填写密码");
                return;
            }
            if(!mPasswordView.getText().toString().isEmpty()&&mPasswordView.getText().toString().length()<6){
                mPasswordView.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake_anim));
                showToast("请填写至少6位数密码");
                return;
            }
            if(mPasswordViewOk.getText().toString().isEmpty()){
                mPasswordViewOk.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake_anim));
                showToast("请填写确认密码");
                return;
            }
            if(!mPasswordView.getText().toString().equals(mPasswordViewOk.getText().toString())){
                showToast("密码不一致");
                return;
            }

            register(mPhoneView.getText().toString(),mPasswordView.getText().toString());
        });

        mTvLogin.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    private void register(String phone,String passwd){
        // Removes the header keyed jc from the shared EasyConfig before posting; the config is
        // global, so later requests also go without it until something sets it again.
        EasyConfig.getInstance().removeHeader("jc");
        EasyHttp.post(this)
                .api(new RegisterApi())
                .body(new BodyGenerator()
                        .add("username",phone)
                        .add("password", SHA256Utils.sha256(passwd))
                        .build()
                )
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        // Success only shows a toast and stays on this screen; a failure shows the
                        // server message, or an empty toast when that message is null.
                        if (data.isSuccess()) {
                            showToast("注册成功，请点击前往登录");
                        } else {
                            showToast(data.getMessage()==null?"":data.getMessage());
                        }
                    }
                });
    }
}
