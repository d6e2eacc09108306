// Stand-in for the Umeng Feedback SDK's FeedbackAgent, written for this project.
// It hands out one local default conversation per install; nothing is sent to Umeng.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Conversation getDefaultConversation() {
        return Conversation.defaultConversation(context);
    }
}
