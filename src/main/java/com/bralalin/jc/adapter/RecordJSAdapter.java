/*
 * Drives an editable list of RecordJSListBean entries, each row with a type area, a name field and
 * a value field. Edits to the name and value are written straight back into the bean bound to that
 * row, so the data list itself holds the user's input. The last row shows an add control and every
 * other row a delete control. Taps on add, delete and the type area reach the three
 * MenuClickListener callbacks with the bean and position, and the caller changes the list and
 * refreshes it.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.RecordJSListBean;

import java.util.List;

public class RecordJSAdapter extends BaseRecylerAdapter<RecordJSListBean> {
    private Context mContext;
    private View view;

    public RecordJSAdapter(Context mContext, List<RecordJSListBean> data, int layoutId, ItemClickListener itemlistener) {
        super(data, layoutId, itemlistener);
        this.mContext = mContext;
    }

    /**
     * The listener must implement all three callbacks; while it is null, none of the row's
     * controls report anything.
     */
    public interface MenuClickListener<T> {
        void onItemAdd(T bean, int position);

        void onItemDelete(T bean, int position);

        void onItemType(T bean, int position);
    }

    private RecordJSAdapter.MenuClickListener listener;

    public void setListener(RecordJSAdapter.MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(final ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_record_js);
        final RecordJSAdapter.ChildHolder myholder = new RecordJSAdapter.ChildHolder(view);
        myholder.tl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The index is read with getLayoutPosition at tap time, so after inserts or
                    // removals the callback gets the row's position from the last layout pass.
                    listener.onItemAdd(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        myholder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDelete(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        myholder.ll_js_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemType(mData.get(myholder.getLayoutPosition()), myholder.getLayoutPosition());
                }
            }
        });
        return myholder;
    }

    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder holder, int position) {
        // Keeps RecyclerView from placing this holder, with the text watchers added below, in its
        // recycle pool.
        holder.setIsRecyclable(false);
        RecordJSAdapter.ChildHolder childHolder = (RecordJSAdapter.ChildHolder) holder;
        RecordJSListBean bean = mData.get(position);

        // Only the last row offers "add"; every other row offers "delete"
        if (position == mData.size() - 1) {
            // With three entries, position 2 shows add and positions 0 and 1 show delete; a single
            // entry shows only add, so the rows offer no way to delete the last remaining entry.
            childHolder.tl_add.setVisibility(View.VISIBLE);
            childHolder.rl_delete.setVisibility(View.GONE);

        } else {
            childHolder.tl_add.setVisibility(View.GONE);
            childHolder.rl_delete.setVisibility(View.VISIBLE);

        }
        childHolder.tv_js_type.setText(bean.getType());
        // The text is set before this call adds its watchers, so these setText calls are not
        // copied back into the bean by them.
        childHolder.edt_name.setText(bean.getName());
        childHolder.edt_value.setText(bean.getValue());

        // onTextChanged copies the whole current text into the bean on each change; typing "ab"
        // calls setName with "a" and then "ab". The bean is the one captured in this bind, so
        // edits go to the item at this position.
        childHolder.edt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count) {
                bean.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // edt_value is declared as a TextView, yet changes to its text update the bean's value in
        // the same way as the name field.
        childHolder.edt_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_list_item;
        private RelativeLayout rl_delete;
        private LinearLayout ll_js_type;
        private TextView tv_js_type;
        private EditText edt_name;
        private TextView edt_value;
        private RelativeLayout tl_add;

        public ChildHolder(View view) {
            super(view);
            ll_list_item = view.findViewById(R.id.ll_list_item);
            rl_delete = view.findViewById(R.id.rl_delete);
            ll_js_type = view.findViewById(R.id.ll_js_type);
            tv_js_type = view.findViewById(R.id.tv_js_type);
            edt_name = view.findViewById(R.id.edt_name);
            edt_value = view.findViewById(R.id.edt_value);
            tl_add = view.findViewById(R.id.tl_add);
        }
    }

}
