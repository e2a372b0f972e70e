/*
 * Backs a ListView or similar AdapterView with a private copy of a list, inflating one layout for
 * every row and leaving the filling of each row to setViewData. The copy is made in the
 * constructor, so later changes to the caller's list are not seen here. setData, append, addData
 * and clearList edit the copy and call notifyDataSetChanged.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bralalin.jc.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    private List<T> mData = new ArrayList<>();
    private int mLayoutId;
    private LayoutInflater mInflater;

    public CommonAdapter(Context context, List<T> list, int layoutId) {
        if (list != null) {
            mData.addAll(list);
        }
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    public void clearList() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }


    public void setData(List<T> list) {
        if (list == null) return;
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * pos must lie from 0 to the current size inclusive, otherwise List.add throws; a null item is
     * ignored.
     */
    public void addData(T t, int pos) {
        if (t == null) return;
        mData.add(pos, t);
        notifyDataSetChanged();
    }

    public void append(List<T> list) {
        if (list == null) return;
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing, and getView passes that result
        // straight to setViewData.
        return position < 0 || position >= getCount() ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        View view = convertView;
        if (view != null) {
            holder = (BaseViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(mLayoutId, parent, false);
            holder = new BaseViewHolder(view);
        }
        setViewData(position, holder, getItem(position));
        return view;
    }

    protected abstract void setViewData(int position, BaseViewHolder holder, T t);
}
