/*
 * Builds the home screen: a banner carousel, a grid of recommended tests, a card for the current
 * pet, shortcut tiles and a floating customer-service card. initData requests the banners and
 * recommended tests, and onResume reloads the pet list on each resume. A loaded pet list goes into
 * PetManager, whose selected pet becomes mCurrentPet; the recommended tests are then requested
 * again with that pet's id, and hasPet redraws the card. Taps go through one onClick switch, and
 * the record tiles need mCurrentPet. Scanning runs through an optional explanation dialog, the
 * camera permission and ScanActivity; the scanned code is then exchanged for a report id to open
 * its detail page.
 */
package com.bralalin.jc.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.IndexRecommendTestAdapter;
import com.bralalin.jc.base.BaseFragment;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.data.RecommendTest;
import com.bralalin.jc.http.api.GetMainBannerApi;
import com.bralalin.jc.http.api.common.GetReportCodeApi;
import com.bralalin.jc.http.api.inspect.MainInspectListApi;
import com.bralalin.jc.http.api.pet.GetPetListApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.message.MessageActivity;
import com.bralalin.jc.ui.index.scan.ScanActivity;
import com.bralalin.jc.ui.index.sign.SignActivity;
import com.bralalin.jc.ui.inspect.HospitalDetectActivity;
import com.bralalin.jc.ui.inspect.InspectDetailActivity;
import com.bralalin.jc.ui.inspect.InspectReportActivity;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.bralalin.jc.ui.inspect.InspectSearchActivity;
import com.bralalin.jc.ui.my.AgremmentActivity;
import com.bralalin.jc.ui.my.KFActivity;
import com.bralalin.jc.ui.record.AIChatActivity;
import com.bralalin.jc.ui.record.AddPetActivity;
import com.bralalin.jc.ui.record.RecordJSActivity;
import com.bralalin.jc.ui.record.RecordQXActivity;
import com.bralalin.jc.ui.record.RecordTZActivity;
import com.bralalin.jc.ui.record.RecordXHActivity;
import com.bralalin.jc.ui.record.RecordYMActivity;
import com.bralalin.jc.utils.Base64Util;
import com.bralalin.jc.utils.Dippx;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.viewholder.MainBannerViewHolder;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.bralalin.jc.widget.ScaleYTransformer;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own click listener, so every tile registered in initView is handled by the single
 * switch on view id in onClick.
 */
public class IndexFragment extends BaseFragment<MainActivity> implements View.OnClickListener {
    private MZBannerView rollviewpager;

    private ImageView mIvSign;
    private ImageView mIvMessage;
    private ImageView mIvScan;

    private TextView mTvSearch;

    private RelativeLayout mRlPet;
    private RelativeLayout mRlSwitchPet;
    private ImageView mIvPetHead;
    private TextView mTvPetNo;
    private TextView mTvPetName;
    private ImageView mIvPetGender;
    private TextView mTvPetNoMore;

    private TextView mTvPetAge;
    private TextView mTvPetWeight;

    private RelativeLayout mRlPetTab;
    private LinearLayout mLlQc;
    private LinearLayout mLlYm;
    private LinearLayout mLlXh;
    private LinearLayout mLlJs;
    private LinearLayout mLlTz;

    private ImageView mIvRapidTest;
    private ImageView mIvAITest;
    private ImageView mIvGift;
    private ImageView mIvTestReport;

    private LinearLayout mLlAiHealthAide;

    private RelativeLayout mRlRecommendTest;
    private RecyclerView mRcyRecommendTest;

    /**
     * Stays null until a non-empty pet list or a pet switch result arrives; the record tiles check
     * it, and getRemmcomedInspectList sends an empty pet id while it is null.
     */
    private PetBean mCurrentPet;
    /**
     * Assigned in onResume; the getPetList callback and the SWITCH_PET branch of onActivityResult
     * both call it, so they rely on onResume having run first.
     */
    private PetManager petManager;

    private static IndexFragment instance;

    /**
     * Chooses which branch hasPet draws; it is set just before each hasPet call.
     */
    private Boolean mHasPet = false;
    private Boolean mHasMessage = false;

    private RelativeLayout title;

