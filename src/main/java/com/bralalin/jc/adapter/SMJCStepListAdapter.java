/*
 * Draws a vertical timeline of inspection-order steps, with one row per
 * MyInspectOrderDetailApi.StepBean and connector views above, beside and below each step title.
 * Binding picks which connectors show and the title size from the row's place in the list. It then
 * colours the title by whether the step has a time. Row taps go to a MenuClickListener with the
 * bean and its current position.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.http.api.inspect.MyInspectOrderDetailApi;

import java.util.List;

public class SMJCStepListAdapter extends BaseRecylerAdapter<MyInspectOrderDetailApi.StepBean> {
    private Context mContext;
    private View view;
    /**
     * Null until setListener is called; taps on a row are ignored while it is null.
     */
    private MenuClickListener listener;

    public SMJCStepListAdapter(Context mContext, List<MyInspectOrderDetailApi.StepBean> list, int layoutId, ItemClickListener l) {
        super(list, layoutId, l);
        this.mContext = mContext;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_smjc_step);
        final SMJCStepListAdapter.ChildHolder myholder = new SMJCStepListAdapter.ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time through getLayoutPosition, so the reported bean
                // is the one the row currently shows.
                if (listener != null)
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Not recycled, so the connector visibility and text size set for one position never carry
        // over to another.
        holder.setIsRecyclable(false);

        ChildHolder childHolder = (ChildHolder) holder;
        MyInspectOrderDetailApi.StepBean bean = mData.get(position);
        // timeline connectors: hide the top line on the first step and the bottom line on the last
        if (position == 0) {
            // Traced for three steps: position 0 hides the top line and shows the bottom at 14dp;
            // position 1 shows all lines at 14dp; position 2 hides the bottom at 21dp. A single
            // step takes this first branch only, which hides both ends and gives it the 21dp size
            // a last step would get.
            childHolder.v_top.setVisibility(View.INVISIBLE);
            childHolder.v_mid.setVisibility(View.VISIBLE);
            childHolder.v_btm.setVisibility(mData.size() == 1 ? View.INVISIBLE : View.VISIBLE);
            childHolder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mData.size() == 1 ? 21f : 14f);
        } else if ((mData.size() - 1) == position) {
            childHolder.v_top.setVisibility(View.VISIBLE);
            childHolder.v_mid.setVisibility(View.VISIBLE);
            childHolder.v_btm.setVisibility(View.INVISIBLE);
            childHolder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f);

        } else {
            childHolder.v_top.setVisibility(View.VISIBLE);
            childHolder.v_mid.setVisibility(View.VISIBLE);
            childHolder.v_btm.setVisibility(View.VISIBLE);
            childHolder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        }
        childHolder.tv_title.setText(bean.getName());
        childHolder.tv_time.setText(bean.getTime());

        // Any non-null time, even an empty one, picks text_colorbalck; only null picks
        // text_color_content_text.
        if (bean.getTime() != null) {
            childHolder.tv_title.setTextColor(mContext.getResources().getColor(R.color.text_colorbalck));
        } else {
            childHolder.tv_title.setTextColor(mContext.getResources().getColor(R.color.text_color_content_text));
        }

    }


    /**
     * Finds the views once; v_top, v_mid and v_btm are the connector pieces switched on and off
     * during binding.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private View v_top;
        private View v_mid;
        private View v_btm;
        private TextView tv_title;
        private TextView tv_time;


        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            v_top = view.findViewById(R.id.v_top);
            v_mid = view.findViewById(R.id.v_mid);
            v_btm = view.findViewById(R.id.v_btm);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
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
