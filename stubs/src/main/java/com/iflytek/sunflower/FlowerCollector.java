// Stand-in for the iFlytek Sunflower statistics SDK's FlowerCollector, written for this project.
// Instead of reporting events to iFlytek, it keeps the event ids in memory (events()).
package com.iflytek.sunflower;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FlowerCollector {

    private static final List<String> EVENTS = new ArrayList<String>();

    private FlowerCollector() {
    }

    public static void onEvent(Context context, String eventId) {
        synchronized (EVENTS) {
            EVENTS.add(eventId);
        }
    }

    /** Event ids passed to onEvent, oldest first (a copy). */
    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<String>(EVENTS);
        }
    }

    /** Forgets the recorded events (for tests sharing one process). */
    public static void clearEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
