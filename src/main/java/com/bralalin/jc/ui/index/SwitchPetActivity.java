/*
 * Lists the user's pets and lets them pick one, which becomes the selected pet in the shared
 * PetManager and is returned to the caller. The list is reloaded from the server in every
 * onResume, so a pet added in AddPetActivity shows up on return. Each load overwrites PetManager's
 * pet list, and its stored selected index is used to mark the checked row. Picking a row stores
 * the pet, sets RESULT_OK with the pet attached and finishes the screen.
 */
package com.bralalin.jc.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.PetListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.http.api.pet.GetPetListApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.ui.record.AddPetActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

public class SwitchPetActivity extends BaseActivity implements View.OnClickListener{
    private TextView mTvAddPet;
    private RecyclerView mRcyPetList;
    private RelativeLayout mRlEmpty;
    private PetListAdapter mAdapter;
    private static int ADD_PET = 1004;
    private PetManager petManager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_pet;
    }

    @Override
    protected void initView() {
        // The add button is the only view wired to onClick here. Row taps go through the adapter
        // listener set in initAdapter.
        mTvAddPet = findViewById(R.id.tv_add_pet);
        mRcyPetList = findViewById(R.id.rcy_pet_list);
        mRlEmpty = findViewById(R.id.rl_empty);
        mTvAddPet.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        petManager = PetManager.getInstance();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the add-pet
        // screen, at the cost of a request each time the screen is shown.
        getPetList();
    }

    private void initAdapter() {
        mAdapter = new PetListAdapter(this, new ArrayList<>(),0,null);
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRcyPetList.setLayoutManager(mLayoutManager);
        mRcyPetList.setAdapter(mAdapter);
        mAdapter.setListener(new PetListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                PetBean petBean = (PetBean) data;
                // The checked row is updated before finishing so the change is visible for the
                // short moment before the screen closes.
                mAdapter.setCurrentCheck(position);
                mAdapter.notifyDataSetChanged();

                // The selection is stored in PetManager before the result is set, so any screen
                // that reads the manager sees the new pet even without reading the result.
                petManager.setSelectedPet(petBean);//选中宠物

                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                // result_type 1 and the serialized PetBean under "petBean" are the result contract
                // the caller reads in its result handling.
                bundle.putInt("result_type", 1);
                bundle.putSerializable("petBean",petBean);
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();


            }
        });
    }
    /**
     * 获取宠物列表
     */
    private void getPetList() {
        EasyHttp.get(this)
                .api(new GetPetListApi())
                .request(new HttpCallbackProxy<HttpData<List<PetBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<PetBean>> result) {
                        super.onHttpSuccess(result);
                        // Null data leaves the screen unchanged. An empty list shows the empty
                        // view and clears the rows and PetManager.
                        if(result.getData()!=null){
                            if(!result.getData().isEmpty()){
                                // setPetList runs before getSelectedPetIndex so the index is
                                // looked up in the freshly loaded list.
                                petManager.setPetList(result.getData());
                                mRlEmpty.setVisibility(View.GONE);
                                mAdapter.setList(result.getData());
                                mAdapter.setCurrentCheck(petManager.getSelectedPetIndex());
                                mAdapter.notifyDataSetChanged();
                            }else{
                                petManager.setPetList(result.getData());
                                mRlEmpty.setVisibility(View.VISIBLE);
                                // The checked position is left as it was here. With no rows,
                                // nothing is shown as checked.
                                mAdapter.setList(result.getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_add_pet){
            startActivity(new Intent(this,AddPetActivity.class));
        }
    }

}
