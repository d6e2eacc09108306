package cn.telveza.lcpay.view;

import android.support.v4.view.ViewPager;

/**
 * An indicator is also a page change listener, so it can be registered directly on the ViewPager
 * it tracks.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view
     */

    void setViewPager(ViewPager view);
    /**
     * Binds like setViewPager(view) and also moves to initialPosition.
     */
    void setViewPager(ViewPager view, int initialPosition);
    /**
     * Set the current page of both the ViewPager and indicator.
     *
     * @param item
     */
    void setCurrentItem(int item);
    /**
     * Set a page change listener which will receive forwarded events.
     *
     * @param listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();
}
