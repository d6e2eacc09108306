// Stand-in for the base-adapter (com.zhy) library's MultiItemTypeAdapter, written for this project.
package com.zhy.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Base adapter over a list of items. It creates the row holders through its subclass, binds each row
 * and reports taps and long presses on a row to an {@link OnItemClickListener}.
 * <p>
 * Positions given to the listener (and to {@link CommonAdapter#convert}) are the holder's adapter
 * position in the RecyclerView it is shown in. When this adapter is wrapped by a list that adds a
 * header row in front (XRecyclerView), that position counts the header too.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /** Receives taps and long presses on rows. */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private final List<T> datas;
    private OnItemClickListener onItemClickListener;

    /**
     * Unlike the library, whose adapter takes a Context and can mix row types through added item
     * delegates, this stub gives every row view type 0.
     */
    MultiItemTypeAdapter(List<T> datas) {
        this.datas = datas;
    }

    /** Creates the holder for a row of the given type. */
    abstract ViewHolder createHolder(ViewGroup parent, int viewType);

    /** Fills a row with its item. */
    abstract void bindItem(ViewHolder holder, T item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = createHolder(parent, viewType);
        View row = holder.getConvertView();
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    return onItemClickListener.onItemLongClick(v, holder, position);
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position handed on is the one the RecyclerView knows the row by (see class comment);
        // when the holder is not attached to a RecyclerView the given position is used.
        int shown = holder.getAdapterPosition();
        bindItem(holder, datas.get(position), shown != RecyclerView.NO_POSITION ? shown : position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
