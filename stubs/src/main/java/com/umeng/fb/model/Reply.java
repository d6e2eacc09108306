// Stand-in for the Umeng Feedback SDK's Reply, written for this project.
// One message in a local conversation: the user's text.
package com.umeng.fb.model;

public class Reply {

    public final String content;

    public Reply(String content) {
        this.content = content;
    }
}
