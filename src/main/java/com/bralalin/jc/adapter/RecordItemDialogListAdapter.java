/*
 * Lists plain strings in a dialog and styles the current one as selected: bold, 19sp black text on
 * a gray shape. Every other row gets normal 14sp content-colored text on a white shape. The
 * selection index starts at 0, so the first item is styled as selected until setCurrentCheck
 * changes it. Taps reach the optional MenuClickListener with the string and its position.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;

import java.util.List;

public class RecordItemDialogListAdapter extends BaseRecylerAdapter<String> {
    private Context mContext;
    private View view;
    /**
     * Starts at 0 rather than -1, so whenever the list has data the first row is drawn as
     * selected.
     */
    private Integer currentCheck = 0;

    public RecordItemDialogListAdapter(Context mContext, List<String> data, int layoutId, ItemClickListener itemlistener) {
        super(data, layoutId, itemlistener);
        this.mContext = mContext;
    }

    /**
     * Only stores the index; the styling moves when rows are rebound.
     */
    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    public interface MenuClickListener<T> {
        void onItemClick(T bean, int position);
    }

    private RecordItemDialogListAdapter.MenuClickListener listener;

    public void setListener(RecordItemDialogListAdapter.MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(final ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_dialog_record_item);
        final RecordItemDialogListAdapter.ChildHolder myholder = new RecordItemDialogListAdapter.ChildHolder(view);
        myholder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The clicked string and index come from getLayoutPosition at tap time.
                    listener.onItemClick(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        RecordItemDialogListAdapter.ChildHolder childHolder = (RecordItemDialogListAdapter.ChildHolder) holder;
        String items = mData.get(position);
        childHolder.tv_item.setText(items);
        // Both branches set typeface, background, size and color, so a row that was once selected
        // is fully reset when it is bound as unselected.
        if (currentCheck == position) {
            Typeface typeFaceBold = Typeface.defaultFromStyle(Typeface.BOLD);
            childHolder.tv_item.setTypeface(typeFaceBold);
            childHolder.ll_list_item.setBackground(mContext.getResources().getDrawable(R.drawable.shape_class_gray_5));
            // COMPLEX_UNIT_SP makes 19 scale with the user's font-size setting; the unselected
            // branch uses 14 the same way.
            childHolder.tv_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            childHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
        } else {
            Typeface typeFaceBold = Typeface.defaultFromStyle(Typeface.NORMAL);
            childHolder.tv_item.setTypeface(typeFaceBold);
            childHolder.ll_list_item.setBackground(mContext.getResources().getDrawable(R.drawable.shape_class_white_5));
            childHolder.tv_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            childHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.text_color_content_text));
        }
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private TextView tv_item;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            tv_item = view.findViewById(R.id.tv_item);
        }
    }

}
