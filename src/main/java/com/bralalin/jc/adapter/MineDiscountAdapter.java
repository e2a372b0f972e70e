/*
 * Shows the user's discount coupons in a RecyclerView list, styling each row by its status and
 * type. createSelfViewHolder inflates list_mine_discount into a DisCountView.
 * onBindSelfChildHolder sets the background, the expiry text, the status image, the value and the
 * usage label from the inherited mData entry. Only "UN_USE" coupons show the use button, and a tap
 * on it goes to the DiscountClick supplied through setDiscountClick.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.MineDiscountBean;

import java.util.List;

public class MineDiscountAdapter extends BaseRecylerAdapter<MineDiscountBean>{
    private Context context;

    public MineDiscountAdapter(Context context, List<MineDiscountBean> listData, int viewId, ItemClickListener itemClickListener) {
        super(listData, viewId, itemClickListener);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView attaches the row to the parent itself.
        return new DisCountView(LayoutInflater.from(context).inflate(R.layout.list_mine_discount,parent,false));
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int p) {
        // instanceof is false for null as well, so any other kind of holder is left unchanged.
        if (viewHolder != null && viewHolder instanceof DisCountView){
            DisCountView view = (DisCountView) viewHolder;
            // An unused coupon gets the unused background, its expiry time followed by "  到期", a
            // visible use button and a hidden status image.
            if ("UN_USE".equals(mData.get(p).getDisStatus())){
                view.back.setBackgroundResource(R.mipmap.discount_un_use);
                view.outTime.setText(mData.get(p).getOutTime() + "  到期");
                view.use.setVisibility(View.VISIBLE);
                view.status.setVisibility(View.GONE);
            } else {
                // Every other status shows the bare time, the used background, no use button and
                // the status image.
                view.outTime.setText(mData.get(p).getOutTime());
                view.back.setBackgroundResource(R.mipmap.discount_use);
                view.use.setVisibility(View.GONE);
                view.status.setVisibility(View.VISIBLE);

                // Any other status shows no status image.
                if ("TIME_OUT".equals(mData.get(p).getDisStatus())){
                    view.status.setImageResource(R.mipmap.discount_out);
                } else if ("USE".equals(mData.get(p).getDisStatus())) {
                    view.status.setImageResource(R.mipmap.discount_used);
                } else {
                    view.status.setImageDrawable(null);
                }
            }
            view.disValue.setText(mData.get(p).getDisValueData());
            // A null or unlisted type clears the type text.
            if ("PRODUCT".equals(mData.get(p).getDisType())){
                view.type.setText("适用于商品");
            } else if ("DETECT".equals(mData.get(p).getDisType())) {
                view.type.setText("适用于检测");
            } else {
                view.type.setText("");
            }
            // The button gets a listener only if a DiscountClick was set before this bind. The
            // lambda keeps the bind position p, so it reports whatever mData holds at p when the
            // tap happens.
            if (discountClick != null){
                view.use.setOnClickListener(v -> discountClick.toUse(mData.get(p)));
            }
        }
    }

    /**
     * Receives use-button taps; while it is null, bound buttons get no listener.
     */
    private DiscountClick discountClick;

    public void setDiscountClick(DiscountClick discountClick) {
        this.discountClick = discountClick;
    }

    public interface DiscountClick{
        void toUse(MineDiscountBean use);
    }

    /**
     * Static holder for a coupon row; the adapter reads its fields directly.
     */
    private static class DisCountView extends RecyclerView.ViewHolder {
        public LinearLayout back;
        public TextView disValue, type;
        private TextView outTime, use;
        private ImageView status;

        public DisCountView(View itemView) {
            super(itemView);
            back = itemView.findViewById(R.id.discount_back);
            disValue = itemView.findViewById(R.id.dis_value);
            outTime = itemView.findViewById(R.id.outtime);
            type = itemView.findViewById(R.id.discount_type);
            use = itemView.findViewById(R.id.to_use);
            status = itemView.findViewById(R.id.discount_status);
        }
    }
}
