/*
 * Lists the user's saved addresses of one of two types and lets the user pick one or edit it. The
 * two tab buttons set isSM, which picks the type that getDataList requests. Each tab press and
 * each onResume reloads the list into the adapter built in initAdapter. The "back" extra decides
 * what a row tap does: if it is true or absent, the tapped AddressBean is returned to the caller
 * and the screen closes; if it is false, the tap opens the edit screen. The title bar's right
 * button opens the add screen.
 */
package com.bralalin.jc.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.AddressListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.AddressBean;
import com.bralalin.jc.http.api.address.GetAddressListApi;
import com.bralalin.jc.http.model.HttpData;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressManagerActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRcyAddress;
    private RelativeLayout mBtnLeft;
    private TextView mTvLeftCheck;
    private TextView mTvLeftUnCheck;
    private RelativeLayout mBtnRight;
    private TextView mTvRightCheck;
    private TextView mTvRightUnCheck;
    private RelativeLayout mRlEmpty;

    /**
     * True by default, so a launch without the "back" extra makes this screen an address picker.
     */
    private boolean isBack = true;

    private AddressListAdapter adapter;
    /**
     * Chooses the type that is fetched: true means the left tab's detect type and false means the
     * right tab's product type. It starts on the left tab.
     */
    private boolean isSM = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initView() {
        mRcyAddress = findViewById(R.id.rcy_address);
        mBtnLeft = findViewById(R.id.rl_btn_left);
        mTvLeftCheck = findViewById(R.id.tv_sm_check);
        mTvLeftUnCheck = findViewById(R.id.tv_sm_un_check);
        mBtnRight = findViewById(R.id.rl_btn_right);
        mTvRightCheck = findViewById(R.id.tv_sj_check);
        mTvRightUnCheck = findViewById(R.id.tv_sj_un_check);
        mRlEmpty = findViewById(R.id.rl_empty);

        mBtnLeft.setOnClickListener(AddressManagerActivity.this);
        mBtnRight.setOnClickListener(AddressManagerActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here also shows addresses added or edited in the screens started from this one
        // once the user comes back. getDataList relies on the adapter created in initAdapter.
        getDataList();
    }

    @Override
    protected void initData() {
        isBack = getIntent().getBooleanExtra("back", true);

        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with an empty list; rows arrive later through setList in getDataList.
        adapter = new AddressListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRcyAddress.setLayoutManager(linearLayoutManager);
        mRcyAddress.setAdapter(adapter);

        adapter.setListener(new AddressListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                AddressBean address = (AddressBean) object;

                if (isBack) {
                    // 选择地址
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller receives result_type 1 and the serialized address together with
                    // RESULT_OK.
                    bundle.putInt("result_type", 1);
                    bundle.putSerializable("address",address);
                    intent.putExtras(bundle);
                    AddressManagerActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // 编辑地址
                    Intent intent = new Intent(AddressManagerActivity.this, AddressEditActivity.class);
                    intent.putExtra("id", address.getId());
                    startActivity(intent);
                }
            }

            // The edit control always opens the edit screen for the row's id, whatever isBack
            // says.
            @Override
            public void onItemEdit(Object object, int position) {
                AddressBean address = (AddressBean) object;

                // 编辑地址
                Intent intent = new Intent(AddressManagerActivity.this, AddressEditActivity.class);
                intent.putExtra("id", address.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);

        startActivity(new Intent(this, AddressAddActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_btn_left:
                // 检测地址
                mTvLeftUnCheck.setVisibility(View.GONE);
                mTvLeftCheck.setVisibility(View.VISIBLE);
                mTvRightUnCheck.setVisibility(View.VISIBLE);
                mTvRightCheck.setVisibility(View.GONE);

                // 查询数据
                isSM = true;
                // isSM has to be set before this call because getDataList reads it to choose the
                // type.
                getDataList();
                break;

            case R.id.rl_btn_right:
                // 产品地址
                mTvRightUnCheck.setVisibility(View.GONE);
                mTvRightCheck.setVisibility(View.VISIBLE);
                mTvLeftUnCheck.setVisibility(View.VISIBLE);
                mTvLeftCheck.setVisibility(View.GONE);

                // 查询数据
                isSM = false;
                getDataList();
                break;

            default:
                break;
        }
    }

    private void getDataList() {
        // Requests a single address type chosen by isSM; for example, after a right tab press isSM
        // is false and ADDRESS_TYPE_PRO is sent.
        EasyHttp.get(this)
                .api(new GetAddressListApi().setType(isSM ? Constant.ADDRESS_TYPE_DETECT : Constant.ADDRESS_TYPE_PRO))
                .request(new HttpCallbackProxy<HttpData<List<AddressBean>>>(this) {

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<AddressBean>> result) {
                        // A null data field changes nothing, so the previous rows and the empty
                        // view stay as they were. An empty list clears the rows and shows the
                        // empty placeholder.
                        if (result.getData() != null) {
                            if (!result.getData().isEmpty()) {
                                mRlEmpty.setVisibility(View.GONE);

                                adapter.setList(result.getData());
                            } else {
                                mRlEmpty.setVisibility(View.VISIBLE);

                                adapter.setList(new ArrayList<>());
                            }
                        }
                    }

                });
    }

}
