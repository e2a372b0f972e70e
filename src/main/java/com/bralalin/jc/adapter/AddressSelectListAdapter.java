/*
 * Lists city entries by name as a list the user picks from. A tap on a row passes the tapped
 * CityListBean and its current position to the MenuClickListener set with setListener, and nothing
 * happens if none is set. Every row uses the same layout and shows only the city name.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.CityListBean;

import java.util.List;

public class AddressSelectListAdapter extends BaseRecylerAdapter<CityListBean> {

    private View view;

    private Context mContext;

    private MenuClickListener listener;

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    public AddressSelectListAdapter(Context mContext, List<CityListBean> data, int type, BaseRecylerAdapter.ItemClickListener listener) {
        super(data, type, listener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_city_list);
        ChildHolder myholder = new ChildHolder(view);

        // The click listener is attached once when the holder is created; it looks up the item at
        // tap time through getLayoutPosition, so it matches the row as currently laid out.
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

        // Holders are not recycled, and each bind sets the name from the bean at this position.
        holder.setIsRecyclable(false);
        ChildHolder myholder = (ChildHolder) holder;
        CityListBean bean = mData.get(position);

        myholder.tv_city_name.setText(bean.getName());

    }

    /**
     * Single callback for a city tap; T is the CityListBean of the tapped row.
     */
    public interface MenuClickListener<T> {

        void onItemClick(T info, int position);

    }


    class ChildHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_list_item;

        private TextView tv_city_name;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            tv_city_name = itemView.findViewById(R.id.tv_city_name);
        }
    }

}
