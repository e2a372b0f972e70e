/*
 * Shows the user's inspection orders in a four-tab list with pull-to-refresh and paged loading. A
 * tab tap goes through setCheck, which restyles the tab row, stores the matching status string in
 * mOrderType and asks the refresh layout to refresh. The refresh listener resets the page to 1 and
 * calls getDataList, which posts the status, page and page size to the order-list API and replaces
 * the list. Load-more increments the page and appends the results, and a failed load rolls the
 * page back. Tapping a row opens one of two detail screens, chosen by the order's service type.
 */
package com.bralalin.jc.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.MyInspectListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.MyInspectListBean;
import com.bralalin.jc.http.api.inspect.MyInspectOrderListApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpListData;
import com.bralalin.jc.ui.inspect.InspectExpressageActivity;
import com.bralalin.jc.ui.inspect.InspectOnSiteActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.Call;

public class MyInspectActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRlAll;
    private RelativeLayout mRlSM;
    private RelativeLayout mRlIng;
    private RelativeLayout mRlComplete;
    private TextView mTvAll;
    private TextView mTvSM;
    private TextView mTvIng;
    private TextView mTvComplete;
    private ImageView mIvAll;
    private ImageView mIvSM;
    private ImageView mIvIng;
    private ImageView mIvComplete;
    private RecyclerView mRcyInspect;
    private SmartRefreshLayout mRefreshLayout;
    private MyInspectListAdapter adapter;
    private RelativeLayout mRlEmpty;

    /**
     * Status sent as orderStatus. It holds one of the four values set in setCheck and starts with
     * tab 0's value, so a request made before any tap already matches the default tab.
     */
    private String mOrderType = "PRE_DETECT";

    @Override
    protected void initView() {
        mRlAll = findViewById(R.id.rl_all);
        mRlSM = findViewById(R.id.rl_sm);
        mRlIng = findViewById(R.id.rl_ing);
        mRlComplete = findViewById(R.id.rl_complete);
        mTvAll = findViewById(R.id.tv_all);
        mTvSM = findViewById(R.id.tv_sm);
        mTvIng = findViewById(R.id.tv_ing);
        mTvComplete = findViewById(R.id.tv_complete);
        mIvAll = findViewById(R.id.iv_all);
        mIvSM = findViewById(R.id.iv_sm);
        mIvIng = findViewById(R.id.iv_ing);
        mIvComplete = findViewById(R.id.iv_complete);
        mRcyInspect = findViewById(R.id.rcy_inspect);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);

        mRlAll.setOnClickListener(this);
        mRlSM.setOnClickListener(this);
        mRlIng.setOnClickListener(this);
        mRlComplete.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The opening tab comes from the "index" extra and defaults to 0. A value outside 0 to 3
        // leaves every tab unselected and keeps mOrderType at its initial value.
        int index = getIntent().getIntExtra("index", 0);
        setCheck(index);
        initAdapter();
        // Starts the first load through the refresh listener attached in initAdapter, which sets
        // page 1 and calls getDataList with "Refresh".
        mRefreshLayout.autoRefresh();

    }

    @Override
    public void onClick(View v) {
        // Maps each tab container to its position in setCheck: all 0, sm 1, ing 2, complete 3.
        switch (v.getId()) {
            case R.id.rl_all:
                setCheck(0);
                break;
            case R.id.rl_sm:
                setCheck(1);
                break;
            case R.id.rl_ing:
                setCheck(2);
                break;
            case R.id.rl_complete:
                setCheck(3);
                break;
            default:
                break;
        }

    }

    @SuppressLint("ResourceAsColor")
    private void setCheck(int pos) {
        clearCheck();
        Typeface bf = Typeface.defaultFromStyle(Typeface.BOLD);
        switch (pos) {
            case 0:
                mTvAll.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvAll.setTypeface(bf);
                mIvAll.setVisibility(View.VISIBLE);
                mOrderType = "PRE_DETECT";
                mRefreshLayout.autoRefresh();
                break;
            case 1:
                mTvSM.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvSM.setTypeface(bf);
                mIvSM.setVisibility(View.VISIBLE);
                mOrderType = "ON_DOOR";
                mRefreshLayout.autoRefresh();
                break;
            case 2:
                mTvIng.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvIng.setTypeface(bf);
                mIvIng.setVisibility(View.VISIBLE);
                mOrderType = "DOING";
                mRefreshLayout.autoRefresh();
                break;
            case 3:
                mTvComplete.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvComplete.setTypeface(bf);
                mIvComplete.setVisibility(View.VISIBLE);
                mOrderType = "DONE";
                mRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void clearCheck() {
        Typeface bf = Typeface.defaultFromStyle(Typeface.NORMAL);
        mTvAll.setTypeface(bf);
        mTvSM.setTypeface(bf);
        mTvIng.setTypeface(bf);
        mTvComplete.setTypeface(bf);

        mTvAll.setTextColor(getResources().getColor(R.color.text_color_gray));
        mTvSM.setTextColor(getResources().getColor(R.color.text_color_gray));
        mTvIng.setTextColor(getResources().getColor(R.color.text_color_gray));
        mTvComplete.setTextColor(getResources().getColor(R.color.text_color_gray));

        mIvAll.setVisibility(View.GONE);
        mIvSM.setVisibility(View.GONE);
        mIvIng.setVisibility(View.GONE);
        mIvComplete.setVisibility(View.GONE);

    }

    private void initAdapter() {
        // The adapter starts empty. Rows arrive through setList on refresh and through append on
        // load more.
        adapter = new MyInspectListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager mLineLayoutManager = new LinearLayoutManager(this);
        mRcyInspect.setLayoutManager(mLineLayoutManager);
        mRcyInspect.setAdapter(adapter);

        adapter.setListener(new MyInspectListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object obj, int pos) {
                MyInspectListBean bean = (MyInspectListBean) obj;
                // Switching on a null String throws, so a missing service type is caught here and
                // reported with a toast instead.
                if (bean.getOrderService() != null) {
                    int size = -1;
                    // Maps the service string to a case number, which then picks the screen.
                    // SELF_TEST opens the expressage screen, and ON_SITE, ON_SITE_PRO and DOCTOR
                    // open the on-site screen, each with the order id as "orderId". ALL gives 4
                    // and any other string leaves -1, and neither opens anything.
                    switch (bean.getOrderService()) {
                        case "SELF_TEST":
                            size = 0;
                            break;
                        case "ON_SITE":
                            size = 1;
                            break;
                        case "ON_SITE_PRO":
                            size = 2;
                            break;
                        case "DOCTOR":
                            size = 3;
                            break;
                        case "ALL":
                            size = 4;
                            break;
                    }
                    switch (size) {
                        case 0:
                            Intent in = new Intent(MyInspectActivity.this, InspectExpressageActivity.class);
                            in.putExtra("orderId", bean.getId());
                            startActivity(in);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            Intent in1 = new Intent(MyInspectActivity.this, InspectOnSiteActivity.class);
                            in1.putExtra("orderId", bean.getId());
                            startActivity(in1);
                            break;
                        default:
                            break;
                    }
                } else {
                    MyInspectActivity.this.showToast("订单信息错误，请联系客服");
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh restarts from page 1, and its reply replaces the list rather than
                // appending to it.
                mPageCurrent = 1;
                getDataList("Refresh");

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage decides whether another page is requested. Otherwise the footer is
                // switched to its no-more-data state and no request is sent.
                if (hasNextPage()) {
                    mPageCurrent += 1;
                    getDataList("Load");
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });


    }

    /**
     * type is "Refresh" or "Load" and tells the success handler what to do with the page.
     * "Refresh" replaces the list and toggles the empty view; "Load" appends. The body carries the
     * current status, page number and page size.
     */
    private void getDataList(String type) {
        EasyHttp.post(this)
                .api(new MyInspectOrderListApi())
                .body(new BodyGenerator()
                        .add("orderStatus", mOrderType)
                        .add("current", mPageCurrent)
                        .add("size", mPageSize)
                        .build())
                .request(new HttpCallbackProxy<HttpListData<MyInspectListBean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<MyInspectListBean> data) {
                        // The total reported by the server is written to mPageTotal on every page,
                        // overwriting the earlier value.
                        mPageTotal = data.getData().getTotalNumber();
                        switch (type) {
                            case "Refresh":
                                mRefreshLayout.finishRefresh();
                                // An empty first page clears any rows left from the previous tab
                                // and shows the empty placeholder.
                                if (!data.getData().getItems().isEmpty()) {
                                    adapter.setList(data.getData().getItems());
                                    mRlEmpty.setVisibility(View.GONE);

                                } else {
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "Load":
                                mRefreshLayout.finishLoadMore();
                                // Appended pages leave the empty view as it is.
                                adapter.append(data.getData().getItems());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // The counter is rolled back only for a failed load, so the next load-more
                        // asks for the same page again. For example, a failure while fetching page
                        // 3 leaves mPageCurrent at 2. Both indicators are then finished whatever
                        // the type, so neither spinner stays visible.
                        if ("Load".equals(type)) {
                            mPageCurrent -= 1;
                        }
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.finishRefresh();
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_inspect;
    }
}
