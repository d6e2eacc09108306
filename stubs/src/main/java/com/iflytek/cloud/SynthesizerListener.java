// Stand-in for the iFlytek MSC SDK's SynthesizerListener, written for this project.
// The stand-in SpeechSynthesizer calls these on the main thread: onSpeakBegin, onBufferProgress,
// onSpeakProgress, then onCompleted(null). Pause/resume and events are never raised by it.
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {

    void onSpeakBegin();

    void onSpeakPaused();

    void onSpeakResumed();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
