/*
 * Keeps a list of items for a RecyclerView and leaves holder creation and binding to subclasses
 * through createSelfViewHolder and onBindSelfChildHolder. The list is the one handed to the
 * constructor, so changes made here are seen by the caller that holds it, and the reverse. Each
 * mutator edits that list in place and then calls notifyDataSetChanged, so every row is rebound
 * rather than just the one that changed.
 */
package com.bralalin.jc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_HEAD = 0;

    protected static final int TYPE_CHILD = 2;

    public interface ItemClickListener<T> {
        void onItemClick(T bean);

        void onItemCancel(T bean, int pos);

        void onItemDelete(T bean, int pos);

    }

    /**
     * Shared with the caller, not copied; getItemCount and getCount both read its size.
     */
    List<T> mData;
    public int page;
    public ItemClickListener itemClickListener;

    public BaseRecylerAdapter(List<T> data, int page, ItemClickListener listener) {
        mData = data;
        this.page = page;
        itemClickListener = listener;
    }

    /**
     * data must be a different list from mData: the clear runs first, so passing getDataList()
     * here would leave the adapter empty.
     */
    public void setList(List<T> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void append(List<T> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void removeAt(int pos){
        mData.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Returns null once position reaches the size, e.g. with three items get(3) gives null; a
     * negative position still reaches List.get and throws.
     */
    public T get(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        } else {
            return null;
        }

    }

    public List<T> getDataList() {
        return mData;
    }

    //获取总条数
    public int getCount() {
        return mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        return TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createSelfViewHolder(parent, viewType);
    }
    public abstract RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type != TYPE_CHILD) {
            onBindSelfChildHolder(holder, position);
        } else {
            onBindSelfChildHolder(holder, position);
        }
    }

    public abstract void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {

        return mData.size();
    }


    public View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
