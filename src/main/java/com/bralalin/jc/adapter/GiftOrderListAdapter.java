/*
 * Shows GiftPayItemBean lines in list_item_gift_order_pop rows with the product picture, name,
 * price and quantity. createSelfViewHolder inflates the row and sends taps on its container to the
 * optional MenuClickListener with the item and its position. onBindSelfChildHolder fills each row
 * from mData at the bound position, loading the picture through GlideEngine.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.GiftPayItemBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class GiftOrderListAdapter extends BaseRecylerAdapter<GiftPayItemBean> {
    private Context mContext;
    private View view;
    private MenuClickListener listener;

    /**
     * The data, layout id and ItemClickListener go to the base adapter; taps on the row container
     * go to the MenuClickListener from setListener.
     */
    public GiftOrderListAdapter(Context context, List<GiftPayItemBean> data, int itemLayoutId, ItemClickListener itemClickListener) {
        super(data, itemLayoutId, itemClickListener);
        this.mContext = context;
    }


    /**
     * Null removes the callback, and row taps are then ignored. The raw listener type delivers the
     * item as Object.
     */
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_gift_order_pop);
        ChildHolder myholder = new ChildHolder(view);
        // The item is looked up by the holder's layout position when the tap happens, not when the
        // holder is created.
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
        // Keeps RecyclerView from reusing this holder for other positions through its pool.
        holder.setIsRecyclable(false);
        final ChildHolder holder1 = (ChildHolder) holder;
        final GiftPayItemBean bean = mData.get(position);
        ImageView view = holder1.iv_gift;
        // Passes the picture, the image view, the value 10 and the gift_load_bg mipmap resource to
        // GlideEngine.loadRoundImage.
        GlideEngine.getInstance().loadRoundImage(mContext, bean.getProPic(), view, 10, R.mipmap.gift_load_bg);

        holder1.tv_gift_name.setText(bean.getProName());
        // The price gets a yuan sign in front and the quantity gets an x, so a quantity of 3 shows
        // as x3.
        holder1.tv_price.setText("¥" + bean.getProPrice());
        holder1.tv_xl.setText("x" + bean.getProNum());
    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_gift;
        private TextView tv_gift_name, tv_price, tv_xl;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            iv_gift = itemView.findViewById(R.id.iv_gift);
            tv_gift_name = itemView.findViewById(R.id.tv_gift_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_xl = itemView.findViewById(R.id.tv_xl);
        }
    }

    public interface MenuClickListener<T> {
        void onItemClick(T t, int pos);
    }


}
