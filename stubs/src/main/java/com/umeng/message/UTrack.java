// Stand-in for the Umeng Push SDK's UTrack, written for this project.
// Instead of reporting message clicks and dismissals to Umeng, it keeps the messages in memory
// (getClickedMessages / getDismissedMessages) so a run or a test can see them.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {

    private static UTrack instance;

    private final List<UMessage> clicked = new ArrayList<UMessage>();
    private final List<UMessage> dismissed = new ArrayList<UMessage>();

    private UTrack() {
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public synchronized void trackMsgClick(UMessage msg) {
        clicked.add(msg);
    }

    public synchronized void trackMsgDismissed(UMessage msg) {
        dismissed.add(msg);
    }

    /** Messages passed to trackMsgClick, oldest first. */
    public synchronized List<UMessage> getClickedMessages() {
        return new ArrayList<UMessage>(clicked);
    }

    /** Messages passed to trackMsgDismissed, oldest first. */
    public synchronized List<UMessage> getDismissedMessages() {
        return new ArrayList<UMessage>(dismissed);
    }

    /** Forgets the kept messages (for tests sharing one process). */
    public synchronized void clear() {
        clicked.clear();
        dismissed.clear();
    }
}
