/*
 * Shows ExpressageBean entries in the larger list_item_expressage_big row, with the same
 * description, time and top/middle/bottom layout as the smaller list. Here the first row's middle
 * view also gets an orange drawable and every later row gets a gray one. createSelfViewHolder
 * wires the row tap to the optional MenuClickListener, and onBindSelfChildHolder picks
 * visibilities and the background from the position and the size of mData.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.ExpressageBean;

import java.util.List;

public class ExpressageListBigAdapter extends BaseRecylerAdapter<ExpressageBean> {
    private Context mContext;
    private View view;
    private Integer currentCheck = -1;
    private MenuClickListener listener;

    /**
     * The data, layout id and ItemClickListener go to the base adapter, and taps on the row
     * container go to the MenuClickListener from setListener.
     */
    public ExpressageListBigAdapter(Context context, List<ExpressageBean> data, int itemLayoutId, ItemClickListener itemClickListener) {
        super(data, itemLayoutId, itemClickListener);
        this.mContext = context;
    }

    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_expressage_big);
        ChildHolder myholder = new ChildHolder(view);
        // The position is read when the tap happens, because the holder is built before it is
        // bound to any row.
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps RecyclerView from passing this holder through its recycled pool to another
        // position.
        holder.setIsRecyclable(false);
        final ChildHolder holder1 = (ChildHolder) holder;
        final ExpressageBean bean = mData.get(position);
        // For example, with three entries row 0 hides v_top and gets the orange v_mid, row 1 shows
        // all three views in gray, and row 2 hides v_btm in gray. With one entry, v_top and v_btm
        // are both INVISIBLE, keeping their space, and v_mid is orange.
        if (position == 0) {
            holder1.v_top.setVisibility(View.INVISIBLE);
            holder1.v_mid.setVisibility(View.VISIBLE);
            if (mData.size() == 1) {
                holder1.v_btm.setVisibility(View.INVISIBLE);
            } else {
                holder1.v_btm.setVisibility(View.VISIBLE);
            }
            // The background is set in every branch, so each row ends up with either the orange or
            // the gray drawable.
            holder1.v_mid.setBackground(mContext.getDrawable(R.drawable.shape_class_orange_99));
        } else {
            // The last of two or more rows hides only its bottom view; middle rows show all three.
            if (mData.size() - 1 == position) {
                holder1.v_top.setVisibility(View.VISIBLE);
                holder1.v_mid.setVisibility(View.VISIBLE);
                holder1.v_btm.setVisibility(View.INVISIBLE);
                holder1.v_mid.setBackground(mContext.getDrawable(R.drawable.shape_class_gray_mid_99));
            } else {
                holder1.v_top.setVisibility(View.VISIBLE);
                holder1.v_mid.setVisibility(View.VISIBLE);
                holder1.v_btm.setVisibility(View.VISIBLE);
                holder1.v_mid.setBackground(mContext.getDrawable(R.drawable.shape_class_gray_mid_99));
            }
        }

        holder1.tv_title.setText(bean.getDesc());
        holder1.tv_time.setText(bean.getTime());
    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private View v_top, v_mid, v_btm;
        private TextView tv_title, tv_time;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            v_top = itemView.findViewById(R.id.v_top);
            v_mid = itemView.findViewById(R.id.v_mid);
            v_btm = itemView.findViewById(R.id.v_btm);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface MenuClickListener<T> {
        void onItemClick(T t, int pos);
    }


}
