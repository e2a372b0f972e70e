/*
 * Builds and binds pages for a banner carousel. createView inflates the banner item layout and
 * keeps its ImageView. onBind loads the bean's image path with a banner placeholder and installs a
 * click listener. A click reaches BannerClick only when the bean has a link and a callback was set
 * through setBannerClick.
 */
package com.bralalin.jc.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bralalin.jc.R;
import com.bralalin.jc.http.api.GetMainBannerApi;
import com.bralalin.jc.utils.GlideEngine;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class MainBannerViewHolder implements MZViewHolder<GetMainBannerApi.Bean> {
    private ImageView mImg;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_gift_banner, null);
        mImg = view.findViewById(R.id.list_item_img);
        return view;
    }

    private BannerClick bannerClick;

    public void setBannerClick(BannerClick bannerClick) {
        this.bannerClick = bannerClick;
    }

    @Override
    public void onBind(Context context, int position, GetMainBannerApi.Bean data) {
        // 数据绑定
        GlideEngine.getInstance().loadPhoto(context, data.getPath(), mImg, R.mipmap.banner);
        // The listener is replaced on every bind, so it captures the bean of the current page
        // rather than a recycled one.
        mImg.setOnClickListener(v -> {
            // A null link makes the click do nothing; any non-null link, even an empty one, is
            // passed on.
            if (data.getLink() != null) {
                if (bannerClick != null) {
                    bannerClick.bannerTo(data);
                }
            }
        });
    }

    public interface BannerClick {
        void bannerTo(GetMainBannerApi.Bean bannerRows);

    }
}
