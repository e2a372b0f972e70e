/*
 * Full-screen photo viewer opened with a shared-element transition from a tapped view. start puts
 * the image path into the intent and names the shared element "image_transition". initData holds
 * back the enter transition, loads the path into the PhotoView through GlideEngine, and releases
 * the transition 200 ms later. The back key and the title-bar left click both close the viewer
 * with the reverse transition.
 */
package com.bralalin.jc.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.utils.GlideEngine;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;

public class PhotoActivity extends BaseActivity {
    private PhotoView photoView;
    private String mPhotoPath;

    public static void start(Context context, View view, String picPath) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("picPath", picPath);
        // Casts context to Activity, so start must be called with an Activity context.
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, view, "image_transition");
        context.startActivity(intent, activityOptions.toBundle());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // finishAfterTransition plays the shared-element transition in reverse before the
                // activity closes.
                finishAfterTransition();
            }
        }

        // Returns false for every key, including back after it has started the close.
        return false;
    }
    @Override
    public void onLeftClick(TitleBar titleBar) {
        finishAfterTransition();
    }
    @Override
    public void initView() {
        photoView=findViewById(R.id.photoView);
    }

    @Override
    protected void initData() {

        // Holds the enter transition so the image can load before it plays. The fixed 200 ms delay
        // releases it whether or not loading has finished.
        postponeEnterTransition();

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                startPostponedEnterTransition();
            }
        }, 200);
        // Null when the intent has no "picPath" extra, which is the case when the activity is not
        // opened through start.
        mPhotoPath=getIntent().getStringExtra("picPath");
        GlideEngine.getInstance().loadPhoto(this,mPhotoPath,photoView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }
}
