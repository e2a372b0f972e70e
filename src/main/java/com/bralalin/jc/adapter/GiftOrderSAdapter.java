/*
 * Binds a list of gift items to rows that show only a rounded picture, and passes row taps to an
 * optional MenuClickListener. The base adapter receives the data list and row layout id, while
 * this class supplies the holder-creation and binding hooks, both of which read the shared mData
 * list. The element type is left open, so binding chooses the image source by checking each item's
 * runtime class.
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
import com.bralalin.jc.data.GiftPayItemBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class GiftOrderSAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;
    /**
     * Overwritten on every holder creation, so it refers only to the most recently inflated row.
     */
    private View view;
    private MenuClickListener listener;

    public interface MenuClickListener<T>{
        void onItemClick(T data, int layoutPosition);
    }
    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_gift;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_gift = view.findViewById(R.id.iv_gift);
        }
    }

    public GiftOrderSAdapter(Context mContext, List<T> mData, int rowLayoutId, ItemClickListener clickListener) {
        super(mData, rowLayoutId, clickListener);
        this.mContext = mContext;
    }
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_gift_order_s);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read with getLayoutPosition at tap time rather than captured at
                // creation, so the callback gets the row's current index even after items move;
                // taps before setListener is called are ignored.
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder myholder, int position) {
        // Keeps this holder out of RecyclerView's recycled pool, so it is not reused for other
        // positions.
        myholder.setIsRecyclable(false);
        ChildHolder vh = (ChildHolder) myholder;
        T bean = mData.get(position);
        ImageView imageView = vh.iv_gift;
        if(bean instanceof GiftPayItemBean) {
            GiftPayItemBean giftBean = (GiftPayItemBean)bean;
            // For GiftPayItemBean, proPic is preferred and pic is the fallback; when both are null
            // no load is started and the image view keeps what it already shows.
            if(giftBean.getProPic()!=null) {
                GlideEngine.getInstance().loadRoundImage(mContext, giftBean.getProPic(), imageView, 5, R.mipmap.gift_load_bg);
            } else {
                if(giftBean.getPic()!=null) {
                    GlideEngine.getInstance().loadRoundImage(mContext, giftBean.getPic(), imageView, 5, R.mipmap.gift_load_bg);
                }
            }
        } else if(bean instanceof GiftMainBean) {
            GiftMainBean giftBean = (GiftMainBean)bean;
            // GiftMainBean items always load proPic with no null check, and items of any other
            // type bind nothing.
            GlideEngine.getInstance().loadRoundImage(mContext, giftBean.getProPic(), imageView, 5, R.mipmap.gift_load_bg);
        }
    }
}
