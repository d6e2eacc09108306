// Stand-in for the Umeng Push SDK's PushAgent, written for this project.
// It does not talk to Umeng. register() makes a random device token once per install (kept in the
// SharedPreferences file "umeng_push_standin") and reports it to the callback on the main thread; the
// debug, sound and handler settings are ignored. Messages reach the app only through
// deliver(Context, String), which hands a message JSON to the class set with setPushIntentServiceClass.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {

    private static final String PREFS = "umeng_push_standin";
    private static final String KEY_TOKEN = "device_token";

    private static PushAgent instance;

    private final Context appContext;
    private Class<? extends UmengMessageService> pushIntentServiceClass;

    private PushAgent(Context appContext) {
        this.appContext = appContext;
    }

    /** One agent per application; a new application (e.g. a new test) gets a fresh agent. */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (instance == null || instance.appContext != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public synchronized void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        this.pushIntentServiceClass = serviceClass;
    }

    /** Nothing is reported anywhere. */
    public void onAppStart() {
    }

    /**
     * Posts callback.onSuccess(token) to the main thread's looper; it runs once that looper
     * processes it (in Robolectric: when the main looper is idled).
     */
    public void register(final IUmengRegisterCallback callback) {
        final String token = getRegistrationId();
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    /** The device token of this install: made on first use and then kept in SharedPreferences. */
    public synchronized String getRegistrationId() {
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    /**
     * Hands one push message to the app, as Umeng's host would: creates an instance of the class set
     * with setPushIntentServiceClass, attaches it to the application context, calls onCreate(), then
     * onStartCommand with an intent whose string extra "body" is the given JSON (which calls
     * onMessage(service, intent)), then onDestroy(). Runs synchronously on the calling thread; anything
     * onMessage posts to the main looper runs when that looper is processed.
     *
     * @param context any context of the app
     * @param body    the message JSON, e.g. {"body":{"title":"t","text":"x"},"extra":{"msgtype":"1"}}
     * @throws IllegalStateException if no push service class has been set or it cannot be created
     */
    public static void deliver(Context context, String body) {
        PushAgent agent = getInstance(context);
        Class<? extends UmengMessageService> serviceClass = agent.pushIntentServiceClass;
        if (serviceClass == null) {
            throw new IllegalStateException("no push service class set; call setPushIntentServiceClass first");
        }
        UmengMessageService service;
        try {
            service = serviceClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
        service.attachForDelivery(agent.appContext);
        Intent intent = new Intent(agent.appContext, serviceClass);
        intent.putExtra(UmengMessageService.EXTRA_BODY, body);
        service.onCreate();
        try {
            service.onStartCommand(intent, 0, 1);
        } finally {
            service.onDestroy();
        }
    }
}
