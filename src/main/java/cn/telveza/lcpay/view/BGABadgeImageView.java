/*
 * ImageView that hands badge state, drawing and dragging to one BGABadgeViewHelper, created in its
 * constructor.
 */
package cn.telveza.lcpay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 右上角可显示徽章(红点)的ImageView
 */
public class BGABadgeImageView extends ImageView implements BGABadgeable {
    private BGABadgeViewHelper mBadgeViewHelper;

    public BGABadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBadgeViewHelper = new BGABadgeViewHelper(this);
    }

    public void showTextBadge(String badgeText) {
        mBadgeViewHelper.showTextBadge(badgeText);
    }

    public BGABadgeViewHelper getBadgeViewHelper() {
        return mBadgeViewHelper;
    }

    public void setDragDismissDelegage(BGADragDismissDelegate delegate) {
        mBadgeViewHelper.setDragDismissDelegage(delegate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the image, so the badge appears on top of it.
        mBadgeViewHelper.drawBadge(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each touch first, and the normal ImageView handling runs only when the
        // helper doesn't take it.
        return mBadgeViewHelper.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
