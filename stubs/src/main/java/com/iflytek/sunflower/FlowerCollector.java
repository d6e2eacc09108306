// Stand-in for the iFlytek Sunflower statistics SDK's FlowerCollector, written for this project.
// Events are not reported anywhere.
package com.iflytek.sunflower;

import android.content.Context;

public final class FlowerCollector {

    private FlowerCollector() {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
