/*
 * Lists SamplerBean samples as rows with a picture, a name and a price. Each holder gets one click
 * handler when it is created, and it passes the tapped bean and current position to a
 * MenuClickListener. Binding loads the picture through GlideEngine and fills the two texts.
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
import com.bralalin.jc.data.SamplerBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class SamplerListAdapter extends BaseRecylerAdapter<SamplerBean> {
    private Context mContext;
    private View view;
    /**
     * Null until setListener is called; row taps are ignored while it is null.
     */
    private MenuClickListener listener;

    public SamplerListAdapter(Context mContext, List<SamplerBean> list, int layoutId, ItemClickListener l) {
        super(list, layoutId, l);
        this.mContext = mContext;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_smpler);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the row is tapped, so the bean passed matches the
                // row's present position.
                if (listener != null)
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Non-recyclable, so each bound row keeps the picture and texts set for its position.
        holder.setIsRecyclable(false);

        ChildHolder childHolder = (ChildHolder) holder;
        SamplerBean bean = mData.get(position);
        // R.mipmap.gift_load_bg is passed as loadPhoto's resource argument, along with the picture
        // value and the target image view.
        GlideEngine.getInstance().loadPhoto(mContext, bean.getSampledPic(), childHolder.iv_type, R.mipmap.gift_load_bg);
        childHolder.tv_sample_name.setText(bean.getSampledName());
        // The price is joined to a yen sign by string concatenation, so a price of 25 shows as
        // ¥25.
        childHolder.tv_sample_price.setText("¥" + bean.getSampledPrice());
    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_type;
        private TextView tv_sample_name;
        private TextView tv_sample_price;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_type = view.findViewById(R.id.iv_type);
            tv_sample_name = view.findViewById(R.id.tv_sample_name);
            tv_sample_price = view.findViewById(R.id.tv_sample_price);

        }

    }

    /**
     * 业务相关事件(见名知意，自定）的监听接口
     *
     * @param <T>
     */
    public interface MenuClickListener<T> {

        void onItemClick(T bean, int position);
    }
}
