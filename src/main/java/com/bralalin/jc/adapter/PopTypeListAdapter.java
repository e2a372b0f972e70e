/*
 * Renders a list of PopTypeBean names in which the chosen row shows a check mark. The chosen index
 * is held in currentCheck and set by the caller. Binding shows the check image only on the row
 * whose position equals that index and hides it on all others. A tap on a row reports the bean and
 * position to the optional MenuClickListener, and moving the selection afterwards is the caller's
 * job.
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
import com.bralalin.jc.data.PopTypeBean;

import java.util.List;

public class PopTypeListAdapter extends BaseRecylerAdapter<PopTypeBean> {
    private Context mContext;
    private View view;
    /**
     * -1 equals no position, so every check mark stays hidden until setCurrentCheck picks a row.
     */
    private Integer currentCheck = -1;

    public PopTypeListAdapter(Context mContext, List<PopTypeBean> data, int layoutId, ItemClickListener itemlistener) {
        super(data, layoutId, itemlistener);
        this.mContext = mContext;
    }

    /**
     * Stores the index only; the check mark moves when the rows are rebound.
     */
    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    public interface MenuClickListener<T> {
        void onItemClick(T bean, int position);
    }

    private PopTypeListAdapter.MenuClickListener listener;

    public void setListener(PopTypeListAdapter.MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(final ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_pop_type);
        final PopTypeListAdapter.ChildHolder myholder = new PopTypeListAdapter.ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position comes from getLayoutPosition at tap time and indexes straight
                    // into mData.
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder holder, int position) {
        // Keeps RecyclerView from reusing this holder for other items.
        holder.setIsRecyclable(false);
        PopTypeListAdapter.ChildHolder childHolder = (PopTypeListAdapter.ChildHolder) holder;
        PopTypeBean bean = mData.get(position);
        if (currentCheck == position) {
            childHolder.iv_type_check.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE means the check image takes no space on unselected rows.
            childHolder.iv_type_check.setVisibility(View.GONE);
        }
        childHolder.tv_type_name.setText(bean.getName());
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private TextView tv_type_name;
        private ImageView iv_type_check;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            tv_type_name = view.findViewById(R.id.tv_type_name);
            iv_type_check = view.findViewById(R.id.iv_type_check);
        }
    }

}
