/*
 * A plain RelativeLayout under its own name, adding no behaviour and keeping only the
 * XML-inflation constructor.
 */
package cn.telveza.lcpay.view.percentLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
