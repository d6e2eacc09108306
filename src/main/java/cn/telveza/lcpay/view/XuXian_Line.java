/*
 * Plain View whose three constructors each switch it to a software layer, so its background and
 * any drawing are rendered without hardware acceleration; it adds no drawing of its own.
 */
package cn.telveza.lcpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class XuXian_Line extends View {

    public XuXian_Line(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public XuXian_Line(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public XuXian_Line(Context context) {
        super(context);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

}
