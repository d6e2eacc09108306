/*
 * Holds a view's text badge. drawBadge paints it as a red rounded rectangle with centred white
 * text at the view's top-right corner, shifted by the current drag offset. The host must call
 * drawBadge from onDraw and pass touches to onTouchEvent first. Each state change invalidates the
 * host so that the next draw shows it. A release more than twice the badge height from the press
 * point hides the badge and notifies the delegate; any other release springs it back.
 */
package cn.telveza.lcpay.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 徽章的绘制和拖拽消失：按住徽章拖出两个徽章高度以外松手，徽章隐藏并回调代理
 */
public class BGABadgeViewHelper {

    /**
     * 徽章只画在右上角
     */
    public enum BadgeGravity {
        RightTop
    }

    private final View mBadgeView;
    /**
     * One paint serves both the fill and the text, and drawBadge switches its colour between the
     * two.
     */
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set on every draw, so touch hit tests use the rectangle from the last draw.
     */
    private final RectF mBadgeRect = new RectF();
    private String mBadgeText;
    private boolean mIsShowBadge;
    private float mBadgePadding;
    private boolean mDragable;
    private BGADragDismissDelegate mDelegate;
    private boolean mIsDragging;
    /**
     * mDragX and mDragY are the offset from the press point during a drag; they are reset to 0 on
     * release.
     */
    private float mDownX, mDownY, mDragX, mDragY;

    BGABadgeViewHelper(View badgeView) {
        mBadgeView = badgeView;
    }

    public void setBadgeTextSizeSp(int sp) {
        mBadgePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                mBadgeView.getResources().getDisplayMetrics()));
    }

    public void setBadgePaddingDp(int dp) {
        mBadgePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mBadgeView.getResources().getDisplayMetrics());
    }

    public void setDragable(boolean dragable) {
        mDragable = dragable;
    }

    /**
     * Does nothing, because drawBadge only ever places the badge at the right-top corner.
     */
    public void setBadgeGravity(BadgeGravity badgeGravity) {
    }

    public void hiddenBadge() {
        mIsShowBadge = false;
        mBadgeView.invalidate();
    }

    void showTextBadge(String badgeText) {
        mBadgeText = badgeText;
        mIsShowBadge = true;
        mBadgeView.invalidate();
    }

    void setDragDismissDelegage(BGADragDismissDelegate delegate) {
        mDelegate = delegate;
    }

    void drawBadge(Canvas canvas) {
        if (!mIsShowBadge) {
            return;
        }
        // The height is the text size plus padding on both sides. The width is at least the
        // height, so one character gives a circle. For example, text size 30 and padding 6 give a
        // height of 42.
        float height = mBadgePaint.getTextSize() + mBadgePadding * 2;
        float width = Math.max(height, mBadgePaint.measureText(mBadgeText) + mBadgePadding * 2);
        mBadgeRect.set(mBadgeView.getWidth() - width, 0, mBadgeView.getWidth(), height);
        mBadgeRect.offset(mDragX, mDragY);
        mBadgePaint.setColor(Color.RED);
        // A corner radius of half the height makes the short ends fully round.
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBadgePaint);
        mBadgePaint.setColor(Color.WHITE);
        mBadgePaint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of ascent plus descent centres the glyphs vertically on the rectangle's
        // centre line.
        canvas.drawText(mBadgeText, mBadgeRect.centerX(), mBadgeRect.centerY() - (mBadgePaint.ascent() + mBadgePaint.descent()) / 2, mBadgePaint);
    }

    boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only on a press inside the shown badge while dragging is enabled.
                // Otherwise false is returned and the view handles the touch.
                mIsDragging = mIsShowBadge && mDragable && mBadgeRect.contains(event.getX(), event.getY());
                mDownX = event.getX();
                mDownY = event.getY();
                if (mIsDragging) {
                    // Stops parents such as scroll containers from taking over the gesture in the
                    // middle of a drag.
                    mBadgeView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mIsDragging;
            case MotionEvent.ACTION_MOVE:
                if (mIsDragging) {
                    mDragX = event.getX() - mDownX;
                    mDragY = event.getY() - mDownY;
                    mBadgeView.invalidate();
                }
                return mIsDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsDragging) {
                    return false;
                }
                mIsDragging = false;
                // CANCEL never dismisses. With a height of 42, the straight-line drag from the
                // press point must exceed 84 pixels.
                boolean dismissed = event.getAction() == MotionEvent.ACTION_UP
                        && Math.hypot(mDragX, mDragY) > mBadgeRect.height() * 2;
                mDragX = 0;
                mDragY = 0;
                if (dismissed) {
                    hiddenBadge();
                    if (mDelegate != null) {
                        // The cast requires the host view to implement BGABadgeable, as
                        // BGABadgeImageView does.
                        mDelegate.onDismiss((BGABadgeable) mBadgeView);
                    }
                }
                mBadgeView.invalidate();
                // The end of the badge's own drag is always consumed.
                return true;
            default:
                return mIsDragging;
        }
    }
}
