/*
 * Shows a chat conversation as a list with three row layouts: position 0 is always a header row,
 * and each later row is an AI bubble or the user's own bubble depending on the message role.
 * getItemViewType chooses the type, createSelfViewHolder inflates the matching layout and holder,
 * and onBindSelfChildHolder fills the row by checking which holder class it received. The avatar
 * path given to setIconPath is shared by every user row. A message whose content is "loading"
 * shows an animated placeholder instead of text.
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
import com.bralalin.jc.data.AIChatBean;
import com.bralalin.jc.utils.GlideEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class AIChatListAdapter extends BaseRecylerAdapter<AIChatBean> {

    private View view;

    private Context mContext;

    private MenuClickListener listener;

    /**
     * Avatar image path loaded into the icon of every user row; it stays null until setIconPath is
     * called, so set it before the list binds.
     */
    private String mIconPath;

    /**
     * View-type codes; they must match the values getItemViewType returns, or createSelfViewHolder
     * finds no layout for a row.
     */
    private static final int TYPE_SELF = 0;

    private static final int TYPE_TOP = 1;

    private static final int TYPE_AI = 2;

    public void setIconPath(String iconPath) {
        mIconPath = iconPath;
    }


    public AIChatListAdapter(Context mContext, List<AIChatBean> mData, int type, BaseRecylerAdapter.ItemClickListener listener) {
        super(mData, type, listener);
        this.mContext = mContext;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    /**
     * Inflates the layout for the code produced by getItemViewType; any other code, such as the -1
     * given for an unknown role, returns null.
     */
    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SELF) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_chat_self, parent, false);
            return new SelfHolder(view);
        } else if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_chat_top, parent, false);
            return new TopHolder(view);
        } else if (viewType == TYPE_AI) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_chat_ai, parent, false);
            return new AIHolder(view);
        }
        return null;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps this holder out of the recycle pool so its views are not reused for another
        // position; each branch below still resets visibility explicitly because a holder can be
        // rebound.
        holder.setIsRecyclable(false);
        AIChatBean bean = mData.get(position);
        if (holder instanceof SelfHolder) {
            SelfHolder myholder = (SelfHolder) holder;
            GlideEngine.getInstance().loadCircle(mContext, mIconPath, myholder.iv_icon);
            myholder.tv_content.setText(bean.getContent());
        } else if (holder instanceof AIHolder) {
            AIHolder myholder = (AIHolder) holder;
            // Only the first message after the header (position 1) shows the iv_hai image.
            if (position == 1){
                myholder.iv_hai.setVisibility(View.VISIBLE);
            }else{
                myholder.iv_hai.setVisibility(View.GONE);
            }
            // Hidden by default; it is shown again only for finished content whose bean asks for
            // the message.
            myholder.aiMessage.setVisibility(View.GONE);
            // With null content, the text and loading views keep whatever state they already had.
            if (bean.getContent()!=null){
                // "loading" is a marker value for a reply still in progress, not text to display.
                if (bean.getContent().equals("loading")){
                    myholder.iv_loading.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .asGif()
                            .load(R.drawable.chat_loading)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .listener(new RequestListener<GifDrawable>() {
                                // Returning false lets Glide handle the failure on the target as
                                // usual.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                // Returning true tells Glide this listener has set the drawable,
                                // so the target is not set a second time; the GIF is forced to
                                // loop until replaced.
                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    myholder.iv_loading.setImageDrawable(resource);
                                    resource.setLoopCount(GifDrawable.LOOP_FOREVER);
                                    resource.start();
                                    return true;
                                }
                            }).into(myholder.iv_loading);
                }else{
                    if(bean.isShowMessage()){
                        myholder.aiMessage.setVisibility(View.VISIBLE);
                    }else{
                        myholder.aiMessage.setVisibility(View.GONE);
                    }
                    // Swaps the GIF back to a static image before hiding it, so the view no longer
                    // holds the animated drawable once real content arrives.
                    myholder.iv_loading.setImageResource(R.mipmap.ai_loading);
                    myholder.iv_loading.setVisibility(View.GONE);
                    myholder.tv_content.setText(bean.getContent());
                }
            }
        } else if (holder instanceof TopHolder) {
            TopHolder myholder = (TopHolder) holder;

        }

    }

    /**
     * Position 0 is always the header, whatever its bean holds. For example, [any, user,
     * assistant] gives types 1, 0, 2, and a role other than these two gives -1.
     */
    @Override
    public int getItemViewType(int position) {
        AIChatBean bean = mData.get(position);
        int itemType = -1;
        if (position == 0){
            itemType = TYPE_TOP;
        }else{
            String type = bean.getType();
            switch (type) {
                case "assistant":
                    itemType = TYPE_AI;
                    break;
                case "user":
                    itemType = TYPE_SELF;
                    break;
                default:
                    break;
            }
        }
        return itemType;
    }


    /**
     * Callback type kept for callers through setListener; its type parameter is the item class.
     */
    public interface MenuClickListener<T> {

        void onItemClick(T info, int position);

    }


    /**
     * The header row has nothing bound to it; its layout is fixed.
     */
    private class TopHolder<T> extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;

        TopHolder(View v) {
            super(v);
            ll_list_item = v.findViewById(R.id.ll_list_item);
        }
    }

    private class SelfHolder<T> extends RecyclerView.ViewHolder {

        private RelativeLayout ll_list_item;

        private ImageView iv_icon;

        private TextView tv_content;

        SelfHolder(View v) {
            super(v);
            ll_list_item = v.findViewById(R.id.ll_list_item);
            iv_icon = v.findViewById(R.id.iv_icon);
            tv_content = v.findViewById(R.id.tv_content);
        }
    }

    private class AIHolder<T> extends RecyclerView.ViewHolder {

        private RelativeLayout ll_list_item;

        private ImageView iv_hai;

        private ImageView iv_loading;

        private TextView tv_content;
        private TextView aiMessage;
        AIHolder(View v) {
            super(v);
            ll_list_item = v.findViewById(R.id.ll_list_item);
            iv_hai = v.findViewById(R.id.iv_hai);
            iv_loading = v.findViewById(R.id.iv_loading);
            tv_content = v.findViewById(R.id.tv_content);
            aiMessage = v.findViewById(R.id.ai_message);
        }
    }


}
