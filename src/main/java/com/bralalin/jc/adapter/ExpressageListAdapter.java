/*
 * Shows a list of ExpressageBean entries, each row giving the entry's description and time beside
 * three stacked views whose visibility depends on where the row sits in the list.
 * createSelfViewHolder inflates list_item_expressage once per holder and sends row taps to the
 * optional MenuClickListener. onBindSelfChildHolder then reads the bean at the bound position from
 * the inherited mData list and chooses which of the top, middle and bottom views to show. The
 * first row hides its top view and the last row hides its bottom view, so the stack starts and
 * ends with the list.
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

public class ExpressageListAdapter extends BaseRecylerAdapter<ExpressageBean> {
    private Context mContext;
    private View view;
    private Integer currentCheck = -1;
    private MenuClickListener listener;

    /**
     * The data, layout id and ItemClickListener go to the base adapter, while taps on ll_list_item
     * handled in this class go to the separate MenuClickListener set through setListener.
     */
    public ExpressageListAdapter(Context context, List<ExpressageBean> data, int itemLayoutId, ItemClickListener itemClickListener) {
        super(data, itemLayoutId, itemClickListener);
        this.mContext = context;
    }

    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    /**
     * Passing null removes the callback, and taps are then ignored. The listener is a raw type, so
     * the item reaches onItemClick typed as Object.
     */
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_expressage);
        ChildHolder myholder = new ChildHolder(view);
        // The holder exists before any row is bound to it, so the position is read with
        // getLayoutPosition when the tap happens instead of being captured here.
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
        // Marks the holder as not recyclable, so RecyclerView does not hand it from its pool to
        // another position.
        holder.setIsRecyclable(false);
        final ChildHolder holder1 = (ChildHolder) holder;
        final ExpressageBean bean = mData.get(position);
        // For example, with three entries row 0 hides v_top and shows v_btm, row 1 shows all
        // three, and row 2 hides v_btm and fenge. With one entry, the only row keeps just v_mid.
        if (position == 0) {
            // INVISIBLE keeps the view's space so the row still lines up with the others; GONE in
            // the single-entry branch also drops that space.
            holder1.v_top.setVisibility(View.INVISIBLE);
            holder1.v_mid.setVisibility(View.VISIBLE);
            if (mData.size() == 1) {
                holder1.v_top.setVisibility(View.GONE);
                holder1.v_btm.setVisibility(View.GONE);
                holder1.fenge.setVisibility(View.GONE);
            } else {
                holder1.v_btm.setVisibility(View.VISIBLE);
            }
        } else {
            // This is the last row of a list with more than one entry; a single-entry list is
            // handled in the position 0 branch and never gets here.
            if (mData.size() - 1 == position) {
                holder1.v_top.setVisibility(View.VISIBLE);
                holder1.v_mid.setVisibility(View.VISIBLE);
                holder1.v_btm.setVisibility(View.INVISIBLE);
                holder1.fenge.setVisibility(View.GONE);
            } else {
                holder1.v_top.setVisibility(View.VISIBLE);
                holder1.v_mid.setVisibility(View.VISIBLE);
                holder1.v_btm.setVisibility(View.VISIBLE);
            }
        }

        holder1.tv_title.setText(bean.getDesc());
        holder1.tv_time.setText(bean.getTime());
    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private View v_top, v_mid, v_btm;
        private TextView tv_title, tv_time;
        private View fenge;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            v_top = itemView.findViewById(R.id.v_top);
            v_mid = itemView.findViewById(R.id.v_mid);
            v_btm = itemView.findViewById(R.id.v_btm);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            fenge = itemView.findViewById(R.id.fenge);
        }
    }

    public interface MenuClickListener<T> {
        void onItemClick(T t, int pos);
    }


}
