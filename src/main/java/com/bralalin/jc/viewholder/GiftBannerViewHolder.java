/*
 * Supplies banner pages for the MZBanner carousel and fills each page's image from one of two data
 * types. createView inflates the item layout and keeps its ImageView, which onBind then loads
 * through GlideEngine with a placeholder. Data of any other type leaves the image unchanged.
 */
package com.bralalin.jc.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.BannerRows;
import com.bralalin.jc.http.api.gift.GiftListDetailApi;
import com.bralalin.jc.utils.GlideEngine;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class GiftBannerViewHolder<T> implements MZViewHolder<T> {
    /**
     * Set in createView, so createView must run before onBind on the same instance.
     */
    private ImageView mImg;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_gift_banner, null);
        mImg = view.findViewById(R.id.list_item_img);
        return view;
    }

    /**
     * T is not constrained, so the data is dispatched by runtime type instead.
     */
    @Override
    public void onBind(Context context, int position, T data) {
        // 数据绑定
        if (data instanceof BannerRows){
            BannerRows bannerRows = (BannerRows) data;
            GlideEngine.getInstance().loadPhoto(context,bannerRows.getBannerPath(),mImg, R.mipmap.gift_load_bg);

        }else if (data instanceof GiftListDetailApi.BannerGifts){
            GiftListDetailApi.BannerGifts giftDetail = (GiftListDetailApi.BannerGifts) data;
            GlideEngine.getInstance().loadPhoto(context,giftDetail.getPicUrl(),mImg, R.mipmap.gift_load_bg);
        }
    }
}
