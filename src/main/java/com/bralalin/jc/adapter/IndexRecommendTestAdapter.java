/*
 * Lays out recommended test items as grid cards showing a rounded picture, a name, the current
 * price, a struck-through original price and an optional line from getSym. Taps on a card are
 * passed, with the card's current position, to an optional MenuClickListener set after
 * construction. Holder creation and binding are hooks run through the base adapter, and both read
 * the shared mData list.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.RecommendTest;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class IndexRecommendTestAdapter extends BaseRecylerAdapter<RecommendTest> {

    private Context mContext;
    private View view;
    private MenuClickListener listener;

    public interface MenuClickListener<T>{
        void onItemClick(T data, int layoutPosition);
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private ImageView iv_gift;
        private TextView tv_gift_name;
        private TextView tv_price;
        private TextView tv_old_price;
        private TextView tv_content;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_gift = view.findViewById(R.id.iv_gift);
            tv_gift_name = view.findViewById(R.id.tv_gift_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_old_price = view.findViewById(R.id.tv_old_price);
            tv_content = view.findViewById(R.id.tv_gift_content);
        }
    }

    public IndexRecommendTestAdapter(Context mContext, List<RecommendTest> mData, int rowLayoutId, ItemClickListener clickListener) {
        super(mData, rowLayoutId, clickListener);
        this.mContext = mContext;
    }
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.grid_item_recommend_test);
        final ChildHolder myholder = new ChildHolder(view);
        // The whole card is the tap target, and the position is read at tap time so it stays
        // correct after items shift.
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
    public void onBindSelfChildHolder(RecyclerView.ViewHolder myholder, int position) {
        myholder.setIsRecyclable(false);
        ChildHolder vh = (ChildHolder) myholder;
        RecommendTest bean = mData.get(position);
        ImageView imageView = vh.iv_gift;
        // Loads getDetectPic through the shared GlideEngine instance, passing the argument 10 and
        // gift_load_bg.
        GlideEngine.getInstance().loadRoundImage(mContext, bean.getDetectPic(), imageView, 10, R.mipmap.gift_load_bg);
        vh.tv_gift_name.setText(bean.getDetectName());
        // Each price is concatenated after the ¥ sign, so a null getter result would read as
        // "¥null".
        vh.tv_price.setText("¥"+bean.getDetectPrice());
        vh.tv_old_price.setText("¥"+bean.getDetectOriginalPrice());
        // ORing in STRIKE_THRU_TEXT_FLAG keeps any paint flags already on the view while drawing a
        // line through the original price.
        vh.tv_old_price.setPaintFlags(vh.tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Visibility is set in both branches so the content line appears only when getSym has a
        // value; for example, a null value collapses it with GONE and frees its space.
        if(bean.getSym() != null) {
            vh.tv_content.setVisibility(View.VISIBLE);
            vh.tv_content.setText(bean.getSym());
        } else {
            vh.tv_content.setVisibility(View.GONE);
        }
    }
}
