// Stand-in for the base-adapter (com.zhy) library's ViewHolder, written for this project.
package com.zhy.adapter.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder used by {@link com.zhy.adapter.recyclerview.CommonAdapter}. It keeps the inflated row
 * view and caches the child views looked up by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    /** The whole row view, as inflated from the adapter's layout. */
    public View getConvertView() {
        return convertView;
    }

    /** Sets the text of the TextView with the given id in this row. */
    public ViewHolder setText(int viewId, String text) {
        TextView view = (TextView) find(viewId);
        view.setText(text);
        return this;
    }

    /** Sets the image of the ImageView with the given id in this row. */
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = (ImageView) find(viewId);
        view.setImageResource(resId);
        return this;
    }

    private View find(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            if (view == null) {
                // The library gives a NullPointerException here instead; this stub throws an
                // exception that names the missing id.
                throw new IllegalArgumentException("No view with id 0x" + Integer.toHexString(viewId) + " in this row");
            }
            views.put(viewId, view);
        }
        return view;
    }
}
