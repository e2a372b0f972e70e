/*
 * Lists the user's discounts in a pull-to-refresh list with load-more turned off. initData binds
 * the adapter to the shared mineDiscountBeans list and starts an automatic refresh. The refresh
 * listener fetches the whole list from MineDiscountApi. A non-empty response replaces the list
 * contents in place and shows the list, while an empty or null one shows the empty view instead.
 * Tapping use on an item finishes the screen with RESULT_OK and an int extra "to" chosen from the
 * discount's type.
 */
package com.bralalin.jc.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.MineDiscountAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.MineDiscountBean;
import com.bralalin.jc.http.api.self.MineDiscountApi;
import com.bralalin.jc.http.model.HttpData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MineDiscountActivity extends BaseActivity {

    private RecyclerView mRcyInspect;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mRlEmpty;
    private MineDiscountAdapter adapter;

    /**
     * The adapter holds this same list instance, so refreshes clear and refill it and then call
     * notifyDataSetChanged instead of replacing it.
     */
    private List<MineDiscountBean> mineDiscountBeans = new ArrayList<>();


    @Override
    protected void initView() {
        mRcyInspect = findViewById(R.id.discount_list);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);
        // Load-more is off because each request returns the full list.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        mRlEmpty.setVisibility(View.GONE);

        adapter = new MineDiscountAdapter(this, mineDiscountBeans, 0, null);
        adapter.setDiscountClick(new MineDiscountAdapter.DiscountClick() {
            @Override
            public void toUse(MineDiscountBean bean) {
                Intent intent = new Intent();
                // PRODUCT gives "to" 1 and DETECT gives 2. Any other type adds no extra, so the
                // caller still receives RESULT_OK but without "to".
                if ("PRODUCT".equals(bean.getDisType())) {
                    intent.putExtra("to", 1);
                } else if ("DETECT".equals(bean.getDisType())) {
                    intent.putExtra("to", 2);
                }

                setResult(RESULT_OK, intent);
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcyInspect.setLayoutManager(layoutManager);
        mRcyInspect.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the page counter to 1, though the request in getDataList is built without
                // arguments.
                mPageCurrent = 1;
                getDataList();
            }
        });

        // autoRefresh fires the same listener as a manual pull, so the first load takes the same
        // path as every later one.
        mRefreshLayout.autoRefresh();
    }

    private void getDataList() {
        EasyHttp.get(this)
                .api(new MineDiscountApi())
                .request(new HttpCallbackProxy<HttpData<List<MineDiscountBean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<MineDiscountBean>> result) {
                        // The spinner is stopped before branching, so it ends on both empty and
                        // non-empty responses.
                        MineDiscountActivity.this.mRefreshLayout.finishRefresh();
                        if (result.getData() != null && result.getData().size() != 0) {
                            mRcyInspect.setVisibility(View.VISIBLE);
                            mRlEmpty.setVisibility(View.GONE);
                            mineDiscountBeans.clear();
                            mineDiscountBeans.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // On an empty response the old items stay in the list but are hidden
                            // behind the empty view.
                            mRlEmpty.setVisibility(View.VISIBLE);
                            mRcyInspect.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // On failure only the spinner is stopped, and the list and empty view keep
                        // whatever visibility they had before.
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_discount;
    }

}
