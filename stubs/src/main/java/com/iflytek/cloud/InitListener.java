// Stand-in for the iFlytek MSC SDK's InitListener, written for this project.
// SpeechSynthesizer.createSynthesizer calls onInit(0) on the main thread; no engine is started.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
