/*
 * Shows the user's inspection orders in a RecyclerView list, each with a rounded detect picture, a
 * name, a method label, a price, a creation time and an optional hospital line.
 * createSelfViewHolder inflates the row and sends a tap anywhere on it to the optional
 * MenuClickListener, passing the bean and the position read at tap time. onBindSelfChildHolder
 * takes the picture, name and price from the entry's nested detect object. The method label comes
 * from a service name or a mapped service code, and rows that name a hospital get a taller image.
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
import com.bralalin.jc.data.MyInspectListBean;
import com.bralalin.jc.utils.GlideBuilder;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class MyInspectListAdapter extends BaseRecylerAdapter<MyInspectListBean> {
    private Context mContext;
    private View view;
    private MenuClickListener listener;

    /**
     * Row-tap callback that receives the tapped MyInspectListBean and its current layout position.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T meunname, int postion);
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    public MyInspectListAdapter(Context mContext, List<MyInspectListBean> mData, int modelresId, ItemClickListener itemClickListener) {
        super(mData, modelresId, itemClickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_my_inspect);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set the tap is ignored; the position is read at tap time, not
                // when the holder was created.
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder myholder, int posotion) {
        // Kept out of RecyclerView's reuse pool, so the height change made for hospital rows stays
        // with this holder.
        myholder.setIsRecyclable(false);
        ChildHolder childHolder = (ChildHolder) myholder;
        MyInspectListBean data = mData.get(posotion);
        // Loads the detect picture with corner radius 10, no center crop and gift_load_bg as the
        // placeholder. getJcDetect() is read here and again for the name and price, so every row
        // needs a detect object.
        GlideEngine.getInstance().loadImageSrc(mContext, new GlideBuilder().setUri(data.getJcDetect().getDetectPic()).setView(childHolder.iv_inspect)
                .setPlaceHolder(R.mipmap.gift_load_bg).setCenterCrop(false).setRound(10));
        childHolder.tv_inspect_name.setText(data.getJcDetect().getDetectName());
        // A non-null service name wins over the service code. For example, a null name with code
        // "ON_SITE_PRO" gives "上门采样-检测", the same as "ON_SITE". "ALL", an unlisted code, or no
        // name and no code leave the label empty.
        String type = "";
        if (data.getServiceName() != null){
            type = data.getServiceName();
        } else if(data.getOrderService() != null){
            switch (data.getOrderService()) {
                case "SELF_TEST":
                    type = "自行采样-邮寄";
                    break;
                case "ON_SITE":
                case "ON_SITE_PRO":
                    type = "上门采样-检测";
                    break;
                case "DOCTOR":
                    type = "医院检测";
                    break;
                case "ALL":
                    type = "";
                    break;
            }
        } else {
            type = "";
        }


        // The prefix "检测方式：" is always written, even when type is empty.
        childHolder.tv_inspect_jcfs.setText("检测方式：" + type);

        // The price is shown with a "¥" prefix and no further formatting.
        childHolder.tv_inspect_price.setText("¥" + data.getJcDetect().getDetectPrice());
        childHolder.tv_inspect_time.setText(data.getCreateTime());
        // A non-null hospital sets the image height to the mine_detect_item_image dimension and
        // shows the hospital name; a null hospital hides that line.
        if (data.getHospital() != null){
            // The height is changed on the view's existing params and written back with
            // setLayoutParams so the new height takes effect.
            ViewGroup.LayoutParams params = childHolder.iv_inspect.getLayoutParams();
            params.height = mContext.getResources().getDimensionPixelOffset(R.dimen.mine_detect_item_image);
            childHolder.iv_inspect.setLayoutParams(params);
            childHolder.tv_inspect_hospital.setVisibility(View.VISIBLE);
            childHolder.tv_inspect_hospital.setText(data.getHospital());
        }else{
            childHolder.tv_inspect_hospital.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up the row's views once by id for use during binding.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_inspect;
        private TextView tv_inspect_name;
        private TextView tv_inspect_jcfs;
        private TextView tv_inspect_price;
        private TextView tv_inspect_time;
        private TextView tv_inspect_hospital;


        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            iv_inspect = itemView.findViewById(R.id.iv_inspect);
            tv_inspect_name = itemView.findViewById(R.id.tv_inspect_name);
            tv_inspect_jcfs = itemView.findViewById(R.id.tv_inspect_jcfs);
            tv_inspect_price = itemView.findViewById(R.id.tv_inspect_price);
            tv_inspect_time = itemView.findViewById(R.id.tv_inspect_time);
            tv_inspect_hospital = itemView.findViewById(R.id.tv_inspect_hospital);
        }
    }

}
