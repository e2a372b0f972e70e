/*
 * Lists PetBean entries in a dialog, one row each with a round pet picture, the pet name and a
 * check icon. setCurrentCheck stores the selected position. Binding paints that row green with the
 * checked icon and gives every other row a white background and the unchecked icon. Taps are
 * passed, with the item and its current position, to the MenuClickListener from setListener. The
 * adapter never changes the selection on a tap, so a new mark appears only after setCurrentCheck
 * and a rebind.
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

public class PetDialogListAdapter extends BaseRecylerAdapter<PetBean> {

    private View view;

    /**
     * Selected row index; -1 matches no row, so nothing starts highlighted.
     */
    private Integer currentCheck = -1;

    private MenuClickListener listener;
    private Context mContext;


    public PetDialogListAdapter(Context context, List<PetBean> data, int resourceId, ItemClickListener itemClickListener) {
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
        view = inflate(parent, R.layout.list_item_dialog_pet);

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

        // The Integer is unboxed and compared by value with position; for example, currentCheck 2
        // highlights only the third row.
        if (currentCheck == position) {
            myholder.ll_list_item.setBackgroundResource(R.drawable.shape_class_green_k1_10);
            myholder.iv_pet_check.setImageResource(R.mipmap.pay_check);
        } else {
            myholder.ll_list_item.setBackgroundResource(R.drawable.shape_class_white_10);
            myholder.iv_pet_check.setImageResource(R.mipmap.un_pay_check);
        }

        // Passes the pet picture to GlideEngine.loadCircle, with pet_icon_bg as the resource
        // argument.
        GlideEngine.getInstance().loadCircle(mContext, bean.getPetPic(), myholder.iv_pet_hed, R.mipmap.pet_icon_bg);
        myholder.tv_pet_name.setText(bean.getPetName());


    }

    class ChildHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_list_item;

        private ImageView iv_pet_hed;
        private TextView tv_pet_name;
        private ImageView iv_pet_check;

        public ChildHolder(View itemView) {
            super(itemView);
            //初始化控件
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            iv_pet_hed = itemView.findViewById(R.id.iv_pet_hed);
            tv_pet_name = itemView.findViewById(R.id.tv_pet_name);//桌宠昵称
            iv_pet_check = itemView.findViewById(R.id.iv_pet_check);//选中状态图标


        }
    }

    /**
     * Used raw by this adapter, so the PetBean reaches onItemClick as Object.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T data, int position);
    }
}
