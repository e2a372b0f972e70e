/*
 * Shows a list of RecordQCListBean entries in which each row's type and drug are chosen by tapping
 * rather than typed. The last row shows an add control and every other row a delete control. Taps
 * on add, delete, type and drug go to the four MenuClickListener callbacks with the bean and its
 * position. Binding only displays the bean's type and drug, so the caller must update the bean or
 * list and refresh it.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.RecordQCListBean;

import java.util.List;

public class RecordQCAdapter extends BaseRecylerAdapter<RecordQCListBean> {
    private Context mContext;
    private View view;

    public RecordQCAdapter(Context mContext, List<RecordQCListBean> data, int layoutId, ItemClickListener itemlistener) {
        super(data, layoutId, itemlistener);
        this.mContext = mContext;
    }

    /**
     * All four callbacks must be implemented; while the listener is null, every control in the row
     * does nothing.
     */
    public interface MenuClickListener<T> {
        void onItemAdd(T bean, int position);

        void onItemDelete(T bean, int position);

        void onItemType(T bean, int position);

        void onItemDrug(T bean, int position);
    }

    private RecordQCAdapter.MenuClickListener listener;

    public void setListener(RecordQCAdapter.MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(final ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_record_qc);
        final RecordQCAdapter.ChildHolder myholder = new RecordQCAdapter.ChildHolder(view);
        myholder.tl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The index comes from getLayoutPosition when tapped, so it reflects the last
                    // layout pass.
                    listener.onItemAdd(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        myholder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDelete(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        // Type and drug are chosen through callbacks, so a new value shows in the row only after
        // the caller sets it on the bean and the row is rebound.
        myholder.ll_qc_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemType(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        myholder.ll_qc_drug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDrug(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder holder, int position) {
        // Non-recyclable, so RecyclerView does not reuse this row view for another item.
        holder.setIsRecyclable(false);
        RecordQCAdapter.ChildHolder childHolder = (RecordQCAdapter.ChildHolder) holder;
        RecordQCListBean bean = mData.get(position);
        // Only the last row offers "add"; every other row offers "delete"
        if (position == mData.size() - 1) {
            // With two entries, row 1 shows add and row 0 shows delete; with a single entry only
            // add is visible.
            childHolder.tl_add.setVisibility(View.VISIBLE);
            childHolder.rl_delete.setVisibility(View.GONE);

        } else {
            childHolder.tl_add.setVisibility(View.GONE);
            childHolder.rl_delete.setVisibility(View.VISIBLE);

        }
        childHolder.tv_qc_type.setText(bean.getType());
        childHolder.tv_qc_drug.setText(bean.getDrug());

    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private RelativeLayout rl_delete;
        private LinearLayout ll_qc_type;
        private TextView tv_qc_type;
        private LinearLayout ll_qc_drug;
        private TextView tv_qc_drug;
        private RelativeLayout tl_add;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            rl_delete = view.findViewById(R.id.rl_delete);
            ll_qc_type = view.findViewById(R.id.ll_qc_type);
            tv_qc_type = view.findViewById(R.id.tv_qc_type);
            ll_qc_drug = view.findViewById(R.id.ll_qc_drug);
            tv_qc_drug = view.findViewById(R.id.tv_qc_drug);
            tl_add = view.findViewById(R.id.tl_add);
        }
    }

}
