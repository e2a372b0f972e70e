/*
 * Lays out inspection items as grid cards showing a rounded picture, a name, a price, a count line
 * built from getDetectBuy and an optional hospital-name line. Taps on a card are passed to an
 * optional MenuClickListener with the card's current position. addItem appends a single item and
 * announces only that insertion to RecyclerView.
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
import com.bralalin.jc.data.InspectMainBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class InspectMainAdapter extends BaseRecylerAdapter<InspectMainBean> {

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

    public InspectMainAdapter(Context mContext, List<InspectMainBean> mData, int rowLayoutId, ItemClickListener clickListener) {
        super(mData, rowLayoutId, clickListener);
        this.mContext = mContext;
    }
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.grid_item_inspect_main);
        final ChildHolder myholder = new ChildHolder(view);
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
        InspectMainBean bean = mData.get(position);
        ImageView imageView = vh.iv_gift;
        // Loads getDetectPic through the shared GlideEngine instance, passing the argument 10 and
        // gift_load_bg.
        GlideEngine.getInstance().loadRoundImage(mContext, bean.getDetectPic(), imageView, 10, R.mipmap.gift_load_bg);
        vh.tv_gift_name.setText(bean.getDetectName());
        vh.tv_price.setText("¥"+bean.getDetectPrice());
        // The view named tv_old_price holds a count line here; for example, getDetectBuy of 12
        // gives "已检测12次".
        vh.tv_old_price.setText("已检测" + bean.getDetectBuy() + "次");
        // Whether the line is shown depends on getSym, but the text placed in it is
        // getHospitalName.
        if(bean.getSym() != null) {
            vh.tv_content.setVisibility(View.VISIBLE);
            vh.tv_content.setText(bean.getHospitalName());
        } else {
            vh.tv_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void addItem(InspectMainBean detectData) {
        mData.add(detectData);
        notifyItemInserted(mData.size() - 1);
    }
}
