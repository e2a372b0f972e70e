/*
 * Lists the samplers for one inspection, given by the "id" extra, and opens the detail screen for
 * the tapped one. initData reads the "id" and "orderId" extras, builds the adapter with an empty
 * list, then requests InspectSampledListApi filtered by that id. A non-empty reply replaces the
 * adapter's list, and an empty reply shows the empty view instead. Both extras are forwarded
 * unchanged to SamplerDetailActivity together with the tapped item's id.
 */
package com.bralalin.jc.ui.inspect.sampler;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.SamplerListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.SamplerBean;
import com.bralalin.jc.http.api.inspect.InspectSampledListApi;
import com.bralalin.jc.http.model.HttpData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

public class BuySamplerActivity extends BaseActivity {

    private RecyclerView mRcySampler;
    private SamplerListAdapter adapter;
    private String mOrderID;
    private String mId;
    private RelativeLayout mRlEmpty;

    @Override
    protected void initView() {
        mRcySampler = findViewById(R.id.rcy_sampler);
        mRlEmpty = findViewById(R.id.rl_empty);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOrderID = intent.getStringExtra("orderId");
        // The adapter has to exist before the request starts, because the success callback calls
        // adapter.setList.
        initAdapter();
        getDataList();
    }

    private void initAdapter() {
        adapter = new SamplerListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcySampler.setLayoutManager(layoutManager);
        mRcySampler.setAdapter(adapter);
        adapter.setListener(new SamplerListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object obj, int index) {
                // The cast relies on the adapter only reporting SamplerBean items. mId and
                // mOrderID are read when the tap happens, so they hold the values set in initData.
                SamplerBean bean = (SamplerBean) obj;
                Intent intent = new Intent(BuySamplerActivity.this, SamplerDetailActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("orderId", mOrderID);
                intent.putExtra("samplerId", bean.getId());
                startActivity(intent);
            }
        });
    }

    private void getDataList() {
        EasyHttp.get(this)
                .api(new InspectSampledListApi().setDetect(mId))
                .request(new HttpCallbackProxy<HttpData<List<SamplerBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<SamplerBean>> result) {
                        // Null data changes nothing on screen. An empty list shows the empty view
                        // and leaves the adapter with its initial empty list.
                        if (result.getData() != null) {
                            if (result.getData().isEmpty()) {
                                mRlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                mRlEmpty.setVisibility(View.GONE);
                                adapter.setList(result.getData());
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_sampler;
    }
}
