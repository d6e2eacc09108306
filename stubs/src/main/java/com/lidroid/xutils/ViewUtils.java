/*
 * Stand-in for xUtils 2's com.lidroid.xutils.ViewUtils, written for this project.
 * xUtils filled @ViewInject fields here; the app has no such fields (its views are bound with
 * ButterKnife), so inject has nothing to do.
 */
package com.lidroid.xutils;

import android.app.Activity;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** No-op: the app declares no xUtils view annotations. */
    public static void inject(Activity activity) {
    }
}
