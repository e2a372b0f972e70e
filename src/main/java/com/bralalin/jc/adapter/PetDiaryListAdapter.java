/*
 * Draws a pet diary as a vertical timeline of DialyListBean records. Row 0 is a header showing the
 * avatar from setImageIcon and the weight from setPetWidget. Middle rows show a dot with lines
 * above and below it. The last row drops the line below, so the timeline ends at its dot. Each
 * row's title comes from the record's dayType and time, and taps go to the MenuClickListener with
 * the item and its position. setImageIcon and setPetWidget only store values, so they must be
 * called before rows are bound for their values to appear.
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
import com.bralalin.jc.data.DialyListBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class PetDiaryListAdapter extends BaseRecylerAdapter<DialyListBean> {

    private View view;
    /**
     * Avatar source, loaded only into the header row.
     */
    private String ImageIcon;
    /**
     * Weight text shown in the header row with "kg" appended, in place of the first record's
     * content.
     */
    private String PetWidget;

    private MenuClickListener listener;
    private Context mContext;

    public void setImageIcon( String imageIcon) {
        ImageIcon = imageIcon;
    }

    public void setPetWidget(String petWidget) {
        PetWidget = petWidget;
    }

    public PetDiaryListAdapter(Context context, List<DialyListBean> data, int resourceId, ItemClickListener itemClickListener) {
        super(data, resourceId, itemClickListener);
        mContext = context;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        //创建主列表需要的的view
        view = inflate(parent, R.layout.list_item_pet_diary_main);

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
        // Keeps this holder from being reused for another position, so the visibility set below
        // stays with this row.
        holder.setIsRecyclable(false);
        //显示数据
        ChildHolder myholder = (ChildHolder) holder;
        DialyListBean bean = mData.get(position);

        // The header check comes first, so a list with one record treats it as the header, not the
        // tail.
        if (position == 0) {
            //头部
            myholder.v_top.setVisibility(View.GONE);
            myholder.v_mid.setVisibility(View.GONE);
            myholder.v_btm.setVisibility(View.GONE);

            myholder.v_top_s.setVisibility(View.INVISIBLE);
            myholder.iv_pet_heard.setVisibility(View.VISIBLE);
            // With a single record there is nothing below the header, so its lower line is hidden
            // but keeps its space.
            if (1 == mData.size()) {
                myholder.v_btm_s.setVisibility(View.INVISIBLE);
            } else {
                myholder.v_btm_s.setVisibility(View.VISIBLE);
            }
            GlideEngine.getInstance().loadCircle(mContext, ImageIcon, myholder.iv_pet_heard, R.mipmap.pet_icon_bg);
        } else if (mData.size() - 1 == position) {
            //尾部
            myholder.v_top_s.setVisibility(View.GONE);
            myholder.iv_pet_heard.setVisibility(View.GONE);
            myholder.v_btm_s.setVisibility(View.GONE);

            myholder.v_top.setVisibility(View.VISIBLE);
            myholder.v_mid.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the lower half's space, so the tail row keeps the same height as
            // middle rows while the line ends at the dot.
            myholder.v_btm.setVisibility(View.INVISIBLE);
            myholder.v_mid.setBackground(mContext.getDrawable(R.drawable.shape_rang_green_3));
        } else {
            //中部
            myholder.v_top_s.setVisibility(View.GONE);
            myholder.iv_pet_heard.setVisibility(View.GONE);
            myholder.v_btm_s.setVisibility(View.GONE);

            myholder.v_top.setVisibility(View.VISIBLE);
            myholder.v_mid.setVisibility(View.VISIBLE);
            myholder.v_btm.setVisibility(View.VISIBLE);
            myholder.v_mid.setBackground(mContext.getDrawable(R.drawable.shape_rang_green_3));
        }

        // Maps the record type to a label plus time; for example, dayType "EATING" with time
        // "08:30" gives "进食:08:30". "ONE" shows a fixed label with no time, and an unlisted type
        // leaves the title as the layout has it.
        switch (bean.getDayType()) {
            case "WASHING":
                myholder.tv_title.setText("洗护:" + bean.getTime());
                break;
            case "REPELLENT":
                myholder.tv_title.setText("驱虫:" + bean.getTime());
                break;
            case "EATING":
                myholder.tv_title.setText("进食:" + bean.getTime());
                break;
            case "VACCINE":
                myholder.tv_title.setText("免疫:" + bean.getTime());
                break;
            case "ONE":
                myholder.tv_title.setText("爱宠体重");
                break;
            case "WEIGHT":
                myholder.tv_title.setText("体重:" + bean.getTime());
                break;
            default:
                break;
        }

        // Row 0 shows PetWidget instead of its own content; for example, "5.2" becomes "5.2kg".
        if (position == 0) {
            myholder.tv_content.setText(PetWidget+"kg");
        }else {
            myholder.tv_content.setText(bean.getContent());
        }

    }

    class ChildHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_list_item;

        private View v_top;//上半截线条
        private View v_top_s;//头部上半截线条 用于显示 头部
        private View v_mid;//中间圆点
        private ImageView iv_pet_heard;//爱宠头像 仅头部显示
        private View v_btm;//下半截线条 尾部隐藏
        private View v_btm_s;//头部下半截线条仅用于显示头部

        private TextView tv_title;//标题
        private TextView tv_content;//记录内容

        public ChildHolder(View itemView) {
            super(itemView);
            //初始化控件
            ll_list_item = itemView.findViewById(R.id.ll_list_item);//列表点击区域
            v_top = itemView.findViewById(R.id.v_top);//上半截线条
            v_top_s = itemView.findViewById(R.id.v_top_s);//头部上半截线条 用于显示 头部
            v_mid = itemView.findViewById(R.id.v_mid);//中间圆点
            iv_pet_heard = itemView.findViewById(R.id.iv_pet_heard);//爱宠头像 仅头部显示
            v_btm = itemView.findViewById(R.id.v_btm);//下半截线条 尾部隐藏
            v_btm_s = itemView.findViewById(R.id.v_btm_s);//头部下半截线条仅用于显示头部
            tv_title = itemView.findViewById(R.id.tv_title);//标题
            tv_content = itemView.findViewById(R.id.tv_content);//记录内容

        }
    }

    /**
     * Used raw by this adapter, so onItemClick receives the DialyListBean as Object.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T data, int position);
    }
}
