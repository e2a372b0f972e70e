/*
 * Shows video rows in a RecyclerView list, each with a rounded thumbnail, a mm:ss duration, the
 * video name and a play-count line. createSelfViewHolder inflates the row and sends a tap anywhere
 * on it to the optional MenuClickListener. onBindSelfChildHolder fills the holder from the
 * inherited mData entry at the bound position. The constructor's ItemClickListener is only handed
 * to the base adapter; row taps handled here go through setListener instead.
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
import com.bralalin.jc.data.InspectVideoBean;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class InspectVideoListAdapter extends BaseRecylerAdapter<InspectVideoBean> {
    private Context mContext;
    private View view;
    private MenuClickListener listener;

    /**
     * Row-tap callback that receives the tapped bean and its position.
     */
    public interface MenuClickListener<T> {
        void onItemClick(T meunname, int postion);
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }


    public InspectVideoListAdapter(Context mContext, List<InspectVideoBean> mData, int modelresId, ItemClickListener itemClickListener) {
        super(mData, modelresId, itemClickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated row view, and each new holder overwrites
        // it.
        view = inflate(parent, R.layout.list_item_video);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at creation, so
                // it matches the row's current layout place; with no listener set the tap is
                // ignored.
                if (listener != null) {
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });

        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder myholder, int posotion) {
        // A holder marked not recyclable is kept out of RecyclerView's reuse pool, so its bound
        // views are not handed to another row.
        myholder.setIsRecyclable(false);
        ChildHolder childHolder = (ChildHolder) myholder;
        InspectVideoBean data = mData.get(posotion);

        // Loads the thumbnail with corner radius 5 and gift_load_bg as the placeholder.
        GlideEngine.getInstance().loadRoundImage(mContext, data.getVideoPic(), childHolder.iv_type, 5, R.mipmap.gift_load_bg);

        childHolder.tv_time.setText(convertSecondsToFormat(data.getVideoTime()));
        childHolder.tv_video_name.setText(data.getVideoName());
        childHolder.tv_number.setText("已播放：" + data.getViewCount());
    }

    // 时间换算
    public String convertSecondsToFormat(String secondsStr) {
        // A null or non-numeric string counts as 0 seconds and gives "00:00". For "125", 125 / 60
        // = 2 and 125 % 60 = 5, giving "02:05"; minutes are not capped, so "3725" gives "62:05".
        int totalSeconds = 0;

        if (secondsStr != null) {
            try {
                totalSeconds = Integer.parseInt(secondsStr);
            } catch (NumberFormatException e) {
                // 不是有效数字时按0秒处理
                totalSeconds = 0;
            }
        }

        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        // 使用String.format来确保分钟和秒钟都有两位数字（如果小于10则补零）
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Looks up the row's views once by id; iv_play is found but never set during binding.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_type;
        private ImageView iv_play;
        private TextView tv_video_name;

        private TextView tv_number;
        private TextView tv_time;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = itemView.findViewById(R.id.ll_list_item);
            iv_type = itemView.findViewById(R.id.iv_type);
            iv_play = itemView.findViewById(R.id.iv_play);
            tv_video_name = itemView.findViewById(R.id.tv_video_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

}
