/*
 * Shows the paged notification list with pull-to-refresh and load-more, and opens a target screen
 * for each tapped message. The page fields and hasNextPage are inherited from BaseActivity. A
 * refresh resets to page 1 and replaces the rows. A load-more asks for the next page and appends
 * it, and rolls the page number back if the request fails. Tapping a message first marks it read
 * on the server, and that call's success reloads page 1. The title bar's right action marks all
 * messages read the same way. A banner is shown when push is turned off in local preferences.
 */
package com.bralalin.jc.ui.index.message;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.MessageListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.MessageBean;
import com.bralalin.jc.http.api.message.GetMessageListApi;
import com.bralalin.jc.http.api.message.SetAllReadingApi;
import com.bralalin.jc.http.api.message.SetMessageReadingApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.HttpListData;
import com.bralalin.jc.ui.gift.GiftDetailActivity;
import com.bralalin.jc.ui.gift.GiftOrderDetailActivity;
import com.bralalin.jc.ui.inspect.InspectDetailActivity;
import com.bralalin.jc.ui.inspect.InspectExpressageActivity;
import com.bralalin.jc.ui.inspect.InspectOnSiteActivity;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.bralalin.jc.ui.my.SelfMessageActivity;
import com.bralalin.jc.utils.GsonUtil;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.Call;

