/*
 * Compound row showing one review: a round user picture, a name, a description, the review text
 * and a star rating. The constructor inflates the row layout into this LinearLayout and keeps
 * references to its children. setData fills them from a RemmendItemBean, loading the picture
 * through GlideEngine and passing the parsed count to StarLinear.
 */
package com.bralalin.jc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bralalin.jc.R;
import com.bralalin.jc.data.RemmendItemBean;
import com.bralalin.jc.utils.GlideEngine;

public class RemmendItemView extends LinearLayout {

    private ImageView userIcon;

    private Context context;
    private TextView userName;

    private TextView userDesc;

    private TextView userContent;
    private StarLinear starLinear;

    public RemmendItemView(Context context) {
        this(context, null);
    }

    public RemmendItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemmendItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // attachToRoot is true, so the returned view is this layout and the lookups below search
        // its inflated children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.linear_remmend_item, this, true);
        userIcon = inflate.findViewById(R.id.user_icon);
        userName = inflate.findViewById(R.id.user_name);
        userDesc = inflate.findViewById(R.id.user_desc);
        userContent = inflate.findViewById(R.id.rate_content);
        starLinear=inflate.findViewById(R.id.star_line);
    }

    public void setData(RemmendItemBean remmendItemBean) {
        GlideEngine.getInstance().loadCircle(context, remmendItemBean.getUserPic(), userIcon);
        userName.setText(remmendItemBean.getUserName());
        userDesc.setText(remmendItemBean.getUserDest());
        userContent.setText(remmendItemBean.getEvaContent());
        // The count string must be a plain integer, or parseInt throws NumberFormatException.
        // StarLinear then needs the value to be between 0 and 5.
        starLinear.setStar(Integer.parseInt(remmendItemBean.getEvaCount()));
    }
}
