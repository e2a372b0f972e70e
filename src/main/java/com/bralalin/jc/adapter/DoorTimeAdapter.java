/*
 * Shows a column of selectable time cells, one adapter_door_time layout per DoorTimeBean. Only the
 * text is styled: isSelect chooses its size and colour, and the background is left as the layout
 * sets it. A tap reports the cell's position to DoorTimeItemClick.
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

public class DoorTimeAdapter extends BaseRecylerAdapter<DoorTimeBean> {

    private Context context;
    private DoorTimeItemClick doorTimeItemClick;

    public DoorTimeAdapter(Context context, List<DoorTimeBean> data, int page, ItemClickListener listener) {
        super(data, page, listener);
        this.context = context;
    }

    public void setDoorTimeItemClick(DoorTimeItemClick doorTimeItemClick) {
        this.doorTimeItemClick = doorTimeItemClick;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_door_time, parent, false);
        return new DoorTimeHolder(inflate);
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Non-recyclable holders are not reused for other positions.
        holder.setIsRecyclable(false);
        // Selected cells use 14sp black text, the others 12sp in grgray.
        if (mData.get(position).isSelect()) {
            DoorTimeHolder doorTimeHolder = (DoorTimeHolder) holder;
            doorTimeHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            doorTimeHolder.valueText.setTextColor(context.getColor(R.color.black));
        } else {
            DoorTimeHolder doorTimeHolder = (DoorTimeHolder) holder;
            doorTimeHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            doorTimeHolder.valueText.setTextColor(context.getColor(R.color.grgray));
        }
        DoorTimeHolder doorTimeHolder = (DoorTimeHolder) holder;
        doorTimeHolder.valueText.setText(mData.get(position).getValue());
        // position is fixed when the row is bound; the listener field is read when the cell is
        // tapped.
        doorTimeHolder.valueText.setOnClickListener(view ->{
            if (doorTimeItemClick != null) {
                doorTimeItemClick.select(position);
            }
        });
    }

    /**
     * Replaces the contents without calling notifyDataSetChanged, so the cells only refresh once
     * the caller notifies the adapter. Passing mData itself would empty it, because the clear runs
     * first.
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
