/*
 * Plays one inspection video. The "path" extra is sent as the video id to InspectVideoDetailApi,
 * and the string the server returns is set up on the JzvdStd player together with the "title"
 * extra.
 */
package com.bralalin.jc.ui;

import android.content.Intent;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.inspect.InspectVideoDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.GetRequest;

public class VideoActivity extends BaseActivity {
    private JzvdStd mVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {

        mVideo = findViewById(R.id.jz_video);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        getVideoPath(intent.getStringExtra("path"), intent.getStringExtra("title"));

    }

    @Override
    public void onBackPressed() {
        // Lets the player handle back first, for example to leave its full-screen mode. The
        // activity closes only when the player does not handle it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players whenever the screen leaves the foreground, so playback does not go
        // on behind other screens.
        Jzvd.releaseAllVideos();
    }

    private void getVideoPath(String id, String title) {
        ((GetRequest) EasyHttp.get(this)
                .api(new InspectVideoDetailApi().setVideoId(id))
        ).request(new HttpCallbackProxy<HttpData<String>>(this) {

            @Override
            public void onHttpSuccess(HttpData<String> data) {


                // A reply with null data leaves the player without a source.
                if (data.getData() != null) {
                    mVideo.setUp(data.getData(), title);
                }
            }

        });
    }
}
