/*
 * Shows where the user's application stands. On start it fetches the record from GetSurResultApi
 * and fills in the applicant's name, phone, ID number, region and three rounded images. It then
 * maps the applyStatus string to a screen title and a display state. mCurrentType holds that state
 * and setType applies it to the status icon, the label colour and the three status labels. The
 * retry label, which is visible only in the failure state, reopens JoinActivity with the id of the
 * fetched record.
 */
package com.bralalin.jc.ui.my;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.self.veterinarian.GetSurResultApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.GlideEngine;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import okhttp3.Call;

/**
 * Everything here is filled from a single GET made in initData, and the views change only when
 * that response succeeds.
 */
public class JoinExamineActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvReason;

    private ImageView mIvExamineEnd;
    private TextView mTvExamineEnd;

    private TextView mTvRelaName;
    private TextView mTvPhone;
    private TextView mTvIdCard;
    private TextView mTvAddress;

    private ImageView mIvIdcardHeads;
    private ImageView mIvIdcardTails;
    private ImageView mIvSycardHeads;

    private TextView mTvExamineIng;
    private TextView mTvExamineFail;
    private TextView mTvExamineAgain;

    /**
     * Set from the fetched record's id before the status switch runs. The retry label that reads
     * it becomes visible only after that same response has chosen the failure state, so the id is
     * already in place by then.
     */
    private String mApplyId;

    @Override
    protected void initView() {
        mIvExamineEnd = findViewById(R.id.iv_examine_end);
        mTvExamineEnd=findViewById(R.id.tv_examine_end);

        mTvRelaName=findViewById(R.id.tv_real_name);
        mTvPhone=findViewById(R.id.tv_phone);
        mTvIdCard=findViewById(R.id.tv_idcard_num);
        mTvAddress=findViewById(R.id.tv_address);

        mIvIdcardHeads=findViewById(R.id.iv_idcard_heads);
        mIvIdcardTails=findViewById(R.id.iv_idcard_tails);
        mIvSycardHeads=findViewById(R.id.iv_camera_sycard);

        mTvExamineIng=findViewById(R.id.tv_examine_ing);
        mTvExamineFail=findViewById(R.id.tv_examine_fail);
        mTvExamineAgain=findViewById(R.id.tv_examine_again);

        mTvReason=findViewById(R.id.tv_reason);

        // The retry label is the only view given this listener, yet onClick still checks the id
        // before it acts.
        mTvExamineAgain.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getDetail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_examine_again){
            Intent intent=new Intent(JoinExamineActivity.this,JoinActivity.class);
            intent.putExtra("applyId",mApplyId);
            // The intent is already built, so calling finish first does not stop startActivity. It
            // removes this status screen from the back stack, so leaving JoinActivity does not
            // return here.
            finish();
            startActivity(intent);
        }
    }

    private int mCurrentType=0;//0正在，1失败，2成功

    /**
     * Any value other than 0, 1 or 2 leaves every view as it was. Failure and success share the
     * same icon and the appColor label. Failure also shows the fail and retry labels, while
     * success hides all three status labels and bolds the end label.
     */
    private void setType(){
        switch (mCurrentType){
            case 0:
                mIvExamineEnd.setImageResource(R.mipmap.jion_six);
                mTvExamineEnd.setTextColor(getResources().getColor(R.color.text_color_content_text));
                mTvExamineIng.setVisibility(View.VISIBLE);
                mTvExamineFail.setVisibility(View.GONE);
                mTvExamineAgain.setVisibility(View.GONE);
                break;

            case 1:
                mIvExamineEnd.setImageResource(R.mipmap.jion_six_c);
                mTvExamineEnd.setTextColor(getResources().getColor(R.color.appColor));
                mTvExamineIng.setVisibility(View.GONE);
                mTvExamineFail.setVisibility(View.VISIBLE);
                mTvExamineAgain.setVisibility(View.VISIBLE);
                break;

            case 2:
                // Only the success state sets a typeface, and no other case here resets it.
                Typeface tfBold = Typeface.defaultFromStyle(Typeface.BOLD);
                mTvExamineEnd.setTypeface(tfBold);

                mIvExamineEnd.setImageResource(R.mipmap.jion_six_c);
                mTvExamineEnd.setTextColor(getResources().getColor(R.color.appColor));
                mTvExamineIng.setVisibility(View.GONE);
                mTvExamineFail.setVisibility(View.GONE);
                mTvExamineAgain.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void getDetail(){
        EasyHttp.get(this)
                .api(new GetSurResultApi())
                .request(new HttpCallbackProxy<HttpData<GetSurResultApi.Bean>>(this) {

                    // Overridden with an empty body, so the proxy's own start handling is not run
                    // for this request.
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<GetSurResultApi.Bean> result) {

                        super.onHttpSuccess(result);
                        // A failed response or a null data object changes nothing, so the layout
                        // keeps its default views and mApplyId stays unset.
                        if (result.isSuccess()&&result.getData()!=null){

                            mApplyId=result.getData().getId();

                            mTvRelaName.setText(result.getData().getRealName());
                            mTvPhone.setText(result.getData().getLinkPhone());
                            mTvIdCard.setText(result.getData().getIdCard());
                            // The three region parts are joined with dashes, so province "A", city
                            // "B" and area "C" show as "A-B-C". Java string concatenation turns a
                            // null part into the text "null".
                            mTvAddress.setText(result.getData().getSurProvince()+"-"
                                    +result.getData().getSurCity()+"-"+ result.getData().getSurArea());

                            // Each of the three images gets the same corner value 8 and its own
                            // mipmap resource: ID front, ID back, then the vet picture.
                            GlideEngine.getInstance().loadRoundImage(JoinExamineActivity.this,
                                    result.getData().getIdPicFont(),mIvIdcardHeads,8,R.mipmap.my_idcard_z);
                            GlideEngine.getInstance().loadRoundImage(JoinExamineActivity.this,
                                    result.getData().getIdPicBack(),mIvIdcardTails,8,R.mipmap.my_idcard_b);
                            GlideEngine.getInstance().loadRoundImage(JoinExamineActivity.this,
                                    result.getData().getVetPic(),mIvSycardHeads,8,R.mipmap.my_sycard);

                            if (result.getData().getApplyStatus()!=null){
                                switch (result.getData().getApplyStatus()){
                                    case "TODO":
                                        setTitle("正在审核中");
                                        mCurrentType=0;
                                        setType();
                                        break;

                                    case "SUCCESS":
                                        setTitle("审核通过");
                                        mCurrentType=2;
                                        setType();
                                        break;

                                    case "FAILURE":
                                        setTitle("审核失败");
                                        mCurrentType=1;
                                        setType();
                                        // Only the failure branch shows the reason view and fills
                                        // it with the server's reason text.
                                        mTvReason.setVisibility(View.VISIBLE);
                                        mTvReason.setText(result.getData().getReason());
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_examine;
    }
}
