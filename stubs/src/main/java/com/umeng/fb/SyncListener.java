// Stand-in for the Umeng Feedback SDK's SyncListener, written for this project.
// Conversation.sync calls it back on the main thread; no developer replies are fetched from Umeng.
package com.umeng.fb;

import com.umeng.fb.model.Reply;

import java.util.List;

public interface SyncListener {

    void onReceiveDevReply(List<Reply> replies);

    void onSendUserReply(List<Reply> replies);
}
