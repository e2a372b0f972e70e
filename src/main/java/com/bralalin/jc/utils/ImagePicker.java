package com.bralalin.jc.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 打开系统相册选择一张图片；结果回到 activity 的 onActivityResult（请求码 REQUEST_CODE_ALBUM）。
 */
public class ImagePicker {

    /**
     * BaseActivity.onActivityResult handles this request code.
     */
    public static final int REQUEST_CODE_ALBUM = 10101;

    private final Activity mActivity;

    public ImagePicker(Activity activity) {
        mActivity = activity;
    }

    /**
     * 从相册选择图片
     */
    public void pickImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }
}
