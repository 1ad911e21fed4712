/*
 * Base RecyclerView adapter that keeps the item list and the context and leaves holder creation
 * and binding to subclasses. The list may be null, and getItemCount, getItem and the mutators
 * treat null as empty. Each change triggers a full notifyDataSetChanged. Lists passed in are
 * stored by reference, so later clear or add calls change the caller's list too.
 */
package com.zenvatro.xiangxue.training.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<TData, THolder extends MyBaseHolder> extends RecyclerView.Adapter<THolder> {
    public List<TData> mData;
    public Context mContext;
    public AdapterItemClickListener mAdapterItemClicListener;

    public BaseRecycleAdapter(Context context) {
        this(context, null);
    }

    public BaseRecycleAdapter(Context context, List<TData> mData) {
        this.mData = mData;
        this.mContext = context;
    }

    public void setmAdapterItemClicListener(AdapterItemClickListener mAdapterItemClicListener) {
        this.mAdapterItemClicListener = mAdapterItemClicListener;
    }

    public void replaceAll(@Nullable List<TData> items) {
        // A null argument empties the current list in place instead of dropping it, so the adapter
        // keeps the same list object.
        if (items == null) {
            if (mData != null) {
                mData.clear();
                notifyDataSetChanged();
            }
        } else {
            mData = items;
            notifyDataSetChanged();
        }
    }

    /**
     * With no list yet, the argument is adopted as the list; otherwise items must be non-null. For
     * example, a list holding 3 items plus 2 added gives 5, followed by one full refresh.
     */
    public void addAll(List<TData> items) {
        if (mData == null) {
            mData = items;
        } else {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addItem(TData data){
        if (mData == null) {
            mData = new ArrayList<>();
            mData.add(data);
        } else {
            mData.add(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    public List<TData> getmData() {
        if (mData == null)
            mData = new ArrayList<>();
        return mData;
    }

    public TData getItem(int position) {
        // A position outside the list still throws from get; only a missing list yields null.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public abstract void onBindViewHolder(THolder holder, int position);

    @Override
    public abstract THolder onCreateViewHolder(ViewGroup parent, int viewType);


}
