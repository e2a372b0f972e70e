package com.bralalin.jc.ui.index.scan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Scans a sample or service code and answers the screen that started it for a result: extras
 * result_type 1 with the text in result_string, or result_type 2 when no code could be read.
 * Leaving with back or the title bar returns no data.
 * fl_my_container holds the preview area with its viewfinder (my_camera). The live camera is a
 * device and is not driven here: a code arrives as a decoded text through onScanResult, or from
 * an album picture (ll_camear). ll_light switches the torch.
 */
public class ScanActivity extends BaseActivity {
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = 2;
    /**
     * Request code for the album. BaseActivity handles ImagePicker.REQUEST_CODE_ALBUM itself, so this one differs.
     */
    private static final int REQUEST_ALBUM = 1101;

    private FrameLayout mFlContainer;
    private LinearLayout mLlAlbum;
    private LinearLayout mLlLight;
    private TextView mTvLight;
    private TextView mTvTip;
    private boolean mLightOn = false;
    private boolean mAnswered = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView() {
        setTitle("扫一扫");
        mFlContainer = findViewById(R.id.fl_my_container);
        mLlAlbum = findViewById(R.id.ll_camear);
        mLlLight = findViewById(R.id.ll_light);
        mTvLight = findViewById(R.id.tv_light);
        mTvTip = findViewById(R.id.tv_tip);
        // 相机预览和扫描框
        LayoutInflater.from(this).inflate(R.layout.my_camera, mFlContainer, true);
        mTvTip.setText("将二维码/条码放入框内，即可自动扫描");
        mTvLight.setText("打开手电筒");
        mLlAlbum.setOnClickListener(v -> openAlbum());
        mLlLight.setOnClickListener(v -> switchLight());
    }

    @Override
    protected void initData() {

    }

    /**
     * Hands a decoded text to the caller. An empty or null text counts as a failed scan. Only the
     * first answer is sent; the screen then closes.
     */
    public void onScanResult(String result) {
        if (mAnswered) {
            return;
        }
        mAnswered = true;
        Log.e("XLL", "ScanActivity result: " + result);
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(result)) {
            bundle.putInt("result_type", RESULT_FAILED);
            bundle.putString("result_string", "");
        } else {
            bundle.putInt("result_type", RESULT_SUCCESS);
            bundle.putString("result_string", result);
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_ALBUM);
        } catch (ActivityNotFoundException e) {
            showToast("无法打开相册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        Context context = getApplicationContext();
        // Loading and decoding a photo takes a moment, so it runs off the main thread.
        new Thread(() -> {
            String result = CodeUtils.parseImage(context, uri);
            runOnUiThread(() -> onScanResult(result));
        }).start();
    }

    /**
     * Switches the torch of the first camera that has a flash.
     */
    private void switchLight() {
        try {
            String flashId = findFlashId();
            if (flashId == null) {
                showToast("当前设备没有闪光灯");
                return;
            }
            CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            manager.setTorchMode(flashId, !mLightOn);
            mLightOn = !mLightOn;
            mTvLight.setText(mLightOn ? "关闭手电筒" : "打开手电筒");
        } catch (CameraAccessException | RuntimeException e) {
            Log.e("XLL", "switchLight: " + e);
            showToast("闪光灯不可用");
        }
    }

    @Nullable
    private String findFlashId() throws CameraAccessException {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return null;
        }
        for (String id : manager.getCameraIdList()) {
            Boolean hasFlash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(hasFlash)) {
                return id;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时关闭手电筒
        if (mLightOn) {
            try {
                String flashId = findFlashId();
                if (flashId != null) {
                    ((CameraManager) getSystemService(Context.CAMERA_SERVICE)).setTorchMode(flashId, false);
                }
            } catch (CameraAccessException | RuntimeException e) {
                Log.e("XLL", "switchLight: " + e);
            }
            mLightOn = false;
        }
    }
}
