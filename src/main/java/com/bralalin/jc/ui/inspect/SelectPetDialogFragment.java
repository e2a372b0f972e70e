/*
 * Full-screen dialog that lists pets from a list supplied by the caller and lets the user tap one.
 * It reports the outcome through SelectPetListener when either button is pressed. The list must be
 * set with setPetBeanList before the view is created, because onViewCreated reads it once to build
 * the adapter and decide whether the empty view shows. Each tap stores the tapped pet and marks
 * its row as checked.
 */
package com.bralalin.jc.ui.inspect;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.PetDialogListAdapter;
import com.bralalin.jc.data.PetBean;

import java.util.ArrayList;
import java.util.List;

public class SelectPetDialogFragment extends DialogFragment implements View.OnClickListener {

    TextView mTvCancel, mTvSure;
    RecyclerView mRcyPetList;
    RelativeLayout mRlEmpty;

    /**
     * The field holds the caller's list itself, not a copy. It defaults to an empty list, so the
     * empty view shows if the caller never sets one.
     */
    private List<PetBean> petBeanList = new ArrayList<>();
    private SelectPetListener selectPetListener;
    /**
     * Stays null until a row is tapped, so confirming without a selection passes null to the
     * listener.
     */
    private PetBean currentPet;

    public void setSelectPetListener(SelectPetListener selectPetListener) {
        this.selectPetListener = selectPetListener;
    }

    public void setPetBeanList(List<PetBean> list) {
        petBeanList = list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar and blocks dismissal by outside taps. It also gives the window a
        // transparent background with no padding, so the layout fills the whole screen.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        return inflater.inflate(R.layout.dialog_fragment_select_pet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSure = view.findViewById(R.id.tv_sure);
        mRcyPetList = view.findViewById(R.id.rcy_pet_list);
        mRlEmpty = view.findViewById(R.id.rl_empty);
        mTvSure.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        // The empty view is shown only when there are no pets; the list is set up either way.
        if (petBeanList.isEmpty()) {
            mRlEmpty.setVisibility(View.VISIBLE);
        } else {
            mRlEmpty.setVisibility(View.GONE);
        }

        PetDialogListAdapter adapter = new PetDialogListAdapter(view.getContext(), petBeanList, 0, null);
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        mRcyPetList.setLayoutManager(manager);
        mRcyPetList.setAdapter(adapter);
        adapter.setListener(new PetDialogListAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object o, int pos) {
                PetBean bean = (PetBean) o;
                currentPet = bean;
                // The adapter is told which row is checked and then fully redrawn, so the
                // previously checked row loses its mark.
                adapter.setCurrentCheck(pos);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Both buttons notify the listener, if one is set, before dismissing. Cancel always sends
        // false with null.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (selectPetListener != null) {
                    selectPetListener.onClick(false, null);
                }
                dismiss();
                break;
            case R.id.tv_sure:
                if (selectPetListener != null) {
                    selectPetListener.onClick(true, currentPet);
                }
                dismiss();
                break;
        }
    }

    /**
     * sure is true only from the confirm button, and petBean is the last tapped pet or null.
     */
    public interface SelectPetListener {
        void onClick(Boolean sure, PetBean petBean);
    }
}
