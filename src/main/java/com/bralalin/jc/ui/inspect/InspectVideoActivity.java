/*
 * Lists the videos for the detection id passed as the "id" extra. initData reads the id, installs
 * an empty adapter and requests the videos, and a non-null response replaces the list. Tapping a
 * video opens VideoActivity with the video's id and name.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.InspectVideoListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.InspectVideoBean;
import com.bralalin.jc.http.api.inspect.InspectVideosApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.VideoActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InspectVideoActivity extends BaseActivity {
    private RecyclerView mRxyVideo;
    private InspectVideoListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_video;
    }

    @Override
    protected void initView() {
        mRxyVideo = findViewById(R.id.rcy_video);
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        // The adapter is created before the request because the success callback calls
        // adapter.setList.
        initAdapter();
        getVideoList(id);
    }

    private void getVideoList(String id){
        EasyHttp.get(this)
                .api(new InspectVideosApi().setDetectId(id))
                .request(new HttpCallbackProxy<HttpData<List<InspectVideoBean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<InspectVideoBean>> data) {
                        // Null data leaves the list empty; any non-null list, even an empty one,
                        // replaces it.
                        if (data.getData()!=null){
                            adapter.setList(data.getData());
                        }
                    }
                });
    }

    private void initAdapter() {
        List<InspectVideoBean> data = new ArrayList<>();
        adapter = new InspectVideoListAdapter(this, data, 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRxyVideo.setLayoutManager(manager);
        mRxyVideo.setAdapter(adapter);
        adapter.setListener(new InspectVideoListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object o, int i) {
                InspectVideoBean bean = (InspectVideoBean)o;
                Intent intent = new Intent(InspectVideoActivity.this, VideoActivity.class);
                // The extra named "path" carries the video's id, and its name goes in "title".
                intent.putExtra("path",bean.getId());
                intent.putExtra("title",bean.getVideoName());
                startActivity(intent);
            }
        });
    }
}
