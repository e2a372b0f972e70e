/*
 * Fills a grid of recommended gifts, each cell showing a rounded product picture, name, price and
 * sales count from a GiftMainBean. createSelfViewHolder inflates the fixed grid cell and sends
 * taps on it to the optional MenuClickListener with the bean and its position.
 * onBindSelfChildHolder fills the cell from the inherited mData list, and no selection state is
 * kept.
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
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class RecommendGiftAdapter extends BaseRecylerAdapter<GiftMainBean> {
    private Context mContext;
    private View view;

    public RecommendGiftAdapter(Context mContext, List<GiftMainBean> data, int layoutId, ItemClickListener itemlistener) {
        super(data, layoutId, itemlistener);
        this.mContext = mContext;
    }

    public interface MenuClickListener<T> {
        void onItemClick(T bean, int position);
    }

    private MenuClickListener listener;

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(final ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.grid_item_recommend_gift);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The index is taken from getLayoutPosition when the cell is tapped, so it
                    // matches the last layout pass.
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder holder, int position) {
        // Non-recyclable, so each bound cell keeps its own view instead of being reused for
        // another gift.
        holder.setIsRecyclable(false);
        ChildHolder childHolder = (ChildHolder) holder;
        GiftMainBean bean = mData.get(position);
        ImageView imageView = childHolder.iv_gift;
        // Loads the product picture through GlideEngine's rounded-image loader, with gift_load_bg
        // as its default image.
        GlideEngine.getInstance().loadRoundImage(mContext,bean.getProPic(),imageView,5,  R.mipmap.gift_load_bg);
        childHolder.tv_gift_name.setText(bean.getProName());
        // The price appears as the yuan sign followed by the bean's value as it is, with no
        // formatting; a price of 12.5 shows as ¥12.5.
        childHolder.tv_price.setText("¥" +bean.getProPrice());
        // The sold count follows a fixed Chinese "sold" label, so 30 sales show as 已售：30.
        childHolder.tv_gift_num.setText("已售：" + bean.getProBuy());
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private ImageView iv_gift;
        private TextView tv_gift_name;
        private TextView tv_price;
        private TextView tv_gift_num;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_gift = view.findViewById(R.id.iv_gift);
            tv_gift_name = view.findViewById(R.id.tv_gift_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_gift_num = view.findViewById(R.id.tv_gift_num);
        }
    }

}