public class MessageActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout mRlMessageOff;
    private RelativeLayout mRlClose;
    private TextView mTvOn;
    private RecyclerView mRcyMessage;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mRlEmpty;
    private MessageListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        mRlMessageOff = findViewById(R.id.rl_jg_off);
        mRlClose = findViewById(R.id.rl_close);
        mTvOn = findViewById(R.id.tv_jg_on);
        mRcyMessage = findViewById(R.id.rcy_message);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRlEmpty = findViewById(R.id.rl_empty);

        mRlClose.setOnClickListener(this);
        mTvOn.setOnClickListener(this);

    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // After the server marks everything read, setReadAll reloads page 1 so the unread markers
        // clear.
        setReadAll();
    }

    @Override
    protected void initData() {
        // Push defaults to on when the preference was never saved, so the off-banner appears only
        // after the user has explicitly turned push off.
        boolean pushType = SharedPreferencesUtil.getBoolean(Constant.JG_PUSH_TYPE,true);
        initAdapter();
        // autoRefresh fires the refresh listener, which initAdapter has just registered, so it
        // must be called after initAdapter to load the first page.
        mRefreshLayout.autoRefresh();
        if(!pushType){
            mRlMessageOff.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        adapter = new MessageListAdapter(this, new ArrayList<>(),0,null);
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRcyMessage.setLayoutManager(mLayoutManager);
        mRcyMessage.setAdapter(adapter);
        adapter.setListener(new MessageListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                MessageBean message = (MessageBean) data;
                //消息跳转
                setReadOne(message.getId());
                if(message.getBusinessType()!=null){
                    // Messages whose business type is not listed, or is null, are marked read but
                    // open nothing.
                    switch (message.getBusinessType()) {
                        case "PRO_ORDER": //礼遇订单
                            Intent intent = new Intent(MessageActivity.this, GiftOrderDetailActivity.class);
                            intent.putExtra("orderId", message.getBusinessId());
                            startActivity(intent);
                            break;
                        case "PRO": //礼遇
                            Intent intent2 = new Intent(MessageActivity.this, GiftDetailActivity.class);
                            intent2.putExtra("id", message.getBusinessId());
                            startActivity(intent2);
                            break;
                        case "DETECT_ORDER"://验光订单
                            if (message.getExtData() != null) {
                                // ExtData arrives as a JSON string and is parsed here to choose
                                // between the mailed and the on-site inspection screens. An
                                // unknown type opens nothing.
                                MessageBean.ExtData data1 = GsonUtil.fromJson(message.getExtData(), MessageBean.ExtData.class);
                                if (data1.getType() != null) {
                                    switch (data1.getType()) {
                                        case "SELF_TEST": //快邮验光
                                            Intent intent3 = new Intent(MessageActivity.this, InspectExpressageActivity.class);
                                            intent3.putExtra("orderId", message.getBusinessId());
                                            startActivity(intent3);
                                            break;
                                        // This falls through, so the on-site and hospital types open
                                        // the same screen.
                                        case "DOCTOR":
                                        case "ON_SITE_PRO"://到店-商品验光
                                        case "ON_SITE": //到店验光
                                            Intent intent4 = new Intent(MessageActivity.this, InspectOnSiteActivity.class);
                                            intent4.putExtra("orderId", message.getBusinessId());
                                            startActivity(intent4);
                                            break;
                                    }
                                }
                            }
                            break;
                        case "DETECT": //验光
                            Intent intent5 = new Intent(MessageActivity.this, InspectDetailActivity.class);
                            intent5.putExtra("id", message.getBusinessId());
                            startActivity(intent5);
                            break;
                        case "REPORT"://报告查看
                            Intent intent6 = new Intent(MessageActivity.this, InspectReportDetailActivity.class);
                            intent6.putExtra("id", message.getBusinessId());
                            startActivity(intent6);
                            break;
                        case "SYS": //其他  消息详情页
                            Intent intent7 = new Intent(MessageActivity.this, MessageDetailActivity.class);
                            // SYS messages pass the whole MessageBean as a Serializable extra,
                            // because the detail screen reads every field from it.
                            intent7.putExtra("message", message);
                            startActivity(intent7);
                            break;
                    }
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the rows are replaced instead of
                // appended.
                mPageCurrent = 1;
                getDataList("Refresh");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented only when another page exists, and otherwise the footer
                // switches to its no-more-data state. For example, if page 2 is requested and
                // fails, onHttpFail brings it back to 1, so the next load-more asks for page 2
                // again.
                if(hasNextPage()){
                    mPageCurrent++;
                    getDataList("Load");
                }else{
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }
    /**
     * 获取数据列表
     */
    private void getDataList(String type) {

        // The type string picks between replacing and appending in the callbacks below. Any value
        // other than "Refresh" or "Load" updates nothing except the stored total.
        EasyHttp.post(this)
                .api(new GetMessageListApi())
                .body(new BodyGenerator()
                        .add("current",mPageCurrent)
                        .add("size",mPageSize)
                        .build())
                .request(new HttpCallbackProxy<HttpListData<MessageBean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                        //不执行父类的开始处理
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<MessageBean> result) {
                        // The total count from the server is stored before the rows are applied,
                        // which keeps the inherited paging state current for the next load-more
                        // check.
                        mPageTotal = result.getData().getTotalNumber();
                        switch (type){
                            case "Refresh":
                                if(!result.getData().getItems().isEmpty()){
                                    adapter.setList(result.getData().getItems());
                                    mRlEmpty.setVisibility(View.GONE);
                                }else{
                                    // An empty first page explicitly clears the old rows as well
                                    // as showing the empty view.
                                    adapter.setList(new ArrayList<>());
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                }
                                mRefreshLayout.finishRefresh();
                                break;
                            case  "Load":
                                // Load results are appended without touching the empty view, so an
                                // empty later page adds no rows.
                                adapter.append(result.getData().getItems());
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }
                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        if("Load".equals(type)){
                            // Undoes the increment from onLoadMore so the failed page is asked for
                            // again.
                            mPageCurrent--;
                        }
                        // Both indicators are finished because this callback does not track which
                        // one is running, and finishing the idle one leaves it unchanged.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                });
    }
    /**
     * 消息已读接口
     */
    private void setReadOne(String id) {
        EasyHttp.get(this)
                .api(new SetMessageReadingApi()
                .setId(id))
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                        //不执行父类的开始处理
                    }

                    @Override
                    public void onHttpSuccess(HttpData<Boolean> result) {
                        // Reloading from page 1 keeps the read state of the rows in line with the
                        // server.
                        mPageCurrent = 1;
                        getDataList("Refresh");
                    }
                });
    }
    /**
     * 全部已读按钮
     */
    private void setReadAll() {
        EasyHttp.get(this)
                .api(new SetAllReadingApi())
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                        //不执行父类的开始处理
                    }

                    @Override
                    public void onHttpSuccess(HttpData<Boolean> result) {
                        mPageCurrent = 1;
                        getDataList("Refresh");
                    }
                });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Hiding the banner only lasts for this screen. The push preference is unchanged, so
            // the banner shows again the next time the screen opens.
            case R.id.rl_close://关闭消息提示
                mRlMessageOff.setVisibility(View.GONE);
                break;
            case R.id.tv_jg_on://去开启消息推送
                startActivity(new Intent(MessageActivity.this,SelfMessageActivity.class));
                break;
        }
    }
}
