/*
 * Shows a full-screen, drop-down list of site entries over a dimmed background and reports the
 * user's choice through OnPOPClickListener. The constructor inflates the layout, builds the list
 * in initView and starts a 500 ms fade-in of the background view. Callers fill the list with
 * setDataList. Tapping a row reports true with that row's bean, and tapping the background reports
 * false with null. The window never dismisses itself, so the listener decides whether to close it.
 */
package com.bralalin.jc.ui.index;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.PetStaticListAdapter;
import com.bralalin.jc.http.api.common.GetSiteApi;

import java.util.ArrayList;
import java.util.List;

public class SelectStaticPopWindow extends PopupWindow implements View.OnClickListener {

    private View mVbg;
    private RecyclerView mRcyPetStatic;
    private Context mContext;
    private int mSDK_INT;
    private PetStaticListAdapter adapter;
    private int mCurrentSelect =0;
    private List<GetSiteApi.Bean> mDataList = new ArrayList<>();

    /**
     * Replaces the list reference without copying it and refreshes every row. The adapter is
     * created in the constructor, so this is only valid after construction.
     */
    public void setDataList(List<GetSiteApi.Bean> list){
        this.mDataList = list;
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }


    //回调点击
    OnPOPClickListener onPOPClickListener;
    public void setPopSelectIndex(int index){
        mCurrentSelect = index;
    }

    public interface OnPOPClickListener{
        //是否是选中的，返回选中的数据
        void onItemClick(boolean isSelect, GetSiteApi.Bean data);
    }

    /**
     * The listener is stored before initView registers the row click handler, and both click paths
     * read it, so a null listener just silences clicks.
     */
    public SelectStaticPopWindow(Context context, OnPOPClickListener onPOPClickListener) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.select_static_pop_window, null);
        mContext = context;
        mSDK_INT = Build.VERSION.SDK_INT;
        this.onPOPClickListener = onPOPClickListener;
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体不可获取焦点
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        //实例化一个透明颜色的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        initView(context,contentView);

        // mVbg is only assigned in initView, so this animator must come after it. The fade runs
        // once at construction, not on each show.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mVbg,"alpha" ,0,1);
        animator.setDuration(500);
        animator.start();

    }

    /**
     * PopupWindow显示的方法：showAsDropDown（一）
     */
    @Override
    public void showAsDropDown(View anchor) {
        // Animation style 0 turns off the window's own enter and exit animation for every show and
        // dismiss path, leaving the background fade as the only visual effect.
        this.setAnimationStyle(0);
        //判断是否是android 24及以上 android 7.0 N
        if (mSDK_INT >= android.os.Build.VERSION_CODES.N) {
            //获取anchor在当前可视屏幕中的位置
            Rect rect = new Rect();
            // On API 24 and above the height is set from the anchor instead of MATCH_PARENT, so
            // the popup fills only the space below the anchor. For example, with a 2000 px screen,
            // a 60 px status bar and an anchor bottom at 300, the height becomes 2000 + 60 - 300 =
            // 1760 px.
            anchor.getGlobalVisibleRect(rect);
            //设置了PopupWindow高度
            this.setHeight(anchor.getResources().getDisplayMetrics().heightPixels + getStatusBarHeight(mContext) -
                    rect.bottom);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * PopupWindow显示的方法：showAtLocation
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        this.setAnimationStyle(0);
        super.showAtLocation(parent, gravity, x, y);
    }


    /**
     * PopupWindow消失的方法
     */
    @Override
    public void dismiss() {
        this.setAnimationStyle(0);
        super.dismiss();
    }

    private void initView(Context context, View contentView) {

        mVbg = contentView.findViewById(R.id.view_background);
        mRcyPetStatic = contentView.findViewById(R.id.rcy_static);
        mVbg.setOnClickListener(this);
        // Starts with an empty list; rows only appear once setDataList is called.
        adapter = new PetStaticListAdapter(context,new ArrayList<>(),0,null);
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mRcyPetStatic.setLayoutManager(mLayoutManager);
        mRcyPetStatic.setAdapter(adapter);
        adapter.setListener(new PetStaticListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                GetSiteApi.Bean mData = (GetSiteApi.Bean)data;
                if(onPOPClickListener!=null){
                    onPOPClickListener.onItemClick(true,mData);
                }
            }
        });
    }

    /**
     * 获取手机状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks the platform's status bar dimension up by name. An id of 0 means it was not found,
        // and the method then returns 0.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(
                    resourceId);
        }
        return statusBarHeight;
    }

    @Override
    public void onClick(View v) {
        // Only the background view registers this listener, so a tap outside the list means
        // "closed without choosing" and is sent as false and null.
        if(v.getId() == R.id.view_background){
            if(onPOPClickListener!=null){
                onPOPClickListener.onItemClick(false,null);
            }
        }
    }
}
