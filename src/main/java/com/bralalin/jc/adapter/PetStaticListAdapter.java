/*
 * Shows a list of GetSiteApi beans, each row an icon loaded through GlideEngine and the bean's
 * type name. createSelfViewHolder inflates one fixed row layout and routes taps on the row to the
 * optional MenuClickListener. onBindSelfChildHolder then fills that row from the inherited mData
 * list at its position. Until setListener is called with a non-null listener, taps do nothing.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.http.api.common.GetSiteApi;
import com.bralalin.jc.utils.GlideEngine;

import java.util.List;

public class PetStaticListAdapter extends BaseRecylerAdapter<GetSiteApi.Bean> {
    private Context mContext;
    private View view;
    private Integer currentCheck = -1;

    public PetStaticListAdapter(Context mContext, List<GetSiteApi.Bean> data, int layoutId, ItemClickListener itemlistener) {
        super(data, layoutId, itemlistener);
        this.mContext = mContext;
    }

    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    public interface MenuClickListener<T> {
        void onItemClick(T bean, int position);
    }

    private PetStaticListAdapter.MenuClickListener listener;

    public void setListener(PetStaticListAdapter.MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(final ViewGroup parent, int viewType) {
        // The row layout is fixed here, regardless of the layoutId handed to the superclass.
        view = inflate(parent, R.layout.list_item_pet_stativ);
        final PetStaticListAdapter.ChildHolder myholder = new PetStaticListAdapter.ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read with getLayoutPosition at tap time, so the bean and
                    // index match the row as last laid out; a tap on the third row passes
                    // mData.get(2) and 2.
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder holder, int position) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row view for
        // another item.
        holder.setIsRecyclable(false);
        PetStaticListAdapter.ChildHolder childHolder = (PetStaticListAdapter.ChildHolder) holder;
        GetSiteApi.Bean bean = mData.get(position);
        // Loads the bean's type icon into the row image and passes pet_icon_bg to GlideEngine as
        // the default image.
        GlideEngine.getInstance().loadPhoto(mContext,bean.getTypeIcon(),childHolder.iv_pet_icon, R.mipmap.pet_icon_bg);
        childHolder.tv_pet_name.setText(bean.getTypeName());
    }

    /**
     * Looks up the three row views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private ImageView iv_pet_icon;
        private TextView tv_pet_name;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            iv_pet_icon = view.findViewById(R.id.iv_pet_icon);
            tv_pet_name = view.findViewById(R.id.tv_pet_name);
        }
    }

}
