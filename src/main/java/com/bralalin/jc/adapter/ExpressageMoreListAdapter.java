/*
 * Shows a list of EmsBean items, each row holding a header with an icon, a type name and a number,
 * and below it a nested RecyclerView listing that item's ExpressageBean entries.
 * createSelfViewHolder inflates list_item_expressage_more and sends row taps to the optional
 * MenuClickListener. onBindSelfChildHolder fills the header and builds a fresh
 * ExpressageListAdapter with a LinearLayoutManager for the nested list on each bind.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.EmsBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class ExpressageMoreListAdapter extends BaseRecylerAdapter<EmsBean> {
    private Context mContext;
    private View view;
    private Integer currentCheck = -1;
    private MenuClickListener listener;

    /**
     * The data, layout id and ItemClickListener go to the base adapter; taps on the outer row go
     * to the MenuClickListener from setListener.
     */
    public ExpressageMoreListAdapter(Context context, List<EmsBean> data, int itemLayoutId, ItemClickListener itemClickListener) {
        super(data, itemLayoutId, itemClickListener);
        this.mContext = context;
    }

    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_expressage_more);
        ChildHolder myholder = new ChildHolder(view);
        // The tap looks up the bean by the holder's layout position at click time and passes it
        // with that position.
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
        // The holder is kept out of RecyclerView's pool, so its nested list is not reused for
        // another EmsBean.
        holder.setIsRecyclable(false);
        final ChildHolder holder1 = (ChildHolder) holder;
        final EmsBean bean = mData.get(position);

        // A null type hides the whole header, so the icon and number are left unloaded for that
        // row.
        if (bean.getType() == null) {
            holder1.ll_expressage.setVisibility(View.GONE);
        } else {
            holder1.ll_expressage.setVisibility(View.VISIBLE);
            // The icon goes through GlideEngine.loadCircle together with the express_p mipmap
            // resource.
            GlideEngine.getInstance().loadCircle(mContext, bean.getIcon(), holder1.iv_expressage_icon, R.mipmap.express_p);
            holder1.tv_expressage_name.setText(bean.getType());
            holder1.tv_expressage_num.setText(bean.getNumber());
        }
        // With null data no nested adapter is set on this bind. Otherwise a new
        // ExpressageListAdapter is created with layout id 0 and no ItemClickListener; it inflates
        // list_item_expressage itself and has no MenuClickListener, so taps on nested rows reach
        // no callback here.
        if (bean.getData() != null) {
            ExpressageListAdapter adapter = new ExpressageListAdapter(mContext, bean.getData(), 0, null);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            holder1.rcy_expressage.setLayoutManager(manager);
            holder1.rcy_expressage.setAdapter(adapter);
        }

    }


    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private LinearLayout ll_expressage;
        private ImageView iv_expressage_icon;
        private TextView tv_expressage_name, tv_expressage_num;
        private RecyclerView rcy_expressage;
        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            ll_expressage = itemView.findViewById(R.id.ll_expressage);
            iv_expressage_icon = itemView.findViewById(R.id.iv_expressage_icon);
            tv_expressage_name = itemView.findViewById(R.id.tv_expressage_name);
            tv_expressage_num = itemView.findViewById(R.id.tv_expressage_num);
            rcy_expressage = itemView.findViewById(R.id.rcy_expressage);
        }
    }

    public interface MenuClickListener<T> {
        void onItemClick(T t, int pos);
    }


}
