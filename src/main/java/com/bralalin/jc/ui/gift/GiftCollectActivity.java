/*
 * Shows the user's collected gifts in a vertical list backed by a GiftMainAdapter that starts
 * empty. The list is fetched again in every onResume, so changes made in GiftDetailActivity appear
 * on return. A tap on an item opens that screen with the gift's id.
 */
package com.bralalin.jc.ui.gift;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.GiftMainAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.http.api.gift.GetGiftCollectListApi;
import com.bralalin.jc.http.model.HttpData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GiftCollectActivity extends BaseActivity {
    private RecyclerView mRcyGift;
    private GiftMainAdapter adapter;
    private RelativeLayout mRlEmpty;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_collect;
    }

    @Override
    protected void initView() {
        mRcyGift = findViewById(R.id.rcy_gift_collect);
        mRlEmpty = findViewById(R.id.rl_empty);
    }

    @Override
    protected void initData() {
        initAdapter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each resume. The success callback fills the adapter that initAdapter
        // creates, so that adapter must already exist.
        getDataList();
    }

    private void initAdapter() {
        adapter = new GiftMainAdapter(GiftCollectActivity.this, new ArrayList<>(), 0, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GiftCollectActivity.this);
        mRcyGift.setLayoutManager(layoutManager);
        mRcyGift.setAdapter(adapter);
        adapter.setListener(new GiftMainAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                // Items arrive as Object. The cast relies on the adapter holding only the
                // GiftMainBean entries that getDataList supplies.
                GiftMainBean bean = (GiftMainBean)object;
                Intent intent = new Intent(GiftCollectActivity.this,GiftDetailActivity.class);
                intent.putExtra("id",bean.getId());
                startActivity(intent);
            }
        });
    }


    private void getDataList() {
        ((GetRequest) EasyHttp.get(this)
                .api(new GetGiftCollectListApi())
        ).request(new HttpCallbackProxy<HttpData<List<GiftMainBean>>>(this) {
            @Override
            public void onHttpStart(Call call) {

            }

            @Override
            public void onHttpSuccess(HttpData<List<GiftMainBean>> data) {
                // A null data field leaves the current list and the empty view untouched. An empty
                // list clears the adapter and shows the empty view.
                if (data.getData() != null) {
                    if (!data.getData().isEmpty()) {
                        mRlEmpty.setVisibility(View.GONE);
                        adapter.setList(data.getData());
                    } else {
                        mRlEmpty.setVisibility(View.VISIBLE);
                        adapter.setList(new ArrayList<>());
                    }
                }
            }

        });
    }
}
