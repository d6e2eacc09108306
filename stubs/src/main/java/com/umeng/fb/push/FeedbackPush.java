// Stand-in for the Umeng Feedback SDK's FeedbackPush, written for this project.
// There is no Umeng feedback push channel, so onFBMessage() never takes a delivered push intent as a
// feedback message.
package com.umeng.fb.push;

import android.content.Context;
import android.content.Intent;

public class FeedbackPush {

    private static FeedbackPush instance;

    private FeedbackPush() {
    }

    public static synchronized FeedbackPush getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackPush();
        }
        return instance;
    }

    public void init(boolean enable) {
    }

    public boolean onFBMessage(Intent intent) {
        return false;
    }
}
