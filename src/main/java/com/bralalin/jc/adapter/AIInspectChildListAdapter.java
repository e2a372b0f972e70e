/*
 * Lists the detail entries of one inspection group, one layout per entry, showing type and weight
 * joined by "|" together with a value and a description. AIInspectListAdapter builds one of these
 * for each of its rows, passing type 0 and no click listener.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.AIInspectBean;

import java.util.List;

public class AIInspectChildListAdapter extends BaseRecylerAdapter<AIInspectBean.AIInspectDayChildBean> {

    private View view;

    private Context mContext;

    public AIInspectChildListAdapter(Context mContext, List<AIInspectBean.AIInspectDayChildBean> data, int type, BaseRecylerAdapter.ItemClickListener listener) {
        super(data, type, listener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        view = inflate(parent, R.layout.list_item_ai_inspect_child);
        return new ChildHolder(view);

    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {

        // Rows are never handed to other positions, so each bind fills all three texts from the
        // bean at its position.
        holder.setIsRecyclable(false);
        ChildHolder myholder = (ChildHolder) holder;
        AIInspectBean.AIInspectDayChildBean bean = mData.get(position);

        // For example, type "A" and weight "20" display as "A|20".
        myholder.tv_name.setText( bean.getType() + "|" + bean.getWeight());
        myholder.tv_widget.setText(bean.getValue());
        myholder.tv_content.setText(bean.getDesc());

    }


    /**
     * Caches the row's text views once, so binding does not look them up again.
     */
    class ChildHolder  extends RecyclerView.ViewHolder {

        private RelativeLayout ll_list_item;

        private TextView tv_name;

        private TextView tv_widget;

        private TextView tv_content;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_widget=itemView.findViewById(R.id.tv_widget);

        }
    }

}
