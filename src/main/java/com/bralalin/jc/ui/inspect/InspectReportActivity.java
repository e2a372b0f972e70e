/*
 * Shows a paged list of inspection reports, filtered by three status tabs. A tab click sets
 * mCheckStatus (null for all, "DOING" or "DONE"), resets to page 1, restyles the headers through
 * clearCheck and reloads. Pull-to-refresh and load-more call the same getDataList with the current
 * status, so paging stays inside the selected tab. Tapping a row opens InspectReportDetailActivity
 * with that report's id, and an empty first page shows mRlEmpty.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.InspectReportListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.InspectReportListBean;
import com.bralalin.jc.http.api.inspect.InspectReportListApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpListData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.Call;

public class InspectReportActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRlAll;
    private RelativeLayout mRlIng;
    private RelativeLayout mRlComplete;
    private TextView mTvAll;
    private TextView mTvIng;
    private TextView mTvComplete;
    private ImageView mIvAll;
    private ImageView mIvIng;
    private ImageView mIvComplete;
    private RecyclerView mRcyInspect;
    private SmartRefreshLayout mRefreshLayout;
    private InspectReportListAdapter adapter;
    private RelativeLayout mRlEmpty;
    /**
     * Sent as the "status" body field; null, the initial value, selects the all-reports tab.
     */
    private String mCheckStatus = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_report;
    }

    @Override
    protected void initView() {
        mRlAll = findViewById(R.id.rl_all);
        mRlIng = findViewById(R.id.rl_ing);
        mRlComplete = findViewById(R.id.rl_complete);
        mTvAll = findViewById(R.id.tv_all);
        mTvIng = findViewById(R.id.tv_ing);
        mTvComplete = findViewById(R.id.tv_complete);
        mIvAll = findViewById(R.id.iv_all);
        mIvIng = findViewById(R.id.iv_ing);
        mIvComplete = findViewById(R.id.iv_complete);
        mRcyInspect = findViewById(R.id.rcy_inspect);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);

        mRlAll.setOnClickListener(this);
        mRlIng.setOnClickListener(this);
        mRlComplete.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The adapter must exist before autoRefresh, because the refresh response calls
        // adapter.setList.
        initAdapter();
        mRefreshLayout.autoRefresh();
    }


    private void initAdapter() {
        adapter = new InspectReportListAdapter(InspectReportActivity.this,
                new ArrayList<InspectReportListBean>(), 0, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                InspectReportActivity.this);
        mRcyInspect.setLayoutManager(linearLayoutManager);
        mRcyInspect.setAdapter(adapter);
        // The click callback hands over the row's item as Object, which is cast back to
        // InspectReportListBean to read its id.
        adapter.setListener(new InspectReportListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                InspectReportListBean listBean = (InspectReportListBean) o;
                Intent intent = new Intent(InspectReportActivity.this,
                        InspectReportDetailActivity.class);
                intent.putExtra("id", listBean.getId());
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and keeps the current status filter.
                mPageCurrent = 1;
                getDataList("Refresh");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                // The page number is incremented before the request; with no next page, the footer
                // shows its no-more-data state instead.
                if (hasNextPage()) {
                    mPageCurrent++;
                    getDataList("Load");
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Bold marks the selected tab; clearCheck resets every tab to normal.
        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        switch (v.getId()) {
            case R.id.rl_all:
                // Each tab follows the same order: set the filter, reset to page 1, clear all
                // three tab styles, highlight this tab, then reload. Clearing must come before
                // highlighting, or the new tab would be reset too.
                mCheckStatus = null;
                mPageCurrent = 1;
                clearCheck();
                mTvAll.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvAll.setTypeface(boldTypeface);
                mIvAll.setVisibility(View.VISIBLE);
                // Called directly rather than through autoRefresh, so no refresh animation plays;
                // the finishRefresh in the callback then has nothing to stop.
                getDataList("Refresh");
                break;
            case R.id.rl_ing:
                mCheckStatus = "DOING";
                mPageCurrent = 1;
                clearCheck();
                mTvIng.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvIng.setTypeface(boldTypeface);
                mIvIng.setVisibility(View.VISIBLE);
                getDataList("Refresh");
                break;
            case R.id.rl_complete:
                mCheckStatus = "DONE";
                mPageCurrent = 1;
                clearCheck();
                mTvComplete.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvComplete.setTypeface(boldTypeface);
                mIvComplete.setVisibility(View.VISIBLE);
                getDataList("Refresh");
                break;
        }
    }

    /**
     * Resets all three tabs to gray, normal-weight text and hides their indicator images.
     */
    private void clearCheck() {
        Typeface defaultTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        mTvAll.setTextColor(getResources().getColor(R.color.text_color_gray));
        mTvIng.setTextColor(getResources().getColor(R.color.text_color_gray));
        mTvComplete.setTextColor(getResources().getColor(R.color.text_color_gray));
        mTvAll.setTypeface(defaultTypeface);
        mTvIng.setTypeface(defaultTypeface);
        mTvComplete.setTypeface(defaultTypeface);
        mIvAll.setVisibility(View.GONE);
        mIvIng.setVisibility(View.GONE);
        mIvComplete.setVisibility(View.GONE);
    }

    /**
     * 加载数据，刷新或加载更多
     */
    private void getDataList(String type) {
        EasyHttp.post(InspectReportActivity.this)
                .api(new InspectReportListApi())
                .body(new BodyGenerator().add("status", mCheckStatus)
                        .add("current", mPageCurrent)
                        .add("size", mPageSize)
                        .build())
                .request(new HttpCallbackProxy<HttpListData<InspectReportListBean>>(
                        InspectReportActivity.this) {

                    @Override
                    public void onHttpSuccess(HttpListData<InspectReportListBean> result) {

                        // Updates the inherited total from the response before the list is
                        // changed.
                        mPageTotal = result.getData()
                                .getTotalNumber();
                        switch (type) {
                            case "Refresh":
                                // A non-empty result replaces the list and hides the empty view.
                                // An empty result clears the list and shows mRlEmpty, for example
                                // after switching to "DONE" when there are no completed reports.
                                if (!result.getData()
                                        .getItems()
                                        .isEmpty()) {
                                    adapter.setList(result.getData()
                                            .getItems());
                                    mRlEmpty.setVisibility(View.GONE);
                                } else {
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                }
                                mRefreshLayout.finishRefresh();
                                break;
                            case "Load":
                                // Load-more appends the new page after the rows already shown.
                                adapter.append(result.getData()
                                        .getItems());
                                mRefreshLayout.finishLoadMore();

                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable t) {
                        super.onHttpFail(t);
                        // A failure always stops the refresh indicator. A failed load-more also
                        // rolls the page back by one, so the next attempt asks for the same page
                        // again.
                        mRefreshLayout.finishRefresh();
                        if ("Load".equals(type)) {
                            mPageCurrent--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    // 不显示加载框，由刷新控件显示进度
                    @Override
                    public void onHttpStart(Call call) {}
                });
    }

}
