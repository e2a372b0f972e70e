package com.bralalin.jc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载（Glide）。Placeholders are also shown when the load fails; radii are in dp.
 */
public class GlideEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * 加载图片
     */
    public void loadPhoto(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片，带占位图
     */
    public void loadPhoto(Context context, String url, ImageView imageView, int placeHolder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    /**
     * 加载图片作为控件背景（铺满控件）
     */
    public void loadPhotoBack(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Log.e("XLL", "loadPhotoBack failed: " + url);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        view.setBackground(placeholder);
                    }
                });
    }

    /**
     * 加载圆形图片
     */
    public void loadCircle(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 加载圆形图片，带占位图
     */
    public void loadCircle(Context context, String url, ImageView imageView, int placeHolder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    /**
     * 加载圆角图片（居中裁剪），round 单位 dp
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, int round, int placeHolder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(shapeOptions(context, true, round)
                        .placeholder(placeHolder)
                        .error(placeHolder))
                .into(imageView);
    }

    /**
     * 按 GlideBuilder 的配置加载
     */
    public void loadImageSrc(Context context, GlideBuilder builder) {
        ImageView imageView = builder.getView();
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestOptions options = shapeOptions(context, builder.isCenterCrop(), builder.getRound());
        if (builder.getPlaceHolder() != 0) {
            options = options.placeholder(builder.getPlaceHolder()).error(builder.getPlaceHolder());
        }
        Glide.with(context).load(builder.getUri()).apply(options).into(imageView);
    }

    /**
     * Center crop first (when asked), then the rounded corners (when round > 0).
     */
    private RequestOptions shapeOptions(Context context, boolean centerCrop, int round) {
        int radius = round > 0 ? Dippx.dip2px(context, round) : 0;
        if (centerCrop && radius > 0) {
            return new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
        } else if (centerCrop) {
            return new RequestOptions().transform(new CenterCrop());
        } else if (radius > 0) {
            return new RequestOptions().transform(new RoundedCorners(radius));
        }
        return new RequestOptions();
    }

    /**
     * Glide refuses loads for a destroyed activity, which happens when a reply arrives after the
     * screen closed; such loads are skipped, as are loads without a view or context.
     */
    private boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
