/*
 * Full-screen popup that lists type options over a tappable background. The constructor inflates
 * the layout, makes the window non-focusable, not touchable outside and transparent, binds the
 * list through initView and starts fading the background in. Item taps and background taps are
 * only forwarded to OnPOPClickListener; this class never dismisses itself on either, so the caller
 * decides. Window animations are switched off before every show and dismiss.
 */
package com.bralalin.jc.ui.gift;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.PopTypeListAdapter;
import com.bralalin.jc.data.PopTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTypePopWindow extends PopupWindow implements View.OnClickListener {
    private  List<PopTypeBean> mDataList = new ArrayList<>();
    private Context mContext;
    /**
     * The platform API level is captured once at construction and used by showAsDropDown.
     */
    private int mSDK_INT;
    /**
     * May be null; both forwarding paths check it before calling.
     */
    OnPOPClickListener onPOPClickListener;
    private View mVbg;
    private RecyclerView mRcyType;

    public SelectTypePopWindow(Context context, List<PopTypeBean> dataList, OnPOPClickListener onPOPClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.select_type_pop_window, null);
        mContext = context;
        mDataList = dataList;
        mSDK_INT = Build.VERSION.SDK_INT;
        this.onPOPClickListener = onPOPClickListener;


        //设置视图
        this.setContentView(view);
        //设置宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置高度
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置不可获取焦点
        this.setFocusable(false);
        //设置外部不可触摸
        this.setOutsideTouchable(false);
        //设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(0));



        //初始化视图
        initView(context, view);

        // A 500 ms fade-in of the background that starts at construction, not when the popup is
        // shown.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mVbg, "alpha", 0f, 1f);
        alpha.setDuration(500);
        alpha.start();

    }

    public void setDataList(List<PopTypeBean> dataList) {
        // Swaps the list and runs initView again, which builds a new adapter and listeners on the
        // same content view.
        mDataList = dataList;
        initView(mContext, getContentView());
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Window animation is set to none, so only the background fade is visible.
        this.setAnimationStyle(0);
        // On API 24 and above the height runs from the anchor's bottom to the screen bottom plus
        // the status bar: with heightPixels 2000, status bar 80 and anchor bottom 300, h is 1780.
        // Lower levels keep MATCH_PARENT.
        if (mSDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels + getStatusBarHeight(mContext) - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        this.setAnimationStyle(0);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Disables the exit animation so the window disappears at once.
        this.setAnimationStyle(0);
        super.dismiss();
    }

    /**
     * 初始化view
     *
     * @param mContext 上下文
     * @param view     view
     */
    private void initView(Context mContext, View view)
    {
        mVbg = view.findViewById(R.id.view_background);
        mRcyType = view.findViewById(R.id.rcy_type);
        mVbg.setOnClickListener(this);
        // A fresh adapter is made on each call; its item clicks pass the clicked PopTypeBean to
        // onPOPClickListener.
        PopTypeListAdapter adapter = new PopTypeListAdapter(mContext, mDataList, 0, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRcyType.setLayoutManager(layoutManager);
        mRcyType.setAdapter(adapter);
        adapter.setListener(new PopTypeListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                PopTypeBean bean1 = (PopTypeBean) bean;
                if (onPOPClickListener != null) {
                    onPOPClickListener.onItemClick(bean1);
                }
            }
        });
    }

    /**
     * onItemClick receives the chosen type, and onItemDissmiss is called when the background is
     * tapped.
     */
    public interface OnPOPClickListener {
        public void onItemClick(PopTypeBean bean);
        public void onItemDissmiss();

    }

    /**
     * Returns 0 when the platform dimen is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A background tap only notifies the listener; the popup stays open unless the
            // listener dismisses it.
            case R.id.view_background:
                if (onPOPClickListener != null) {
                    onPOPClickListener.onItemDissmiss();
                }
                break;
        }
    }


}
