/*
 * Shows a sequence of drawable resource ids as images, one per guide_item row, and passes taps on
 * the image to an optional MenuClickListener. The list given to the constructor goes to the base
 * adapter and is also kept here so callers can read it back.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;

import java.util.List;

public class GuideAdapter extends BaseRecylerAdapter<Integer> {

    private Context mContext;
    private View view;
    private MenuClickListener listener;
    private List<Integer> mDataList;

    /**
     * Returns the same list reference that was passed to the constructor, not a copy.
     */
    public List<Integer> getmDataList() {
        return mDataList;
    }
    public interface MenuClickListener<T>{
        void onItemClick(T data, int layoutPosition);
    }
    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_list_item;
        private ImageView iv_image;

        public ChildHolder(View view) {
            super(view);
            iv_image = view.findViewById(R.id.iv_image);
        }
    }

    public GuideAdapter(Context mContext, List<Integer> mDataList, int rowLayoutId, ItemClickListener clickListener) {
        super(mDataList, rowLayoutId, clickListener);
        this.mContext = mContext;
        this.mDataList = mDataList;
    }
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.guide_item);
        final ChildHolder myholder = new ChildHolder(view);
        // The image itself is the tap target; its position is read when tapped, so it reflects the
        // row's current place in the list.
        myholder.iv_image.setOnClickListener(new View.OnClickListener() {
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
        // Keeps this holder out of RecyclerView's recycled pool, so each one stays tied to the row
        // it was created for.
        myholder.setIsRecyclable(false);
        ChildHolder vh = (ChildHolder) myholder;
        // Each element is a drawable resource id; a null element throws NullPointerException when
        // it is unboxed for setBackgroundResource.
        Integer imgSrc = mData.get(position);
        vh.iv_image.setBackgroundResource(imgSrc);
    }
}
