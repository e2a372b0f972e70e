/*
 * Shows the shipping details of one gift order. initData reads the order id from the launching
 * intent, attaches an empty tracking-list adapter, then requests the order detail. The success
 * callback fills the list, toggles the empty view and sets the shipping-status and delivery-method
 * labels. The callback relies on the views from initView and the adapter from intAdapter already
 * existing.
 */
package com.bralalin.jc.ui.gift;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.ExpressageListBigAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.EmsBean;
import com.bralalin.jc.http.api.gift.MyGiftOrderDetailApi;
import com.bralalin.jc.http.model.HttpData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;

/**
 * 功能描述:物流信息
 */
public class GiftExpressageActivity extends BaseActivity {

    private TextView mTvFHType, mTvFHPSFS;
    private RecyclerView mRcyExpress;
    private RelativeLayout mRlEmpty;


    private ExpressageListBigAdapter adapter;

    /**
     * Set only when the response carries shipping data; it stays null otherwise, which sends the
     * delivery-method label to its placeholder.
     */
    private EmsBean mEmsData;

    private String mOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_expressage;
    }

    @Override
    protected void initView() {
        mTvFHType = findViewById(R.id.tv_fh_type);
        mTvFHPSFS = findViewById(R.id.tv_fh_psfs);
        mRcyExpress = findViewById(R.id.rcy_expressage);
        mRlEmpty = findViewById(R.id.rl_empty);
    }

    @Override
    protected void initData() {
        // May be null if the caller omitted the "orderId" extra; it is passed to the request
        // unchanged.
        mOrderId = getIntent().getStringExtra("orderId");
        intAdapter();
        getExpressList();
    }

    private void intAdapter() {
        // Starts with an empty list so the RecyclerView has an adapter before the response
        // arrives; rows appear later through setList.
        adapter = new ExpressageListBigAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRcyExpress.setLayoutManager(linearLayoutManager);
        mRcyExpress.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    private void getExpressList() {
        EasyHttp.get(this)
                .api(new MyGiftOrderDetailApi().setOrder(mOrderId))
                .request(new HttpCallbackProxy<HttpData<MyGiftOrderDetailApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<MyGiftOrderDetailApi.Bean> data) {
                        super.onHttpSuccess(data);
                        // A response without a body changes nothing: the empty view is not shown
                        // and both labels keep their layout text.
                        if (data.getData() != null) {
                            if (data.getData().getEmsData() != null) {
                                mEmsData = data.getData().getEmsData();
                                mRlEmpty.setVisibility(View.GONE);
                                adapter.setList(mEmsData.getData());
                            } else {
                                mRlEmpty.setVisibility(View.VISIBLE);
                            }
                            // Only the listed statuses set the label; any other status leaves its
                            // previous text.
                            switch (data.getData().getOrderStatus()) {
                                case "TOSEND":
                                    mTvFHType.setText("待发货");
                                    break;
                                // These four statuses share one branch, so return-related orders
                                // also show the "shipped" label.
                                case "RETURN":
                                case "RETURN_IN":
                                case "SEND":
                                case "RETURN_APPLY":
                                    mTvFHType.setText("已发货");
                                    break;
                            }
                            // Also checks the type, so a shipping record without a method still
                            // gets the placeholder instead of an empty label.
                            if (mEmsData != null && mEmsData.getType() != null) {
                                mTvFHPSFS.setText(mEmsData.getType());
                            } else {
                                mTvFHPSFS.setText("暂无信息");
                            }
                        }
                    }
                });
    }
}
