// Stand-in for the iFlytek MSC SDK's SpeechSynthesizer, written for this project.
// No audio is synthesized or played and nothing goes to iFlytek. Every text passed to startSpeaking is
// recorded (read with SpeechSynthesizer.spokenTexts()), and the listener is called back on the main
// thread as a synthesizer would: onSpeakBegin after 20 ms, onBufferProgress(100,0,len,null) and
// onSpeakProgress(100,0,len) after 40 ms, onCompleted(null) after 60 ms (main-looper time; in Robolectric
// advance it, e.g. shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {

    /** Delay between the stand-in's callback steps, in milliseconds. */
    public static final long STEP_DELAY_MS = 20;

    private static final List<String> SPOKEN = new ArrayList<String>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Object currentUtterance;
    private boolean destroyed;

    private SpeechSynthesizer() {
    }

    /** Returns a new synthesizer; listener.onInit(0) is posted to the main thread. */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    /** Ignored: the stand-in has no engine to configure. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    /**
     * Records the text and schedules the listener callbacks; a call while an earlier text is still
     * "speaking" cancels that text's remaining callbacks. Returns 0, or -1 (recording the text but
     * making no callbacks) after destroy().
     */
    public synchronized int startSpeaking(final String text, final SynthesizerListener listener) {
        synchronized (SPOKEN) {
            SPOKEN.add(text);
        }
        if (destroyed) {
            return -1;
        }
        cancelCurrent();
        final Object utterance = new Object();
        currentUtterance = utterance;
        if (listener == null) {
            return 0;
        }
        final int length = text == null ? 0 : text.length();
        long now = SystemClock.uptimeMillis();
        mainHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakBegin();
            }
        }, utterance, now + STEP_DELAY_MS);
        mainHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                listener.onBufferProgress(100, 0, length, null);
                listener.onSpeakProgress(100, 0, length);
            }
        }, utterance, now + 2 * STEP_DELAY_MS);
        mainHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                synchronized (SpeechSynthesizer.this) {
                    if (currentUtterance == utterance) {
                        currentUtterance = null;
                    }
                }
                listener.onCompleted(null);
            }
        }, utterance, now + 3 * STEP_DELAY_MS);
        return 0;
    }

    /** Cancels the callbacks still pending for the current text. */
    public synchronized void stopSpeaking() {
        cancelCurrent();
    }

    /** Stops speaking; later startSpeaking calls are recorded but make no callbacks. */
    public synchronized boolean destroy() {
        cancelCurrent();
        destroyed = true;
        return true;
    }

    private void cancelCurrent() {
        if (currentUtterance != null) {
            mainHandler.removeCallbacksAndMessages(currentUtterance);
            currentUtterance = null;
        }
    }

    /** Every text passed to startSpeaking on any synthesizer in this process, oldest first (a copy). */
    public static List<String> spokenTexts() {
        synchronized (SPOKEN) {
            return new ArrayList<String>(SPOKEN);
        }
    }

    /** Forgets the recorded texts (for tests sharing one process). */
    public static void clearSpokenTexts() {
        synchronized (SPOKEN) {
            SPOKEN.clear();
        }
    }
}
