/*
 * Edits the user's nickname. The field is prefilled from the locally stored nickname, and a
 * counter tracks its length as the user types. The title bar's right button posts the new name to
 * the server. Only when the server reports success is the name written back to local storage and
 * the screen closed.
 */
package com.bralalin.jc.ui.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.self.ChangeUserInfoApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.UploadBodyGenerator;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

public class ChangeNickNameActivity extends BaseActivity {

    private EditText mEdtName;
    private TextView mTvNameNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    protected void initView() {
        mEdtName = findViewById(R.id.edt_name);
        mTvNameNum = findViewById(R.id.tv_name_num);

        mEdtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                int len = content.length();
                // Shows the current length over 20; for example, typing "abc" shows "3/20". The
                // watcher only updates this label and does not change the text.
                mTvNameNum.setText(len + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // The empty default leaves the field blank when no nickname has been stored.
        String name = SharedPreferencesUtil.getString(Constant.USER_NICK_NAME, "");
        SharedPreferencesUtil.getString(Constant.USER_ICON, "");

        mEdtName.setText(name);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);

        // The check runs on the untrimmed text, so a name made only of spaces passes and is sent.
        if (mEdtName.getText().toString().isEmpty()) {
            showToast("请填写新昵称");
            return;
        }

        changeMessage();
    }

    private void changeMessage() {
        EasyHttp.post(this).api(new ChangeUserInfoApi())
                .body(new UploadBodyGenerator()
                        .add("nickName", mEdtName.getText().toString())
                        .build())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        showToast("修改成功！");
                        // Local storage changes only here, so a failed request leaves the cached
                        // nickname as it was.
                        SharedPreferencesUtil.saveString(Constant.USER_NICK_NAME, mEdtName.getText().toString());
                        finish();
                    }
                });
    }

}
