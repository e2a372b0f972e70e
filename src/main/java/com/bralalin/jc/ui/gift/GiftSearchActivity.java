/*
 * Gift search screen. On start it loads hot search terms into a wrapping chip list. Submitting
 * from the keyboard or tapping a hot term stores the text in mSearchText and calls autoRefresh.
 * The refresh listener then resets to page 1 and calls getDataList("Refresh"), while the load-more
 * listener advances the page and calls getDataList("Load"). The page counters come from the base
 * class and are shared by the listeners and the response callbacks. The type string decides
 * whether results replace or extend the list, and a failed load rolls the page back.
 */
package com.bralalin.jc.ui.gift;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.FlexAdapter;
import com.bralalin.jc.adapter.GiftMainAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.http.api.gift.GetHotSearchApi;
import com.bralalin.jc.http.api.gift.GiftListApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.HttpListData;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GiftSearchActivity extends BaseActivity implements View.OnClickListener {

    private View mVStatus;

    /**
     * Stays 0 when the system dimen is not found, which collapses the spacer view.
     */
    private int statusBarHeight;

    private TextView mCancel;

    private EditText mEdtSearch;

    private RecyclerView mRcyHotSearch, mRcyGift;

    private SmartRefreshLayout mRefreshLayout;

    private FlexAdapter adapterHot;

    private GiftMainAdapter adapter;

    private String mSearchText;

    private RelativeLayout mRlEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_search;
    }

    @Override
    protected void initView() {
        // Looks up the platform's status bar height dimen by name; an id of 0 means it was not
        // found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mVStatus = findViewById(R.id.v_state);
        // The cast requires the spacer's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException; its height is set so content starts below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mVStatus.setLayoutParams(layoutParams);
        mCancel = findViewById(R.id.tv_cancel);
        mEdtSearch = findViewById(R.id.edt_search);
        mRcyHotSearch = findViewById(R.id.rcy_search_history);
        mRcyGift = findViewById(R.id.rcy_gift);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);
        mCancel.setOnClickListener(this);
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search action or a hardware Enter key; the event is null for IME
                // actions, hence the null check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索功能
                    mSearchText = mEdtSearch.getText().toString();
                    hideSoftInput();
                    // autoRefresh goes through the refresh listener, so the indicator shows and
                    // the page is reset to 1 before the request.
                    mRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        initHotAdapter();
        initAdapter();
        getHotData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    /**
     * Hot terms are laid out in rows that wrap onto new lines.
     */
    private void initHotAdapter() {
        adapterHot = new FlexAdapter(GiftSearchActivity.this, new ArrayList<>(), 0, null);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(GiftSearchActivity.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mRcyHotSearch.setLayoutManager(flexboxLayoutManager);
        mRcyHotSearch.setAdapter(adapterHot);
        adapterHot.setListener(new FlexAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                // The cast requires the hot adapter to hold Strings, which getHotData supplies as
                // a List<String>.
                String text = (String) bean;
                mSearchText = text;
                mRefreshLayout.autoRefresh();
            }
        });
    }



    private void initAdapter() {
        adapter = new GiftMainAdapter(GiftSearchActivity.this, new ArrayList<>(), 0, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GiftSearchActivity.this);
        mRcyGift.setLayoutManager(layoutManager);
        mRcyGift.setAdapter(adapter);
        adapter.setListener(new GiftMainAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                // The cast requires gift list items to be GiftMainBean; the detail screen receives
                // the gift's id under the "id" extra.
                GiftMainBean bean1 = (GiftMainBean) bean;
                Intent intent = new Intent(GiftSearchActivity.this,GiftDetailActivity.class);
                intent.putExtra("id" , bean1.getId());
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page so the "Refresh" branch replaces the list rather than
                // appending.
                mPageCurrent = 1;
                getDataList("Refresh");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When hasNextPage reports no more pages, no request is made and the footer
                // switches to its no-more-data state.
                if (hasNextPage()) {
                    // The page is advanced before the request; onHttpFail undoes this if the load
                    // fails.
                    mPageCurrent++;
                    getDataList("Load");
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    private void getHotData() {

        EasyHttp.get(this)
                .api(new GetHotSearchApi())
                .request(new HttpCallbackProxy<HttpData<List<String>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<String>> result) {
                        // A null payload or an unsuccessful flag leaves the hot list empty as
                        // created.
                        if (result.getData() == null || !result.isSuccess()) {
                            return;
                        }
                        adapterHot.setList(result.getData());
                    }

                    // Overriding with an empty body skips whatever the base proxy does when the
                    // request starts.
                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    private void getDataList(String type) {
        // POST body: name carries the current search text, current and size carry the paging
        // state, and the other fields are fixed values.
        EasyHttp.post(this).
                api(new GiftListApi())
                .body(new BodyGenerator()
                        .add("buyCount", "null")
                        .add("name", mSearchText)
                        .add("price", "null")
                        .add("type", "")
                        .add("current", mPageCurrent)
                        .add("size", mPageSize)
                        .build())
                .request(new HttpCallbackProxy<HttpListData<GiftMainBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<GiftMainBean> result) {
                        // The total is stored before branching so the next hasNextPage check sees
                        // the new count.
                        mPageTotal = result.getData().getTotalNumber();
                        switch (type) {
                            case "Refresh":
                                // On refresh the list is replaced: items hide the empty view,
                                // while zero items clear the list and show it.
                                if (!result.getData().getItems().isEmpty()) {
                                    adapter.setList(result.getData().getItems());
                                    mRlEmpty.setVisibility(View.GONE);
                                } else {
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                }
                                mRefreshLayout.finishRefresh();
                                break;
                            case "Load":
                                // Appends the next page without touching the empty view, then ends
                                // the load-more footer.
                                adapter.append(result.getData().getItems());
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // Any failure ends the refresh indicator. For "Load" the page goes back
                        // one step so a retry asks for the same page: a failed page 3 returns to
                        // 2, and the next load-more asks for 3 again. finishLoadMore(false) marks
                        // that load as failed.
                        mRefreshLayout.finishRefresh();
                        if ("Load".equals(type)) {
                            mPageCurrent--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    // An empty body skips the proxy's default start handling for this request too.
                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

}
