/*
 * Renders a chat history as three kinds of row: the user's own messages, system notices and agent
 * replies. getItemViewType maps each ChatSocketBean's type and mine fields to one of the three
 * view types, and createSelfViewHolder inflates the layout for that type. onBindSelfChildHolder
 * then fills the holder by checking its class. The user's avatar path comes from setIconPath and
 * is the same on every own-message row, so it is only shown if set before the rows are bound.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.ChatSocketBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class ChatListAdapter extends BaseRecylerAdapter<ChatSocketBean> {
    private static final int TYPE_SELF = 0;
    private static final int TYPE_INFO = 1;
    private static final int TYPE_AI = 2;
    /**
     * Avatar shown on every TYPE_SELF row; read at bind time.
     */
    private String mIconPath;
    private MenuClickListener listener;
    private View view;
    private Context mContext;

    public void setIconPath(String mIconPath) {
        this.mIconPath = mIconPath;
    }

    public ChatListAdapter(Context context, List<ChatSocketBean> data, int page, ItemClickListener listener) {
        super(data, page, listener);
        this.mContext = context;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType below. An unrecognised type is given TYPE_INFO
        // there.
        if (viewType == TYPE_SELF) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_chat_self, parent, false);
            return new SelfHolder(view);
        } else if (viewType == TYPE_INFO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_chat_sys, parent, false);
            return new SysHolder(view);
        } else if (viewType == TYPE_AI) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_chat_kf, parent, false);
            return new AIHolder(view);
        }
        return null;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder non-recyclable, so RecyclerView does not return it to its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);
        ChatSocketBean bean = mData.get(position);
        // A "SYS" message whose mine is "1" lands here too, so it shows the user's avatar rather
        // than an agent name.
        if (holder instanceof SelfHolder) {
            SelfHolder myholder = (SelfHolder) holder;
            GlideEngine.getInstance().loadCircle(mContext, mIconPath, myholder.iv_icon);
            myholder.tv_content.setText(bean.getContent());
        } else if (holder instanceof AIHolder) {
            AIHolder myholder = (AIHolder) holder;
            // Only "SYS" and "SYS_AI" beans are mapped to an AIHolder, so one of these two labels
            // is always set: the first for a "SYS" message, the second for "SYS_AI".
            if (bean.getType().equals("SYS")) {
                myholder.tv_user_name.setText("人工客服");
            } else if (bean.getType().equals("SYS_AI")) {
                myholder.tv_user_name.setText("智能客服");
            }
            myholder.tv_content.setText(bean.getContent());
        } else if (holder instanceof SysHolder) {
            SysHolder myholder = (SysHolder) holder;
            myholder.tv_content.setText(bean.getContent());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Worked cases: type "USER" gives TYPE_SELF; "SYS" with mine null gives TYPE_AI; "SYS"
        // with mine "1" gives TYPE_SELF; "INFO" and any unknown type give TYPE_INFO.
        ChatSocketBean bean = mData.get(position);
        String type = bean.getType();
        switch (type) {
            case "INFO":
                return TYPE_INFO;
            case "USER":
                return TYPE_SELF;
            case "SYS":
                // mine is checked for null first because equals is called on it next.
                if (bean.getMine() == null) {
                    return TYPE_AI;
                } else if (bean.getMine().equals("1")) {
                    return TYPE_SELF;
                }
                // other "SYS" messages are shown like "SYS_AI"
            case "SYS_AI":
                return TYPE_AI;
            default:
                return TYPE_INFO;
        }
    }

    /**
     * Holder for TYPE_SELF rows from list_item_chat_self: avatar plus message text.
     */
    private class SelfHolder<T> extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_icon;
        private TextView tv_content;

        SelfHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }

    private class SysHolder<T> extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private TextView tv_content;

        SysHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            tv_content = view.findViewById(R.id.tv_content);
        }

    }

    /**
     * Holder for TYPE_AI rows; tv_user_name carries the agent label set during binding.
     */
    private class AIHolder<T> extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_icon;
        private TextView tv_content;
        private TextView tv_user_name;

        AIHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_content = view.findViewById(R.id.tv_content);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }

    }


    /**
     * Callback taking the bean and its position; stored through setListener.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T bean, int position);
    }

}
