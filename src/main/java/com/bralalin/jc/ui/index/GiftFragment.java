/*
 * Shows a paged, pull-to-refresh list of gift items that can be filtered by a chosen site and a
 * type category, and sorted by sales count or by price. initView binds the views and sizes the
 * status-bar spacer. initData then fetches the site list, which picks the first site and loads its
 * types, and it wires the adapter and refresh listeners before starting the first refresh. Every
 * filter tap changes shared fields (mCurrentSite, mCurrentType, mCurrentSearchIndex, isCountDesc,
 * isPriceDesc) and requests page 1 again. The paging fields mPageCurrent, mPageSize and mPageTotal
 * and hasNextPage come from BaseFragment.
 */
package com.bralalin.jc.ui.index;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.GiftMainAdapter;
import com.bralalin.jc.base.BaseFragment;
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.data.PopTypeBean;
import com.bralalin.jc.http.api.common.GetSiteApi;
import com.bralalin.jc.http.api.gift.GetGiftTypeApi;
import com.bralalin.jc.http.api.gift.GiftListApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.HttpListData;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.gift.GiftCollectActivity;
import com.bralalin.jc.ui.gift.GiftDetailActivity;
import com.bralalin.jc.ui.gift.GiftSearchActivity;
import com.bralalin.jc.ui.gift.SelectTypePopWindow;
import com.bralalin.jc.utils.GlideEngine;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * desc   : 礼物
 */
public class GiftFragment extends BaseFragment<MainActivity> implements View.OnClickListener {

    private static GiftFragment instance;
    private ImageView mIvPetStatic;
    private RelativeLayout mRlTitle;
    private TextView mTvPetStatic;
    private TextView mEdtSearch;
    private LinearLayout mLlSearch;
    private ImageView mIvSearch;
    private ImageView mIvCollect;
    private RecyclerView mRcyGift;
    private RelativeLayout mRlFl;
    private TextView mTvFl;
    private RelativeLayout mRlXl;
    private TextView mTvXl;
    private ImageView mIvXlTop;
    private ImageView mIvXlBtm;
    private RelativeLayout mRlJg;
    private TextView mTvJg;
    private ImageView mIvJgTop;
    private ImageView mIvJgBtm;
    private SmartRefreshLayout mRefreshLayout;
    private GiftMainAdapter adapter;
    private View mVStatus;
    private int statusBarHeight;
    private RelativeLayout mRlEmpty;
    /**
     * Position of mCurrentSite within mListStatic, passed to the site popup so it can mark the
     * current entry; indexOf gives -1 when the chosen bean is not found in the list.
     */
    private int mCurrentStaticIndex = 0;
    private List<PopTypeBean> mTypeList = new ArrayList<>();
    private SelectTypePopWindow mSelectTypePopWindow;
    /**
     * Which filter tab is active: -1 none, 0 type, 1 sales count, 2 price; getDataList sends the
     * "buyCount" or "price" sort field only for 1 or 2.
     */
    private int mCurrentSearchIndex = -1;
    /**
     * Sort directions, flipped on each tap of their tab and sent with every list request whether
     * or not that sort is active.
     */
    private boolean isCountDesc = true;
    private boolean isPriceDesc = true;
    private SelectStaticPopWindow mSelectStaticPopWindow;
    /**
     * Set to null when the site changes, which makes getDataList send a null type, meaning no type
     * filter.
     */
    private PopTypeBean mCurrentType = new PopTypeBean();
    private GetSiteApi.Bean mCurrentSite;
    private List<GetSiteApi.Bean> mListStatic = new ArrayList<>();

    /**
     * Returns a fresh fragment on every call.
     */
    public static GiftFragment getInstance() {

        return new GiftFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift;
    }

