/*
 * Caches the child views of one item view by id and offers chainable setters, each of which looks
 * up a view, casts it to the needed widget type and applies one property. getView finds a view
 * once with findViewById and stores it in a SparseArray, so later calls for the same id skip the
 * tree search. Every setter goes through getView and returns this. The holder stores itself as the
 * item view's tag, so adapter code can recover it from a recycled view.
 */
package com.bralalin.jc.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseViewHolder {

    protected View mConvertView;
    /**
     * Static, so one value is shared by every holder instance of every subclass; getLayoutId
     * returns it.
     */
    protected static int mLayoutId;
    /**
     * A lookup miss stores null, which reads back as absent, so an id missing from the tree is
     * searched again on each call.
     */
    protected SparseArray<View> mViews;

    public BaseViewHolder(View itemView) {
        mConvertView = itemView;
        mViews = new SparseArray<>();
        // A null item view is accepted here, but any later getView call on an uncached id would
        // then fail at findViewById.
        if (mConvertView != null) {
            mConvertView.setTag(this);
            itemView.setTag(this);
        }
    }

    /**
     * The cast is unchecked, so the caller's target type decides it; asking for a TextView at an
     * id that holds another widget throws ClassCastException at the caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        return (T) view;
    }

    public View getConvertView() {
        return this.mConvertView;
    }

    /**
     * 设置textview的值
     */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView textView = getView(viewId);
        textView.setText(value);
        return this;
    }

    public BaseViewHolder setWebViewContent(int viewId, String content) {
        WebView webView = this.getView(viewId);
        // Any TLS certificate error cancels that page load instead of continuing it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书错误时取消加载
            }
        });
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setDefaultTextEncodingName("UTF -8"); //设置编码

        // The HTML string is passed as-is, not read as a URL.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        return this;
    }

    public BaseViewHolder setEditable(int viewId, boolean canEdit) {
        TextView textView = getView(viewId);
        // Unlike the other setters, this one tolerates an id that finds no view.
        if (textView != null) {
            textView.setEnabled(canEdit);
        }
        return this;
    }

    public BaseViewHolder setText(int viewId, int textResId) {
        TextView textView = getView(viewId);
        // Resource ids are positive, so passing 0 or a negative value leaves the current text
        // unchanged instead of failing the lookup.
        if (textResId > 0)
            textView.setText(textResId);

        return this;
    }

    /**
     * 设置ImageView的值
     */
    public BaseViewHolder setImageResource(int viewId, int drawableId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(drawableId);
        return this;
    }

    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setWebImage(Context context, int viewId, String url) {
        ImageView imageView = getView(viewId);
        return this;
    }

    public BaseViewHolder setCompoundDrawables(int viewId, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        View view = getView(viewId);
        // Views that are not TextViews are ignored; the drawables must already have bounds, and
        // null leaves that side empty.
        if (view instanceof TextView) {
            ((TextView) view).setCompoundDrawables(left, top, right, bottom);
        }
        return this;
    }

    /**
     * 设置某个View的背景颜色
     */
    public BaseViewHolder setBackgroundColorRs(Context context, int viewId, int colorId) {
        View v = getView(viewId);
        // colorId is a resource id here, resolved through the context's resources.
        v.setBackgroundColor(context.getResources().getColor(colorId));
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int colorId) {
        // Here the int is applied directly as a packed color value, not as a resource id;
        // setBackgroundColorRs takes resource ids.
        getView(viewId).setBackgroundColor(colorId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }


    public BaseViewHolder setTextColorContext(int viewId, int colorId, Context context) {
        TextView view = getView(viewId);
        view.setTextColor(context.getResources().getColor(colorId));
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // false maps to GONE, so the view also gives up its layout space; the int overload allows
        // INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, int visible) {
        View view = getView(viewId);
        view.setVisibility(visible);
        return this;
    }

    /**
     * 是否启用某个View
     */
    public BaseViewHolder setEnable(int viewId, boolean enable) {
        View view = getView(viewId);
        view.setEnabled(enable);
        return this;
    }

    public BaseViewHolder linkify(int viewId) {
        TextView view = getView(viewId);
        Linkify.addLinks(view, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        return this;
    }

    public BaseViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public BaseViewHolder setProgress(int viewId, int progress, int max) {
        ProgressBar view = getView(viewId);
        // The max is set before the progress so the new progress is not clamped to the old max;
        // for example, with max 100, (150, 200) would otherwise give 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public BaseViewHolder setMax(int viewId, int max) {
        ProgressBar view = getView(viewId);
        view.setMax(max);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    public BaseViewHolder setTag(int viewId, int key, Object tag) {
        View view = getView(viewId);
        view.setTag(key, tag);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, for example a CheckBox; any other view throws
        // ClassCastException at this assignment.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public int getLayoutId() {
        return mLayoutId;
    }
}
