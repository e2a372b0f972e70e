/*
 * Full-screen dialog listing gift payment items, with a cancel button. The caller supplies the
 * items through setGitList and optionally a listener before the dialog is shown. onViewCreated
 * hands the list to the adapter once, so items set after the view exists are not displayed. Cancel
 * reports false to the listener and closes the dialog.
 */
package com.bralalin.jc.ui.gift;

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
import com.bralalin.jc.adapter.GiftOrderListAdapter;
import com.bralalin.jc.data.GiftPayItemBean;
import com.bralalin.jc.data.PetBean;

import java.util.ArrayList;
import java.util.List;

public class GiftMoreListDialogFragment extends DialogFragment implements View.OnClickListener {

    TextView mTvCancel;
    RecyclerView mRcyGiftList;

    /**
     * Stays empty if setGitList is never called; setGitList replaces the reference rather than
     * copying items.
     */
    private List<GiftPayItemBean> gitList = new ArrayList<>();


    /**
     * In this class it is only called with false, from the cancel button.
     */
    public interface GiftListener {
        void onClick(Boolean type);
    }

    private GiftListener giftListener;

    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public void setGitList(List<GiftPayItemBean> gitList) {
        this.gitList = gitList;
    }

    private PetBean currentPet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs before inflation: no title bar, no dismissal by touching outside, and
        // a transparent, padding-free window stretched to match the parent so the layout's own
        // content fills the screen.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        return inflater.inflate(R.layout.dialog_fragment_gift_more_list, container, false);

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        mTvCancel = view.findViewById(R.id.tv_cancel);
        mRcyGiftList = view.findViewById(R.id.rcy_gift_list);
        mTvCancel.setOnClickListener(this);


        // Receives the list reference held at this moment, so a later call to setGitList does not
        // reach this adapter.
        GiftOrderListAdapter adapter = new GiftOrderListAdapter(view.getContext(),gitList,0,null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        mRcyGiftList.setLayoutManager(linearLayoutManager);
        mRcyGiftList.setAdapter(adapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Cancel is the only view that registers this listener here.
        if (v.getId() == R.id.tv_cancel) {
            if (giftListener != null) {
                giftListener.onClick(false);
            }
            // Dismisses even when no listener was set, so the dialog always closes on cancel.
            dismiss();
        }
    }




}
