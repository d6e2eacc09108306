// Stand-in for the SegmentControl library's SegmentControl, written for this project.
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text segments of equal width; the tapped segment becomes the selected one and its index
 * (0 for the first) is reported to the {@link OnSegmentControlClickListener}. Segment 0 starts out
 * selected.
 * <p>
 * The segment texts come from the layout's {@code android:entries} string array.
 */
public class SegmentControl extends LinearLayout {

    /** Told which segment was tapped. */
    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int COLOR = 0xFF1E88E5;

    private OnSegmentControlClickListener listener;
    private int selectedIndex;

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        CharSequence[] texts = getResources().getTextArray(attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0));
        for (int i = 0; i < texts.length; i++) {
            addSegment(texts[i], i);
        }
        select(0);
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    private void addSegment(CharSequence text, final int index) {
        TextView segment = new TextView(getContext());
        segment.setText(text);
        segment.setGravity(Gravity.CENTER);
        segment.setSingleLine(true);
        segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int vertical = dp(6);
        segment.setPadding(dp(8), vertical, dp(8), vertical);
        segment.setClickable(true);
        segment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
                if (listener != null) {
                    listener.onSegmentControlClick(index);
                }
            }
        });
        addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            GradientDrawable background = new GradientDrawable();
            background.setColor(selected ? COLOR : Color.TRANSPARENT);
            background.setStroke(Math.max(1, dp(1)), COLOR);
            segment.setBackground(background);
            segment.setTextColor(selected ? Color.WHITE : COLOR);
            segment.setSelected(selected);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
