/*
 * Profile tab that sizes a status-bar spacer, routes each menu row to its screen, and reloads the
 * user's avatar, nickname and sign-in state from the server every time the fragment resumes. The
 * name and avatar are also cached in shared preferences. Four rows open the same inspection screen
 * with "index" extras 0 to 3, and the customer-service row uses the same WeChat-or-web fallback as
 * InspectFragment.
 */
package com.bralalin.jc.ui.index;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseFragment;
import com.bralalin.jc.http.api.UserMassageApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.gift.GiftCollectActivity;
import com.bralalin.jc.ui.inspect.InspectReportActivity;
import com.bralalin.jc.ui.my.AddressManagerActivity;
import com.bralalin.jc.ui.my.JoinActivity;
import com.bralalin.jc.ui.my.KFActivity;
import com.bralalin.jc.ui.my.MineDiscountActivity;
import com.bralalin.jc.ui.my.MyInspectActivity;
import com.bralalin.jc.ui.my.OrderListActivity;
import com.bralalin.jc.ui.my.SelfMessageActivity;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

public class MyFragment extends BaseFragment<MainActivity> implements View.OnClickListener {

    private static MyFragment instance;

    public static MyFragment getInstance() {
        return new MyFragment();
    }

    private View mVStatus;
    /**
     * Stays 0 when the platform dimension is missing, collapsing the spacer.
     */
    private int statusBarHeight;

    private LinearLayout mLlMessage;
    private ImageView mIcon;
    private TextView mNickName;
    private TextView mTvSignNum;
    private LinearLayout mLlInspect;
    private LinearLayout mLlInspectTodo;
    private LinearLayout mLlSMTodo;
    private LinearLayout mLlInspectIng;
    private LinearLayout mLlInspectComplete;
    private LinearLayout mLlOrder;
    private LinearLayout mLlReport;
    private LinearLayout mLlJoin;
    private LinearLayout mLlCollect;
    private LinearLayout mLlAddress;
    private LinearLayout mLlKF;
    private LinearLayout mLlSetting;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mVStatus = findViewById(R.id.v_state);
        // The cast requires v_state to be a direct child of a RelativeLayout, otherwise
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mVStatus.setLayoutParams(layoutParams);

