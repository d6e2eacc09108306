// Stand-in for the Umeng Feedback SDK's Reply, written for this project.
// One message in a local conversation: the user's text, when it was added, and whether sync has "sent" it.
package com.umeng.fb.model;

public class Reply {

    public static final String TYPE_USER_REPLY = "user_reply";
    public static final String STATUS_NOT_SENT = "not_sent";
    public static final String STATUS_SENT = "sent";

    public final String content;
    public final String type;
    public final long created_at;
    public String status;

    public Reply(String content, String type, long createdAt, String status) {
        this.content = content;
        this.type = type;
        this.created_at = createdAt;
        this.status = status;
    }

    @Override
    public String toString() {
        return "Reply{" + type + ", " + status + ", " + content + "}";
    }
}
