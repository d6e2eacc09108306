// Stand-in for the iFlytek MSC SDK's SpeechUtility, written for this project.
// It does not log in to iFlytek; the parameter string ("appid=...") is ignored.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
