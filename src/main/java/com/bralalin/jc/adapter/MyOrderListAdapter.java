/*
 * Shows the user's shop orders in a RecyclerView list. Each row has the order number, the first
 * item's picture, count and name, the paid total, and a status label with action views.
 * createSelfViewHolder inflates the row and wires five tap targets to the matching
 * MenuClickListener callbacks. Each callback receives the bean and the position read when the tap
 * happens. onBindSelfChildHolder fills the views from the inherited mData entry and uses the order
 * status string to choose the status and payment text and which action views are visible.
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
import com.bralalin.jc.data.MyOrderListBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class MyOrderListAdapter extends BaseRecylerAdapter<MyOrderListBean> {
    private Context mContext;
    private View view;
    private MenuClickListener listener;

    /**
     * One callback per tappable view: the whole row, the express, address and tv_true views, and
     * the customer-service view. Each receives the order and its position.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T meunname, int postion);

        void onItemExpress(T meunname, int postion);

        void onItemAddress(T meunname, int postion);

        void onItemTrue(T meunname, int postion);

        void onItemKF(T meunname, int postion);

    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    public MyOrderListAdapter(Context mContext, List<MyOrderListBean> mData, int modelresId, ItemClickListener itemClickListener) {
        super(mData, modelresId, itemClickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_my_order);
        final ChildHolder myholder = new ChildHolder(view);
        // All five listeners follow the same pattern: they do nothing until setListener is called,
        // and they read the layout position at tap time so the reported order matches the row as
        // it is currently placed.
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        myholder.tv_expressage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemExpress(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        // The address and tv_true views get listeners here, but none of the statuses handled in
        // binding makes them visible.
        myholder.tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemAddress(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        myholder.tv_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemTrue(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        myholder.tv_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemKF(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder myholder, int posotion) {
        // Kept out of RecyclerView's reuse pool, so the visibility and text set below are not
        // carried to another order's row.
        myholder.setIsRecyclable(false);
        ChildHolder childHolder = (ChildHolder) myholder;
        MyOrderListBean data = mData.get(posotion);
        childHolder.tv_order_num.setText("订单号:" + data.getOrderNum());
        // Only the first item is shown. An order with null or empty items leaves the picture,
        // count and name as they were inflated.
        if(data.getItems() != null && !data.getItems().isEmpty()){
            GlideEngine.getInstance().loadPhoto(mContext, data.getItems().get(0).getPic(), childHolder.iv_gift_pic, R.mipmap.gift_load_bg);
            childHolder.tv_gift_num.setText("x" + data.getItems().get(0).getProNum());
            childHolder.tv_gift_name.setText(data.getItems().get(0).getProName());
        }

        // The gift-type text is always cleared.
        childHolder.tv_gift_type.setText("");

        // The total is shown with a "合计：¥" prefix and no further formatting.
        childHolder.tv_total_price.setText("合计：¥" + data.getOrderPayPrice());
        // The status string picks the row's state. An unlisted status matches no case, so the
        // action views, status text and payment text keep their previous values.
        switch (data.getOrderStatus()) {
            // Awaiting shipment: only the express view is shown, with "已付款" as the payment text.
            case "TOSEND": {
                //待发货
                childHolder.tv_expressage.setVisibility(View.VISIBLE);
                childHolder.tv_address.setVisibility(View.GONE);
                childHolder.tv_true.setVisibility(View.GONE);
                childHolder.tv_kf.setVisibility(View.GONE);
                childHolder.tv_order_type.setText("待发货");
                childHolder.tv_pay_type.setText("已付款");

            }
            break;
            // Shipped: same views as TOSEND, but with its own label and an empty payment text.
            case "SEND": {
                //已发货
                childHolder.tv_expressage.setVisibility(View.VISIBLE);
                childHolder.tv_address.setVisibility(View.GONE);
                childHolder.tv_true.setVisibility(View.GONE);
                childHolder.tv_kf.setVisibility(View.GONE);
                childHolder.tv_order_type.setText("已发货");
                childHolder.tv_pay_type.setText("");

            }
            break;
            // RETURN_APPLY, RETURN_IN and RETURN share one layout: only the customer-service view
            // is visible and the payment text is empty. Only the status label differs between
            // them.
            case "RETURN_APPLY": {
                //申请退货
                childHolder.tv_expressage.setVisibility(View.GONE);
                childHolder.tv_address.setVisibility(View.GONE);
                childHolder.tv_true.setVisibility(View.GONE);
                childHolder.tv_kf.setVisibility(View.VISIBLE);
                childHolder.tv_order_type.setText("申请退货");
                childHolder.tv_pay_type.setText("");

            }
            break;
            case "RETURN_IN": {
                //退货中
                childHolder.tv_expressage.setVisibility(View.GONE);
                childHolder.tv_address.setVisibility(View.GONE);
                childHolder.tv_true.setVisibility(View.GONE);
                childHolder.tv_kf.setVisibility(View.VISIBLE);
                childHolder.tv_order_type.setText("退货中");
                childHolder.tv_pay_type.setText("");

            }
            break;
            case "RETURN": {
                //退货完成
                childHolder.tv_expressage.setVisibility(View.GONE);
                childHolder.tv_address.setVisibility(View.GONE);
                childHolder.tv_true.setVisibility(View.GONE);
                childHolder.tv_kf.setVisibility(View.VISIBLE);
                childHolder.tv_order_type.setText("退货完成");
                childHolder.tv_pay_type.setText("");
            }
            break;
        }

    }


    /**
     * Looks up the row's views once by id. The adapter reads these private fields directly, which
     * works because ChildHolder is an inner class.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private TextView tv_order_num;
        private TextView tv_order_type;
        private ImageView iv_gift_pic;
        private TextView tv_gift_num;
        private TextView tv_pay_type;
        private TextView tv_gift_name;
        private TextView tv_gift_type;
        private TextView tv_total_price;
        private TextView tv_expressage;
        private TextView tv_address;
        private TextView tv_true;
        private TextView tv_kf;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_order_type = itemView.findViewById(R.id.tv_order_type);
            iv_gift_pic = itemView.findViewById(R.id.iv_gift_pic);
            tv_gift_num = itemView.findViewById(R.id.tv_gift_num);
            tv_pay_type = itemView.findViewById(R.id.tv_pay_type);
            tv_gift_name = itemView.findViewById(R.id.tv_gift_name);
            tv_gift_type = itemView.findViewById(R.id.tv_gift_type);
            tv_total_price = itemView.findViewById(R.id.tv_total_price);
            tv_expressage = itemView.findViewById(R.id.tv_expressage);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_true = itemView.findViewById(R.id.tv_true);
            tv_kf = itemView.findViewById(R.id.tv_kf);
        }
    }

}
