/*
 * Lists one day's food groups from an AI inspection result. Each row shows a category icon, the
 * category name with its share as a percentage, a weight in grams, and a nested list of detail
 * entries rendered by AIInspectChildListAdapter. Only the first row shows the day's total amount
 * in its header, and the caller supplies that amount through setDayFood before binding. A tap on a
 * row goes to the listener set with setListener, together with the item at the row's current
 * position.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.AIInspectBean;

import java.text.NumberFormat;
import java.util.List;

public class AIInspectListAdapter extends BaseRecylerAdapter<AIInspectBean.AIInspectDayBean> {

    private View view;

    private Context mContext;

    private MenuClickListener listener;

    /**
     * Starts empty, so the header reads just "g" until setDayFood is called.
     */
    private String mDayFood = "";

    public void setDayFood(String dayFood) {
        mDayFood = dayFood;
    }


    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    public AIInspectListAdapter(Context mContext, List<AIInspectBean.AIInspectDayBean> data, int type, BaseRecylerAdapter.ItemClickListener listener) {
        super(data, type, listener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_ai_inspect);
        ChildHolder myholder = new ChildHolder(view);

        // Registered once per holder; the position is read at tap time with getLayoutPosition, so
        // it matches the row shown now rather than the row the holder was created for.
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        return myholder;

    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {

        holder.setIsRecyclable(false);
        ChildHolder myholder = (ChildHolder) holder;
        AIInspectBean.AIInspectDayBean bean = mData.get(position);

        // The header block and divider appear only above the first row; every other row hides
        // them.
        if (position == 0) {
            myholder.ll_first.setVisibility(View.VISIBLE);
            myholder.v_divider.setVisibility(View.VISIBLE);
        } else {
            myholder.ll_first.setVisibility(View.GONE);
            myholder.v_divider.setVisibility(View.GONE);
        }
        myholder.tv_day_food.setText(mDayFood + "g");
        // Each of the four known category labels picks its own icon, and any other label falls
        // back to food_other.
        switch (bean.getType()) {
            case "肉类":
                myholder.iv_food_icon.setImageResource(R.mipmap.food_rou);
                break;
            case "骨头类":
                myholder.iv_food_icon.setImageResource(R.mipmap.food_gu);
                break;
            case "蔬菜类":
                myholder.iv_food_icon.setImageResource(R.mipmap.food_cai);
                break;
            case "内脏类":
                myholder.iv_food_icon.setImageResource(R.mipmap.food_gan);
                break;
            default:
                myholder.iv_food_icon.setImageResource(R.mipmap.food_other);
                break;
        }
        // The value is a fraction, and getBFB turns it into a percentage before it is appended
        // after "|".
        myholder.tv_food_name.setText(bean.getType() + "|" + getBFB(bean.getValue()));
        myholder.tv_food_num.setText(bean.getWeight() + "g");
        // The nested list is built only when there are detail entries; otherwise rcy_detail is
        // left as it was.
        if (bean.getData() != null && !bean.getData().isEmpty()) {
            // Each bind creates a new child adapter and layout manager for that row's detail
            // entries.
            AIInspectChildListAdapter adapter = new AIInspectChildListAdapter(mContext, bean.getData(), 0, null);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            myholder.rcy_detail.setLayoutManager(manager);
            myholder.rcy_detail.setAdapter(adapter);
        }

    }

    /**
     * Parses the string as a fraction and formats it as a percentage in the default locale, for
     * example "0.25" gives "25%"; text that does not parse gives "0%".
     */
    public String getBFB(String str) {
        try {
            double d = Double.parseDouble(str);
            NumberFormat nf = NumberFormat.getPercentInstance();
            // Drops the requirement for fraction digits, so whole percentages print without a
            // decimal part.
            nf.setMinimumFractionDigits(0);
            return nf.format(d);
        } catch (NumberFormatException e) {

        }
        return "0%";
    }


    /**
     * Receives row taps; T is the AIInspectDayBean of the tapped row.
     */
    public interface MenuClickListener<T> {

        void onItemClick(T info, int position);

    }


    class ChildHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_list_item;

        private LinearLayout ll_first;

        private TextView tv_day_food;

        private View v_divider;

        private ImageView iv_food_icon;

        private TextView tv_food_name;

        private TextView tv_food_num;

        private RecyclerView rcy_detail;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            ll_first = itemView.findViewById(R.id.ll_first);
            tv_day_food = itemView.findViewById(R.id.tv_day_food);
            v_divider = itemView.findViewById(R.id.v_divider);
            iv_food_icon = itemView.findViewById(R.id.iv_food_icon);
            tv_food_name = itemView.findViewById(R.id.tv_food_name);
            tv_food_num = itemView.findViewById(R.id.tv_food_num);
            rcy_detail = itemView.findViewById(R.id.rcy_detail);

        }
    }

}
