/*
 * Drives a pet-record screen: a strip of pet icons, a seven-day date picker with that day's diary
 * entries, and a weight line chart with a 7 or 30 entry range. Each time the fragment resumes, it
 * fetches the pet list, caches it in PetManager and picks the selected pet into mCurrentPetBean.
 * Changing the pet, the date or the range re-runs the diary request (getPetDialyData) or the
 * weight request (getWeightData), and both read that shared state. Add-record screens are opened
 * with request code ADD_PET_DAY; on a successful return, onActivityResult moves the selection back
 * to today and reloads the data. Add-pet screens use ADD_PET.
 */
package com.bralalin.jc.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.PetDiaryListAdapter;
import com.bralalin.jc.adapter.PetIconListAdapter;
import com.bralalin.jc.base.BaseFragment;
import com.bralalin.jc.data.DialyListBean;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.data.PetWeightValue;
import com.bralalin.jc.http.api.pet.GetPetDialyListApi;
import com.bralalin.jc.http.api.pet.GetPetListApi;
import com.bralalin.jc.http.api.pet.GetPetTzApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.record.AIChatActivity;
import com.bralalin.jc.ui.record.AIInspectActivity;
import com.bralalin.jc.ui.record.AddPetActivity;
import com.bralalin.jc.ui.record.PetReportListActivity;
import com.bralalin.jc.ui.record.RecordDialyActivity;
import com.bralalin.jc.ui.record.RecordJSActivity;
import com.bralalin.jc.ui.record.RecordQXActivity;
import com.bralalin.jc.ui.record.RecordTZActivity;
import com.bralalin.jc.ui.record.RecordXHActivity;
import com.bralalin.jc.ui.record.RecordYMActivity;
import com.bralalin.jc.utils.TimeUtil;
import com.bralalin.jc.widget.AddPetPop;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;

public class RecordFragment  extends BaseFragment<MainActivity> implements View.OnClickListener {

    private static RecordFragment instance;
    /**
     * Request code for AddPetActivity, used both for adding a pet and for editing one on long
     * click; onActivityResult compares against it.
     */
    private static int ADD_PET = 1004;
    /**
     * Request code shared by every add-record screen opened from the popup, so one branch of
     * onActivityResult handles all of them.
     */
    private static int ADD_PET_DAY = 2004;
    private TextView mTvAddPet, mTvDayFive, mTvDayFour, mTvDayOne,mTvDayThree, mTvDayTwo, mTvDaySeven, mTvDaySix;
    private RecyclerView mRcyPetList, mRcyDiary;
    private LinearLayout mLlNoPet,line, mLlDiary;
    private ImageView mIvReport, mIvInspect, mIvAI,addRecord;
    private RelativeLayout mRlEmpty, mDayOne, mDayTwo, mDayThree, mDayFour, mDayFive, mDaySix, mDaySeven;
    private PetIconListAdapter adapterIcon;
    private PetManager petManager;

    /**
     * Chooses between the pet-list view and the "add a pet" placeholder in changeHasPet; set only
     * by getPetList.
     */
    private boolean hasPet = false;

    /**
     * The seven dates from TimeUtil; index 0 is today's slot (rl_day_one), and index 6 is the
     * rl_day_seven slot. Click handlers index into it, so it must hold at least seven entries.
     */
    private List<String> days = new ArrayList<>();

    /**
     * Pet that the diary, the weight chart and the report/inspect/diary buttons act on; null when
     * the account has no pets.
     */
    private PetBean mCurrentPetBean;

    /**
     * Diary list adapter; it is replaced by each call to initDialyAdapter, so the diary request
     * must run after that call to fill the adapter now on screen.
     */
    private PetDiaryListAdapter adapter;

    /**
     * Date sent with the diary request; getDate starts it at days[0], and the day-slot clicks and
     * a successful add-record return change it.
     */
    private String mCurrentDate;

    private LineChart weightLine;


    private TextView sevenText,thirtyText;

    /**
     * Number of weight records requested; the two range buttons switch it between 7 and 30.
     */
    private int limit = 7;