    @Override
    protected void initView() {
        // 获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mVStatus = findViewById(R.id.v_state);
        // The cast requires v_state to sit inside a RelativeLayout, otherwise a ClassCastException
        // is thrown here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mVStatus.setLayoutParams(layoutParams);

        mIvPetStatic = findViewById(R.id.iv_pet_static);
        mRlTitle = findViewById(R.id.rl_title);
        mTvPetStatic = findViewById(R.id.tv_pet_static);
        mEdtSearch = findViewById(R.id.edt_search);
        mLlSearch = findViewById(R.id.ll_search);
        mIvSearch = findViewById(R.id.iv_search);
        mIvCollect = findViewById(R.id.iv_collect);
        mRcyGift = findViewById(R.id.rcy_gift);
        mRlFl = findViewById(R.id.rl_fl);
        mTvFl = findViewById(R.id.tv_fl);
        mRlXl = findViewById(R.id.rl_xl);
        mTvXl = findViewById(R.id.tv_xl);
        mIvXlTop = findViewById(R.id.iv_xl_top);
        mIvXlBtm = findViewById(R.id.iv_xl_btm);
        mRlJg = findViewById(R.id.rl_jg);
        mTvJg = findViewById(R.id.tv_jg);
        mIvJgTop = findViewById(R.id.iv_jg_top);
        mIvJgBtm = findViewById(R.id.iv_jg_btm);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);

