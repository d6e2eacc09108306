/*
 * Reads the app's blue colour once at construction and tints a ProgressWheel's indeterminate
 * drawable with it.
 */
package cn.telveza.lcpay.view.sweetAlert;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.progress.ProgressWheel;

/** Gives a ProgressWheel the dialogs' bar colour. */
public class ProgressHelper {
    private final int mBarColor;

    public ProgressHelper(Context context) {
        mBarColor = ContextCompat.getColor(context, R.color.blue);
    }

    public void setProgressWheel(ProgressWheel progressWheel) {
        // SRC_IN keeps the drawable's shape and alpha but replaces its colours with the bar
        // colour.
        progressWheel.getIndeterminateDrawable().setColorFilter(mBarColor, PorterDuff.Mode.SRC_IN);
    }
}
