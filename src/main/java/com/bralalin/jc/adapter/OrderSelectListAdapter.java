/*
 * Shows a selectable list that mixes InspectOrderService and InspectOrderDiscount items, each row
 * drawn with a check icon, a name and an optional tip. Callers set the checked position with
 * setCheck and the address flag with setHasAddress. Both setters only store a field, so the change
 * shows when rows are next bound. Row taps go to the MenuClickListener set by setListener. A
 * service row is passed on only when its state is "1", while a discount row is always passed on.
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
import com.bralalin.jc.data.InspectOrderDiscount;
import com.bralalin.jc.data.InspectOrderService;

import java.util.List;

public class OrderSelectListAdapter<T> extends BaseRecylerAdapter<T> {
    private View view;
    /**
     * Position whose row shows the pay_check icon; -1 matches no row, so nothing starts checked.
     */
    private int mCheck = -1;
    /**
     * Chooses the tip for services whose state is not "1": true gives the area-not-open text,
     * false asks the user to pick an area.
     */
    private boolean hasAddress = false;

    private MenuClickListener listener;
    private Context mContext;

    public OrderSelectListAdapter(Context context, List<T> data, int resourceId, ItemClickListener itemClickListener) {
        super(data, resourceId, itemClickListener);
        mContext = context;
    }

    public void setHasAddress(boolean hasAddress) {
        this.hasAddress = hasAddress;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public void setCheck(int check) {
        mCheck = check;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        //创建主列表需要的的view
        view = inflate(parent, R.layout.list_item_order_select);

        //创建自定义viewHolder
        ChildHolder myholder = new ChildHolder(view);

        //添加item的点击监听事件
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The position is read at tap time with getLayoutPosition, so the item matches
                // where the row sits now, not where it was when the holder was made.
                Object object = mData.get(myholder.getLayoutPosition());
                // Items of any other type fall through both branches and the tap is dropped.
                if (object instanceof InspectOrderService) {
                    if (((InspectOrderService) object).getState().equals("1")) {
                        if (listener != null) {
                            listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                        }
                    }
                } else if (object instanceof InspectOrderDiscount) {
                    if (listener != null) {
                        listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                    }
                }
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false);
        //显示数据
        ChildHolder myholder = (ChildHolder) holder;
        Object object = mData.get(position);

        if (mCheck == position) {
            myholder.iv_check.setImageResource(R.mipmap.pay_check);
        } else {
            myholder.iv_check.setImageResource(R.mipmap.un_pay_check);
        }

        String tip = "";
        String name = "";
        if (object instanceof InspectOrderDiscount) {
            // INVISIBLE rather than GONE keeps the tip's space, so discount names line up with
            // service names.
            myholder.tv_content_tip.setVisibility(View.INVISIBLE);
            tip = "";
            name = ((InspectOrderDiscount) object).getDiscountName();
        } else if (object instanceof InspectOrderService) {
            myholder.tv_content_tip.setVisibility(View.VISIBLE);
            tip = "";
            name = ((InspectOrderService) object).getName();
            // Example: a service with state "0" and hasAddress false shows "(请选择区域)" as its tip;
            // with state "1" the tip stays empty.
            if (!((InspectOrderService) object).getState().equals("1")) {
                if (hasAddress) {
                    tip = "(该区域暂未开通)";
                } else {
                    tip = "(请选择区域)";
                }
            }
        }

        myholder.tv_content_tip.setText(tip);
        myholder.tv_content.setText(name);
    }

    class ChildHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_list_item;

        private ImageView iv_check;

        private TextView tv_content;
        private TextView tv_content_tip;

        public ChildHolder(View itemView) {
            super(itemView);
            //初始化控件
            ll_list_item = itemView.findViewById(R.id.ll_list_item);//列表按钮
            iv_check = itemView.findViewById(R.id.iv_check);//选项按钮
            tv_content = itemView.findViewById(R.id.tv_content);//列表标题
            tv_content_tip = itemView.findViewById(R.id.tv_content_tip);//列表副标题

        }
    }

    /**
     * This adapter uses the interface raw, so onItemClick receives the item as Object and the
     * receiver must cast it to the service or discount type.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T data, int position);
    }
}
