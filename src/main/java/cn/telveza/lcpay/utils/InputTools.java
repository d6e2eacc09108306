/*
 * Hides the soft keyboard for the window that holds the given view.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputTools {

    public static void HideKeyboard(View v) {
        // The view only supplies the window token, so any attached view in that window works.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
