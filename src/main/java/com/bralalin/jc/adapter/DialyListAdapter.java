/*
 * Shows a pet's diary entries as a timeline of list_item_dialy rows. Each DialyListBean supplies
 * the entry kind, time, optional content, note and photo. The pet's icon and name come from
 * setPetIcon and setPetName and are the same on every row. A tap on an entry's photo is passed to
 * MenuClickListener with the bean and the tapped image view.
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
import com.bralalin.jc.data.DialyListBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class DialyListAdapter extends BaseRecylerAdapter<DialyListBean> {
    private MenuClickListener listener;
    private Context mContext;
    private View view;
    private String petIcon;
    private String petName;

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public void setPetIcon(String petIcon) {
        this.petIcon = petIcon;
    }

    public void setPetName(String PetName) {
        this.petName = PetName;
    }

    public DialyListAdapter(Context context, List<DialyListBean> data, int page, ItemClickListener listener) {
        super(data, page, listener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_dialy);
        ChildHolder myholder = new ChildHolder(view);
        // Attached once per holder. The bean is looked up by getLayoutPosition at click time, so
        // it follows the row's current place in the list. listener is also read then, so it may be
        // set after the holder is created.
        myholder.iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.iv_message);
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        ChildHolder myholder = (ChildHolder) holder;
        DialyListBean bean = mData.get(position);
        // dayType picks the row's label. Only WASHING hides tv_type_message, and a kind not listed
        // here leaves both the label and that visibility untouched.
        switch (bean.getDayType()) {
            case "REPELLENT":
                myholder.tv_type.setText("驱虫");
                myholder.tv_type_message.setVisibility(View.VISIBLE);
                break;
            case "EATING":
                myholder.tv_type.setText("进食");
                myholder.tv_type_message.setVisibility(View.VISIBLE);
                break;
            case "WASHING":
                myholder.tv_type.setText("洗护");
                myholder.tv_type_message.setVisibility(View.GONE);
                break;
            case "VACCINE":
                myholder.tv_type.setText("免疫");
                myholder.tv_type_message.setVisibility(View.VISIBLE);
                break;
            case "WEIGHT":
                myholder.tv_type.setText("体重");
                myholder.tv_type_message.setVisibility(View.VISIBLE);
                break;
        }
        // A null content keeps whatever text tv_type_message already holds.
        if (bean.getContent() != null) {
            myholder.tv_type_message.setText(bean.getContent());
        }
        myholder.tv_time.setText(bean.getTime());
        // petIcon and petName are read at bind time and are shared by every row.
        GlideEngine.getInstance().loadCircle(mContext, petIcon, myholder.iv_icon, R.mipmap.pet_icon_bg);
        myholder.tv_pet_name.setText(petName);
        // The note and photo views are shown only when the bean has a value and set to GONE
        // otherwise, so a missing note or picture takes no space.
        if (bean.getNote() != null) {
            myholder.tv_message.setVisibility(View.VISIBLE);
            myholder.tv_message.setText(bean.getNote());
        } else {
            myholder.tv_message.setVisibility(View.GONE);
        }
        if (bean.getPetPic() != null) {
            myholder.iv_message.setVisibility(View.VISIBLE);
            GlideEngine.getInstance().loadPhoto(mContext, bean.getPetPic(), myholder.iv_message, R.mipmap.gift_load_bg);
        } else {
            myholder.iv_message.setVisibility(View.GONE);
        }

    }

    /**
     * Holder for list_item_dialy; iv_message is the photo that carries the click handler.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private TextView tv_type;
        private TextView tv_time;
        private ImageView iv_icon;
        private TextView tv_pet_name;
        private TextView tv_type_message;
        private TextView tv_message;
        private ImageView iv_message;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            tv_type = view.findViewById(R.id.tv_type);
            tv_time = view.findViewById(R.id.tv_time);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_pet_name = view.findViewById(R.id.tv_pet_name);
            tv_type_message = view.findViewById(R.id.tv_type_message);
            tv_message = view.findViewById(R.id.tv_message);
            iv_message = view.findViewById(R.id.iv_message);
        }

    }


    /**
     * Receives the diary bean and the photo view that was tapped.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T bean, View view);
    }
}
