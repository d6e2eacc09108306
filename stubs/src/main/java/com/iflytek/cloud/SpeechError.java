// Stand-in for the iFlytek MSC SDK's SpeechError, written for this project.
// The stand-in synthesizer never fails, so it always reports onCompleted(null); this type exists for the listener's signature.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private static final long serialVersionUID = 1L;
}
