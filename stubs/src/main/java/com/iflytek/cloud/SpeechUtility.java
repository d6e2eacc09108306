// Stand-in for the iFlytek MSC SDK's SpeechUtility, written for this project.
// It does not log in to iFlytek; it only keeps the parameter string it was created with (getParams()).
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    /** The last created utility, or null. */
    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    /** The parameter string given to createUtility, e.g. "appid=...". */
    public String getParams() {
        return params;
    }
}
