/*
 * Switches a view between GONE and VISIBLE, never INVISIBLE.
 */
package cn.telveza.lcpay.utils;

import android.view.View;

public class ViewUtils {

    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
