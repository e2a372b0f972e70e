/*
 * Lays out inspection items as grid cards showing a picture, a name, a price, a count of past
 * checks and a content line that can hold either getSymList or a hospital name. Taps on a card go
 * to an optional MenuClickListener with the card's current position. The image is requested
 * through a GlideBuilder description, and addItem appends a single item and announces only that
 * insertion.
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
import com.bralalin.jc.utils.GlideBuilder;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class InspectMainAdapterNew extends BaseRecylerAdapter<InspectMainBean> {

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
        private TextView tv_content;
        private TextView detectCount;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_gift = view.findViewById(R.id.iv_gift);
            tv_gift_name = view.findViewById(R.id.tv_gift_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_content = view.findViewById(R.id.tv_gift_content);
            detectCount = view.findViewById(R.id.detect_count);
        }
    }

    public InspectMainAdapterNew(Context mContext, List<InspectMainBean> mData, int rowLayoutId, ItemClickListener clickListener) {
        super(mData, rowLayoutId, clickListener);
        this.mContext = mContext;
    }
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.grid_item_inspect_main_new);
        final ChildHolder myholder = new ChildHolder(view);
        // The position is read at tap time, so it stays correct after items shift, and nothing
        // happens until setListener supplies a listener.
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
        // Builds the request with GlideBuilder (the picture uri, the target view, gift_load_bg,
        // center crop turned off and a round setting of 10) and then hands it to GlideEngine.
        GlideEngine.getInstance().loadImageSrc(mContext,new GlideBuilder().setUri(bean.getDetectPic()).setView(imageView).setPlaceHolder(R.mipmap.gift_load_bg)
                .setCenterCrop(false).setRound(10));
        vh.tv_gift_name.setText(bean.getDetectName());
        vh.tv_price.setText("¥"+bean.getDetectPrice());
        // For example, getDetectBuy of 5 gives "已检测5次".
        vh.detectCount.setText("已检测" + bean.getDetectBuy() + "次");
        // The content line is first set from getSym: it shows getSymList when getSym is non-null
        // and is hidden with GONE otherwise.
        if(bean.getSym() != null) {
            vh.tv_content.setVisibility(View.VISIBLE);
            vh.tv_content.setText(bean.getSymList());
        } else {
            vh.tv_content.setVisibility(View.GONE);
        }
        // A non-null hospital name then overrides that choice by making the line visible and
        // replacing its text; for example, with getSym null and a hospital name set, the hospital
        // name still shows.
        if(bean.getHospitalName()!=null){
            vh.tv_content.setVisibility(View.VISIBLE);
            vh.tv_content.setText(bean.getHospitalName());
        }
    }

    @Override
    public void addItem(InspectMainBean detectData) {
        mData.add(detectData);
        notifyItemInserted(mData.size() - 1);
    }
}
