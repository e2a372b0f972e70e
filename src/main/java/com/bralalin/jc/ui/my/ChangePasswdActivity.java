/*
 * Changes the user's password. The right title bar button checks both fields and then posts the
 * SHA-256 hash of the new password. On success it stores the same hash locally and closes the
 * screen.
 */
package com.bralalin.jc.ui.my;

import android.widget.EditText;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.self.ChangeUserInfoApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.UploadBodyGenerator;
import com.bralalin.jc.utils.SHA256Utils;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

public class ChangePasswdActivity extends BaseActivity {

    private EditText mEdtPasswd;
    private EditText mEdtPasswdOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_passwd;
    }

    @Override
    protected void initView() {
        mEdtPasswd = findViewById(R.id.edt_passwd);
        mEdtPasswdOk = findViewById(R.id.edt_passwd_ok);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);

        // The checks run in order and stop at the first failure with a toast: the new password is
        // present, it has at least 6 characters, the confirmation is present, and the two match.
        // For example, "12345" fails the length check before the confirmation is looked at.
        if (mEdtPasswd.getText().toString().isEmpty()){
            showToast("请填写新密码");
            return;
        }
        if (!mEdtPasswd.getText().toString().isEmpty() &&
                mEdtPasswd.getText().toString().length() < 6){
            showToast("请填写至少6位数密码");
            return;
        }

        if (mEdtPasswdOk.getText().toString().isEmpty()){
            showToast("请填写确认密码");
            return;
        }

        if (!mEdtPasswd.getText().toString().equals(mEdtPasswdOk.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }

        changeMessage();
    }

    private void changeMessage() {
        // The request body carries only the hash of the typed password, under the key "passwd".
        EasyHttp.post(this).api(new ChangeUserInfoApi())
                .body(new UploadBodyGenerator().add("passwd", SHA256Utils.sha256(mEdtPasswd.getText().toString()))
                        .build())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        showToast("修改成功！");
                        // The hash is saved only after success, so a failed request leaves the
                        // stored password hash unchanged.
                        SharedPreferencesUtil.saveString(Constant.USER_PASSWORD, SHA256Utils.sha256(mEdtPasswd.getText().toString()));
                        finish();
                    }
                });
    }

}
