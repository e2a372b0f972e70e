/*
 * Books the return of a sample for one detection. The screen shows the item passed in, collects a
 * sample code (typed or scanned), a mailing address and a pickup time, then posts them with
 * SendParcelApi. Scanning and address choice happen in separate activities. Their results come
 * back through onActivityResult, told apart by REQUEST_CODE and ADDRESSCODE, and fill scanEdit and
 * mAddressBean. The camera follows a flow of an explanation dialog until the user confirms it
 * once, then a runtime permission request. Submission is blocked until both a code and an address
 * are present.
 */
package com.bralalin.jc.ui.inspect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.AddressBean;
import com.bralalin.jc.data.JcDetect;
import com.bralalin.jc.http.api.inspect.SendParcelApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.index.scan.ScanActivity;
import com.bralalin.jc.ui.my.AddressManagerActivity;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.widget.CustomDatePicker;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SendParcelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set from the intent in initData. It is used for display and for the detectId sent on submit.
     */
    private JcDetect mJcDetect;
    private ImageView mIvGiftPic;
    private TextView mTvGiftType, mTvGiftName, mTvCYType, mTvGiftTime;
    private RelativeLayout mRlAddress, mRlTime;
    private TextView mTvSubmit, mTvTime, mTvUserName, mTvUserNum, mTvUserAddress, mTvJJAddress;
    private LinearLayout mLlHasAddress;
    private CustomDatePicker mDPSelectTime;
    /**
     * Null until the address screen returns a choice, and toSend refuses to submit while it is
     * null.
     */
    private AddressBean mAddressBean;
    private EditText scanEdit;
    private ImageView scanImage;
    /**
     * Request code for ScanActivity. It differs from ADDRESSCODE (1002), so the two results can be
     * told apart.
     */
    public final static int REQUEST_CODE = 1001;
    private PermissionDialogUtils permissionDialogUtils;
    /**
     * The "id" extra from the launching intent, sent as the "id" field alongside detectId.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_parcel;
    }

    @Override
    protected void initView() {
        mIvGiftPic = findViewById(R.id.iv_gift_pic);
        mTvGiftType = findViewById(R.id.tv_gift_type);
        mTvGiftName = findViewById(R.id.tv_gift_name);
        mTvCYType = findViewById(R.id.tv_cy_type);
        mTvGiftTime = findViewById(R.id.tv_gift_time);
        mRlAddress = findViewById(R.id.rl_address);
        mTvUserName = findViewById(R.id.tv_user_name);
        mTvUserNum = findViewById(R.id.tv_user_phone);
        mTvUserAddress = findViewById(R.id.tv_user_address);
        mLlHasAddress = findViewById(R.id.ll_has_address);
        mTvJJAddress = findViewById(R.id.tv_jjdz);
        mRlTime = findViewById(R.id.rl_smsj);
        mTvTime = findViewById(R.id.tv_time);
        mTvSubmit = findViewById(R.id.tv_submit);
        scanEdit = findViewById(R.id.tv_code);
        scanImage = findViewById(R.id.iv_code_scan);
        //等输入框显示出来后再让其获取焦点
        scanEdit.post(() -> scanEdit.requestFocus());

        mRlAddress.setOnClickListener(this);
        mRlTime.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        scanImage.setOnClickListener(this);

        // A stored 1 under "CAMERA_SEND" means the explanation was already confirmed. In that case
        // no dialog is built, and scanning requests the camera directly.
        int refuseTime = SharedPreferencesUtil.getInt(
                "CAMERA_SEND", 0);
        if (refuseTime != 1) {
            permissionDialogUtils = new PermissionDialogUtils(this, "该功能要扫描样本，请开启相机权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void cancel() {
                    showToast("获取相机权限失败");
                }

                @Override
                public void ok(boolean isNever) {
                    // The flag is stored only when isNever is false. The permission request
                    // follows either way.
                    if (!isNever) {
                        SharedPreferencesUtil.saveInt(
                                "CAMERA_SEND", 1);
                    }
                    toScan();
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Both extras must be supplied, because mJcDetect is used at once for the picture, the
        // name and the count label.
        mJcDetect = (JcDetect) intent.getSerializableExtra("data");
        mId = intent.getStringExtra("id");
        GlideEngine.getInstance().loadPhoto(this, mJcDetect.getDetectPic(), mIvGiftPic, R.mipmap.gift_load_bg);
        mTvGiftName.setText(mJcDetect.getDetectName());
        mTvGiftType.setText("已检测:" + mJcDetect.getDetectBuy());
        // Cleared rather than filled with a value.
        mTvGiftTime.setText("");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // The selection is used only if the address screen returns result_type 1 and a
                // serializable "address" extra.
                startActivityForResult(new Intent(this, AddressManagerActivity.class), ADDRESSCODE);
                break;
            case R.id.iv_code_scan:
                int refuseTime = SharedPreferencesUtil.getInt(
                        "CAMERA_SEND", 0);
                // The dialog is null if the preference was already 1 when initView ran, hence the
                // null check.
                if (refuseTime != 1) {
                    if (permissionDialogUtils != null) {
                        permissionDialogUtils.show(null);
                    }
                } else {
                    toScan();
                }
                break;
            case R.id.rl_smsj:
                // Each open resets the time field to the current minute and builds a fresh picker.
                // The picker therefore opens at now, and any earlier choice is replaced.
                initDatePicker(mTvTime);
                mDPSelectTime.show(mTvTime.getText().toString());
                break;
            case R.id.tv_submit:
                toSend();
                break;
        }
    }

    private void toScan() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(SendParcelActivity.this, ScanActivity.class);
                        // The scanned code comes back in onActivityResult under REQUEST_CODE.
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After a permanent denial the system prompt will not appear again, so the
                        // user is sent to the app's permission settings instead.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(SendParcelActivity.this, permissions);
                        } else {
                            showToast("权限获取失败");
                        }
                    }
                });
    }

    /**
     * Request code for AddressManagerActivity.
     */
    private static int ADDRESSCODE = 1002;

    private void toSend() {
        // Blank or whitespace-only input is rejected, but the code is sent exactly as typed,
        // without trimming.
        if (scanEdit.getText().toString() == null || scanEdit.getText().toString().trim().isEmpty()) {
            showToast("请填写样本编号");
            return;
        }
        if (mAddressBean == null) {
            showToast("请选择邮寄地址");
            return;
        }
        // The address fields come from the returned AddressBean. The pickup time is not required
        // and is sent as whatever text the time field holds.
        EasyHttp.post(this).api(new SendParcelApi()).body(new BodyGenerator()
                .add("detectId", mJcDetect.getId())
                .add("id", mId)
                .add("code", scanEdit.getText().toString())
                .add("orderComProvince", mAddressBean.getUserProvince())
                .add("orderComCity", mAddressBean.getUserCity())
                .add("orderComArea", mAddressBean.getUserArea())
                .add("orderComPhone", mAddressBean.getUserPhone())
                .add("orderComUserName", mAddressBean.getUserName())
                .add("orderComAddress", mAddressBean.getUserAddress())
                .add("orderComTime", mTvTime.getText() == null ? "" : mTvTime.getText().toString())
                .build()).request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
            @Override
            public void onHttpSuccess(HttpData<Boolean> result) {
                // Any successful response counts as a completed booking; the Boolean payload is
                // not inspected.
                showToast("预约成功");
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are checked independently, and a missing bundle ends the method
        // early.
        if (requestCode == ADDRESSCODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                // result_type 1 means an address was chosen. The placeholder hint is then hidden,
                // and the chosen name, phone and street address are shown.
                if (bundle.getInt("result_type") == 1) {
                    mTvJJAddress.setVisibility(View.GONE);
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");
                    mAddressBean = addressBean;
                    mLlHasAddress.setVisibility(View.VISIBLE);
                    mTvUserName.setText(addressBean.getUserName());
                    mTvUserNum.setText(addressBean.getUserPhone());
                    mTvUserAddress.setText(addressBean.getUserAddress());
                }
            }
        }
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                // From the scanner, result_type 1 carries the decoded text in result_string and 2
                // signals a decode failure. Any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String code = bundle.getString("result_string");
                    Log.e("XLL", "Scan-Result" + code);
                    scanEdit.setText(code);
                } else if (bundle.getInt("result_type") == 2) {
                    showToast("解析二维码失败");
                }
            }
        }
    }

    private void initDatePicker(TextView textView) {
        // Times use "yyyy-MM-dd HH:mm". A call made at 09:30 sets the picker range from 09:30
        // today to 09:30 seven days later.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String nowDateTime = sdf.format(new Date());
        textView.setText(nowDateTime);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        String endTime = sdf.format(calendar.getTime());
        // The picker writes the chosen time back into the same TextView that toSend reads.
        mDPSelectTime = new CustomDatePicker(this, "选择上门时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textView.setText(time);
            }
        }, nowDateTime, endTime);
        mDPSelectTime.showSpecificTime(true);
        mDPSelectTime.setIsLoop(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only when the camera explanation had not yet been confirmed as
        // initView ran.
        if (permissionDialogUtils != null)
            permissionDialogUtils.destroy();
    }

}
