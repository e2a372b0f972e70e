/*
 * Lists the user's gift orders, filtered by a status tab and a search box, with a two-column grid
 * of recommended gifts below. getMyOrderList reads the search text and the mStatus field, posts
 * them with page "1" and replaces the adapter's list. It runs on every onResume, on each tab tap,
 * on the search icon and on the keyboard's search action. The recommended gifts are fetched once
 * from initData. Row actions open the order detail, the shipping screen, or a customer-service
 * chat with KFActivity as the fallback.
 */
package com.bralalin.jc.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.MyOrderListAdapter;
import com.bralalin.jc.adapter.RecommendGiftAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.data.MyOrderListBean;
import com.bralalin.jc.http.api.gift.GetGiftRecommendApi;
import com.bralalin.jc.http.api.gift.MyGiftListApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.gift.GiftDetailActivity;
import com.bralalin.jc.ui.gift.GiftExpressageActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderListActivity extends BaseActivity implements View.OnClickListener {

    private View mVStatus;
    private RelativeLayout mRlBack;
    private ImageView mIvSearch;
    private EditText mEdtSearch;
    private RelativeLayout mRlAll;
    private TextView mTvAll;
    private View mVAll;
    private RelativeLayout mRlTodoFH;
    private TextView mTvTodoFH;
    private View mVTodoFH;
    private RelativeLayout mRlTodoSH;
    private TextView mTvTodoSH;
    private View mVTodoSH;
    private RelativeLayout mRlSH;
    private TextView mTvSH;
    private View mVSH;
    private RecyclerView mRcyOrder;
    private MyOrderListAdapter adapter;
    private RecyclerView mRcyCommendGift;
    private RelativeLayout mRlEmpty;
    /**
     * Height in pixels of the system status bar, read from the platform dimen. It stays 0 if that
     * resource is not found, which collapses the spacer view.
     */
    private int statusBarHeight;
    /**
     * Status filter sent with the order request. It is null for the all tab, and otherwise TOSEND,
     * SEND or AFTER, as set in onClick.
     */
    private String mStatus = null;

    @Override
    protected void initView() {
        // Sizes the top spacer view to the status bar height. The cast below requires the spacer's
        // parent to be a RelativeLayout, or it throws ClassCastException.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }
        mVStatus = findViewById(R.id.v_state);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mVStatus.setLayoutParams(layoutParams);

        mRlBack = findViewById(R.id.rl_back);
        mIvSearch = findViewById(R.id.iv_search);
        mEdtSearch = findViewById(R.id.edt_search);
        mRlAll = findViewById(R.id.rl_all);
        mTvAll = findViewById(R.id.tv_all);
        mVAll = findViewById(R.id.v_all);
        mRlTodoFH = findViewById(R.id.rl_todo_fh);
        mTvTodoFH = findViewById(R.id.tv_todo_fh);
        mVTodoFH = findViewById(R.id.v_todo_fh);
        mRlTodoSH = findViewById(R.id.rl_todo_sh);
        mTvTodoSH = findViewById(R.id.tv_todo_sh);
        mVTodoSH = findViewById(R.id.v_todo_sh);
        mRlSH = findViewById(R.id.rl_sh);
        mTvSH = findViewById(R.id.tv_sh);
        mVSH = findViewById(R.id.v_sh);
        mRcyOrder = findViewById(R.id.rcy_order);
        mRcyCommendGift = findViewById(R.id.rcy_recommend_gift);
        mRlEmpty = findViewById(R.id.rl_empty);


        mRlBack.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mRlAll.setOnClickListener(this);
        mRlTodoFH.setOnClickListener(this);
        mRlTodoSH.setOnClickListener(this);
        mRlSH.setOnClickListener(this);

        // Only the keyboard's search action is consumed: it runs the query and hides the keyboard.
        // Every other action returns false, so the editor handles it.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getMyOrderList();
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        // The order list is not loaded here. onResume loads it instead, so it also reloads after
        // returning from a detail or shipping screen.
        initAdapter();
        getCommendGift();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads using the current tab and search text each time the screen comes to the
        // foreground, including the first start right after initData.
        getMyOrderList();
    }

    private void initAdapter() {
        // Starts with an empty list; getMyOrderList fills it through setList.
        adapter = new MyOrderListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager mLineLayoutManager = new LinearLayoutManager(this);
        mRcyOrder.setLayoutManager(mLineLayoutManager);
        mRcyOrder.setAdapter(adapter);

        adapter.setListener(new MyOrderListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object obj, int pos) {
                MyOrderListBean bean = (MyOrderListBean) obj;
                // Opens the order detail screen, passing the row's id as "orderId".
                Intent in1 = new Intent(OrderListActivity.this, OrderListDetailActivity.class);
                in1.putExtra("orderId", bean.getId());
                startActivity(in1);

            }

            @Override
            public void onItemAddress(Object obj, int pos) {

            }

            @Override
            public void onItemExpress(Object obj, int pos) {
                MyOrderListBean bean = (MyOrderListBean) obj;
                // Opens the shipping screen for this order, again passing the id as "orderId".
                Intent in1 = new Intent(OrderListActivity.this, GiftExpressageActivity.class);
                in1.putExtra("orderId", bean.getId());
                startActivity(in1);
            }

            @Override
            public void onItemKF(Object obj, int pos) {
                MyOrderListBean bean = (MyOrderListBean) obj;
                // Opens the customer-service chat through the WX open SDK when the installed app's
                // supported API level is at least the threshold checked here. An older app, or an
                // exception from any of these SDK calls, opens KFActivity instead.
                try {
                    IWXAPI api = WXAPIFactory.createWXAPI(OrderListActivity.this, "YOUR_WECHAT_APP_ID");
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID"; // 企业ID
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                        api.sendReq(req);
                    } else {
                        Intent in = new Intent(OrderListActivity.this, KFActivity.class);
                        startActivity(in);
                    }
                }
                catch (Exception e){
                    Intent in = new Intent(OrderListActivity.this, KFActivity.class);
                    startActivity(in);
                }

            }

            @Override
            public void onItemTrue(Object obj, int pos) {

            }

        });


    }

    @Override
    public void onClick(View v) {
        // Back and search leave the tab styling unchanged. Each tab case first calls clearSelect,
        // then sets its label to 15sp, bold and dark, shows its underline, sets mStatus and
        // reloads the list.
        Typeface bf = Typeface.defaultFromStyle(Typeface.BOLD);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_search:
                hideSoftInput();
                getMyOrderList();
                break;
            case R.id.rl_all:
                clearSelect();
                mTvAll.setTextSize(Dimension.SP, 15);
                mTvAll.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvAll.setTypeface(bf);
                mVAll.setVisibility(View.VISIBLE);
                mStatus = null;
                getMyOrderList();
                break;
            case R.id.rl_todo_fh:
                clearSelect();
                mTvTodoFH.setTextSize(Dimension.SP, 15);
                mTvTodoFH.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvTodoFH.setTypeface(bf);
                mVTodoFH.setVisibility(View.VISIBLE);
                mStatus = "TOSEND";
                getMyOrderList();
                break;
            case R.id.rl_todo_sh:
                clearSelect();
                mTvTodoSH.setTextSize(Dimension.SP, 15);
                mTvTodoSH.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvTodoSH.setTypeface(bf);
                mVTodoSH.setVisibility(View.VISIBLE);
                mStatus = "SEND";
                getMyOrderList();
                break;
            case R.id.rl_sh:
                clearSelect();
                mTvSH.setTextSize(Dimension.SP, 15);
                mTvSH.setTextColor(getResources().getColor(R.color.text_colorbalck));
                mTvSH.setTypeface(bf);
                mVSH.setVisibility(View.VISIBLE);
                mStatus = "AFTER";
                getMyOrderList();
                break;
            default:
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void clearSelect() {
        Typeface bf = Typeface.defaultFromStyle(Typeface.NORMAL);
        mTvAll.setTypeface(bf);
        mTvTodoFH.setTypeface(bf);
        mTvTodoSH.setTypeface(bf);
        mTvSH.setTypeface(bf);
        mTvAll.setTextSize(Dimension.SP, 14);
        mTvTodoFH.setTextSize(Dimension.SP, 14);
        mTvTodoSH.setTextSize(Dimension.SP, 14);
        mTvSH.setTextSize(Dimension.SP, 14);
        mTvAll.setTextColor(getResources().getColor(R.color.text_color_content_text));
        mTvTodoFH.setTextColor(getResources().getColor(R.color.text_color_content_text));
        mTvTodoSH.setTextColor(getResources().getColor(R.color.text_color_content_text));
        mTvSH.setTextColor(getResources().getColor(R.color.text_color_content_text));
        mVAll.setVisibility(View.GONE);
        mVTodoFH.setVisibility(View.GONE);
        mVTodoSH.setVisibility(View.GONE);
        mVSH.setVisibility(View.GONE);

    }

    private void getMyOrderList() {
        // Each call fetches only page "1" and replaces the whole list, so this screen has no
        // append path. The name filter is the search box text as typed, and the status is whatever
        // mStatus holds when the request is built.
        EasyHttp.post(this)
                .api(new MyGiftListApi())
                .body(new BodyGenerator()
                        .add("name", mEdtSearch.getText().toString())
                        .add("status", mStatus)
                        .add("page", "1")
                        .build())
                .request(new HttpCallbackProxy<HttpData<List<MyOrderListBean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<MyOrderListBean>> result) {
                        // A non-empty result hides the placeholder. An empty one clears the rows
                        // left from the previous filter and shows the placeholder.
                        if (!result.getData().isEmpty()) {
                            adapter.setList(result.getData());
                            mRlEmpty.setVisibility(View.GONE);

                        } else {
                            adapter.setList(new ArrayList<>());
                            mRlEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Fetches the recommended gifts and builds the grid only when the reply carries a non-null
     * list. Otherwise the grid is left without an adapter.
     */
    public void getCommendGift() {
        EasyHttp.get(this)
                .api(new GetGiftRecommendApi().setId(""))
                .request(new HttpCallbackProxy<HttpData<List<GiftMainBean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<GiftMainBean>> result) {
                        if (result.getData() != null) {
                            loadRecommendGift(result.getData());
                        }
                    }
                });

    }

    private void loadRecommendGift(List<GiftMainBean> list) {
        // Creates a new adapter and a two-column grid layout manager on each call. This local
        // adapter is separate from the order list's adapter field.
        RecommendGiftAdapter adapter = new RecommendGiftAdapter(this, list, 0, null);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mRcyCommendGift.setLayoutManager(mGridLayoutManager);
        mRcyCommendGift.setAdapter(adapter);

        adapter.setListener(new RecommendGiftAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object obj, int pos) {
                GiftMainBean bean = (GiftMainBean) obj;
                // The gift detail screen takes the id under "id", not "orderId" as the order
                // screens use.
                Intent in1 = new Intent(OrderListActivity.this, GiftDetailActivity.class);
                in1.putExtra("id", bean.getId());
                startActivity(in1);
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }


}
