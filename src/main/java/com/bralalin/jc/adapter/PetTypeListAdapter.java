/*
 * Shows a list of pet types, each row an icon and a type name, with one row highlighted. The
 * highlighted index lives in currentCheck and can be set directly or by name through setCheckPet.
 * Binding compares that index with each position to choose the green or the white background. Taps
 * go to the optional MenuClickListener with the bean and its position, and the caller decides
 * which row to highlight and refreshes the list.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.http.api.pet.GetPetTypeApi;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class PetTypeListAdapter extends BaseRecylerAdapter<GetPetTypeApi.Bean> {
    private Context mContext;
    private View view;
    /**
     * -1 matches no row, because positions start at 0, so nothing is highlighted until a selection
     * is set.
     */
    private Integer currentCheck = -1;

    public PetTypeListAdapter(Context mContext, List<GetPetTypeApi.Bean> data, int layoutId, ItemClickListener itemlistener) {
        super(data, layoutId, itemlistener);
        this.mContext = mContext;
    }

    /**
     * Only stores the index; a row changes background when it is next bound, so the caller has to
     * refresh the list.
     */
    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }
    /**
     * Scans every item and keeps the index of the last one whose type name equals petName; for
     * names [cat, dog] and "dog", currentCheck becomes 1. With no match, the previous selection
     * stays. Each item's type name must be non-null, because equals is called on it.
     */
    public void setCheckPet(String petName) {
        for(int i = 0; i < mData.size(); i++) {
            if(mData.get(i).getTypeName().equals(petName))
                setCurrentCheck(i);
        }
    }

    public interface MenuClickListener<T> {
        void onItemClick(T bean, int position);
    }

    private PetTypeListAdapter.MenuClickListener listener;

    public void setListener(PetTypeListAdapter.MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(final ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_pet_type);
        final PetTypeListAdapter.ChildHolder myholder = new PetTypeListAdapter.ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getLayoutPosition is read when the tap happens, so the index reflects the
                    // last layout pass rather than the position at bind time.
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder holder, int position) {
        // Non-recyclable, so this row view is not handed to another item from the recycle pool.
        holder.setIsRecyclable(false);
        PetTypeListAdapter.ChildHolder childHolder = (PetTypeListAdapter.ChildHolder) holder;
        GetPetTypeApi.Bean bean = mData.get(position);
        // The Integer unboxes here, so the comparison is by value; with currentCheck 2, only the
        // third row gets the green shape.
        if (currentCheck == position) {
            childHolder.ll_list_item.setBackgroundResource(R.drawable.shape_class_green_8);
        } else {
            childHolder.ll_list_item.setBackgroundResource(R.drawable.shape_class_white_7);
        }
        childHolder.tv_pet_name.setText(bean.getTypeName());
        GlideEngine.getInstance().loadPhoto(mContext,bean.getTypeIcon(),childHolder.iv_pet_name,R.mipmap.pet_icon_bg);
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private TextView tv_pet_name;
        private ImageView iv_pet_name;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            tv_pet_name = view.findViewById(R.id.tv_pet_name);
            iv_pet_name = view.findViewById(R.id.iv_pet_name);
        }
    }

}
