/*
 * Shows a paged list of inspection items filtered by a pet category picked in a vertical list and
 * by zero or more symptom tags picked in a horizontal strip. initView binds views and sizes a
 * spacer to the system status bar; initData then builds the category list (which starts its own
 * fetch), the tag strip and the main adapter, and only then triggers a refresh. Every filter
 * change resets the page to 1 and calls getDataList with "Refresh", which reads the shared fields
 * mCurrentSite and symBeans to build the request. Load-more increments the page and appends
 * results.
 */
package com.bralalin.jc.ui.index;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.DetectPetListAdapter;
import com.bralalin.jc.adapter.InspectMainAdapterNew;
import com.bralalin.jc.adapter.SymListAdapter;
import com.bralalin.jc.base.BaseFragment;
import com.bralalin.jc.data.DetectSymBean;
import com.bralalin.jc.data.InspectMainBean;
import com.bralalin.jc.http.api.common.GetSiteApi;
import com.bralalin.jc.http.api.inspect.InspectListApi;
import com.bralalin.jc.http.api.inspect.InspectSymTypeApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.HttpListData;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.inspect.InspectDetailActivity;
import com.bralalin.jc.ui.inspect.InspectSearchActivity;
import com.bralalin.jc.ui.my.KFActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InspectFragment extends BaseFragment<MainActivity> implements View.OnClickListener {

    private static InspectFragment instance;

    public static InspectFragment getInstance() {
        return new InspectFragment();
    }


    private SelectStaticPopWindow mSelectStaticPopWindow;
    private View mVStatus;
    /**
     * Stays 0 when the platform dimension is not found, which collapses the spacer view.
     */
    private int statusBarHeight;
    private RelativeLayout mRlTitle;
    private TextView mEdtSearch;
    private ImageView mIvSearch;
    private RecyclerView mRcyInspect;
    private InspectMainAdapterNew adapter;
    private SmartRefreshLayout mRefreshLayout;
    private int mCurrentStaticIndex = 0;
    private LinearLayout mRlEmpty;
    private RecyclerView petListRecycle;
    /**
     * Pet categories; the selected flag 1 marks the current one. getSiteList replaces this
     * reference with the response list, and the tap listener reads the field, so it always indexes
     * the latest list.
     */
    private List<GetSiteApi.Bean> mListStatic = new ArrayList<>();
    private DetectPetListAdapter detectPetListAdapter;
    /**
     * Sent as petType in getDataList; an id of "-1" hides the tag strip and makes getSymList
     * return without a request.
     */
    private GetSiteApi.Bean mCurrentSite;
    private SymListAdapter symListAdapter;
    private RecyclerView symListRecycle;
    /**
     * Tag list whose entry 0, once loaded, is a synthetic "全部" item with id "-1"; the ids of
     * entries with selected == 1 become symTypeIds.
     */
    private List<DetectSymBean> symBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspect;
    }

    @Override
    protected void initView() {

        // getIdentifier returns 0 when no such resource exists, leaving statusBarHeight at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mVStatus = findViewById(R.id.v_state);
        // The cast requires v_state to sit directly in a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mVStatus.setLayoutParams(layoutParams);
        mRlTitle = findViewById(R.id.rl_title);
        mEdtSearch = findViewById(R.id.edt_search);
        mIvSearch = findViewById(R.id.iv_search);
        mRcyInspect = findViewById(R.id.rcy_inspect);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);
        petListRecycle = findViewById(R.id.pet_list);
        symListRecycle = findViewById(R.id.sym_list);
        mRlEmpty.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mEdtSearch.setOnClickListener(this);


        // Turning off change animations stops the cross-fade flash RecyclerView plays when an item
        // is rebound after a change notification.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) mRcyInspect.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
    }

    @Override
    protected void initData() {
        initPetList();
        initSymList();
        initAdapter();
        // autoRefresh fires the refresh listener registered in initAdapter, so initAdapter must
        // run first; the category fetch may not have returned yet, in which case petType goes out
        // as null.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_empty:
                // Any exception from creating the WeChat API or sending the request falls through
                // to the same in-app KFActivity page used for older WeChat versions.
                try {
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID"); //自填
                    // 微信客服所需的最低微信版本
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID"; //企业ID
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; //客服URL
                        api.sendReq(req);

                    } else {
                        //跳转web版客户端
                        startActivity(new Intent(getActivity(), KFActivity.class));
                    }
                } catch (Exception e) {
                    startActivity(new Intent(getActivity(), KFActivity.class));
                }
                break;
            case R.id.edt_search:
            case R.id.iv_search:
                startActivity(new Intent(getAttachActivity(), InspectSearchActivity.class));
                break;
        }
    }


    private void initPetList() {
        detectPetListAdapter = new DetectPetListAdapter(getContext(), mListStatic, 0, null);
        detectPetListAdapter.setPetClickListener(index -> {
            // Current category and strip visibility are set before the early return below, so
            // re-tapping the already selected entry updates visibility but sends no request.
            mCurrentSite = mListStatic.get(index);
            if (mCurrentSite.getId().equals("-1")) symListRecycle.setVisibility(View.GONE);
            else symListRecycle.setVisibility(View.VISIBLE);
            if (mListStatic.get(index).getSelected() == 1) return;
            // Marks the tapped entry 1 and every other 0. For the tapped entry it empties the
            // tags, starts a tag fetch and refreshes page 1; e.g. tapping index 2 sends the list
            // request at once with symTypeIds null, and the tag reply arriving later does not
            // re-request.
            for (int i = 0; i < mListStatic.size(); i++) {
                if (i == index) {
                    mListStatic.get(i).setSelected(1);
                    // 重置
                    symBeans.clear();
                    symListAdapter.notifyDataSetChanged();
                    // 请求数据
                    if (index != 0)getSymList();
                    // 列表切换
                    mPageCurrent = 1;
                    getDataList("Refresh");
                } else {
                    mListStatic.get(i).setSelected(0);
                }
            }
            detectPetListAdapter.notifyDataSetChanged();
        });
        petListRecycle.setAdapter(detectPetListAdapter);
        petListRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Hidden until a category tap shows it or getSymList receives tags; getSiteList selects
        // entry 0 without fetching tags.
        symListRecycle.setVisibility(View.GONE);
        getSiteList();
    }

    private void initSymList() {
        symListAdapter = new SymListAdapter(getContext(), symBeans, 0, null);
        symListAdapter.setSymItemListener(this::setSymIndex);
        symListRecycle.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
        symListRecycle.setAdapter(symListAdapter);
    }

    /**
     * Toggles one tag and refreshes page 1. With [全部=1, A=0, B=0]: tapping A gives A=1, 全部=0 and
     * queries A's id; tapping A again leaves nothing selected, so 全部 is set back to 1 and "-1" is
     * queried.
     */
    private void setSymIndex(int index) {
        // Entry 0 is the "全部" item; tapping it while selected is ignored so it cannot be switched
        // off directly.
        if (index == 0 && symBeans.get(0).getSelected() == 1) return;
        symBeans.get(index).setSelected(symBeans.get(index).getSelected() == 0 ? 1 : 0);
        // Selecting "全部" clears every other tag; selecting any real tag clears "全部".
        if (symBeans.get(index).getId().equals("-1")) {
            for (int i = 0; i < symBeans.size(); i++) {
                if (i != index) symBeans.get(i).setSelected(0);
            }
        } else symBeans.get(0).setSelected(0);
        boolean canSearch = false;
        for (DetectSymBean symBean : symBeans) {
            if (symBean.getSelected() == 1) {
                canSearch = true;
                break;
            }
        }
        // Guarantees at least one selected tag, falling back to "全部", before the page-1 request.
        if (!canSearch) {
            symBeans.get(0).setSelected(1);
            mPageCurrent = 1;
            getDataList("Refresh");
        } else {
            mPageCurrent = 1;
            getDataList("Refresh");
        }
        symListAdapter.notifyDataSetChanged();

    }

    private void getSiteList() {
        EasyHttp.get(this)
                .api(new GetSiteApi())
                .request(new HttpCallbackProxy<HttpData<List<GetSiteApi.Bean>>>(this) {

                    // An empty onHttpStart keeps the proxy from passing the start event on to the
                    // fragment.
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<GetSiteApi.Bean>> result) {
                        // A null or empty reply leaves the previous list and current category
                        // untouched; no list request is issued from here.
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            mCurrentSite = result.getData().get(0);
                            mListStatic = result.getData();
                            if (mListStatic != null && mListStatic.size() > 0)
                                mListStatic.get(0).setSelected(1);
                            detectPetListAdapter.setList(mListStatic);
                            detectPetListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }




    /**
     * Returns early when no category is set or the category id is "-1"; an empty reply hides the
     * strip.
     */
    private void getSymList() {
        if (mCurrentSite == null) return;
        if (mCurrentSite.getId().equals("-1")) return;
        EasyHttp.get(this)
                .api(new InspectSymTypeApi().setPet(mCurrentSite.getId()))
                .request(new HttpCallbackProxy<HttpData<List<DetectSymBean>>>(this) {

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<DetectSymBean>> result) {
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            symListRecycle.setVisibility(View.VISIBLE);
                            DetectSymBean bean = new DetectSymBean();
                            bean.setId("-1");
                            bean.setSymName("全部");
                            bean.setSelected(1);
                            // The response list becomes symBeans itself with the selected "全部"
                            // entry inserted at index 0, so earlier tag selections are dropped.
                            symBeans = result.getData();
                            symBeans.add(0, bean);
                            symListAdapter.setList(symBeans);
                            symListAdapter.notifyDataSetChanged();
                            symListRecycle.scrollToPosition(0);
                        } else symListRecycle.setVisibility(View.GONE);
                    }
                });

    }

    private void initAdapter() {
        adapter = new InspectMainAdapterNew(getActivity(), new ArrayList<>(), 0, null);
        mRcyInspect.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcyInspect.setAdapter(adapter);
        // 事件
        adapter.setListener((item, position) -> {
            // The cast assumes the adapter holds only InspectMainBean items, which getDataList
            // supplies.
            InspectMainBean bean = (InspectMainBean) item;
            Intent intent = new Intent(getAttachActivity(), InspectDetailActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageCurrent = 1;
            getDataList("Refresh");
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // hasNextPage comes from the base class, as do mPageCurrent, mPageSize and mPageTotal.
            if (hasNextPage()) {
                mPageCurrent++;
                getDataList("Load");
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData(); //将不会再次触发加载更多事件
            }
        });


    }

    private void getDataList(String type) {
        // Joins selected tag ids with commas: ids "3" and "7" give "3,7,", trimmed to "3,7". With
        // only "全部" selected the value is "-1"; with no tags loaded it is empty and sent as null.
        StringBuilder sb = new StringBuilder();
        for (DetectSymBean symBean : symBeans) {
            if (symBean.getSelected() == 1)
                sb.append(symBean.getId()).append(",");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        EasyHttp.post(this)
                .api(new InspectListApi())
                .body(new BodyGenerator()
                        .add("name", "")
                        .add("petType", mCurrentSite == null ? null : mCurrentSite.getId())
                        .add("symTypeIds", sb.length() > 0 ? sb.toString() : null)
                        .add("current", mPageCurrent)
                        .add("size", mPageSize)
                        .build())
                .request(new HttpCallbackProxy<HttpListData<InspectMainBean>>(this) {

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // A failed load-more steps the page back so the next pull retries the same
                        // page; both indicators are finished because only one of them is active.
                        if ("Load".equals(type)) mPageCurrent--;
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<InspectMainBean> result) {
                        // Total count is updated on every successful reply, whether refresh or
                        // load.
                        mPageTotal = result.getData().getTotalNumber();
                        switch (type) {
                            case "Refresh":
                                // 数据列表为空展示
                                if (!result.getData().getItems().isEmpty()) {
                                    adapter.setList(result.getData().getItems());
                                    mRlEmpty.setVisibility(View.GONE);
                                    mRcyInspect.scrollToPosition(0);
                                } else {
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                }
                                mRefreshLayout.finishRefresh();
                                break;

                            case "Load":
                                // Load appends items one by one; a null or empty page only
                                // finishes the load indicator.
                                if (result.getData().getItems() != null && result.getData().getItems().size() > 0) {
                                    for (InspectMainBean bean : result.getData().getItems()) {
                                        adapter.addItem(bean);
                                    }
                                }
                                mRefreshLayout.finishLoadMore();
                                break;

                        }
                    }
                });
    }
}
