/*
 * A plain LinearLayout under its own name, adding no behaviour and keeping only the XML-inflation
 * constructor.
 */
package cn.telveza.lcpay.view.percentLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
