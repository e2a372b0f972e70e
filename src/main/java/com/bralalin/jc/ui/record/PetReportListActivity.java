/*
 * Shows a pet's inspection reports as a paged list fetched from GetPetReportApi for the petId in
 * the intent. The pull-to-refresh layout drives loading: a refresh resets to the first page and
 * either replaces the adapter's list or shows the empty view, while load-more advances the page
 * and appends. The page counters mPageCurrent, mPageSize and mPageTotal and the hasNextPage check
 * are inherited, and a failed load-more steps the page back. Tapping a report opens its detail
 * screen with the report id.
 */
package com.bralalin.jc.ui.record;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.InspectReportListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.InspectReportListBean;
import com.bralalin.jc.http.api.pet.GetPetReportApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpListData;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.Call;

public class PetReportListActivity extends BaseActivity {

    private RecyclerView mRcyInspect;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mRlEmpty;
    private InspectReportListAdapter adapter;
    private String mPetId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_report_list;
    }

    @Override
    protected void initView() {
        mRcyInspect = findViewById(R.id.rcy_inspect);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);
    }

    @Override
    protected void initData() {
        mPetId = getIntent().getStringExtra("petId");
        initAdapter();
        // autoRefresh fires the refresh listener, so initAdapter must have registered the
        // listeners before this call.
        mRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        adapter = new InspectReportListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcyInspect.setLayoutManager(layoutManager);
        mRcyInspect.setAdapter(adapter);
        adapter.setListener(new InspectReportListAdapter.MenuClickListener() {
            // Passes the tapped report's id as the "id" extra to the detail screen.
            @Override
            public void onItemClick(Object bean, int p) {
                InspectReportListBean data = (InspectReportListBean)bean;
                Intent intent = new Intent(PetReportListActivity.this,InspectReportDetailActivity.class);
                intent.putExtra("id",data.getId());
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so the response replaces the current list
                // rather than extending it.
                mPageCurrent = 1;
                getDataList("Refresh");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for another page only when one remains; otherwise the footer is told there
                // is no more data. Example: on page 2 of 3, the page becomes 3 and its items are
                // appended.
                if (hasNextPage()) {
                    mPageCurrent++;
                    getDataList("Load");
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * The type string selects how a success is applied: Refresh replaces the list, Load appends,
     * and any other string only updates mPageTotal.
     */
    private void getDataList(String type) { //获取宠物检测报告列表
        ((PostRequest)EasyHttp.post(this)
                .api(new GetPetReportApi())
                .body(new BodyGenerator()
                .add("petId", mPetId)
                .add("current", mPageCurrent)
                .add("size", mPageSize)
                .build()))
                .request(new HttpCallbackProxy<HttpListData<InspectReportListBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<InspectReportListBean> data) {
                        // The server's total count is kept in the inherited field used for paging.
                        mPageTotal = data.getData().getTotalNumber();
                        switch (type) {
                            case "Refresh":
                                if (!data.getData().getItems().isEmpty()) {
                                    adapter.setList(data.getData().getItems());
                                    mRlEmpty.setVisibility(View.GONE);
                                } else {
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                }
                                mRefreshLayout.finishRefresh();
                                break;
                            case "Load":
                                adapter.append(data.getData().getItems());
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    // Failure always ends the refresh animation. For a load it also undoes the
                    // page increment, so the next load-more asks for the same page again, and it
                    // marks the load as failed.
                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        mRefreshLayout.finishRefresh();
                        if ("Load".equals(type)) {
                            mPageCurrent--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
}