    private View mVStatus;
    /**
     * Remains 0 when the system dimension is not found, so the title is then not moved down.
     */
    private int statusBarHeight;

    /**
     * Returns a new fragment on each call; nothing is cached.
     */
    public static IndexFragment getInstance() {
        return new IndexFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView() {
        // Looks up the platform's status bar height dimension by name; a result of 0 means it was
        // not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        title = findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        // Adds to the existing margin rather than replacing it, so the layout's own spacing is
        // kept: a 20 px margin with a 72 px status bar gives 92 px. The cast above requires
        // rl_title's parent to be a RelativeLayout, or it throws ClassCastException.
        layoutParams.topMargin += statusBarHeight;
        title.setLayoutParams(layoutParams);

        rollviewpager = findViewById(R.id.rollviewpager);
        mIvSign = findViewById(R.id.iv_sign);
        mIvMessage = findViewById(R.id.iv_message);
        mIvScan = findViewById(R.id.iv_scan);

        mTvSearch = findViewById(R.id.tv_search);

        mRlPet = findViewById(R.id.rl_pet);
        mIvPetHead = findViewById(R.id.iv_pet_hed);
        mRlSwitchPet = findViewById(R.id.rl_switch_pet);
        mTvPetNo = findViewById(R.id.tv_no_pet);
        mTvPetName = findViewById(R.id.tv_pet_name);
        mIvPetGender = findViewById(R.id.iv_pet_gender);
        mTvPetNoMore = findViewById(R.id.tv_no_pet_more);
        mTvPetAge = findViewById(R.id.tv_pet_age);
        mTvPetWeight = findViewById(R.id.tv_pet_witget);

        mRlPetTab = findViewById(R.id.rl_pet_tab);
        mLlQc = findViewById(R.id.ll_qc);
        mLlYm = findViewById(R.id.ll_ym);
        mLlXh = findViewById(R.id.ll_xh);
        mLlJs = findViewById(R.id.ll_js);
        mLlTz = findViewById(R.id.ll_tz);

        mIvRapidTest = findViewById(R.id.iv_rapid_test);
        mIvAITest = findViewById(R.id.iv_ai_test);
        mIvGift = findViewById(R.id.iv_gift);
        mIvTestReport = findViewById(R.id.iv_test_report);

        mLlAiHealthAide = findViewById(R.id.ll_health_aide);

        mRlRecommendTest = findViewById(R.id.rl_recommend_test);
        mRcyRecommendTest = findViewById(R.id.rcy_recommend_test);

        // The card is dragged and tapped through this one touch listener instead of an
        // OnClickListener, so a tap and a drag can be told apart by how far the card moved.
        kefuView = findViewById(R.id.kefu);
        kefuView.setOnTouchListener(new View.OnTouchListener() {
            // dX and dY hold the offset from the finger to the card's corner at press time; startX
            // and startY hold the card's position at press time for the tap test on release.
            private float dX, dY;
            private float startX, startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = v.getX();
                        startY = v.getY();

                        // Offset in screen coordinates: with the card at x 300 and the finger at
                        // raw x 340, dX is -40, so moving the finger to 400 places the card at 360
                        // and it keeps the same grip point.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates are used because the card moves under the finger,
                        // and coordinates relative to the card would shift with each move.
                        v.setX(event.getRawX() + dX);
                        v.setY(event.getRawY() + dY);

                        break;
                    case MotionEvent.ACTION_UP:
                        // Treat a release close to the press position as a click
                        if (Math.abs(v.getX() - startX) <= 10 && Math.abs(v.getY() - startY) <= 10) {
                            // The limit is 10 px on each axis: a card that drifted 6 px right and
                            // 3 px down counts as a tap, while a 12 px move counts as a drag and
                            // opens nothing.
                            try {
                                // The SDK handle is created on each tap; any exception raised
                                // while creating it or sending the request falls to the catch
                                // block below.
                                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                                if (api.getWXAppSupportAPI() >= 671090490) { //支持跳转客服
                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                    req.corpId = "YOUR_CORP_ID"; // 企业ID
                                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                                    api.sendReq(req);
                                } else { //不支持跳转到客服
                                    Intent intent = new Intent(getActivity(), KFActivity.class);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                // Any exception from the SDK leads to the same fallback screen as
                                // a client that is too old.
                                Intent intent = new Intent(getActivity(), KFActivity.class);
                                startActivity(intent);
                            }

                        }

                        break;
                    default:
                        // Other actions, such as ACTION_CANCEL, are consumed without moving the
                        // card.
                        return true;
                }
                // Returning true claims the gesture, so the later MOVE and UP events are delivered
                // to this listener.
                return true;
            }
        });

        mIvSign.setOnClickListener(this);
        mIvMessage.setOnClickListener(this);
        mIvScan.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mRlPet.setOnClickListener(this);
        mLlQc.setOnClickListener(this);
        mLlYm.setOnClickListener(this);
        mLlXh.setOnClickListener(this);
        mLlJs.setOnClickListener(this);
        mLlTz.setOnClickListener(this);
        mIvRapidTest.setOnClickListener(this);
        mIvAITest.setOnClickListener(this);
        mIvGift.setOnClickListener(this);
        mIvTestReport.setOnClickListener(this);
        mLlAiHealthAide.setOnClickListener(this);
        mRlRecommendTest.setOnClickListener(this);

        // The explanation dialog is built only while CAMERA_INDEX is not 1; once it is 1,
        // permissionDialogUtils stays null and the scan tile calls requestCamera directly.
        if (SharedPreferencesUtil.getInt("CAMERA_INDEX", 0) != 1) {
            permissionDialogUtils = new PermissionDialogUtils(getActivity(), "该功能要扫描样本码，请开启相机权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void cancel() {
                    showToast("获取相机权限失败");
                }

                @Override
                public void ok(boolean neverAsk) {
                    // When neverAsk is true the flag is not saved, so the dialog is shown again on
                    // the next scan; either way the camera permission is requested now.
                    if (!neverAsk) {
                        SharedPreferencesUtil.saveInt("CAMERA_INDEX", 1);
                    }
                    requestCamera();
                }
            });
        }
    }

    /**
     * Floating customer-service card; hasPet moves its top margin when a pet is shown.
     */
    private CardView kefuView;

    @Override
    protected void initData() {
        // Both requests are sent before the pet list is known, so this first recommended-test
        // request carries an empty pet id.
        getBannerList();
        getRemmcomedInspectList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Taken before getPetList so that the success callback finds petManager set.
        petManager = PetManager.getInstance();
        // Reloaded on each resume, so a pet added or changed on another screen shows up on return.
        getPetList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only if initView created it, which it skips once CAMERA_INDEX is 1.
        if (permissionDialogUtils != null) {
            permissionDialogUtils.destroy();
        }
    }

    /**
     * Set only in initView, and only while the camera flag is not yet 1.
     */
    private PermissionDialogUtils permissionDialogUtils;

    /**
     * A null or empty banner list leaves rollviewpager as it was, so the carousel is shown only
     * when there are banners to display.
     */
    private void getBannerList() {
        EasyHttp.get(this)
                .api(new GetMainBannerApi())
                .request(new HttpCallbackProxy<HttpData<List<GetMainBannerApi.Bean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<GetMainBannerApi.Bean>> result) {
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            rollviewpager.setVisibility(View.VISIBLE);
                            loadBanner(result.getData());
                        }
                    }

                    // Overrides without calling super, so the proxy's own start handling does not
                    // run for this request.
                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    /**
     * setPages receives the creator, which builds a holder per page and gives each holder the
     * click callback below; the auto-play delay and page transformer are set after the pages, and
     * start is called last.
     */
    private void loadBanner(List<GetMainBannerApi.Bean> bannerList) {
        //设置数据
        rollviewpager.setPages(bannerList, new MZHolderCreator<MainBannerViewHolder>() {
            @Override
            public MainBannerViewHolder createViewHolder() {
                //返回ViewHolder的实例
                MainBannerViewHolder mainBannerViewHolder = new MainBannerViewHolder();
                mainBannerViewHolder.setBannerClick(new MainBannerViewHolder.BannerClick() {
                    @Override
                    public void bannerTo(GetMainBannerApi.Bean banner) {
                        // Reads the stored token under Constant.TOKEN and falls back to an empty
                        // string, which turns the parameter off below.
                        String userName = SharedPreferencesUtil.getString((Constant.TOKEN), "");
                        String path = banner.getLink();
                        // Only the app's own pages get the user; a link to another site goes as it is.
                        if (path != null && path.startsWith(Constant.SERVER) && !userName.isEmpty()) {
                            // Chooses the separator from whether a query already exists: SERVER
                            // plus "/a?x=1" becomes "/a?x=1&us=" plus the encoded token, and
                            // SERVER plus "/a" becomes "/a?us=" plus it.
                            if (path.contains("?")) {
                                path = path + "&us=" + Base64Util.encodeToString(userName);
                            } else {
                                path = path + "?us=" + Base64Util.encodeToString(userName);
                            }
                        }

                        // The page opens with whatever path results, with or without the token; a
                        // null link is passed on as null.
                        Intent intent = new Intent(getAttachActivity(), AgremmentActivity.class);
                        intent.putExtra("path", path);
                        intent.putExtra("name", banner.getName());
                        startActivity(intent);
                    }
                });
                return mainBannerViewHolder;
            }
        });
        // Pages turn every 6000 ms; the ViewPager's transformer is set before start so the first
        // turn already uses it.
        rollviewpager.setDelayedTime(6000);
        rollviewpager.getViewPager().setPageTransformer(false, new ScaleYTransformer());
        rollviewpager.start();
    }

    /**
     * Draws the pet card from mHasPet; the true branch reads mCurrentPet, so it must be non-null
     * whenever mHasPet is true. In the true branch a MALE or FEMALE sex gets its icon, and any
     * other value hides the gender icon.
     */
    private void hasPet() {
        if (mHasPet) {
            mTvPetNo.setVisibility(View.GONE);
            mTvPetNoMore.setVisibility(View.GONE);

            mIvPetHead.setVisibility(View.VISIBLE);
            mTvPetName.setVisibility(View.VISIBLE);
            mTvPetAge.setVisibility(View.VISIBLE);
            mTvPetWeight.setVisibility(View.VISIBLE);
            mIvPetGender.setVisibility(View.VISIBLE);

            mRlPetTab.setVisibility(View.VISIBLE);

            mRlSwitchPet.setVisibility(View.VISIBLE);

            // Loads the pet picture cropped to a circle, with pet_icon_bg as the image used until
            // it loads.
            GlideEngine.getInstance().loadCircle(getAttachActivity(), mCurrentPet.getPetPic(), mIvPetHead, R.mipmap.pet_icon_bg);
            mTvPetName.setText(mCurrentPet.getPetName());
            mTvPetAge.setText(mCurrentPet.getPetAge());
            // The weight is shown with a "kg" suffix, e.g. 4.5 shows as "4.5kg".
            mTvPetWeight.setText(mCurrentPet.getPetWeight() + "kg");
            // Each gender case sets the icon VISIBLE again because the else case below hides it.
            if (mCurrentPet.getPetSex().equals("MALE")) {
                mIvPetGender.setVisibility(View.VISIBLE);
                mIvPetGender.setImageResource(R.mipmap.pet_men);
            } else if (mCurrentPet.getPetSex().equals("FEMALE")) {
                mIvPetGender.setVisibility(View.VISIBLE);
                mIvPetGender.setImageResource(R.mipmap.pet_women);
            } else {
                mIvPetGender.setVisibility(View.GONE);
            }

            // The cast requires the card's parent to be a FrameLayout; 135 dp becomes 405 px at a
            // density of 3, which moves the card down when the pet card is shown.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) kefuView.getLayoutParams();
            layoutParams.topMargin = Dippx.dip2px(getContext(), 135);
            kefuView.setLayoutParams(layoutParams);
        } else {
            mIvPetHead.setVisibility(View.GONE);
            mTvPetName.setVisibility(View.GONE);
            mTvPetAge.setVisibility(View.GONE);
            mTvPetWeight.setVisibility(View.GONE);
            mIvPetGender.setVisibility(View.GONE);

            mRlPetTab.setVisibility(View.GONE);
            mRlSwitchPet.setVisibility(View.GONE);

            mTvPetNo.setVisibility(View.VISIBLE);
            mTvPetNoMore.setVisibility(View.VISIBLE);
        }
    }

    private void hasMessage() {
        if (mHasMessage) {
            mIvMessage.setImageResource(R.mipmap.index_message_r);
        } else {
            mIvMessage.setImageResource(R.mipmap.index_message);
        }
    }

    /**
     * On grant, ScanActivity is started for REQUEST_CODE, and its result is handled in
     * onActivityResult.
     */
    private void requestCamera() {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(getAttachActivity(), ScanActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial cannot be asked again in-app, so the system
                        // permission settings page is opened for the denied permissions.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);
                        } else {
                            showToast("权限获取失败");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sign:
                Intent intent = new Intent(getActivity(), SignActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_message:
                Intent intent1 = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_scan:
                // Same flag test as initView: while it is not 1, the explanation dialog runs first
                // and its ok callback calls requestCamera.
                if (SharedPreferencesUtil.getInt("CAMERA_INDEX", 0) != 1) {
                    if (permissionDialogUtils != null) {
                        permissionDialogUtils.show(null);
                    }
                } else {
                    requestCamera();
                }
                break;
            case R.id.tv_search:
                Intent intent2 = new Intent(getActivity(), InspectSearchActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_pet:
                Intent intent3 = new Intent(getActivity(), SwitchPetActivity.class);
                // SwitchPetActivity returns through onActivityResult under SWITCH_PET.
                startActivityForResult(intent3, SWITCH_PET);
                break;
            case R.id.ll_qc:
                // The five record tiles share this rule: they open their screen with the current
                // pet under "petBean", or show a toast when there is no pet yet.
                if (mCurrentPet != null) {
                    Intent intent4 = new Intent(getAttachActivity(), RecordQXActivity.class);
                    intent4.putExtra("petBean", mCurrentPet);
                    startActivity(intent4);
                } else {
                    showToast("请先添加宠物");
                }
                break;
            case R.id.ll_ym:
                if (mCurrentPet != null) {
                    Intent intent5 = new Intent(getAttachActivity(), RecordYMActivity.class);
                    intent5.putExtra("petBean", mCurrentPet);
                    startActivity(intent5);
                } else {
                    showToast("请先添加宠物");
                }
                break;
            case R.id.ll_xh:
                if (mCurrentPet != null) {
                    Intent intent6 = new Intent(getAttachActivity(), RecordXHActivity.class);
                    intent6.putExtra("petBean", mCurrentPet);
                    startActivity(intent6);
                } else {
                    showToast("请先添加宠物");
                }
                break;
            case R.id.ll_js:
                if (mCurrentPet != null) {
                    Intent intent7 = new Intent(getAttachActivity(), RecordJSActivity.class);
                    intent7.putExtra("petBean", mCurrentPet);
                    startActivity(intent7);
                } else {
                    showToast("请先添加宠物");
                }
                break;
            case R.id.ll_tz:
                if (mCurrentPet != null) {
                    Intent intent8 = new Intent(getAttachActivity(), RecordTZActivity.class);
                    intent8.putExtra("petBean", mCurrentPet);
                    startActivity(intent8);
                } else {
                    showToast("请先添加宠物");
                }
                break;
            case R.id.iv_rapid_test:
                // Delegates to the host MainActivity rather than opening a screen here.
                getAttachActivity().toInspect();
                break;
            case R.id.iv_ai_test:
                Intent intent10 = new Intent(getAttachActivity(), AddPetActivity.class);
                startActivity(intent10);
                break;
            case R.id.iv_gift:
                Intent intent11 = new Intent(getAttachActivity(), HospitalDetectActivity.class);
                startActivity(intent11);
                break;
            case R.id.iv_test_report:
                Intent intent12 = new Intent(getAttachActivity(), InspectReportActivity.class);
                startActivity(intent12);
                break;
            case R.id.ll_health_aide:
                Intent intent13 = new Intent(getAttachActivity(), AIChatActivity.class);
                startActivity(intent13);
                break;
            case R.id.rl_recommend_test:
                // Same as the rapid-test tile: it hands off to the host activity.
                getAttachActivity().toInspect();
            default:
                break;
        }
    }

    /**
     * Sends the current pet's id, or an empty id before any pet is known.
     */
    private void getRemmcomedInspectList() {
        String petId = mCurrentPet == null ? "" : mCurrentPet.getId();
        EasyHttp.get(this)
                .api(new MainInspectListApi().setPetId(petId))
                .request(new HttpCallbackProxy<HttpData<List<RecommendTest>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<RecommendTest>> result) {
                        // Null data keeps the grid as it was, while an empty list replaces it with
                        // an empty grid.
                        if (result.getData() != null) {
                            initRecommendTest(result.getData());
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    /**
     * Each response builds a new adapter and a three-column layout manager, replacing whatever
     * grid was shown before.
     */
    private void initRecommendTest(List<RecommendTest> beans) {
        IndexRecommendTestAdapter indexRecommendTestAdapter = new IndexRecommendTestAdapter(getActivity(), beans, 0, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRcyRecommendTest.setLayoutManager(gridLayoutManager);
        mRcyRecommendTest.setAdapter(indexRecommendTestAdapter);
        indexRecommendTestAdapter.setListener(new IndexRecommendTestAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object object, int postion) {
                // The cast assumes the adapter passes RecommendTest items; the detail screen
                // receives only the test's id.
                RecommendTest recSymptom = (RecommendTest) object;
                Intent intent = new Intent(getAttachActivity(), InspectDetailActivity.class);
                intent.putExtra("id", recSymptom.getId());
                startActivity(intent);
            }
        });
    }

    private void getPetList() {
        EasyHttp.get(this)
                .api(new GetPetListApi())
                .request(new HttpCallbackProxy<HttpData<List<PetBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<PetBean>> result) {
                        // Null data changes nothing, so the card keeps showing its last state.
                        if (result.getData() != null) {
                            if (!result.getData().isEmpty()) {
                                petManager.setPetList(result.getData());
                                mCurrentPet = petManager.getSelectedPet();
                                // Asks again for recommended tests, now with the selected pet's
                                // id.
                                getRemmcomedInspectList();
                                mHasPet = true;
                                hasPet();
                            } else {
                                // An empty list is still stored, so the manager holds no pets
                                // before the no-pet card is drawn.
                                petManager.setPetList(result.getData());
                                mHasPet = false;
                                hasPet();
                            }
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    /**
     * Request code for SwitchPetActivity; it differs from REQUEST_CODE (1001) so onActivityResult
     * can tell the two results apart.
     */
    private static int SWITCH_PET = 1003;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == SWITCH_PET) {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (null == bundle) {
                    return;
                }
                // A result_type of 1 means the new selection is already held in PetManager, so the
                // pet is read from there instead of from the extras.
                if (bundle.getInt("result_type") == 1) {
                    mCurrentPet = petManager.getSelectedPet();
                    mHasPet = true;
                    hasPet();
                }
            }
        } else if (requestCode == REQUEST_CODE) {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (null == bundle) {
                    return;
                }
                // Type 1 carries the decoded text in result_string, type 2 means decoding failed,
                // and any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Log.e("XLL", "Scan-Result" + result);
                    getReportId(result);
                } else if (bundle.getInt("result_type") == 2) {
                    showToast("解析二维码失败");
                }
            }
        }
    }

    /**
     * Asks the server for the report id bound to the scanned sample code; null data means no
     * report is bound yet, and a toast is shown instead of a page.
     */
    private void getReportId(String s) {
        EasyHttp.get(this)
                .api(new GetReportCodeApi().setCode(s))
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        if (result.getData() != null) {
                            Intent intent = new Intent(getAttachActivity(), InspectReportDetailActivity.class);
                            intent.putExtra("id", result.getData());
                            startActivity(intent);
                        } else {
                            showToast("该样本码暂未绑定报告");
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {

                    }
                });
    }

    /**
     * Request code for ScanActivity, matched against requestCode in onActivityResult.
     */
    public static final int REQUEST_CODE = 1001;
}
