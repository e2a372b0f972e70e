/*
 * Binds RemmendItemBean reviews into rows showing the reviewer's picture, name, description,
 * review text and star count. createSelfViewHolder inflates adapter_remmend_item into an ItemView.
 * Binding reads each field from get(position) and writes it into that holder's views; no tap
 * handling is added.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.RemmendItemBean;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.widget.StarLinear;

import java.util.List;

public class RemmendItemAdapter extends BaseRecylerAdapter<RemmendItemBean> {
  private Context context;

  public RemmendItemAdapter(Context context, List<RemmendItemBean> mData, int layoutId, ItemClickListener l) {
    super(mData, layoutId, l);
    this.context = context;
  }

  @Override public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
    View view = inflate(parent, R.layout.adapter_remmend_item);
    return new ItemView(view);
  }

  @Override public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
    // Holders of any other type are left as they are.
    if (holder instanceof ItemView) {
      ItemView view = (ItemView) holder;
      GlideEngine.getInstance().loadCircle(context, get(position).getUserPic(), view.userIcon);
      view.userName.setText(get(position).getUserName());
      view.userDesc.setText(get(position).getUserDest());
      view.userContent.setText(get(position).getEvaContent());
      // The evaluation count arrives as a string and must parse as a decimal integer. "4" gives
      // setStar(4), while a blank or non-numeric value throws NumberFormatException during
      // binding.
      view.starLinear.setStar(Integer.parseInt(get(position).getEvaCount()));
    }
  }

  private static class ItemView extends RecyclerView.ViewHolder {

    public TextView userName;
    public ImageView userIcon;
    public TextView userDesc;
    public TextView userContent;
    public StarLinear starLinear;

    public ItemView(View view) {
      super(view);
      userName = view.findViewById(R.id.item_user_name);
      userIcon = view.findViewById(R.id.item_user_icon);
      userDesc = view.findViewById(R.id.item_user_desc);
      userContent = view.findViewById(R.id.item_rate_content);
      starLinear = view.findViewById(R.id.item_star_line);
    }
  }
}
