// Stand-in for the Umeng Feedback SDK's FeedbackPush, written for this project.
// There is no Umeng feedback push channel; onFBMessage() says whether a
// delivered push intent is a feedback message, which for this stand-in means: its string extra "body"
// is JSON whose "extra" object has the key "feedback_id".
package com.umeng.fb.push;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackPush {

    /** Key in the message's "extra" object that marks a feedback message. */
    public static final String KEY_FEEDBACK_ID = "feedback_id";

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
        if (intent == null) {
            return false;
        }
        String body = intent.getStringExtra("body");
        if (body == null) {
            return false;
        }
        try {
            JSONObject extra = new JSONObject(body).optJSONObject("extra");
            return extra != null && extra.has(KEY_FEEDBACK_ID);
        } catch (JSONException e) {
            return false;
        }
    }
}
