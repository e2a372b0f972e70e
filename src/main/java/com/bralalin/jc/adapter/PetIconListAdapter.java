/*
 * Shows pets as a strip of overlapping round avatars with names. The last item uses the large head
 * layout and all the others use the small one. moveElementToLast reorders the data and refreshes,
 * so the moved pet lands in the large last slot. Taps and long presses both go to the
 * MenuClickListener set by setListener, with the item and its current position.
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
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.utils.Dippx;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class PetIconListAdapter extends BaseRecylerAdapter<PetBean> {
    private View view;

    private Integer currentCheck = -1;

    private MenuClickListener listener;
    private Context mContext;

    public PetIconListAdapter(Context context, List<PetBean> data, int resourceId, ItemClickListener itemClickListener) {
        super(data, resourceId, itemClickListener);
        mContext = context;
    }

    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    /**
     * Ignores out-of-range positions. Otherwise it removes the item and appends it, so [A, B, C]
     * with position 0 becomes [B, C, A], then notifyDataSetChanged rebinds every row.
     */
    public void moveElementToLast(int position) {
        if (position >= 0 && position < mData.size()) {
            PetBean element = mData.remove(position);
            mData.add(element);
            notifyDataSetChanged();
        }
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        //创建主列表需要的的view
        view = inflate(parent, R.layout.list_item_pet_icon);

        //创建自定义viewHolder
        ChildHolder myholder = new ChildHolder(view);

        //添加item的点击监听事件
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }

            }
        });
        myholder.ll_list_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
                // Returning true marks the long press as handled, so the plain click listener does
                // not also fire for the same press.
                return true;
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps this holder from being reused for another position.
        holder.setIsRecyclable(false);
        //显示数据
        ChildHolder myholder = (ChildHolder) holder;
        PetBean bean = mData.get(position);

        //除第一个外，头像向左重叠
        if (position != 0) {
            // The cast needs layout params that extend MarginLayoutParams. When none are set yet,
            // wrap-content params are made so the margin can still be applied.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) myholder.ll_list_item.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The result of Dippx.dip2px for -20 becomes a negative start margin, which draws each
            // row over the one before it. Row 0 keeps the margin from its layout.
            layoutParams.setMarginStart(Dippx.dip2px(mContext, -20.0F));
            myholder.ll_list_item.setLayoutParams(layoutParams);
        }

        // Only the last position shows the large head and every other position shows the small
        // one, so after moveElementToLast the moved pet gets the large view.
        if (mData.size() - 1 == position) {
            myholder.rl_pet_head.setVisibility(View.VISIBLE);
            myholder.rl_pet_hed_s.setVisibility(View.GONE);
        } else {
            myholder.rl_pet_head.setVisibility(View.GONE);
            myholder.rl_pet_hed_s.setVisibility(View.VISIBLE);
        }


        // Both image views are loaded on every bind even though one of them is GONE, so either
        // layout has its picture.
        GlideEngine.getInstance().loadCircle(mContext, bean.getPetPic(), myholder.iv_pet_hed, R.mipmap.pet_icon_bg);
        GlideEngine.getInstance().loadCircle(mContext, bean.getPetPic(), myholder.iv_pet_hed_s, R.mipmap.pet_icon_bg);
        myholder.tv_pet_name.setText(bean.getPetName());
    }

    class ChildHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_list_item;
        private RelativeLayout rl_pet_head;

        private ImageView iv_pet_hed;
        private View v_pet_hed;//大图
        private RelativeLayout rl_pet_hed_s;
        private ImageView iv_pet_hed_s;//小
        private View v_pet_hed_s;
        private TextView tv_pet_name;

        public ChildHolder(View itemView) {
            super(itemView);
            //初始化控件
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            rl_pet_head = itemView.findViewById(R.id.rl_pet_head);


            iv_pet_hed = itemView.findViewById(R.id.iv_pet_hed);

            v_pet_hed = itemView.findViewById(R.id.v_pet_hed);
            rl_pet_hed_s = itemView.findViewById(R.id.rl_pet_hed_s);
            iv_pet_hed_s = itemView.findViewById(R.id.iv_pet_hed_s);
            v_pet_hed_s = itemView.findViewById(R.id.v_pet_hed_s);

            tv_pet_name = itemView.findViewById(R.id.tv_pet_name);

        }
    }

    /**
     * Implementers must provide both methods. The adapter uses the interface raw, so items arrive
     * as Object.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T data, int position);

        void onItemLongClick(T data, int position);
    }
}