        mLlMessage = findViewById(R.id.ll_user_message);
        mIcon = findViewById(R.id.iv_user_icon);
        mNickName = findViewById(R.id.tv_user_name);
        mTvSignNum = findViewById(R.id.tv_user_sign);
        mLlInspect = findViewById(R.id.ll_my_inspect);
        mLlInspectTodo = findViewById(R.id.ll_inspect_todo);
        mLlSMTodo = findViewById(R.id.ll_sm_todo);
        mLlInspectIng = findViewById(R.id.ll_inspect_ing);
        mLlInspectComplete = findViewById(R.id.ll_inspect_complete);
        mLlOrder = findViewById(R.id.ll_order);
        mLlReport = findViewById(R.id.ll_report);
        mLlJoin = findViewById(R.id.ll_join);
        mLlCollect = findViewById(R.id.ll_collect);
        mLlAddress = findViewById(R.id.ll_address);
        mLlKF = findViewById(R.id.ll_kf);
        mLlSetting = findViewById(R.id.ll_setting);
        // Kept local since only its click listener needs it; it is launched for a result with
        // request code 0 instead of through onClick.
        LinearLayout mLlDisCount = findViewById(R.id.ll_discount);
        mLlDisCount.setOnClickListener(view ->
                startActivityForResult(new Intent(getAttachActivity(), MineDiscountActivity.class),0));
        mLlMessage.setOnClickListener(this);
        mLlInspect.setOnClickListener(this);
        mLlInspectTodo.setOnClickListener(this);
        mLlSMTodo.setOnClickListener(this);
        mLlInspectIng.setOnClickListener(this);
        mLlInspectComplete.setOnClickListener(this);
        mLlOrder.setOnClickListener(this);
        mLlReport.setOnClickListener(this);
        mLlJoin.setOnClickListener(this);
        mLlCollect.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mLlKF.setOnClickListener(this);
        mLlSetting.setOnClickListener(this);
    }

    /**
     * Left empty because the user data is loaded in onResume instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the header after returning from any screen opened
        // here, not only on first display.
        getUserMessage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user_message:
            // The header and the settings row open the same screen.
            case R.id.ll_setting:
                startActivity(new Intent(getAttachActivity(), SelfMessageActivity.class));
                break;
            // No "index" extra here, so the target screen falls back to its own default, unlike
            // the four rows below.
            case R.id.ll_my_inspect:
                startActivity(new Intent(getAttachActivity(), MyInspectActivity.class));
                break;
            case R.id.ll_inspect_todo:
                Intent inspecTo = new Intent(getAttachActivity(), MyInspectActivity.class);
                inspecTo.putExtra("index", 0);
                startActivity(inspecTo);
                break;
            case R.id.ll_sm_todo:
                Intent sm = new Intent(getAttachActivity(), MyInspectActivity.class);
                sm.putExtra("index", 1);
                startActivity(sm);
                break;
            case R.id.ll_inspect_ing:
                Intent inspecIng = new Intent(getAttachActivity(), MyInspectActivity.class);
                inspecIng.putExtra("index", 2);
                startActivity(inspecIng);
                break;
            case R.id.ll_inspect_complete:
                Intent inspecComplete = new Intent(getAttachActivity(), MyInspectActivity.class);
                inspecComplete.putExtra("index", 3);
                startActivity(inspecComplete);
                break;
            case R.id.ll_order:
                startActivity(new Intent(getAttachActivity(), OrderListActivity.class));
                break;
            case R.id.ll_report:
                startActivity(new Intent(getAttachActivity(), InspectReportActivity.class));
                break;
            case R.id.ll_join:
                startActivity(new Intent(getAttachActivity(), JoinActivity.class));
                break;
            case R.id.ll_collect:
                startActivity(new Intent(getAttachActivity(), GiftCollectActivity.class));
                break;
            case R.id.ll_address:
                Intent intent = new Intent(getAttachActivity(), AddressManagerActivity.class);
                // "back" is passed as false for every launch from this tab.
                intent.putExtra("back", false);
                startActivity(intent);
                break;
            case R.id.ll_kf:
                // Any exception from the WeChat calls falls through to the in-app KFActivity page,
                // the same page used when WeChat is too old.
                try {
                    IWXAPI api = WXAPIFactory.createWXAPI(getAttachActivity(), "YOUR_WX_APP_ID"); //自填
                    // 微信客服所需的最低微信版本
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID"; //企业ID
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; //客服URL
                        api.sendReq(req);

                    } else {
                        //跳转web版客户端
                        startActivity(new Intent(getAttachActivity(), KFActivity.class));
                    }
                } catch (Exception e) {
                    startActivity(new Intent(getAttachActivity(), KFActivity.class));
                }
                break;

        }
    }

    /**
     * Fetches the profile; a null payload leaves the current header views and cached values
     * unchanged.
     */
    private void getUserMessage() {
        EasyHttp.get(this)
                .api(new UserMassageApi())
                .request(new HttpCallbackProxy<HttpData<UserMassageApi.Bean>>(this) {

                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<UserMassageApi.Bean> result) {
                        if (result.getData() != null) {
                            // Loads the avatar cropped to a circle, with icon_load_bg shown as the
                            // placeholder.
                            GlideEngine.getInstance().loadCircle(getAttachActivity(), result.getData().getAvatar(), mIcon, R.mipmap.icon_load_bg);
                            mNickName.setText(result.getData().getName());
                            SharedPreferencesUtil.saveString(Constant.USER_NICK_NAME, result.getData().getName());
                            SharedPreferencesUtil.saveString(Constant.USER_ICON, result.getData().getAvatar());
                            // Chooses the label "已签到" (signed in) or "未签到" (not signed in) from
                            // the signed flag.
                            if (result.getData().isSigned()) {
                                mTvSignNum.setText("已签到");
                            } else {
                                mTvSignNum.setText("未签到");
                            }
                        }
                    }
                });
    }
}
