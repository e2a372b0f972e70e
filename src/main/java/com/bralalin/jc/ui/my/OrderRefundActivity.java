/*
 * Collects a refund request for the order whose id arrives in the "id" extra: a reason, a contact
 * phone and an optional photo. A photo goes through the base activity's pick, compress and upload
 * steps, and the uploaded path is kept in mPicFilePath. Submitting validates the inputs and posts
 * them with that path to the refund endpoint, and success closes the screen.
 */
package com.bralalin.jc.ui.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.gift.GiftReturnApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.TextUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.io.File;

public class OrderRefundActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEdtApply;
    private ImageView mIvPic;
    private EditText mEdtPhone;
    private TextView mTvTextNum;
    private TextView mTvSubmit;
    private String mOrderId;
    private ImageView mIvAdd;
    private TextView mTvAdd;
    /**
     * Path returned by the upload; null until an upload succeeds, and replaced by each later
     * successful upload.
     */
    private String mPicFilePath;

    @Override
    protected void initView() {
        mEdtApply = findViewById(R.id.tv_apply);
        mIvPic = findViewById(R.id.iv_pic);
        mIvAdd = findViewById(R.id.iv_add);
        mTvAdd = findViewById(R.id.tv_add);
        mEdtPhone = findViewById(R.id.edt_phone);
        mTvTextNum = findViewById(R.id.tv_text_num);
        mTvSubmit = findViewById(R.id.tv_submit);
        mIvAdd.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mEdtApply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The remaining count is computed against 200 on every change: after typing 15
                // characters the counter reads 185.
                int num = 200 - s.length();
                mTvTextNum.setText("您还可以输入 " + num + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        mOrderId = getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_refund;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
            // Both the add icon and the add text open the same photo picker.
            case R.id.tv_add:
                showSelectPhoto();
                setSelectPhotoCallBack(new ShowSelectPhotoBack() {
                    @Override
                    public void callBackMessage(String imgType, File file1, String fileFolder) {
                        // The picked file is compressed before upload; fileFolder2 from this step
                        // is what the preview later loads.
                        compressImage(file1, fileFolder, new CompressImageCallBack() {
                            @Override
                            public void CompressImageResult(boolean isSuccess, File file, String fileFolder2) {
                                UploadFile(file, new UploadFileCallBack() {
                                    @Override
                                    public void UploadFileResult(boolean isSuccess, String FilePath) {
                                        // A failed upload keeps the previous path and preview, if
                                        // any.
                                        if (!isSuccess) {
                                            return;
                                        }
                                        mPicFilePath = FilePath;
                                        mIvPic.setVisibility(View.VISIBLE);
                                        // The preview loads from the local path handed over by
                                        // compression, not from the uploaded path.
                                        GlideEngine.getInstance().loadPhoto(OrderRefundActivity.this, fileFolder2, mIvPic);
                                    }
                                });
                            }
                        });
                    }
                });
                break;
            case R.id.tv_submit:
                toReturn();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty reason, empty phone, then a phone
     * that TextUtils.isPhoneNumberValid rejects; only then is the request sent. The photo is
     * optional, so pic is still null here when no upload has succeeded.
     */
    private void toReturn() {
        if (mEdtApply.getText().toString().isEmpty()) {
            showToast("请填写申请原因");
            return;
        }
        if (mEdtPhone.getText().toString().isEmpty()) {
            showToast("请填写您的联系方式");
            return;
        }
        if (!TextUtils.isPhoneNumberValid(mEdtPhone.getText().toString())) {
            showToast("请填写正确得手机号");
            return;
        }
        EasyHttp.post(this)
                .api(new GiftReturnApi())
                .body(new BodyGenerator()
                        .add("content", mEdtApply.getText().toString())
                        .add("orderId", mOrderId)
                        .add("phone", mEdtPhone.getText().toString())
                        .add("pic", mPicFilePath)
                        .build())
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> result) {
                        // Finishing closes the form; when it was opened from the order detail,
                        // that screen fetches the order again in its onResume.
                        showToast("申请成功");
                        finish();
                    }
                });
    }
}
