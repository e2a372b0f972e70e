/*
 * Shows a list of detail pictures, one image per row, where items can come from either the gift
 * detail or the inspect detail response. Binding checks each element's runtime type and loads its
 * descPath into the row's image view, and elements of any other type leave the image unbound.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.http.api.gift.GiftListDetailApi;
import com.bralalin.jc.http.api.inspect.InspectListDetailApi;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class ImageViewListAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;
    private View view;

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private ImageView iv_image;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_image = view.findViewById(R.id.iv_image);
        }
    }

    /**
     * The context is kept here because the image loader calls made during binding need it.
     */
    public ImageViewListAdapter(Context mContext, List<T> mData, int rowLayoutId, ItemClickListener clickListener) {
        super(mData, rowLayoutId, clickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_imageview);
        final ChildHolder myholder = new ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder myholder, int position) {
        // Keeps this holder out of RecyclerView's recycled pool, so it is not rebound to other
        // positions.
        myholder.setIsRecyclable(false);
        ChildHolder vh = (ChildHolder) myholder;
        T bean = mData.get(position);
        // Both bean types expose getDescPath, but they are separate classes, so each needs its own
        // instanceof check and cast before its path can be loaded.
        if(bean instanceof GiftListDetailApi.DetailViewBean){
            GiftListDetailApi.DetailViewBean detailViewBean= (GiftListDetailApi.DetailViewBean) bean;
            GlideEngine.getInstance().loadPhoto(mContext,detailViewBean.getDescPath(),vh.iv_image);
        }else if(bean instanceof InspectListDetailApi.DetailViewBean){
            InspectListDetailApi.DetailViewBean detailViewBean= (InspectListDetailApi.DetailViewBean) bean;
            GlideEngine.getInstance().loadPhoto(mContext,detailViewBean.getDescPath(),vh.iv_image);
        }
    }
  public interface MenuClickListener<T>{
        void onItemClick(T data, int layoutPosition);
    }
}