        mIvPetStatic.setOnClickListener(this);
        mTvPetStatic.setOnClickListener(this);
        mIvCollect.setOnClickListener(this);
        mEdtSearch.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mRlFl.setOnClickListener(this);
        mRlXl.setOnClickListener(this);
        mRlJg.setOnClickListener(this);
        ((SimpleItemAnimator) mRcyGift.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void initData() {
        // getSiteList runs asynchronously, so the first refresh can go out before a site is
        // chosen; getDataList then sends petTypes as null. initAdapter must run before
        // autoRefresh, because the refresh listener and the adapter that getDataList fills are
        // created there.
        getSiteList();
        initAdapter();
        mRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        // Starts with an empty list; rows arrive through setList and addItem in getDataList.
        adapter = new GiftMainAdapter(getActivity(), new ArrayList<>(), 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRcyGift.setLayoutManager(manager);
        mRcyGift.setAdapter(adapter);
        adapter.setListener(new GiftMainAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                GiftMainBean bean = (GiftMainBean) obj;
                Intent intent = new Intent(getAttachActivity(), GiftDetailActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageCurrent = 1;
                getDataList("Refresh");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When there is no next page, no request is made and mPageCurrent stays unchanged,
                // and the footer switches to its no-more-data state.
                boolean hasNext = hasNextPage();
                if(hasNext){
                    mPageCurrent++;
                    getDataList("Load");
                }else{
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_search:
            case R.id.iv_search:
                // Any open popup is dismissed before opening another screen, so it is not left
                // floating over the fragment on return.
                if (mSelectTypePopWindow != null && mSelectTypePopWindow.isShowing()) {
                    mSelectTypePopWindow.dismiss();
                }
                if (mSelectStaticPopWindow != null && mSelectStaticPopWindow.isShowing()) {
                    mSelectStaticPopWindow.dismiss();
                }
                startActivity(new Intent(getActivity(), GiftSearchActivity.class));
                break;
            case R.id.iv_collect:
                if (mSelectTypePopWindow != null && mSelectTypePopWindow.isShowing()) {
                    mSelectTypePopWindow.dismiss();
                }
                if (mSelectStaticPopWindow != null && mSelectStaticPopWindow.isShowing()) {
                    mSelectStaticPopWindow.dismiss();
                }
                startActivity(new Intent(getActivity(), GiftCollectActivity.class));
                break;
            case R.id.tv_pet_static:
            case R.id.iv_pet_static:
                if (mSelectTypePopWindow != null && mSelectTypePopWindow.isShowing()) {
                    mSelectTypePopWindow.dismiss();
                }
                if (mSelectStaticPopWindow != null && mSelectStaticPopWindow.isShowing()) {
                    mSelectStaticPopWindow.dismiss();
                }
                // A new site popup is built on each tap. Its callback always dismisses it, but
                // only a selection with isOpt true switches the site. Switching clears the type
                // filter, resets the label to "全部", loads the new site's types and reloads page 1.
                mSelectStaticPopWindow = new SelectStaticPopWindow(getAttachActivity(), new SelectStaticPopWindow.OnPOPClickListener() {
                    @Override
                    public void onItemClick(boolean isOpt, GetSiteApi.Bean bean) {
                        mSelectStaticPopWindow.dismiss();
                        if (isOpt) {
                            mCurrentSite = bean;
                            mCurrentStaticIndex = mListStatic.indexOf(bean);
                            changeStaticView();
                            mCurrentType = null;
                            mTvFl.setTextColor(getResources().getColor(R.color.text_colorbalck));
                            mTvFl.setText("全部");
                            getTypeList();
                            // Called directly rather than through autoRefresh, so no refresh
                            // header is shown; finishRefresh is still called when the request
                            // ends.
                            getDataList("Refresh");
                        }
                    }
                });
                mSelectStaticPopWindow.setDataList(mListStatic);
                mSelectStaticPopWindow.showAsDropDown(mRlTitle);
                // Marks the entry for the current site inside the popup.
                mSelectStaticPopWindow.setPopSelectIndex(mCurrentStaticIndex);
                break;
            case R.id.rl_fl:
                if (mSelectTypePopWindow != null && mSelectTypePopWindow.isShowing()) {
                    mSelectTypePopWindow.dismiss();
                }
                // Making the type tab active sets both sort fields to "null" on the next request.
                // Nothing is requested until a type is picked.
                mCurrentSearchIndex = 0;
                clearTab();
                mTvFl.setTextColor(getResources().getColor(R.color.appColor));
                // The popup gets whatever mTypeList holds now. If getTypeList has not returned
                // yet, that list may be empty or belong to the previous site.
                mSelectTypePopWindow = new SelectTypePopWindow(getAttachActivity(), mTypeList, new SelectTypePopWindow.OnPOPClickListener() {
                    @Override
                    public void onItemClick(PopTypeBean bean) {
                        // A pick is applied only while the popup is still showing; a callback
                        // arriving after dismissal is ignored.
                        if (mSelectTypePopWindow != null && mSelectTypePopWindow.isShowing()) {
                            mSelectTypePopWindow.dismiss();

                            mCurrentType = bean;
                            mTvFl.setText(bean.getName());
                            getDataList("Refresh");
                        }
                    }

                    @Override
                    public void onItemDissmiss() {
                        if (mSelectTypePopWindow != null && mSelectTypePopWindow.isShowing()) {
                            mSelectTypePopWindow.dismiss();

                        }
                    }
                });
                mSelectTypePopWindow.showAsDropDown(mLlSearch);
                break;
            case R.id.rl_xl:
                if (mSelectTypePopWindow != null && mSelectTypePopWindow.isShowing()) {
                    mSelectTypePopWindow.dismiss();
                }
                mCurrentSearchIndex = 1;
                clearTab();
                mTvXl.setTextColor(getResources().getColor(R.color.appColor));
                // clearTab has just made both arrows visible, and hiding one leaves the other as
                // the direction marker. For example, on the first tap isCountDesc goes from true
                // to false, the top arrow is hidden, and countDesc=false is sent.
                if (isCountDesc) {
                    isCountDesc = false;
                    mIvXlTop.setVisibility(View.GONE);
                } else {
                    isCountDesc = true;
                    mIvXlBtm.setVisibility(View.GONE);
                }
                getDataList("Refresh");
                break;
            case R.id.rl_jg:
                if (mSelectTypePopWindow != null && mSelectTypePopWindow.isShowing()) {
                    mSelectTypePopWindow.dismiss();
                }
                mCurrentSearchIndex = 2;
                clearTab();
                mTvJg.setTextColor(getResources().getColor(R.color.appColor));
                // Unlike the sales tab, both arrows are set explicitly here. On the first tap
                // isPriceDesc becomes false and only the bottom arrow stays visible.
                if (isPriceDesc) {
                    isPriceDesc = false;
                    mIvJgBtm.setVisibility(View.VISIBLE);
                    mIvJgTop.setVisibility(View.GONE);
                } else {
                    isPriceDesc = true;
                    mIvJgBtm.setVisibility(View.GONE);
                    mIvJgTop.setVisibility(View.VISIBLE);
                }
                getDataList("Refresh");

                break;
            default:
                break;
        }
    }

    /**
     * Puts all three tab labels back to the default colour and shows all four arrows. Each tab
     * handler calls this first, then highlights its own label.
     */
    private void clearTab() {
        mTvFl.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mTvXl.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mTvJg.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mIvXlTop.setVisibility(View.VISIBLE);
        mIvXlBtm.setVisibility(View.VISIBLE);
        mIvJgTop.setVisibility(View.VISIBLE);
        mIvJgBtm.setVisibility(View.VISIBLE);
    }

    private void changeStaticView() {
        // Needs mCurrentSite to be non-null. pet_icon_bg is shown while the icon loads or if it
        // fails.
        GlideEngine.getInstance().loadPhoto(getAttachActivity(), mCurrentSite.getTypeIcon(), mIvPetStatic, R.mipmap.pet_icon_bg);
        mTvPetStatic.setText(mCurrentSite.getTypeName());
    }

    private void getSiteList() {
        EasyHttp.get(this).api(new GetSiteApi()).request(new HttpCallbackProxy<HttpData<List<GetSiteApi.Bean>>>(this) {
            @Override
            public void onHttpStart(Call call) {}

            @Override
            public void onHttpSuccess(HttpData<List<GetSiteApi.Bean>> data) {
                // Only a non-empty reply picks the first site and loads its types. An empty or
                // missing list leaves mCurrentSite null, so getTypeList is never reached from
                // here.
                if(data.getData()!=null&&!data.getData().isEmpty()){
                    mCurrentSite = data.getData().get(0);
                    mListStatic = data.getData();
                    changeStaticView();
                    getTypeList();
                }
            }
        });
    }
    private void getTypeList() {
        // Reads mCurrentSite.getId() without a null check, so it must only run after a site has
        // been set.
        EasyHttp.get(this).api(new GetGiftTypeApi().setSite(mCurrentSite.getId())).request(new HttpCallbackProxy<HttpData<List<PopTypeBean>>>(this) {
            @Override
            public void onHttpStart(Call call) {}
            @Override
            public void onHttpSuccess(HttpData<List<PopTypeBean>> data) {
                if(data.getData()!=null&&!data.getData().isEmpty()){
                    mTypeList = data.getData();
                }else{
                    // An empty reply empties the list rather than keeping the previous site's
                    // types, so the type popup shows no entries.
                    if(mTypeList!=null){
                        mTypeList.clear();
                    }else{
                        mTypeList = new ArrayList<>();
                    }

                }

            }
        });
    }
    /**
     * type is "Refresh" to replace the list from page 1, or "Load" to append the page already
     * advanced by the load-more listener.
     */
    private void getDataList(String type) {
        if ("Refresh".equals(type)) {
            mPageCurrent = 1;
        }

        // Inactive sort fields are sent as the literal string "null", while the type and site send
        // a real null. For example, with mCurrentSearchIndex 2 the body carries buyCount "null",
        // price "price" and the current priceDesc.
        EasyHttp.post(this).api(new GiftListApi()).body(new BodyGenerator()
                .add("buyCount", mCurrentSearchIndex == 1 ? "buyCount" : "null")
                .add("countDesc", isCountDesc)
                .add("name", "")
                .add("price", mCurrentSearchIndex == 2 ? "price" : "null")
                .add("priceDesc", isPriceDesc)
                .add("type", mCurrentType == null ? null : mCurrentType.getId())
                .add("current", mPageCurrent)
                .add("size", mPageSize)
                .add("petTypes", mCurrentSite != null ? mCurrentSite.getId() : null)
                .build())
                .request(new HttpCallbackProxy<HttpListData<GiftMainBean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {}

                    @Override
                    public void onHttpSuccess(HttpListData<GiftMainBean> data) {
                        // The stored total is what hasNextPage relies on when the next load-more
                        // fires.
                        mPageTotal = data.getData().getTotalNumber();
                        switch (type){
                            case "Refresh":
                                // On refresh the adapter's list is replaced, and the empty view is
                                // shown exactly when the page has no items.
                                if (data.getData().getItems().isEmpty()) {
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    adapter.setList(data.getData().getItems());
                                    mRlEmpty.setVisibility(View.GONE);
                                }
                                mRefreshLayout.finishRefresh();
                                break;
                            case "Load":
                                if (data.getData().getItems() != null && data.getData().getItems().size() > 0) {
                                    // On load, each item is appended after the rows already shown.
                                    for (GiftMainBean listBean : data.getData().getItems()) {
                                        adapter.addItem(listBean);
                                    }
                                }
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // finishRefresh is called on every failure so the header never stays
                        // spinning.
                        mRefreshLayout.finishRefresh();
                        if ("Load".equals(type)) {
                            // Rolls back the page increment made before the request, so the next
                            // load-more asks for the same page again. For example, a failed page 3
                            // returns mPageCurrent to 2, and the next attempt raises it back to 3.
                            mPageCurrent--;
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                });
    }

}
