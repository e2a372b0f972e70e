package com.bralalin.jc.ui.record;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.AlTitleListAdapter;
import com.bralalin.jc.http.api.chat.ai.GetAIChatListApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen list of past AI conversations over a dimmed background. A row tap reports
 * onItemClick(true, bean), its delete icon onItemDel(true, bean), a background tap
 * onItemClick(false, null); each of them closes the popup, so the next opening shows the host's
 * fresh list.
 */
public class SelectAIListPopWindow extends PopupWindow implements View.OnClickListener {

    private View mVbg;
    private LinearLayout mLlMessage;
    private RecyclerView mRcyAiList;
    private AlTitleListAdapter adapter;

    OnPOPClickListener onPOPClickListener;

    /**
     * isSelect / isDel are true with the row's bean; a background tap gives onItemClick(false,
     * null).
     */
    public interface OnPOPClickListener {
        void onItemClick(boolean isSelect, GetAIChatListApi.Bean bean);

        void onItemDel(boolean isDel, GetAIChatListApi.Bean bean);
    }

    public SelectAIListPopWindow(Context context, OnPOPClickListener onPOPClickListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.select_ai_list_pop_window, null);
        this.onPOPClickListener = onPOPClickListener;
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the back key closes the popup instead of leaving the chat screen.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        //透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        initView(context, contentView);

        // The background fades in once, when the popup is built.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mVbg, "alpha", 0, 1);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * The list is copied into the adapter, so the host's list is left alone.
     */
    public void setDataList(List<GetAIChatListApi.Bean> list) {
        adapter.setList(list == null ? new ArrayList<>() : list);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        this.setAnimationStyle(0);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        this.setAnimationStyle(0);
        super.dismiss();
    }

    private void initView(Context context, View contentView) {
        mVbg = contentView.findViewById(R.id.view_background);
        mLlMessage = contentView.findViewById(R.id.ll_message);
        mRcyAiList = contentView.findViewById(R.id.rcy_ai_list);
        mVbg.setOnClickListener(this);
        // The panel takes its own taps, so only the dimmed area around it closes the popup.
        mLlMessage.setClickable(true);
        adapter = new AlTitleListAdapter(context, new ArrayList<>(), 0, null);
        mRcyAiList.setLayoutManager(new LinearLayoutManager(context));
        mRcyAiList.setAdapter(adapter);
        adapter.setListener(new AlTitleListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object info, int position) {
                dismiss();
                if (onPOPClickListener != null) {
                    onPOPClickListener.onItemClick(true, (GetAIChatListApi.Bean) info);
                }
            }

            @Override
            public void onItemDel(Object info, int position) {
                // Closed first: the host asks for confirmation in a dialog and then reloads its
                // list, which this popup would not see.
                dismiss();
                if (onPOPClickListener != null) {
                    onPOPClickListener.onItemDel(true, (GetAIChatListApi.Bean) info);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_background) {
            dismiss();
            if (onPOPClickListener != null) {
                onPOPClickListener.onItemClick(false, null);
            }
        }
    }
}
