/*
 * Lists PetBean entries as cards, each with a round picture, a name, a gender icon and a line with
 * age and weight. setCurrentCheck stores the highlighted position, and binding paints that card
 * green and all the others white. Taps go to the listener from setListener with the item and its
 * current position. Neither setter redraws rows by itself, so changes show on the next bind.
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
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class PetListAdapter extends BaseRecylerAdapter<PetBean> {

    private View view;

    /**
     * -1 matches no row, so no card starts highlighted.
     */
    private Integer currentCheck = -1;

    private MenuClickListener listener;
    private Context mContext;


    public PetListAdapter(Context context, List<PetBean> data, int resourceId, ItemClickListener itemClickListener) {
        super(data, resourceId, itemClickListener);
        mContext = context;
    }

    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        //创建主列表需要的的view
        view = inflate(parent, R.layout.list_item_pet);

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

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps this holder from being reused for another position.
        holder.setIsRecyclable(false);
        //显示数据
        ChildHolder myholder = (ChildHolder) holder;
        PetBean bean = mData.get(position);

        // The Integer is unboxed and compared by value with position.
        if (currentCheck == position) {
            myholder.ll_list_item.setBackgroundResource(R.drawable.shape_class_green_k1_10);
        } else {
            myholder.ll_list_item.setBackgroundResource(R.drawable.shape_class_white_10);
        }
        // The null checks run before equals, so a missing sex goes to the last branch. Any value
        // other than "MALE" or "FEMALE", including null, hides the icon with GONE so it takes no
        // space.
        if (bean.getPetSex() != null && bean.getPetSex().equals("MALE")) {
            myholder.iv_pet_gender.setVisibility(View.VISIBLE);
            myholder.iv_pet_gender.setImageResource(R.mipmap.pet_men);
        } else if (bean.getPetSex() != null && bean.getPetSex().equals("FEMALE")) {
            myholder.iv_pet_gender.setVisibility(View.VISIBLE);
            myholder.iv_pet_gender.setImageResource(R.mipmap.pet_women);
        } else {
            myholder.iv_pet_gender.setVisibility(View.GONE);
        }

        GlideEngine.getInstance().loadCircle(mContext, bean.getPetPic(), myholder.iv_pet_hed, R.mipmap.pet_icon_bg);
        myholder.tv_pet_name.setText(bean.getPetName());
        // For example, age 2 and weight 4.5 give "2 | 4.5kg".
        myholder.tv_pet_content.setText(bean.getPetAge() + " | " + bean.getPetWeight() + "kg");

    }

    class ChildHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_list_item;

        private ImageView iv_pet_hed;
        private TextView tv_pet_name;
        private ImageView iv_pet_gender;
        private TextView tv_pet_content;

        public ChildHolder(View itemView) {
            super(itemView);
            //初始化控件
            ll_list_item = itemView.findViewById(R.id.ll_list_item);//列表点击区域 显示选中状态
            iv_pet_hed = itemView.findViewById(R.id.iv_pet_hed);//头像
            tv_pet_name = itemView.findViewById(R.id.tv_pet_name);//桌宠昵称
            iv_pet_gender = itemView.findViewById(R.id.iv_pet_gender);//桌宠性别图标
            tv_pet_content = itemView.findViewById(R.id.tv_pet_content);//年龄和体重

        }
    }

    /**
     * Used raw by this adapter, so onItemClick receives the PetBean as Object.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T data, int position);
    }
}
