/*
 * Shows saved addresses, each row with a name, phone number, address text and a default tag. Each
 * row reports two separate actions through the one MenuClickListener set with setListener: a tap
 * on the row goes to onItemClick, and a tap on the edit icon goes to onItemEdit. Both listeners
 * are attached when the holder is created. They read the position at tap time, so each callback
 * gets the bean currently shown in that row.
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
import com.bralalin.jc.data.AddressBean;

import java.util.List;

public class AddressListAdapter extends BaseRecylerAdapter<AddressBean> {

    private View view;

    private Context mContext;

    private MenuClickListener listener;

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    public AddressListAdapter(Context mContext, List<AddressBean> data, int type, BaseRecylerAdapter.ItemClickListener listener) {
        super(data, type, listener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_address);
        ChildHolder myholder = new ChildHolder(view);

        // A row tap reports the item at the holder's current layout position; with no listener
        // set, the tap is ignored.
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        // The edit icon has its own listener, so it calls onItemEdit with the same item and
        // position instead of onItemClick.
        myholder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEdit(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        return myholder;

    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders are kept out of recycling, and the tag's visibility is still set on every bind.
        holder.setIsRecyclable(false);
        ChildHolder myholder = (ChildHolder) holder;
        AddressBean bean = mData.get(position);

        myholder.tv_name.setText(bean.getUserName());
        myholder.tv_phone.setText(bean.getUserPhone());
        myholder.tv_address.setText(bean.getUserAddress());
        // Only the value "1" marks the default address and shows the tag; any other value hides
        // it.
        if (bean.getIsDefault().equals("1")) {
            myholder.tv_default.setVisibility(View.VISIBLE);
        } else {
            myholder.tv_default.setVisibility(View.GONE);
        }


    }

    /**
     * Two callbacks, one per clickable area in a row; both receive the AddressBean and its
     * position.
     */
    public interface MenuClickListener<T> {

        void onItemClick(T info, int position);

        void onItemEdit(T info, int position);

    }


    class ChildHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_list_item;

        private ImageView iv_edit;

        private TextView tv_name;

        private TextView tv_phone;

        private TextView tv_default;

        private TextView tv_address;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            iv_edit = itemView.findViewById(R.id.iv_edit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_default = itemView.findViewById(R.id.tv_default);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }

}
