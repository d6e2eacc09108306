// Stand-in for the base-adapter (com.zhy) library's CommonAdapter, written for this project.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Adapter whose rows all use one layout: each row is inflated from {@code layoutId} and filled by
 * {@link #convert(ViewHolder, Object, int)}. A null list is shown as an empty list.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    private final int layoutId;
    private final LayoutInflater inflater;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(datas);
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Fills one row. {@code position} is the row's adapter position in the RecyclerView showing it
     * (it counts a header row that a wrapping list such as XRecyclerView puts in front).
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    ViewHolder createHolder(ViewGroup parent, int viewType) {
        View row = inflater.inflate(layoutId, parent, false);
        return new ViewHolder(row);
    }

    @Override
    void bindItem(ViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }
}
