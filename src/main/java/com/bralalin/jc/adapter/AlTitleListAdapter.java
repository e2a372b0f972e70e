/*
 * Lists the titles of saved AI chats. A tap on a row is reported through onItemClick, and a tap on
 * its delete icon through onItemDel, both on the listener set with setListener. Each callback gets
 * the bean and position read at tap time. Rows show a divider below them except the last row in
 * the list.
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
import com.bralalin.jc.http.api.chat.ai.GetAIChatListApi;

import java.util.List;

public class AlTitleListAdapter extends BaseRecylerAdapter<GetAIChatListApi.Bean> {

    private View view;

    private Context mContext;
    private Integer currentCheck = -1;
    private MenuClickListener listener;

    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    public AlTitleListAdapter(Context mContext, List<GetAIChatListApi.Bean> data, int type, BaseRecylerAdapter.ItemClickListener listener) {
        super(data, type, listener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_ai_title);
        ChildHolder myholder = new ChildHolder(view);

        // With no listener set, a tap on the row is ignored; otherwise the listener gets the item
        // at the holder's current layout position.
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        // The delete icon has its own listener, so it reports onItemDel instead of onItemClick for
        // the same row.
        myholder.iv_ai_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDel(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        return myholder;

    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        ChildHolder myholder = (ChildHolder) holder;
        GetAIChatListApi.Bean bean = mData.get(position);
        myholder.tv_ai_title.setText(bean.getTitle());
        // The divider depends on the list size at bind time. With 3 titles, positions 0 and 1 show
        // it and position 2 hides it, so after titles are appended the old last row must be
        // rebound to show its divider.
        if (position != mData.size()-1){
            myholder.v_divider.setVisibility(View.VISIBLE);
        }else{
            myholder.v_divider.setVisibility(View.GONE);
        }
    }

    /**
     * T is the GetAIChatListApi.Bean of the row that was tapped or whose delete icon was tapped.
     */
    public interface MenuClickListener<T> {

        void onItemClick(T info, int position);

        void onItemDel(T info, int position);

    }


    class ChildHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_list_item;
        private TextView tv_ai_title;
        private  ImageView iv_ai_del;
        private View v_divider;


        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            tv_ai_title = itemView.findViewById(R.id.tv_ai_title);
            iv_ai_del = itemView.findViewById(R.id.iv_ai_del);
            v_divider = itemView.findViewById(R.id.v_divider);
        }
    }

}
