// Stand-in for the Umeng Feedback SDK's Conversation, written for this project.
// Instead of syncing with Umeng, the user's replies are kept in the SharedPreferences file
// "umeng_fb_standin" (so any run can read them back with getReplyList()); sync() reports them to
// SyncListener.onSendUserReply on the main thread.
package com.umeng.fb.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.SyncListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private static final String PREFS = "umeng_fb_standin";
    private static final String KEY_REPLIES = "replies";

    private final SharedPreferences prefs;

    private Conversation(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The install's one local conversation. Used by FeedbackAgent. */
    public static Conversation defaultConversation(Context context) {
        return new Conversation(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    /** The one local conversation has a fixed id. */
    public String getId() {
        return "default";
    }

    /** Stores the text as a user reply. */
    public void addUserReply(String content) {
        synchronized (Conversation.class) {
            JSONArray array = stored();
            array.put(content);
            prefs.edit().putString(KEY_REPLIES, array.toString()).commit();
        }
    }

    /** All replies of this conversation, oldest first (a copy). */
    public List<Reply> getReplyList() {
        List<Reply> replies = new ArrayList<Reply>();
        JSONArray array = stored();
        for (int i = 0; i < array.length(); i++) {
            replies.add(new Reply(array.optString(i)));
        }
        return replies;
    }

    /** Calls listener.onSendUserReply with the conversation's replies on the main thread. */
    public void sync(final SyncListener listener) {
        if (listener == null) {
            return;
        }
        final List<Reply> replies = getReplyList();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSendUserReply(replies);
            }
        });
    }

    private JSONArray stored() {
        try {
            return new JSONArray(prefs.getString(KEY_REPLIES, "[]"));
        } catch (JSONException e) {
            throw new IllegalStateException("corrupt stored feedback replies", e);
        }
    }
}
