// Stand-in for the Umeng Feedback SDK's Conversation, written for this project.
// Instead of syncing with Umeng, the user's replies are kept in the SharedPreferences file
// "umeng_fb_standin" (so any run can read them back with getReplyList()); sync() marks the unsent
// ones as sent and reports them to SyncListener.onSendUserReply on the main thread.
package com.umeng.fb.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.SyncListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Conversation {

    private static final String PREFS = "umeng_fb_standin";
    private static final String KEY_DEFAULT_ID = "default_conversation_id";
    private static final String KEY_REPLIES_PREFIX = "replies_";

    private final SharedPreferences prefs;
    private final String id;

    private Conversation(SharedPreferences prefs, String id) {
        this.prefs = prefs;
        this.id = id;
    }

    /** The install's default conversation; its id is made once and kept. Used by FeedbackAgent. */
    public static synchronized Conversation defaultConversation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEFAULT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEFAULT_ID, id).commit();
        }
        return new Conversation(prefs, id);
    }

    public String getId() {
        return id;
    }

    /** Stores the text as a user reply with status "not_sent". */
    public void addUserReply(String content) {
        synchronized (Conversation.class) {
            List<Reply> replies = getReplyList();
            replies.add(new Reply(content, Reply.TYPE_USER_REPLY, System.currentTimeMillis(), Reply.STATUS_NOT_SENT));
            save(replies);
        }
    }

    /** All replies of this conversation, oldest first (a copy). */
    public List<Reply> getReplyList() {
        List<Reply> replies = new ArrayList<Reply>();
        String stored = prefs.getString(KEY_REPLIES_PREFIX + id, null);
        if (stored == null) {
            return replies;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                replies.add(new Reply(o.getString("content"), o.getString("type"),
                        o.getLong("created_at"), o.getString("status")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("corrupt stored feedback replies", e);
        }
        return replies;
    }

    /**
     * Marks every "not_sent" reply as "sent" and then, on the main thread, calls
     * listener.onSendUserReply with just those replies.
     */
    public void sync(final SyncListener listener) {
        final List<Reply> sent = new ArrayList<Reply>();
        synchronized (Conversation.class) {
            List<Reply> replies = getReplyList();
            for (Reply r : replies) {
                if (Reply.STATUS_NOT_SENT.equals(r.status)) {
                    r.status = Reply.STATUS_SENT;
                    sent.add(r);
                }
            }
            save(replies);
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSendUserReply(sent);
            }
        });
    }

    private void save(List<Reply> replies) {
        JSONArray array = new JSONArray();
        try {
            for (Reply r : replies) {
                JSONObject o = new JSONObject();
                o.put("content", r.content);
                o.put("type", r.type);
                o.put("created_at", r.created_at);
                o.put("status", r.status);
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY_REPLIES_PREFIX + id, array.toString()).commit();
    }
}
