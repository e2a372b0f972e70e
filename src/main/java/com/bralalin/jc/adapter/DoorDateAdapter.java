/*
 * Shows a row of selectable date cells, one adapter_door_date layout per DoorTimeBean. Binding
 * styles each cell from the bean's isSelect flag and forwards a tap to DoorTimeItemClick with the
 * cell's position. The adapter itself never changes the flags.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.DoorTimeBean;

import java.util.List;

public class DoorDateAdapter extends BaseRecylerAdapter<DoorTimeBean> {

    private Context context;
    private DoorTimeItemClick doorTimeItemClick;

    public DoorDateAdapter(Context context, List<DoorTimeBean> data, int page, ItemClickListener listener) {
        super(data, page, listener);
        this.context = context;
    }

    public void setDoorTimeItemClick(DoorTimeItemClick doorTimeItemClick) {
        this.doorTimeItemClick = doorTimeItemClick;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_door_date, parent, false);
        return new DoorTimeHolder(inflate);
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder non-recyclable, so RecyclerView does not reuse it for another position.
        holder.setIsRecyclable(false);
        // Selected cells get a white background and 14sp text, the others a gray_divider
        // background and 12sp; text colour is black in both cases.
        if (mData.get(position).isSelect()) {
            DoorTimeHolder doorTimeHolder = (DoorTimeHolder) holder;
            doorTimeHolder.valueText.setBackgroundColor(context.getColor(R.color.white));
            doorTimeHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            doorTimeHolder.valueText.setTextColor(context.getColor(R.color.black));
        } else {
            DoorTimeHolder doorTimeHolder = (DoorTimeHolder) holder;
            doorTimeHolder.valueText.setBackgroundColor(context.getColor(R.color.gray_divider));
            doorTimeHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            doorTimeHolder.valueText.setTextColor(context.getColor(R.color.black));
        }
        DoorTimeHolder doorTimeHolder = (DoorTimeHolder) holder;
        doorTimeHolder.valueText.setText(mData.get(position).getValue());
        // The lambda captures the bind-time position, and doorTimeItemClick is read at tap time,
        // so the listener may be set after binding.
        doorTimeHolder.valueText.setOnClickListener(view ->{
            if (doorTimeItemClick != null) {
                doorTimeItemClick.select(position);
            }
        });
    }

    /**
     * Swaps the contents without notifying the RecyclerView, so the cells only refresh once the
     * caller notifies it. mDatas must not be mData itself, since the clear runs first and would
     * empty both.
     */
    public void resetDatas(List<DoorTimeBean> mDatas) {
        this.mData.clear();
        this.mData.addAll(mDatas);
    }

    class DoorTimeHolder extends RecyclerView.ViewHolder {
        public TextView valueText;

        public DoorTimeHolder(View view) {
            super(view);
            valueText = view.findViewById(R.id.door_time_date);
        }
    }

    public interface DoorTimeItemClick {
        void select(int number);
    }
}
