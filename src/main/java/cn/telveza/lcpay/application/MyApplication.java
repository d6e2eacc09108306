/*
 * Application class that sets up process-wide services at startup and exposes a static context, a
 * log-forwarding handler and a colour helper. onCreate installs multidex first, then sets up
 * speech, push messaging, feedback, InitializeUtil and the network client. A second-dex handshake
 * runs through preferences named after the version name: installFinish saves the manifest SHA1 of
 * classes2.dex, needWait compares the current digest against it, and waitForDexopt launches
 * LoadResActivity and polls needWait until they match or time runs out.
 */
package cn.telveza.lcpay.application;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.LoadResActivity;
import cn.telveza.lcpay.activity.MainActivity;
import cn.telveza.lcpay.activity.base.Network;
import cn.telveza.lcpay.activity.base.RxStarterApp;
import cn.telveza.lcpay.activity.base.listinterface.SuncityOkHttpClient;
import cn.telveza.lcpay.utils.BuildConfig;
import cn.telveza.lcpay.utils.CustomNotificationHandler;
import cn.telveza.lcpay.utils.InitializeUtil;
import cn.telveza.lcpay.utils.MyPushIntentService;
import cn.telveza.lcpay.utils.PackageUtil;
import cn.telveza.lcpay.utils.StaticValues;
import cn.telveza.lcpay.utils.StringUtils;

import com.iflytek.cloud.SpeechUtility;
import com.umeng.fb.push.FeedbackPush;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

public class MyApplication extends RxStarterApp {
    /**
     * Set from getApplicationContext in onCreate and null before that, so getContext and color
     * must not be used earlier.
     */
    private static Context context;

    public static final String KEY_DEX2_SHA1 = "dex2-SHA1-Digest";

    /**
     * Passes String log lines to the registered MainActivity on the looper of the thread that
     * created the handler, which is the thread running onCreate. Messages with a null obj, or that
     * arrive while no activity is registered, are dropped.
     */
    public static class MainHandler extends Handler {
        private Context context = null;

        public MainHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null)
                return;
            String content = (String) msg.obj;
            if (content != null) {
                if (sMainActivity != null) {
                    sMainActivity.refreshLogInfo(content);
                }
            }
        }
    }

    /**
     * sHandler is created once in onCreate, and getHandler returns null before then. sMainActivity
     * is set through setMainActivity, and passing null clears it.
     */
    private static MainHandler sHandler = null;
    private static MainActivity sMainActivity = null;

    public static MainHandler getHandler() {
        return sHandler;
    }

    public static void setMainActivity(MainActivity activity) {
        sMainActivity = activity;
    }

    public static Context getContext() {
        return context;
    }

    public static int color(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Stays true until installFinish has stored the current classes2.dex digest. Because
     * getSharedPreferences is called again on each check with MODE_MULTI_PROCESS, a value written
     * by another process is picked up on a later poll.
     */
    private boolean needWait(Context context) {
        String flag = get2thDexSHA1(context);
        SharedPreferences sp = context.getSharedPreferences(
                PackageUtil.getPackageInfo(context).versionName,
                Context.MODE_MULTI_PROCESS);
        String saveValue = sp.getString(KEY_DEX2_SHA1, "");
        return !StringUtils.equals(flag, saveValue);
    }

    public boolean quickStart() {
        return StringUtils.contains(getCurProcessName(this), ":mini");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // MultiDex.install must run before any code that touches classes in secondary dex files,
        // so it comes ahead of the library setup.
        MultiDex.install(this);
        context = getApplicationContext();

        SpeechUtility.createUtility(context,
                "appid=" + getString(R.string.app_id));

        PushAgent mPushAgent = PushAgent.getInstance(this);
        // 打开调试模式
        mPushAgent.setDebugMode(true);
        mPushAgent.setNotificationPlaySound(1);
        CustomNotificationHandler mCustomNotificationHandler = new CustomNotificationHandler();
        mPushAgent.setMessageHandler(mCustomNotificationHandler);
        // 开启客户端的push功能
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                StaticValues.device_token = deviceToken;
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        mPushAgent.onAppStart();
                    }
                });
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });

        /** 初始化映像工具 */
        InitializeUtil.initialize();

        mPushAgent.setPushIntentServiceClass(MyPushIntentService.class);

        // feedback

        FeedbackPush.getInstance(context).init(true);

        if (sHandler == null) {
            sHandler = new MainHandler(getApplicationContext());
        }

        // The base URL comes from the lcpay.server system property and falls back to the built-in
        // default when the property is unset.
        new Network.Builder().networkDebug(BuildConfig.DEBUG)
                .client(SuncityOkHttpClient.newInstance())
                .baseUrl(System.getProperty("lcpay.server", "https://api.payhost.example")).build();
    }

    /**
     * Opens the installed APK as a jar and reads the SHA1-Digest attribute of its manifest's
     * classes2.dex entry. Any failure, such as a missing manifest or entry, is printed and null is
     * returned. try-with-resources closes the jar in both cases.
     */
    private String get2thDexSHA1(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        String source = ai.sourceDir;
        String value = null;
        try (JarFile jar = new JarFile(source)) {
            java.util.jar.Manifest mf = jar.getManifest();
            Map<String, Attributes> map = mf.getEntries();
            Attributes a = map.get("classes2.dex");
            value = a.getValue("SHA1-Digest");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Saves the digest with a synchronous commit, which is what lets needWait turn false for a
     * waitForDexopt loop.
     */
    public void installFinish(Context context) {
        SharedPreferences sp = context.getSharedPreferences(
                PackageUtil.getPackageInfo(context).versionName,
                Context.MODE_MULTI_PROCESS);
        sp.edit().putString(KEY_DEX2_SHA1, get2thDexSHA1(context)).commit();
    }

    /**
     * Scans the running app processes for this pid and returns that process's name. It returns
     * null if no process matches or the lookup throws.
     */
    public static String getCurProcessName(Context context) {

        try {

            int pid = android.os.Process.myPid();

            ActivityManager mActivityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);

            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                    .getRunningAppProcesses()) {

                if (appProcess.pid == pid) {

                    return appProcess.processName;

                }

            }

        } catch (Exception e) {

            // ignore

        }

        return null;

    }

    /**
     * Blocks the calling thread and checks needWait every 200 ms until the digests match or the
     * limit passes. With the 10 s limit that is about 50 checks. An interrupt is printed and
     * polling continues.
     */
    public void waitForDexopt(Context base) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.zongwu",
                LoadResActivity.class.getName());
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        base.startActivity(intent);
        long startWait = System.currentTimeMillis();
        long waitTime = 10 * 1000;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            // below API 12, we wait 20s
            waitTime = 20 * 1000;
        }
        while (needWait(base)) {
            try {
                long nowWait = System.currentTimeMillis() - startWait;
                if (nowWait >= waitTime) {
                    return;
                }
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
