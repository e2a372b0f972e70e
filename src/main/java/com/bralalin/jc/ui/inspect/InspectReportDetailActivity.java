/*
 * Shows one inspection report, chosen by the "id" intent extra. initData reads the id, installs an
 * empty result list and requests the report detail. The success callback fills the text views,
 * toggles the result list, download row and recommend row, and caches reportUrl, orderId,
 * detectPic and detectName. The click handlers later read those cached fields: download needs
 * reportUrl, the recommend row forwards the other three, and the question dialog posts a question
 * tied to the same id. Until the detail response arrives, reportUrl is null, so a download tap
 * only shows the not-yet-generated toast.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.ReportListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.inspect.InspectReportDetailApi;
import com.bralalin.jc.http.api.inspect.InspectReportSubQApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.my.KFActivity;
import com.bralalin.jc.ui.my.RemmendUploadActivity;
import com.bralalin.jc.utils.TextUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class InspectReportDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mLlKf;
    private LinearLayout mLlYw;
    private LinearLayout mLlZx;
    private TextView mTvJCMC;
    private TextView mTvJCFS;
    private TextView mTvJCY;
    private TextView mTvJCSJ;
    private RecyclerView mRcyReport;
    private ReportListAdapter adapter;
    private LinearLayout reportDownload;
    private TextView mTvInspectName;
    private TextView mTvInspectNum;
    private String mId;
    private ImageView resNone;
    private LinearLayout remmend;
    /**
     * Stays null until a detail response supplies a URL; the download row's visibility and its
     * click handler both test this null.
     */
    private String reportUrl = null;
    /**
     * orderId, detectPic and detectName are set only in the detail success callback and are only
     * read when the recommend row is tapped.
     */
    private String orderId;
    private String detectPic;
    private String detectName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_report_detail;
    }

    @Override
    protected void initView() {
        mLlKf = findViewById(R.id.ll_kf);
        mLlYw = findViewById(R.id.ll_yw);
        mLlZx = findViewById(R.id.ll_zx);
        mTvJCMC = findViewById(R.id.tv_jcxm);
        mTvJCFS = findViewById(R.id.tv_jcfs);
        mTvJCY = findViewById(R.id.tv_jcy);
        mTvJCSJ = findViewById(R.id.tv_jcsj);
        reportDownload = findViewById(R.id.report_download);
        resNone = findViewById(R.id.res_none);
        mTvInspectName = findViewById(R.id.tv_inspect_name);
        mTvInspectNum = findViewById(R.id.tv_inspect_num);
        mRcyReport = findViewById(R.id.rcy_report);
        remmend = findViewById(R.id.ll_remmend);
        mLlKf.setOnClickListener(this);
        mLlYw.setOnClickListener(this);
        mLlZx.setOnClickListener(this);
        reportDownload.setOnClickListener(this);
        // Extras are read at tap time, so they carry the latest detail response's values, or null
        // if no response has arrived yet.
        remmend.setOnClickListener(view -> {
            Intent intent = new Intent(this, RemmendUploadActivity.class);
            intent.putExtra("detectPic",detectPic);
            intent.putExtra("detectName",detectName);
            intent.putExtra("orderId",orderId);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // mId is the report id: it is the query for getReportDetail and the reportId field of
        // subQuestion.
        mId = getIntent().getStringExtra("id");
        // The adapter must exist before the request starts, because the success callback calls
        // adapter.setList.
        initAdapter();
        getReportDetail();
    }

    private void initAdapter() {
        // Starts with an empty list; the detail response replaces it only when results are
        // present.
        adapter = new ReportListAdapter(this, new ArrayList<>(), 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcyReport.setLayoutManager(manager);
        mRcyReport.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_kf:
                try {
                    // Creating the API and querying the supported level can throw; the catch below
                    // then falls back to the same in-app page as an unsupported version.
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID");
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    //微信版本支持客服会话时直接打开，否则使用应用内客服页
                    if (wxSdkVersion >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "WX_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/KF_ID";
                        api.sendReq(req);
                    } else {
                        startActivity(new Intent(this, KFActivity.class));
                    }
                }catch (Exception e){
                    startActivity(new Intent(this, KFActivity.class));
                }
                break;
            case R.id.ll_yw:
                ReportQuesDialogFragment fragment = new ReportQuesDialogFragment();
                fragment.show(getSupportFragmentManager(),"");
                // The callback passes a confirm flag, the question text (s) and the phone (s2);
                // nothing happens unless the flag is true.
                fragment.setSelectPetListener((aBoolean, s, s2) -> {
                    if (aBoolean){
                        // The dialog is dismissed only after the phone passes validation, so an
                        // invalid number keeps it open and shows a format toast.
                        if (TextUtils.isPhoneNumberValid(s2)){
                            fragment.dismiss();
                            // The arguments are swapped relative to the callback order because
                            // subQuestion takes the phone first and the content second.
                            subQuestion(s2,s);
                        }else {
                            showToast("手机号码格式不正确");
                        }
                    }
                });
                break;
            case R.id.report_download:
                // A null URL means the report has not been generated; ReportDownloadActivity
                // receives the URL under the key "path".
                if (reportUrl!=null){
                    Intent downloadIntent = new Intent(this, ReportDownloadActivity.class);
                    downloadIntent.putExtra("path",reportUrl);
                    startActivity(downloadIntent);
                }else {
                    showToast("报告暂未生成，请等待生成后再下载");
                }
                break;
        }
    }

    private void getReportDetail(){
        EasyHttp.get(this)
                .api(new InspectReportDetailApi()
                        .setId(mId))
                .request(new HttpCallbackProxy<HttpData<InspectReportDetailApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<InspectReportDetailApi.Bean> data) {
                        // A response with null data leaves every view and cached field as it was.
                        if (data.getData()!=null){
                            // The isEva flag alone decides whether the recommend row is shown.
                            if (data.getData().isEva()){
                                remmend.setVisibility(View.VISIBLE);
                            }else {
                                remmend.setVisibility(View.GONE);
                            }
                            reportUrl = data.getData().getReportUrl();
                            // The detect name fills both the item field and the heading, and is
                            // cached again below for the recommend screen.
                            mTvJCMC.setText(data.getData().getJcDetect().getDetectName());
                            mTvJCFS.setText(data.getData().getJcDetect().getCheckType());
                            mTvJCY.setText(data.getData().getSurName());
                            mTvJCSJ.setText(data.getData().getComTime());
                            mTvInspectName.setText(data.getData().getJcDetect().getDetectName());
                            orderId = data.getData().getOrderId();
                            detectPic = data.getData().getJcDetect().getDetectPic();
                            detectName = data.getData().getJcDetect().getDetectName();
                            // With null or empty results, the placeholder image replaces the list
                            // and the adapter keeps its previous list, which is empty on first
                            // load.
                            if (data.getData().getResults()!=null&&!data.getData().getResults().isEmpty()){
                                adapter.setList(data.getData().getResults());
                                resNone.setVisibility(View.GONE);
                                mRcyReport.setVisibility(View.VISIBLE);
                            }else {
                                mRcyReport.setVisibility(View.GONE);
                                resNone.setVisibility(View.VISIBLE);
                            }
                            // The download row is shown only when a URL came back, which matches
                            // the null check in the click handler.
                            if (reportUrl!=null){
                                reportDownload.setVisibility(View.VISIBLE);
                            }else {
                                reportDownload.setVisibility(View.GONE);
                            }
                            // The sample number is shown after a fixed label prefix.
                            mTvInspectNum.setText("样本编号:"+data.getData().getSampleNum());
                        }
                    }
                });
    }

    /**
     * Posts the report id, phone and question text; a success toast appears only after the proxy's
     * own success handling has run.
     */
    private void subQuestion(String phone,String content){
        EasyHttp.post(this)
                .api(new InspectReportSubQApi())
                .body(new BodyGenerator()
                        .add("reportId",mId)
                        .add("phone",phone)
                        .add("content",content)
                        .build())
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> data, boolean cached) {
                        super.onHttpSuccess(data, cached);
                        showToast("提交成功");
                    }
                });
    }
}
