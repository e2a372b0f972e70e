/*
 * Lists pet types as selectable rows, one list_pet layout per GetSiteApi.Bean. Binding reads each
 * bean's selected flag to show or hide a tick image and to pick a background colour, and forwards
 * a tap on the row to PetClickListener with the row's position. The selected flags are not changed
 * here; a click only reports the position.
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
import com.bralalin.jc.http.api.common.GetSiteApi;

import java.util.List;

public class DetectPetListAdapter extends BaseRecylerAdapter<GetSiteApi.Bean> {

    private PetClickListener petClickListener;
    private Context context;
    private View view;

    public DetectPetListAdapter(Context context, List<GetSiteApi.Bean> data, int page, ItemClickListener listener) {
        super(data, page, listener);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_pet);
        return new PetListViewHolder(view);
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        if (holder instanceof PetListViewHolder) {
            PetListViewHolder viewHolder = (PetListViewHolder) holder;
            // selected equal to 0 means not chosen: tick hidden and detect_left_bg background; any
            // other value shows the tick on white.
            if (mData.get(position).getSelected() == 0) {
                viewHolder.selectImage.setVisibility(View.GONE);
                viewHolder.itemLinear.setBackgroundColor(context.getResources().getColor(R.color.detect_left_bg));
            } else {
                viewHolder.selectImage.setVisibility(View.VISIBLE);
                viewHolder.itemLinear.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            viewHolder.nameText.setText(mData.get(position).getTypeName());
            // The click handler is only attached if a listener is set before this row is bound. It
            // reports the position captured at bind time, which is out of date if items move
            // without a rebind.
            if (petClickListener != null) {
                viewHolder.itemLinear.setOnClickListener(view -> {
                    petClickListener.petClick(position);
                });
            }
        }
    }

    private static class PetListViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public LinearLayout itemLinear;
        public ImageView selectImage;

        public PetListViewHolder(View itemView) {
            super(itemView);
            itemLinear = itemView.findViewById(R.id.pet_item);
            selectImage = itemView.findViewById(R.id.select_image);
            nameText = itemView.findViewById(R.id.pet_name);
        }
    }

    /**
     * Rows bound before this call get no click handler until they are bound again.
     */
    public void setPetClickListener(PetClickListener petClickListener) {
        this.petClickListener = petClickListener;
    }

    public interface PetClickListener {
        void petClick(int number);
    }
}
