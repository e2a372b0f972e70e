/*
 * Gives typed access to the views of the activity_message_detail layout, including a ScrollView
 * and a WebView. The inflate overloads inflate that layout and pass the root to bind, which can
 * also be called on a root inflated elsewhere. bind requires six child ids to resolve and the root
 * to be a RelativeLayout, which it stores as both main and the getRoot result.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

/**
 * 消息
 **/
public final class ActivityMessageDetailBinding implements ViewBinding {

    /**
     * Not looked up by id: bind assigns the cast root here, so it is the same object getRoot
     * returns.
     */
    public final RelativeLayout main;

    public final ScrollView sclMessage;

    public final TitleBar title;

    public final TextView tvContent;

    public final TextView tvTime;

    public final TextView tvTitle;

    public final WebView webMessage;
    private final RelativeLayout rootView;

    private ActivityMessageDetailBinding(RelativeLayout rootView, RelativeLayout main, ScrollView sclMessage, TitleBar title, TextView tvContent, TextView tvTime, TextView tvTitle, WebView webMessage) {
        this.rootView = rootView;
        this.main = main;
        this.sclMessage = sclMessage;
        this.title = title;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webMessage = webMessage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent yet.
        return inflate(inflater, null, false);
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false here. Attaching is a separate addView call, made only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageDetailBinding bind(View rootView) {
        int id;
        // Every lookup writes its id to id first, so a break leaves the first absent view's id for
        // the error. For example, if tv_time and web_message are both missing, tv_time is
        // reported.
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.scl_message;
            ScrollView sclMessage = ViewBindings.findChildViewById(rootView, id);
            if (sclMessage == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_message;
            WebView webMessage = ViewBindings.findChildViewById(rootView, id);
            if (webMessage == null) {
                break missingId;
            }

            return new ActivityMessageDetailBinding((RelativeLayout) rootView, main, sclMessage,
                    title, tvContent, tvTime, tvTitle, webMessage);
        }
        // getResourceName yields a readable id name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
