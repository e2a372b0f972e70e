/*
 * Shows GiftMainBean products in list_item_gift_main rows with a picture, name, price, crossed-out
 * original price and a sales count. createSelfViewHolder wires the row tap to the optional
 * MenuClickListener. onBindSelfChildHolder fills each row from mData, and the overridden addItem
 * appends a product and updates only the new row.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.GiftMainBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class GiftMainAdapter extends BaseRecylerAdapter<GiftMainBean> {
    private Context mContext;
    private View view;
    private MenuClickListener listener;

    /**
     * The data, layout id and ItemClickListener go to the base adapter; taps on the row container
     * use the MenuClickListener from setListener.
     */
    public GiftMainAdapter(Context context, List<GiftMainBean> data, int itemLayoutId, ItemClickListener itemClickListener) {
        super(data, itemLayoutId, itemClickListener);
        this.mContext = context;
    }


    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_gift_main);
        ChildHolder myholder = new ChildHolder(view);
        // The product and position are looked up when the tap happens, since the holder is built
        // before it is bound.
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
        // The holder is kept out of RecyclerView's recycled pool.
        holder.setIsRecyclable(false);
        final ChildHolder holder1 = (ChildHolder) holder;
        final GiftMainBean bean = mData.get(position);
        ImageView view = holder1.iv_gift;
        // Hands the product picture, the image view, the value 10 and the gift_load_bg mipmap
        // resource to GlideEngine.loadRoundImage.
        GlideEngine.getInstance().loadRoundImage(mContext, bean.getProPic(), view, 10, R.mipmap.gift_load_bg);

        holder1.tv_gift_name.setText(bean.getProName());
        // The type text is reset on every bind, so this row never shows text from the layout
        // there.
        holder1.tv_type.setText("");
        // Both prices are prefixed with the yuan sign; the sales count gets a fixed label in
        // front.
        holder1.tv_price.setText("¥" + bean.getProPrice());
        holder1.tv_old_price.setText("¥" + bean.getProOriginalPrice());
        holder1.tv_xl.setText("月销：" + bean.getProBuy());
        // The strike-through flag is ORed into the existing paint flags so the others are kept,
        // and the original price is drawn crossed out.
        holder1.tv_old_price.setPaintFlags(holder1.tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Appends to the end of mData and notifies only that index. For example, a list of 4 grows to
     * 5 and index 4 is reported, so the other rows are not rebound.
     */
    @Override
    public void addItem(GiftMainBean bean) {
        mData.add(bean);
        notifyItemInserted(mData.size() - 1);
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_gift;
        private TextView tv_gift_name, tv_type, tv_price, tv_old_price, tv_xl;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            iv_gift = itemView.findViewById(R.id.iv_gift);
            tv_gift_name = itemView.findViewById(R.id.tv_gift_name);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_old_price = itemView.findViewById(R.id.tv_old_price);
            tv_xl = itemView.findViewById(R.id.tv_xl);
        }
    }

    public interface MenuClickListener<T> {
        void onItemClick(T t, int pos);
    }


}
