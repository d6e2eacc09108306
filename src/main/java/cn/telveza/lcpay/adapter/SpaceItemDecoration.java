/*
 * Adds a fixed gap of space pixels below every RecyclerView item while the other sides stay zero,
 * so with space 16 each row, the last one included, gets 16 px beneath it.
 */
package cn.telveza.lcpay.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
