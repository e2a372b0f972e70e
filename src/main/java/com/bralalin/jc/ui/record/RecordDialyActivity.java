/*
 * Shows a paged list of one pet's daily records, with five toggle filters by record type and a
 * title-bar menu for adding new records. The pet arrives as the "petBean" intent extra and feeds
 * the request body, the adapter's header fields and every add screen. Pull-to-refresh and filter
 * taps reset the page counter and replace the list, while load-more advances the counter and
 * appends. Both go through getDataList, which picks its response handling from a "Refresh" or
 * "Load" tag. A successful return from an add screen triggers another automatic refresh.
 */
package com.bralalin.jc.ui.record;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.DialyListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.DialyListBean;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.http.api.pet.GetDialyListApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpListData;
import com.bralalin.jc.widget.AddPetPop;
import com.bralalin.jc.widget.PhotoActivity;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 记录列表Activity
 */
public class RecordDialyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the add screens started from the title-bar menu; onActivityResult matches
     * it to decide whether to reload.
     */
    private static int ADD_PET_DAY = 10004;

    private LinearLayout mLlQc, mLlYm, mLlXh, mLlJs, mLlTz;
    private RecyclerView mRcyDiary;
    private DialyListAdapter adapter;
    private TextView typeName;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mRlEmpty;

    // 记录类型筛选
    private String dayType;
    private String mPetId;

    /**
     * Read once in initData and never reassigned; without a PetBean under "petBean", the first
     * call on it in initAdapter throws a NullPointerException.
     */
    private PetBean mCurrentPetBean;

    @Override
    protected void initView() {
        mLlQc = findViewById(R.id.ll_qc);
        mLlYm = findViewById(R.id.ll_ym);
        mLlXh = findViewById(R.id.ll_xh);
        mLlJs = findViewById(R.id.ll_js);
        mLlTz = findViewById(R.id.ll_tz);
        mRcyDiary = findViewById(R.id.rcy_dialy);
        typeName = findViewById(R.id.type_name);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);
        // All five filter rows share this activity's onClick, which switches on the view id.
        mLlQc.setOnClickListener(this);
        mLlYm.setOnClickListener(this);
        mLlXh.setOnClickListener(this);
        mLlJs.setOnClickListener(this);
        mLlTz.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Has to run before initAdapter, which reads the pet's name and picture from it.
        mCurrentPetBean = (PetBean) getIntent().getSerializableExtra("petBean");
        initAdapter();
        // Starts the header animation and fires the refresh listener registered in initAdapter, so
        // the first page load takes the same path as a pull-down.
        mRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        // Starts empty; the first "Refresh" response fills it through setList.
        adapter = new DialyListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Every row is shown with the same pet name and picture, taken from the pet passed in.
        adapter.setPetName(mCurrentPetBean.getPetName());
        adapter.setPetIcon(mCurrentPetBean.getPetPic());
        mRcyDiary.setLayoutManager(linearLayoutManager);
        mRcyDiary.setAdapter(adapter);
        adapter.setListener(new DialyListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object bean, View view) {
                // 跳转查看大图
                DialyListBean dialyListBean = (DialyListBean) bean;
                // Opens the tapped record's own picture full size, passing the tapped view to
                // PhotoActivity.
                PhotoActivity.start(RecordDialyActivity.this, view, dialyListBean.getPetPic());
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so the "Refresh" branch of getDataList replaces the list instead
                // of adding to it.
                mPageCurrent = 1;
                getDataList("Refresh");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hasNextPage and the page counters are inherited; when it reports no further
                // page, the footer switches to its no-more-data state and no request is sent.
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
    public void onClick(View view) {
        // Each row toggles its own type: tapping the row whose type is already selected clears the
        // filter, and tapping any other row replaces the filter. For example, ll_qc with no filter
        // sets "REPELLENT" and shows "历史记录:驱虫". Tapping ll_qc again sets null and restores "历史记录",
        // while tapping ll_ym instead switches straight to "VACCINE".
        switch (view.getId()) {
            case R.id.ll_qc:
                if (dayType != null && dayType.equals("REPELLENT")) {
                    typeName.setText("历史记录");
                    dayType = null;
                } else {
                    typeName.setText("历史记录:驱虫");
                    dayType = "REPELLENT";
                }
                // Any filter change restarts from page 1 and goes through the "Refresh" branch, so
                // the old list is replaced and the empty view is updated.
                mPageCurrent = 1;
                getDataList("Refresh");
                break;
            case R.id.ll_ym:
                if (dayType != null && dayType.equals("VACCINE")) {
                    typeName.setText("历史记录");
                    dayType = null;
                } else {
                    typeName.setText("历史记录:免疫");
                    dayType = "VACCINE";
                }
                mPageCurrent = 1;
                getDataList("Refresh");
                break;
            case R.id.ll_xh:
                if (dayType != null && dayType.equals("WASHING")) {
                    typeName.setText("历史记录");
                    dayType = null;
                } else {
                    typeName.setText("历史记录:洗护");
                    dayType = "WASHING";
                }
                mPageCurrent = 1;
                getDataList("Refresh");
                break;
            case R.id.ll_js:
                if (dayType != null && dayType.equals("EATING")) {
                    typeName.setText("历史记录");
                    dayType = null;
                } else {
                    typeName.setText("历史记录:进食");
                    dayType = "EATING";
                }
                mPageCurrent = 1;
                getDataList("Refresh");
                break;
            case R.id.ll_tz:
                if (dayType != null && dayType.equals("WEIGHT")) {
                    typeName.setText("历史记录");
                    dayType = null;
                } else {
                    typeName.setText("历史记录:体重");
                    dayType = "WEIGHT";
                }
                mPageCurrent = 1;
                getDataList("Refresh");
                break;
        }
    }

    /**
     * Posts the current pet id, the type filter (null when none is chosen), the page number and
     * the page size. The type argument chooses between replacing the list ("Refresh") and
     * appending to it ("Load").
     */
    private void getDataList(String type) {
        EasyHttp.post(this)
                .api(new GetDialyListApi())
                .body(new BodyGenerator().add("petId", mCurrentPetBean.getId()).add("dayType", dayType).add("current", mPageCurrent).add("size", mPageSize).build())
                .request(new HttpCallbackProxy<HttpListData<DialyListBean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<DialyListBean> data) {
                        // Stored on every success, whichever branch follows, so the next load-more
                        // check sees the latest total.
                        mPageTotal = data.getData().getTotalNumber();
                        switch (type) {
                            case "Refresh"://下拉刷新
                                // An empty first page clears the list and shows the empty view; a
                                // non-empty one hides it.
                                if (!data.getData().getItems().isEmpty()) {
                                    adapter.setList(data.getData().getItems());
                                    mRlEmpty.setVisibility(View.GONE);
                                } else {
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                }
                                mRefreshLayout.finishRefresh();
                                break;
                            case "Load"://上拉加载更多
                                // Appends without touching the empty view; an empty page adds no
                                // rows.
                                adapter.append(data.getData().getItems());
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // Called on every failure, so a pull-down spinner stops even when the
                        // request failed.
                        mRefreshLayout.finishRefresh();
                        // A failed load-more ends the footer and steps back to the last page shown.
                        if ("Load".equals(type)) {
                            mPageCurrent--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Created on first use and then reused for every later title-bar tap.
     */
    private AddPetPop addPetPop;

    @Override
    public void onRightClick(TitleBar titleBar) {  //标题栏-右 添加记录，同记录页的添加菜单
        if (addPetPop == null) {
            addPetPop = new AddPetPop(this);
        }
        addPetPop.showPopupWindow(titleBar);
        // The two arrays are paired by index, so they must keep the same length and order; for
        // example, index 2 binds wash_add to RecordXHActivity.
        int[] ids = {R.id.qc_add, R.id.ym_add, R.id.wash_add, R.id.eat_add, R.id.weight_add};
        Class<?>[] screens = {RecordQXActivity.class, RecordYMActivity.class, RecordXHActivity.class, RecordJSActivity.class, RecordTZActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a local on each iteration so each lambda keeps its own screen class.
            Class<?> screen = screens[i];
            // Listeners are set again on each show, replacing the ones from the previous tap.
            addPetPop.getContentView().findViewById(ids[i]).setOnClickListener(v -> {
                addPetPop.dismiss();
                Intent intent = new Intent(this, screen);
                intent.putExtra("petBean", mCurrentPetBean);
                // Each add screen gets the same pet and the shared request code.
                startActivityForResult(intent, ADD_PET_DAY);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from an add screen reloads the list; RecordJSActivity sets it after a
        // successful save. Any other result leaves the list as it was.
        if (requestCode == ADD_PET_DAY && resultCode == RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_dialy;
    }
}
