/*
 * refresh rebuilds every child view from the path list each time the list changes. It draws one
 * 80dp square per photo with a delete label at its top end corner, plus an add tile while there
 * are fewer than MAX_ITEM_COUNT photos. Taps never change the list here: each one goes to the
 * Delegate, which decides what to do and calls setData or removeItem, and both of those redraw.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.widiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telveza.lcpay.utils.PictureUtil;

import java.util.ArrayList;

/**
 * 可编辑的照片控件：显示已选照片（点击预览、右上角删除），未满时显示添加按钮
 */
public class BGASortableNinePhotoLayout extends LinearLayout {
    /**
     * With a limit of 1, the add tile shows only while the list is empty.
     */
    private static final int MAX_ITEM_COUNT = 1;
    /**
     * Never null, because setData replaces null with an empty list. The list passed in is kept as
     * is and getData returns that same list, so outside changes appear on the next refresh.
     */
    private ArrayList<String> data = new ArrayList<>();
    /**
     * Must be set before any tile is tapped, because the click handlers call it directly.
     */
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws the current list; calling it after inflation shows the add tile before any data is
     * set.
     */
    public void init(Activity activity) {
        refresh();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<String>() : photos;
        refresh();
    }

    public ArrayList<String> getData() {
        return data;
    }

    /**
     * position must be a valid index; the views are rebuilt right away so that tile indices stay
     * in step with the list.
     */
    public void removeItem(int position) {
        data.remove(position);
        refresh();
    }

    private void refresh() {
        removeAllViews();
        // 80dp in pixels, e.g. 80 × 2.0 density = 160px.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            // Each listener captures its own index and reads data.get(position) at tap time.
            final int position = i;
            FrameLayout item = new FrameLayout(getContext());
            ImageView photo = new ImageView(getContext());
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Every refresh loads and scales each photo again through PictureUtil.
            photo.setImageBitmap(PictureUtil.getSmallBitmap(data.get(i)));
            photo.setOnClickListener(v -> delegate.onClickNinePhotoItem(this, v, position, data.get(position), data));
            item.addView(photo, size, size);
            TextView delete = new TextView(getContext());
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.RED);
            delete.setOnClickListener(v -> delegate.onClickDeleteNinePhotoItem(this, v, position, data.get(position), data));
            item.addView(delete, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
            addView(item, size, size);
        }
        if (data.size() < MAX_ITEM_COUNT) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            // The add tile reports data.size(), the index the next photo would take.
            add.setOnClickListener(v -> delegate.onClickAddNinePhotoItem(this, v, data.size(), data));
            addView(add, size, size);
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }
}
