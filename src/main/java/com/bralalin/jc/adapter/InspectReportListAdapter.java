/*
 * Lists inspection reports, each showing a rounded picture, a status label whose text and colour
 * depend on getReportStatus, a name, a check type and a time. The picture, name and check type
 * come from the nested getJcDetect object, and the status and time come from the report itself.
 * Row taps are passed to an optional MenuClickListener with the row's current position.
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
import com.bralalin.jc.data.InspectReportListBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class InspectReportListAdapter extends BaseRecylerAdapter<InspectReportListBean> {

    private Context mContext;
    private View view;
    private MenuClickListener listener;

    public interface MenuClickListener<T>{
        void onItemClick(T data, int layoutPosition);
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_inspect;
        private TextView tv_inspect_type;
        private TextView tv_inspect_name;
        private TextView tv_inspect_jcfs;
        private TextView tv_inspect_time;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_inspect = view.findViewById(R.id.iv_inspect);
            tv_inspect_type = view.findViewById(R.id.tv_inspect_type);
            tv_inspect_name = view.findViewById(R.id.tv_inspect_name);
            tv_inspect_jcfs = view.findViewById(R.id.tv_inspect_jcfs);
            tv_inspect_time = view.findViewById(R.id.tv_inspect_time);
        }
    }

    public InspectReportListAdapter(Context mContext, List<InspectReportListBean> mData, int rowLayoutId, ItemClickListener clickListener) {
        super(mData, rowLayoutId, clickListener);
        this.mContext = mContext;
    }
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_inspect_report);
        final ChildHolder myholder = new ChildHolder(view);
        // The whole row is the tap target, and the position is read when tapped rather than when
        // the row was created.
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder myholder, int position) {
        myholder.setIsRecyclable(false);
        ChildHolder vh = (ChildHolder) myholder;
        InspectReportListBean bean = mData.get(position);
        ImageView imageView = vh.iv_inspect;
        // Loads the nested detect picture with the argument 5 and gift_load_bg, and throws if
        // getJcDetect returns null.
        GlideEngine.getInstance().loadRoundImage(mContext, bean.getJcDetect().getDetectPic(), imageView, 5, R.mipmap.gift_load_bg);
        // Switching on a String calls its hashCode, so a null status throws NullPointerException;
        // a status other than DOING or DONE matches no case and leaves the label's text and colour
        // unchanged.
        switch (bean.getReportStatus()){
            case "DOING":
                // DOING pairs the blue colour resource with 进行中, and DONE pairs the appColor
                // resource with 已完成.
                vh.tv_inspect_type.setTextColor(mContext.getResources().getColor(R.color.blue));
                vh.tv_inspect_type.setText("进行中");
                break;
            case "DONE":
                vh.tv_inspect_type.setTextColor(mContext.getResources().getColor(R.color.appColor));
                vh.tv_inspect_type.setText("已完成");
                break;


        }
        vh.tv_inspect_name.setText(bean.getJcDetect().getDetectName());
        // The check type is shown after a fixed label that ends in a full-width colon.
        vh.tv_inspect_jcfs.setText("检测方式："+bean.getJcDetect().getCheckType());
        // getComTime is shown exactly as returned, with no formatting applied.
        vh.tv_inspect_time.setText(bean.getComTime());
    }
}
