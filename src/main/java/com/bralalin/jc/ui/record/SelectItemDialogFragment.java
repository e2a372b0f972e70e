package com.bralalin.jc.ui.record;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.RecordItemDialogListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picker of one string from a list (a dictionary of types or names), titled with
 * setTitle. The first row starts checked, as the list adapter draws it. tv_sure reports
 * (true, checked item) and tv_cancel (false, null) to SelectItemListener; both close the dialog.
 */
public class SelectItemDialogFragment extends DialogFragment implements View.OnClickListener {
    TextView mTvPopTitle;
    TextView mTvCancel;
    TextView mTvSure;
    RecyclerView mRcyList;

    /**
     * Set title and list before show(): both are read in onViewCreated.
     */
    private String title = "";
    private List<String> dataList = new ArrayList<>();
    private SelectItemListener selectItemListener;
    /**
     * The checked item. It follows the adapter's initial check on row 0, and stays null for an
     * empty list.
     */
    private String currentItem;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list is copied, so the caller may replace or refill its own list later. null counts as
     * empty.
     */
    public void setDataList(List<String> list) {
        dataList = new ArrayList<>();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        return inflater.inflate(R.layout.dialog_fragment_select_item, container, false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTvPopTitle = view.findViewById(R.id.tv_pop_title);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSure = view.findViewById(R.id.tv_sure);
        mRcyList = view.findViewById(R.id.rcy_pet_list);
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mTvPopTitle.setText(title);

        currentItem = dataList.isEmpty() ? null : dataList.get(0);
        RecordItemDialogListAdapter adapter = new RecordItemDialogListAdapter(view.getContext(), dataList, 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        mRcyList.setLayoutManager(manager);
        mRcyList.setAdapter(adapter);
        adapter.setListener(new RecordItemDialogListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                currentItem = (String) bean;
                // Moves the highlight; the full refresh also redraws the row checked before.
                adapter.setCurrentCheck(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (selectItemListener != null) {
                selectItemListener.onClick(false, null);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            if (selectItemListener != null) {
                selectItemListener.onClick(true, currentItem);
            }
            dismiss();
        }
    }

    /**
     * isSure is true with the checked item for tv_sure, false with null for tv_cancel.
     */
    public interface SelectItemListener {
        void onClick(Boolean isSure, String selectItem);
    }
}
