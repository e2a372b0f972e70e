/*
 * Lists ReportDetailsBean results, with each row showing a target name, its value and a result
 * marker taken from the bean's result code. Each holder gets one click handler when it is created,
 * and it reports the tapped bean and position to a MenuClickListener. Binding maps the result code
 * to an arrow, a label and a colour.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.ReportDetailsBean;

import java.util.List;

public class ReportListAdapter extends BaseRecylerAdapter<ReportDetailsBean> {
    private Context mContext;
    private View view;
    /**
     * Null until setListener is called; row taps are ignored while it is null.
     */
    private MenuClickListener listener;

    public ReportListAdapter(Context mContext, List<ReportDetailsBean> list, int layoutId, ItemClickListener l) {
        super(list, layoutId, l);
        this.mContext = mContext;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_report);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean and position come from getLayoutPosition at tap time, so the callback
                // matches what the row shows when tapped.
                if (listener != null)
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Kept out of the recycle pool so the arrow, label and colour set below stay with this
        // row's position.
        holder.setIsRecyclable(false);

        ChildHolder childHolder = (ChildHolder) holder;
        ReportDetailsBean bean = mData.get(position);
        childHolder.tv_name.setText(bean.getTargetName());
        childHolder.tv_num.setText(bean.getExpValue());
        // Matching is exact and case-sensitive, so "positive" matches no case. Any unmatched code
        // leaves both the arrow and the label views as they were, for example "POSITIVE" yields ↑
        // and 阳性 in appColor.
        switch (bean.getRes()) {
            case "UNKNOW":
                childHolder.tv_yc.setText("");
                childHolder.tv_res.setText("未知");
                childHolder.tv_res.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case "POSITIVE":
                childHolder.tv_yc.setText("↑");
                childHolder.tv_res.setText("阳性");
                childHolder.tv_res.setTextColor(mContext.getResources().getColor(R.color.appColor));
                break;
            case "NEGATIVE":
                childHolder.tv_yc.setText("↓");
                childHolder.tv_res.setText("阴性");
                childHolder.tv_res.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
        }


    }


    /**
     * Finds the row's views once; ll_list_item is the tap target, and tv_yc holds the arrow.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private TextView tv_name;
        private TextView tv_num;
        private TextView tv_res;
        private TextView tv_yc;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            tv_name = view.findViewById(R.id.tv_name);
            tv_num = view.findViewById(R.id.tv_num);
            tv_yc = view.findViewById(R.id.tv_yc);
            tv_res = view.findViewById(R.id.tv_res);
        }

    }

    /**
     * 业务相关事件(见名知意，自定）的监听接口
     *
     * @param <T>
     */
    public interface MenuClickListener<T> {

        void onItemClick(T bean, int position);
    }
}
