/*
 * Shows an editable list of RecordYMListBean rows, each showing a type and a name. Every row but
 * the last offers a delete control, and the last row offers an add control. Click handlers are
 * attached once, when a holder is created, and pass the row's bean and current position to a
 * MenuClickListener set through setListener. Binding only fills the two texts and chooses which
 * control is visible. The listener is read at click time, so it may be set before or after rows
 * appear.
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
import com.bralalin.jc.data.RecordYMListBean;

import java.util.List;

public class RecordYMAdapter extends BaseRecylerAdapter<RecordYMListBean> {
    private Context mContext;
    private View view;
    /**
     * Stays null until setListener is called; while it is null, every add, delete, type and drug
     * tap is ignored.
     */
    private MenuClickListener listener;

    public RecordYMAdapter(Context mContext, List<RecordYMListBean> list, int layoutId, ItemClickListener l) {
        super(list, layoutId, l);
        this.mContext = mContext;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // The row layout is fixed to list_item_record_ym here, and the field keeps only the most
        // recently created row.
        view = inflate(parent, R.layout.list_item_record_ym);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.tl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from getLayoutPosition when the row is tapped, not when the
                // holder is created, so the callback gets the bean the holder shows at that
                // moment.
                if (listener != null)
                    listener.onItemAdd(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
            }
        });
        myholder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemDelete(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
            }
        });
        myholder.ll_qc_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemType(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
            }
        });
        myholder.ll_qc_drug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemDrug(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // A non-recyclable holder is not handed to another position, so the control visibility and
        // texts set below stay with this row.
        holder.setIsRecyclable(false);

        ChildHolder childHolder = (ChildHolder) holder;
        RecordYMListBean bean = mData.get(position);
        // only the last row shows the add button, the others show delete
        if (position == mData.size() - 1) {
            // Visibility uses the list size at bind time. With three rows, positions 0 and 1 get
            // delete and position 2 gets add; a row's controls change only when it is bound again.
            childHolder.tl_add.setVisibility(View.VISIBLE);
            childHolder.rl_delete.setVisibility(View.GONE);
        } else {
            childHolder.tl_add.setVisibility(View.GONE);
            childHolder.rl_delete.setVisibility(View.VISIBLE);
        }

        childHolder.tv_qc_type.setText(bean.getType());
        childHolder.tv_qc_drug.setText(bean.getName());
    }


    /**
     * Finds the row's views once; the type and drug containers take taps, and the two text views
     * receive the bean's type and name.
     */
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

    /**
     * 业务相关事件(见名知意，自定）的监听接口
     *
     * @param <T>
     */
    public interface MenuClickListener<T> {

        /**
         * Each callback receives the tapped row's bean and its layout position at tap time.
         */
        void onItemAdd(T bean, int position);

        void onItemDelete(T bean, int position);

        void onItemType(T bean, int position);

        void onItemDrug(T bean, int position);
    }
}
