/*
 * Shows a pet's AI assessment: the pet id comes from the launching intent, the report is fetched
 * once, and five labels plus a suggestion list are filled from it. The four category labels turn
 * green when they match their favourable value and red otherwise, and a failed request puts a
 * fallback text in every label. A text link opens a feedback dialog that posts the phone and
 * content with the fixed report id "ai".
 */
package com.bralalin.jc.ui.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.AIInspectListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.AIInspectBean;
import com.bralalin.jc.http.api.inspect.InspectReportSubQApi;
import com.bralalin.jc.http.api.pet.GetPetAIInspectApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.TextUtils;
import com.bralalin.jc.widget.AIReportDialogFragment;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * AI报告详情
 */
public class AIInspectActivity extends BaseActivity {

    private TextView mTvZDType, mTvJKBG, mTvYSBG, mTvTZBG, mTvTFJBL, aiMessage;
    private RecyclerView mRcySuggest;
    private RelativeLayout mRlEmpty;
    private AIInspectListAdapter adapter;
    /**
     * Read from the "petId" intent extra in initData and passed to the report request as is, null
     * included.
     */
    private String mPetId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aiinspect;
    }

    @Override
    protected void initView() {
        mTvZDType = findViewById(R.id.tv_zd_type);
        mTvJKBG = findViewById(R.id.tv_jkbg_type);
        mTvYSBG = findViewById(R.id.tv_ysbg_type);
        mTvTZBG = findViewById(R.id.tv_tzbg_type);
        mTvTFJBL = findViewById(R.id.tv_tfjbl_type);
        mRcySuggest = findViewById(R.id.rcy_suggest);
        mRlEmpty = findViewById(R.id.rl_empty);
        // With nested scrolling off, drags on the list are not passed to a nested-scrolling
        // parent.
        mRcySuggest.setNestedScrollingEnabled(false);
        aiMessage = findViewById(R.id.ai_message_text);
        // Submission happens only on confirm with a phone that passes the format check; otherwise
        // the dialog stays open with a toast.
        aiMessage.setOnClickListener(v -> {
            AIReportDialogFragment dialogFragment = new AIReportDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "");
            dialogFragment.setSelectPetListener(new AIReportDialogFragment.MessageListener() {
                @Override
                public void onClick(Boolean isDisMiss, String content, String phone) {
                    if (isDisMiss) {
                        if (TextUtils.isPhoneNumberValid(phone)) {
                            dialogFragment.dismiss();
                            subQuestion(phone, content);
                        } else {
                            showToast("手机号码格式不正确");
                        }
                    }
                }
            });
        });
    }

    @Override
    protected void initData() {
        mPetId = getIntent().getStringExtra("petId");
        // The adapter is created before the request starts, because the success callback writes
        // into it.
        initAdapter();
        getDetail();
    }

    private void initAdapter() {
        adapter = new AIInspectListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcySuggest.setLayoutManager(manager);
        mRcySuggest.setAdapter(adapter);
    }

    /**
     * 获取宠物AI诊断报告
     */
    private void getDetail() {
        EasyHttp.get(this)
                .api(new GetPetAIInspectApi().setPetId(mPetId))
                .request(new HttpCallbackProxy<HttpData<AIInspectBean>>(this) {
                    // Every label shows the fallback text, and the four category labels get the
                    // red background; mTvZDType keeps its layout background, and the list and
                    // empty view are untouched.
                    @Override
                    public void onHttpFail(Throwable throwable) {
                        mTvZDType.setText("无法诊断");
                        mTvJKBG.setText("无法诊断");
                        mTvYSBG.setText("无法诊断");
                        mTvTZBG.setText("无法诊断");
                        mTvTFJBL.setText("无法诊断");
                        mTvJKBG.setBackgroundResource(R.drawable.shape_class_red_5);
                        mTvYSBG.setBackgroundResource(R.drawable.shape_class_red_5);
                        mTvTZBG.setBackgroundResource(R.drawable.shape_class_red_5);
                        mTvTFJBL.setBackgroundResource(R.drawable.shape_class_red_5);
                    }

                    @Override
                    public void onHttpSuccess(HttpData<AIInspectBean> data) {
                        // A null payload leaves the screen as laid out.
                        if (data.getData() != null) {
                            mTvZDType.setText(data.getData().getAll());
                            mTvJKBG.setText(data.getData().getHealth());
                            // Health, eating and weight are green only on an exact match with
                            // "正常", and disease only on "低". Any other text, including an empty
                            // string, is red.
                            if (data.getData().getHealth().equals("正常")) {
                                mTvJKBG.setBackgroundResource(R.drawable.shape_class_green_5);
                            } else {
                                mTvJKBG.setBackgroundResource(R.drawable.shape_class_red_5);
                            }
                            mTvYSBG.setText(data.getData().getEating());
                            if (data.getData().getEating().equals("正常")) {
                                mTvYSBG.setBackgroundResource(R.drawable.shape_class_green_5);
                            } else {
                                mTvYSBG.setBackgroundResource(R.drawable.shape_class_red_5);
                            }
                            mTvTZBG.setText(data.getData().getWeight());
                            if (data.getData().getWeight().equals("正常")) {
                                mTvTZBG.setBackgroundResource(R.drawable.shape_class_green_5);
                            } else {
                                mTvTZBG.setBackgroundResource(R.drawable.shape_class_red_5);
                            }
                            mTvTFJBL.setText(data.getData().getDisease());
                            if (data.getData().getDisease().equals("低")) {
                                mTvTFJBL.setBackgroundResource(R.drawable.shape_class_green_5);
                            } else {
                                mTvTFJBL.setBackgroundResource(R.drawable.shape_class_red_5);
                            }
                            // The day values decide between the list and the empty view. The
                            // day-food value is set on the adapter before the list. The feedback
                            // link is shown only when day values exist; otherwise it keeps its
                            // layout visibility.
                            if (data.getData().getDay_value() != null) {
                                mRlEmpty.setVisibility(View.GONE);
                                aiMessage.setVisibility(View.VISIBLE);
                                adapter.setDayFood(data.getData().getDay_food());
                                adapter.setList(data.getData().getDay_value());
                            } else {
                                mRlEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // The empty override replaces the proxy's inherited start handling for this
                    // request.
                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    /**
     * 提交反馈问题
     *
     * @param phone
     * @param content
     */
    private void subQuestion(String phone, String content) {
        // Posts the feedback with the fixed report id "ai". Only success is handled here, with a
        // toast; failures fall to the proxy's inherited handling.
        EasyHttp.post(this)
                .api(new InspectReportSubQApi())
                .body(new BodyGenerator()
                        .add("reportId", "ai")
                        .add("phone", phone)
                        .add("content", content)
                        .build())
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> result, boolean cache) {
                        super.onHttpSuccess(result, cache);
                        showToast("提交成功");
                    }
                });
    }
}
