/*
 * Runs a paged search over inspection items and shows the results in a two-column grid. Submitting
 * the search box or tapping a hot-search chip stores the term in mSearchText and triggers
 * autoRefresh. The refresh listener resets mPageCurrent to 1 and calls getDataList("Refresh").
 * Load-more advances the page and calls getDataList("Load") while hasNextPage allows it. That type
 * string decides whether a response replaces or extends the list, and on failure it decides
 * whether the page counter steps back. Hot-search terms are fetched once, in initData, and tapping
 * a result opens InspectDetailActivity with the item's id.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.FlexAdapter;
import com.bralalin.jc.adapter.InspectMainAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.InspectMainBean;
import com.bralalin.jc.http.api.gift.GetHotSearchApi;
import com.bralalin.jc.http.api.inspect.InspectListApi;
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

public class InspectSearchActivity extends BaseActivity implements View.OnClickListener {
    private TextView mCancel;
    private EditText mEdtSearch;
    private RecyclerView mRcyHotSearch;
    private RecyclerView mRcyInspect;
    private SmartRefreshLayout mRefreshLayout;
    private InspectMainAdapter adapter;
    private RelativeLayout mRlEmpty;
    private View mVStatus;
    private int statusBarHeight;
    private String mSearchText;
    private FlexAdapter adapterHot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_search;
    }

    @Override
    protected void initView() {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mVStatus = findViewById(R.id.v_state);
        //获取布局参数
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVStatus.getLayoutParams();
        //设置状态栏高度
        layoutParams.height = statusBarHeight;
        mVStatus.setLayoutParams(layoutParams);
        mCancel = findViewById(R.id.tv_cancel);
        mEdtSearch = findViewById(R.id.edt_search);
        mRcyHotSearch = findViewById(R.id.rcy_search_history);
        mRcyInspect = findViewById(R.id.rcy_inspect);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);
        mCancel.setOnClickListener(this);
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard's search action and a hardware Enter key are accepted; event
                // is null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The term is captured only on submit, and later load-more pages reuse it, so
                    // editing the box without submitting does not change paging.
                    mSearchText = mEdtSearch.getText().toString();
                    hideSoftInput();
                    // Going through autoRefresh runs the refresh listener, which resets the page
                    // to 1 and shows the refresh indicator, instead of calling getDataList
                    // directly.
                    mRefreshLayout.autoRefresh();
                    // Returning true consumes the action, so the default editor handling does not
                    // also run.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Both adapters and the refresh listeners are set up before the hot-search request, whose
        // callback writes into adapterHot.
        initHotAdapter();
        initAdapter();
        getHotData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    //热门搜索
    private void initHotAdapter(){
        List<String> data = new ArrayList<>();
        adapterHot = new FlexAdapter(this, data, 0, null);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        //水平方向
        manager.setFlexDirection(FlexDirection.ROW );
        //换行
        manager.setFlexWrap(FlexWrap.WRAP );
        mRcyHotSearch.setLayoutManager(manager);
        mRcyHotSearch.setAdapter(adapterHot);
        // A chip tap also writes the term into the search box, so the visible text matches the
        // query being run.
        adapterHot.setListener(new FlexAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object o, int i) {
                        // The cast relies on the chip list holding only the Strings from the
                        // hot-search response.
                        String s = (String)o;
                        mSearchText = s;
                        mEdtSearch.setText(s);
                        mRefreshLayout.autoRefresh();
            }
        });
    }

    //搜索结果
    private void initAdapter() {
        List<InspectMainBean> data = new ArrayList<>();
        adapter = new InspectMainAdapter(this, data, 0, null);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRcyInspect.setLayoutManager(manager);
        mRcyInspect.setAdapter(adapter);
        adapter.setListener(new InspectMainAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object o, int i) {
                InspectMainBean bean = (InspectMainBean) o;
                Intent intent = new Intent(InspectSearchActivity.this, InspectDetailActivity.class);
                intent.putExtra("id",bean.getId());
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新时分页数据要从第一页开始查
                mPageCurrent = 1;
                getDataList("Refresh");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, the footer switches to its no-more-data state and no
                // request is sent.
                if (hasNextPage()) {
                    // The page advances before the request; onHttpFail steps it back if this load
                    // fails.
                    mPageCurrent++;
                    getDataList("Load");
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void getHotData(){
        EasyHttp.get(this)
                .api(new GetHotSearchApi())
                .request(new HttpCallbackProxy<HttpData<List<String>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<String>> data) {
                        if (data.getData()!=null&&data.isSuccess()){
                            adapterHot.setList(data.getData());
                        }
                    }
                });
    }

    private void getDataList(String type) {
        EasyHttp.post(this)
                .api(new InspectListApi())
                .body(new BodyGenerator()
                        .add("name", mSearchText)
                        .add("petType", "")
                        .add("current", mPageCurrent)
                        .add("size", mPageSize)
                        .build())
                .request(new HttpCallbackProxy<HttpListData<InspectMainBean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpListData<InspectMainBean> data) {
                        // mPageTotal is overwritten by every successful response, whether it came
                        // from a refresh or a load.
                        mPageTotal = data.getData().getTotalNumber();
                        switch (type){
                            case "Refresh":
                                // A refresh replaces the whole list; an empty result clears the
                                // list and shows the empty view.
                                if (!data.getData().getItems().isEmpty()){
                                    adapter.setList(data.getData().getItems());
                                    mRlEmpty.setVisibility(View.GONE);
                                }else {
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                }
                                mRefreshLayout.finishRefresh();
                                break;
                            case "Load":
                                // A load only appends and leaves the empty view as it is.
                                adapter.append(data.getData().getItems());
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // Both indicators end; a failed load-more steps back to the last page shown.
                        if ("Load".equals(type)) mPageCurrent--;
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });
    }
}