    /**
     * X-axis labels for the weight chart, kept in the same order as the chart entries: entry i is
     * labelled weightDays.get(i).
     */
    private List<String> weightDays = new ArrayList<>();


    /**
     * Builds a new fragment on every call rather than returning a shared one.
     */
    public static RecordFragment getInstance() {
        return new RecordFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initView() {
        mTvAddPet = findViewById(R.id.tv_add_pet);
        mRcyPetList = findViewById(R.id.rcy_pet_list);
        mLlNoPet = findViewById(R.id.ll_no_pet);
        mIvReport = findViewById(R.id.iv_report);
        mIvInspect = findViewById(R.id.iv_inspect);
        mIvAI = findViewById(R.id.iv_ai);
        mLlDiary = findViewById(R.id.ll_diary);
        mDaySeven = findViewById(R.id.rl_day_seven);
        mDaySix = findViewById(R.id.rl_day_six);
        mDayFive = findViewById(R.id.rl_day_five);
        mDayFour = findViewById(R.id.rl_day_four);
        mDayThree = findViewById(R.id.rl_day_three);
        mDayTwo = findViewById(R.id.rl_day_two);
        mDayOne = findViewById(R.id.rl_day_one);
        mTvDaySeven = findViewById(R.id.tv_day_seven);
        mTvDaySix = findViewById(R.id.tv_day_six);
        mTvDayFive = findViewById(R.id.tv_day_five);
        mTvDayFour = findViewById(R.id.tv_day_four);
        mTvDayThree = findViewById(R.id.tv_day_three);
        mTvDayTwo = findViewById(R.id.tv_day_two);
        mTvDayOne = findViewById(R.id.tv_day_one);
        mRcyDiary = findViewById(R.id.rcy_daily);
        mRlEmpty = findViewById(R.id.rl_empty);
        addRecord = findViewById(R.id.add_record);
        weightLine = findViewById(R.id.weight_line);
        sevenText = findViewById(R.id.pet_seven);
        thirtyText = findViewById(R.id.pet_thirty);
        line = findViewById(R.id.line);

        // Tapping the range that is already active returns early, so no repeat request is sent.
        // Otherwise the two buttons swap their selected and unselected styles and the chart is
        // refetched with the new limit.
        sevenText.setOnClickListener(v->{
            if(limit == 7) return;
            limit = 7;
            sevenText.setBackground(getResources().getDrawable(R.drawable.pet_weight_bg_select));
            sevenText.setTextColor(getResources().getColor(R.color.white));
            thirtyText.setBackground(getResources().getDrawable(R.drawable.pet_weight_bg));
            thirtyText.setTextColor(getResources().getColor(R.color.black));
            getWeightData();
        });

        thirtyText.setOnClickListener(v->{
            if(limit == 30) return;
            limit = 30;
            thirtyText.setBackground(getResources().getDrawable(R.drawable.pet_weight_bg_select));
            thirtyText.setTextColor(getResources().getColor(R.color.white));
            sevenText.setBackground(getResources().getDrawable(R.drawable.pet_weight_bg));
            sevenText.setTextColor(getResources().getColor(R.color.black));
            getWeightData();

        });

        mTvAddPet.setOnClickListener(this);
        mLlNoPet.setOnClickListener(this);
        mIvReport.setOnClickListener(this);
        mIvInspect.setOnClickListener(this);
        mIvAI.setOnClickListener(this);
        mLlDiary.setOnClickListener(this);
        mDaySeven.setOnClickListener(this);
        mDaySix.setOnClickListener(this);
        mDayFive.setOnClickListener(this);
        mDayFour.setOnClickListener(this);
        mDayThree.setOnClickListener(this);
        mDayTwo.setOnClickListener(this);
        mDayOne.setOnClickListener(this);
        addRecord.setOnClickListener(this);

        // Built here once; showAdd only rebuilds it if the field is null.
        addPetPop = new AddPetPop(getActivity());

    }

    @Override
    protected void initData() {
        // getDate must run first, because it fills days and mCurrentDate before any diary request
        // can use them.
        getDate();
        initPetAdapter();

    }


    /**
     * Sets up axes and formatting on the weight chart; getWeightData calls it before each redraw.
     * Y labels show two decimals, so 3.5 becomes "3.50".
     */
    private void setLine(){
        //去掉描述
        weightLine.setDescription(null);
        XAxis xAxis = weightLine.getXAxis();
        YAxis yAxis = weightLine.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.2f",value);
            }
        });
        weightLine.getLegend().setEnabled(false);
        // A step of 1 with a minimum of 0 keeps x values on whole indexes, which the label
        // formatter below turns back into list positions.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is truncated to an index into weightDays. With three days
                // loaded, 2.0 shows weightDays.get(2), while 3.0 or -1.0 fall outside the list and
                // show an empty label.
                int index = (int) value;
                if (index >= weightDays.size()) {
                    return "";
                }
                if (index < 0) {
                    return "";
                }
                return weightDays.get(index);
            }
        });

        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The right axis is kept but hidden entirely, so only the left axis shows weight values.
        YAxis yAxisRight = weightLine.getAxisRight();
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawLabels(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        petManager = PetManager.getInstance();
        getPetList(true);
    }

    /**
     * Fills the seven date labels from TimeUtil's list. Slots two to seven show the text after the
     * second "-" of their date (the third part of a dash-separated date), and slot one shows a
     * fixed "today" label instead of a number.
     */
    private void getDate() {
        days = TimeUtil.getLastSevenDays();
        for(int i =0 ;i < days.size();i++){
            Log.e("XLL",days.get(i));
        }
        mTvDaySeven.setText(days.get(6).split("-")[2]);
        mTvDaySix.setText(days.get(5).split("-")[2]);
        mTvDayFive.setText(days.get(4).split("-")[2]);
        mTvDayFour.setText(days.get(3).split("-")[2]);
        mTvDayThree.setText(days.get(2).split("-")[2]);
        mTvDayTwo.setText(days.get(1).split("-")[2]);
        mTvDayOne.setText("今天");
        // The selection starts on today, matching the slot the date strip shows as first.
        mCurrentDate = days.get(0);

    }


    /**
     * Switches the header between the pet strip and the placeholder that invites the user to add a
     * pet. The add-pet text is made INVISIBLE rather than GONE, so it keeps its place in the
     * layout.
     */
    private void changeHasPet() {

        if (hasPet) {
            mLlNoPet.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            mTvAddPet.setVisibility(View.VISIBLE);
            mRcyPetList.setVisibility(View.VISIBLE);

        } else {
            mRcyPetList.setVisibility(View.GONE);
            mTvAddPet.setVisibility(View.INVISIBLE);
            mLlNoPet.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The header text and the placeholder both open AddPetActivity for a result, so a pet
            // added there reaches onActivityResult under ADD_PET.
            case R.id.tv_add_pet:
            case R.id.ll_no_pet:
                startActivityForResult(new Intent(getAttachActivity(), AddPetActivity.class), ADD_PET);
                break;
            // Report, inspect and diary need a selected pet and send its id or the whole bean;
            // without one they only show a toast asking the user to add a pet. The AI chat below
            // opens without a pet.
            case R.id.iv_report:
                if (mCurrentPetBean != null) {
                    Intent intentReport = new Intent(getAttachActivity(), PetReportListActivity.class);
                    intentReport.putExtra("petId", mCurrentPetBean.getId());
                    startActivity(intentReport);
                } else {
                    showToast("请先添加宠物");
                }

                break;
            case R.id.iv_inspect:
                if (mCurrentPetBean != null) {
                    Intent intent = new Intent(getAttachActivity(), AIInspectActivity.class);
                    intent.putExtra("petId", mCurrentPetBean.getId());
                    startActivity(intent);
                } else {
                    showToast("请先添加宠物");
                }

                break;
            case R.id.iv_ai:
                startActivity(new Intent(getAttachActivity(), AIChatActivity.class));
                break;
            case R.id.ll_diary:
                if (mCurrentPetBean != null) {
                    Intent dialyIntent = new Intent(getAttachActivity(), RecordDialyActivity.class);
                    dialyIntent.putExtra("petBean", mCurrentPetBean);
                    startActivity(dialyIntent);
                } else {
                    showToast("请先添加宠物");
                }

                break;
            case R.id.add_record:
                showAdd();
                break;
            // Every day slot follows the same order: reset all seven slots, highlight the tapped
            // one, point mCurrentDate at the matching index of days, and reload the diary. The
            // weight chart is left as it is.
            case R.id.rl_day_seven:
                clearDayClick();
                mDaySeven.setBackground(getResources().getDrawable(R.drawable.shape_class_green_5));
                mTvDaySeven.setTextColor(getResources().getColor(R.color.color_white));
                mCurrentDate = days.get(6);
                getPetDialyData();
                break;
            case R.id.rl_day_six:
                clearDayClick();
                mDaySix.setBackground(getResources().getDrawable(R.drawable.shape_class_green_5));
                mTvDaySix.setTextColor(getResources().getColor(R.color.color_white));
                mCurrentDate = days.get(5);
                getPetDialyData();
                break;
            case R.id.rl_day_five:
                clearDayClick();
                mDayFive.setBackground(getResources().getDrawable(R.drawable.shape_class_green_5));
                mTvDayFive.setTextColor(getResources().getColor(R.color.color_white));
                mCurrentDate = days.get(4);
                getPetDialyData();
                break;
            case R.id.rl_day_four:
                clearDayClick();
                mDayFour.setBackground(getResources().getDrawable(R.drawable.shape_class_green_5));
                mTvDayFour.setTextColor(getResources().getColor(R.color.color_white));
                mCurrentDate = days.get(3);
                getPetDialyData();
                break;

            case R.id.rl_day_three:
                clearDayClick();
                mDayThree.setBackground(getResources().getDrawable(R.drawable.shape_class_green_5));
                mTvDayThree.setTextColor(getResources().getColor(R.color.color_white));
                mCurrentDate = days.get(2);
                getPetDialyData();
                break;
            case R.id.rl_day_two:
                clearDayClick();
                mDayTwo.setBackground(getResources().getDrawable(R.drawable.shape_class_green_5));
                mTvDayTwo.setTextColor(getResources().getColor(R.color.color_white));
                mCurrentDate = days.get(1);
                getPetDialyData();
                break;
            case R.id.rl_day_one:
                clearDayClick();
                mDayOne.setBackground(getResources().getDrawable(R.drawable.shape_class_green_5));
                mTvDayOne.setTextColor(getResources().getColor(R.color.color_white));
                mCurrentDate = days.get(0);
                getPetDialyData();
                break;
        }
    }

    /**
     * Puts all seven day slots back to the unselected background and text color before one slot is
     * highlighted again.
     */
    private void clearDayClick() {
        mDaySeven.setBackground(getResources().getDrawable(R.drawable.shape_class_green_dialy_5));
        mDaySix.setBackground(getResources().getDrawable(R.drawable.shape_class_green_dialy_5));
        mDayFive.setBackground(getResources().getDrawable(R.drawable.shape_class_green_dialy_5));
        mDayFour.setBackground(getResources().getDrawable(R.drawable.shape_class_green_dialy_5));
        mDayThree.setBackground(getResources().getDrawable(R.drawable.shape_class_green_dialy_5));
        mDayTwo.setBackground(getResources().getDrawable(R.drawable.shape_class_green_dialy_5));
        mDayOne.setBackground(getResources().getDrawable(R.drawable.shape_class_green_dialy_5));

        mTvDaySeven.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mTvDaySix.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mTvDayFive.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mTvDayFour.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mTvDayThree.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mTvDayTwo.setTextColor(getResources().getColor(R.color.text_colorbalck));
        mTvDayOne.setTextColor(getResources().getColor(R.color.text_colorbalck));


    }



    /**
     * Builds the horizontal pet icon strip once, with an empty list; getPetList fills it later.
     */
    private void initPetAdapter() {
        adapterIcon = new PetIconListAdapter(getAttachActivity(), new ArrayList<>(), 0, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity(), RecyclerView.HORIZONTAL, false);
        mRcyPetList.setLayoutManager(linearLayoutManager);
        mRcyPetList.setAdapter(adapterIcon);

        adapterIcon.setListener(new PetIconListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                PetBean model = (PetBean) data;
                // The tapped pet is moved to the end of the strip. getPetList does the same with
                // the selected index, so the selected pet always ends up last.
                adapterIcon.moveElementToLast(position);
                // Storing the selection in PetManager lets later getPetList calls pick the same
                // pet through getSelectedPet.
                petManager.setSelectedPet(model);
                mCurrentPetBean = model;
                // An adapter that already exists is updated in place with the new pet's picture
                // and weight, so its rows redraw before the new diary data arrives.
                if(adapter != null){
                    adapter.setImageIcon(mCurrentPetBean.getPetPic());
                    adapter.setPetWidget(mCurrentPetBean.getPetWeight());
                    adapter.notifyDataSetChanged();
                }

                getPetDialyData();
                getWeightData();
            }

            @Override
            public void onItemLongClick(Object data, int position) {
                PetBean model = (PetBean) data;
                Intent addPet = new Intent(getAttachActivity(), AddPetActivity.class);
                addPet.putExtra("petId", model.getId());
                startActivityForResult(addPet, ADD_PET);

            }
        });
    }


    /**
     * Loads the pet list from PetManager's cache when isNet is false, or from the server when it
     * is true. Each path ends the same way: it sets hasPet, updates the header, rebuilds the diary
     * adapter, then requests the diary, and the weight too when a pet exists.
     */
    private void getPetList(boolean isNet) {
        Log.e("XLL","getPetList:"+isNet);

        if(!isNet){
            // 使用缓存数据
            if(petManager.hasPets()) {
                hasPet = true;
                changeHasPet();
                adapterIcon.setList(petManager.getPetList());
                adapterIcon.moveElementToLast(petManager.getSelectedPetIndex());
                mCurrentPetBean = petManager.getSelectedPet();
                initDialyAdapter();
                getPetDialyData();
                getWeightData();
            } else {
                hasPet = false;
                changeHasPet();
                initDialyAdapter();
                getPetDialyData();
            }
        } else {

            EasyHttp.get(this)
                    .api(new GetPetListApi())
                    .request(new HttpCallbackProxy<HttpData<List<PetBean>>>(this) {
                        @Override
                        public void onHttpStart(Call call) {
                        }
                        @Override
                        public void onHttpSuccess(HttpData<List<PetBean>> result) {
                            // Null data changes nothing on screen. A non-empty list replaces the
                            // PetManager cache before the selected pet is read from it, so
                            // getSelectedPet works from the new list.
                            if(result.getData() != null){
                                if(!result.getData().isEmpty()){
                                    petManager.setPetList(result.getData());
                                    hasPet = true;
                                    changeHasPet();
                                    adapterIcon.setList(petManager.getPetList());
                                    adapterIcon.moveElementToLast(petManager.getSelectedPetIndex());
                                    mCurrentPetBean = petManager.getSelectedPet();
                                    initDialyAdapter();
                                    getPetDialyData();
                                    getWeightData();
                                }else{
                                    // An empty list is still stored, so hasPets reports false. The
                                    // current pet is cleared, so the buttons that need a pet show
                                    // their toast instead.
                                    petManager.setPetList(result.getData());
                                    mCurrentPetBean = null;
                                    hasPet = false;
                                    changeHasPet();
                                    initDialyAdapter();
                                }
                            }
                        }


                    });

        }

    }

    /**
     * Replaces the diary adapter with an empty one bound to the current pet's picture and weight,
     * when a pet exists. Rows appear only once getPetDialyData sets its list.
     */
    private void initDialyAdapter() {
        adapter = new PetDiaryListAdapter(getAttachActivity(), new ArrayList<>(), 0, null);
        if(mCurrentPetBean != null) {
            adapter.setImageIcon(mCurrentPetBean.getPetPic());
            adapter.setPetWidget(mCurrentPetBean.getPetWeight());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        mRcyDiary.setLayoutManager(linearLayoutManager);
        mRcyDiary.setAdapter(adapter);

    }




    /**
     * Without pets or a selected pet, it shows the empty panel and clears the list, but only when
     * an adapter exists. Otherwise it requests the diary for the current pet's id on mCurrentDate.
     */
    private void getPetDialyData() {
        if(!petManager.hasPets() || mCurrentPetBean == null) {
            if(adapter != null) {
                mRlEmpty.setVisibility(View.VISIBLE);
                adapter.setList(new ArrayList<>());
                adapter.notifyDataSetChanged();
            }
            return;
        }
        
        EasyHttp.get(this)
                .api(new GetPetDialyListApi().setPetId(mCurrentPetBean.getId()).setDate(mCurrentDate))
                .request(new HttpCallbackProxy<HttpData<List<DialyListBean>>>(this) {
                         @Override
                        public void onHttpStart(Call call) {
                        }

                    @Override
                    public void onHttpSuccess(HttpData<List<DialyListBean>> result) {
                        // A null payload leaves the list as it was. A non-empty payload gets a
                        // header row in front of the fetched entries, with the pet picture, type
                        // "ONE" and the weight followed by "g" (a weight of 3200 becomes "3200g").
                        // An empty payload shows the empty panel and sets an empty list.
                        if(result.getData() != null){
                            List<DialyListBean> list = new ArrayList<>();
                            if(!result.getData().isEmpty()){
                                mRlEmpty.setVisibility(View.GONE);
                                if(mCurrentPetBean != null){
                                    DialyListBean  defaultBean = new DialyListBean();
                                    defaultBean.setPetPic(mCurrentPetBean.getPetPic());
                                    defaultBean.setDayType("ONE");
                                    defaultBean.setTime(mCurrentPetBean.getPetWeight()+"g");
                                    list.add(defaultBean);
                                }

                            }else{
                                mRlEmpty.setVisibility(View.VISIBLE);
                            }
                            list.addAll(result.getData());
                            adapter.setList(list);
                        }
                    }


                });
    }



    /**
     * Requests the last limit weight records for the selected pet and redraws the chart from them;
     * it does nothing while no pet is selected.
     */
    private void getWeightData(){
        if(mCurrentPetBean == null) return;

        EasyHttp.get(this)
                .api(new GetPetTzApi().setPetId(mCurrentPetBean.getId()).setLimit(limit))
                .request(new HttpCallbackProxy<HttpData<List<PetWeightValue>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }
                    @Override
                    public void onHttpSuccess(HttpData<List<PetWeightValue>> result) {
                        setLine();
                        //先清空旧数据
                        weightDays.clear();
                        if(weightLine!= null && weightLine.getData() != null){
                            weightLine.clearValues(); //清楚所有数据重新绘制
                        }
                        if(result.getData() != null && result.getData().size() > 0){
                            LineData lineData  = new LineData();

                            List<Entry> entries = new ArrayList<>();

                            // Each record becomes the point (i, value), and its day goes into
                            // weightDays at the same index i. This matches the index lookup in the
                            // axis formatter.
                            for (int i = 0; i < result.getData().size(); i++) {
                                weightDays.add(result.getData().get(i).getDay());
                                entries.add(new Entry(i,Float.valueOf(result.getData().get(i).getValue())));
                            }
                            LineDataSet dataSet = new LineDataSet(entries, "体重数据记录");
                            dataSet.setColor(getResources().getColor(R.color.appColor));
                            dataSet.setValueTextColor(Color.BLACK);
                            dataSet.setLineWidth(1.5f);
                            dataSet.setDrawCircles(true);
                            dataSet.setCircleColor(getResources().getColor(R.color.appColor));
                            dataSet.setDrawCircleHole(false);
                            dataSet.setCircleRadius(2f);
                            dataSet.setValueTextSize(10f);
                            dataSet.setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    return String.format("%.2f",value);
                                }
                            });


                            lineData.addDataSet(dataSet);
                            weightLine.setData(lineData);
                        }else{
                            weightLine.setNoDataText("请添加体重记录");
                        }
                        weightLine.invalidate();
                    }

                });
    }

    //跳转页面，返回时执行
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("XLL","onActivityResult:resultCode:"+resultCode);

        // A pet add or edit refetches the list only when the result extras carry result_type 1. A
        // missing intent or missing extras return early; getInt yields 0 for a missing key, so
        // that also causes no refetch.
        if (requestCode == ADD_PET) {
            Log.e("XLL","onActivityResult:data:"+data);

            if(data == null) return;//如果未添加宠物则直接返回
            Bundle bundle = data.getExtras();
            Log.e("XLL","onActivityResult:bundle:"+bundle);

            if (bundle == null)
                return;

            Log.e("XLL","onActivityResult:bundle.getInt:"+bundle.getInt("result_type"));
            Log.e("XLL","onActivityResult:CodeUtils.RESULT_SUCCESS:"+1);

            if (bundle.getInt("result_type") == 1) {
                getPetList(true);
            }
        }else if(requestCode == ADD_PET_DAY){
            if(resultCode == Activity.RESULT_OK){
                clearDayClick();
                mDayOne.setBackground(getResources().getDrawable(R.drawable.shape_class_green_5));
                mTvDayOne.setTextColor(getResources().getColor(R.color.color_white));
                mCurrentDate = days.get(0);
                getPetDialyData();
                getWeightData();
            }
        }
    }


    /**
     * Popup menu listing the record types; it is created in initView and, if null, rebuilt by
     * showAdd.
     */
    private AddPetPop addPetPop;

    /**
     * Shows the popup anchored to the add-record button, horizontally centered with top gravity
     * relative to it. The item listeners are set again on each call, replacing the earlier ones.
     * Each item closes the popup and opens its record screen with the current pet bean, which may
     * be null, under ADD_PET_DAY.
     */
    private void showAdd() {
        if(addPetPop == null){
            addPetPop = new AddPetPop(getActivity());
        }
        if(addPetPop == null) return;
        addPetPop.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
        addPetPop.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        addPetPop.showPopupWindow(addRecord);

        addPetPop.getContentView().findViewById(R.id.qc_add).setOnClickListener(v-> {
            addPetPop.dismiss();
            Intent intent = new Intent(getActivity(), RecordQXActivity.class);
            intent.putExtra("petBean",mCurrentPetBean);
            startActivityForResult(intent,ADD_PET_DAY);
        });

        addPetPop.getContentView().findViewById(R.id.ym_add).setOnClickListener(v-> {
            addPetPop.dismiss();
            Intent intent = new Intent(getActivity(), RecordYMActivity.class);
            intent.putExtra("petBean",mCurrentPetBean);
            startActivityForResult(intent,ADD_PET_DAY);
        });

        addPetPop.getContentView().findViewById(R.id.wash_add).setOnClickListener(v-> {
            addPetPop.dismiss();
            Intent intent = new Intent(getActivity(), RecordXHActivity.class);
            intent.putExtra("petBean",mCurrentPetBean);
            startActivityForResult(intent,ADD_PET_DAY);
        });

        addPetPop.getContentView().findViewById(R.id.eat_add).setOnClickListener(v-> {
            addPetPop.dismiss();
            Intent intent = new Intent(getActivity(), RecordJSActivity.class);
            intent.putExtra("petBean",mCurrentPetBean);
            startActivityForResult(intent,ADD_PET_DAY);
        });

        // The weight entry uses the same request code as the other record types; onActivityResult
        // refreshes the weight chart for all of them.
        addPetPop.getContentView().findViewById(R.id.weight_add).setOnClickListener(v-> {
            addPetPop.dismiss();
            Intent intent = new Intent(getActivity(), RecordTZActivity.class);
            intent.putExtra("petBean",mCurrentPetBean);
            startActivityForResult(intent,ADD_PET_DAY);
        });

    }



}
