// Stand-in for the Umeng Push SDK's UmengMessageService, written for this project.
// Instead of receiving messages from Umeng's push channel, it is handed them by PushAgent.deliver(Context, String)
// (or by the framework through startService / Robolectric's buildService(...).startCommand): every start intent
// carrying the extra "body" goes to onMessage(this, intent) on the calling thread.
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {

    /** Name of the intent extra that carries the message JSON. */
    public static final String EXTRA_BODY = "body";

    public UmengMessageService() {
    }

    /** Called with each delivered message; the message JSON is the intent's string extra "body". */
    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra(EXTRA_BODY) != null) {
            onMessage(this, intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Used by PushAgent.deliver to give a directly created instance its context. */
    void attachForDelivery(Context base) {
        attachBaseContext(base);
    }
}
