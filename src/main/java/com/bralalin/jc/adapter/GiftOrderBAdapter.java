/*
 * Shows GiftMainBean products as picture-only list_item_gift_order_b rows. createSelfViewHolder
 * sends taps on the row container to the optional MenuClickListener with the product and its
 * position. onBindSelfChildHolder loads the picture of the product at the bound position through
 * GlideEngine.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class GiftOrderBAdapter extends BaseRecylerAdapter<GiftMainBean> {
    private Context mContext;
    private View view;
    private MenuClickListener listener;

    /**
     * The data, layout id and ItemClickListener go to the base adapter, while row taps handled
     * here use the MenuClickListener.
     */
    public GiftOrderBAdapter(Context context, List<GiftMainBean> data, int itemLayoutId, ItemClickListener itemClickListener) {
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
        view = inflate(parent, R.layout.list_item_gift_order_b);
        ChildHolder myholder = new ChildHolder(view);
        // The position is read at tap time with getLayoutPosition, because no row is bound when
        // the holder is created.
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
        // Marks the holder as not recyclable, so RecyclerView does not give it to other positions
        // from its pool.
        holder.setIsRecyclable(false);
        final ChildHolder holder1 = (ChildHolder) holder;
        final GiftMainBean bean = mData.get(position);

        ImageView view = holder1.iv_gift;
        // Passes the value 5 and the gift_load_bg mipmap resource to GlideEngine.loadRoundImage
        // with the product picture.
        GlideEngine.getInstance().loadRoundImage(mContext, bean.getProPic(), view, 5, R.mipmap.gift_load_bg);

    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_gift;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            iv_gift = itemView.findViewById(R.id.iv_gift);
        }
    }

    public interface MenuClickListener<T> {
        void onItemClick(T t, int pos);
    }


}
