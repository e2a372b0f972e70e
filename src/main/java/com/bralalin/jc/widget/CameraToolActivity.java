package com.bralalin.jc.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.viewholder.ImageCaptureListener;
import com.bralalin.jc.viewholder.ListenerHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes one photo with the system camera app and hands the file path to the listener in
 * ListenerHolder (set it before start). A cancelled shot closes the screen without a call; a
 * shot that cannot be taken or saved calls onCaptureFailed.
 */
public class CameraToolActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1201;
    private static final String KEY_PATH = "photo_path";
    private String mPhotoPath;

    /**
     * Opens the capture screen from the given activity.
     */
    public void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, CameraToolActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera app was open: its answer is still to come.
            mPhotoPath = savedInstanceState.getString(KEY_PATH);
            return;
        }
        openCamera();
    }

    private void openCamera() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            Log.e("XLL", "CameraToolActivity: no picture folder");
            failed();
            return;
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        File photo = new File(dir, name);
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mPhotoPath = photo.getAbsolutePath();
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (Exception e) {
            // No camera app, or the folder is not shared by the file provider.
            Log.e("XLL", "CameraToolActivity: " + e);
            failed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PATH, mPhotoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        File photo = mPhotoPath == null ? null : new File(mPhotoPath);
        if (resultCode != RESULT_OK) {
            // 取消拍照
            if (photo != null && photo.exists() && photo.length() == 0) {
                photo.delete();
            }
            ListenerHolder.getInstance().clearListener();
            finish();
            return;
        }
        if (photo == null || !photo.exists() || photo.length() == 0) {
            failed();
            return;
        }
        ImageCaptureListener listener = ListenerHolder.getInstance().getListener();
        ListenerHolder.getInstance().clearListener();
        if (listener != null) {
            listener.onImageCaptured(photo.getAbsolutePath());
        }
        finish();
    }

    private void failed() {
        ImageCaptureListener listener = ListenerHolder.getInstance().getListener();
        ListenerHolder.getInstance().clearListener();
        if (listener != null) {
            listener.onCaptureFailed();
        }
        finish();
    }
}
