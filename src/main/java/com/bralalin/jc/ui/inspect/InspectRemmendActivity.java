/*
 * Shows a paged list of reviews for one inspection item, whose id arrives as the "detectId" extra.
 * initView binds the adapter to datas and sets the refresh and load-more listeners; initData calls
 * autoRefresh, which runs the refresh listener to load page 1. getDataList posts detectId, current
 * and size, writes the total into the count label, and replaces or appends items depending on its
 * type string. The paging fields mPageCurrent, mPageSize and mPageTotal, and hasNextPage, are
 * inherited from BaseActivity.
 */
package com.bralalin.jc.ui.inspect;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.RemmendItemAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.RemmendItemBean;
import com.bralalin.jc.http.api.inspect.InspestRemmendApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpListData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InspectRemmendActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter at construction; later changes go through the adapter's
     * setList and addItem.
     */
    private List<RemmendItemBean> datas = new ArrayList<>();
    private TextView count;
    private SmartRefreshLayout mRefreshLayout;
    private RemmendItemAdapter remmendItemAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_remmend;
    }

    @Override
    protected void initView() {
        count = findViewById(R.id.count);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.data_recycle);
        remmendItemAdapter = new RemmendItemAdapter(this, datas, 0, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(remmendItemAdapter);
        // A pull-to-refresh resets paging to page 1 before requesting.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageCurrent = 1;
            getDataList("Refresh");
        });
        // The page number is incremented before the request. When hasNextPage is false, the footer
        // switches to its no-more-data state and no request is sent.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasNextPage()) {
                mPageCurrent++;
                getDataList("Load");
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the refresh animation and triggers the refresh listener, so the first page loads
        // through the same path as a manual pull.
        mRefreshLayout.autoRefresh();
    }

    /**
     * "Refresh" replaces the list and "Load" appends to it; any other value only updates the count
     * label and leaves the layout's indicators running.
     */
    private void getDataList(String type){
        EasyHttp.post(this)
                .api(new InspestRemmendApi())
                .body(new BodyGenerator().add("detectId", getIntent().getStringExtra("detectId"))
                        .add("current", mPageCurrent)
                        .add("size", mPageSize)
                        .build())
                .request(new HttpCallbackProxy<HttpListData<RemmendItemBean>>(this) {

                    @Override
                    public void onHttpSuccess(HttpListData<RemmendItemBean> result) {

                        // The total, not the page size, goes into the label, for example 23
                        // reviews shows "(23)".
                        mPageTotal = result.getData()
                                .getTotalNumber();
                        count.setText("(" + mPageTotal + ")");
                        switch (type) {
                            case "Refresh":
                                // Only a non-empty first page replaces the list and scrolls back
                                // to the top.
                                if (!result.getData()
                                        .getItems()
                                        .isEmpty()) {
                                    remmendItemAdapter.setList(result.getData()
                                            .getItems());
                                    recyclerView.scrollToPosition(0);
                                }
                                mRefreshLayout.finishRefresh();
                                break;
                            case "Load":
                                if (result.getData().getItems() != null && result.getData().getItems().size() > 0) {
                                    for (RemmendItemBean item : result.getData().getItems()) {
                                        remmendItemAdapter.addItem(item);
                                    }
                                }
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable t) {
                        super.onHttpFail(t);
                        // A failed load-more rolls the page back, so the next attempt asks for the
                        // same page again; for example, a failed page 3 leaves mPageCurrent at 2,
                        // and the next load-more requests 3 again. finishLoadMore(false) marks the
                        // footer as failed.
                        if ("Load".equals(type)) {
                            mPageCurrent--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                        // Called on every failure, so a failed refresh also stops its indicator.
                        mRefreshLayout.finishRefresh();
                    }

                    // 不显示加载框，由刷新控件显示进度
                    @Override
                    public void onHttpStart(Call call) {}
                });
    }
}
