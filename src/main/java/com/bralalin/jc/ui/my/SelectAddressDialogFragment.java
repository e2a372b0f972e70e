/*
 * Shows a full-screen, three-level address picker in which provinces, cities and counties each
 * have their own list, and only one list is visible at a time. The field mType selects the level,
 * and setTypeView redraws the header tabs and the lists from it. When an item is tapped, the
 * dialog stores the chosen bean and tells the SelectItemListener, but it does not move on by
 * itself: the listener has to feed the next level through setCityList or setAreList and then call
 * setType. Tapping a county finishes the pick, reports the whole chain and dismisses the dialog.
 * Tapping an earlier tab steps back and discards the deeper picks.
 */
package com.bralalin.jc.ui.my;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.AddressSelectListAdapter;
import com.bralalin.jc.data.CityListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressDialogFragment extends DialogFragment implements View.OnClickListener{
    RelativeLayout mTvCancel;
    TextView mTvTitle;
    RecyclerView mRcyListProvince,mRcyListCity,mRcyListAre;
    RelativeLayout rl_provinces,rl_city,rl_county;
    TextView tv_provinces,tv_city,tv_county;
    View v_provinces,v_city,v_county;
    private AddressSelectListAdapter adapterProvinces;
    /**
     * The current pick at each level. Moving back to a level in setTypeView nulls the picks below
     * it, and the county callback reports all three.
     */
    private CityListBean mProvinces,mCity,mCounty;
    private String title;
    private SelectItemListener selectItemListener;
    /**
     * 0 -- 省
     * 1 -- 市
     * 2 -- 县
     */
    private int mType = 0;
    /**
     * These lists are handed to the adapters only through the setters below, and each setter
     * replaces the whole list rather than appending to it.
     */
    private List<CityListBean> mProvincesList=new ArrayList<>();
    private List<CityListBean> mCityList=new ArrayList<>();
    private List<CityListBean> mAreList=new ArrayList<>();
    private AddressSelectListAdapter adapterCity;
    private AddressSelectListAdapter adapterAre;
    private Context mContext;
    /**
     * Used when the system restores the dialog; the context then comes from onAttach.
     */
    public SelectAddressDialogFragment() {
    }

    /**
     * The context given here is used for every colour lookup and adapter, so it must outlive the
     * dialog. Callers pass their activity, which onAttach sets again.
     */
    public SelectAddressDialogFragment(Context context){
        mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    /**
     * Stores the list, and if the view has already been built, also passes it to the province
     * adapter and redraws. Before onViewCreated, only the field changes, and initAdapter picks it
     * up later.
     */
    public void setProvincesList(List<CityListBean> provinceString) {
        this.mProvincesList = provinceString;
        if (adapterProvinces!=null){
            adapterProvinces.setList(provinceString);
            adapterProvinces.notifyDataSetChanged();
        }

    }

    /**
     * Same pattern as setProvincesList, applied to the city level.
     */
    public void setCityList(List<CityListBean> mCityList) {
        this.mCityList = mCityList;
        if (adapterCity!=null){
            adapterCity.setList(mCityList);
            adapterCity.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern again, for the county level.
     */
    public void setAreList(List<CityListBean> mAreList) {
        this.mAreList = mAreList;
        if (adapterAre!=null){
            adapterAre.setList(mAreList);
            adapterAre.notifyDataSetChanged();
        }
    }

    /**
     * Moves the picker to a level (0 province, 1 city, 2 county) and redraws. setTypeView touches
     * the view fields directly, and levels 1 and 2 read the stored picks, so this needs the view
     * built and the earlier levels already chosen.
     */
    public void setType(int mType) {
        this.mType = mType;
        setTypeView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turning off cancel-on-touch-outside means a stray tap beside the content does not close
        // the picker; the cancel row and a county pick both call dismiss.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero decor padding plus MATCH_PARENT width and height let the layout fill the whole
        // window edge to edge.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);

        return inflater.inflate(R.layout.dialog_fragment_select_address, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Every view is bound here, before initAdapter and setTypeView, because both of them
        // dereference these fields.
        mTvCancel=view.findViewById(R.id.rl_cancel);
        mTvTitle=view.findViewById(R.id.tv_pop_title);
        rl_provinces=view.findViewById(R.id.rl_provinces);
        tv_provinces=view.findViewById(R.id.tv_provinces);
        v_provinces=view.findViewById(R.id.v_provinces);
        rl_city=view.findViewById(R.id.rl_city);
        tv_city=view.findViewById(R.id.tv_city);
        v_city=view.findViewById(R.id.v_city);
        rl_county=view.findViewById(R.id.rl_county);
        tv_county=view.findViewById(R.id.tv_county);
        v_county=view.findViewById(R.id.v_county);
        mRcyListProvince=view.findViewById(R.id.rcy_list_province);
        mRcyListCity=view.findViewById(R.id.rcy_list_city);
        mRcyListAre=view.findViewById(R.id.rcy_list_are);

        mTvCancel.setOnClickListener(this);
        rl_provinces.setOnClickListener(this);
        rl_city.setOnClickListener(this);
        rl_county.setOnClickListener(this);
        // The title is read once at this point, so it must be set before the dialog is shown; a
        // later setTitle call only changes the field and leaves the text as it is.
        mTvTitle.setText(title);
        initAdapter();

        setTypeView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }



    @Override
    public void onClick(View v) {
        // The province and city tabs jump back to their own level, and setTypeView then clears the
        // deeper picks. Example: with the county list showing, tapping the city tab sets mType to
        // 1, nulls mCounty and shows the city list again.
        switch (v.getId()){
            case R.id.rl_cancel:
                // The listener is told about the cancel, with true, before the dialog is
                // dismissed.
                if (selectItemListener!=null){
                    selectItemListener.onClickCancel(true);
                }

                dismiss();
                break;
            case R.id.rl_provinces:
                mType = 0;
                setTypeView();
                break;
            case R.id.rl_city:
                mType = 1;
                setTypeView();
                break;
        }
    }

    private void setTypeView() {
        // Each case decides which header tabs are shown and makes exactly one of the three lists
        // visible. Any mType outside 0 to 2 leaves the screen as it was.
        switch (mType){
            // Province level: the city and county picks are dropped, and their tabs are reset to
            // the placeholder text in the accent colour.
            case 0:
                rl_provinces.setVisibility(View.VISIBLE);
                rl_city.setVisibility(View.GONE);
                rl_county.setVisibility(View.GONE);
                mCity = null;
                mCounty = null;

                tv_city.setText("请选择");
                tv_city.setTextColor(mContext.getResources().getColor(R.color.appColor));
                v_city.setVisibility(View.VISIBLE);
                tv_county.setText("请选择");
                tv_county.setTextColor(mContext.getResources().getColor(R.color.appColor));
                tv_county.setVisibility(View.VISIBLE);

                mRcyListProvince.setVisibility(View.VISIBLE);
                mRcyListCity.setVisibility(View.GONE);
                mRcyListAre.setVisibility(View.GONE);

                break;
            // City level: the province tab shows the chosen name in black and hides its marker
            // view. It reads mProvinces, so a province must already be picked.
            case 1:
                rl_provinces.setVisibility(View.VISIBLE);
                rl_city.setVisibility(View.VISIBLE);
                rl_county.setVisibility(View.GONE);
                mCounty = null;

                tv_provinces.setText(mProvinces.getName());
                tv_provinces.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
                v_provinces.setVisibility(View.GONE);
                tv_county.setText("请选择");
                tv_county.setTextColor(mContext.getResources().getColor(R.color.appColor));
                tv_county.setVisibility(View.VISIBLE);

                mRcyListProvince.setVisibility(View.GONE);
                mRcyListCity.setVisibility(View.VISIBLE);
                mRcyListAre.setVisibility(View.GONE);
                break;
            // County level: it reads both mProvinces and mCity, so both must be set first. Both
            // tabs show their names in black and hide their marker views.
            case 2:
                rl_provinces.setVisibility(View.VISIBLE);
                rl_city.setVisibility(View.VISIBLE);
                rl_county.setVisibility(View.VISIBLE);
                tv_provinces.setText(mProvinces.getName());
                tv_provinces.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
                v_provinces.setVisibility(View.GONE);
                tv_city.setText(mCity.getName());
                tv_city.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
                v_city.setVisibility(View.GONE);

                mRcyListProvince.setVisibility(View.GONE);
                mRcyListCity.setVisibility(View.GONE);
                mRcyListAre.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initAdapter() {

        // All three adapters share the same context and constant arguments; only the starting list
        // and the click handler differ.
        adapterProvinces = new AddressSelectListAdapter(mContext,mProvincesList,0,null);
        LinearLayoutManager layoutManager =new LinearLayoutManager(mContext);
        mRcyListProvince.setLayoutManager(layoutManager);
        mRcyListProvince.setAdapter(adapterProvinces);
        // A province tap just records the pick and notifies the listener. mType stays at 0, so the
        // province list stays on screen until someone calls setType(1).
        adapterProvinces.setListener(new AddressSelectListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object obj, int type) {
                CityListBean cityListBean = (CityListBean) obj;
                mProvinces = cityListBean;
                if (selectItemListener!=null){
                    selectItemListener.onClickProvinces(cityListBean);
                }
            }
        });


        // The city adapter starts empty and is filled later through setCityList.
        adapterCity = new AddressSelectListAdapter(mContext,new ArrayList<>(),0,null);
        LinearLayoutManager layoutManagerCity =new LinearLayoutManager(mContext);
        mRcyListCity.setLayoutManager(layoutManagerCity);
        mRcyListCity.setAdapter(adapterCity);
        // Records the city, then leaves the move to the county level to the listener, in the same
        // way as the province handler.
        adapterCity.setListener(new AddressSelectListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object obj, int type) {
                CityListBean cityListBean = (CityListBean) obj;
                mCity = cityListBean;
                if (selectItemListener!=null){
                    selectItemListener.onClickCity(cityListBean);
                }
            }
        });

        // The county adapter also starts empty and is filled through setAreList.
        adapterAre = new AddressSelectListAdapter(mContext,new ArrayList<>(),0,null);
        LinearLayoutManager layoutManagerAre =new LinearLayoutManager(mContext);
        mRcyListAre.setLayoutManager(layoutManagerAre);
        mRcyListAre.setAdapter(adapterAre);
        // A county tap completes the pick: the stored province and city go to the listener along
        // with this bean, and then the dialog closes.
        adapterAre.setListener(new AddressSelectListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object obj, int type) {
                CityListBean cityListBean = (CityListBean) obj;
                mCounty = cityListBean;
                if (selectItemListener!=null){
                    selectItemListener.onClickCounty(mProvinces,mCity,cityListBean);
                }
                dismiss();
            }
        });
    }
    /**
     * The callbacks arrive in the order the user picks; onClickCounty is the only one that carries
     * the full chain.
     */
    public interface SelectItemListener {
        void onClickCancel(Boolean isClick);
        void onClickProvinces(CityListBean province);
        void onClickCity(CityListBean city);
        void onClickCounty(CityListBean province,CityListBean city,CityListBean county);
    }

}
