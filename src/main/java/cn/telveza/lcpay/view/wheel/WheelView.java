/*
 * A bare View subclass with only the one-argument constructor, so a layout XML can't inflate it.
 */
package cn.telveza.lcpay.view.wheel;

import android.content.Context;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }
}
