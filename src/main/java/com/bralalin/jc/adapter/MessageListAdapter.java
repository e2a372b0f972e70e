/*
 * Shows message rows in a RecyclerView list with a category icon, an unread marker, the title, the
 * creation time and the content. createSelfViewHolder inflates the row and sends a tap anywhere on
 * it to the optional MenuClickListener, passing the bean and the position read at tap time.
 * onBindSelfChildHolder fills the views from the inherited mData entry at the bound position.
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
import com.bralalin.jc.data.MessageBean;

import java.util.List;

public class MessageListAdapter extends BaseRecylerAdapter<MessageBean> {
    private Context mContext;
    private View view;
    private MenuClickListener listener;

    /**
     * Row-tap callback that receives the tapped MessageBean and its current layout position.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T meunname, int postion);
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    public MessageListAdapter(Context mContext, List<MessageBean> mData, int modelresId, ItemClickListener itemClickListener) {
        super(mData, modelresId, itemClickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_message);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until setListener has supplied a listener.
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder myholder, int posotion) {
        // Kept out of RecyclerView's reuse pool, so this holder's icon and unread state are not
        // carried to another row.
        myholder.setIsRecyclable(false);
        ChildHolder childHolder = (ChildHolder) myholder;
        MessageBean data = mData.get(posotion);
        // equals is called directly on the business type and the read flag, so both must be
        // non-null. Type "SYS" gets the msg_xt icon and every other value gets msg_tz.
        if (data.getBusinessType().equals("SYS")) {
            childHolder.iv_type.setImageResource(R.mipmap.msg_xt);
        } else {
            childHolder.iv_type.setImageResource(R.mipmap.msg_tz);
        }
        // A read flag of "1" hides the unread marker; any other value, such as "0", shows it.
        if (data.getReadFlag().equals("1")) {
            childHolder.iv_un_read.setVisibility(View.GONE);
        } else {
            childHolder.iv_un_read.setVisibility(View.VISIBLE);
        }
        childHolder.tv_message_type.setText(data.getMessageTitle());
        childHolder.tv_message_time.setText(data.getCreateTime());
        childHolder.tv_content.setText(data.getMessageContent());
    }


    /**
     * Caches the row's views by id so that binding does no lookups.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_type;
        private ImageView iv_un_read;
        private TextView tv_message_type;
        private TextView tv_message_time;

        private TextView tv_content;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            iv_type = itemView.findViewById(R.id.iv_type);
            iv_un_read = itemView.findViewById(R.id.iv_un_read);
            tv_message_type = itemView.findViewById(R.id.tv_message_type);
            tv_message_time = itemView.findViewById(R.id.tv_message_time);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

}
