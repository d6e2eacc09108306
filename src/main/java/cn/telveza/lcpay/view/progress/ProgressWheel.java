package cn.telveza.lcpay.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning wheel shown while a request is running. */
public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indeterminate so the wheel spins without any progress value being set.
        setIndeterminate(true);
    }
}
