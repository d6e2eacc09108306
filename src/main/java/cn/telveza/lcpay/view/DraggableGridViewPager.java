/*
 * ViewGroup that lays children out page after page in a 2x2 grid, each page as wide as the view.
 * When a horizontal swipe ends, it switches pages by scrolling itself. Touches go to the children
 * first; once a move passes the touch slop, the group intercepts the gesture and handles the
 * release itself, moving one page forward or back. Of the listener's methods, only onPageSelected
 * is called.
 */
package cn.telveza.lcpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays its children out in a grid of COL_COUNT x ROW_COUNT cells a page and pages them by a
 * horizontal swipe.
 */
public class DraggableGridViewPager extends ViewGroup {

    private static final int COL_COUNT = 2;
    private static final int ROW_COUNT = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private OnPageChangeListener mOnPageChangeListener;
    private final int mTouchSlop;
    private int mCurItem;
    private float mDownX;

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Each child is measured exactly to one cell, which is half the width and half the height.
        measureChildren(MeasureSpec.makeMeasureSpec(width / COL_COUNT, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height / ROW_COUNT, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / COL_COUNT;
        int cellHeight = (b - t) / ROW_COUNT;
        for (int i = 0; i < getChildCount(); i++) {
            // For example, child 5 falls on page 1, cell 1, so its left is one view width plus one
            // cell width and its top is 0.
            int page = i / (COL_COUNT * ROW_COUNT);
            int cell = i % (COL_COUNT * ROW_COUNT);
            // Pages sit side by side to the right, so page n starts n view widths from the left.
            int left = page * (r - l) + cell % COL_COUNT * cellWidth;
            int top = cell / COL_COUNT * cellHeight;
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        // The down event is never intercepted, so children still get taps. The down x is recorded
        // here because after an intercept, onTouchEvent never sees the down.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // This is reached only when no child took the down event.
            mDownX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            // A finger that ends to the left of the press point moves to the next page.
            setCurrentItem(ev.getX() < mDownX ? mCurItem + 1 : mCurItem - 1);
        }
        // Always consumed, so the group keeps receiving the rest of the gesture.
        return true;
    }

    private void setCurrentItem(int item) {
        // Rounds up, so 5 children make 2 pages. An item out of range is ignored, so swiping past
        // either end does nothing.
        int pageCount = (getChildCount() + COL_COUNT * ROW_COUNT - 1) / (COL_COUNT * ROW_COUNT);
        if (item >= 0 && item < pageCount) {
            mCurItem = item;
            // Jumps without animation; scrolling by whole view widths matches the page offsets
            // used in onLayout.
            scrollTo(item * getWidth(), 0);
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(item);
            }
        }
    }
}
