/*
 * Shows a list of plain strings, each in a list_item_flex row whose text is the string itself.
 * createSelfViewHolder inflates the row and sends taps on its container to the optional
 * MenuClickListener, passing the string and its position. onBindSelfChildHolder only sets the text
 * from mData at the bound position.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;

import java.util.List;

public class FlexAdapter extends BaseRecylerAdapter<String> {
    private Context mContext;
    private View view;
    private MenuClickListener listener;

    /**
     * The data, layout id and ItemClickListener go to the base adapter; taps handled here use the
     * separate MenuClickListener.
     */
    public FlexAdapter(Context context, List<String> data, int itemLayoutId, ItemClickListener itemClickListener) {
        super(data, itemLayoutId, itemClickListener);
        this.mContext = context;
    }

    /**
     * Null removes the callback, and taps are then ignored.
     */
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_flex);
        ChildHolder myholder = new ChildHolder(view);
        // The position is read with getLayoutPosition at tap time, because the holder is not yet
        // bound to a row when this listener is attached.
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
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for other
        // positions from its pool.
        holder.setIsRecyclable(false);
        final ChildHolder holder1 = (ChildHolder) holder;
        final String s = mData.get(position);
        holder1.tv_item_name.setText(s);

    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private TextView tv_item_name;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            tv_item_name = itemView.findViewById(R.id.tv_item_name);
        }
    }

    public interface MenuClickListener<T> {
        void onItemClick(T t, int pos);
    }


}
